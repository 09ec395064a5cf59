package unnamed;

import android.view.View;

/**
 * Kind 1: the clicks on the cards of the user's hand go to the hand's controller.
 */
public class ActionHandler implements View.OnClickListener {
    public final HandCardsController controller;
    public final int kind;

    public ActionHandler(HandCardsController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        controller.onClick(v);
    }
}
