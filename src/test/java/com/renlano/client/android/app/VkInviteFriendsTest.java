package com.renlano.client.android.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ListFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BKLobbyActivity;
import com.renlano.client.android.app.activities.VkInviteFriendsActivity;
import com.valvoro.client.android.app.burkozel.R$id;
import com.vk.api.sdk.VK;
import com.vk.dto.common.id.UserId;
import com.vk.sdk.api.users.dto.UsersUserFull;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActionIntents;

@RunWith(RobolectricTestRunner.class)
public class VkInviteFriendsTest {
    ProgramDriver driver;

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
        VK.logout();
    }

    @Test
    public void theVkFriendsAreListedAndARowInvitesItsFriend() throws Exception {
        VK.logout();
        VK.user = new UsersUserFull(new UserId(7), "Ann", "Lee", null);
        VK.friends.add(new UsersUserFull(new UserId(8), "Bob", null, null));
        driver = new ProgramDriver(0);
        driver.launchTo(BKLobbyActivity.class);
        VkInviteFriendsActivity screen = (VkInviteFriendsActivity) driver.open(ActionIntents.createIntent("ACTION_INVITE_VK_FRIENDS"));
        final ListFragment list = (ListFragment) screen.getFragmentManager().findFragmentByTag("vk_invite_friends_list");
        driver.waitFor(() -> list.getListAdapter().getCount() == 1);

        ListView listView = list.getListView();
        shadowOf(listView).populateItems();
        View row = listView.getChildAt(0);
        assertEquals("Bob", ((TextView) row.findViewById(R$id.name)).getText().toString());
        row.findViewById(R$id.btn_invite).performClick();
        driver.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The invitation was sent", ShadowToast.getTextOfLatestToast());
        assertEquals(Long.valueOf(8), VK.invited.get(0));
    }
}
