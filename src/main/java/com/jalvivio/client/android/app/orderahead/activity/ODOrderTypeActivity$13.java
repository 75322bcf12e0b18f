/*
 * Array adapter for a dropdown of strings that inflates each row, colors the rows when its type
 * names the State list, and applies a custom font from the app's assets if one is configured. Row
 * colors depend on the activity's selectedIndex and expandedFormat, which the item-click listener
 * sets, so the adapter and that listener share state through the activity. The "State" comparison
 * calls a String method found by reflection, and the font stream comes from a class obtained
 * through ReflectionLoader.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.List;

import app.ReflectionLoader;

final class ODOrderTypeActivity$13 extends ArrayAdapter<String> {
    /**
     * Static counters shared by all instances and updated on each getView call; every update takes
     * the sum modulo 128, so both stay within 0 to 127.
     */
    private static int predicateSeed = 1;
    private static int predicateCounter;
    /**
     * Read only by the loop in getView, which builds a method name from it; changing any byte
     * changes that name, and the reflective lookup then fails or finds a different method.
     */
    private static byte[] encodedMethodName = {92, -39, 107, -69, -18, -10, 14, -17, -13, 36, -36, -13, -7,
            -9, 7, 28, -36, -24, 8};
    /**
     * Set to 2 in the static block; the loop in getView takes its starting numbers and its buffer
     * size from it.
     */
    public static final int BASE_VALUE;
    private ODOrderTypeActivity activity;
    /**
     * Names the list this adapter serves; only a value that matches "State" gets row coloring.
     */
    private String type;

    static {
        BASE_VALUE = 2;
    }

    ODOrderTypeActivity$13(ODOrderTypeActivity activity, Context context, List<String> items, String type) {
        // The row layout's root has to be a TextView, because getView casts each inflated row to
        // one.
        super(context, R.layout.state_od_dropdown_textview, items);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            int counter = predicateCounter + 35;
            predicateSeed = counter % 128;
            // Passing null instead of convertView inflates a fresh row on every call, so no colors
            // set for an earlier row carry over to this one.
            View v = super.getView(position, null, parent);
            TextView tv = (TextView) v;
            counter = predicateSeed + 23;
            predicateCounter = counter % 128;
            boolean matches;
            try {
                // Decodes the name of the String method used to compare the type
                byte b = (byte) (BASE_VALUE - 2);
                byte offset = (byte) (b - 1);
                byte[] encoded = encodedMethodName;
                // With BASE_VALUE at 2, b is 0 and offset is -1, so the buffer holds 16 bytes and
                // length is 15.
                int index = offset + 4;
                int value = b * 2 + 101;
                byte[] decoded = new byte[(byte) (offset + 1) * 3 + 16];
                int length = decoded.length - 1;
                int i = 0;
                if (encoded == null) {
                    counter = predicateSeed + 63;
                    predicateCounter = counter % 128;
                    if (counter % 2 != 0) {
                        int trap = 32 / 0;
                    }
                    value = length - value - 6;
                    counter = predicateSeed + 11;
                    predicateCounter = counter % 128;
                }
                // Each pass stores the running value, then moves index forward and subtracts the
                // next encoded byte plus 6; the loop stops once the slot at length is filled.
                while (true) {
                    decoded[i] = (byte) value;
                    if (i == length) {
                        break;
                    }
                    i++;
                    index++;
                    value = value - encoded[index] - 6;
                    counter = predicateSeed + 11;
                    predicateCounter = counter % 128;
                }
                // The built name is looked up as a String method that takes one String, then
                // invoked on type with "State"; the Boolean it returns decides whether rows get
                // colored, and a null type makes invoke throw.
                matches = ((Boolean) String.class.getMethod(new String(decoded, 0), String.class).invoke(this.type, new Object[]{"State"})).booleanValue();
            } catch (Throwable t) {
                // Reflection wraps exceptions thrown by the called method, so the cause is
                // rethrown when there is one, which brings back the original exception.
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            if (matches) {
                // In the State list the row at selectedIndex gets the primary background with
                // high-contrast text, and every other row gets a high-contrast background with
                // secondary text.
                if (position == this.activity.selectedIndex) {
                    counter = predicateSeed + 17;
                    predicateCounter = counter % 128;
                    if (counter % 2 != 0) {
                        v.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                        tv.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                        int trap = 85 / 0;
                    } else {
                        v.setBackgroundColor(this.activity.getResources().getColor(R.color.primary_color));
                        tv.setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    }
                } else {
                    v.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    tv.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                }
                // While expandedFormat is set, every row, including the selected one, gets the
                // unselected colors, which cancels the highlight above.
                if (this.activity.expandedFormat) {
                    counter = predicateCounter + 97;
                    predicateSeed = counter % 128;
                    v.setBackgroundColor(this.activity.getResources().getColor(R.color.high_contrast_color));
                    tv.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
                }
            }
            AssetManager am = getContext().getResources().getAssets();
            String font = getContext().getResources().getString(R.string.secondary_font);
            // If the font name is empty or null, the row keeps the typeface from its layout.
            if (!TextUtils.isEmpty(font)) {
                try {
                    InputStream stream;
                    try {
                        Object[] args = new Object[]{am, font};
                        int kind = 4 - KeyEvent.getDeadChar(0, 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class loaderClass = (Class) ReflectionLoader.loadClass(kind, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1, (char) ExpandableListView.getPackedPositionType(0L));
                        // The static method it finds receives the asset manager and the font name,
                        // and returns a stream that is stored in the activity's fontStream field.
                        stream = (InputStream) loaderClass.getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    this.activity.fontStream = stream;
                    // A non-null stream is closed at once and the typeface is then built from the
                    // asset by name; a null stream leaves the default typeface in place.
                    if (this.activity.fontStream != null) {
                        this.activity.fontStream.close();
                        tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return v;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
