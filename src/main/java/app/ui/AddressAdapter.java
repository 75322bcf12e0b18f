/*
 * Shows a list of ItemRecord addresses in a RecyclerView, inflating one row layout per holder and
 * sizing its icons and margins from the screen dimensions given to the constructor. Each bind
 * fills the street and the city-plus-zip text and hides the delete icon for the default address.
 * Each bind also attaches three listeners (edit, delete and select) that keep this adapter and the
 * row position. The listeners read the adapter's package-private items, context and activity
 * fields directly, so those fields are shared state, and they cast the activity to
 * AddressActionCallback.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

public final class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored as the caller's list reference; getItemCount, onBindViewHolder and all three
     * listeners index into it.
     */
    List<ItemRecord> items;
    Context context;
    /**
     * Pixel sizes from the caller; the holder derives icon sizes and margins from them.
     */
    int screenWidth, screenHeight;
    Activity activity;
    /**
     * When true, every holder hides its edit icon at the end of its setup.
     */
    private boolean hideEdit;
    /**
     * Inner, not static, so the constructor can read screenWidth, screenHeight, context and
     * hideEdit of the enclosing adapter.
     */
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        private TextView dividerText;
        public TextView addressText;
        public TextView zipText;
        ImageView deleteButton, editButton;
        private LinearLayout textLayout;
        LinearLayout addressLayout;
        AddressViewHolder(View layout) {
            super(layout);
            try {
                layout.findViewById(R.id.llDeliveryAddressMain);
                addressText = (TextView) layout.findViewById(R.id.tvAddress);
                zipText = (TextView) layout.findViewById(R.id.tvZipcode);
                deleteButton = (ImageView) layout.findViewById(R.id.delete);
                editButton = (ImageView) layout.findViewById(R.id.edit);
                dividerText = (TextView) layout.findViewById(R.id.storeDividerTextView);
                textLayout = (LinearLayout) layout.findViewById(R.id.llText);
                addressLayout = (LinearLayout)layout.findViewById(R.id.llAddress);
                // Icons are square, each side 4.5% of the screen width, and padding is 0.89% of
                // the height; for 1080x1920, (int) 48.6 gives 48 px icons and (int) 17.088 gives
                // padding 17, so the icons' right margin and the text's top margin are 51 and the
                // divider's top margin is 34.
                int width = (int) (screenWidth * 0.045);
                int height = (int) (screenWidth * 0.045);
                int padding = (int) (screenHeight * 0.0089);
                // The casts require these views to sit inside RelativeLayouts; otherwise a
                // ClassCastException is thrown and rethrown by the outer catch.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
                params.width = width;
                params.height = height;
                params.setMargins(0, padding, 3 * padding, 0);
                deleteButton.setLayoutParams(params);
                params = (RelativeLayout.LayoutParams) editButton.getLayoutParams();
                params.width = width;
                params.height = height;
                params.setMargins(0, padding, 3 * padding, 0);
                editButton.setLayoutParams(params);
                android.widget.RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) textLayout.getLayoutParams();
                layoutParams.setMargins(0, (padding * 3), 0, 0);
                textLayout.setLayoutParams(layoutParams);
                android.widget.RelativeLayout.LayoutParams dividerLayoutParams = (android.widget.RelativeLayout.LayoutParams) dividerText.getLayoutParams();
                dividerLayoutParams.setMargins(0, (2 * padding), 0, 0);
                dividerText.setLayoutParams(dividerLayoutParams);

                // a shared string constant and the text views are handed to a helper class resolved at runtime
                Object sharedValue = ((Class<?>) ClassDecoder.decode(View.resolveSize(0, 0) + 5, 42 - Color.blue(0),
                        (char) (View.resolveSize(0, 0) + 38684))).getField("IconCompatParcelizer").get(null);
                View[] styledViews = new View[]{addressText, zipText};
                try {
                    Class<?> helper = (Class<?>) ClassDecoder.decode(4 - MotionEvent.axisFromString(""),
                            42 - TextUtils.getOffsetAfter("", 0),
                            (char) (((Process.getThreadPriority(0) + 20) >> 6) + 38684));
                    helper.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{context, sharedValue, styledViews});
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's own exception in InvocationTargetException,
                    // so the cause is rethrown to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Applied after the helper call, so a failure there leaves the edit icon visible
                // because the constructor throws first.
                if (hideEdit) {
                    editButton.setVisibility(View.GONE);
                }
            } catch (Throwable thrown) {
                // Lets any checked Throwable leave the constructor without a throws clause.
                throw sneakyThrow(thrown);
            }
        }

        // rethrows any throwable without declaring it
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so the original throwable is thrown unchanged; the
            // RuntimeException return type only lets callers write throw in front of the call.
            throw (T) thrown;
        }
    }
    /**
     * b becomes hideEdit.
     */
    public AddressAdapter(Activity activity, Context context, List<ItemRecord> list, int screenWidth, int screenHeight, boolean b) {
        items = list;
        this.context = context;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.activity = activity;
        hideEdit = b;
    }
    @Override
    public final int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return items.size();
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        int id = R.layout.od_delivery_address_item;
        // With a null parent, the layout_ attributes on the row's XML root are not applied to the
        // inflated view.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(id, null);
        return new AddressViewHolder(view);
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AddressViewHolder myViewHolder = (AddressViewHolder) holder;
        ItemRecord item = items.get(position);
        myViewHolder.addressText.setText(item.street);
        myViewHolder.zipText.setText(item.city + " " + item.zip);
        // INVISIBLE rather than GONE keeps the icon's space, so default and other rows line up.
        if (item.isDefault) {
            myViewHolder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            myViewHolder.deleteButton.setVisibility(View.VISIBLE);
        }
        // Fresh listeners on every bind capture the position at bind time; each one reads
        // items.get(position) only when tapped.
        myViewHolder.editButton.setOnClickListener(new EditAddressListener(this, position));
        myViewHolder.deleteButton.setOnClickListener(new DeleteAddressListener(this, position));
        myViewHolder.addressLayout.setOnClickListener(new SaveAddressListener(this, position));
    }
}
