/*
 * Dispatches messages arriving on the given looper's thread by their what code: 1 flushes the
 * callbacks' pending actions, 2 asks them to retry the connection, and any other code is only
 * logged as a warning.
 */
package app.ui;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class ClientHandler extends LooperHandler {
    private final ClientCallbacks callbacks;

    ClientHandler(ClientCallbacks clientCallbacks, Looper looper) {
        super(looper);
        callbacks = clientCallbacks;
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;

        if (what != 1) {
            if (what != 2) {
                Log.w("GoogleApiClientImpl", new StringBuilder(31).append("Unknown message id: ").append(what).toString());
            } else {
                this.callbacks.retryConnection();
            }
        } else {
            this.callbacks.flushPendingActions();
        }
    }
}
