/*
 * Binds a list of OrderRecord entries into rows inflated from menu_item_list, sizing each row's
 * views from the screen width and height passed to the constructor. The constructor derives pixel
 * sizes once, onCreateViewHolder inflates a row, and the MenuItemViewHolder constructor applies
 * those sizes and text styles; onBindViewHolder then fills the name, price, description, calories,
 * image and sold-out text for one position. The view fields are shared adapter state, and both the
 * holder constructor and each bind overwrite them with the current row's views. Classes are
 * obtained through ClassResolver and their static members reached by reflection, with any failure
 * rethrown unchecked.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.IllegalFormatConversionException;
import java.util.List;

/**
 * Binds OrderRecord rows into the menu_item_list layout. The view fields below are assigned by
 * each MenuItemViewHolder constructor, and write() reassigns them from the holder it is passed
 * before filling them.
 */
public final class MenuItemAdapter2 extends RecyclerView.Adapter {

    /**
     * These fields belong to the adapter, not to a holder, so they hold whichever row's views were
     * last looked up by a holder constructor or a bind.
     */
    RelativeLayout mainLayout; // Main layout
    LinearLayout contentLayout; // Content layout
    LinearLayout itemLayout; // Item Layout
    LinearLayout itemDetailLayout; // Item detail layout
    TextView itemNameTextView; // Item Name
    TextView itemPriceTextView; // Item Price
    TextView calTextView; // Item calories
    TextView itemSoldOutTextView; // Item sold out
    ImageView itemImageView; // Item image

    /**
     * Supplies both the count and the record for each position; positions index straight into it,
     * and a null element is tolerated by the bind.
     */
    List<OrderRecord> menuItems; // List of menu items
    /**
     * Used for resources and R.bool flags, for drawables, and as the Context passed to the
     * reflective calls.
     */
    Activity activity;

    // Variables for the screen dimensions
    private int screenWidth = 0;
    private int screenHeight = 0;

    // Prefix for the image path
    private String prefix = "";

    // Variables for image dimensions
    int itemImageWidth = 0;
    /**
     * The image box is about 30% of screen width by about 14% of screen height; the holder
     * constructor writes these into itemImageView's layout params.
     */
    int itemImageHeight = 0;

    // Variables for paddings and margins
    int itemHorizontalMargin = 0; // Item horizontal margin
    int priceRightMargin = 0; // Price right margin for price text view
    int verticalMargin = 0; // Vertical margin
    int calTopMargin = 0; // calories top margin

    /**
     * Only consulted when is_open_dining_enabled is false; with that flag on, the bind leaves
     * calTextView untouched.
     */
    private boolean showCalories; // It will identify to show calories or not.

    /**
     * arrowHeight is copied from arrowWidth, so the arrow is square and its size follows screen
     * width only.
     */
    int arrowWidth = 0;
    int arrowHeight = 0;

    /**
     * Every size is a fraction of the screen dimensions truncated to int, computed once here and
     * read later by each holder constructor. Example for 1080 x 1920: itemImageWidth 320,
     * itemImageHeight 263, itemHorizontalMargin 39, priceRightMargin 21, verticalMargin 43,
     * calTopMargin 14, and arrowWidth and arrowHeight 66.
     */
    public MenuItemAdapter2(Activity activity, List<OrderRecord> menuItems, boolean showCalories, int screenWidth, int screenHeight, String prefix) {
        this.activity = activity;
        this.menuItems = menuItems;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.prefix = prefix;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Initialize ScreenFactory class
        ScreenUtils.ScreenFactory screenFactory = new ScreenUtils.ScreenFactory(this.activity.getApplicationContext());
        this.showCalories = showCalories;

        // Calculate the item images dimension
        itemImageWidth = (int) (screenWidth * 0.2963);
        itemImageHeight = (int) (screenHeight * 0.1374);

        // Calculate the margins and paddings for the item
        itemHorizontalMargin = (int) (screenWidth * 0.037);
        priceRightMargin = (int) (screenWidth * 0.02);
        verticalMargin = (int) (screenHeight * 0.0224);
        calTopMargin = (int) (screenHeight * 0.0075);

        // Calculate right arrow icon height and width
        arrowWidth = (int) (screenWidth * 0.0617);
        arrowHeight = arrowWidth;
    }

