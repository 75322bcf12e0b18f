package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Draws the dotted divider between list rows.
 */
final class TakeOutDottedDividerDecoration extends DividerDecoration {
    TakeOutDottedDividerDecoration(Context context) {
        super(context, R.drawable.order_take_out_list_dotted_line_divider);
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth();
        int paddingRight = recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        // Stops one short of the last visible child, so no divider follows it. With zero or one
        // child nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            View childAt = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
            // Child bottom 200, margin 10 and a divider 2 high give bounds from 210 to 212,
            // spanning the width inside the padding.
            int bottom = layoutParams.bottomMargin + childAt.getBottom();
            int intrinsicHeight = this.divider.getIntrinsicHeight() + bottom;
            this.divider.setBounds(paddingLeft, bottom, width - paddingRight, intrinsicHeight);
            this.divider.draw(canvas);
        }
    }
}
