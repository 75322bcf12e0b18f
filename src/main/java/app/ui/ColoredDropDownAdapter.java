/*
 * Shows a list of strings in a spinner, using the spinner_item layout for both the closed view and
 * the open list, and draws every open-list row in black text.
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

public final class ColoredDropDownAdapter extends ArrayAdapter<String>{

    public ColoredDropDownAdapter(Context context, List objects) {
        super(context, R.layout.spinner_item, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        ((TextView) view).setTextColor(Color.BLACK);
        return view;
    }
}
