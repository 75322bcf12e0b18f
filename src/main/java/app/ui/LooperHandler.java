package app.ui;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler bound to a given looper: what it is handed runs on that looper's thread.
 */
class LooperHandler extends Handler {

    LooperHandler(Looper looper) {
        super(looper);
    }
}
