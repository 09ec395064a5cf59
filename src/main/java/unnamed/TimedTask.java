/*
 * Deferred call that captures a tracker, a long and a float, and when run hands all three to one
 * static method of e0, chosen by kind.
 */
package unnamed;

import com.my.tracker.obfuscated.e0;

public final class TimedTask implements Runnable {
    public final int kind;
    public final e0 tracker;
    public final long longValue;
    public final float floatValue;

    public TimedTask(e0 tracker, long longValue, float floatValue, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.longValue = longValue;
        this.floatValue = floatValue;
    }

    @Override
    public final void run() {
        // Kind 0 calls C and kind 1 calls d; every other value, negatives included, calls e, even
        // though default is written first.
        switch (this.kind) {
            default: {
                long l = this.longValue;
                float f = this.floatValue;
                e0.e(this.tracker, l, f);
                break;
            }
            case 1: {
                long l = this.longValue;
                float f = this.floatValue;
                e0.d(this.tracker, l, f);
                break;
            }
            case 0: {
                long l = this.longValue;
                float f = this.floatValue;
                e0.C(this.tracker, l, f);
            }
        }
    }
}
