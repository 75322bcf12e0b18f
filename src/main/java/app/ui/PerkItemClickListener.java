package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Colours the tapped perk row's label by whether that row is now checked.
 */
final class PerkItemClickListener implements AdapterView.OnItemClickListener {

    PerkItemClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        TextView perkLabel = view.findViewById(R.id.perkLabel);

        int itemCount = activity.perksList.getCount();
        // ListView updates its checked positions before calling this listener, so the array
        // already shows the new state. Missing keys read as false.
        activity.checkedPerks = activity.perksList.getCheckedItemPositions();
        for(int index = 0; index < itemCount; ++index) {

            // Only the tapped row is recoloured. Other rows keep their colour.
            if (index == position) {

                if (activity.checkedPerks.get(index)) {
                    perkLabel.setTextColor(activity.getResources().getColor(R.color.perks_selected_item_text_color));
                } else{
                    perkLabel.setTextColor(activity.getResources().getColor(R.color.perks_default_item_text_color));
                }
            }
        }

    }

    private CateringDetailsActivity activity;

}
