package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.lang.reflect.Method;

public final class FingerprintDialogCallback implements DialogButtonCallback {

    private Activity hostActivity;

    public FingerprintDialogCallback(final Activity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public void onButtonClick(int btnId, Dialog dialog)
    {
        try {
            if ((btnId == R.id.confirm_yes_btn)) {
                Activity activity = hostActivity;
                try {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    Class<?> loaderClass = (Class<?>) ReflectionLoader.loadClass(
                            6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            TextUtils.indexOf("", '0', 0) + 48, (char) (ViewConfiguration.getWindowTouchSlop() >> 8));

                    Method method = loaderClass.getMethod("write", Context.class, String.class, Boolean.class);

                    // The null receiver means write must be static; invoking an instance method
                    // this way throws NullPointerException.
                    method.invoke(null, activity, "isEnableFingerPrint", Boolean.FALSE);
                } catch (Throwable e) {
                    // Rethrows the cause when there is one, so an exception thrown inside write
                    // surfaces as itself rather than wrapped in InvocationTargetException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                dialog.dismiss();
                return;
            }
            if ((btnId == R.id.confirm_no_btn)) {
                Activity activity = hostActivity;
                try {
                    int classId = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    int tbl = 47 - ExpandableListView.getPackedPositionGroup(0L);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class<?> loaderClass = (Class<?>) ReflectionLoader.loadClass(classId, tbl,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));

                    Method method = loaderClass.getMethod("write", Context.class, String.class, Boolean.class);

                    method.invoke(null, activity, "isEnableFingerPrint", Boolean.TRUE);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The security settings screen opens only after the flag write has succeeded.
                hostActivity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                dialog.dismiss();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, by casting to an inferred
     * unchecked type. The RuntimeException return type only lets callers write throw
     * sneakyThrow(e), because the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
