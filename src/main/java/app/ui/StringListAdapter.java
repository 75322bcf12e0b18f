/*
 * Supplies a list view with one row per string in the public items list, inflating a row layout
 * when no recycled view is given and writing the string into its message text view. A null items
 * list yields zero rows.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class StringListAdapter extends BaseAdapter {
    /**
     * Null until assigned from outside; each method checks for null before reading it.
     */
    public List<String> items;
    private Context context;
    private LayoutInflater inflater;

    public StringListAdapter(Context context) {
        this.context = context;
        this.inflater = ((LayoutInflater)
                this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return this.items == null ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        String text;
        // Recycled rows skip inflation; inflating with attach false leaves adding the row to the
        // list.
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.no_messages_view,
                    parent, false);
        } else {
            view = convertView;
        }
        text = (String) getItem(position);
        TextView messageView = view.findViewById(R.id.message_string);
        messageView.setText(text);
        return view;
    }
}
