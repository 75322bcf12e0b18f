/*
 * Message listener that ignores errors and, on success, passes its stored pending request to its
 * handler only when the platform SDK level is below 26.
 */
package app.ui;

import android.os.Build;

final class LegacyRequestListener implements MessageListener
{
    private RequestHandler handler;
    private PendingRequest argument;

    @Override
    public final void onError(final ErrorResponse2 errorResponse2) {
    }

    @Override
    public final void onSuccess(final Object o) {
        // Only older platforms need the handler to take over the request.
        if (Build.VERSION.SDK_INT < 26) {
            this.handler.handle(this.argument);
        }
    }

    /**
     * The handler and request are set only here and never reassigned afterwards.
     */
    LegacyRequestListener(final RequestHandler handler, final PendingRequest argument) {
        this.handler = handler;
        this.argument = argument;
    }
}
