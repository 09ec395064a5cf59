package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.renlano.client.android.app.base.R$string;
import android.widget.Toast;

/**
 * UI helpers shared by the screens.
 */
public final class UiUtils {
    public static void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Offers the app's store link to the apps that share text. The referrer is appended to the
     * link as it is given (already URL-encoded); the sharing user's id goes with it.
     */
    public static void shareApp(Activity activity, long userId, long sharingUserId, String referrer, String subject) {
        String link = "market://details?id=" + activity.getPackageName() + referrer
                + "%26utm_content%3D" + sharingUserId;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (subject != null)
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R$string.share_app_text, link));
        activity.startActivity(Intent.createChooser(intent, activity.getString(R$string.share_app_title)));
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