    @Override
    public final int getItemCount() {
        // The size of the list passed in, read on each call, so it follows changes made to that
        // same list.
        return menuItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every lookup and reflective call sits inside this try, so any Throwable, checked or not,
        // is rethrown through sneakyThrow without a throws clause on the override.
        try {
            // Each view is looked up again from the holder's itemView, so the shared fields point
            // at this row before anything is written to them.
            View row = holder.itemView;
            mainLayout = row.findViewById(R.id.mainLayout);
            contentLayout = row.findViewById(R.id.contentLayout);
            itemNameTextView = row.findViewById(R.id.itemNameTextView);
            calTextView = row.findViewById(R.id.calTextView);
            itemPriceTextView = row.findViewById(R.id.itemPriceTextView);
            itemImageView = row.findViewById(R.id.itemImageView);
            itemSoldOutTextView = row.findViewById(R.id.itemSoldOutTextView);
            // A null record leaves the row's views as they were, but the position tag and click
            // listener below are still set.
            OrderRecord item = menuItems.get(position);
            if (item != null) {
                String itemName = item.name;
                String combineOnly = "";
                String orderEndTime = "";
                double price = item.price;
                String description = item.description;
                String imageName = item.image;
                String BUILT_IN_SUBDIR = "";
                List<String> strings = item.imageUrls;
                // A calories part is skipped when it is null or its text contains "null", and each
                // part that is kept gets a trailing space. Example: baseCalories "200",
                // maxCalories "400" and caloriesSeparator "-" give "200 - 400 "; with maxCalories
                // missing, the separator is dropped and the result is "200 ".
                if (item.baseCalories != null && !item.baseCalories.contains("null")) {
                    combineOnly = item.baseCalories + " ";
                }
                if (item.maxCalories != null && !item.maxCalories.contains("null")) {
                    orderEndTime = item.maxCalories + " ";
                }
                // The separator is added only when both ends are present, so a single value never
                // shows a dangling separator.
                if (!TextUtils.isEmpty(combineOnly) && !TextUtils.isEmpty(orderEndTime) && item.caloriesSeparator != null && !item.caloriesSeparator.contains("null")) {
                    BUILT_IN_SUBDIR = item.caloriesSeparator + " ";
                }
                String calories = combineOnly + BUILT_IN_SUBDIR + orderEndTime;
                // Set the menu item name in the respective text view
                itemNameTextView.setText(itemName);
                // When is_include_combo_enabled is true, a sentence made from two string resources
                // around the item name is passed, together with contentLayout, an empty string and
                // false, to the static IconCompatParcelizer method of a class obtained from
                // ClassResolver.
                if (activity.getResources().getBoolean(R.bool.is_include_combo_enabled)) {
                    String comboDescription = activity.getResources().getString(R.string.ada_comboitem_submenu_item_selection_navigateto_text) + " " + itemName + " " + activity.getResources().getString(R.string.ada_comboitem_submenu_item_selection_menuitem_text);
                    try {
                        ((Class<?>) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 5,
                                KeyEvent.normalizeMetaState(0) + 47,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, contentLayout, comboDescription, "", false);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown when present to
                        // surface the target's own exception; otherwise the reflection failure
                        // itself propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // If the menu item is chargeable then show the menu item cost
                if (price > 0) {
                    // The price line is set only for a positive price; a zero or negative price
                    // leaves this view's visibility and text unchanged here.
                    itemPriceTextView.setVisibility(View.VISIBLE);
                    String formattedPrice;
                    try {
                        // The price is turned into text by the static
                        // MediaBrowserCompat$CustomActionResultReceiver(double) method of a class
                        // obtained from ClassResolver, and the result is cast to String.
                        formattedPrice = (String) ((Class<?>) ClassResolver.resolve(MotionEvent.axisFromString("") + 6,
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42,
                                (char) (38684 - TextUtils.getOffsetAfter("", 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class)
                                .invoke(null, price);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Example: if the formatter returns "3.50", the text shown is "($ 3.50)".
                    String cost = "($ " + formattedPrice + ")";
                    itemPriceTextView.setText(cost);
                }

                // Display description text
                if (description != null && !TextUtils.isEmpty(description)) {
                    // Description text shares itemPriceTextView with the price, so the view is
                    // shown even for an item that has no price.
                    itemPriceTextView.setVisibility(View.VISIBLE);
                    // A price set above keeps the first line, and the description follows below it.
                    CharSequence shownPrice = price > 0 ? itemPriceTextView.getText() + "\n" : "";
                    if (activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                        String line;
                        // With open dining on, each comma becomes an HTML line break before
                        // parsing, so "Vanilla,Chocolate" shows as two lines.
                        line = description.replace(",", "<br>");
                        itemPriceTextView.setText(TextUtils.concat(shownPrice, Html.fromHtml(line)));
                    } else {
                        itemPriceTextView.setText(TextUtils.concat(shownPrice, Html.fromHtml(description)));
                    }
                }

                // If the calories flag is set, then display the calories information with respect to the menu item
                if (!activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                    // Check the calories available or not
                    if (showCalories && !calories.isEmpty()) {
                        calTextView.setVisibility(View.VISIBLE);
                        try {
                            // The calories string fills the resource's format argument; for
                            // example, "200 - 400 " is substituted for its placeholder.
                            calTextView.setText(activity.getResources().getString(R.string.menu_item_calories_text, calories));
                        } catch (IllegalFormatConversionException e) {
                            // If the resource's placeholder cannot take a String, formatting
                            // throws IllegalFormatConversionException, and the unformatted
                            // resource text is shown instead.
                            calTextView.setText(activity.getResources().getString(R.string.menu_item_calories_text));
                        }
                    } else {
                        // Hidden when calories are turned off or when both the base and max values
                        // were missing.
                        calTextView.setVisibility(View.GONE);
                    }
                }

                // Load the item image, otherwise show the loading image
                if (!TextUtils.isEmpty(prefix) && !TextUtils.isEmpty(imageName) && !prefix.equalsIgnoreCase("null") && !imageName.equalsIgnoreCase("null")) {
                    // Prefix and image name must both be non-empty and not the text "null" in any
                    // letter case; the path is their plain concatenation, e.g. "images/" +
                    // "cone.png" gives "images/cone.png". The path, the activity and itemImageView
                    // go to a static IconCompatParcelizer(Context, String, ImageView) method of a
                    // class obtained from ClassResolver.
                    String imagePath = prefix + imageName;
                    try {
                        ((Class<?>) ClassResolver.resolve(5 - View.getDefaultSize(0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 43,
                                (char) (38684 - (Process.myTid() >> 22))))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class)
                                .invoke(null, activity, imagePath, itemImageView);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (activity.getResources().getBoolean(R.bool.is_open_dining_enabled) && strings != null) {
                    // Load the images of all the sub items
                    for (String imagePath : strings) {
                        // Each entry of imageUrls goes to the same static method with the same
                        // itemImageView, with one call per entry in list order.
                        try {
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class<?>) ClassResolver.resolve(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 42,
                                    (char) (38683 - ImageFormat.getBitsPerPixel(0))))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, ImageView.class)
                                    .invoke(null, activity, imagePath, itemImageView);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    // Fallback when there is no usable path and either open dining is off or the
                    // record has no URL list.
                    itemImageView.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.loading_image));
                }

                //Display Item sold out text
                if (activity.getResources().getBoolean(R.bool.is_sold_out_enabled_for_open_dining) && item.soldOut) {
                    // Requires both the is_sold_out_enabled_for_open_dining flag and item.soldOut.
                    itemSoldOutTextView.setVisibility(View.VISIBLE);
                    // The sentence is passed with contentLayout to a static write(View, String)
                    // method of a class obtained from ClassResolver.
                    String soldOutDescription = itemName + " are " + item.description + " Item is sold out";
                    try {
                        ((Class<?>) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                                48 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("write", View.class, String.class)
                                .invoke(null, contentLayout, soldOutDescription);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Built for every non-null record, unlike the combo sentence above, and passed
                // with mainLayout, an empty string and false to a static IconCompatParcelizer
                // method of a class obtained from ClassResolver.
                String mainDescription = activity.getResources().getString(R.string.ada_comboitem_submenu_item_selection_navigateto_text) + " " + itemName + " " + activity.getResources().getString(R.string.ada_combo_submenu_menuitem_text);
                try {
                    ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            47 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                            .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                            .invoke(null, mainLayout, mainDescription, "", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Only for a non-empty description: the description is parsed as HTML and turned
                // back into plain text by string concatenation, then passed with mainLayout to a
                // static write(View, String) method. Example: name "Sundae" and description
                // "<b>Cold</b>" give "Sundae is Cold".
                if (item.description != null && !TextUtils.isEmpty(item.description)) {
                    String itemDescription = itemName + " is " + Html.fromHtml(item.description);
                    try {
                        ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "") + 5,
                                TextUtils.indexOf("", "") + 47,
                                (char) View.getDefaultSize(0, 0)))
                                .getMethod("write", View.class, String.class)
                                .invoke(null, mainLayout, itemDescription);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // The position is stored as contentLayout's tag, and a new MenuItemClickListener
            // holding this adapter is attached on every bind, null records included.
            contentLayout.setTag(position);
            contentLayout.setOnClickListener(new MenuItemClickListener(this));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword tells the compiler this path ends,
            // while the original Throwable propagates unchanged.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Initialize the context
        Context context = parent.getContext();
        // Instantiate the inflater class
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the menuItem list view
        View view = inflater.inflate(R.layout.menu_item_list, parent, false);

        // There is no branching on viewType: every position gets the same layout, even though
        // getItemViewType reports a distinct type for each.
        return new MenuItemViewHolder(view);
    }

    @Override
    public final int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView's pool never
        // hands a holder built for one position to another position, and a new holder is created
        // for each distinct position that scrolls into view.
        return position;
    }


    /**
     * An inner, non-static class, so its constructor can read the adapter's size fields and write
     * the adapter's shared view fields.
     */
    public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view kept on the holder itself; it is sized here and not touched during
         * binding.
         */
        private ImageView rightArrowIcon;

        /**
         * Runs once for each new holder: it looks up the row's views into the adapter fields,
         * applies the precomputed margins and sizes, then applies text styles by reflection. The
         * casts expect itemLayout, itemImageView, itemDetailLayout, itemPriceTextView and
         * calTextView to sit in LinearLayouts and rightArrowIcon in a RelativeLayout; otherwise
         * the ClassCastException is rethrown through sneakyThrow.
         */
        public MenuItemViewHolder(View view) {
            super(view);

            try {
                mainLayout = view.findViewById(R.id.mainLayout); // Main layout
                // Makes mainLayout able to take focus as a single unit, in touch mode as well.
                mainLayout.setFocusable(true);
                mainLayout.setFocusableInTouchMode(true);
                // Get the view for the content holder
                contentLayout = view.findViewById(R.id.contentLayout); // Content layout

                // Get the item layout
                itemLayout = view.findViewById(R.id.itemLayout); // Item layout

                // Get the item name text view
                itemNameTextView = view.findViewById(R.id.itemNameTextView); // Item name text view

                // Get the item calories text view
                calTextView = view.findViewById(R.id.calTextView);

                // Get the item price text view
                itemPriceTextView = view.findViewById(R.id.itemPriceTextView); // Item Price text view

                // Get the image for each item
                itemImageView = view.findViewById(R.id.itemImageView); // Item Image view

                // Get the item detail layout
                itemDetailLayout = view.findViewById(R.id.itemDetailLayout);
                rightArrowIcon = view.findViewById(R.id.rightArrowIcon);
                itemSoldOutTextView = view.findViewById(R.id.itemSoldOutTextView); // Item sold out text view

                // Set the margin for the item layout
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
                // The same top and bottom margin, e.g. 43 px each for a screen 1920 px tall.
                layoutParams1.setMargins(0, verticalMargin, 0, verticalMargin);
                itemLayout.setLayoutParams(layoutParams1);

                // Set layout parameters for the image view
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) itemImageView.getLayoutParams();
                layoutParams2.width = itemImageWidth;
                layoutParams2.height = itemImageHeight;
                itemImageView.setLayoutParams(layoutParams2);

                // Set the margin for the detail layout
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) itemDetailLayout.getLayoutParams();
                // Left and right margins of itemHorizontalMargin, 39 px each for a screen 1080 px
                // wide.
                layoutParams3.setMargins(itemHorizontalMargin, 0, itemHorizontalMargin, 0);
                itemDetailLayout.setLayoutParams(layoutParams3);

                // Set the margin and paddings for price text view
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) itemPriceTextView.getLayoutParams();
                // The price gets the small top gap plus a right margin, while the calories below
                // get only the top gap.
                layoutParams4.setMargins(0, calTopMargin, priceRightMargin, 0);
                itemPriceTextView.setLayoutParams(layoutParams4);

                // Set the margin for calorie text view
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) calTextView.getLayoutParams();
                layoutParams5.setMargins(0, calTopMargin, 0, 0);
                calTextView.setLayoutParams(layoutParams5);

                //Set right arrow icon width , height.
                RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) rightArrowIcon.getLayoutParams();
                layoutParams6.height = arrowHeight;
                layoutParams6.width = arrowWidth;
                rightArrowIcon.setLayoutParams(layoutParams6);

                // Apply a style value to the name and sold out text views
                Object nameStyle = ((Class<?>) ClassResolver.resolve(5 - Color.alpha(0),
                        41 - MotionEvent.axisFromString(""),
                        (char) (38683 - MotionEvent.axisFromString(""))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // A value read from the static field MediaBrowserCompat$CustomActionResultReceiver
                // of a class obtained from ClassResolver is applied to the name and sold-out views
                // together, through a static method taking the activity, that value and the view
                // array.
                View[] nameViews = {itemNameTextView, itemSoldOutTextView};
                try {
                    ((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 43,
                            Drawable.resolveOpacity(0, 0) + 42,
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38684)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, activity, nameStyle, nameViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Apply a style value to the price and calorie text views
                Object detailStyle = ((Class<?>) ClassResolver.resolve(4 - TextUtils.indexOf("", '0'),
                        42 - View.resolveSizeAndState(0, 0, 0),
                        (char) (Long.signum(SystemClock.elapsedRealtimeNanos()) + 38683)))
                        .getField("IconCompatParcelizer").get(null);
                // The same pattern for the price and calories views, using the value of the static
                // IconCompatParcelizer field instead.
                View[] detailViews = {itemPriceTextView, calTextView};
                try {
                    ((Class<?>) ClassResolver.resolve(Long.signum(SystemClock.elapsedRealtime()) + 4,
                            42 - Color.red(0),
                            (char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 38683)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, activity, detailStyle, detailViews);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }

        /**
         * Used by the holder constructor. The cast to the type variable T is erased, so the
         * throwable is rethrown as-is even when it is checked; the declared RuntimeException is
         * never actually returned.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * A static copy of the same rethrow, used by onBindViewHolder.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
