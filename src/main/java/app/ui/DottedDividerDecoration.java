package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Draws a dotted divider under each visible child.
 */
public final class DottedDividerDecoration extends RecyclerView.ItemDecoration {

        private Drawable divider;

        public DottedDividerDecoration(Context context) {
            divider = context.getResources().getDrawable(R.drawable.dotted_line_divider);
        }

        @Override
        public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                // Every child must use RecyclerView.LayoutParams, or the cast throws ClassCastException.
                ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                // Inset 80px from the left and 30px from the right; e.g. width 1080 with no
                // padding spans 80 to 1050.
                divider.setBounds(left + 80, top, right - 30, bottom);
                divider.draw(canvas);
            }
        }
    }
