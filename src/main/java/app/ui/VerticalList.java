/*
 * Scrollable list that always lays out its items in a single vertical column, top to bottom.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class VerticalList extends ListBase implements ScrollOffsetListener {

    public VerticalList(Context context) {
        // Both shorter constructors delegate here, so each path installs the same layout manager.
        this(context, null);
    }

    public VerticalList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Vertical orientation with reverseLayout false, so the first item sits at the top.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Offset changes are received but ignored.
     */
    @Override
    public final void onScrollOffsetChanged(ScrollOffset offset) {
    }
}
