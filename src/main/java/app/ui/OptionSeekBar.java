package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Quantity slider of an option row; a plain SeekBar.
 */
public class OptionSeekBar extends SeekBar {

    public OptionSeekBar(Context context) {
        super(context);
    }

    public OptionSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
