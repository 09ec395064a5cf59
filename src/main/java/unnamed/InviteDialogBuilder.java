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
 * Runs a task off the main thread behind a progress dialog, then closes the dialog and hands the
 * task's result (null if it failed) to the listener on the main thread.
 */
public final class InviteDialogBuilder {
    public final FragmentManager fragmentManager;
    public final Callable task;
    public final String progressText;
    public Boolean cancelable = Boolean.FALSE;
    public boolean showProgress = true;
    public ResultCallback listener;
    public volatile boolean cancelled;
    public ProgressFragment progress;

    public InviteDialogBuilder(FragmentManager fragmentManager, Callable task, String progressText) {
        this.fragmentManager = fragmentManager;
        this.task = task;
        this.progressText = progressText;
    }

    public void show() {
        if (showProgress) {
            progress = new ProgressFragment();
            progress.builder = this;
            progress.setCancelable(Boolean.TRUE.equals(cancelable));
            progress.show(fragmentManager, "progress_dialog");
        }
        final Handler handler = new Handler(Looper.getMainLooper());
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
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        finish(taskResult);
                    }
                });
            }
        }, "InviteDialogBuilder").start();
    }

    public void finish(Object result) {
        if (progress != null && !cancelled)
            new DispatchRunnable3(progress, 2).run();
        if (listener != null && (!cancelled || listener.isResultHandled()))
            listener.onResult(result);
    }

    /** The progress dialog; cancelling it drops the result unless the listener still wants it. */
    public static class ProgressFragment extends DialogFragment {
        public InviteDialogBuilder builder;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setIndeterminate(true);
            if (builder != null)
                dialog.setMessage(builder.progressText);
            return dialog;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            if (builder != null) {
                builder.cancelled = true;
                if (builder.listener instanceof CancelHandler)
                    ((CancelHandler) builder.listener).onCancel();
            }
        }
    }
}
