package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Shows the given strings as a vertical list inside a bottom sheet dialog and hands row
 * text and clicks to listener.
 */
public final class ListBottomSheet
{
    public ItemListener listener;
    private Activity activity;
    ArrayList<String> items;

    public ListBottomSheet(final Activity activity, final ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    public final BottomSheetDialog create() {
        final BottomSheetDialog dialog = new BottomSheetDialog(this.activity);
        this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = View.inflate(this.activity, R.layout.list_bottomsheet, null);
        final RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity));
        recyclerView.setAdapter(new ItemAdapter());
        dialog.setContentView(view);
        return dialog;
    }

    public interface ItemListener
    {
        public void bindText(final TextView textView, final int position, final SpannableString make);
        /**
         * Receives the position of the tapped row in items.
         */
        public void onItemClick(final int position);
    }

    /**
     * Builds one row per entry in items and sends both binding and taps to the sheet's listener.
     */
    public final class ItemAdapter extends RecyclerView.Adapter
    {
        // enclosing sheet, used by the item click listener
        final ListBottomSheet sheet = ListBottomSheet.this;

        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            final ItemHolder holder = (ItemHolder)viewHolder;
            final SpannableString make = new SpannableString((CharSequence)ListBottomSheet.this.items.get(position));
            // listener is a public field with no null check here, so callers must assign it before
            // the sheet shows rows. The listener decides what text the row's TextView shows, so
            // the adapter sets no text itself.
            ListBottomSheet.this.listener.bindText(holder.textView, position, make);
            // Each bind attaches a new click handler that holds this row's position, so a recycled
            // view reports its current position.
            holder.itemView.setOnClickListener((View.OnClickListener)new ListItemClickListener(this, position));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            // Passes the parent for layout params but false for attach, because the RecyclerView
            // adds the row view itself.
            return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
        }

        @Override
        public final int getItemCount() {
            // Reads items each time it is called, so the row count follows the list the sheet
            // holds.
            return ListBottomSheet.this.items.size();
        }

        public final class ItemHolder extends RecyclerView.ViewHolder
        {
            public TextView textView;
            public View itemView;

            public ItemHolder(final View itemView) {
                super(itemView);
                this.itemView = itemView;
                this.textView = (TextView)itemView.findViewById(R.id.item);
            }
        }
    }
}
