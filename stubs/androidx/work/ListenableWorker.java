// Plain stand-in for androidx.work (WorkManager) (not served as a jar), named by a third-party branch of a merged class; it does nothing.
package androidx.work;

public class ListenableWorker {
    public androidx.work.Data getInputData() {
        return null;
    }

    public androidx.work.WorkerFactory getWorkerFactory() {
        return null;
    }

    public android.content.Context getApplicationContext() {
        return null;
    }

    public java.util.UUID getId() {
        return null;
    }

    public Object getTaskExecutor() {
        return null;
    }

    public java.util.concurrent.Executor getBackgroundExecutor() {
        return null;
    }

    public unnamed.ResultFuture startWork() {
        return null;
    }
}
