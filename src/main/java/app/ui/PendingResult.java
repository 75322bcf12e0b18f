package app.ui;

/**
 * Source of a Result for value type R.
 */
public interface PendingResult<R>
{
    Result<R> createResult();
}
