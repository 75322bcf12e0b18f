/*
 * Applies a "Month" filter on a click. A reflective no-argument read runs first, then two static
 * fields are read reflectively and passed, with the activity, position, mode, the list and the
 * label, to a static seven-parameter method named write. The target TextView is hidden only when
 * all of that completes, and any failure is rethrown unchecked with its cause preferred over the
 * wrapper.
 */
package app.ui;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

public final class MonthFilterClickListener implements View.OnClickListener {
    private Activity activity;
    private int mode;
    private int position;
    private List items;
    private TextView target;
    public MonthFilterClickListener(Activity activity, int position, int mode, List items, TextView target) {
        this.activity = activity;
        this.position = position;
        this.mode = mode;
        this.items = items;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        try {
            try {
                // The loader arguments are recomputed from framework queries on every click; read
                // is found with getDeclaredMethod, so it must be declared on the loaded class
                // itself rather than inherited.
                int base = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ReflectionLoader.loadClass(base, 48 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getDeclaredMethod("read", new Class[0]).invoke((Object) null, new Object[0]);
            } catch (Throwable e) {
                // Report the reflective target's own failure rather than its wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The label is the only literal argument; the Year listener makes the same
            // seven-argument write call with "Year".
            String str = "Month";
            Activity activity2 = this.activity;
            int i = this.position;
            int i2 = this.mode;
            // Both fields are read with get(null), so they must be static; errors from these reads
            // skip the unwrapping used around the invoke calls.
            Object filterView = ((Class) ReflectionLoader.loadClass(TextUtils.indexOf("", "") + 5, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, (char) (-1 - ExpandableListView.getPackedPositionChild(0L)))).getField("setActionBarVisibilityCallback").get(null);
            Object filterText = ((Class) ReflectionLoader.loadClass(5 - (android.os.Process.getThreadPriority(0) + 20 >> 6), TextUtils.indexOf("", '0', 0, 0) + 48, (char) (ViewConfiguration.getScrollBarSize() >> 8))).getField("setOverlayMode").get(null);
            List list = this.items;
            try {
                // Order must match the parameter types given to getMethod: Activity, int, int,
                // View, TextView, String, List.
                Object[] objArr = new Object[7];
                objArr[0] = activity2;
                objArr[1] = Integer.valueOf(i);
                objArr[2] = Integer.valueOf(i2);
                objArr[3] = filterView;
                objArr[4] = filterText;
                objArr[5] = str;
                objArr[6] = list;
                ((Class) ReflectionLoader.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 6, (byte) KeyEvent.getModifierMetaStateMask() + 48, (char) (-1 - MotionEvent.axisFromString("")))).getMethod("write", new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, View.class, TextView.class, String.class, List.class}).invoke((Object) null, objArr);
            } catch (Throwable e) {
                // Any exception carrying a cause is swapped for that cause, so a caller sees the
                // callee's own exception rather than InvocationTargetException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The view is hidden only after write returns normally, and an invisible view is left
            // as it is.
            if (this.target.getVisibility() == View.VISIBLE) {
                this.target.setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
