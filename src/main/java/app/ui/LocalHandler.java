/*
 * Android Handler with pass-through constructors whose dispatchMessage is final, so subclasses can
 * handle messages but cannot change how they are dispatched.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler whose message dispatch cannot be overridden.
 */
public class LocalHandler extends Handler {
    public LocalHandler() {
    }

    public LocalHandler(Looper looper) {
        super(looper);
    }

    public LocalHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

    @Override
    public final void dispatchMessage(Message msg) {
        super.dispatchMessage(msg);
    }
}
