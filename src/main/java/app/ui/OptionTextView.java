package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Label of an option row (the quantity chosen and the slider's bounds); a plain TextView.
 */
public class OptionTextView extends TextView {

    public OptionTextView(Context context) {
        super(context);
    }

    public OptionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
