/*
 * Item-click handler for the perks list. It colors the tapped row's label as selected or default,
 * depending on whether the list now reports that position as checked.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FormActivity$29 implements AdapterView.OnItemClickListener {
    private FormActivity activity;
    FormActivity$29(FormActivity formActivity) {
        this.activity = formActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TextView textView = (TextView) view.findViewById(R.id.perkLabel);
        int count = this.activity.perksList.getCount();
        // Stores the list's checked positions in the activity's checkedPerks on each click.
        this.activity.checkedPerks = this.activity.perksList.getCheckedItemPositions();
        // Visits every row but acts only when index equals position; for example, tapping row 2 of
        // 5 recolors only that row's label.
        for (int index = 0; index < count; index++) {
            if (index == position) {
                // SparseBooleanArray.get returns false for a position with no entry, so an
                // unchecked row gets the default color.
                if (this.activity.checkedPerks.get(index)) {
                    textView.setTextColor(this.activity.getResources().getColor(R.color.perks_selected_item_text_color));
                } else {
                    textView.setTextColor(this.activity.getResources().getColor(R.color.perks_default_item_text_color));
                }
            }
        }
    }
}
