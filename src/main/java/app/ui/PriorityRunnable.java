package app.ui;

import android.os.Process;

/**
 * Encapsulates a runnable with a priority.
 *
 */
public final class PriorityRunnable implements Runnable {

    private final Runnable task;

    private final int priority;

    /**
     * Create a new instance for the specified <code>Runnable</code>
     * object and thread priority.
     *
     * @param task
     *            the runnable to encapsulate
     * @param priority
     *            the thread priority to use at runtime
     */
    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    /**
     * Execute the encapsulated runnable.
     */
    public final void run() {
        // This sets the priority of the calling thread, and the priority is not restored
        // afterwards. A pooled thread keeps it for the tasks that follow.
        Process.setThreadPriority(this.priority);
        this.task.run();
    }
}
