// Plain stand-in for Firebase Crashlytics' SettingsV3JsonTransform, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class SettingsHelper implements SettingsJsonParser {
    public SettingsHelper(int kind) {
    }

    @Override
    public CrashSettings parse(SettingsHelper helper, org.json.JSONObject json) {
        return null;
    }
}
