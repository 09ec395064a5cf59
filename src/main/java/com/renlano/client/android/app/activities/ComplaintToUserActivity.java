/*
 * Lets the user file a complaint about another user, identified by the userId, userNick and
 * complaintsLeft intent extras. The reason is chosen in a radio group, and each choice maps to a
 * complaint type string. Pressing send builds a UserComplaintRequest from the id, the type and the
 * comment, and runs it through an InviteDialogBuilder. The send button stays disabled until a
 * reason is checked.
 */
package com.renlano.client.android.app.activities;

import android.app.FragmentManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;

import unnamed.AppServiceInterface;
import unnamed.UserComplaintRequest;
import unnamed.DeferredAction;
import unnamed.InviteDialogBuilder;

public class ComplaintToUserActivity extends BaseAppServiceActivity implements
        RadioGroup.OnCheckedChangeListener {
    public RadioGroup reasonGroup;
    public EditText   commentEditor;
    public View       sendButton;

    /**
     * Read from the "userId" extra and defaults to 0 when the extra is missing.
     */
    public long       targetUserId;
    public int        complaintsLeft;
    /**
     * Null until a reason is chosen; a checked id not listed below leaves the previous value in
     * place.
     */
    public String     complaintType;
    public String     userNick;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // getCheckedRadioButtonId returns -1 when nothing is checked, so only a real selection
        // enables sending.
        boolean isAnyReasonSelected = reasonGroup.getCheckedRadioButtonId() > 0;
        sendButton.setEnabled(isAnyReasonSelected);
        if (checkedId == R$id.rb_improperAvatar) {
            complaintType = "AVATAR";
        } else if (checkedId == R$id.rb_insults) {
            complaintType = "CHAT";
        } else if (checkedId == R$id.rb_spam) {
            complaintType = "SPAM";
        } else if (checkedId == R$id.rb_underplay) {
            complaintType = "UNDERPLAY";
        } else if (checkedId == R$id.rb_other) {
            complaintType = "OTHER";
        }
    }

    /**
     * If getUserProfileService throws, the request is still executed, with no user service set. A
     * progress dialog is shown while it runs.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        if (viewId == R$id.btn_send) {
            AppServiceInterface service = appService;
            long userId = targetUserId;
            // The fields are copied into locals first, so the request gets the values as they
            // stand when send is pressed.
            String complaintType = this.complaintType;
            String comment = commentEditor.getText().toString();
            final UserComplaintRequest request = new UserComplaintRequest(this);
            request.userId = userId;
            request.complaintType = complaintType;
            request.comment = comment;
            try {
                request.userService = service.getUserProfileService();
            } catch (RemoteException e) {
            }
            FragmentManager fm = getFragmentManager();
            InviteDialogBuilder inviteDialogBuilder = new InviteDialogBuilder(fm, request, null);
            inviteDialogBuilder.showProgress = true;
            // The listener tied to this activity is attached before show().
            inviteDialogBuilder.listener = new DeferredAction(this, 17);
            inviteDialogBuilder.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.complaint_to_user);

        targetUserId = getIntent().getLongExtra("userId", 0);
        userNick = getIntent().getStringExtra("userNick");
        // Defaults to 0 when the extra is absent.
        complaintsLeft = getIntent().getIntExtra("complaintsLeft", 0);

        sendButton = findClickableView(R$id.btn_send);

        reasonGroup = (RadioGroup) findViewById(R$id.rgComplaintType);
        reasonGroup.setOnCheckedChangeListener(this);

        commentEditor = (EditText) findViewById(R$id.comment);

        TextView titleTextView = (TextView) findViewById(R$id.title);
        if (titleTextView != null) {
            titleTextView.setText(titleTextView.getContext().getString(
                    R$string.complaint_to_user_title, userNick));
        }

        // Applies the same rule as onCheckedChanged, for the case where a reason is already
        // checked when the view is created, such as after a restore.
        final boolean isAnyReasonSelected = reasonGroup.getCheckedRadioButtonId() > 0;
        sendButton.setEnabled(isAnyReasonSelected);
    }
}
