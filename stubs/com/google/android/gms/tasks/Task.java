// Plain stand-in for Google Play services' sign-in (not served as a jar); it does no real sign-in.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    public abstract Exception getException();

    /** A finished successful task calls the listener at once. */
    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (isSuccessful())
            listener.onSuccess(getResult());
        return this;
    }

    /** The stand-in runs nothing after a task: the task itself stands for what follows. */
    public Task continueWith(java.util.concurrent.Executor executor, Object continuation) {
        return this;
    }

    public Task continueWithTask(java.util.concurrent.Executor executor, Object continuation) {
        return this;
    }
}
