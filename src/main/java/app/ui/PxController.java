package app.ui;

import android.content.Context;
import android.util.Log;

import com.evreren.msdk.CaptchaResultCallback;
import com.evreren.msdk.PXManager;

/**
 * Shared state of the bot-defence enforcers: the context the SDK manager was started with, the
 * broadcast channel the enforcement screens report on, and where their outcome goes.
 */
public final class PxController {
    private static PxController instance;

    public Context context;
    // false: results travel through the in-process LocalBroadcasts, not system broadcasts.
    public boolean useSystemBroadcasts;
    CaptchaResultCallback.Result lastCaptchaResult;
    CaptchaResultCallback.CancelReason lastCancelReason;
    static boolean captchaSolved;

    private PxController() {
    }

    public static synchronized PxController getInstance() {
        if (instance == null) {
            instance = new PxController();
        }
        // The enforcers work on the context the SDK manager was last started with.
        Context started = PXManager.getInstance().getContext();
        if (started != null) {
            instance.context = started;
        }
        return instance;
    }

    public static void onCaptchaSuccess() {
        captchaSolved = true;
    }

    public void onCaptchaResult(CaptchaResultCallback.Result result, CaptchaResultCallback.CancelReason reason) {
        this.lastCaptchaResult = result;
        this.lastCancelReason = reason;
    }

    public void handleException(Exception e) {
        Log.e("PxController", "enforcement failed", e);
    }
}
