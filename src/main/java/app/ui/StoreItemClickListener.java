/*
 * Handles a tap on a row of the store dialog. It closes the form's choiceDialog and writes the
 * store's string form into the TextView in the secondary color. When the field name is
 * favoriteStore, in any case, it also saves the row position as favoriteStoreIndex.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

final class StoreItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    private FormActivity form;
    private ArrayList stores;
    private TextView textView;
    private String fieldName;

    StoreItemClickListener(FormActivity formactivity, ArrayList arraylist, TextView textview, String s) {
        form = formactivity;
        stores = arraylist;
        textView = textview;
        fieldName = s;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        form.choiceDialog.dismiss();
        // String.valueOf turns the store object into its display text. A null entry shows as the
        // text null.
        String storeName = String.valueOf(stores.get(i));
        textView.setText(storeName);
        textView.setTextColor(form.getResources().getColor(R.color.secondary_color));
        boolean flag = fieldName.equalsIgnoreCase("favoriteStore");
        if(flag)
        {
            form.favoriteStoreIndex = i;
        }
    }
}
