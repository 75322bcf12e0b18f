package app.ui;

import com.google.android.gms.common.internal.TaskStatusListener;

/**
 * Source of a Result for value type R.
 */
public interface PendingResult<R>
{
    Result<R> createResult();

    /** Tells the listener the call's status once it has finished. */
    void addStatusListener(TaskStatusListener listener);
}
