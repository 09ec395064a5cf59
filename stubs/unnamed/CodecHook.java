// Plain stand-in for androidx.media3 (AARs, not served as jars): a codec hook, with nothing in it.
package unnamed;

public class CodecHook {
}
