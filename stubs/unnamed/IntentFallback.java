// Plain stand-in for Google Play services / Firebase messaging (not served as jars): the fallback after handling a message intent, with nothing in it.
package unnamed;

public class IntentFallback {
    public IntentFallback(boolean foreground, android.content.Context context, android.content.Intent intent) {
    }
}
