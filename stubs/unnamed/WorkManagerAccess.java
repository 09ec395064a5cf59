// Plain stand-in for androidx.work's WorkManagerImpl, renamed into the unnamed package (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package unnamed;

public class WorkManagerAccess {
    public Database database;

    public static WorkManagerAccess getInstance(android.content.Context context) {
        return null;
    }

    public static class Database {
        public Dao workSpecDao() {
            return null;
        }
    }

    public static class Dao {
        public WorkSpecRecord getWorkSpec(String id) {
            return null;
        }
    }
}
