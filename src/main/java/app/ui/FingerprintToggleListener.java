package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import java.lang.reflect.Method;

public final class FingerprintToggleListener implements View.OnClickListener {

    private Activity activity;
    private String message;

    public FingerprintToggleListener(final Activity activity, final String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View v)
    {
        try {
            float length = PointF.length(0.0F, 0.0F);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // get(null) reads a static field; if that field holds null, the isChecked call below
            // throws NullPointerException.
            CompoundButton fingerPrintSwitch = (CompoundButton) ((Class<?>) ReflectionLoader.loadClass(
                    5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 46,
                    (char) Color.alpha(0))).getField("MediaSessionCompat$Token").get(null);
            if (fingerPrintSwitch.isChecked()) {
                try {
                    int classId = Color.red(0) + 5;
                    int tbl = TextUtils.getOffsetAfter("", 0) + 47;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> c = (Class<?>) ReflectionLoader.loadClass(classId, tbl,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                    Method method = c.getMethod("write", Activity.class, String.class);

                    method.invoke(null, activity, message);
                    // Returning here keeps the checked branch from also clearing the flag below.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            try {
                Class<?> c = (Class<?>) ReflectionLoader.loadClass(5 - TextUtils.getTrimmedLength(""),
                        47 - View.resolveSizeAndState(0, 0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16));
                Method method = c.getMethod("write", Context.class, String.class, Boolean.class);

                method.invoke(null, activity, "isEnableFingerPrint", Boolean.FALSE);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so that the original exception from write is
                // the one that escapes.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows without declaring checked types; the return type exists only for the throw
     * sneakyThrow(e) call form.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
