/*
 * Handles a tap in a state or country dropdown by closing the activity's dialog, putting the
 * tapped item into the target TextView, and storing the tapped position on the shared
 * CardSettingsActivity, which StateCountryDropdownAdapter reads to highlight that row.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

final class StateCountryItemClickListener implements AdapterView.OnItemClickListener {
        private CardSettingsActivity activity;
        private List keys;
        private List items;
        private List values;
        private TextView textView;
        private String dropdownType;

        StateCountryItemClickListener(CardSettingsActivity activity, List items, List keys,
                                 List values, TextView textView, String dropdownType) {
            this.activity = activity;
            this.items = items;
            this.keys = keys;
            this.values = values;
            this.textView = textView;
            this.dropdownType = dropdownType;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            activity.dialog.dismiss();
            String selected = (String) items.get(position);
            // The tapped string must appear in keys, and values must have an entry at its index.
            // indexOf returns -1 for a missing string, and List.get(-1) throws
            // IndexOutOfBoundsException, which aborts the click after the dialog is already
            // dismissed.
            int index = keys.indexOf(selected);
            values.get(index);
            textView.setText(selected);
            textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
            // equalsIgnoreCase accepts any casing of "State". Clearing primarySelected is what
            // lets the adapter show the highlight at primaryIndex, since it paints every row plain
            // while that flag is true.
            if (dropdownType.equalsIgnoreCase("State")) {
                activity.primaryIndex = position;
                activity.primarySelected = false;
            }
            // This is tested separately rather than as else-if, so a type matching neither word
            // updates only the TextView.
            if (dropdownType.equalsIgnoreCase("Country")) {
                activity.secondaryIndex = position;
                activity.secondarySelected = false;
            }
        }
    }
