/*
 * Shows a filterable list of stores in a RecyclerView, followed by one blank spacer row as tall as
 * a store row's location block. The constructor turns the screen size into pixel margins that each
 * StoreViewHolder reads while building itself, and each holder styles its text through helpers
 * resolved by ClassLookup. getFilter replaces filteredItems, which the row count, view types,
 * binding and StoreClickListener all index, so positions change together after a filter. The
 * spacer's height comes from locationHeight, which RowHeightUpdater sets once a store row has been
 * laid out.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class StoreListAdapter extends RecyclerView.Adapter implements Filterable {
    /**
     * Context for the styling helpers, source of the miles suffix text, and the base for the
     * spacer View.
     */
    private Activity activity;

    private double distance;

    /**
     * Rows shown now; it starts as the same object as items and is replaced, never edited, by
     * publishResults. StoreClickListener reads it at click time.
     */
    List<StoreItem> filteredItems;

    /**
     * Location container height in pixels; it stays 0 until a row is measured, and while it is 0
     * every store bind posts a RowHeightUpdater.
     */
    int locationHeight = 0;

    List<StoreItem> items;
    OnStoreClickListener listener;

    /**
     * Pixel margins fixed in the constructor and applied by each StoreViewHolder when it is
     * created.
     */
    private int innerMargin;
    private int verticalMargin;
    private int horizontalMargin;
    private int topMargin;

    private int screenHeight;
    private int screenWidth;

    public interface OnStoreClickListener {
        void onStoreClick(StoreItem storeItem);
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Its constructor reads the adapter's margins and activity, so those must be set before any
     * holder is created.
     */
    public final class StoreViewHolder extends BaseViewHolder {
        private LinearLayout contentLayout;
        private TextView storeAddress;
        private TextView storeDivider;
        private TextView storeMiles;
        private TextView storeName;
        private TextView storeState;
        RelativeLayout locationContainer;

        public StoreViewHolder(View view) {
            super(view);
            try {
                this.contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
                view.findViewById(R.id.storeNameLayout);
                this.storeName = (TextView) view.findViewById(R.id.storeNameTextView);

                this.locationContainer = (RelativeLayout) view.findViewById(R.id.locationContainerRelativeLayout);

                this.storeAddress = (TextView) view.findViewById(R.id.storeAddressTextView);
                this.storeState = (TextView) view.findViewById(R.id.storeStateTextView);
                view.findViewById(R.id.milesPhoneNumberLayout);
                this.storeMiles = (TextView) view.findViewById(R.id.storeMilesTextView);
                view.findViewById(R.id.storePickupTypeTextView);
                this.storeDivider = (TextView) view.findViewById(R.id.storeDividerTextView);
                // The cast needs RecyclerView layout parameters on contentLayout; any failure in
                // this block reaches the outer catch and is rethrown unchanged.
                ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) this.contentLayout.getLayoutParams();
                layoutParams.setMargins(0, StoreListAdapter.this.verticalMargin, 0, StoreListAdapter.this.verticalMargin);
                this.contentLayout.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.storeName.getLayoutParams();
                // The shift doubles horizontalMargin, so 26 pixels become 52 pixels of clearance
                // to the right of the name.
                layoutParams2.setMargins(0, 0, StoreListAdapter.this.horizontalMargin << 1, 0);
                this.storeName.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) this.storeAddress.getLayoutParams();
                layoutParams3.setMargins(0, 0, StoreListAdapter.this.horizontalMargin, 0);
                this.storeAddress.setLayoutParams(layoutParams3);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) this.storeMiles.getLayoutParams();
                layoutParams4.setMargins(0, 0, StoreListAdapter.this.innerMargin, 0);
                this.storeMiles.setLayoutParams(layoutParams4);
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) this.storeDivider.getLayoutParams();
                layoutParams5.setMargins(StoreListAdapter.this.innerMargin, StoreListAdapter.this.topMargin, StoreListAdapter.this.innerMargin, 0);
                this.storeDivider.setLayoutParams(layoutParams5);

                // styles the text views through a helper resolved at runtime
                Activity activity = StoreListAdapter.this.activity;
                // These platform calls only feed ClassLookup.find; the class it returns supplies
                // the name style in its static field read.
                int lookupStart = 4 - TextUtils.lastIndexOf("", '0', 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The helper below takes a String in this slot, so this static value must be a
                // String or null, or invoke throws IllegalArgumentException.
                Object nameStyle = ((Class) ClassLookup.find(lookupStart,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 42,
                        (char) (38684 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                        .getField("read").get(null);
                View[] nameViews = {this.storeName};
                try {
                    // Arguments match the looked-up signature Context, String, View[]; a null
                    // receiver in invoke requires the method to be static.
                    Object[] args = new Object[3];
                    args[2] = nameViews;
                    args[1] = nameStyle;
                    args[0] = activity;
                    int methodLookupStart = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassLookup.find(methodLookupStart, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 41,
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 38684)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception in an InvocationTargetException,
                    // so its cause is rethrown; a failure with no cause, such as a missing method,
                    // is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second style is the static field IconCompatParcelizer of the looked-up
                // class, applied to the address, state and miles views together.
                Activity detailActivity = StoreListAdapter.this.activity;
                float maxVolume = AudioTrack.getMaxVolume();
                Object detailStyle = ((Class) ClassLookup.find((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                        42 - KeyEvent.getDeadChar(0, 0), (char) (Color.red(0) + 38684)))
                        .getField("IconCompatParcelizer").get(null);
                TextView addressView = this.storeAddress;
                View[] detailViews = {addressView, this.storeState, this.storeMiles};
                try {
                    Object[] args = new Object[3];
                    args[2] = detailViews;
                    args[1] = detailStyle;
                    args[0] = detailActivity;
                    int methodLookupStart = ExpandableListView.getPackedPositionChild(0L) + 6;
                    float maxVolume1 = AudioTrack.getMaxVolume();
                    ((Class) ClassLookup.find(methodLookupStart, 43 - (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 38684)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable th) {
                // Checked exceptions from reflection leave through rethrow unchanged, so the
                // constructor needs no throws clause.
                throw rethrow(th);
            }
        }

        /**
         * The cast to T is unchecked and erased, so the argument is thrown as it is; the
         * RuntimeException return type lets callers write throw rethrow(th) so the compiler sees
         * that path end.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Which holder arrives depends on getItemViewType: store rows take their data from
        // filteredItems, while the spacer takes only its height.
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        if (baseViewHolder instanceof StoreViewHolder) {
            StoreViewHolder storeViewHolder = (StoreViewHolder) baseViewHolder;
            StoreItem storeItem = this.filteredItems.get(i);

            // post runs the updater after layout, when getHeight holds the measured value; several
            // binds before that each post one, and they all write the same field.
            if (this.locationHeight == 0) {
                storeViewHolder.locationContainer.post(new RowHeightUpdater(this, storeViewHolder));
            }

            // A null entry leaves the row's text and click listener as they were.
            if (storeItem != null) {
                this.distance = storeItem.distanceMiles;
                storeViewHolder.storeName.setText(storeItem.storeName);
                StringBuilder sb = new StringBuilder();
                sb.append(storeItem.street);
                sb.append(", ");
                sb.append(storeItem.city);
                storeViewHolder.storeAddress.setText(sb.toString());
                StringBuilder sb2 = new StringBuilder();
                sb2.append(storeItem.state);
                sb2.append(" ");
                sb2.append(storeItem.zip);
                storeViewHolder.storeState.setText(sb2.toString());
                // At most two decimals with trailing zeros dropped: 3.456 gives 3.46 and 2.0 gives
                // 2, using the default locale's separator.
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                StringBuilder sb3 = new StringBuilder();
                sb3.append(decimalFormat.format(this.distance));
                sb3.append(" ");
                sb3.append(this.activity.getResources().getString(R.string.zipline_store_miles_value_end_text));
                storeViewHolder.storeMiles.setText(sb3.toString());
                // A fresh StoreClickListener per bind ties the row to its current position, so a
                // recycled row never reports the store it showed before.
                storeViewHolder.contentLayout.setTag(Integer.valueOf(i));
                storeViewHolder.contentLayout.setOnClickListener(new StoreClickListener(this, i));
                return;
            }
            return;
        }
        // The spacer fills the width and takes locationHeight as its height.
        if (baseViewHolder instanceof EmptyViewHolder) {
            // If no row has been measured yet, the spacer is 0 high.
            baseViewHolder.itemView.setLayoutParams(
                    new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, this.locationHeight));
        }
    }

    /**
     * For a 1080x1920 screen: verticalMargin and topMargin 28, horizontalMargin 26, innerMargin 19.
     */
    public StoreListAdapter(Activity activity, List<StoreItem> list, int screenWidth, int screenHeight, OnStoreClickListener onStoreClickListener) {
        this.activity = activity;
        this.items = list;
        this.filteredItems = list;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.listener = onStoreClickListener;

        // Each margin is a fixed fraction of the screen size, cast to int and so truncated toward
        // zero.
        this.verticalMargin = (int) (screenHeight * 0.0149d);
        this.horizontalMargin = (int) (screenWidth * 0.0247d);

        this.topMargin = this.verticalMargin;
        this.innerMargin = (int) (screenWidth * 0.0185d);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View type 2 inflates a store row without attaching it; any other type, which
        // getItemViewType gives only to the spacer, gets a bare View.
        return i == 2 ? new StoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.zilpline_store_list_layout, viewGroup, false)) : new EmptyViewHolder(new View(this.activity));
    }

    @Override
    public final int getItemCount() {
        // One extra row for the spacer: three stores give four rows, stores at 0 to 2 and the
        // spacer at 3; an empty list gives no rows, so no spacer either.
        if (this.filteredItems.size() > 0) {
            return this.filteredItems.size() + 1;
        }
        return 0;
    }

    @Override
    public final Filter getFilter() {
        // Filter runs performFiltering on a worker thread and publishResults on the main thread,
        // so only the latter swaps filteredItems and notifies.
        return new Filter() {
            @Override
            protected final FilterResults performFiltering(CharSequence charSequence) {
                String charSequence2 = charSequence.toString();
                List<StoreItem> result;
                // An empty query returns items itself, not a copy.
                if (charSequence2.isEmpty()) {
                    result = StoreListAdapter.this.items;
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (StoreItem storeItem : StoreListAdapter.this.items) {
                        // Case-insensitive substring match on the store name in the default
                        // locale, so main matches Main Street; the original order is kept.
                        if (storeItem.storeName.toLowerCase().contains(charSequence2.toLowerCase())) {
                            arrayList.add(storeItem);
                        }
                    }
                    result = arrayList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected final void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The spacer moves to the new size, and notifyDataSetChanged rebinds every row at
                // its new position.
                StoreListAdapter.this.filteredItems = (ArrayList) filterResults.values;
                StoreListAdapter.this.notifyDataSetChanged();
            }
        };
    }

    @Override
    public final int getItemViewType(int i) {
        // One past the last store is the spacer: with three stores, position 3 gives type 1 and
        // positions 0 to 2 give type 2.
        return this.filteredItems.size() == i ? 1 : 2;
    }

    public final class EmptyViewHolder extends BaseViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }
}
