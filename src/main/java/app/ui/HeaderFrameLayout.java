/*
 * A FrameLayout whose measured width can be forced to a set pixel value while keeping the measure
 * mode the parent passed in.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class HeaderFrameLayout extends FrameLayout {

    /**
     * 1 means no override, so a width of exactly 1 can never be forced.
     */
    private int headerWidth = 1;

    public HeaderFrameLayout(Context context) {
        super(context);
    }

    public HeaderFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public HeaderFrameLayout(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes effect on the next measure pass; this setter does not request a layout itself.
     */
    public void setHeaderWidth(int width) {
        headerWidth = width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        // For example, width 300 under an AT_MOST spec becomes AT_MOST 300: only the size changes.
        if (headerWidth != 1)
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(headerWidth, MeasureSpec.getMode(widthMeasureSpec));

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
