package app.ui;

final class TaskRunnable implements Runnable {
    private final DelayedRunnable task;
    private final TaskHost queue;

    TaskRunnable(DelayedRunnable task, TaskHost handler) {
        this.task = task;
        this.queue = handler;
    }

    @Override
    public final void run() {
        // prepare() runs on both passes: on the main thread, and again when the worker runs this.
        this.queue.prepare();
        // Hand the work over to the worker instead of running on the main thread.
        if (ThreadUtil.isMainThread()) {
            this.queue.worker().post(this);
            return;
        }
        // The flag is read before being reset to 0, so execute() runs only if the task was still
        // scheduled.
        boolean remove = this.task.isScheduled();
        DelayedRunnable.access$500(this.task, 0L);
        if (remove) {
            this.task.execute();
        }
    }
}
