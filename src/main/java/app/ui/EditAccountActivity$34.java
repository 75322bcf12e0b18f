/*
 * Item-click handler for the store dropdown. It closes dropdownPopup, shows the chosen item's text
 * in the target view in the secondary color, and records the position in selectedStoreIndex when
 * key is favoriteStore, ignoring case.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

final class EditAccountActivity$34 implements AdapterView.OnItemClickListener {
    private EditAccountActivity activity;
    private ArrayList values;
    private TextView textView;
    private String key;

    EditAccountActivity$34(EditAccountActivity activity, ArrayList values, TextView textView, String key) {
        this.activity = activity;
        this.values = values;
        this.textView = textView;
        this.key = key;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.dropdownPopup.dismiss();
        // valueOf accepts non-String items such as store objects, and a null entry becomes the
        // text null. position must lie within values.
        String value = String.valueOf(this.values.get(position));
        this.textView.setText(value);
        this.textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
        if (this.key.equalsIgnoreCase("favoriteStore")) {
            this.activity.selectedStoreIndex = position;
        }
    }
}
