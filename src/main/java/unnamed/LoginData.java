package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * What a login screen has gathered for the login: the Google account once signed in.
 */
public final class LoginData {
    public GoogleSignInAccount googleAccount;
}
