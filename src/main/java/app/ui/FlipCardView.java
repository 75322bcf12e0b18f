package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewAnimator;

/**
 * Gift card with a front and a back child; flip shows the other side.
 */
public class FlipCardView extends ViewAnimator {

    public FlipCardView(Context context) {
        super(context);
    }

    public FlipCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the next child, going back to the first after the last. */
    public void flip() {
        showNext();
    }
}
