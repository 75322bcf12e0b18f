/*
 * Renders the rows of the favorite-store dropdown opened by showStoreDropdown. Each row is
 * inflated fresh, takes the String.valueOf text of its item as the label, and gets a "Double-tap
 * to select" phrase through a reflected static write. The field key is tested with a String method
 * named by decodeName. When it matches "favoriteStore", the row at favoriteStoreIndex is
 * recoloured and its phrase replaced with the selected form. The secondary font, if configured, is
 * applied last.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

final class StoreDropdownAdapter extends ArrayAdapter<PendingAction> {
    /**
     * Key bytes for decodeName; getView passes the first element as all three arguments.
     */
    private static byte[] encoded = {};
    private FormActivity2 formActivity;
    private String fieldName;
    /**
     * Items whose String.valueOf text becomes the announcement label. They are read by position,
     * so this list needs at least as many entries as displayItems.
     */
    private ArrayList items;

    StoreDropdownAdapter(FormActivity2 formActivity, Context context, List displayItems, ArrayList items, String fieldName) {
        // No text view id is given, so the layout's root must be a TextView, matching the cast in
        // getView.
        super(context, R.layout.shipping_dropdown_textview, displayItems);
        this.formActivity = formActivity;
        this.items = items;
        this.fieldName = fieldName;
    }

    @Override // android.widget.ArrayAdapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        try {
            // A null convertView forces a new row on each call, so no colours from another
            // position carry over.
            View itemView = super.getView(position, null, parent);
            TextView textView = (TextView) itemView;
            Object item = this.items.get(position);
            String label;
            try {
                // String.valueOf(Object), called by reflection, returns "null" for a null item and
                // does not throw.
                label = (String) String.class.getMethod("valueOf", Object.class).invoke(null, item);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Every row first gets the unselected phrase; the favorite-store branch below may
            // overwrite it.
            try {
                ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), ExpandableListView.getPackedPositionChild(0L) + 48, (char) (ImageFormat.getBitsPerPixel(0) + 1))).getMethod("write", View.class, String.class).invoke(null, textView, "Double-tap to select" + label);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean isFavoriteStore;
            try {
                // The byte widens to the short parameters with its sign kept.
                byte key = encoded[0];
                isFavoriteStore = ((Boolean) String.class.getMethod(decodeName(key, key, key), String.class).invoke(this.fieldName, "favoriteStore")).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isFavoriteStore) {
                // StoreDropdownItemClickListener writes favoriteStoreIndex, so the most recent
                // pick is the highlighted row.
                if (position == this.formActivity.favoriteStoreIndex) {
                    itemView.setBackgroundColor(this.formActivity.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(this.formActivity.getResources().getColor(R.color.high_contrast_color));
                    // A selected row's phrase is the label followed by "Store is selected".
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16), TextUtils.getOffsetAfter("", 0) + 47, (char) ((elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)) - 1))).getMethod("write", View.class, String.class).invoke(null, textView, label + "Store is selected");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    itemView.setBackgroundColor(this.formActivity.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(this.formActivity.getResources().getColor(R.color.secondary_color));
                    try {
                        ((Class) ReflectionLoader.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5, 47 - View.MeasureSpec.getSize(0), (char) Color.argb(0, 0, 0, 0))).getMethod("write", View.class, String.class).invoke(null, textView, "Double-tap to select" + label);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Same font step as the other dropdown adapter. An empty name skips it, and a load
            // failure is logged while the row keeps its default typeface.
            AssetManager assets = getContext().getResources().getAssets();
            String fontName = getContext().getResources().getString(R.string.secondary_font);
            if (!TextUtils.isEmpty(fontName)) {
                try {
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class) ReflectionLoader.loadClass((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 4, View.combineMeasuredStates(0, 0), (char) TextUtils.getOffsetAfter("", 0))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, assets, fontName);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontName));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return itemView;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Builds the reflected method name from the key bytes.
    private static String decodeName(short lengthKey, short valueKey, byte indexKey) {
        // Output length is lengthKey * 4 + 16, and the first value is 101 - valueKey * 3. Each
        // later value is the previous one plus the next key byte minus 6, with bytes read from
        // index 4 - indexKey * 2. For example, all three arguments at 1 give 20 characters,
        // starting at 98 and reading from index 2.
        byte[] key = encoded;
        int value = 101 - valueKey * 3;
        int length = lengthKey * 4 + 16;
        int index = 4 - indexKey * 2;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        if (key == null) {
            pos = 0;
            index++;
            value = last + value - 6;
        } else {
            pos = 0;
        }
        while (true) {
            // The byte cast keeps the low eight bits, and the hibyte constructor turns each byte
            // into a char from 0 to 255.
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            byte b = key[index];
            index++;
            value = value + b - 6;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
