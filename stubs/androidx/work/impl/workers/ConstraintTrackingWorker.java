// Plain stand-in for androidx.work (WorkManager) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.work.impl.workers;

public class ConstraintTrackingWorker extends androidx.work.ListenableWorker {
    public static String g;
    public androidx.work.WorkerParameters b;
    public final Object c = new Object();
    public boolean d;
    public unnamed.ResultFuture e;
    public androidx.work.ListenableWorker f;
}
