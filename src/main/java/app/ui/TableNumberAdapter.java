/*
 * Shows NamedValue pairs as rows with two text views, one for the name and one for the value. Each
 * TableNumberViewHolder finds its two views once and styles them by reflectively invoking a static
 * helper with the adapter's context and a style read from a static field through ClassResolver.
 * onBindViewHolder then sets both texts, turning null or empty strings into empty text.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

/**
 * Adapter class to bind data to control
 */
public final class TableNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The holder passes this context, not the parent's, to the styling helper.
     */
    Context context;
    private List<NamedValue> items;

    public TableNumberAdapter(Context context, List<NamedValue> itemList) {
        this.context = context;
        this.items = itemList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent, int viewType) {

        // This local shadows the field; inflation uses the parent's context.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View rowView = inflater.inflate(R.layout.activity_need_some_thing_adapter_layout,
                parent, false);

        // Return a new holder instance
        return new TableNumberViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // For a null entry, the row keeps whatever texts it last showed.
        NamedValue currentObj = items.get(position);

        if (currentObj != null) {

            // Null maps to "" so setText always gets a string; an empty string stays the same.
            String tableNumberText = TextUtils.isEmpty(currentObj.name) ?
                    "" : currentObj.name;

            String valueText = TextUtils.isEmpty(currentObj.value) ?
                    "" : currentObj.value;

            ((TableNumberViewHolder) holder).tableNumberText.setText(tableNumberText);

            ((TableNumberViewHolder) holder).valueText.setText(valueText);
        }
    }

    @Override
    public int getItemCount() {
        // Includes null entries, which bind skips.
        return items.size();
    }

    /**
     * ViewHolder class to bind the control to the view
     */

    public final class TableNumberViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, then reused each time the holder is bound.
         */
        TextView tableNumberText, valueText;


        public TableNumberViewHolder(View itemView) {
            super(itemView);
            // Lookup and styling run once per created holder; binding only changes the text.
            try {
                tableNumberText = (TextView) itemView.findViewById(R.id.txtTableNumber);
                valueText =  (TextView) itemView.findViewById(R.id.txtTableNumberValueLabel);

                // Reads a static style field named IconCompatParcelizer from a class found through
                // ClassResolver.
                Object labelsStyle = ((Class<?>) ClassResolver.resolve(4 - TextUtils.indexOf("", '0', 0),
                        42 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38684)))
                        .getField("IconCompatParcelizer").get(null);

                View[] designWithTwoLbls = new
                        View[] {tableNumberText, valueText  };

                try {
                    // Both labels get that style through a static (Context, String, View[])
                    // helper, called with the outer adapter's context field.
                    Object[] args = {context, labelsStyle, designWithTwoLbls};
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ClassResolver.resolve(Color.blue(0) + 5,
                            42 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (38684 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the target method's own exception rather than the reflective
                    // wrapper; a lookup failure with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // Checked exceptions leave the constructor without being declared or wrapped.
                throw rethrow(thrown);
            }

        }

        // rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The generic cast lets any throwable escape without a throws clause; the
            // RuntimeException return type only lets the caller use throw.
            throw (T) thrown;
        }


    }

}
