package unnamed;

import android.view.View;
import android.view.ViewStub;

import com.renlano.client.android.fragments.GameFragment;

/**
 * The full-screen chat was inflated from its stub: its controls are wired.
 */
public class InflateListener implements ViewStub.OnInflateListener {
    public final GameFragment fragment;

    public InflateListener(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInflate(ViewStub stub, View inflated) {
        fragment.setupChatPanel(inflated);
    }
}
