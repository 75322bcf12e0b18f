/*
 * Renders each row of a state or country picker, highlighting the row at a selection index held on
 * the shared CardSettingsActivity and applying the secondary font. StateCountryItemClickListener
 * writes primaryIndex and secondaryIndex and clears primarySelected and secondarySelected; getView
 * reads them, so a row stays highlighted only while its index matches and the matching flag is
 * false. dropdownType is tested against "State" and "Country" through a String method found by
 * reflection under a name that decodeName builds. Reflection failures are rethrown unchecked,
 * while font loading errors are printed and the row is still returned.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.List;

final class StateCountryDropdownAdapter extends ArrayAdapter<String> {

    public static final int KEY;
    private static int hashCounter1;
    private static int hashCounter2;
    private static byte[] encodedName;

    private CardSettingsActivity activity;
    private String dropdownType;

    static {
        hashCounter1 = 1;
        hashCounter2 = 0;
        encodedName = new byte[] {16, 67, -88, -25, -18, -10, 14, -17, -13, 36,
                -36, -13, -7, -9, 7, 28, -36, -24, 8};
        KEY = 91;
    }

    StateCountryDropdownAdapter(CardSettingsActivity activity, Context ctx, List<String> items,
                                String type) {
        super(ctx, R.layout.shipping_dropdown_textview, items);
        this.activity = activity;
        dropdownType = type;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView forces a fresh inflation of shipping_dropdown_textview on each call.
        // The row itself is cast to TextView, so that layout's root must be one.
        View row = super.getView(position, null, parent);
        TextView textView = (TextView) row;
        boolean isState;
        try {
            // Calls the one-argument String method named by decodeName on dropdownType with
            // "State" and unboxes the Boolean result.
            isState = (Boolean) String.class
                    .getMethod(decodeName(), String.class)
                    .invoke(dropdownType, "State");
        } catch (Throwable exc) {
            // A failure inside the invoked method comes wrapped in InvocationTargetException, so
            // its cause is rethrown. Lookup failures have no cause and are rethrown themselves.
            Throwable t = exc.getCause();
            if (t != null) throw rethrow(t);
            throw rethrow(exc);
        }
        if (isState) {
            int c = hashCounter2;
            int a4 = c + 17;
            hashCounter1 = a4 % 128;
            int a4m = a4 % 2;
            if (position == activity.primaryIndex) {
                row.setBackgroundColor(activity.getResources()
                        .getColor(R.color.primary_color));
                textView.setTextColor(activity.getResources()
                        .getColor(R.color.high_contrast_color));
            } else {
                row.setBackgroundColor(Color.WHITE);
                textView.setTextColor(activity.getResources()
                        .getColor(R.color.secondary_color));
            }
            // This is evaluated after the index test, so a true primarySelected turns every row,
            // the one at primaryIndex included, white with secondary_color text.
            if (activity.primarySelected) {
                int a5 = hashCounter2 + 15;
                hashCounter1 = a5 % 128;
                int a5m = a5 % 2;
                row.setBackgroundColor(Color.WHITE);
                textView.setTextColor(activity.getResources()
                        .getColor(R.color.secondary_color));
            }
        }

        boolean isCountry;
        try {
            isCountry = (Boolean) String.class
                    .getMethod(decodeName(), String.class)
                    .invoke(dropdownType, "Country");
        } catch (Throwable exc) {
            Throwable t = exc.getCause();
            if (t != null) throw rethrow(t);
            throw rethrow(exc);
        }
        // This is independent of the State test, so a type matching neither word keeps the
        // layout's own colors.
        if (isCountry) {
            if (position == activity.secondaryIndex) {
                row.setBackgroundColor(activity.getResources()
                        .getColor(R.color.primary_color));
                textView.setTextColor(activity.getResources()
                        .getColor(R.color.high_contrast_color));
            } else {
                row.setBackgroundColor(Color.WHITE);
                textView.setTextColor(activity.getResources()
                        .getColor(R.color.secondary_color));
            }
            // A true secondarySelected clears the country highlight the same way primarySelected
            // clears the state one.
            if (activity.secondarySelected) {
                row.setBackgroundColor(Color.WHITE);
                textView.setTextColor(activity.getResources()
                        .getColor(R.color.secondary_color));
            }
        }

        AssetManager am = getContext().getResources().getAssets();
        String font = getContext().getResources().getString(R.string.secondary_font);
        // TextUtils.isEmpty is true for both null and an empty string, and either case skips the
        // font.
        if (!TextUtils.isEmpty(font)) {
            try {
                try {
                    // Loads the font stream through a reflectively resolved helper class
                    InputStream stream = (InputStream) ((Class<?>) ReflectionLoader.resolveClass(
                            3 - TextUtils.indexOf("", '0'),
                            ViewConfiguration.getEdgeSlop() >> 16,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("RemoteActionCompatParcelizer",
                                    AssetManager.class, String.class)
                            .invoke(null, am, font);
                    // fontStream is assigned only when the reflective call returns normally. On
                    // failure the outer catch runs and the activity keeps its earlier fontStream
                    // value.
                    activity.fontStream = stream;
                } catch (Throwable exc) {
                    Throwable cause = exc.getCause();
                    if (cause == null) throw rethrow(exc);
                    throw rethrow(cause);
                }
                // The stream is closed straight away. It serves as a check that the asset opens
                // before Typeface.createFromAsset loads the same path.
                if (activity.fontStream != null) {
                    activity.fontStream.close();
                    int c = hashCounter2;
                    int b = c + 61;
                    hashCounter1 = b % 128;
                    int bm = b % 2;
                    Typeface tf = Typeface.createFromAsset(getContext().getAssets(), font);
                    hashCounter1 = (hashCounter2 + 55) % 128;
                    int dm = (hashCounter2 + 55) % 2;
                    textView.setTypeface(tf);
                }
            } catch (Exception e) {
                // Checked exceptions passed through rethrow land here as well. The row is then
                // returned without the custom typeface, while Errors propagate.
                e.printStackTrace();
            }
        }
        return row;
    }

    // Decodes the name of the String method invoked by reflection.
    private static String decodeName() {
        // Builds a byte array three shorter than encodedName, starting at the value 101. Each next
        // value is the previous one minus encodedName[src] minus 6, with src running upward from
        // 4.
        byte[] enc = encodedName;
        byte[] dec = new byte[enc.length - 3];
        int low = 101;
        int src = 4;
        int dst = 0;
        if (enc == null) {
            low -= 4;
            src = 5;
        }
        while (true) {
            dec[dst] = (byte) low;
            if (dst == dec.length - 1) break;
            int c = dst + 1;
            int b = low - enc[src];
            low = b - 6;
            src++;
            dst = c;
        }
        // hibyte 0 makes each char equal to its byte's unsigned value.
        return new String(dec, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at every call, so checked exceptions pass without a
        // throws clause. The return type just lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
