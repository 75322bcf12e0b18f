/*
 * Counts events against what has already been reported and, when a counting report policy is
 * active, posts to a handler and marks the outstanding events as reported.
 */
package app.ui;

import android.os.Handler;

final class ThrottledPoster {
    private final Handler handler;
    private final ReportPolicy policy;
    final long startTime;
    long eventCount;
    long reportedCount;
    long interval;

    ThrottledPoster(Handler handler, ReportPolicy reportPolicy) {
        this.policy = reportPolicy;
        this.handler = handler;
        this.startTime = TimeUtil.currentNanos();
    }

    /**
     * Acts only when unreported events exist, interval is positive and the policy uses a
     * CountingStrategy. For example, with eventCount 5 and reportedCount 3 it posts once and sets
     * reportedCount to 5.
     */
    final void maybeReport() {
        if (this.eventCount > this.reportedCount) {
            ReportPolicy.Strategy strategy = this.policy.strategy;
            if (this.interval > 0 && (strategy instanceof ReportPolicy.CountingStrategy)) {
                if (this.handler != null) {
                    this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
                // Updated even when handler is null, so those events are not retried.
                this.reportedCount = this.eventCount;
            }
        }
    }
}
