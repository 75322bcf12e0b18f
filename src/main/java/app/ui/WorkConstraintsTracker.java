package app.ui;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui.BasicNetwork;
import app.ui.Request$Priority;
import app.ui.RequestQueue;
import app.ui.VolleyLog;
import app.ui.addRequestFinishedListener;
import app.ui.cancelAll;
import app.ui.getBodyContentType;
import app.ui.getCache;
import app.ui.getSequenceNumber;
import app.ui.removeRequestFinishedListener;
import app.ui.start;
import app.ui.stop;

public final class WorkConstraintsTracker implements RequestQueue.CustomActionResultReceiver {
    static {
        getBodyContentType.RemoteActionCompatParcelizer("WorkConstraintsTracker");
    }

    private final RequestQueue<?>[] trackers;
    private final Request$Priority callback;
    private final Object lock;

    /**
     * @param context  a non-null {@link Context}
     * @param taskExecutor  handed to each constraint tracker
     * @param callback  notified of allowed and disallowed ids; may be null
     */
    public WorkConstraintsTracker(Context context, BasicNetwork taskExecutor, Request$Priority callback) {
        // Trackers get the application context, so a shorter-lived context passed in is not held
        // by them.
        Context appContext = context.getApplicationContext();

        this.callback = callback;
        this.trackers =
                new RequestQueue<?>[] {
                        new addRequestFinishedListener(appContext, taskExecutor),
                        new cancelAll(appContext, taskExecutor),
                        new getCache(appContext, taskExecutor),
                        new stop(appContext, taskExecutor),
                        new getSequenceNumber(appContext, taskExecutor),
                        new removeRequestFinishedListener(appContext, taskExecutor),
                        new start(appContext, taskExecutor)
                };
        this.lock = new Object();
    }

    /**
     * Hands the given {@link VolleyLog}s to every constraint tracker. Each tracker is
     * detached while it is updated and then gets this object as its listener again.
     *
     * @param items The {@link VolleyLog}s to track
     */
    public final void track(Iterable<VolleyLog> items) {
        // All three passes run under one lock. Because isAllowed takes the same lock, it never
        // sees some trackers updated and others not.
        synchronized (lock) {
            for (RequestQueue tracker : trackers) {
                // The test skips trackers that are already detached, so read is only called on a
                // real change.
                if (tracker.IconCompatParcelizer != null) {
                    tracker.IconCompatParcelizer = null;
                    tracker.read(tracker.IconCompatParcelizer, tracker.RemoteActionCompatParcelizer);
                }
            }
            for (RequestQueue<?> tracker : trackers) {
                tracker.write(items);
            }
            // This pass re-attaches only trackers not already pointing at this object.
            for (RequestQueue tracker : trackers) {
                if (tracker.IconCompatParcelizer != this) {
                    tracker.IconCompatParcelizer = this;
                    tracker.read(tracker.IconCompatParcelizer, tracker.RemoteActionCompatParcelizer);
                }
            }
        }
    }

    /**
     * Resets all the constraint trackers that still hold tracked ids.
     */
    public final void clear() {
        synchronized (lock) {
            for (RequestQueue tracker : trackers) {
                // Only trackers still holding ids are cleared and notified, so a second clear
                // sends no notice.
                if (!tracker.read.isEmpty()) {
                    tracker.read.clear();
                    tracker.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer(tracker);
                }
            }
        }
    }

    /**
     * Returns whether the specified id is free of constraints.
     *
     * @param id The {@link VolleyLog} id
     * @return {@code false} if a constraint tracker currently constrains the id, else {@code true}.
     */
    public final boolean isAllowed(String id) {
        // Java locks are reentrant, so the receiver method below can call this while already
        // holding the lock without deadlocking.
        synchronized (lock) {
            for (RequestQueue tracker : trackers) {
                // A tracker with no current value cannot constrain. Otherwise the id must also be
                // among that tracker's held ids to be blocked.
                if (tracker.RemoteActionCompatParcelizer != null &&
                        tracker.read(tracker.RemoteActionCompatParcelizer) &&
                        tracker.read.contains(id)) {
                    getBodyContentType.RemoteActionCompatParcelizer();
                    tracker.getClass().getSimpleName();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Passes those of the given ids that are allowed on to the callback.
     *
     * @param ids The {@link VolleyLog} ids to check
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(List<String> ids) {
        synchronized (lock) {
            // An empty or fully blocked input still reaches the callback, as an empty list.
            List<String> allowedIds = new ArrayList<>();
            for (String id : ids) {
                if (isAllowed(id)) {
                    getBodyContentType.RemoteActionCompatParcelizer();
                    allowedIds.add(id);
                }
            }
            // The callback may be null, as the constructor allows; results are then dropped.
            if (callback != null) {
                callback.RemoteActionCompatParcelizer(allowedIds);
            }
        }
    }

    /**
     * Passes the given ids on to the callback as no longer allowed.
     *
     * @param ids The {@link VolleyLog} ids that are no longer allowed
     */
    @Override
    public final void RemoteActionCompatParcelizer(List<String> ids) {
        synchronized (lock) {
            if (callback != null) {
                // Unlike the allowed path, these ids are passed through unfiltered.
                callback.write(ids);
            }
        }
    }
}
