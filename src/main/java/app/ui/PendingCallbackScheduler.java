/*
 * Posts a check to the timer's main-thread handler 2000 ms after a pause and removes it on resume,
 * but only while DELAYED_CHECK is enabled. When the platform is supported and TIMED_CHECK is
 * enabled for the app, a new TimedCheckTask carrying the elapsed time is posted. Otherwise the
 * single reusable delayedRunnable is used.
 */
package app.ui;

final class PendingCallbackScheduler {
    private TimedCheckTask pendingCallback;
    final LifecycleTimer timer;
    private final Runnable delayedRunnable;

    PendingCallbackScheduler(LifecycleTimer lifecycleTimer) {
        this.timer = lifecycleTimer;
        this.delayedRunnable = new DelayedCheckTask(this);
    }

    final void cancel() {
        this.timer.checkOnWorkerThread();
        if (this.timer.getConfig().isEnabled(FeatureFlags.DELAYED_CHECK)) {
            // This uses the same condition as schedule, so it removes the kind of runnable that
            // schedule posts under the current configuration.
            if (!PlatformCheck.isSupported() || !this.timer.getConfig().isEnabledForApp(this.timer.getAppInfo().getAppId(), FeatureFlags.TIMED_CHECK)) {
                this.timer.handler.removeCallbacks(this.delayedRunnable);
            } else if (this.pendingCallback != null) {
                this.timer.handler.removeCallbacks(this.pendingCallback);
            }
        }
    }

    /**
     * This requires timer.handler to be set; LifecycleTimer.onPause calls ensureHandler first to
     * guarantee it.
     */
    final void schedule() {
        if (this.timer.getConfig().isEnabled(FeatureFlags.DELAYED_CHECK)) {
            if (!PlatformCheck.isSupported() || !this.timer.getConfig().isEnabledForApp(this.timer.getAppInfo().getAppId(), FeatureFlags.TIMED_CHECK)) {
                this.timer.handler.postDelayed(this.delayedRunnable, 2000);
                return;
            }
            // Each pause replaces pendingCallback, so cancel can remove only the most recently
            // posted TimedCheckTask.
            this.pendingCallback = new TimedCheckTask(this, this.timer.getClock().elapsedTime());
            this.timer.handler.postDelayed(this.pendingCallback, 2000);
        }
    }
}
