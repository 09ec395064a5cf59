package com.renlano.client.android.app.activities;

import com.renlano.client.android.helpers.GpHelper;

/**
 * A screen that logs the user in; GpHelper reports the Google sign-in result to it.
 */
public abstract class BaseLoginActivity extends BaseAppServiceActivity implements GpHelper.SignInCallback {

    public GpHelper gpHelper;

    public abstract void onGpSignedIn(boolean signedIn);

    public abstract void onGpSignInFailed();
}
