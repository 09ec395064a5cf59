package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R$string;
import com.vk.api.sdk.VK;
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

    /** Large and extra-large screens (tablets). */
    public static boolean isLargeScreen(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static Toast makeToast(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** The enum's ordinal, -1 for null (a parcel reads -1 back as null). */
    public static int toOrdinal(Enum value) {
        return value == null ? -1 : value.ordinal();
    }

    /** Offers the text to the apps that share text. */
    public static void shareText(Activity activity, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static Toast makeToast(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }

    /** The device's first Google account, or null if it has none. */
    public static Account getPrimaryAccount(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length > 0 ? accounts[0] : null;
    }

    /** Opens the intent's screen when the notification (or widget) it is given to is tapped. */
    public static PendingIntent createPendingIntent(Context context, Intent intent, int flags) {
        return PendingIntent.getActivity(context, 0, intent, flags | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Signs out of VK, then out of the app (TaskRunnable kind 28 on the app handler: disconnect,
     * clear the session, back to the login).
     */
    public static void vkLogout(BaseAppServiceActivity activity) {
        VK.logout();
        if (activity.appService != null)
            activity.runOnAppHandler(new TaskRunnable(28, activity.appService, activity.getApp()));
    }

    /** The sounds setting (settings_sound_enabled, on by default). */
    public static boolean isSoundEnabled(BaseApplication app) {
        return app.preferences.getBoolean("settings_sound_enabled", true);
    }

    /** The text no parcel field writes when it has none. */
    public static final String DEFAULT_TEXT = "";

    /** A short buzz, when the device can. */
    public static void vibrate(Context context) {
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator())
            vibrator.vibrate(android.os.VibrationEffect.createOneShot(200L, android.os.VibrationEffect.DEFAULT_AMPLITUDE));
    }

    /** Plays a sound from its start; the first time it is also prepared. */
    public static void startPlayback(android.media.MediaPlayer player, boolean first) {
        if (player == null)
            return;
        if (!first)
            player.seekTo(0);
        player.start();
    }

    /** An immutable pending intent that opens an activity; flags add to FLAG_IMMUTABLE. */
    public static android.app.PendingIntent pendingActivity(Context context, Intent intent, int flags) {
        return android.app.PendingIntent.getActivity(context, 0, intent, flags | android.app.PendingIntent.FLAG_IMMUTABLE);
    }

    /** Whether a screen of the app is shown now. */
    public static boolean isInForeground(Context context) {
        return ((com.renlano.client.android.app.BaseApplication) context.getApplicationContext()).inForeground;
    }

    public static int[] toIntArray(java.util.List<Integer> values) {
        int[] result = new int[values.size()];
        for (int i = 0; i < result.length; i++)
            result[i] = values.get(i);
        return result;
    }

    /** Asks to confirm: the title, the message, and OK (the listener) or Cancel. */
    public static void showConfirmDialog(Activity activity, int titleResId, String message, android.content.DialogInterface.OnClickListener listener) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, com.valvoro.client.android.app.burkozel.R$style.Theme_Dialog_Alert);
        builder.setTitle(titleResId);
        builder.message = message;
        builder.setPositiveButton(com.valvoro.client.android.app.burkozel.R$string.btn_ok, listener);
        builder.setNegativeButton(com.valvoro.client.android.app.burkozel.R$string.btn_cancel, null);
        builder.create().show();
    }

    /** Opens the address in the app that views it (the market app for a market: address). */
    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    /** The user confirmed leaving the shell (the lobby): it closes. */
    public static void handleShellConfirm(com.renlano.client.android.app.activities.ShellActivity shell) {
        shell.finish();
    }
}
