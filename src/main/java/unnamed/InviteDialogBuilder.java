package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;

/**
 * Runs a task on a background thread behind a progress dialog and hands its result to the result
 * listener on the main thread. The dialog is shown when there is a progress text or showProgress
 * is set; a cancelled dialog drops the result.
 */
public final class InviteDialogBuilder {
    public final FragmentManager fragmentManager;
    public final Callable task;
    public final String progressText;
    /** Null leaves the dialog cancelable. */
    public Boolean cancelable;
    public boolean showProgress;
    public ResultCallback resultListener;

    public InviteDialogBuilder(FragmentManager fragmentManager, Callable task, String progressText) {
        this.fragmentManager = fragmentManager;
        this.task = task;
        this.progressText = progressText;
    }

    public void show() {
        final ProgressFragment progress = showProgress || progressText != null ? new ProgressFragment() : null;
        if (progress != null) {
            Bundle args = new Bundle();
            args.putString("message", progressText);
            progress.setArguments(args);
            progress.setCancelable(cancelable == null || cancelable);
            progress.show(fragmentManager, "progress_dialog");
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                Object result = null;
                try {
                    result = task.call();
                } catch (Exception e) {
                    Log.w("InviteDialogBuilder", "task failed", e);
                }
                final Object taskResult = result;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (progress != null) {
                            if (progress.cancelled)
                                return;
                            progress.dismissAllowingStateLoss();
                        }
                        if (resultListener != null)
                            resultListener.onResult(taskResult);
                    }
                });
            }
        }, "InviteDialogBuilder").start();
    }

    /** The progress dialog; cancelled once the user closes it. */
    public static class ProgressFragment extends DialogFragment {
        public boolean cancelled;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setIndeterminate(true);
            dialog.setMessage(getArguments().getString("message"));
            return dialog;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            cancelled = true;
            super.onCancel(dialog);
        }
    }
}
