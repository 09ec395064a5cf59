// Plain stand-in for androidx.media3's DataSpec, renamed into the unnamed package (not served as a jar): only its uri (the obfuscated field a).
package unnamed;

import android.net.Uri;

public class DataSpec {
    public Uri a;
}
