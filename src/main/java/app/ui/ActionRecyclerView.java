package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal row of share actions on the referral screen; a plain RecyclerView.
 */
public class ActionRecyclerView extends RecyclerView {

    public ActionRecyclerView(Context context) {
        super(context);
    }

    public ActionRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
