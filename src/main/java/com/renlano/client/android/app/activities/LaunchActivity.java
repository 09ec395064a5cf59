package com.renlano.client.android.app.activities;

import android.os.Bundle;

import com.renlano.client.android.app.AppService;

import unnamed.ActionIntents;

/**
 * The launcher: initialises the app, starts AppService and opens the login.
 */
public class LaunchActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app.initialized = true;
        startService(AppService.createIntent(this));
        startActivity(ActionIntents.createIntent("ACTION_LOGIN"));
        finish();
    }
}
