package com.renlano.client.android.app.activities;

/**
 * Makes the user's avatar and uploads it to the server; the screen closes once the upload is
 * answered or its dialog is dismissed.
 */
public class MakeAvatarActivity extends BaseAppServiceActivity {

    /** Whether the screen is to be closed now: not when it is already closing. */
    public boolean shouldFinish() {
        return !isFinishing();
    }
}
