// Plain stand-in for androidx.media3 (AARs, not served as jars): makes a named handler thread of a codec.
package unnamed;

public class HandlerThreadSupplier {
    public final int threadId;
    public final int kind;

    public HandlerThreadSupplier(int threadId, int kind) {
        this.threadId = threadId;
        this.kind = kind;
    }

    public Object get() {
        return new android.os.HandlerThread("Codec:" + threadId + ":" + kind);
    }
}
