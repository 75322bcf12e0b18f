package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.List;

/**
 * A list of texts, one row each; tapping a row picks it and tells the listener its position.
 */
public class PickerView extends ListView {

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these texts, in order; the list is read as it stands, not copied. */
    public final void setItems(List<String> items) {
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
    }

    public final void setOnItemSelectedListener(final ItemPicker.OnItemSelectedListener listener) {
        setOnItemClickListener(listener == null ? null : new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onItemSelected(position);
            }
        });
    }
}
