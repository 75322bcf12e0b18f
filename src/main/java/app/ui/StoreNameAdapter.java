/*
 * Adapter for the rows of the favorite-store dialog. Each row is a fresh TextView from the
 * dropdown layout showing the store at the same position in stores. Each row is also passed, with
 * the text "Double-tap to select" plus the store name, to a static write(View, String) method that
 * is called through reflection. When label names the favorite-store field, the row at
 * favoriteStoreIndex is highlighted. The secondary font is applied when one is configured.
 * Throwables from the reflective calls leave getView unchecked through rethrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

final class StoreNameAdapter extends ArrayAdapter<PendingAction> {
    /**
     * These static counters are shared by every instance. Each update keeps a sum modulo 128, so
     * both stay in 0..127.
     */
    private static int flowValue;
    private static int flowCounter = 1;
    private static byte[] encodedName = {};
    public static final int ROW_LIMIT = 208;
    private FormActivity form;
    private ArrayList stores;
    private String label;

    StoreNameAdapter(FormActivity formactivity, Context context, List list, ArrayList arraylist, String s) {
        super(context, R.layout.shipping_dropdown_textview, list);
        form = formactivity;
        stores = arraylist;
        label = s;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        try {
            // null is passed instead of view, so no recycled row is reused and each call inflates
            // a new one.
            View rowView = super.getView(i, null, viewgroup);
            TextView textView = (TextView) rowView;
            // Row text comes from stores and not from the adapter's own list. Both lists must
            // therefore have the same length and order.
            Object store = stores.get(i);
            String storeName;
            try {
                Object[] args = {store};
                storeName = (String) String.class.getMethod("valueOf", Object.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The name is appended with no space: a store named Main gives "Double-tap to
            // selectMain".
            String selectDescription = new StringBuilder().append("Double-tap to select").append(storeName).toString();
            try {
                Object[] args = new Object[2];
                args[1] = selectDescription;
                args[0] = textView;
                // The class that holds write comes from ClassResolver.resolve with three computed
                // arguments. write is static, so invoke gets null as its receiver.
                int first = Color.blue(0) + 5;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassResolver.resolve(first,
                        47 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int step = flowCounter + 3;
            flowValue = step % 128;
            int parity = step % 2;
            boolean isFavoriteStore;
            try {
                Object[] args = {"favoriteStore"};
                // The decoded String method is called with label as receiver and favoriteStore as
                // argument. Its Boolean result decides whether highlighting applies.
                isFavoriteStore = (Boolean) String.class.getMethod(decodeMethodName(), String.class).invoke(label, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (isFavoriteStore) {
                int matchStep = flowCounter + 15;
                flowValue = matchStep % 128;
                int matchParity = matchStep % 2;
                // Only the row at favoriteStoreIndex gets the primary background with
                // high-contrast text. Every other row gets a high-contrast background with
                // secondary-color text.
                if (i != form.favoriteStoreIndex) {
                    rowView.setBackgroundColor(form.getResources().getColor(R.color.high_contrast_color));
                    textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
                } else {
                    int selectedStep = flowCounter + 85;
                    flowValue = selectedStep % 128;
                    int selectedParity = selectedStep % 2;
                    rowView.setBackgroundColor(form.getResources().getColor(R.color.primary_color));
                    textView.setTextColor(form.getResources().getColor(R.color.high_contrast_color));
                }
            }
            AssetManager assetmanager = getContext().getResources().getAssets();
            String fontPath = getContext().getResources().getString(R.string.secondary_font);
            // When the secondary_font string is empty, the row keeps its layout typeface.
            if (!TextUtils.isEmpty(fontPath)) {
                Throwable error;
                applyFont: {
                    try {
                        // The asset manager and font path first go to a static
                        // RemoteActionCompatParcelizer(AssetManager, String) method. If that call
                        // throws an Exception, the typeface step is skipped.
                        Object[] args = new Object[2];
                        args[1] = fontPath;
                        args[0] = assetmanager;
                        ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 5, View.resolveSize(0, 0),
                                (char) View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e1) {
                        // Only an Exception is recorded here. An Error from the cause goes to the
                        // outer catch and leaves through rethrow.
                        try {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        } catch (Exception e2) {
                            error = e2;
                            break applyFont;
                        }
                    }
                    try {
                        // A font that cannot be loaded is recorded, not thrown, and the row is
                        // still returned.
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                        return rowView;
                    } catch (Exception e1) {
                        error = e1;
                    }
                }
                // Font errors are only printed and never stop the row from being shown.
                error.printStackTrace();
            }
            return rowView;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes the name of the String method used for the field check.
    private static String decodeMethodName() {
        // The result is always 16 bytes: a fixed start value, then each byte is the previous value
        // minus a byte of source (read from index 4 upward) minus 6.
        byte[] source = StoreNameAdapter.encodedName;
        byte[] result = new byte[16];
        int value = 4;
        decode: {
            int index;
            byte step;
            int pos;
            if (source == null) {
                index = 4;
                step = 15;
                pos = 0;
            } else {
                value = 101;
                index = 4;
                int current = 0;
                result[current] = (byte) value;
                pos = current + 1;
                if (current == 15) {
                    break decode;
                }
                step = source[index];
            }
            while (true) {
                index++;
                value = value - step - 6;
                int current = pos;
                result[current] = (byte) value;
                pos = current + 1;
                if (current == 15) {
                    break;
                }
                step = source[index];
            }
        }
        // Each byte becomes a char with a high byte of 0, so no charset is used.
        return new String(result, 0);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable leave getView without a throws clause.
        throw (T) thrown;
    }
}
