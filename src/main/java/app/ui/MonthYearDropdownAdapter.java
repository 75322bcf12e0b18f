/*
 * Renders each row of a month or year picker, highlighting the row whose position equals a
 * selection index held on the shared CardSettingsActivity and giving rows the secondary font.
 * MonthItemClickListener writes primaryIndex and secondaryIndex and clears primaryChosen and
 * secondaryChosen; getView reads them, so a row is highlighted only while its index matches and
 * the matching flag is false. dropdownType is compared with "Month" and "Year" through a String
 * method looked up by reflection under a name that decodeName builds. Reflection failures are
 * rethrown unchecked through rethrow, while font loading errors are only printed.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.List;

final class MonthYearDropdownAdapter extends ArrayAdapter<String> {

    public static final int KEY;
    private static int hashCounter1;
    private static int hashCounter2;
    private static byte[] encodedName;

    private CardSettingsActivity activity;
    private String dropdownType;

    static {
        hashCounter1 = 1;
        hashCounter2 = 0;
        encodedName = new byte[] {30, -89, -22, -96, -18, -10, 14, -17, -13,
                36, -36, -13, -7, -9, 7, 28, -36, -24, 8};
        KEY = 247;
    }

    MonthYearDropdownAdapter(CardSettingsActivity activity, Context ctx, List<String> items,
                             String type) {
        super(ctx, R.layout.shipping_dropdown_textview, items);
        this.activity = activity;
        dropdownType = type;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        int c = hashCounter2;
        int a = c + 31;
        hashCounter1 = a % 128;
        int a4m = a % 2;
        // Passing null instead of convertView makes ArrayAdapter inflate a fresh row from
        // shipping_dropdown_textview on every call. ArrayAdapter built without a field id treats
        // the whole row as its text view, so that layout's root must be a TextView for the cast
        // below.
        View row = super.getView(position, null, parent);
        TextView textView = (TextView) row;

        boolean isMonth;
        try {
            // Invokes the one-String-argument String method named by decodeName on dropdownType
            // with "Month" and unboxes the result as a Boolean.
            isMonth = (Boolean) String.class
                    .getMethod(decodeName(), String.class)
                    .invoke(dropdownType, "Month");
        } catch (Throwable exc) {
            // A failure inside the invoked method arrives wrapped in InvocationTargetException, so
            // its cause is rethrown. Lookup failures such as NoSuchMethodException have no cause
            // and are rethrown as they are.
            Throwable t = exc.getCause();
            if (t != null) throw rethrow(t);
            throw rethrow(exc);
        }
        if (isMonth) {
            // Both inner branches apply the same highlight: a primary_color background with
            // high_contrast_color text.
            if (position == activity.primaryIndex) {
                int c2 = hashCounter2;
                hashCounter1 = (c2 + 5) % 128;
                if ((c2 + 5) % 2 == 0) {
                    row.setBackgroundColor(activity.getResources()
                            .getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources()
                            .getColor(R.color.high_contrast_color));
                    try {
                        // Call on a null receiver; throws NullPointerException
                        ((MonthYearDropdownAdapter) null).superHashCode();
                    } catch (Throwable exc) {
                        throw exc;
                    }
                } else {
                    row.setBackgroundColor(activity.getResources()
                            .getColor(R.color.primary_color));
                    textView.setTextColor(activity.getResources()
                            .getColor(R.color.high_contrast_color));
                }
            } else {
                row.setBackgroundColor(Color.WHITE);
                textView.setTextColor(activity.getResources()
                        .getColor(R.color.secondary_color));
            }
            // This runs after the index test, so while primaryChosen is true every row, including
            // the one at primaryIndex, ends up white with secondary_color text.
            if (activity.primaryChosen) {
                int c3 = hashCounter1 + 67;
                hashCounter2 = c3 % 128;
                int c3m = c3 % 2;
                row.setBackgroundColor(Color.WHITE);
                textView.setTextColor(activity.getResources()
                        .getColor(R.color.secondary_color));
            }
        }

        boolean isYear;
        try {
            isYear = (Boolean) String.class
                    .getMethod(decodeName(), String.class)
                    .invoke(dropdownType, "Year");
        } catch (Throwable exc) {
            Throwable t = exc.getCause();
            if (t != null) throw rethrow(t);
            throw rethrow(exc);
        }
        // This is independent of the month test, so a type matching neither word keeps whatever
        // colors the inflated layout sets.
        if (isYear) {
            hashCounter2 = (hashCounter1 + 115) % 128;
            int b = (hashCounter1 + 115) % 2;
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
            // This works like the primaryChosen override above: a true secondaryChosen clears the
            // highlight at secondaryIndex.
            if (activity.secondaryChosen) {
                row.setBackgroundColor(Color.WHITE);
                textView.setTextColor(activity.getResources()
                        .getColor(R.color.secondary_color));
            }
        }

        AssetManager am = getContext().getResources().getAssets();
        String font = getContext().getResources().getString(R.string.secondary_font);
        // TextUtils.isEmpty is true for both null and a zero-length string, and either case skips
        // font loading and leaves the layout's typeface.
        if (!TextUtils.isEmpty(font)) {
            int c4 = hashCounter1;
            int b2 = c4 + 121;
            hashCounter2 = b2 % 128;
            int b2m = b2 % 2;
            // Exceptions caught here include checked ones passed through rethrow, so a font
            // failure never stops the row from being returned. Errors still propagate.
            try {
                InputStream stream;
                try {
                    // Loads the font stream through a reflectively resolved helper class
                    stream = (InputStream) ((Class<?>) ReflectionLoader.resolveClass(
                            View.resolveSizeAndState(0, 0, 0) + 4,
                            View.MeasureSpec.getMode(0),
                            (char) TextUtils.indexOf("", "", 0)))
                            .getMethod("RemoteActionCompatParcelizer",
                                    AssetManager.class, String.class)
                            .invoke(null, am, font);
                } catch (Throwable exc) {
                    Throwable cause = exc.getCause();
                    if (cause != null) throw rethrow(cause);
                    throw rethrow(exc);
                }
                // The stream lands in the activity's shared fontStream field and is closed at
                // once. It only confirms that the asset opens before Typeface.createFromAsset
                // loads the same path.
                activity.fontStream = stream;
                if (activity.fontStream != null) {
                    activity.fontStream.close();
                    Typeface tf = Typeface.createFromAsset(getContext().getAssets(), font);
                    textView.setTypeface(tf);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return row;
    }

    // Decodes the name of the String method invoked by reflection.
    private static String decodeName() {
        // decodeName fills dec, three bytes shorter than encodedName, starting with the value 101.
        // Each following byte is the previous value minus encodedName[src] minus 6, with src
        // starting at 4 and moving up one per byte, and the loop stops after writing the last
        // slot.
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
        // The String(byte[], int) constructor with hibyte 0 turns each byte into the char with
        // that byte's unsigned value.
        return new String(dec, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so checked throwables escape
        // without a throws clause. The return type only lets callers write throw rethrow(...) so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
