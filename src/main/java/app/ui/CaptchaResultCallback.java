/*
 * Abstract handler that forwards cancellation to an optional CaptchaListener and leaves success
 * handling to subclasses.
 */
package app.ui;

import android.os.Bundle;

public abstract class CaptchaResultCallback {
    private CaptchaListener listener;

    public CaptchaResultCallback(CaptchaListener listener) {
        this.listener = listener;
    }

    /**
     * Both cancel overloads do nothing when the listener is null.
     */
    public void cancel(CancelInfo cancelInfo) {
        if (this.listener != null) {
            this.listener.onCancel(cancelInfo);
        }
    }

    public void cancel() {
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }

    public abstract void onSuccess(Bundle bundle);
}
