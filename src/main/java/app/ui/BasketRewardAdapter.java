/*
 * Shows a list of StoredRecord labels in a RecyclerView, one row per record. The constructor
 * derives two pixel margins from the size value. Each ItemViewHolder applies those margins to its
 * name text view. It then passes that view, the activity and a static field value read by
 * reflection to a helper method loaded at runtime. Binding only writes each record's label, with a
 * leading space, into the row's name view.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class BasketRewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<StoredRecord> records;
    /**
     * Pixel margins derived from size. With size 1000, bottomMargin is 14 and startMargin is 30.
     * The casts truncate, so any size under 72 gives a bottom margin of 0.
     */
    int bottomMargin;
    int startMargin;
    private int size = 0;
    /**
     * Every ItemViewHolder constructor overwrites this, so it refers to the name view of the most
     * recently created holder, not of any particular row.
     */
    TextView nameView;

    public BasketRewardAdapter(Activity activity, List<StoredRecord> records, int size) {
        this.activity = activity;
        this.size = size;
        this.records = records;
        bottomMargin = (int) (((double) size) * 0.014d);
        this.startMargin = (int) (((double) size) * 0.03d);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StoredRecord record = records.get(position);
        // A null record leaves the row untouched, so a recycled row keeps the label it showed
        // before.
        if (record != null) {
            ((TextView) holder.itemView.findViewById(R.id.nameTextView))
                    .setText(new StringBuilder().append(" ").append(record.label).toString());
        }
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.basket_reward_adapter_list, parent, false));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                nameView = itemView.findViewById(R.id.nameTextView);
                LinearLayout.LayoutParams nameTextLayoutParams = (LinearLayout.LayoutParams)
                        nameView.getLayoutParams();
                // The left margin is three times startMargin, so size 1000 gives 90 pixels on the
                // left and 14 below.
                nameTextLayoutParams.setMargins(startMargin * 3, 0, 0, bottomMargin);
                nameView.setLayoutParams(nameTextLayoutParams);

                // Hands the name view to a helper class that is loaded at runtime.
                Object fieldValue = ((Class) ReflectionLoader
                        .load(5, 42, (char) 38684))
                        .getField("IconCompatParcelizer")
                        .get(null);
                View[] views = {nameView};
                try {
                    Object[] args = {activity, fieldValue, views};
                    ((Class) ReflectionLoader
                            .load(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the helper's own exception, so the cause is rethrown
                    // in its place; the wrapper itself is thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * The cast to the type parameter lets a checked Throwable leave a constructor that
         * declares none. The method never returns, so the "throw rethrow(...)" form only keeps the
         * statement legal Java.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
