/*
 * Applies a "Year" filter on a click. It first invokes a static no-argument read reflectively,
 * then reads two static fields by reflection and passes them, with the activity, position, mode,
 * the list and the label, to a static seven-parameter write method. Unlike the mixed lookups in
 * other filter listeners, every lookup here uses getMethod or getField, so each member has to be
 * public.
 */
package app.ui;

import android.app.Activity;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

public final class YearFilterClickListener implements View.OnClickListener {
    private Activity activity;
    private int mode;
    private int position;
    /**
     * Only one list is stored, matching the seven-parameter write signature.
     */
    private List items;
    private TextView target;
    public YearFilterClickListener(Activity activity, int position, int mode, List items, TextView target) {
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
                ((Class) ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6, ExpandableListView.getPackedPositionChild(0L) + 48, (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("read", new Class[0]).invoke((Object) null, new Object[0]);
            } catch (Throwable e) {
                // Report the reflective target's own failure rather than its wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String str = "Year";
            Activity activity2 = this.activity;
            int i = this.position;
            int i2 = this.mode;
            // These locals exist only to build the next loadClass call and are recomputed on each
            // click.
            float length = PointF.length(0.0F, 0.0F);
            int base = 5 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1));
            int bound = 47 - ExpandableListView.getPackedPositionGroup(0L);
            float maxVolume = AudioTrack.getMaxVolume();
            Object filterView = ((Class) ReflectionLoader.loadClass(base, bound, (char) (1 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))))).getField("setActionBarHideOffset").get(null);
            // get(null) reads a static field; a failed lookup here is not unwrapped and reaches
            // the outer catch unchanged.
            Object filterText = ((Class) ReflectionLoader.loadClass(TextUtils.getCapsMode("", 0, 0) + 5, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47, (char) ExpandableListView.getPackedPositionGroup(0L))).getField("setUiOptions").get(null);
            List list = this.items;
            try {
                // Order must match getMethod's parameter list; position and mode are boxed here
                // and unboxed by invoke for the int parameters.
                Object[] objArr = new Object[7];
                objArr[0] = activity2;
                objArr[1] = Integer.valueOf(i);
                objArr[2] = Integer.valueOf(i2);
                objArr[3] = filterView;
                objArr[4] = filterText;
                objArr[5] = str;
                objArr[6] = list;
                ((Class) ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6, 47 - KeyEvent.normalizeMetaState(0), (char) KeyEvent.normalizeMetaState(0))).getMethod("write", new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, View.class, TextView.class, String.class, List.class}).invoke((Object) null, objArr);
            } catch (Throwable e) {
                // A thrown exception with a cause is replaced by the cause, so write's own
                // exception, not InvocationTargetException, reaches the caller.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs only after both reflective calls succeed.
            if (this.target.getVisibility() == View.VISIBLE) {
                // GONE removes the target from layout as well as hiding it.
                this.target.setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets checked exceptions out of onClick.
        throw (T) thrown;
    }
}
