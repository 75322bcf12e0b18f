/*
 * Runs a subclass's work later by posting a runnable, built from this task and its host, to one
 * main-looper handler shared by all instances. The time of scheduling is recorded so callers can
 * tell whether a post is pending.
 */
package app.ui;

import android.os.Handler;

/**
 * Posts a task to the main looper after a delay.
 */
abstract class DelayedTask {
    private static volatile Handler handler;

    private final ServiceHost host;
    private final Runnable task;
    /**
     * Zero means not scheduled; schedule sets it from the host clock and cancel resets it.
     */
    volatile long scheduledTime;

    DelayedTask(ServiceHost host) {
        CommonUtils.Checks.checkNotNull(host);
        this.host = host;
        task = new DelayedTaskRunnable(this, host);
    }

    public abstract void execute();

    public final void schedule(long delayMillis) {
        // Cancelling first keeps at most one pending post per task, so a negative delay just
        // cancels.
        cancel();
        if (delayMillis < 0) return;

        // Record when the task was scheduled.
        scheduledTime = host.getClock().now();
        // A failed post is only logged with the requested delay.
        if (!getHandler().postDelayed(task, delayMillis)) {
            host.getLogger().error().log(
                    "Failed to schedule delayed post. time", delayMillis);
        }
    }

    /** Returns true if scheduled. */
    public final boolean isScheduled() {
        return scheduledTime != 0;
    }

    final void cancel() {
        scheduledTime = 0;
        getHandler().removeCallbacks(task);
    }

    private Handler getHandler() {
        // Double-checked locking on the volatile field creates the shared handler once.
        if (handler == null) {
            synchronized (DelayedTask.class) {
                if (handler == null) {
                    handler = new MainLooperHandler(host.getContext().getMainLooper());
                }
            }
        }
        return handler;
    }
}
