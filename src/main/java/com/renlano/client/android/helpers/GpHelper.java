/*
 * Wraps Google Sign-In for a BaseActivity. The constructor builds a client that requests an ID
 * token for the app's web client id. handleSignInResult turns a finished task into a stored
 * account or a failure, and notifySignInResult forwards the outcome to the callback, which is cast
 * to BaseLoginActivity and so must be one. On failures other than a user cancel,
 * ErrorDialogFragment shows the Play services error dialog. Dismissing that dialog reports the
 * failure again with retry re-enabled.
 */
package com.renlano.client.android.helpers;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.base.R$string;

/**
 * Helper class for Google Play services sign-in.
 */
public class GpHelper {
    public static final int defaultRequestCode = 0;

    public BaseActivity activity; // reference to activity which owns the helper
    public GoogleSignInClient signInClient;
    public SignInCallback callback; // signin callback which will be notified about the sign-in result

    public boolean suppressRetry = false; // disables retry of Google Play login
    public boolean signedIn; // used to keep logging state

    public GpHelper(BaseActivity activity, SignInCallback callback) {
        this.activity = activity;
        this.callback = callback;
        String clientId = activity.getString(R$string.default_web_client_id);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(clientId)
                .build();
        signInClient = GoogleSignIn.getClient(activity, gso);
    }

    /**
     * Handles the result of the Google sign-in task.
     *
     * @see com.google.android.gms.auth.api.signin.GoogleSignInApi
     */
    public final void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            // getResult throws ApiException whenever sign-in failed, so the catch handles every
            // failure. On success the account is saved in the activity's login data before the
            // callback runs.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            Log.d("GpHelper", "handleSignInResult: account=" + (account != null ? account.getDisplayName() : null));
            activity.loginData.googleAccount = account;
            // Signed in successfully, show authenticated UI
            notifySignInResult(true);
        } catch (ApiException e) {
            int errorCode = e.getStatusCode();
            Log.w("GpHelper", "handleSignInResult: failed code=" + errorCode);
            notifySignInResult(false);
            if (errorCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                // user manually canceled login
                // dont show any dialogs in this case
            } else {
                // The error code travels in the fragment arguments, so the dialog can be rebuilt
                // from them if the fragment is recreated.
                if (activity.alive) {
                    DialogFragment fragment = new ErrorDialogFragment();
                    Bundle args = new Bundle();
                    args.putInt("dialog_error", errorCode);
                    fragment.setArguments(args);
                    fragment.show(activity.getFragmentManager(), "errordialog");
                }
            }
        }
    }

    /**
     * signedIn always holds the latest outcome. A failure reaches onGpSignInFailed only while
     * suppressRetry is false, so setting that flag silences failure reports without affecting
     * success reports.
     */
    public void notifySignInResult(boolean success) {
        signedIn = success;
        if (callback != null) {
            if (success) {
                ((BaseLoginActivity) callback).onGpSignedIn(true);
            } else {
                boolean tryRetry = !suppressRetry;
                BaseLoginActivity baseLoginActivity = (BaseLoginActivity) callback;
                if (tryRetry) {
                    baseLoginActivity.onGpSignInFailed();
                }
            }
        }
    }

    // dialog for GMS login error message
    public static class ErrorDialogFragment extends DialogFragment {
        public ErrorDialogFragment() {}

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Get the error code and retrieve the appropriate dialog
            int errorCode = this.getArguments().getInt("dialog_error");
            // The Play services dialog is built from the stored status code. 1001 is the request
            // code used if the dialog starts a resolution activity.
            return GoogleApiAvailability.getInstance().getErrorDialog(
                    this.getActivity(), errorCode, 1001);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            // Dismissal clears suppressRetry before reporting failure, so this report always
            // reaches onGpSignInFailed. getActivity returns null once the fragment is detached,
            // hence the check.
            BaseLoginActivity activity = (BaseLoginActivity) getActivity();
            if (activity != null) {
                activity.gpHelper.suppressRetry = false;
                activity.gpHelper.notifySignInResult(false);
            }
        }
    }

    public interface SignInCallback {}
}
