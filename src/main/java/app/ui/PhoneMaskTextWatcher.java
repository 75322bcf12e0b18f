package app.ui;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * Formats a phone number in place as it is typed. The field is read and written through a static
 * field resolved by reflection.
 */
public final class PhoneMaskTextWatcher implements TextWatcher {
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Inserts "(", ")", " " and "-" as the number is typed, giving "(xxx) xxx-xxxx"
    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            java.lang.String input = ((EditText) ((java.lang.Class) ReflectionLoader.write((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4, 47 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getField("AppCompatViewInflater").get(null)).getText().toString();
            int length = ((EditText) ((java.lang.Class) ReflectionLoader.write(5 - View.MeasureSpec.makeMeasureSpec(0, 0), Color.argb(0, 0, 0, 0) + 47, (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getField("AppCompatViewInflater").get(null)).getText().length();
            // Text ending in a space or hyphen is left as it is, so a separator reached by
            // deleting is not added again. No focus request is made in that case.
            if (!input.endsWith("-") && !input.endsWith(" ") && !input.endsWith(" ")) {
                // Each branch puts a separator before the last typed character. Length 1: "5"
                // becomes "(5". Length 5: "(5551" becomes "(555)1". Length 6: "(555)1" becomes
                // "(555) 1". Length 10: "(555) 1234" becomes "(555) 123-4".
                if (length == 1) {
                    // Without this check, coming back to the same length a second time would add a
                    // second bracket or space.
                    if (!input.contains("(")) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((TextView) ((java.lang.Class) ReflectionLoader.write((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, 46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getField("AppCompatViewInflater").get(null)).setText(new StringBuilder(input).insert(input.length() - 1, "(").toString());
                        EditText editText = (EditText) ((java.lang.Class) ReflectionLoader.write(5 - (android.os.Process.myPid() >> 22), 46 - TextUtils.lastIndexOf("", '0'), (char) Color.blue(0))).getField("AppCompatViewInflater").get(null);
                        // Moves the cursor back to the end so the next character follows the
                        // inserted separator.
                        editText.setSelection(editText.getText().length());
                    }
                } else if (length == 5) {
                    if (!input.contains(")")) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((TextView) ((java.lang.Class) ReflectionLoader.write(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47, (char) TextUtils.getTrimmedLength(""))).getField("AppCompatViewInflater").get(null)).setText(new StringBuilder(input).insert(input.length() - 1, ")").toString());
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        float maxVolume = AudioTrack.getMaxVolume();
                        EditText editText2 = (EditText) ((java.lang.Class) ReflectionLoader.write(5 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1), (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 46, (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))).getField("AppCompatViewInflater").get(null);
                        editText2.setSelection(editText2.getText().length());
                    }
                } else if (length == 6) {
                    if (!input.contains(" ")) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((TextView) ((java.lang.Class) ReflectionLoader.write(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), 47 - TextUtils.getOffsetBefore("", 0), (char) (ViewConfiguration.getTapTimeout() >> 16))).getField("AppCompatViewInflater").get(null)).setText(new StringBuilder(input).insert(input.length() - 1, " ").toString());
                        ((TextView) ((java.lang.Class) ReflectionLoader.write(View.combineMeasuredStates(0, 0) + 5, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47, (char) Color.red(0))).getField("AppCompatViewInflater").get(null)).setText(new StringBuilder(input).insert(input.length() - 1, " ").toString());
                        EditText editText3 = (EditText) ((java.lang.Class) ReflectionLoader.write(Gravity.getAbsoluteGravity(0, 0) + 5, (ViewConfiguration.getWindowTouchSlop() >> 8) + 47, (char) Color.alpha(0))).getField("AppCompatViewInflater").get(null);
                        editText3.setSelection(editText3.getText().length());
                    }
                } else if (length == 10) {
                    ((TextView) ((java.lang.Class) ReflectionLoader.write(-16777211 - Color.rgb(0, 0, 0), 47 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) (ViewConfiguration.getScrollBarSize() >> 8))).getField("AppCompatViewInflater").get(null)).setText(new StringBuilder(input).insert(input.length() - 1, "-").toString());
                    EditText editText4 = (EditText) ((java.lang.Class) ReflectionLoader.write(TextUtils.indexOf("", '0', 0, 0) + 6, KeyEvent.getDeadChar(0, 0) + 47, (char) Color.blue(0))).getField("AppCompatViewInflater").get(null);
                    editText4.setSelection(editText4.getText().length());
                }
                ((View) ((java.lang.Class) ReflectionLoader.write((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5, 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getField("AppCompatViewInflater").get(null)).requestFocus();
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
