package unnamed;

import android.app.Fragment;

/**
 * Work posted to a fragment's thread: it runs only while the fragment is still attached.
 */
public class Callback implements Runnable {
    public final Fragment fragment;

    public Callback(Fragment fragment) {
        this.fragment = fragment;
    }

    public void execute() {
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            execute();
        }
    }
}
