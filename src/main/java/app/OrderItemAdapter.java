package app;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.Store;

/**
 * Rows of the store list: one row a store, showing its name. The store screens hand it their list
 * of stores and say whether the device's location may be used for the rows.
 */
public class OrderItemAdapter extends RecyclerView.Adapter<OrderItemAdapter.ItemHolder> {

    /** The screen the rows belong to. */
    Activity activity;
    /** The stores the rows show, in order. */
    List<Store> items;
    /** True while location is on and allowed, so rows may tell the distance to the device. */
    public boolean locationEnabled;
    /** True when the rows offer the store's phone number to call (PhoneClickListener). */
    boolean hasPhone;

    public OrderItemAdapter(Activity activity, List<Store> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView label = new TextView(parent.getContext());
        row.addView(label);
        return new ItemHolder(row, label);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        holder.label.setText(items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /** One store row and its name label. */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout row;
        TextView label;

        ItemHolder(LinearLayout row, TextView label) {
            super(row);
            this.row = row;
            this.label = label;
        }

        static TextView label(ItemHolder holder) {
            return holder.label;
        }
    }
}
