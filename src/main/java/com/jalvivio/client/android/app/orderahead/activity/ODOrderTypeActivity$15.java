/*
 * Item-click listener for a dropdown list: it closes the activity's dialog, shows the chosen label
 * in the target text view in the secondary color, and, for the State list only, stores the chosen
 * code and position in the activity.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

final class ODOrderTypeActivity$15 implements AdapterView.OnItemClickListener {
    private ODOrderTypeActivity activity;
    private List<String> items;
    private List<String> keys;
    private List<String> values;
    private TextView textView;
    private String type;

    ODOrderTypeActivity$15(ODOrderTypeActivity activity, List<String> items, List<String> keys, List<String> values, TextView textView, String type) {
        this.activity = activity;
        this.items = items;
        this.keys = keys;
        this.values = values;
        this.textView = textView;
        this.type = type;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.dialog.dismiss();
        String item = this.items.get(position);
        // The code is found through the item's index in keys, so keys and values must be parallel
        // lists; an item missing from keys gives -1, and values.get then throws.
        String code = this.values.get(this.keys.indexOf(item));
        this.textView.setText(item);
        this.textView.setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
        // Only the State list stores its choice, and clearing expandedFormat lets the State
        // adapter highlight the chosen row again.
        if (this.type.equalsIgnoreCase("State")) {
            this.activity.selectedCode = code;
            this.activity.selectedIndex = position;
            this.activity.expandedFormat = false;
        }
    }
}
