package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

/**
 * The table screen's steps, one at a time on the main thread: a step's animations end before the
 * next step starts. Steps queued by a running step (priority 1) go before the events still
 * waiting (priority 0). Queueing with cancelPending marks the waiting steps canceled, so that they
 * are passed through at once (a rejoin redraws everything anyway).
 */
public class EventQueue {
    public EventDispatcher dispatcher;
    public PriorityQueue<GameFrame> pendingEvents;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Every step queued and not finished, in queueing order. */
    public final ArrayList<GameFrame> events = new ArrayList<GameFrame>();
    public boolean stopped;
    public TouchUtils pendingTask;
    public long nextSequence;

    public static final Comparator<GameFrame> ORDER = new Comparator<GameFrame>() {
        @Override
        public int compare(GameFrame a, GameFrame b) {
            if (a.priority != b.priority) {
                return b.priority - a.priority;
            }
            return Long.compare(a.sequence, b.sequence);
        }
    };

    public void enqueue(GameFrame frame, boolean cancelPending, int priority) {
        if (stopped) {
            return;
        }
        if (pendingEvents == null || pendingEvents.comparator() != ORDER) {
            PriorityQueue<GameFrame> ordered = new PriorityQueue<GameFrame>(11, ORDER);
            if (pendingEvents != null) {
                ordered.addAll(pendingEvents);
            }
            pendingEvents = ordered;
        }
        if (cancelPending) {
            for (GameFrame waiting : pendingEvents) {
                waiting.canceled = true;
            }
        }
        frame.queue = this;
        frame.priority = priority;
        frame.sequence = nextSequence++;
        events.add(frame);
        pendingEvents.add(frame);
        frame.prepareFrame();
        if (pendingTask == null) {
            handler.post(dispatcher);
        }
    }

    /** Runs the next waiting step unless one is running. */
    public void runNext() {
        if (stopped || pendingTask != null) {
            return;
        }
        GameFrame frame = pendingEvents.poll();
        if (frame == null) {
            return;
        }
        pendingTask = new TouchUtils(frame);
        frame.runFrame();
        if (frame.canceled) {
            frame.finish();
        }
    }

    public void onFrameFinished(GameFrame frame) {
        events.remove(frame);
        if (pendingTask != null && pendingTask.frame == frame) {
            pendingTask = null;
            handler.post(dispatcher);
        }
    }
}
