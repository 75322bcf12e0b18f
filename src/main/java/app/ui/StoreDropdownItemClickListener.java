/*
 * Applies a pick from the favorite-store dropdown. It closes the dialog and writes the item's
 * String.valueOf text into the field in the secondary colour. For the "favoriteStore" key it also
 * stores the position, which StoreDropdownAdapter highlights on its next draw.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

final class StoreDropdownItemClickListener implements AdapterView.OnItemClickListener {
    private String fieldName;
    private FormActivity2 formActivity;
    private ArrayList items;
    private TextView view;

    StoreDropdownItemClickListener(FormActivity2 formActivity, ArrayList items, TextView view, String fieldName) {
        this.formActivity = formActivity;
        this.items = items;
        this.view = view;
        this.fieldName = fieldName;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View clickedView, int position, long id) {
        this.formActivity.dropdownDialog.dismiss();
        // String.valueOf turns a null item into the text "null" rather than failing.
        String label = String.valueOf(this.items.get(position));
        this.view.setText(label);
        this.view.setTextColor(this.formActivity.getResources().getColor(R.color.secondary_color));
        if (this.fieldName.equalsIgnoreCase("favoriteStore")) {
            this.formActivity.favoriteStoreIndex = position;
        }
    }
}
