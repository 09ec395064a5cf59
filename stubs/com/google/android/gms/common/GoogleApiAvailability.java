// Plain stand-in for Google Play services' sign-in (not served as a jar); it does no real sign-in.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    private GoogleApiAvailability() {}

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** A plain dialog naming the error code; it resolves nothing. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        return new AlertDialog.Builder(activity)
                .setMessage("Google sign-in error " + errorCode)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
