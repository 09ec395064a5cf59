// Plain stand-in for androidx.media3 (AARs, not served as jars): a set of flags keyed by int.
package unnamed;

public class FlagSet {
    public final android.util.SparseBooleanArray flags = new android.util.SparseBooleanArray();

    public int keyAt(int index) {
        return flags.keyAt(index);
    }
}
