/*
 * Shows the activity's delete confirmation bar for the tapped row when the open-dining resource
 * flag is true, tinting it with the background colour and opacity resources. It attaches no and
 * yes listeners, and the yes listener receives the item's code.
 */
package app.ui;

import android.graphics.Color;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class BasketItemAdapter$4 implements View.OnClickListener {
    private BasketItemAdapter adapter;

    BasketItemAdapter$4(BasketItemAdapter bia) {
        this.adapter = bia;
    }

    @Override
    public final void onClick(View v) {
        // The row index comes from the view tag; this listener captures no position of its own.
        int groupPosition = ((Integer) v.getTag()).intValue();
        if (this.adapter.context instanceof BasketActivity
                && this.adapter.context.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
            BasketActivity activity = (BasketActivity) this.adapter.context;
            String itemCode = ((BasketItem) this.adapter.items.get(groupPosition)).code;
            activity.deleteBar.setVisibility(View.VISIBLE);
            activity.deleteBar.setBackgroundColor(Color.parseColor(ColorHelper.withOpacity(activity.getResources().getColor(R.color.background_color), activity.getResources().getInteger(R.integer.background_color_opacity))));
            activity.noButton.setOnClickListener(new BasketActivity$1(activity));
            // Passing the item's code instead of its index ties the confirmation to this item.
            activity.yesButton.setOnClickListener(new BasketActivity$10(activity, itemCode));
        }
    }
}
