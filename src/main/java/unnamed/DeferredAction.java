package unnamed;

import com.renlano.client.android.fragments.GameFragment;

/**
 * Work done after an update: kind 27 the chat got a line (its list scrolls to the end unless the
 * user holds it), kind 28 a gift animation is due (the gift controller launches it).
 */
public class DeferredAction implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 27) {
            GameFragment fragment = (GameFragment) target;
            if (fragment.chatList != null) {
                ViewUtils.scrollToBottom(fragment.chatList);
            }
        } else {
            ((GiftAnimationController) target).launchNext();
        }
    }
}
