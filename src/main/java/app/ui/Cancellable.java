/*
 * Contract for a task that can be cancelled and queried afterwards.
 */
package app.ui;

public interface Cancellable
{
    boolean cancel();
    
    boolean isCancelled();
}
