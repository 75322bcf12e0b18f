/*
 * Forwards every text change to up to three optional targets, a TextView, an EllipsizingTextView
 * and a Button, each passed with the same fixed index to a static method of a class found through
 * ClassResolver.resolve. The targets are handled in that order and null ones are skipped, so any
 * combination may be supplied. Only the view and the index are passed on; the changed text and its
 * positions are not. Errors are unwrapped from reflection and rethrown unchanged, which also skips
 * the remaining targets for that change.
 */
package app.ui;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

/**
 * Only onTextChanged does work; the before and after callbacks are empty.
 */
public final class TextChangeSync implements TextWatcher {
    private TextView textView;
    /**
     * Set once in the constructor and sent unchanged with every update.
     */
    private int index;
    private EllipsizingTextView ellipsizingTextView;
    private Button button;

    /**
     * Constructor for text change synchronizer.
     *
     * @param textView            Text view to update, may be null.
     * @param index               Index passed along with each update.
     * @param ellipsizingTextView Ellipsizing text-view to update, may be null.
     * @param button              Button to update, may be null.
     */
    public TextChangeSync(TextView textView, int index,
                                EllipsizingTextView ellipsizingTextView,
                                Button button) {
        this.textView = textView;
        this.index = index;
        this.ellipsizingTextView = ellipsizingTextView;
        this.button = button;
    }

    /**
     * Left empty, so nothing runs before the change.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before,
                              int count) {
        try {
            // Each update is handed by reflection to a static method of a resolved class.
            if (textView != null) {
                try {
                    // The int index is boxed into the Object array and unboxed again by
                    // Method.invoke for the int parameter.
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = textView;
                    // Only the sign of this value is used in the resolver arguments.
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L) + 5,
                            TextUtils.lastIndexOf("", '0') + 48,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getMethod("write", TextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    // Invoke wraps the callee's exception, so the cause is rethrown to surface the
                    // real error; a lookup error without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (ellipsizingTextView != null) {
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = ellipsizingTextView;
                    // write is looked up with EllipsizingTextView as its first parameter type, and
                    // getMethod matches parameter types exactly, so this finds a different
                    // overload from the TextView call above.
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ClassResolver.resolve(5 - Color.argb(0, 0, 0, 0),
                            46 - TextUtils.indexOf("", '0'),
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getMethod("write", EllipsizingTextView.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Button updates go to a differently named method, IconCompatParcelizer, taking Button
            // and int.
            if (button != null) {
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = button;
                    // The timeout is read twice only to build two of the resolver arguments.
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long zoomTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassResolver.resolve(6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                            48 - (zoomTimeoutAgain < 0L ? -1 : zoomTimeoutAgain == 0L ? 0 : 1),
                            (char) ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("IconCompatParcelizer", Button.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows through sneakyThrow so the TextWatcher signature needs no throws clause.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Left empty, so nothing runs after the text has changed.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
