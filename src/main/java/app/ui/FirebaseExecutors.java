package app.ui;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FirebaseExecutors {
    private static final Executor DIRECT = command -> command.run();

    /**
     * Returns an executor that calls {@link Runnable#run} on the {@link Runnable} to be executed.
     */
    public static Executor direct() {
        // Runs the command at once on the calling thread, so its exceptions reach the caller.
        return DIRECT;
    }

    /** Returns a new executor with at most one thread, which ends after 30 idle seconds. */
    public static Executor newBackgroundExecutor() {
        // With an unbounded queue, tasks run one at a time in submission order and submission is
        // never rejected for lack of room.
        return new ThreadPoolExecutor(
                /* corePoolSize= */ 0,
                /* maxPoolSize= */ 1,
                /* keepAliveTime= */ 30L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                runnable -> new Thread(runnable, "firebase-iid-executor"));
    }
}
