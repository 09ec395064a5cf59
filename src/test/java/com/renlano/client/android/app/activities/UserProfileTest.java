package com.renlano.client.android.app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.renlano.client.android.app.ProgramDriver;
import com.renlano.client.android.services.clientconnection.Frames;
import com.renlano.client.android.views.AvatarView;
import com.valvoro.client.android.app.burkozel.R$id;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import android.app.Instrumentation;

import standin.MoneyChannel;
import standin.ProfileChannel;
import standin.StandInServer;
import standin.StatisticsChannel;
import unnamed.ActionIntents;

/**
 * The profile, its editing, complaints and the zoomed avatar, run from the lobby against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    ProgramDriver driver;
    StandInServer.User me;
    BKLobbyActivity lobby;

    @Before
    public void logIn() throws Exception {
        driver = new ProgramDriver(0);
        lobby = driver.launchTo(BKLobbyActivity.class);
        me = driver.server.users.values().iterator().next();
    }

    @After
    public void stopServer() throws Exception {
        driver.server.stop();
    }

    /** Opens the profile as a screen of the program would: ACTION_USER_PROFILE with userId. */
    BKUserProfileActivity openProfile(long userId, String tabTag) throws Exception {
        Intent intent = ActionIntents.createIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        if (tabTag != null)
            intent.putExtra("tabTag", tabTag);
        return (BKUserProfileActivity) driver.open(intent);
    }

    /** Runs the main looper until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("timed out");
            Thread.sleep(10);
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ownProfileShowsServerDataStatisticsAchievementsAndEdit() throws Exception {
        StatisticsChannel statistics = (StatisticsChannel) driver.server.channels.get(Frames.STATISTICS_CHANNEL);
        statistics.gameFinished(me.id, true, false);
        statistics.gameFinished(me.id, false, true);
        ((ProfileChannel) driver.server.channels.get(Frames.PROFILE_CHANNEL)).profile(me.id).locality = "Tver";

        final BKUserProfileActivity profile = openProfile(me.id, null);
        waitFor(() -> text(profile, R$id.nick).equals(me.nick));
        assertEquals("Tver", text(profile, R$id.city));
        assertEquals(View.VISIBLE, profile.findViewById(R$id.btn_edit_profile).getVisibility());
        waitFor(() -> ((AvatarView) profile.findViewById(R$id.avatar)).getDrawable() != null);

        profile.tabHost.setCurrentTabByTag("tab_statistics");
        waitFor(() -> text(profile, R$id.playedGames).equals("2"));
        assertEquals("1", text(profile, R$id.gamesWon));
        assertEquals("1", text(profile, R$id.gamesLoose));
        assertEquals("50%, unreliable", text(profile, R$id.reliability));

        profile.tabHost.setCurrentTabByTag("tab_achievements");
        final ListView achievements = (ListView) profile.getFragmentManager().findFragmentByTag("tab_achievements")
                .getView().findViewById(android.R.id.list);
        waitFor(() -> achievements.getAdapter() != null && achievements.getAdapter().getCount() == 2);
        profile.onBackPressed();
        assertEquals("tab_info", profile.tabHost.getCurrentTabTag());
    }

    @Test
    public void anotherUsersProfileHasNoEditButton() throws Exception {
        final StandInServer.User rival = driver.server.findOrCreateUser("rival");
        final BKUserProfileActivity profile = openProfile(rival.id, "tab_statistics");
        assertEquals(View.GONE, profile.findViewById(R$id.btn_edit_profile).getVisibility());
        waitFor(() -> text(profile, R$id.playedGames).equals("0"));
        assertEquals("n/a", text(profile, R$id.reliability));
    }

    @Test
    public void editingTheOwnProfileSendsTheChangesAndShowsThem() throws Exception {
        final BKUserProfileActivity profile = openProfile(me.id, null);
        waitFor(() -> text(profile, R$id.nick).equals(me.nick));
        profile.findViewById(R$id.btn_edit_profile).performClick();
        // Opened from copies: opening sets the intent's component, and the screens' results are
        // matched to the intents they started.
        UserProfileEditActivity edit = (UserProfileEditActivity) driver.open(new Intent(driver.nextStartedActivity()));
        ((EditText) edit.findViewById(R$id.nick)).setText("Ace");
        ((EditText) edit.findViewById(R$id.slogan)).setText("Trumps first");

        edit.findViewById(R$id.city).performClick();
        Activity picker = driver.open(new Intent(driver.nextStartedActivity()));
        ((EditText) picker.findViewById(R$id.locality)).setText("Tula");
        picker.findViewById(R$id.btn_accept).performClick();
        shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("Tula", text(edit, R$id.city));

        edit.findViewById(R$id.btn_accept).performClick();
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertTrue(shadowOf(edit).getResultIntent().getBooleanExtra("profileChanged", false));
        assertEquals("Ace", me.nick);

        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        waitFor(() -> text(profile, R$id.nick).equals("Ace"));
        assertEquals("Trumps first", text(profile, R$id.slogan));
        assertEquals("Tula", text(profile, R$id.city));
        // back in the lobby, the session user goes by the new nick
        new Instrumentation().callActivityOnResume(lobby);
        assertEquals("Ace", text(lobby, R$id.nick));
    }

    @Test
    public void theOwnTotalsAndTheLobbyFollowTheBalanceTheServerPushes() throws Exception {
        final BKUserProfileActivity profile = openProfile(me.id, null);
        assertEquals("10 000", text(profile, R$id.totalChips));
        me.chips = 12345;
        me.jm = 7;
        ((MoneyChannel) driver.server.channels.get(Frames.MONEY_CHANNEL)).balanceChanged(me);
        waitFor(() -> text(profile, R$id.totalChips).equals("12 345") && text(profile, R$id.totalJm).equals("7"));
        assertEquals("12 345", text(lobby, R$id.totalChips));
        assertEquals("7", text(lobby, R$id.totalJm));
    }

    @Test
    public void aNickTheServerRefusesIsReportedAndTheEditStaysOpen() throws Exception {
        driver.server.findOrCreateUser("Rival");
        final BKUserProfileActivity profile = openProfile(me.id, null);
        waitFor(() -> text(profile, R$id.nick).equals(me.nick));
        profile.findViewById(R$id.btn_edit_profile).performClick();
        final UserProfileEditActivity edit = (UserProfileEditActivity) driver.open(driver.nextStartedActivity());
        ((EditText) edit.findViewById(R$id.nick)).setText("rival");
        edit.findViewById(R$id.btn_accept).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The nick rival is taken", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void aComplaintGoesToTheServerAndItsResultIsShown() throws Exception {
        StandInServer.User rival = driver.server.findOrCreateUser("rival");
        Intent intent = new Intent(driver.app, ComplaintToUserActivity.class);
        intent.putExtra("userId", rival.id);
        intent.putExtra("userNick", rival.nick);
        intent.putExtra("complaintsLeft", ProfileChannel.COMPLAINTS_PER_DAY);
        final ComplaintToUserActivity complaint = (ComplaintToUserActivity) driver.open(intent);
        assertEquals("Complaint about rival", text(complaint, R$id.title));
        assertFalse(complaint.findViewById(R$id.btn_send).isEnabled());
        complaint.findViewById(R$id.rb_spam).performClick();
        ((EditText) complaint.findViewById(R$id.comment)).setText("ads in the chat");
        complaint.findViewById(R$id.btn_send).performClick();
        waitFor(complaint::isFinishing);
        assertEquals("The complaint is sent", ShadowToast.getTextOfLatestToast());
        ProfileChannel.Complaint sent = ((ProfileChannel) driver.server.channels.get(Frames.PROFILE_CHANNEL)).complaints.get(0);
        assertEquals(rival.id, sent.aboutUserId);
        assertEquals("SPAM", sent.reason);
        assertEquals("Burkozel: ads in the chat", sent.text);
    }

    @Test
    public void theZoomedAvatarShowsWithTheNickAndCloses() throws Exception {
        final BKUserProfileActivity profile = openProfile(me.id, null);
        ZoomAvatarDialogFragment zoom = new ZoomAvatarDialogFragment();
        Bundle args = new Bundle();
        args.putLong("userId", me.id);
        args.putString("userNick", me.nick);
        zoom.setArguments(args);
        zoom.show(profile.getFragmentManager(), "zoom_avatar");
        waitFor(() -> zoom.avatarView != null && zoom.avatarView.getDrawable() != null);
        AlertDialog dialog = (AlertDialog) zoom.getDialog();
        assertNotNull(dialog);
        assertEquals(me.nick, shadowOf(dialog).getTitle().toString());
        assertEquals(View.GONE, zoom.progressBar.getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
