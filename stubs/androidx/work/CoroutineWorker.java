// Plain stand-in for androidx.work (WorkManager) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.work;

public class CoroutineWorker extends androidx.work.ListenableWorker {
    public unnamed.ResultFuture getFuture$work_runtime_ktx_release() {
        return null;
    }

    public Object getJob$work_runtime_ktx_release() {
        return null;
    }
}
