// Stand-in for Play services' PendingResult status listener that completes a task
// (PendingResultUtil; the library's own name for it is obfuscated): success gives the converted
// value, failure the converted exception.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.ui.PendingResult;

public final class TaskStatusListener {
    private final PendingResult<Status> pendingResult;
    private final TaskCompletionSource<Object> taskSource;
    private final VoidConverter converter;
    private final PendingResultUtil.ExceptionConverter exceptionConverter;

    @SuppressWarnings("unchecked")
    public TaskStatusListener(PendingResult<Status> pendingResult, TaskCompletionSource taskSource, VoidConverter converter,
                              PendingResultUtil.ExceptionConverter exceptionConverter) {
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
