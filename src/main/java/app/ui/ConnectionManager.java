/*
 * Keeps one process-wide instance that queues IPC requests onto its current BindConnection and
 * hands out increasing request ids. When the connection refuses a request, a new connection takes
 * its place. The application context and the single-thread scheduled executor are exposed through
 * static accessors that take the manager.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Sends IPC requests over a shared bound connection.
 */
public final class ConnectionManager {

    private static ConnectionManager instance;
    private final ScheduledExecutorService executor;
    private final Context context;
    /**
     * Starts with a connection tied to this manager; send swaps in a fresh one whenever enqueue
     * returns false.
     */
    private BindConnection connection = new BindConnection(this);
    private int nextId = 1;

    public static ConnectionManager getInstance(Context context) {
        synchronized (ConnectionManager.class) {
            if (instance == null) {
                // Created lazily under the class lock so concurrent callers share one instance;
                // the context passed by any later caller is ignored.
                instance = new ConnectionManager(context,
                        ExecutorProvider.current().newScheduledExecutor(
                        1,
                        new OrderJsonParser("MessengerIpcClient", (byte) 0),
                        ExecutorPriority.STANDARD));
            }
            return instance;
        }
    }

    private ConnectionManager(Context context, ScheduledExecutorService threadpool) {
        executor = threadpool;
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not retain a shorter-lived context.
        this.context = context.getApplicationContext();
    }

    public final <T> Deferred<T> send(IpcRequest<T> request) {
        synchronized (this) {
            // When enqueue returns false, a new connection replaces the old one and the request is
            // enqueued there; the second enqueue's result is not checked.
            if (!connection.enqueue(request)) {
                connection = new BindConnection(this);
                connection.enqueue(request);
            }
            return request.completion.task;
        }
    }

    public final int nextId() {
        synchronized (this) {
            // Post-increment returns 1 on the first call, then 2, 3 and so on; the lock keeps ids
            // unique across threads.
            return nextId++;
        }
    }

    public static Context contextOf(ConnectionManager manager) {
        return manager.context;
    }

    public static ScheduledExecutorService executorOf(ConnectionManager manager) {
        return manager.executor;
    }

}
