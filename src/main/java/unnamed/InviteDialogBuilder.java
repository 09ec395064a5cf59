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

import com.renlano.client.android.app.BaseApplication;

import java.util.concurrent.Callable;

/**
 * Runs a task off the main thread behind a progress dialog, then gives its result to the
 * listener on the main thread (null when the task failed). A cancelable dialog may be closed
 * by the user, and then the listener hears nothing.
 */
public final class InviteDialogBuilder {
    public final FragmentManager fragmentManager;
    public final Callable task;
    public final String progressText;
    public Boolean cancelable = Boolean.FALSE;
    public ResultCallback listener;

    public InviteDialogBuilder(FragmentManager fragmentManager, Callable task, String progressText) {
        this.fragmentManager = fragmentManager;
        this.task = task;
        this.progressText = progressText;
    }

    public void show() {
        ProgressFragment fragment = new ProgressFragment();
        fragment.builder = this;
        fragment.setCancelable(Boolean.TRUE.equals(cancelable));
        fragment.show(fragmentManager, "progress_dialog");
    }

    /** The progress dialog; the task starts when it is created, after the tasks queued before. */
    public static final class ProgressFragment extends DialogFragment {
        public InviteDialogBuilder builder;
        public volatile boolean cancelled;
        public boolean started;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                // recreated without its task: nothing to wait for
                dismissAllowingStateLoss();
                return;
            }
            if (!started) {
                started = true;
                final Handler main = new Handler(Looper.getMainLooper());
                ((BaseApplication) getActivity().getApplication()).runTask(new Runnable() {
                    @Override
                    public void run() {
                        Object result = null;
                        try {
                            result = builder.task.call();
                        } catch (Exception e) {
                            Log.w("InviteDialogBuilder", "The task failed", e);
                        }
                        final Object taskResult = result;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                finish(taskResult);
                            }
                        });
                    }
                });
            }
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            ProgressDialog dialog = new ProgressDialog(getActivity());
            dialog.setIndeterminate(true);
            if (builder != null && builder.progressText != null) {
                dialog.setMessage(builder.progressText);
            }
            return dialog;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            cancelled = true;
            super.onCancel(dialog);
        }

        public void finish(Object result) {
            if (cancelled) {
                return;
            }
            dismissAllowingStateLoss();
            if (builder.listener != null) {
                builder.listener.onResult(result);
            }
        }
    }
}
