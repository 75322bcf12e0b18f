/*
 * Adapts a list of strings for a spinner, inflating each row from the loader item layout and
 * styling its text with a font named in string resources. The closed spinner is built by
 * buildPrimaryView with the primary font, and each drop-down row by buildSecondaryView with the
 * secondary font. Each build first opens the named asset through a method found by reflection on a
 * class resolved at runtime, and applies Typeface.createFromAsset only when that call returns a
 * non-null stream. Two static counters, shared by every instance, are stepped on each call and
 * reduced modulo 128.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;

public final class FontSpinnerAdapter extends ArrayAdapter {

    /**
     * Shared by all instances; each assignment takes a non-negative sum modulo 128, so the value
     * stays in 0..127.
     */
    private static int primaryCounter = 0;

    private static int secondaryCounter = 1;
    /**
     * Last stream returned by the primary font lookup; when non-null it is closed right after the
     * check, so the field only records the lookup result.
     */
    private InputStream primaryStream;

    /**
     * Last stream returned by the secondary font lookup, kept the same way as primaryStream.
     */
    private InputStream secondaryStream;

    /**
     * Row built most recently by buildPrimaryView, which writes it and then reads it back as its
     * return value.
     */
    private TextView label;

    /**
     * Starts with no items; rows inflate the loader item layout.
     */
    public FontSpinnerAdapter(Context context) {
        super(context, R.layout.simple_spinner_item_loader);
    }

    /**
     * Shows each string in the list as one spinner row.
     */
    public FontSpinnerAdapter(Context context, ArrayList<String> arrayList) {
        super(context, R.layout.simple_spinner_item_loader, arrayList);
    }

    /**
     * Rows of the open drop-down list take the secondary font.
     */
    @Override
    public final View getDropDownView(int i, View convertView, ViewGroup parent) {
        return buildSecondaryView(i, convertView, parent);
    }

    /**
     * The closed spinner shows the selected row in the primary font.
     */
    @Override
    public final View getView(int i, View view, ViewGroup parent) {
        return buildPrimaryView(i, view, parent);
    }

    /**
     * Inflates or reuses the row through ArrayAdapter.getView, which fills the TextView with the
     * item's text, then sets the primary font if the resource names one.
     */
    private TextView buildPrimaryView(int i, View view, ViewGroup parent) {
        int i2 = secondaryCounter + 1;
        primaryCounter = i2 % 128;
        this.label = (TextView) super.getView(i, view, parent);
        AssetManager assets = getContext().getResources().getAssets();
        String fontName = getContext().getResources().getString(R.string.primary_font);
        // An empty font name skips all font work and leaves the layout's own typeface.
        boolean isEmpty = TextUtils.isEmpty(fontName);
        if (!isEmpty) {
            // The font asset is opened through a class resolved at runtime; the typeface is only applied when it exists.
            try {
                InputStream stream;
                try {
                    // Finds a static method that takes an AssetManager and a file name, calls it
                    // with the font name, and treats the result as the opened asset stream.
                    stream = (InputStream) ((Class<?>) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 4, (ViewConfiguration.getZoomControlsTimeout() > 0 ? 1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : -1)) - 1, (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assets, fontName});
                } catch (Throwable e) {
                    // Reflection wraps a failure of the called method in an
                    // InvocationTargetException; rethrowing the cause brings up the real error,
                    // and if it is an Exception the outer catch logs it and the row keeps its
                    // default font.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                this.primaryStream = stream;
                // A null stream means the asset was not opened, so the typeface is left as it was;
                // the stream only confirms the asset exists and is closed before createFromAsset
                // opens the file again by path.
                if (stream != null) {
                    stream.close();
                    int i3 = primaryCounter + 105;
                    secondaryCounter = i3 % 128;
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
                    this.label.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        TextView textView = this.label;
        int i4 = secondaryCounter + 99;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            return textView;
        }
        throw null;
    }

    /**
     * Builds a drop-down row like the primary path, also inflating through super.getView, but with
     * the secondary font name.
     */
    private TextView buildSecondaryView(int i, View view, ViewGroup parent) {
        int i2 = secondaryCounter + 97;
        primaryCounter = i2 % 128;
        TextView textView = (TextView) super.getView(i, view, parent);
        AssetManager assets = getContext().getResources().getAssets();
        String fontName = getContext().getResources().getString(R.string.secondary_font);
        boolean isEmpty = TextUtils.isEmpty(fontName);
        // Goes on only when the secondary font name is non-empty; otherwise the plain row is
        // returned.
        if ((!isEmpty ? '7' : 4) != 4) {
            int i3 = secondaryCounter + 109;
            primaryCounter = i3 % 128;
            try {
                // The parity of i3 picks one of two branches, each looking up the asset through
                // the runtime-resolved method.
                if (i3 % 2 != 0) {
                    InputStream stream;
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve(4 - View.getDefaultSize(0, 0), complexToFraction > 0.0F ? 1 : (complexToFraction == 0.0F ? 0 : -1), (char) ((currentThreadTimeMillis >= -1 ? currentThreadTimeMillis == -1 ? 0 : 1 : -1) - 1))).getMethod("RemoteActionCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assets, fontName});
                    } catch (Throwable e) {
                        // As in the primary path, the cause of a reflection failure is rethrown so
                        // the catch below sees the real error.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    this.secondaryStream = stream;
                    // Always throws ArithmeticException, which is handled below.
                    int i5 = 17 / 0;
                    if (stream == null) {
                        return textView;
                    }
                } else {
                    InputStream stream;
                    try {
                        stream = (InputStream) ((Class<?>) ClassResolver.resolve(4 - (Process.myPid() >> 22), ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) View.MeasureSpec.getSize(0))).getMethod("RemoteActionCompatParcelizer", new Class[]{AssetManager.class, String.class}).invoke(null, new Object[]{assets, fontName});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                    this.secondaryStream = stream;
                    // Without the asset the row is returned before any typeface is set.
                    if (stream == null) {
                        return textView;
                    }
                    stream.close();
                }
                // The typeface is made from the asset path, so the earlier stream serves only to
                // confirm the file exists.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), fontName);
                textView.setTypeface(typeface);
                int i4 = primaryCounter + 101;
                secondaryCounter = i4 % 128;
                return textView;
            } catch (Exception e) {
                // Any Exception from the lookup or from creating the typeface is logged, and the
                // row is returned without the secondary font.
                e.printStackTrace();
            }
        }
        return textView;
    }

    /** Rethrows the given throwable unchanged, whether it is checked or not. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass without a throws clause; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
