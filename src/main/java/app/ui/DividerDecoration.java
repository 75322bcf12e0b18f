package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DividerDecoration extends ItemListView.ItemDecorator {

    public Drawable divider;

    public DividerDecoration(Context context, int resId) {
        divider = DrawableLoader.load(context, resId);
    }

    @Override
    public void onDraw(Canvas c, ItemListView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            ItemListView.RowLayoutParams params = (ItemListView.RowLayoutParams) child.getLayoutParams();

            // Each divider sits just below its child's bottom margin and spans the padded width.
            // One is drawn per visible child, including the last.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, ItemListView.LayoutState state) {
        ItemListView.RowHolder holder = ((ItemListView.RowLayoutParams) view.getLayoutParams()).holder;
        ItemListView owner = holder.ownerList;
        int itemPosition = owner == null ? -1 : owner.getAdapterPosition(holder);
        // During pre-layout, removed items are excluded so offsets match the count the list is
        // moving toward.
        int count = state.inPreLayout ? state.previousItemCount - state.removedItemCount : state.itemCount;

        // A holder with no owner gets -1, which is always below count, so it still receives the
        // offset. The fixed 10 px gap does not follow the divider's intrinsic height.
        if (itemPosition < count) {
            outRect.set(0, 0, 0, 10);
        } else {
            outRect.setEmpty();
        }
    }
}
