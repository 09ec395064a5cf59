package com.renlano.client.android.app.activities;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.fragments.ChangeLoginConfigurationDialog;
import com.renlano.client.android.helpers.GpHelper;
import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;
import com.renlano.client.android.services.clientconnection.ServerConnection;
import com.valvoro.client.android.app.burkozel.R$array;
import com.valvoro.client.android.app.burkozel.R$id;
import com.valvoro.client.android.app.burkozel.R$layout;

import unnamed.DispatchRunnable;
import unnamed.ServiceClient;
import unnamed.ActionIntents;
import unnamed.AppServiceInterface;
import unnamed.LoginResponse;
import unnamed.ViewUtils;

/**
 * Connects to the server and logs in with the saved login, showing each step; on success it
 * opens the lobby, on failure it shows why and offers a retry and a change of the server.
 */
public class LoginProgressActivity extends BaseLoginActivity implements ServerConnection.LoginListener {

    public TextView stateText;
    public View retryButton;
    public View changeServerButton;
    public String[] states;
    public final ServiceClient serviceClient = new ServiceClient(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        autoRebind = true;
        super.onCreate(savedInstanceState);
        setContentView(R$layout.login_progress);
        states = getResources().getStringArray(R$array.loginprogress_states);
        stateText = (TextView) findViewById(R$id.loginProgressState);
        retryButton = findClickableView(R$id.btn_retry);
        ViewUtils.setVisible(retryButton, false);
        changeServerButton = findClickableView(R$id.btn_change_server);
        ViewUtils.setVisible(changeServerButton, false);
        gpHelper = new GpHelper(this, this);
    }

    @Override
    public void onServiceBound(AppServiceInterface appService) {
        super.onServiceBound(appService);
        login();
    }

    public void login() {
        stateText.setText(states[0]);
        ViewUtils.setVisible(retryButton, false);
        ViewUtils.setVisible(changeServerButton, false);
        try {
            appService.login(this);
        } catch (RemoteException e) {
            onLoginResult(null, e.getMessage());
        }
    }

    @Override
    public void onLoginResult(LoginResponse response, String error) {
        if (response != null && response.status == 0) {
            startActivity(ActionIntents.createIntent("ACTION_SHOW_LOBBY"));
            finish();
        } else {
            stateText.setText(getString(com.valvoro.client.android.app.burkozel.R$string.loginprogress_failed, states[1], error));
            ViewUtils.setVisible(retryButton, true);
            ViewUtils.setVisible(changeServerButton, true);
        }
    }

    /** Leaving the login: the connection closes and the screen gives up the service. */
    @Override
    public void onBackPressed() {
        new DispatchRunnable(this, 27).run();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v == retryButton && appService != null)
            login();
        else if (v == changeServerButton)
            new ChangeLoginConfigurationDialog().show(getFragmentManager(), "change_login_configuration");
        else
            super.onClick(v);
    }

    /** A Google account signs in under its e-mail. */
    @Override
    public void onGpSignedIn(boolean signedIn) {
        if (signedIn && loginData.googleAccount != null) {
            IConnectionConfiguration.getInstance(app).setLogin(loginData.googleAccount.getDisplayName());
            if (appService != null)
                login();
        }
    }

    @Override
    public void onGpSignInFailed() {
        ViewUtils.setVisible(retryButton, true);
    }
}
