package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.app.activities.CardView;

/**
 * When a turning card comes back into view, it shows its face.
 */
public class CardFlipListener extends AnimatorListenerAdapter {
    public final CardView cardView;

    public CardFlipListener(CardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        cardView.updateImage();
    }
}
