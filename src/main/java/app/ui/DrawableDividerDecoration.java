/*
 * Draws a divider drawable between the rows of a RecyclerView, using a drawable resource handed to
 * DividerDecoration and read back through its divider field. onDraw stretches each divider across
 * the list's padded width and places it directly under a child's bottom margin, skipping the last
 * child.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class DrawableDividerDecoration extends DividerDecoration {
    DrawableDividerDecoration(Context context) {
        super(context, R.drawable.basket_dotted_line_divider);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        ViewGroup.MarginLayoutParams layoutParams;
        int paddingLeft = recyclerView.getPaddingLeft();
        // The right bound stops before the right padding, matching the left bound's use of the
        // left padding.
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        // Draws the divider below every child except the last one
        for (int i = 0; i <= childCount - 2; i++) {
            View childAt = recyclerView.getChildAt(i);
            layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // The divider's top edge sits where the child's bottom margin ends; a bottom of 300
            // with an 8 pixel margin gives 308.
            int bottom = childAt.getBottom() + layoutParams.bottomMargin;
            // The bottom edge adds the drawable's intrinsic height, so a 2 pixel drawable starting
            // at 308 ends at 310.
            int intrinsicHeight = this.divider.getIntrinsicHeight() + bottom;
            divider.setBounds(paddingLeft, bottom, width, intrinsicHeight);
            divider.draw(canvas);
        }
    }
}
