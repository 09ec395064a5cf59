package unnamed;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Work posted to a game fragment's thread: it runs only while the fragment is still attached.
 */
public class Callback implements Runnable {
    public final GameFragment fragment;

    public Callback(GameFragment fragment) {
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
