/*
 * Holds two unrelated pieces. As a Runnable it drives camera focus: it marks focus done on the
 * worker's outer CameraFocusManager and then schedules the next auto focus. run needs the
 * constructor that takes a worker, since the no-arg one leaves the worker unset. The static
 * methods wrap PendingTask use. execute submits a callable to an executor and returns the task at
 * once. await blocks a background thread until the task ends or the timeout passes, using
 * LatchListener. getResult turns a finished task into its value or an exception. The two blocking
 * paths share getResult, so success, cancellation and failure are reported the same way.
 */
package app.ui;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskRunner implements Runnable {
    private CameraFocusManager$3 worker;

    public TaskRunner() {}

    public TaskRunner(CameraFocusManager$3 worker) {
        this.worker = worker;
    }

    @Override
    public final void run() {
        CameraFocusManager$3 worker = this.worker;
        // Focus is marked done before the next auto focus is scheduled, so the scheduling step
        // sees the finished state.
        CameraFocusManager.markFocusDone(worker.this$0);
        CameraFocusManager.scheduleAutoFocus(worker.this$0);
    }

    public static <TResult> PendingTask<TResult> execute(Executor executor, Callable<TResult> callable) {
        if (executor == null) {
            throw new NullPointerException("Executor must not be null");
        }
        // The task is returned before the executor runs anything. The same task goes to the
        // runnable together with the callable.
        SimpleTask<TResult> source = new SimpleTask<>();
        executor.execute(new TaskCallRunnable(source, callable));
        return source;
    }

    public static <TResult> TResult await(PendingTask<TResult> task, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // Refused on the main thread because this call blocks the calling thread until completion
        // or timeout.
        if (ThreadChecks.isMainThread()) {
            throw new IllegalStateException("Must not be called on the main application thread");
        }
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        if (unit == null) {
            throw new NullPointerException("TimeUnit must not be null");
        }

        // A task that has already finished is unwrapped directly, without registering listeners or
        // waiting.
        if (task.isComplete()) {
            return getResult(task);
        }

        // one latch shared by the success, failure and cancel callbacks.
        LatchListener listener = new LatchListener((byte) 0);
        // The same listener is registered for all three outcomes, so whichever ends the task first
        // opens the latch.
        task.addSuccessListener(ListenerExecutors.DEFAULT, listener);
        task.addFailureListener(ListenerExecutors.DEFAULT, listener);
        task.addCanceledListener(ListenerExecutors.DEFAULT, listener);

        // On timeout the task is left as it is and only this caller stops waiting. The listeners
        // stay registered.
        if (!listener.latch.await(timeout, unit)) {
            throw new TimeoutException("Timed out waiting for Task");
        }
        return getResult(task);
    }

    /**
     * Expects a finished task. A success returns the result, a cancellation throws
     * CancellationException, and any other outcome wraps the task's exception in
     * ExecutionException.
     */
    public static <TResult> TResult getResult(PendingTask<TResult> task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }

    // releases the latch on the first terminal callback.
    public static final class LatchListener implements TaskCompletionListener {
        /**
         * Starts at a count of one, so the first callback opens it. Later callbacks count down a
         * latch that is already at zero and change nothing.
         */
        public final CountDownLatch latch;

        private LatchListener() {
            this.latch = new CountDownLatch(1);
        }

        @Override
        public final void onCanceled() {
            latch.countDown();
        }

        @Override
        public final void onFailure(Exception e) {
            latch.countDown();
        }

        @Override
        public final void onSuccess(java.lang.Object result) {
            latch.countDown();
        }

        /**
         * The byte argument is ignored. This constructor only exposes the private one, so await
         * can create the listener.
         */
        public LatchListener(byte b) {
            this();
        }
    }
}
