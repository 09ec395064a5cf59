// Plain stand-in for androidx.media3 (AARs, not served as jars): the database provider of the cache over SQLiteOpenHelper.
package unnamed;

public class CacheDatabaseHelper extends android.database.sqlite.SQLiteOpenHelper {
    public CacheDatabaseHelper(android.content.Context context) {
        super(context, "exoplayer_internal.db", null, 1);
    }

    @Override
    public void onCreate(android.database.sqlite.SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
