package unnamed;

import android.view.ViewGroup;

/**
 * Kind 1: flies a gift's view over the table to its seat; when it lands, the gift ends there
 * and the next one is launched.
 */
public class AnimationLauncher {
    public final DeferredAction next;
    public final ViewGroup container;
    public final int kind;

    public AnimationLauncher(DeferredAction next, ViewGroup container, int kind) {
        this.next = next;
        this.container = container;
        this.kind = kind;
    }

    public void launch(final GiftPlace gift, int duration) {
        if (gift.view == null) {
            next.run();
            return;
        }
        if (gift.view.getParent() == null) {
            container.addView(gift.view);
        }
        gift.view.animate().alpha(0f).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                new PlaceTask(gift, 1).run();
                next.run();
            }
        }).start();
    }
}
