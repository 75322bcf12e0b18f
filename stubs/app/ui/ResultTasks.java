// Stand-in for Play services' com.google.android.gms.common.internal.PendingResultUtil: turns a failed
// status into the exception that fails the task.
package app.ui;

import com.google.android.gms.common.api.Status;

public final class ResultTasks {

    public interface ExceptionConverter {
        Exception convert(Status status);
    }

    public static final ExceptionConverter defaultConverter = new ExceptionConverter() {
        @Override
        public Exception convert(Status status) {
            return new IllegalStateException(status.getStatusCode() + ": " + status.getStatusMessage());
        }
    };

    private ResultTasks() {
    }
}
