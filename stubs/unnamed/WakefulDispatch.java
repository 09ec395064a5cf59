// Plain stand-in for Google Play services / Firebase messaging (not served as jars): sends an intent under a wake lock; it sends it plainly.
package unnamed;

public final class WakefulDispatch {
    public static void send(android.content.Context context, IntentServiceLink link, android.content.Intent intent) {
        link.send(intent);
    }
}
