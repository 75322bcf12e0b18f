package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical wheel of items. It shows visibleItems rows centred on the current item; a tap on a row
 * makes it current. Changes of the current item are told to changeListeners.
 */
public class WheelView extends LinearLayout {
    public WheelViewAdapter viewAdapter;
    public boolean isCyclic;
    public final List<WheelChangeListener> changeListeners = new LinkedList<WheelChangeListener>();
    private int currentItem;
    private int visibleItems = 5;
    private int shadowColor = Color.TRANSPARENT;

    public WheelView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setViewAdapter(WheelViewAdapter adapter) {
        this.viewAdapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        rebuild();
    }

    public final int getCurrentItem() {
        return currentItem;
    }

    /**
     * Out-of-range indices wrap on a cyclic wheel and are clamped otherwise.
     */
    public final void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else {
                index = Math.min(Math.max(index, 0), count - 1);
            }
        }
        int old = currentItem;
        if (index != old) {
            currentItem = index;
            rebuild();
            for (WheelChangeListener listener : new LinkedList<WheelChangeListener>(changeListeners)) {
                listener.onChanged(this, old, index);
            }
        }
    }

    public final void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public final void setShadowsColors(int color) {
        shadowColor = color;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        int half = visibleItems / 2;
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            int index = i;
            if (isCyclic && count > 0) {
                index = ((i % count) + count) % count;
            }
            TextView row = new TextView(getContext());
            row.setGravity(Gravity.CENTER);
            if (index >= 0 && index < count) {
                row.setText(viewAdapter.getItem(index));
                final int target = index;
                row.setOnClickListener(v -> setCurrentItem(target));
            }
            if (i != currentItem && shadowColor != Color.TRANSPARENT) {
                row.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{shadowColor, Color.TRANSPARENT}));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
