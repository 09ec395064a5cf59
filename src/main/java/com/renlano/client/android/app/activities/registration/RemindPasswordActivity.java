/*
 * Screen that asks for an email address and sends a password-reminder request through the
 * registration service. onCreate fills the email field in advance and ties the submit button's
 * enabled state to that field. onClick then builds a request that carries the typed email and
 * shows it in a progress dialog that cannot be cancelled. The dialog's outcome goes to a callback
 * bound to this activity.
 */
package com.renlano.client.android.app.activities.registration;

import android.accounts.Account;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R$id;
import com.renlano.client.android.app.base.R$layout;
import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

import unnamed.InviteDialogBuilder;
import unnamed.InviteRequest;
import unnamed.MultiplexedCallback;
import unnamed.SubmitButtonEnabler;
import unnamed.TextHelper;
import unnamed.UiUtils;

public class RemindPasswordActivity extends BaseAppServiceActivity {

    /**
     * Assigned in onCreate; onClick reads it without a null check, so onCreate must have run
     * first.
     */
    public EditText emailEditor;

    @Override
    public void onClick(View view) {
        // Only the remind-password button is handled; clicks from any other view do nothing here.
        if (view.getId() == R$id.btn_remind_password) {
            // The text is passed exactly as typed, with no trimming, as the request's string
            // parameter.
            String email           = emailEditor.getText().toString();
            InviteRequest requester = new InviteRequest(this, null, 5);
            requester.stringParam    = email;
            try {
                requester.service           = this.appService.getRegistrationService();
            } catch (RemoteException e) {}

            InviteDialogBuilder builder = new InviteDialogBuilder(getFragmentManager(),
                    requester, getString(R$string.remind_password_progress));
            // The progress dialog is made non-cancelable so the user cannot close it while the
            // request is running.
            builder.cancelable = Boolean.FALSE;
            builder.listener = new MultiplexedCallback(this, 16);
            builder.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        autoRebind = true;
        super.onCreate(savedInstanceState);
        setContentView(R$layout.remind_password);

        emailEditor         = (EditText) findViewById(R$id.emailEditor);

        View rememberButton = findClickableView(R$id.btn_remind_password);

        // auto-fill profile data
        String email = IConnectionConfiguration.getInstance(app).getLogin();
        // Fallback order: the saved login first, then the primary device account's name if the
        // login is blank; with no account, the blank login itself goes into the field.
        if (TextHelper.isBlank(email)) {
            Account account = UiUtils.getPrimaryAccount(this);
            if (account != null) {
                email = account.name;
            }
        }
        emailEditor.setText(email);

        // ties the button state to the email field
        new SubmitButtonEnabler(rememberButton, new TextView[]{emailEditor});
    }
}
