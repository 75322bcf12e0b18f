package app.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ReflectiveClickListener implements View.OnClickListener {
    private Activity activity;

    public ReflectiveClickListener(Activity activity) {
        this.activity = activity;
    }

    /**
     * Forwards the click to a static method resolved by reflection, passing the view and the
     * activity.
     */
    @Override
    public final void onClick(View view) {
        try {
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                java.lang.Class<?> target = (java.lang.Class<?>) ReflectionLoader.write(TextUtils.getCapsMode("", 0, 0) + 5, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46, (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                target.getMethod("MediaBrowserCompat$CustomActionResultReceiver", new java.lang.Class[]{View.class, Activity.class}).invoke(null, new java.lang.Object[]{view, this.activity});
            } catch (Throwable e) {
                // Surface the exception thrown by the invoked method itself
                Throwable cause = e.getCause();
                // Method.invoke wraps errors from the callee in InvocationTargetException. Lookup
                // failures typically have no cause and are rethrown as they are.
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The erased T lets any Throwable, checked or not, leave undeclared and unwrapped. The return
     * type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
