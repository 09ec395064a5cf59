// Plain stand-in for a bundled library's Handler subclass, renamed into the unnamed package (not served as a jar): a plain android.os.Handler on the given looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class Handler2 extends Handler {
    public Handler2(Looper looper) {
        super(looper);
    }
}
