/*
 * Gives RecyclerView rows a 10-pixel bottom gap and paints the dotted divider drawable under each
 * visible child. getItemOffsets reserves the space for each item during layout. onDraw later draws
 * the divider across the parent's width inside its padding, starting just below each child's
 * bottom margin.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration2 extends RecyclerView.ItemDecoration
{
    private Drawable divider;

    public DividerDecoration2(final Context context) {
        super();
        // Loaded once per decoration; ContextCompat.getDrawable resolves it against the given
        // context's theme.
        this.divider = ContextCompat.getDrawable(context, R.drawable.divided_dotted_line);
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int position;
        // A view with no adapter position gets -1, which still compares below any non-negative
        // count.
        if (holder == null) {
            position = -1;
        }
        else {
            position = holder.getAdapterPosition();
        }
        // During pre-layout the count excludes the removed items; otherwise it is the item count.
        int itemCount = state.getItemCount();
        // Any position below the count, including -1, gets the gap; only a position at or beyond
        // the count gets an empty rect.
        if (position < itemCount) {
            // The gap is fixed at 10 pixels and does not depend on the drawable's intrinsic
            // height, so the drawn divider fits inside the gap only when the drawable is at most
            // 10 pixels tall.
            rect.set(0, 0, 0, 10);
        }
        else {
            rect.setEmpty();
        }
    }

    @Override
    public final void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        final int paddingLeft = parent.getPaddingLeft();
        final int width = parent.getWidth();
        final int paddingRight = parent.getPaddingRight();
        // Draws under every attached child, including the last one, whatever getItemOffsets
        // decided for it.
        for (int childCount = parent.getChildCount(), i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)child.getLayoutParams();
            final int bottom = child.getBottom();
            final int bottomMargin = layoutParams.bottomMargin;
            // For a child with bottom 200, bottom margin 8 and a 4-pixel drawable, the divider
            // spans y 208 to 212.
            final int dividerBottom = this.divider.getIntrinsicHeight() + (bottom + bottomMargin);
            this.divider.setBounds(paddingLeft, bottom + bottomMargin, width - paddingRight, dividerBottom);
            this.divider.draw(canvas);
        }
    }
}
