package app.ui;

/**
 * On any failure, posts the runnable to the host's handler. The error itself is not passed on.
 */
final class PostingErrorCallback implements FailureListener {
    private final HandlerHost handler;
    private final Runnable runnable;

    PostingErrorCallback(HandlerHost handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void onFailure(Exception error) {
        // The runnable runs later on that handler's thread, not on the caller's.
        HandlerHost.getHandler(handler).post(runnable);
    }
}
