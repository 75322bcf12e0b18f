/*
 * A DelayedRunnable for the given TaskHost; execute readies the controller, logs a debug line,
 * then starts the Uploader's upload.
 */
package app.ui;

final class DelayedUploadTask extends DelayedRunnable {
    private final UploadController indicator;
    private final Uploader bounds;

    DelayedUploadTask(UploadController childIndicator, TaskHost handler, Uploader bounds) {
        super(handler);
        this.indicator = childIndicator;
        this.bounds = bounds;
    }

    @Override
    public final void execute() {
        // ensureReady runs before the logger is used or the upload starts.
        this.indicator.ensureReady();
        this.indicator.logger().debug().log("Starting upload from DelayedRunnable");
        this.bounds.startUpload();

    }
}
