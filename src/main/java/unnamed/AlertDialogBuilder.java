package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Builds an AppAlertDialog in the given theme from a title, a custom view and buttons.
 */
public final class AlertDialogBuilder {
    public final Context context;
    public final int themeResId;
    public View customView;
    public boolean cancelable = true;
    public CharSequence title;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;

    public AlertDialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public AlertDialogBuilder setTitle(int titleResId) {
        title = context.getText(titleResId);
        return this;
    }

    public AlertDialogBuilder setPositiveButton(int textResId, DialogInterface.OnClickListener listener) {
        positiveText = context.getText(textResId);
        positiveListener = listener;
        return this;
    }

    public AppAlertDialog create() {
        AppAlertDialog dialog = new AppAlertDialog(context, themeResId);
        if (title != null)
            dialog.setTitle(title);
        if (customView != null)
            dialog.setView(customView);
        if (positiveText != null)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        if (negativeButtonText != null)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener);
        if (neutralText != null)
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralListener);
        dialog.setCancelable(cancelable);
        applyMore(dialog);
        return dialog;
    }

    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;

    public AlertDialogBuilder setNegativeButton(int textResId, DialogInterface.OnClickListener listener) {
        negativeButtonText = context.getText(textResId);
        negativeButtonListener = listener;
        return this;
    }

    public CharSequence message;
    /** Gravity of the message text; 0 keeps the theme's. */
    public int messageGravity;
    public int iconResId;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;

    public AlertDialogBuilder setIcon(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    private void applyMore(final AppAlertDialog dialog) {
        if (message != null)
            dialog.setMessage(message);
        if (iconResId != 0)
            dialog.setIcon(iconResId);
        if (negativeText != null)
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        if (messageGravity != 0) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    android.widget.TextView text = dialog.findViewById(android.R.id.message);
                    if (text != null)
                        text.setGravity(messageGravity);
                }
            });
        }
    }
}
