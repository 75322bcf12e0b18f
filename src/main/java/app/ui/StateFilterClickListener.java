/*
 * Applies a "State" filter when clicked. A reflective no-argument read runs first; then one static
 * field is read with getDeclaredField and another with getField. Both go, with the activity,
 * position, mode, two lists and the label, into a static eight-parameter method found with
 * getDeclaredMethod. The target TextView is hidden afterwards if visible, and every failure is
 * rethrown unchecked, replaced by its cause where one exists.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class StateFilterClickListener implements View.OnClickListener {
    private Activity activity;
    private int mode;
    private int position;
    /**
     * These references are kept, not copied, and handed to the filter method on each click.
     */
    private ArrayList items;
    private ArrayList otherItems;
    private TextView target;
    public StateFilterClickListener(Activity activity, int position, int mode, ArrayList items, ArrayList otherItems, TextView target) {
        this.activity = activity;
        this.position = position;
        this.mode = mode;
        this.items = items;
        this.otherItems = otherItems;
        this.target = target;
    }
    @Override
    public final void onClick(View view) {
        try {
            try {
                // This base is scoped to the inner try block, which is why another base can be
                // declared below.
                int base = KeyEvent.getDeadChar(0, 0) + 5;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class) ReflectionLoader.loadClass(base, (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 46, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getMethod("read", new Class[0]).invoke((Object) null, new Object[0]);
            } catch (Throwable e) {
                // Report the reflective target's own failure rather than its wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String str = "State";
            Activity activity2 = this.activity;
            int i = this.position;
            int i2 = this.mode;
            // These locals only feed the next loadClass call; they are recomputed per click.
            int base = TextUtils.lastIndexOf("", '0') + 6;
            int bound = View.MeasureSpec.getSize(0) + 47;
            float complexToFloat = TypedValue.complexToFloat(0);
            // getDeclaredField finds only fields declared on that class itself, while the next
            // lookup uses getField, which sees public fields including inherited ones.
            Object filterView = ((Class) ReflectionLoader.loadClass(base, bound, (char) (complexToFloat > 0.0F ? 1 : (complexToFloat == 0.0F ? 0 : -1)))).getDeclaredField("setTabContainer").get(null);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object filterText = ((Class) ReflectionLoader.loadClass(4 - (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)), (android.os.Process.myTid() >> 22) + 47, (char) TextUtils.getTrimmedLength(""))).getField("setWindowCallback").get(null);
            ArrayList arrayList = this.items;
            ArrayList arrayList2 = this.otherItems;
            try {
                // Element order has to match the parameter types handed to getDeclaredMethod,
                // ending with the two lists in constructor order: items, then otherItems.
                Object[] objArr = new Object[8];
                objArr[0] = activity2;
                objArr[1] = Integer.valueOf(i);
                objArr[2] = Integer.valueOf(i2);
                objArr[3] = filterView;
                objArr[4] = filterText;
                objArr[5] = str;
                objArr[6] = arrayList;
                objArr[7] = arrayList2;
                ((Class) ReflectionLoader.loadClass(5 - KeyEvent.keyCodeFromString(""), Drawable.resolveOpacity(0, 0) + 47, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, View.class, TextView.class, String.class, List.class, List.class}).invoke((Object) null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only if read, both field reads and the filter call all return normally; an
            // INVISIBLE target is left INVISIBLE.
            if (this.target.getVisibility() == View.VISIBLE) {
                this.target.setVisibility(View.GONE);
            }
        } catch (Throwable throwable) {
            // rethrow never returns normally; writing throw in front lets onClick end without a
            // return path.
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
