package unnamed;

import com.renlano.client.android.app.fragments.WelcomeDialog;

/**
 * A posted step by kind. 18: a balance changed while the welcome dialog shows; it shows the
 * chips award again.
 */
public final class MultiplexedRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final boolean flag;
    public final int kind;

    public MultiplexedRunnable(Object target, Object value, boolean flag, int kind) {
        this.target = target;
        this.value = value;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 18:
                ((WelcomeDialog) target).updateChipsAward();
                break;
            default:
                throw new IllegalStateException("no runnable of kind " + kind);
        }
    }
}
