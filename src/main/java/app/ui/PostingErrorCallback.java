/*
 * When a task fails, posts the stored Runnable to the handler taken from HandlerHost and ignores
 * the exception itself.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;

final class PostingErrorCallback implements OnFailureListener {
    private final HandlerHost handler;
    private final Runnable runnable;

    PostingErrorCallback(HandlerHost handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void onFailure(Exception error) {
        HandlerHost.getHandler(handler).post(runnable);
    }
}
