/*
 * Reads every entry of a SharedPreferences store, parses each value as a JSONObject keyed by its
 * preference key, and deletes in place any entry whose value does not parse. The
 * PreferencesDataSource held by the constructor is not used by read.
 */
package dortanex.tech.analytics.domain.usecases;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PreferencesDataSource;

public final class PreferencesReader {

    final PreferencesDataSource source;

    public PreferencesReader(PreferencesDataSource source) {
        this.source = source;
    }


    /**
     * The result holds only entries that parsed. Null values are skipped but stay in storage,
     * while unparseable ones are removed with apply, which writes asynchronously. For example, a
     * stored string {"a":1} becomes a JSONObject, but an Integer 5 becomes "5", fails to parse,
     * and its key is deleted.
     */
    public HashMap<String, JSONObject> read(SharedPreferences preferences) {
        // Collect all stored entries.
        Map<String, ?> entries = preferences.getAll();

        HashMap<String, JSONObject> prepared = new HashMap<>();
        // Process each entry in the hashmap of found preferences.
        for (Map.Entry<String, ?> entry : entries.entrySet()) {
            //noinspection ConstantConditions
            if (entry == null) {
                continue;
            }
            try {
                if (entry.getValue() == null) {
                    continue;
                }
                JSONObject event = new JSONObject(entry.getValue().toString());
                prepared.put(entry.getKey(), event);
            } catch (JSONException | NullPointerException e) {
                // Delete the entry in case of an error.
                String key = entry.getKey();
                preferences.edit().remove(key).apply();
            }
        }
        return prepared;
    }
}
