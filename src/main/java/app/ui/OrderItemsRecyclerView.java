package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * List of the order's items on the catering details screen; a plain RecyclerView.
 */
public class OrderItemsRecyclerView extends RecyclerView {

    public OrderItemsRecyclerView(Context context) {
        super(context);
    }

    public OrderItemsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderItemsRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
