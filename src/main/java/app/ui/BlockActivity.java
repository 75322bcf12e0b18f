package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The round floating action button that receipt screens show (layout id fab); pressing it opens
 * the email receipt dialog through the click listener the screen sets.
 */
public class BlockActivity extends ImageButton {

    public BlockActivity(Context context) {
        super(context);
    }

    public BlockActivity(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlockActivity(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
