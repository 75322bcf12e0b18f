/*
 * Adapts a two-level list of SelectionGroup records to an ExpandableListView. Each top-level
 * record becomes an uppercase header row, and each record in its items list becomes a menu row
 * with a name, price, calorie text and image. All margins and image and arrow sizes are computed
 * once in the constructor as fractions of the width and height passed in, then reapplied on every
 * bind so recycled rows stay consistent. Tapping a menu row saves the store as JSON in shared
 * preferences and then starts EditFlags with the row's details as extras. Fonts, price text and
 * image loading come from static methods looked up through ReflectionLoader on each call, and
 * their failures are rethrown unchecked.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The items list is held by reference rather than copied, and counts and rows are read from it
 * afresh on each call.
 */
public final class MenuExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * Used for drawables, the tap intent and the preference store; row inflation uses the parent's
     * context instead.
     */
    Activity context;
    private List<SelectionGroup> items;
    private int width;
    private int height;
    /**
     * Prefix joined to each item's image path, both for the row thumbnail and for the
     * BackgroundImageUrl extra.
     */
    java.lang.String imageBaseUrl;
    Store store;
    PreferenceStore preferences;
    /**
     * Passed through unchanged as the isFromMayWesuggest extra.
     */
    boolean fromMayWeSuggest;

    /**
     * Pixel sizes derived in the constructor; each stays zero until then.
     */
    private int imageWidth = 0;
    private int imageHeight = 0;
    private int sideMargin = 0;
    private int priceMargin = 0;
    private int verticalMargin = 0;
    private int textTopMargin = 0;
    private int arrowWidth = 0;
    private int arrowHeight = 0;

    public MenuExpandableAdapter(Activity context, List<SelectionGroup> items, int width, int height, java.lang.String imageBaseUrl, Store store, boolean fromMayWeSuggest) {
        this.context = context;
        this.items = items;
        this.width = width;
        this.height = height;
        this.imageBaseUrl = imageBaseUrl;
        this.store = store;
        this.preferences = new PreferenceStore(context);
        this.fromMayWeSuggest = fromMayWeSuggest;

        // Each size is truncated toward zero. For a 1080 by 1920 screen, imageWidth is 320,
        // imageHeight 263, sideMargin 39, priceMargin 21, verticalMargin 43 and textTopMargin 14.
        imageWidth = (int) (0.2963 * this.width);
        imageHeight = (int) (0.1374 * this.height);
        sideMargin = (int) (0.037 * this.width);
        priceMargin = (int) (0.02 * this.width);
        verticalMargin = (int) (0.0224 * this.height);
        textTopMargin = (int) (this.height * 0.0075);

        // The arrow is square and sized from the width only, so a width of 1080 gives 66 by 66.
        arrowHeight = arrowWidth = (int) (this.width * 0.0617);
    }

    /**
     * Inflates the header layout only when no recycled view is offered, then resets its margins
     * and font every time so reused views match; the boolean argument is not read.
     */
    @Override
    public final View getGroupView(int groupPosition, boolean isLastChild, View view, ViewGroup parent) {
        SelectionGroup record = (SelectionGroup) this.getGroup(groupPosition);
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.sub_category_header_screen, parent, false);
        }

        TextView subCategoryNameTextView = (TextView) view.findViewById(R.id.subCategoryNameTextView);
        RelativeLayout contentLayout = (RelativeLayout) view.findViewById(R.id.contentLayout);
        {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
            // The bottom margin is half the top one, so with verticalMargin 43 the header gets 43
            // above and 21 below.
            layoutParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin / 2);
            contentLayout.setLayoutParams(layoutParams);
        }

        setFont("MediaBrowserCompat$CustomActionResultReceiver", subCategoryNameTextView);
        // The group name is uppercased with the default locale; a null name would throw here.
        subCategoryNameTextView.setText(record.name.toUpperCase());
        return view;
    }

    /**
     * Binds one menu row: it resizes the row's parts, fills in price, calories and image, and
     * installs a click listener that captures this child record, so a recycled row always opens
     * the item it currently shows.
     */
    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        SelectionGroup record = (SelectionGroup) this.getGroup(groupPosition);
        // Children are SelectionGroup records too, read by position from the group's items list.
        final SelectionGroup routeDetail = record.items.get(childPosition);
        if (view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            view = layoutInflater.inflate(R.layout.menu_item_list, parent, false);
        }
        view.findViewById(R.id.mainLayout);
        LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.contentLayout);
        LinearLayout itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
        TextView itemNameTextView = (TextView) view.findViewById(R.id.itemNameTextView);
        TextView calTextView = (TextView) view.findViewById(R.id.calTextView);

        TextView itemPriceTextView = (TextView) view.findViewById(R.id.itemPriceTextView);
        TextView itemDividerTextView = (TextView) view.findViewById(R.id.itemDividerTextView);
        final ImageView itemImageView = (ImageView) view.findViewById(R.id.itemImageView);
        LinearLayout itemDetailLayout = (LinearLayout) view.findViewById(R.id.itemDetailLayout);
        ImageView rightArrowIcon = (ImageView) view.findViewById(R.id.rightArrowIcon);
        View itemDividerView = view.findViewById(R.id.itemDividerView);

        {
            // Each layout params object is edited in place and set back, which makes the view lay
            // out again with the new values.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout.getLayoutParams();
            layoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
            itemLayout.setLayoutParams(layoutParams);
        }

        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemImageView.getLayoutParams();
            layoutParams.setMargins(sideMargin, 0, 0, 0);
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            itemImageView.setLayoutParams(layoutParams);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemDetailLayout.getLayoutParams();
            layoutParams.setMargins(sideMargin, 0, sideMargin, 0);
            itemDetailLayout.setLayoutParams(layoutParams);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemPriceTextView.getLayoutParams();
            layoutParams.setMargins(0, textTopMargin, priceMargin, 0);
            itemPriceTextView.setLayoutParams(layoutParams);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) calTextView.getLayoutParams();
            layoutParams.setMargins(0, textTopMargin, 0, 0);
            calTextView.setLayoutParams(layoutParams);
        }
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemDividerTextView.getLayoutParams();
            layoutParams.setMargins(sideMargin, 0, sideMargin, 0);
            itemDividerTextView.setLayoutParams(layoutParams);
        }
        {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightArrowIcon.getLayoutParams();
            layoutParams.setMargins(0, 0, sideMargin, 0);
            layoutParams.height = arrowHeight;
            layoutParams.width = arrowWidth;
            rightArrowIcon.setLayoutParams(layoutParams);
        }
        {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) itemDividerView.getLayoutParams();
            layoutParams.setMargins(sideMargin, 0, sideMargin, 0);
            itemDividerView.setLayoutParams(layoutParams);
        }
        // Forced visible because a recycled row may carry any earlier state.
        itemDividerView.setVisibility(View.VISIBLE);
        setFont("MediaBrowserCompat$CustomActionResultReceiver", itemNameTextView);
        // The price and calorie views share one font, while the name uses another.
        setFont("IconCompatParcelizer", itemPriceTextView, calTextView);

        List<java.lang.String> stringList = new ArrayList<java.lang.String>();
        java.lang.String str;
        // The price shows as a range when both price and maxPrice are positive; for example, 3.5
        // and 5 give "$" plus both formatted values joined by " - $". A positive price alone shows
        // one value followed by two spaces. A zero or negative price hides the view even when
        // maxPrice is set.
        if (routeDetail.price > 0 && routeDetail.maxPrice > 0) {
            itemPriceTextView.setVisibility(View.VISIBLE);
            itemPriceTextView.setText("$" + formatPrice(routeDetail.price) + " - $" + formatPrice(routeDetail.maxPrice));
        } else if (routeDetail.price > 0) {
            itemPriceTextView.setVisibility(View.VISIBLE);
            itemPriceTextView.setText("$" + formatPrice(routeDetail.price) + "  ");
        } else {
            itemPriceTextView.setVisibility(View.GONE);
        }

        itemNameTextView.setText(routeDetail.name);

        // The calorie text is hidden only when both bounds are null or empty. Otherwise it reads
        // "Adds ", then the minimum and " - " when the minimum is present and not the text "null",
        // then the maximum and "Cal" under the same test. So 150 and 300 give "Adds 150 - 300Cal",
        // while "null" and 300 give "Adds 300Cal".
        if (TextUtils.isEmpty(routeDetail.calorieMinimum) && TextUtils.isEmpty(routeDetail.calorieMaximum)) {
            calTextView.setVisibility(View.GONE);
        } else {
            calTextView.setVisibility(View.VISIBLE);
            str = "Adds ";
            if (routeDetail.calorieMinimum != null && !routeDetail.calorieMinimum.equalsIgnoreCase("null")) {
                str += routeDetail.calorieMinimum + " - ";
            }
            if (routeDetail.calorieMaximum != null && !routeDetail.calorieMaximum.equalsIgnoreCase("null")) {
                str += routeDetail.calorieMaximum + "Cal";
            }
            calTextView.setText(str);
        }

        // str is reused here to hold the relative image path.
        str = routeDetail.image;

        // The thumbnail loads only when both the base URL and the path are non-empty and neither
        // is the text "null". Otherwise the placeholder drawable is set, which also replaces any
        // image left on a recycled row.
        if (!TextUtils.isEmpty(imageBaseUrl) && !TextUtils.isEmpty(str) && !imageBaseUrl.equalsIgnoreCase("null") && !str.equalsIgnoreCase("null")) {
            str = imageBaseUrl + str;
            loadImage(context, str, itemImageView);
        } else {
            itemImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.loading_image));
        }

        // The listener sits on contentLayout, so taps anywhere in that layout open the item.
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                java.lang.String backgroundImageUrl = routeDetail.image;
                java.lang.String menuName = routeDetail.name;
                java.lang.String menuDescription = routeDetail.description;
                double price = routeDetail.price;
                double maxPrice = routeDetail.maxPrice;
                java.lang.String cal = routeDetail.calorieDefault;

                Intent intent = new Intent(context, EditFlags.class);
                intent.putExtra("BackgroundImageUrl", imageBaseUrl + backgroundImageUrl);
                intent.putExtra("BackgroundImageBaseUrl", imageBaseUrl);
                intent.putExtra("MenuName", menuName);
                intent.putExtra("MenuDescription", menuDescription);
                intent.putExtra("Store", store);
                // Prices travel as strings from Java's double-to-string conversion, so 5 becomes
                // "5.0".
                intent.putExtra("itemprice", price + "");
                intent.putExtra("maximum_price", maxPrice + "");
                intent.putExtra("front_end_description", routeDetail.frontEndDescription);
                intent.putExtra("itemcalories", cal);
                intent.putExtra("catering_item", routeDetail);
                intent.putExtra("isFromMayWesuggest", fromMayWeSuggest);
                Gson gson = new Gson();
                java.lang.String storeJson;
                // With no store, the saved JSON is Gson's form of NoOpFilter.INSTANCE. Otherwise
                // the store is serialized by its runtime class, so fields declared in a subclass
                // are kept.
                if (store == null) {
                    storeJson = gson.toJson(NoOpFilter.INSTANCE);
                } else {
                    storeJson = gson.toJson(store, store.getClass());
                }
                // commit writes synchronously, so the preference is saved before the next activity
                // is started.
                preferences.sharedPreferences.edit().putString("Store", storeJson).commit();
                intent.putExtra("isEditItem", false);
                context.startActivity(intent);
            }
        });

        return view;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // Reads the count straight from the group's own list, matching what getChildView indexes
        // into.
        return this.items.get(groupPosition).items.size();
    }

    @Override
    public final int getGroupCount() {
        return this.items.size();
    }

    @Override
    public final java.lang.Object getChild(int groupPosition, int childPosition) {
        return this.items.get(groupPosition).items.get(childPosition);
    }

    @Override
    public final java.lang.Object getGroup(int groupPosition) {
        return this.items.get(groupPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups because each is only the position inside its own group.
        return (long) childPosition;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    // Reads the font constant named by fontField and applies it to the given views
    private void setFont(java.lang.String fontField, View... views) {
        // Loads a class through ReflectionLoader and reads the static field named fontField from
        // it. It then calls a static method on a class loaded the same way, passing the context,
        // that field's value as a String and the views. The inner catch rethrows the cause of a
        // wrapped exception when there is one, and the outer catch passes on whatever escapes,
        // unchecked.
        try {
            java.lang.Object font = ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.indexOf("", "", 0), Color.rgb(0, 0, 0) + 16777258, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38684))).getField(fontField).get(null);
            try {
                Class<?> cls = (Class<?>) ReflectionLoader.loadClass(ImageFormat.getBitsPerPixel(0) + 6, ExpandableListView.getPackedPositionType(0L) + 42, (char) (View.MeasureSpec.getSize(0) + 38684));
                cls.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, java.lang.String.class, View[].class).invoke(null, context, font, views);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) throw cause;
                throw t;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Delegates to a static method that takes the double and returns the display string. A wrapped
     * cause is unwrapped before rethrowing, so callers see the invoked method's own exception.
     */
    private java.lang.String formatPrice(double value) {
        try {
            Class<?> cls = (Class<?>) ReflectionLoader.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L), Color.red(0) + 42, (char) (38684 - KeyEvent.keyCodeFromString("")));
            java.lang.Object arg = (value);
            return (java.lang.String) cls.getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class).invoke(null, arg);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) throw sneakyThrow(cause);
            throw sneakyThrow(t);
        }
    }

    /**
     * Calls a reflectively loaded static method with the activity as a Context, the full URL and
     * the target view, unwrapping failures the same way formatPrice does.
     */
    private void loadImage(Activity activity, java.lang.String url, ImageView imageView) {
        try {
            Class<?> cls = (Class<?>) ReflectionLoader.loadClass(ImageFormat.getBitsPerPixel(0) + 6, 42 - (android.os.Process.myTid() >> 22), (char) (38684 - Color.blue(0)));
            java.lang.Object arg1 = (activity);
            java.lang.Object arg2 = (url);
            java.lang.Object arg3 = (imageView);
            cls.getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, ImageView.class).invoke(null, arg1, arg2, arg3);
        } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) throw sneakyThrow(cause);
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at runtime, so a checked exception escapes without
        // a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(t) to satisfy flow analysis, though the method never actually returns.
        throw (T) thrown;
    }

}
