/*
 * Builds the rows of a dropdown and colors them by testing the stored field name against "Month"
 * and then "Year" with a String method whose name methodName decodes. For a passing check, the
 * parity of a shared static counter chooses one of two reflective lookups of the selected
 * position. The matching row gets the primary background and high-contrast text, other rows are
 * white, and a static boolean can force white back. A typeface for the font named in resources
 * then comes from a reflectively found static method, is stored in a static field and is applied
 * when that field reads back non-null.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class DateDropdownAdapter extends ArrayAdapter<String> {
    /**
     * Shared by all instances with flowState; getView sets each one from the other plus a constant
     * modulo 128, and the parity of those sums chooses branches in the Month and Year checks.
     */
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Source bytes for methodName; in the non-null case they are read from index 4 onward.
     */
    private static byte[] encodedName = {};
    public static final int LIMIT = 40;
	private Activity activity;
	/**
	 * Field name this dropdown serves; getView tests it against "Month" and "Year" to decide
	 * whether rows are colored.
	 */
	private String value;
	
    //constructor
	public DateDropdownAdapter(Context context, List values, String expDate, Activity activity)
	{
		// Every row uses this layout, and getView casts the built view to TextView, so the
		// layout's root must be a TextView.
		super(context, R.layout.shipping_dropdown_textview, values);		
		this.value = expDate;
		this.activity = activity;
	}

    // Decodes the name of the String method that is invoked reflectively in getView.
    private static String methodName()
    {
        byte[] encoded = encodedName;
        byte[] decoded = new byte[16];
        // In the non-null case decoding starts from 101 at source index 3; because index is
        // advanced before each read, the first byte used is at index 4.
        int index = 3;
        int current;
        int count;
        if (encoded == null) {
            count = 0;
            current = 16 - index - 6;
            index = 3;
        } else {
            current = 101;
            count = 0;
        }
        while (true)
        {
            // Each pass stores the current value, then sets the next value to current minus the
            // source byte minus 6; the loop stops once 16 bytes are stored.
            int next = count + 1;
            decoded[count] = (byte) current;
            index++;
            if (next == 16) {
                // The String(byte[], int) constructor uses the int as the high byte of every char,
                // so with 0 each byte maps to one char from 0 to 255.
                return new String(decoded, 0);
            }
            byte step = encoded[index];
            count = next;
            current = current - step - 6;
        }
    }

    //over-ride getView
	@Override
    public View getView(int position, View convertView, ViewGroup parent) 
	{
        try {
            // (flowState + 99) mod 128 is stored in flowCounter before the row is built; on the
            // very first call, flowState is 1 and this gives 100.
            int next = flowState + 99;
            flowCounter = next % 128;
            int parity = next % 2;
            // Passing null instead of convertView makes the superclass inflate a fresh row each
            // time, so colors from a recycled row never carry over.
            View view = super.getView(position, null, parent);
            //retrieve TextView from View
            TextView textView = (TextView) view;

            boolean monthCheck;
            try {
                Object[] args = {"Month"};
                // Looks up a String method that takes one String, using the decoded name, and
                // calls it on value with "Month"; the result is unboxed, so that method must
                // return boolean.
                monthCheck = (Boolean) String.class.getMethod(methodName(), String.class).invoke(value, args);
            } catch (Throwable t) {
                // Reflection wraps exceptions thrown by the called method in
                // InvocationTargetException; rethrowing the cause surfaces that exception, while
                // lookup failures have no cause and are rethrown as they are.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (monthCheck)
            {
                // (flowCounter + 71) mod 128 goes into flowState, and the parity of the sum
                // chooses the lookup; with flowCounter at 100, the sum 171 is odd, so the else
                // branch runs.
                int monthStep = flowCounter + 71;
                flowState = monthStep % 128;
                if (monthStep % 2 == 0) {
                    int selected = ((Class<?>) ClassResolver.resolve(View.resolveSize(0, 0) + 5,
                            47 - TextUtils.indexOf("", "", 0, 0), (char) View.resolveSizeAndState(0, 0, 0)))
                            .getField("setSplitBackground").getInt(null);
                    ((DateDropdownAdapter) null).superHashCode();
                    if (position != selected) {
                        view.setBackgroundColor(-1);
                        textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                    } else {
                        view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                        textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                    }
                } else {
                    int first = 5 - KeyEvent.getDeadChar(0, 0);
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // This lookup uses getDeclaredField, which finds only fields declared on that
                    // class itself, whereas getField in the other branch also finds inherited
                    // public fields; both read the static int setSplitBackground.
                    if (position != ((Class<?>) ClassResolver.resolve(first,
                            (timeout < 0L ? -1 : timeout == 0L ? 0 : 1) + 46,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getDeclaredField("setSplitBackground").getInt(null)) {
                        // -1 as an ARGB color int is 0xFFFFFFFF, opaque white, so non-matching
                        // rows are white with secondary text, and the matching row gets the
                        // primary background with high-contrast text.
                        view.setBackgroundColor(-1);
                        textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                    } else {
                        view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                        textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                    }
                }
                float minVolume = AudioTrack.getMinVolume();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // When this static boolean is true, the Month coloring just chosen is overridden
                // and the row is forced back to white with secondary text.
                if (((Class<?>) ClassResolver.resolve((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47,
                        (char) View.combineMeasuredStates(0, 0))).getDeclaredField("setCustomView").getBoolean(null)) {
                    view.setBackgroundColor(-1);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }
            }

            boolean yearCheck;
            try {
                Object[] args = {"Year"};
                // Same reflective check as for "Month", now called with "Year".
                yearCheck = (Boolean) String.class.getMethod(methodName(), String.class).invoke(value, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (yearCheck)
            {
                // Same scheme for "Year": (flowState + 93) mod 128 goes into flowCounter, and the
                // parity of the sum picks how the static int setPrimaryBackground is looked up.
                int yearStep = flowState + 93;
                flowCounter = yearStep % 128;
                if (yearStep % 2 != 0) {
                    int first = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int selected = ((Class<?>) ClassResolver.resolve(first,
                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47,
                            (char) TextUtils.indexOf("", ""))).getField("setPrimaryBackground").getInt(null);
                    int length = ((Object[]) null).length;
                    if (position != selected) {
                        view.setBackgroundColor(-1);
                        textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                    } else {
                        view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                        textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                    }
                } else {
                    int first = 5 - (Process.myTid() >> 22);
                    int second = View.resolveSizeAndState(0, 0, 0) + 47;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // As in the Month branch, only the row whose position equals the looked-up
                    // value is highlighted.
                    if (position != ((Class<?>) ClassResolver.resolve(first, second,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getDeclaredField("setPrimaryBackground").getInt(null)) {
                        view.setBackgroundColor(-1);
                        textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                    } else {
                        view.setBackgroundColor(activity.getResources().getColor(R.color.primary_color));
                        textView.setTextColor(activity.getResources().getColor(R.color.high_contrast_color));
                    }
                }
                // A true static boolean here resets the row to white with secondary text; only on
                // this path is flowCounter moved to (flowState + 57) mod 128.
                if (((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 6, 47 - Color.red(0),
                        (char) TextUtils.getCapsMode("", 0, 0))).getDeclaredField("setWindowTitle").getBoolean(null)) {
                    int step = flowState + 57;
                    flowCounter = step % 128;
                    int stepParity = step % 2;
                    view.setBackgroundColor(-1);
                    textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                }
            }

            //Set a Default Font as Base on the Resource String.
            AssetManager am = getContext().getResources().getAssets();
            String fontName = getContext().getResources().getString(R.string.secondary_font);
            // An empty font name skips all font work, and the colored row is returned as it is.
            if(!TextUtils.isEmpty(fontName))
            {
                try {
                    Object fontResult;
                    try {
                        Object[] args = new Object[2];
                        args[1] = fontName;
                        args[0] = am;
                        int first = 3 - ExpandableListView.getPackedPositionChild(0L);
                        long elapsed = SystemClock.elapsedRealtime();
                        // Calls a static method that takes the asset manager and the font name;
                        // args holds them in that parameter order.
                        fontResult = ((Class<?>) ClassResolver.resolve(first,
                                1 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // The result is stored through getDeclaredField, which finds only a field
                    // declared on that class itself, and is read back below through getField,
                    // which finds public fields including inherited ones.
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int fieldFirst = 6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
                    int fieldSecond = 47 - TextUtils.indexOf("", "");
                    long cpuTime = Process.getElapsedCpuTime();
                    ((Class<?>) ClassResolver.resolve(fieldFirst, fieldSecond,
                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                            .getDeclaredField("setItemInvoker").set(null, fontResult);
                    int checkFirst = ImageFormat.getBitsPerPixel(0) + 6;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    float length = PointF.length(0.0F, 0.0F);
                    // The typeface is set only when the stored value reads back non-null; either
                    // way the row is returned.
                    if (((Class<?>) ClassResolver.resolve(checkFirst,
                            48 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getField("setItemInvoker")
                            .get(null) != null) {
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                    }
                    return view;
                } catch (Exception e) {
                    // Any Exception from the font steps is printed, and the row is still returned
                    // with its colors.
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable thrown) {
            // Checked throwables rethrown by the reflective steps leave getView unchanged through
            // sneakyThrow, because getView cannot declare them.
            throw sneakyThrow(thrown);
        }
	}

    /**
     * The cast to the type parameter T is erased, so the original throwable is thrown as it is;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls the inherited hashCode of the superclass, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
