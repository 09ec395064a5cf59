// Plain stand-in for androidx.fragment (an AAR, not served as a jar): its DialogFragment under
// the obfuscated name a merged class names, with the fields it reads; nothing shows it.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class g {
    public DialogInterface.OnDismissListener mOnDismissListener;
    public Dialog mDialog;
}
