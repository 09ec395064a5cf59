/*
 * Edits the nick, slogan and locality of a profile passed in the intent. onCreate fills the fields
 * from the profile, and the accept button builds a ProfileUpdateRequest run through a progress
 * dialog whose outcome arrives in onResult. The city view starts a location picker whose answer is
 * written straight into the profile's UserInfo.
 */
package com.renlano.client.android.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.userprofile.IUserProfile;

import unnamed.ActionIntents;
import unnamed.UiUtils;
import unnamed.InviteDialogBuilder;
import unnamed.ProfileUpdateRequest;
import unnamed.ResultCallback;
import unnamed.SubmitButtonEnabler;
import unnamed.UpdateResult;
import unnamed.UserInfo;

public class UserProfileEditActivity extends BaseAppServiceActivity
        implements ResultCallback {

    public EditText nickEditText;
    public TextView cityView;
    public EditText sloganEditText;
    public IUserProfile userProfile;

    @Override
    public final void onResult(Object result0) {
        UpdateResult result = (UpdateResult) result0;
        String message = result.message;
        // On success the activity returns RESULT_OK with a profileChanged extra and finishes; on
        // failure it stays open. In both cases a non-null message is shown as a long toast, and
        // showUpdated swaps in the standard profile updated text.
        if (result.success) {
            if (result.showUpdated) {
                message = getString(R$string.user_profile_updated);
            }
            Intent intent = new Intent();
            intent.putExtra("profileChanged", result.profileChanged);
            setResult(RESULT_OK, intent);

            finish();
        }
        if (message != null) {
            UiUtils.makeToast(UserProfileEditActivity.this, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final boolean isResultHandled() {
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // request code 1 is the location picker started from onClick
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String selectedLocation = data.getStringExtra("locality");
            // The picked locality is written into the held profile's UserInfo and flagged with
            // localityChanged.
            UserInfo userInfo = (UserInfo) userProfile.proto;
            userInfo.localityChanged = true;
            userInfo.locality = selectedLocation;
            if (cityView != null) {
                cityView.setText(selectedLocation);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R$id.btn_accept) {
            // Both texts are trimmed, so leading and trailing spaces are dropped before they are
            // compared and set on the request.
            String nick = String.valueOf(nickEditText.getText()).trim();

            String slogan = String.valueOf(sloganEditText.getText()).trim();

            ProfileUpdateRequest request = new ProfileUpdateRequest(this);
            // Defaults assume everything changed; they are kept when no profile is held, and
            // otherwise replaced by comparisons with the stored nick and slogan.
            request.nickChanged = true;
            request.sloganChanged = true;
            request.appService = appService;
            request.nick = nick;
            request.slogan = slogan;
            request.hasChanges = true;
            if (userProfile != null) {
                boolean sameNick = UiUtils.areEqual(((UserInfo) userProfile.proto).nick, nick);
                request.nickChanged = !sameNick;
                boolean sameSlogan = UiUtils.areEqual(((UserInfo) userProfile.proto).slogan, slogan);
                request.sloganChanged = !sameSlogan;
                // hasChanges is false only when both match; for an unchanged nick and a new
                // slogan, nickChanged is false, sloganChanged true and hasChanges true.
                request.hasChanges = !(sameNick && sameSlogan);
            }
            InviteDialogBuilder creator = new InviteDialogBuilder(getFragmentManager(), request,
                    getString(R$string.user_profile_update_progress));
            // The progress dialog can be cancelled, and this activity receives the result through
            // onResult.
            creator.cancelable = Boolean.TRUE;
            creator.listener = this;
            creator.show();
            return;
        }
        if (id == R$id.city) {
            Intent intent = ActionIntents.createIntent("ACTION_PICK_USER_LOCATION");
            intent.putExtra("isPickLocation", true);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.user_profile_edit);

        nickEditText = (EditText) findViewById(R$id.nick);
        cityView = (TextView) findClickableView(R$id.city);
        sloganEditText = (EditText) findViewById(R$id.slogan);

        // load user profile data
        userProfile = getIntent().getParcelableExtra("userProfile");
        // The activity expects the userProfile extra; its UserInfo fills the three fields.
        UserInfo userInfo = (UserInfo) userProfile.proto;
        nickEditText.setText(userInfo.nick);
        sloganEditText.setText(userInfo.slogan);
        if (cityView != null) {
            cityView.setText(userInfo.locality);
        }

        findClickableView(R$id.btn_accept);
        // SubmitButtonEnabler is given the accept button and the nick field only; the slogan takes
        // no part in it.
        new SubmitButtonEnabler(findViewById(R$id.btn_accept), new TextView[] {nickEditText});
    }
}
