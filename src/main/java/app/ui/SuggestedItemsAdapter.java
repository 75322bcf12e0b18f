/*
 * Lists TimeRange entries in a RecyclerView, each row showing a name, a price and minus and plus
 * buttons that change a quantity. The constructor sets every item's quantity to zero in
 * quantities, keyed by itemCode, and computes margins and button sizes from the screen dimensions.
 * onCreateViewHolder inflates a row, and ItemViewHolder applies those sizes and passes the text
 * views to a static method found by reflection. onBindViewHolder fills the texts and attaches the
 * minus and plus listeners, which read and write quantities as the user taps.
 */
package app.ui;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.HashMap;
import java.util.List;

public final class SuggestedItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Current quantity for each itemCode, written by the minus and plus listeners; TimeRange
     * entries with the same itemCode share one entry.
     */
    public HashMap<Long, Long> quantities;
    private List<TimeRange> timeRanges;
    private Activity activity;

    private boolean parenthesizeSubtitle;
    /**
     * These view fields are overwritten by each ItemViewHolder created, so they point at the most
     * recently created row only; onBindViewHolder therefore looks up the name and price views in
     * its own holder instead.
     */
    LinearLayout contentLayout;

    LinearLayout itemLayout;
    LinearLayout itemDetailLayout;
    TextView itemNameTextView;
    TextView itemPriceTextView;

    int horizontalMargin = 0;
    int verticalMargin = 0;
    int itemVerticalOffset = 0;
    int quantityVerticalMargin = 0;
    int buttonVerticalMargin = 0;
    int buttonRightMargin = 0;
    int buttonLeftMargin = 0;
    int minusVerticalMargin = 0;
    int quantityHorizontalMargin = 0;
    int buttonWidth = 0;
    int buttonHeight = 0;
    /**
     * Lower bound for the minus button, read from a resource each time a holder is created.
     */
    int minimumQuantity;

    private int screenHeight = 0;
    private int screenWidth = 0;

    /**
     * Holds the quantity controls; its constructor reads the adapter's size fields, which the
     * adapter constructor fills before any holder exists.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView minusButton;
        TextView quantityValue;
        ImageView plusButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);

                itemLayout = (LinearLayout) itemView.findViewById(R.id.itemLayout);
                itemNameTextView = (TextView) itemView.findViewById(R.id.itemNameTextView);
                itemPriceTextView = (TextView) itemView.findViewById(R.id.itemPriceTextView);
                itemDetailLayout = (LinearLayout) itemView.findViewById(R.id.itemDetailLayout);

                minusButton = (ImageView) itemView.findViewById(R.id.minusButtonImageView);
                quantityValue = (TextView) itemView.findViewById(R.id.quantityValueTextView);
                plusButton = (ImageView) itemView.findViewById(R.id.plusButtonImageView);

                minimumQuantity = activity.getResources().getInteger(R.integer.suggest_minimum_quantity);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                // Half of verticalMargin above and below, so adjacent rows end up a full
                // verticalMargin apart.
                layoutParams.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
                itemLayout.setLayoutParams(layoutParams);

                LinearLayout.LayoutParams itemDetailLayoutParams = (LinearLayout.LayoutParams) itemDetailLayout
                        .getLayoutParams();
                itemDetailLayoutParams.setMargins(0, 0, horizontalMargin, 0);
                itemDetailLayout.setLayoutParams(itemDetailLayoutParams);

                LinearLayout.LayoutParams itemPriceTextViewLayoutParams = (LinearLayout.LayoutParams) itemPriceTextView
                        .getLayoutParams();
                // The negative top margin pulls the price up by itemVerticalOffset, and the equal
                // bottom margin makes the two margins sum to zero.
                itemPriceTextViewLayoutParams.setMargins(0, -itemVerticalOffset, 0, itemVerticalOffset);
                itemPriceTextView.setLayoutParams(itemPriceTextViewLayoutParams);

                LinearLayout.LayoutParams minusButtonLayoutParams = (LinearLayout.LayoutParams) minusButton
                        .getLayoutParams();
                minusButtonLayoutParams.setMargins(buttonLeftMargin, minusVerticalMargin, 0, minusVerticalMargin);
                minusButtonLayoutParams.width = buttonWidth;
                minusButtonLayoutParams.height = buttonHeight;
                minusButton.setLayoutParams(minusButtonLayoutParams);

                LinearLayout.LayoutParams quantityTextViewLayoutParams = (LinearLayout.LayoutParams) quantityValue
                        .getLayoutParams();
                quantityTextViewLayoutParams.setMargins(quantityHorizontalMargin / 2, quantityVerticalMargin,
                        quantityHorizontalMargin / 2, quantityVerticalMargin);
                quantityValue.setLayoutParams(quantityTextViewLayoutParams);

                LinearLayout.LayoutParams plusButtonLayoutParams = (LinearLayout.LayoutParams) plusButton
                        .getLayoutParams();
                plusButtonLayoutParams.setMargins(0, buttonVerticalMargin, buttonRightMargin, buttonVerticalMargin);
                plusButtonLayoutParams.width = buttonWidth;
                plusButtonLayoutParams.height = buttonHeight;
                plusButton.setLayoutParams(plusButtonLayoutParams);

                // looks up classes by reflection and hands a field value and the item views to a static method
                Activity hostActivity = SuggestedItemsAdapter.this.activity;
                int classArgument = 4 - TextUtils.lastIndexOf("", '0');
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Reads the public static field IconCompatParcelizer of the Class returned by
                // WriteRunnable.loadClass and passes it as the String argument below, along with
                // the host activity and the name, price and quantity views.
                java.lang.Object fieldValue = ((java.lang.Class) WriteRunnable.loadClass(classArgument,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 42,
                        (char) (Color.rgb(0, 0, 0) + 16815900))).getField("IconCompatParcelizer").get(null);
                View[] views = { itemNameTextView, itemPriceTextView, quantityValue };
                try {
                    java.lang.Object[] arguments = new java.lang.Object[3];
                    arguments[2] = views;
                    arguments[1] = fieldValue;
                    arguments[0] = hostActivity;
                    int firstArgument = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int secondArgument = 42 - (ViewConfiguration.getTapTimeout() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((java.lang.Class) WriteRunnable.loadClass(firstArgument, secondArgument,
                            (char) (38685 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    java.lang.String.class, View[].class)
                            .invoke(null, arguments);
                    return;
                } catch (Throwable e) {
                    // Exceptions thrown by the invoked method arrive wrapped, so the cause is
                    // rethrown; anything without a cause is rethrown as is, and the outer catch
                    // passes it on unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * Throws the given Throwable unchanged through an erased cast, letting the constructor
         * propagate checked exceptions without declaring them; it never returns.
         */
        private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    public SuggestedItemsAdapter(Activity activity, List<TimeRange> timeRanges, int screenWidth, int screenHeight) {
        this.activity = activity;
        this.timeRanges = timeRanges;

        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;

        // Neither the system service nor the AppContext instance is kept.
        this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        new AppContext(this.activity.getApplicationContext());

        // every item starts with a quantity of zero
        quantities = new HashMap<Long, Long>();
        for (int index = 0; index < timeRanges.size(); index++) {
            TimeRange timeRange = timeRanges.get(index);
            quantities.put(timeRange.itemCode, 0L);
        }

        // For a 1080 by 1920 screen: horizontalMargin 39, verticalMargin 43, itemVerticalOffset
        // 14, quantityVerticalMargin 30, buttonVerticalMargin 23, buttonRightMargin 54 and
        // buttonWidth 93; the left, minus and quantity values reuse the right and vertical ones,
        // and buttons are square.
        horizontalMargin = (int) (screenWidth * 0.037);
        verticalMargin = (int) (screenHeight * 0.0224);
        itemVerticalOffset = (int) (screenHeight * 0.0075);
        quantityVerticalMargin = (int) (screenHeight * 0.016);
        buttonVerticalMargin = (int) (screenHeight * 0.012);
        buttonRightMargin = (int) (screenWidth * 0.05);
        buttonLeftMargin = buttonRightMargin;
        minusVerticalMargin = buttonVerticalMargin;
        quantityHorizontalMargin = buttonRightMargin;
        buttonWidth = (int) (screenWidth * 0.0864);
        buttonHeight = buttonWidth;

        // When this resource flag is true the price is shown in parentheses, so 4.99 becomes
        // (4.99).
        this.parenthesizeSubtitle = activity.getResources()
                .getBoolean(R.bool.order_takeout_navigation_drawer_enable);
    }

    @Override
    public int getItemCount() {
        return timeRanges.size();
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView reuses a holder
     * only for the same position and never shares one row's views or listeners with another.
     */
    @Override
    public int getItemViewType(int index) {
        return index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.may_we_suggest_items_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        TimeRange timeRange = timeRanges.get(index);
        // A null entry leaves the row's texts and listeners as they were; only the tag below is
        // set.
        if (timeRange != null) {
            java.lang.String itemName = timeRange.name;
            java.lang.String price = timeRange.price;
            // maxQuantity becomes the plus button's ceiling, while the minus button uses the
            // adapter-wide minimumQuantity.
            long quantity = timeRange.maxQuantity;
            ((TextView) itemViewHolder.itemView.findViewById(R.id.itemNameTextView)).setText(itemName);
            java.lang.String priceString = price;
            if (parenthesizeSubtitle) {
                priceString = new StringBuilder().append("(").append(priceString).append(")").toString();
            }

            ((TextView) itemViewHolder.itemView.findViewById(R.id.itemPriceTextView)).setText(priceString);

            // handle button click
            itemViewHolder.plusButton
                    .setOnClickListener(new SuggestedItemsAdapter$4(this, itemViewHolder, quantity, timeRange));

            // New listeners are attached on each bind, capturing this holder and entry; the
            // quantity text is not set here, only changed by the listeners.
            itemViewHolder.minusButton
                    .setOnClickListener(new SuggestedItemsAdapter$1(this, itemViewHolder, timeRange));
        }

        // Tags the content layout with its position, even when the entry is null.
        itemViewHolder.itemView.findViewById(R.id.contentLayout).setTag(index);
    }

}
