package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    public Drawable divider;

    public DividerDecoration(Context context, int resId) {
        divider = ContextCompat.getDrawable(context, resId);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Each divider sits just below its child's bottom margin and spans the padded width.
            // One is drawn per visible child, including the last.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        int itemPosition = holder == null ? -1 : holder.getAdapterPosition();
        // During pre-layout, getItemCount excludes removed items so offsets match the count the
        // list is moving toward.
        int count = state.getItemCount();

        // A holder with no adapter position gets -1, which is always below count, so it still receives the
        // offset. The fixed 10 px gap does not follow the divider's intrinsic height.
        if (itemPosition < count) {
            outRect.set(0, 0, 0, 10);
        } else {
            outRect.setEmpty();
        }
    }
}
