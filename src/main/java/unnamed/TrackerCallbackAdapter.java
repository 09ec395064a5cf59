/*
 * Adapts a single callback method to four different methods on the target, chosen by kind: kinds 0
 * and 1 pass the argument on as a Boolean, and the others pass it as a b3.
 */
package unnamed;

public final class TrackerCallbackAdapter implements com.my.tracker.obfuscated.s {
    public final com.my.tracker.obfuscated.i2 target;
    public final int kind;

    public TrackerCallbackAdapter(com.my.tracker.obfuscated.i2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Object param) {
        switch (this.kind) {
            case 0:
                this.target.a((Boolean) param);
                break;
            case 1:
                this.target.b((Boolean) param);
                break;
            case 2:
                this.target.b((com.my.tracker.obfuscated.b3) param);
                break;
            // Kind 3 and every other unlisted value take this branch; a parameter of the wrong
            // type fails with ClassCastException.
            default:
                this.target.a((com.my.tracker.obfuscated.b3) param);
                break;
        }
    }
}
