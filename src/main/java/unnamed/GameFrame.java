package unnamed;

import android.os.Bundle;

import com.renlano.client.android.fragments.GameFragment;

/**
 * One step of the table screen's event queue: prepareFrame runs when the step is queued,
 * runFrame when its turn comes; the next step waits until finish. A canceled step (the queue was
 * flushed) still runs, skipping its animations, and ends at once.
 */
public abstract class GameFrame {
    public final Bundle extras;
    public final GameFragment gameFragment;
    public boolean canceled;
    public EventQueue queue;
    public boolean finished;
    /** The order of queueing, for steps of equal priority. */
    public long sequence;
    public int priority;

    public GameFrame(Bundle extras, GameFragment fragment) {
        this.extras = extras;
        this.gameFragment = fragment;
    }

    public void prepareFrame() {
    }

    public abstract void runFrame();

    /** Ends this step; the queue goes on with the next. */
    public void finish() {
        if (!finished) {
            finished = true;
            if (queue != null) {
                queue.onFrameFinished(this);
            }
        }
    }
}
