// Plain stand-in for Google Play services' tasks (not served as a jar): told when a task is done.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
