// Stand-in for Play services' PendingResult status listener that completes a task
// (PendingResultUtil): success gives the converted value, failure the converted exception.
package app.ui;

import com.google.android.gms.common.api.Status;

public final class TaskStatusListener {
    private final PendingResult<Status> pendingResult;
    private final TaskSource<Object> taskSource;
    private final VoidConverter converter;
    private final ResultTasks.ExceptionConverter exceptionConverter;

    @SuppressWarnings("unchecked")
    public TaskStatusListener(PendingResult<Status> pendingResult, TaskSource taskSource, VoidConverter converter,
                              ResultTasks.ExceptionConverter exceptionConverter) {
        this.pendingResult = pendingResult;
        this.taskSource = taskSource;
        this.converter = converter;
        this.exceptionConverter = exceptionConverter;
    }

    public void onComplete(Status status) {
        if (status.isSuccess()) {
            taskSource.setResult(converter.convert(status));
        } else {
            taskSource.setException(exceptionConverter.convert(status));
        }
    }
}
