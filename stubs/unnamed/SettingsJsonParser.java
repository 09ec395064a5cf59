// Plain stand-in for Firebase Crashlytics' SettingsJsonTransform, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public interface SettingsJsonParser {
    CrashSettings parse(SettingsHelper helper, org.json.JSONObject json);
}
