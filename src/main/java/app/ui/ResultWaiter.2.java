/*
 * Runs a fetch while holding the monitor of result, stores its value, and in finally notifies one
 * waiter on that monitor, even when fetch throws.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;

final class ResultWaiter implements Runnable {
    private AtomicReference result;
    private ClientHolder holder;

    @Override
    public final void run() {
        synchronized (result) {
            try {
                Object res = holder.getProvider().fetch(
                        holder.getRequest().build());
                result.set(res);
            } finally {
                result.notify();
            }
        }
    }
}
