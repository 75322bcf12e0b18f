/*
 * Refreshes the home grid tile that shows check-in status. After checking that the layout, its
 * tiles and the static grid adapter exist, it asks HomeActivity.access$500 for a tile. It then
 * finds the adapter's view holder whose tile title matches, ignoring case, and either shows the
 * active code with its validity text or restores the tile's title and icon. A missing piece at any
 * step makes it return without changes.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.text.TextUtils;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.Iterator;
import java.util.Map;

import app.ui.DrawableResolver;
import app.ui.HomeGridAdapter;

final class HomeActivity$5 implements Runnable {
    private HomeActivity activity;

    HomeActivity$5(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.homeLayout != null && this.activity.homeLayout.tiles != null
                && HomeActivity.gridAdapter != null) {
            // A null tile ends the run without touching any view.
            HomeActivity.HomeItem tile = HomeActivity.access$500(this.activity);
            if (tile != null) {
                HomeGridAdapter adapter = HomeActivity.gridAdapter;
                Iterator<Map.Entry<HomeActivity.HomeItem, HomeGridAdapter.DashboardViewHolder>> iterator = adapter.itemViews.entrySet()
                        .iterator();
                HomeGridAdapter.DashboardViewHolder holder;
                // Find the holder whose tile has the same title.
                while (true) {
                    if (!iterator.hasNext()) {
                        holder = null;
                        break;
                    }
                    // Titles compare ignoring case, so "Check In" matches "check in"; the first
                    // matching entry wins.
                    HomeActivity.HomeItem key = iterator.next().getKey();
                    if (key.title.equalsIgnoreCase(tile.title)) {
                        holder = adapter.itemViews.get(key);
                        break;
                    }
                }
                if (holder != null) {
                    // The active code must be non-empty; a null or empty code takes the
                    // title-and-icon path instead.
                    if (!TextUtils.isEmpty(this.activity.getActiveCode()) && this.activity.getActiveCode().length() > 0) {
                        holder.checkInCode.setText(this.activity.getActiveCode());
                        // The text joins the valid label, trimmed codeMinutes and codeUnit set by
                        // the countdown timers. For example, " 5" with the minutes label gives the
                        // label, 5, then the unit.
                        holder.checkInValidity.setText(new StringBuilder()
                                .append(this.activity.getString(R.string.home_code_valid)).append(this.activity.codeMinutes.trim())
                                .append(this.activity.codeUnit).toString());
                        // 8 is View.GONE and 0 is View.VISIBLE, so the code panel replaces the
                        // options panel.
                        holder.optionsLayout.setVisibility(8);
                        holder.checkInLayout.setVisibility(0);
                        return;
                    }
                    boolean dashboardMode = this.activity.dashboardMode;
                    String emptyTitle = "";
                    // Dashboard mode takes its icon from dashboardIcons[1], otherwise
                    // tileIcons[1]; both paths show the title and bring back the options panel.
                    if (dashboardMode) {
                        int iconRes = this.activity.dashboardIcons[1];
                        holder.contentText.setText(tile != null ? tile.title : emptyTitle);
                        holder.contentImage.setImageDrawable(DrawableResolver.resolve(this.activity, iconRes));
                        holder.optionsLayout.setVisibility(0);
                        holder.checkInLayout.setVisibility(8);
                        return;
                    }
                    int iconRes = this.activity.tileIcons[1];
                    holder.contentText.setText(tile != null ? tile.title : emptyTitle);
                    holder.contentImage.setImageDrawable(DrawableResolver.resolve(this.activity, iconRes));
                    holder.optionsLayout.setVisibility(0);
                    holder.checkInLayout.setVisibility(8);
                }
                return;
            }
        }
    }
}
