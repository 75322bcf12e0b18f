/*
 * Tells whether the calling thread is the main thread by comparing its Looper with the main
 * Looper.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker {
    private final boolean checked;

    MainThreadChecker(Context context) {
        checked = false;
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
