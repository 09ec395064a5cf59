// Plain stand-in for androidx.media3's NetworkTypeObserver receiver, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class NetworkChangeReceiver extends android.content.BroadcastReceiver {
    public Object listener;

    public NetworkChangeReceiver(NetworkStateListener listener, int kind) {
    }

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
