// Stand-in for Play services' com.google.android.gms.tasks.TaskCompletionSource: holds the task that a
// finished call completes.
package app.ui;

import com.google.android.gms.tasks.Task;

public class TaskSource<T> {
    public Task<T> task;

    public void setResult(T result) {
        task = Task.forResult(result);
    }

    public void setException(Exception e) {
        task = Task.forException(e);
    }
}
