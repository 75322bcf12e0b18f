/*
 * Lays out a horizontal RecyclerView whose children shrink and fade with distance from the
 * horizontal centre, and highlights the centred item when scrolling stops. Every layout pass and
 * every horizontal scroll calls updateItems to recompute scale and alpha, and the first such pass
 * also highlights the first child. When scrolling becomes idle and a listener is set, the child
 * with the largest vertical scale is treated as selected: it gets the primary background, the
 * others get the low-contrast one, and its child index and text go to the listener. Children are
 * cast to TextView throughout.
 */
package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public class PickerLayoutManager extends LinearLayoutManager {

    private Context context;
    /**
     * Amount subtracted from the base scale of 1.3 at the edge of the range, so 0.5 gives a
     * minimum scale of 0.8.
     */
    public float shrinkAmount = 0.5f;
    /**
     * Fraction of half the width over which scale falls off; beyond rangeFactor × mid, the scale
     * stays at its minimum.
     */
    public float rangeFactor = 0.9f;
    public boolean alphaEnabled = true;
    /**
     * Makes the first updateItems call that finds children highlight child 0 once; it is never set
     * back to true.
     */
    private boolean firstItem = true;

    public PickerLayoutManager(Context context) {
        super(context, LinearLayoutManager.HORIZONTAL, false);
        this.context = context;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        updateItems();
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // In any other orientation no scroll is performed and 0 is reported as consumed.
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
            updateItems();
            return scrolled;
        }
        return 0;
    }

    /**
     * Scale and alpha of an item depending on the position in the container.
     */
    private void updateItems() {
        float mid = getWidth() / 2.0f;
        float d1 = rangeFactor * mid;
        float s0 = 1.3f;

        for (int i = 0; i < getChildCount(); i++) {

            View child = getChildAt(i);
            // The child's centre includes its left and right decoration widths, so item spacing
            // does not shift it.
            float childMid =
                    (child.getLeft() - getLeftDecorationWidth(child)
                            + child.getRight() + getRightDecorationWidth(child))
                            / 2.0f;
            float scale;

            if (firstItem) {
                TextView firstView = (TextView) getChildAt(i);
                int textcolor = ContextCompat.getColor(context, R.color.high_contrast_color);
                firstView.setTextColor(textcolor);
                firstView.setBackgroundResource(R.drawable.circle_bg_primary_color);
                firstItem = false;
            }

            // Width 1000 gives mid 500 and d1 450. A child centred at 500 gets scale 1.3; one at
            // 725 (d = 225) gets 1.3 − 0.5 × 0.5 = 1.05; one at 100 has d capped at 450 and gets
            // 0.8.
            float d = Math.min(d1, Math.abs(mid - childMid));
            scale = -shrinkAmount * d / d1 + s0;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Alpha is set to the same value as the scale.
            if (alphaEnabled) {
                child.setAlpha(scale);
            }
        }
    }

    /**
     * Position is an index among the currently attached children. The matching child gets the
     * primary background and the others the low-contrast one, with the same text colour for both.
     */
    public final void highlightItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView view = (TextView) getChildAt(i);
            if (i == position) {
                view.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
                view.setBackgroundResource(R.drawable.circle_bg_primary_color);
            } else {
                view.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
                view.setBackgroundResource(R.drawable.circle_bg_low_contract_color);
            }
        }
    }


    public interface OnItemSelectedListener {
        void onItemSelected(int position, String selectedText);
    }

    public OnItemSelectedListener listener;

    @Override
    public final void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);

        // Selection is only computed once scrolling has come to rest, so the listener is not
        // called for each intermediate scroll step.
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            // A strict less-than keeps the first child on a tie. With no children, pos stays 0 and
            // the listener receives the previous selectedText.
            float largestScale = 0.0f;
            int pos = 0;
            for (int i = 0; i < getChildCount(); i++) {
                if (largestScale < getChildAt(i).getScaleY()) {
                    largestScale = getChildAt(i).getScaleY();
                    pos = i;
                }
            }
            for (int i = 0; i < getChildCount(); i++) {
                TextView textView = (TextView) getChildAt(i);

                if (i == pos) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
                    textView.setBackgroundResource(R.drawable.circle_bg_primary_color);
                    selectedText = textView.getText().toString();
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.high_contrast_color));
                    textView.setBackgroundResource(R.drawable.circle_bg_low_contract_color);
                }
            }

            listener.onItemSelected(pos, selectedText);
        }
    }

    /**
     * Holds the text of the last selected child between idle events; it is null until a selection
     * has been made.
     */
    private String selectedText;
}
