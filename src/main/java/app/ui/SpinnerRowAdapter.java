/*
 * Lists plain strings in a RecyclerView using the spinner_row layout. Each SpinnerRowHolder finds
 * its divider and text views. It then hands the text view, the context and a static field value
 * read by reflection to a helper loaded at runtime. Binding sets the text and hides the divider on
 * the last row only.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class SpinnerRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<String> items;

    public SpinnerRowAdapter(Context context, List<String> items) {
        this.context = context;
        // The inflater is created once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SpinnerRowHolder viewHolder = (SpinnerRowHolder) holder;
        String item = items.get(position);

        viewHolder.textView.setText(item);
        // With three items, only position 2 hides its divider. The else branch restores
        // visibility, because a holder that was last may later be reused for an earlier row.
        if (position == items.size() - 1) {
            // INVISIBLE keeps the divider's space, so the last row's layout does not shift.
            viewHolder.dividerView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpinnerRowHolder(inflater.inflate(R.layout.spinner_row, parent, false));
    }

    public final class SpinnerRowHolder extends RecyclerView.ViewHolder {

        View dividerView;
        TextView textView;

        SpinnerRowHolder(View itemView) {
            super(itemView);
            try {
                dividerView = itemView.findViewById(R.id.rewardChildDividerDotedView);
                itemView.findViewById(R.id.rewardContainerLinearLayout);
                textView = itemView.findViewById(android.R.id.text1);
                // Hands the text view to a helper class that is loaded at runtime.
                Object fieldValue = ((Class) ReflectionLoader
                        .load(5, 42, (char) 38684))
                        .getField("IconCompatParcelizer")
                        .get(null);
                View[] views = {textView};
                try {
                    Object[] args = {context, fieldValue, views};
                    ((Class) ReflectionLoader
                            .load(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // The cause is unwrapped so the helper's own exception, not the reflective
                    // wrapper, reaches the caller.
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
         * The unchecked cast lets any Throwable leave the holder constructor unchanged. The method
         * never returns, so its return type only allows the "throw rethrow(...)" form.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }
}
