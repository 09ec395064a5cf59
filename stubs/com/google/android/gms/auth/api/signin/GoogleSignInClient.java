// Plain stand-in for Google Play services' sign-in (not served as a jar); it does no real sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {
    /** No activity answers this action, so no account ever comes back from it. */
    public static final String ACTION_SIGN_IN = "stub.google.signin.SIGN_IN";

    GoogleSignInClient() {}

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }
}
