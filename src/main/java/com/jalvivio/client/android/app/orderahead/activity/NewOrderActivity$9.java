/*
 * RecyclerView decoration that draws the dotted-line divider drawable under the rows, spanning the
 * list's width between its left and right padding.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.DividerDecoration;
import androidx.recyclerview.widget.RecyclerView;

final class NewOrderActivity$9 extends DividerDecoration {
    NewOrderActivity$9(Context context) {
        super(context, R.drawable.order_take_out_list_dotted_line_divider);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // getChildCount counts only attached views, so dividers follow the rows currently laid
        // out; with zero or one child the loop draws nothing.
        int childCount = parent.getChildCount();
        // Draws the divider below every child except the last one
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Top sits below the child's bottom margin; e.g. bottom 200, margin 4 and a drawable
            // height of 2 give bounds from 204 to 206.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = divider.getIntrinsicHeight() + top;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
