/*
 * Handles a tap in a month or year dropdown by closing the activity's dialog, showing the tapped
 * item in the target TextView, and storing the tapped position on the shared CardSettingsActivity,
 * which MonthYearDropdownAdapter reads to highlight that row.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

final class MonthItemClickListener implements AdapterView.OnItemClickListener {
        private CardSettingsActivity activity;
        private List keys;
        private List items;
        private TextView textView;
        private String dropdownType;

        MonthItemClickListener(CardSettingsActivity activity, List items, List keys,
                           TextView textView, String dropdownType) {
            this.activity = activity;
            this.items = items;
            this.keys = keys;
            this.textView = textView;
            this.dropdownType = dropdownType;
        }

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            activity.dialog.dismiss();
            // items is raw-typed, so each element must be a String or this cast throws
            // ClassCastException.
            String selected = (String) items.get(position);
            keys.indexOf(selected);
            textView.setText(selected);
            textView.setTextColor(activity.getResources().getColor(R.color.secondary_color));
            // equalsIgnoreCase accepts any casing of "Month". Clearing primaryChosen lets the
            // adapter show the highlight at primaryIndex, because it paints every row plain while
            // that flag is true.
            if (dropdownType.equalsIgnoreCase("Month")) {
                activity.primaryIndex = position;
                activity.primaryChosen = false;
            }
            // This is tested separately rather than as else-if, so a type matching neither word
            // updates only the TextView.
            if (dropdownType.equalsIgnoreCase("Year")) {
                activity.secondaryIndex = position;
                activity.secondaryChosen = false;
            }
        }
    }
