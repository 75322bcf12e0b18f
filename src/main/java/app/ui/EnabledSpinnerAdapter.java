/*
 * Works like the black-text spinner adapter, using the same spinner_item layout, but also reports
 * every row as enabled.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class EnabledSpinnerAdapter extends ArrayAdapter<String> {

    public EnabledSpinnerAdapter(Context context, List objects) {
        super(context, R.layout.spinner_item, objects);
    }

    @Override
    public boolean isEnabled(int position) {
        // The position is ignored, so no row is ever greyed out or blocked from selection.
        return true;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }
}
