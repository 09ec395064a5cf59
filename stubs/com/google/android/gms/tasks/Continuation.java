// Plain stand-in for Google Play services' tasks (not served as a jar): what follows a task, given
// the finished task.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
