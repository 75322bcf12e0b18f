package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

/**
 * Rows of the basket: the item's name and quantity with edit and delete buttons. Each button
 * carries its row position as tag; the click listeners (BasketItemAdapter$1..$5) act on the
 * BasketActivity that owns the list.
 */
public class BasketItemAdapter extends BaseAdapter {
    Activity context;
    List items;
    boolean editMode;

    public BasketItemAdapter(Activity context, List items, boolean editMode) {
        this.context = context;
        this.items = items;
        this.editMode = editMode;
    }

    /** Items can be opened for editing only outside edit mode and while the list has rows. */
    static boolean canEdit(BasketItemAdapter adapter) {
        return !adapter.editMode && adapter.items != null && !adapter.items.isEmpty();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BasketItem item = (BasketItem) items.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView name = new TextView(context);
        name.setText(item.quantity + " x " + item.name);
        name.setTag(position);
        name.setOnClickListener(new BasketItemAdapter$1(this, position));
        row.addView(name);
        Button edit = new Button(context);
        edit.setText(R.string.edit_item_label);
        edit.setTag(position);
        edit.setOnClickListener(new BasketItemAdapter$3(this, position));
        row.addView(edit);
        Button delete = new Button(context);
        delete.setText(R.string.delete_item_action);
        delete.setTag(position);
        delete.setOnClickListener(context.getResources().getBoolean(R.bool.is_open_dining_enabled)
                ? new BasketItemAdapter$5(this) : new BasketItemAdapter$2(this, position));
        row.addView(delete);
        return row;
    }
}
