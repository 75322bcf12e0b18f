/*
 * An ImageView that overrides the measured height with a fixed fraction of the measured width,
 * giving a 10:6 shape.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class AspectRatioView extends ImageView {
    public AspectRatioView(Context context) {
        super(context);
    }

    public AspectRatioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public AspectRatioView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Height is six tenths of the measured width.
        int measuredWidth = getMeasuredWidth();
        // The width is divided before it is multiplied, so the remainder is dropped first: a width
        // of 105 gives 10 * 6 = 60, not 63.
        setMeasuredDimension(measuredWidth, (measuredWidth / 10) * 6);
    }
}
