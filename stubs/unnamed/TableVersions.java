// Plain stand-in for androidx.media3 (AARs, not served as jars): the versions of the cache tables, kept in a table of their own.
package unnamed;

public final class TableVersions {
    public static int getVersion(android.database.sqlite.SQLiteDatabase db, int feature, String instanceUid) {
        db.execSQL("CREATE TABLE IF NOT EXISTS ExoPlayerVersions (feature INTEGER NOT NULL, instance_uid TEXT NOT NULL, version INTEGER NOT NULL, PRIMARY KEY (feature, instance_uid))");
        try (android.database.Cursor c = db.query("ExoPlayerVersions", new String[] {"version"}, "feature = ? AND instance_uid = ?",
                new String[] {Integer.toString(feature), instanceUid}, null, null, null)) {
            return c.moveToFirst() ? c.getInt(0) : -1;
        }
    }

    public static void setVersion(android.database.sqlite.SQLiteDatabase db, int feature, String instanceUid) {
        getVersion(db, feature, instanceUid);
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("feature", feature);
        values.put("instance_uid", instanceUid);
        values.put("version", 1);
        db.replaceOrThrow("ExoPlayerVersions", null, values);
    }
}
