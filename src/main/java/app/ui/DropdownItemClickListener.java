package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

/**
 * Applies a dropdown choice. It closes the popup and shows the chosen text. In Month and Year
 * modes it also stores the position in static fields.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    private Activity activity;
    private List allValues;
    private List items;
    private java.lang.String mode;
    private TextView textView;

    public DropdownItemClickListener(List items, List allValues, TextView textView, Activity activity, java.lang.String mode) {
        this.items = items;
        this.allValues = allValues;
        this.textView = textView;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Close the popup held in a reflectively resolved static field
            ((PopupWindow) ((java.lang.Class) ReflectionLoader.write(5 - TextUtils.indexOf("", ""), (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46, (char) Color.red(0))).getDeclaredField("setTitleOptional").get(null)).dismiss();
            // The position indexes into items, so items must line up with the adapter rows. A
            // shorter list throws here.
            java.lang.String choice = (java.lang.String) this.items.get(position);
            this.allValues.indexOf(choice);
            this.textView.setText(choice);
            this.textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
            // Remember the selected index for the month or year picker
            if (this.mode.equalsIgnoreCase("Month")) {
                ((java.lang.Class) ReflectionLoader.write(5 - KeyEvent.keyCodeFromString(""), 47 - View.combineMeasuredStates(0, 0), (char) TextUtils.indexOf("", "", 0))).getField("setSplitBackground").setInt(null, position);
                ((java.lang.Class) ReflectionLoader.write((android.os.Process.myPid() >> 22) + 5, TextUtils.indexOf("", '0', 0) + 48, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setCustomView").setBoolean(null, false);
            }
            // The mode is matched ignoring case. Any other mode only updates the text view, and a
            // null mode throws. The stored value is the position in items, not in allValues.
            if (this.mode.equalsIgnoreCase("Year")) {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) ReflectionLoader.write(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 47 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1))).getField("setPrimaryBackground").setInt(null, position);
                ((java.lang.Class) ReflectionLoader.write(4 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 47, (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("setWindowTitle").setBoolean(null, false);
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
