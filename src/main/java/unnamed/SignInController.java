package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * The application's Google sign-in state.
 */
public final class SignInController {
    public boolean inProgress;
    public boolean signedIn;
    public GoogleSignInAccount account;

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
        if (!signedIn)
            account = null;
    }

    public void onSignedIn(GoogleSignInAccount account) {
        this.account = account;
        signedIn = true;
    }
}
