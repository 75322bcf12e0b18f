/*
 * Wraps a TaskTarget as a Callable whose call delegates to TaskTarget.runTask with it.
 */
package app.ui;

import java.util.concurrent.Callable;

final class LooperTask implements Callable {
    private final TaskTarget looper;

    LooperTask(TaskTarget looper) {
        this.looper = looper;
    }

    @Override
    public final Object call() {
        return TaskTarget.runTask(looper);
    }
}
