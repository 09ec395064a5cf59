/*
 * A listener with two modes fixed by the constructor. Mode 0 runs another transition's animators
 * when the observed one ends. Mode 1 tracks the children of a TransitionSet, starting the set once
 * and ending it when the last child ends. Each end detaches this listener from the ended
 * transition.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

public final class TransitionSetListener extends TransitionListenerBase {
    public final int mode;
    /**
     * Mode 1 leaves this null and casts it to TransitionSet on each callback, so it must be
     * assigned before any callback arrives, or the field access fails.
     */
    public Transition transition;

    public TransitionSetListener(Transition transition) {
        this.mode = 0;
        this.transition = transition;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        switch (this.mode) {
            case 0:
                Transition transition2 = this.transition;
                transition2.runAnimators();
                transition.removeListener(this);
                return;
            default:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                // d counts children still running: with d at 3, the third end brings it to 0,
                // clears e and ends the set.
                int i = transitionSet.d - 1;
                transitionSet.d = i;
                if (i == 0) {
                    transitionSet.e = false;
                    transitionSet.end();
                }
                transition.removeListener(this);
                return;
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (this.mode) {
            case 1:
                TransitionSet transitionSet = (TransitionSet) this.transition;
                if (!transitionSet.e) {
                    transitionSet.start();
                    transitionSet.e = true;
                    return;
                }
                return;
            default:
                super.onTransitionStart(transition);
                return;
        }
    }

    public TransitionSetListener() {
        this.mode = 1;
    }
}
