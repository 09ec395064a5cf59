// Plain stand-in for Google Play services / Firebase messaging (not served as jars): the link to the messaging service; it delivers nothing.
package unnamed;

public class IntentServiceLink {
    public IntentServiceLink(android.content.Context context) {
    }

    public com.google.android.gms.tasks.Task send(android.content.Intent intent) {
        return com.google.android.gms.tasks.Tasks.forResult(-1);
    }
}
