// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource: holds the task that a
// finished call completes.
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    private Task<T> task;

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task = Task.forResult(result);
    }

    public void setException(Exception e) {
        task = Task.forException(e);
    }
}
