// Plain stand-in for Google Play services / Firebase messaging (not served as jars): Tasks: a finished task, or the task of a callable run at once.
package com.google.android.gms.tasks;

public final class Tasks {
    public static Task forResult(final Object result) {
        return new Task() {
            @Override
            public boolean isSuccessful() {
                return true;
            }

            @Override
            public Object getResult() {
                return result;
            }

            @Override
            public Object getResult(Class type) {
                return result;
            }

            @Override
            public Exception getException() {
                return null;
            }
        };
    }

    public static Task call(java.util.concurrent.Executor executor, java.util.concurrent.Callable callable) {
        try {
            return forResult(callable.call());
        } catch (Exception e) {
            return forResult(null);
        }
    }
}
