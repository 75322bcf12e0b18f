/*
 * Records activity resume and pause on the worker thread and passes each event's time to the
 * engagement tracker and the session tracker. A resume cancels the scheduler's delayed check and
 * clears the background flag. A pause schedules that check and sets the flag. initialize posts a
 * resume stamped with the clock time at the moment of initialization. The main-thread handler is
 * created lazily, before the scheduler ever uses it.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

public final class LifecycleTimer extends ComponentBase {
    Handler handler;
    protected SessionTracker sessionTracker = new SessionTracker(this);
    protected EngagementTracker engagementTracker = new EngagementTracker(this);
    private PendingCallbackScheduler scheduler = new PendingCallbackScheduler(this);

    LifecycleTimer(ComponentHost host) {
        super(host);
    }

    protected final void initialize() {
        long currentTime = getClock().currentTime();
        // The time is captured now, not when the callback runs, so the resume is stamped with the
        // initialization time.
        getScheduler().post(new DeferredCallback(this, currentTime));
    }

    @Override
    protected final boolean needsInitialization() {
        return false;
    }

    final void ensureHandler() {
        checkOnWorkerThread();
        if (this.handler == null) {
            // The handler is bound to the main looper, so the scheduler's delayed checks run on
            // the main thread.
            this.handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }

    final void onResume(long time) {
        checkOnWorkerThread();
        // PendingCallbackScheduler uses the handler without a null check, so the handler must
        // exist before cancel or schedule is called.
        ensureHandler();
        getLogger().verbose().log("Activity resumed, time", time);
        this.scheduler.cancel();
        this.engagementTracker.onResume(time);
        SessionTracker tracker = this.sessionTracker;
        tracker.owner.checkOnWorkerThread();
        // The session is updated only when the host is enabled. The background flag is cleared
        // only when BACKGROUND_STATE is on.
        if (tracker.owner.host.isEnabled()) {
            if (tracker.owner.getConfig().isEnabled(FeatureFlags.BACKGROUND_STATE)) {
                tracker.owner.getPreferences().inBackground.set(false);
            }
            tracker.update(tracker.owner.getClock().elapsedTime(), false);
        }
    }

    final void onPause(long time) {
        checkOnWorkerThread();
        ensureHandler();
        getLogger().verbose().log("Activity paused, time", time);
        this.scheduler.schedule();
        this.engagementTracker.onPause(time);
        SessionTracker tracker = this.sessionTracker;
        // A pause updates only the background flag and leaves the session tracker's time
        // untouched.
        if (tracker.owner.getConfig().isEnabled(FeatureFlags.BACKGROUND_STATE)) {
            tracker.owner.getPreferences().inBackground.set(true);
        }
    }

    public final boolean tryRun(boolean force, boolean immediate) {
        return this.engagementTracker.recordEngagement(force, immediate);
    }
}
