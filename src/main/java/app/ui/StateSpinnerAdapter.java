/*
 * Supplies the rows of the state popup, each a fresh view from the dropdown layout. getView calls
 * a String method on the label with "State" as argument; when it returns true, the row at the
 * dialog's selectedStateIndex is highlighted and the others drawn plain, and every row stays plain
 * while stateNotChosen is true. It then tries to give the row the secondary font. The static
 * counter and sequence fields change on every call and select which font branch runs.
 */
package app.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.List;

final class StateSpinnerAdapter extends ArrayAdapter<String> {
    private String label;
    private AddressEditDialog dialog;
    /**
     * counter and sequence are shared by all adapters and change on each getView call; their
     * parity decides the branch checks below.
     */
    private static int counter = 1;
    private static int sequence;

    private static byte[] encoded = new byte[]{
            122, -1, 38, 107, -18, -10, 14, -17, -13, 36, -36,
            -13, -7, -9, 7, 28, -36, -24, 8};

    public static final int MASK = 255;

    StateSpinnerAdapter(AddressEditDialog dialog, Context context, List<String> options,
                        String label) {
        super(context,
                R.layout.state_od_dropdown_textview, options);
        this.dialog = dialog;
        this.label = label;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int step = counter + 61;
        sequence = step % 128;
        // Passing null instead of convertView inflates a new row each time, so no styling from a
        // recycled row carries over.
        View view = super.getView(position, null, parent);
        TextView textView = (TextView) view;
        String currentLabel = label;

        boolean matches;
        try {
            Object[] methodArgs = {"State"};
            byte seed = (byte) (encoded[1] + 1);
            int value = seed * 2 + 101;
            int index = seed * 4 + 4;
            byte[] source = encoded;
            int length = seed * 4 + 16;
            byte[] nameBytes = new byte[length];
            int i = 0;
            if (source == null) {
                step = counter + 51;
                sequence = step % 128;
                if (step % 2 != 0) {
                    int unused = 44 / 0;
                }
                value = value - index - 6;
                index++;
            }
            // Decodes the name of the String method that is called on the label
            while (true) {
                // Each name byte after the first is the previous byte less the next table byte and
                // 6; the loop stops once length bytes are written.
                int next = i + 1;
                nameBytes[i] = (byte) value;
                if (next == length) {
                    break;
                }
                byte delta = source[index];
                i = next;
                value = value - delta - 6;
                index++;
            }
            // The hibyte argument 0 turns each byte into a char from 0 to 255.
            String methodName = new String(nameBytes, 0);
            step = sequence + 121;
            counter = step % 128;
            // The Boolean result gates all row highlighting; failures are unwrapped and rethrown,
            // so, unlike failures in the font step, they escape getView.
            matches = (Boolean) String.class.getMethod(methodName, String.class).invoke(currentLabel, methodArgs);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            throw sneakyThrow(cause != null ? cause : t);
        }

        if (matches) {
            if (position == dialog.selectedStateIndex) {
                view.setBackgroundColor(dialog.getResources().getColor(R.color.primary_color));
                textView.setTextColor(dialog.getResources().getColor(R.color.high_contrast_color));
            } else {
                view.setBackgroundColor(Color.WHITE);
                textView.setTextColor(dialog.getResources().getColor(R.color.secondary_color));
            }


            // This overrides the highlight above, so every row is white with secondary-colored
            // text until a state is picked.
            if (dialog.stateNotChosen) {
                view.setBackgroundColor(Color.WHITE);
                textView.setTextColor(dialog.getResources().getColor(R.color.secondary_color));
            }
        }
        AssetManager assets = getContext().getResources().getAssets();
        String fontPath = getContext().getResources().getString(R.string.secondary_font);
        if (!TextUtils.isEmpty(fontPath)) {
            // Tracing from counter = 1: sequence becomes 62, the decode step sets counter to 55,
            // and step here is 129, which puts counter back to 1. Because counter + 61 + 67 is
            // counter + 128, step here has the parity of counter + 1, and counter, starting odd,
            // only moves by 54 or 128, so the first branch is taken.
            step = sequence + 67;
            counter = step % 128;
            try {
                if (step % 2 != 0) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    try {
                        // This branch opens the font asset reflectively and stores the stream in
                        // the dialog. If nothing opened, the row is returned unstyled; otherwise
                        // the typeface loaded by path is applied at the end of the try.
                        dialog.stateFontStream = (InputStream) ((Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 4,
                                complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assets, fontPath);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                    if (dialog.stateFontStream == null) {
                        return view;
                    }
                } else {
                    try {
                        dialog.stateFontStream = (InputStream) ((Class) ClassResolver.resolve(4 - TextUtils.getOffsetBefore("", 0),
                                View.combineMeasuredStates(0, 0), (char) KeyEvent.normalizeMetaState(0)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                                .invoke(null, assets, fontPath);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw sneakyThrow(cause != null ? cause : t);
                    }
                    InputStream stream = dialog.stateFontStream;
                    // Always throws, so this path never applies the font
                    int unused = 21 / 0;
                    if (stream == null) {
                        return view;
                    }
                }
                textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
