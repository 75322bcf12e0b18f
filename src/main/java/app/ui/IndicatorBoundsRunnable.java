/*
 * When run, applies an UploadState to an Uploader through its static accessor, then calls update,
 * strictly in that order.
 */
package app.ui;

final class IndicatorBoundsRunnable implements Runnable {
    private final Uploader bounds;
    private final UploadState margins;

    IndicatorBoundsRunnable(Uploader bounds, UploadState margins) {
        this.bounds = bounds;
        this.margins = margins;
    }

    @Override
    public final void run() {
        Uploader.access$500(this.bounds, this.margins);
        this.bounds.update();
    }
}
