package app.ui;

import android.os.Handler;

/**
 * Owner of the handler that PostingErrorCallback posts its runnable to on a failure.
 */
class HandlerHost {
    Handler handler;

    static Handler getHandler(HandlerHost host) {
        return host.handler;
    }
}
