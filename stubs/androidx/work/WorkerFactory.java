// Plain stand-in for androidx.work (WorkManager) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.work;

public class WorkerFactory {
    public androidx.work.ListenableWorker a(android.content.Context context, String className, androidx.work.WorkerParameters parameters) {
        return null;
    }
}
