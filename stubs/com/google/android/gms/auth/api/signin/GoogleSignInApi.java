// Plain stand-in for Google Play services' sign-in (not served as a jar); it does no real sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {
    /** A String extra with the display name; only a test's own putExtra puts it there. */
    public static final String EXTRA_SIGN_IN_ACCOUNT = "signInAccount";

    /** Cancelled (12501) unless the Intent carries EXTRA_SIGN_IN_ACCOUNT. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String name = data == null ? null : data.getStringExtra(EXTRA_SIGN_IN_ACCOUNT);
        if (name == null) {
            return new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        }
        return new GoogleSignInResult(new GoogleSignInAccount(name), new Status(0));
    }
}
