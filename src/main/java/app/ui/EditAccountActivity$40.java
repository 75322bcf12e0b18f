/*
 * Item-click handler for the perks list. It copies the list's checked positions into the activity
 * and colors the clicked row's perkLabel by its new checked state.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class EditAccountActivity$40 implements AdapterView.OnItemClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$40(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        TextView textView = (TextView) view.findViewById(R.id.perkLabel);
        int count = this.activity.perksListView.getCount();
        // Refreshed on every click, so checkedPerks always reflects the list view's state after
        // the latest toggle.
        this.activity.checkedPerks = this.activity.perksListView.getCheckedItemPositions();
        int row = 0;
        // The loop visits every row but acts only when row equals position, so one label changes
        // color. get returns false for a row that was never checked.
        while (row < count) {
            if (row == position) {
                if (this.activity.checkedPerks.get(row)) {
                    textView.setTextColor(this.activity.getResources().getColor(R.color.perks_selected_item_text_color));
                } else {
                    textView.setTextColor(this.activity.getResources().getColor(R.color.perks_default_item_text_color));
                }
            }
            row++;
        }
    }
}
