/*
 * Closes a dialog held in a static field named MediaDescriptionCompat on a class that
 * ClassResolver.write returns from three computed values. An exact className of
 * "EgiftPaymentActivity" only dismisses. Any other name also passes the clicked view and the
 * activity to a static method after the dismiss. Failures from reflection or from the invoked code
 * leave onClick unchecked.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class EgiftDismissClickListener implements View.OnClickListener {

    private Activity activity;
    private String className;

    public EgiftDismissClickListener(String className, Activity activity) {
        this.className = className;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        try {
            // A null className throws NullPointerException here, which the outer catch rethrows.
            if (className.equals("EgiftPaymentActivity")) {
                Class<?> expandedScanClass =
                        (Class<?>) ClassResolver.write(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 47,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));

                Field field = expandedScanClass.getField("MediaDescriptionCompat");
                // A null receiver works only for a static field, and if the field holds null,
                // dismiss throws NullPointerException.
                Dialog dialog = (Dialog) field.get(null);

                dialog.dismiss();

            } else {
                Class<?> expandedScanClass =
                        (Class<?>) ClassResolver.write(5 - TextUtils.indexOf("", "", 0),
                                47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));

                Field field = expandedScanClass.getField("MediaDescriptionCompat");
                Dialog dialog = (Dialog) field.get(null);
                dialog.dismiss();

                try {
                    Class<?> expandedDeclaredClass =
                            (Class<?>) ClassResolver.write(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    47 - View.MeasureSpec.getSize(0),
                                    (char) (android.os.Process.myTid() >> 22));

                    // getDeclaredMethod searches only methods declared on that class itself,
                    // matched by the exact (View, Activity) parameter list.
                    Method getDeclaredMethodMethod = expandedDeclaredClass.getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Activity.class);

                    getDeclaredMethodMethod.invoke(null, v, activity);
                } catch (Throwable e) {
                    // invoke wraps the callee's exception in InvocationTargetException, and taking
                    // the cause hands the original exception on instead.
                    Throwable cause = e.getCause();
                    if (cause != null) throw cause;
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }


    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged;
        // callers put throw before the call so the compiler sees the path end.
        throw (T) thrown;
    }
}
