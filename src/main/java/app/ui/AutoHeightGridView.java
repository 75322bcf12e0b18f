package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Grid view which fits its height to the content.
 */

public class AutoHeightGridView extends GridView {

    public AutoHeightGridView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    public AutoHeightGridView(Context context) {
        super(context);
    }

    public AutoHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest measured size, with AT_MOST, lets the grid measure every row instead of
        // scrolling.
        int yMeasureSpec = MeasureSpec.makeMeasureSpec(
                MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, yMeasureSpec);
        // Stores the full measured height so later layout passes keep it.
        getLayoutParams().height = getMeasuredHeight();
    }
}
