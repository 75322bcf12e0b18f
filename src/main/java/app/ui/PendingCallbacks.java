package app.ui;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import app.ui.GifImageView;
import app.ui.getCurrentLoop;
import app.ui.getCurrentPosition;
import app.ui.getLastHeader;
import app.ui.getSavedState;
import app.ui.getWidth;
import app.ui.onStateNotSaved;
import app.ui.setTokenizer;

/**
 * Keeps weak references to pending loops and tasks so that they can be failed with a status.
 * Each entry carries a flag; entries without the flag are only failed by {@link #succeedAll()}.
 */
public final class PendingCallbacks {
    /**
     * Weak keys let an entry drop out once nothing else holds the loop, so pending work is never
     * kept alive only by this map.
     */
    final Map<getCurrentLoop<?>, Boolean> loops = Collections.synchronizedMap(new WeakHashMap<>());
    final Map<setTokenizer<?>, Boolean> tasks = Collections.synchronizedMap(new WeakHashMap<>());

    final void addLoop(getCurrentLoop<? extends GifImageView> loop, boolean callback) {
        loops.put(loop, callback);
        loop.RemoteActionCompatParcelizer(new getWidth(this, loop));
    }

    final <TResult> void addTask(setTokenizer<TResult> task, boolean callback) {
        tasks.put(task, callback);
        task.read().IconCompatParcelizer(new getSavedState(this, task));
    }

    final boolean hasPending() {
        return !loops.isEmpty() || !tasks.isEmpty();
    }

    public final void failAll() {
        dispatch(false, getCurrentPosition.read);
    }

    public final void succeedAll() {
        dispatch(true, onStateNotSaved.write);
    }

    /** Fails every flagged entry, or every entry when {@code completeAllLoops} is set. */
    private final void dispatch(boolean completeAllLoops, Status status) {
        Map<getCurrentLoop<?>, Boolean> loopsCopy;
        synchronized (loops) {
            // Iterating a synchronized map needs its lock, so copy under it and run callbacks
            // unlocked; entries added or removed meanwhile miss this pass.
            loopsCopy = new HashMap<>(loops);
        }
        Map<setTokenizer<?>, Boolean> tasksCopy;
        synchronized (tasks) {
            tasksCopy = new HashMap<>(tasks);
        }

        for (Map.Entry<getCurrentLoop<?>, Boolean> loop : loopsCopy.entrySet()) {
            // A true argument completes every loop whatever its flag.
            if (completeAllLoops || loop.getValue()) {
                loop.getKey().RemoteActionCompatParcelizer(status);
            }
        }
        for (Map.Entry<setTokenizer<?>, Boolean> task : tasksCopy.entrySet()) {
            // The same argument also applies to tasks, despite its name.
            if (completeAllLoops || task.getValue()) {
                task.getKey().RemoteActionCompatParcelizer(new getLastHeader(status));
            }
        }
    }
}
