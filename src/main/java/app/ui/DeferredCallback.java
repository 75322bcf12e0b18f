/*
 * Carries a timestamp taken when it is posted, so the owning LifecycleTimer's onResume receives
 * that time rather than the time the runnable runs.
 */
package app.ui;

final class DeferredCallback implements Runnable {
    private final LifecycleTimer owner;
    private final long time;

    DeferredCallback(LifecycleTimer owner, long time) {
        this.owner = owner;
        this.time = time;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.onResume(this.time);
    }
}
