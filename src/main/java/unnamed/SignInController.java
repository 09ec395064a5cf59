package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

/**
 * The application's Google sign-in state.
 */
public final class SignInController {
    public boolean inProgress;
    public boolean signedIn;
    public GoogleSignInAccount account;
    /** The client an interactive sign-in is started with. */
    public GoogleSignInClient signInClient;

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
