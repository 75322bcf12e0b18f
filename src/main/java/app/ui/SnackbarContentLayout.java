/*
 * Lays out a snackbar's message text and action button in a LinearLayout, capping its width and
 * choosing between a side-by-side and a stacked arrangement during measurement. The constructor
 * reads two width limits from styled attributes and onFinishInflate looks up the two child views.
 * onMeasure then uses both, so inflation must finish before the first measure. The class also
 * fades the children in and out for the content callback.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SnackbarContentLayout extends LinearLayout implements ContentViewCallback {
    private Button actionView;
    /**
     * Pixel limits read from the SnackbarLayout styleable, at index 2 here and index 0 for
     * maxWidth. Each is -1 when the attribute is absent, and any value of zero or less turns off
     * the check that uses it.
     */
    private int maxInlineActionWidth;
    private int maxWidth;
    private TextView messageView;

    public SnackbarContentLayout(Context context) {
        this(context, null);
    }

    public SnackbarContentLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, DesignResources.Styleable.SnackbarLayout);
        this.maxWidth = obtainStyledAttributes.getDimensionPixelSize(0, -1);
        this.maxInlineActionWidth = obtainStyledAttributes.getDimensionPixelSize(2, -1);
        // The TypedArray is recycled once both values have been read; it must not be read after
        // this call.
        obtainStyledAttributes.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.messageView = (TextView) findViewById(R.id.snackbar_text);
        this.actionView = (Button) findViewById(R.id.snackbar_action);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int limit;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // If a positive maxWidth is exceeded, measuring again with an EXACTLY spec (1073741824)
        // pins the width. For example, maxWidth 600 with a measured width of 720 gives a second
        // pass at exactly 600, and the clamped spec is also used for any final remeasure.
        if (this.maxWidth > 0 && getMeasuredWidth() > (limit = this.maxWidth)) {
            widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(limit, 1073741824);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
        int verticalPadding = getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical_2lines);
        int singleLinePadding = getResources().getDimensionPixelSize(R.dimen.design_snackbar_padding_vertical);
        boolean isMultiLine = true;
        // The message counts as multi-line when it wrapped to more than one line in the pass just
        // done.
        if (this.messageView.getLayout().getLineCount() <= 1) {
            isMultiLine = false;
        }
        boolean remeasure = false;
        // The horizontal orientation (0) is kept unless the message wraps and the action is wider
        // than a positive maxInlineActionWidth. In that case the layout stacks vertically (1), and
        // the message's bottom padding becomes the two-line padding minus the single-line one; for
        // example, 24 and 14 give a top of 24 and a bottom of 10.
        if (!isMultiLine || this.maxInlineActionWidth <= 0 || this.actionView.getMeasuredWidth() <= this.maxInlineActionWidth) {
            if (!isMultiLine) {
                verticalPadding = singleLinePadding;
            }
            remeasure = updateTopBottomPadding(0, verticalPadding, verticalPadding);
        } else if (updateTopBottomPadding(1, verticalPadding, verticalPadding - singleLinePadding)) {
            remeasure = true;
        }
        // Another pass runs only if the orientation or the padding actually changed, which avoids
        // an extra measure when the layout is already settled.
        if (remeasure) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Sets the orientation and the message's top and bottom padding, and returns true if either
     * changed. With relative padding the start and end values are kept; otherwise left and right
     * are kept.
     */
    private boolean updateTopBottomPadding(int orientation, int messagePadTop, int messagePadBottom) {
        boolean changed;
        if (orientation != getOrientation()) {
            setOrientation(orientation);
            changed = true;
        } else {
            changed = false;
        }
        if (this.messageView.getPaddingTop() == messagePadTop && this.messageView.getPaddingBottom() == messagePadBottom) {
            return changed;
        }
        TextView textView = this.messageView;
        if (ViewCompat.isPaddingRelative(textView)) {
            ViewCompat.setPaddingRelative(textView, ViewCompat.getPaddingStart(textView), messagePadTop, ViewCompat.getPaddingEnd(textView), messagePadBottom);
        } else {
            textView.setPadding(textView.getPaddingLeft(), messagePadTop, textView.getPaddingRight(), messagePadBottom);
        }
        return true;
    }

    @Override
    public final void animateContentIn() {
        this.messageView.setAlpha(0.0f);
        this.messageView.animate().alpha(1.0f).setDuration(180).setStartDelay(70).start();
        // The action fades only when it is visible (0 is View.VISIBLE), while the message always
        // fades. Both fade in over 180 ms after a 70 ms delay.
        if (this.actionView.getVisibility() == 0) {
            this.actionView.setAlpha(0.0f);
            this.actionView.animate().alpha(1.0f).setDuration(180).setStartDelay(70).start();
        }
    }

    @Override
    public final void animateContentOut() {
        // Fades out over 180 ms with no delay, starting from full opacity.
        this.messageView.setAlpha(1.0f);
        this.messageView.animate().alpha(0.0f).setDuration(180).setStartDelay(0).start();
        if (this.actionView.getVisibility() == 0) {
            this.actionView.setAlpha(1.0f);
            this.actionView.animate().alpha(0.0f).setDuration(180).setStartDelay(0).start();
        }
    }
}
