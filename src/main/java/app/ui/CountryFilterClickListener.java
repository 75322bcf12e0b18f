/*
 * Applies a "Country" filter when clicked. It first calls a no-argument static read reflectively,
 * then reads two static fields reflectively. It passes them, with the activity, position, mode,
 * both lists and the label, to a static eight-parameter method. The target TextView is hidden
 * afterwards only if every step succeeded. Constructor arguments are only stored and handed on
 * unchanged on every click, and every failure is rethrown unchecked.
 */
package app.ui;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class CountryFilterClickListener implements View.OnClickListener {
    private Activity activity;
    private int mode;
    private int position;
    /**
     * The same list references given to the constructor are passed on each click, so changes made
     * to them elsewhere show up in the next call.
     */
    private ArrayList items;
    private ArrayList otherItems;
    private TextView target;
    public CountryFilterClickListener(Activity activity, int position, int mode, ArrayList items, ArrayList otherItems, TextView target) {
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
                ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.MeasureSpec.getMode(0) + 47, (char) KeyEvent.getDeadChar(0, 0))).getMethod("read", new Class[0]).invoke((Object) null, new Object[0]);
            } catch (Throwable e) {
                // Report the reflective target's own failure rather than its wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String str = "Country";
            Activity activity2 = this.activity;
            int i = this.position;
            int i2 = this.mode;
            // getDeclaredField sees only fields declared on that class itself, and get(null) reads
            // it as a static field; a failure here is not unwrapped and reaches the outer catch as
            // thrown.
            Object filterView = ((Class) ReflectionLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0), 47 - (android.os.Process.myTid() >> 22), (char) ExpandableListView.getPackedPositionGroup(0L))).getDeclaredField("setContentHeight").get(null);
            Object filterText = ((Class) ReflectionLoader.loadClass(MotionEvent.axisFromString("") + 6, TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) (TextUtils.indexOf("", '0', 0) + 1))).getField("setShowingForActionMode").get(null);
            ArrayList arrayList = this.items;
            ArrayList arrayList2 = this.otherItems;
            try {
                // Elements must follow the parameter order given to getMethod; the two ints are
                // boxed here and unboxed by invoke, and filterView and filterText must be a View
                // and a TextView or invoke rejects them.
                Object[] objArr = new Object[8];
                objArr[0] = activity2;
                objArr[1] = Integer.valueOf(i);
                objArr[2] = Integer.valueOf(i2);
                objArr[3] = filterView;
                objArr[4] = filterText;
                objArr[5] = str;
                objArr[6] = arrayList;
                objArr[7] = arrayList2;
                ((Class) ReflectionLoader.loadClass(View.getDefaultSize(0, 0) + 5, TextUtils.getTrimmedLength("") + 47, (char) (android.os.Process.myTid() >> 22))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, View.class, TextView.class, String.class, List.class, List.class}).invoke((Object) null, objArr);
            } catch (Throwable e) {
                // Any throwable with a cause is replaced by that cause, not just an invocation
                // wrapper; one without a cause is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Hides the target only when it is currently VISIBLE, setting it to GONE.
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
