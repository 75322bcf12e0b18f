/*
 * Binds a list of NestedNode entries to rows inflated from menu_item_list. It sizes each row's
 * image, margins and arrow from fractions of the screen size given to the constructor. The
 * constructor computes the pixel sizes once, and each MenuItemViewHolder applies them to its
 * views. Each holder also passes its label groups, with style values read through ClassResolver,
 * to static helpers invoked by reflection. onBindViewHolder fills in the name, image and
 * accessibility labels for a position and tags the content layout with that position. The view
 * fields are adapter state shared by all rows: each holder constructor and each bind call
 * overwrites them, so they point at the last row touched.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

/**
 * Adapter to load Menu items to a list
 */
public final class MenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Host activity, used for resources and drawables and passed as the context argument to the
     * reflective helpers.
     */
    private Activity activity;
    /**
     * Stored as given, so the item count and the bound data follow whatever this list holds at the
     * time.
     */
    private List<NestedNode> items;
    /**
     * Kept as given; every derived size below is computed from these once, in the constructor.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    // item views, set by the last created or bound view holder
    LinearLayout contentLayout, itemLayout, detailLayout;
    ImageView itemImage;
    TextView nameText, calText, priceText, soldOutText;
    //Item inside margin and height
    int imageWidth = 0;
    int imageHeight = 0;
    int horizontalMargin = 0;
    int priceRightMargin = 0;
    int itemVerticalMargin = 0;
    // top margin for price and cal text
    int topMargin = 0;
    /**
     * The arrow icon is square: one value, a fraction of the screen width, is used for both sides.
     */
    int arrowWidth = 0;
    int arrowHeight = 0;


    /**
     * Every size must be set here before any holder exists, because MenuItemViewHolder reads these
     * fields in its own constructor.
     */
    public MenuItemAdapter(Activity context, List<NestedNode> itemLst,
                           int screenWidth, int screenHeight) {
        this.activity = context;
        this.items = itemLst;
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;

        new AppContext(context.getApplicationContext());
        // Each size is a screen fraction truncated by the int cast. On a 1080 x 1920 screen:
        // imageWidth 320 (0.2963 x 1080 = 320.004), imageHeight 263 (263.808), horizontalMargin
        // 39, priceRightMargin 21, itemVerticalMargin 43, topMargin 14, and a 66-pixel arrow.
        imageWidth = (int) (0.2963 *screenWidth);
        imageHeight = (int) (0.1374 * screenHeight);
        horizontalMargin = (int) (0.0370 * screenWidth );
        priceRightMargin = (int) (0.0200 * screenWidth );
        itemVerticalMargin = (int) (0.0224 * screenHeight);
        topMargin = (int) (0.0075 * screenHeight);
        arrowWidth = arrowHeight = (int) (0.0617 * screenWidth);
    }

    /**
     * Counts null entries too; binding leaves their content untouched apart from the click tag.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Method is to bind the view with data
     *
     * @param holder The ViewHolder of the item.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Views are looked up from the holder's own itemView rather than from the shared fields,
        // so the row being bound gets its data even when those fields point at another row; these
        // lookups overwrite the shared fields.
        try {
            contentLayout = (LinearLayout) holder.itemView.findViewById(R.id.contentLayout);
            nameText = (TextView) holder.itemView.findViewById(R.id.itemNameTextView);
            itemImage = (ImageView) holder.itemView.findViewById(R.id.itemImageView);
            soldOutText = (TextView) holder.itemView.findViewById(R.id.itemSoldOutTextView);
            // For a null entry, all text, image and label work is skipped, and only the tag below
            // is set.
            NestedNode currentObj = items.get(position);
            if (currentObj != null) {
                String catName = currentObj.name,
                        img_url = currentObj.imageUrl;

                nameText.setText(catName);

                // check and load the image
                if (!TextUtils.isEmpty(img_url)) {
                    try {
                        // Arguments for a static method named IconCompatParcelizer taking
                        // (Context, String, ImageView); its class comes from ClassResolver.resolve
                        // with three values computed at run time, and the null invoke target
                        // requires the method to be static.
                        Object[] args = {activity, img_url, itemImage};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777221,
                                (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 41,
                                (char) ((Process.myPid() >> 22) + 38684)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class,
                                        ImageView.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective invoke wraps whatever the target method throws in an
                        // InvocationTargetException; rethrowing the cause surfaces the method's
                        // own exception, while a lookup failure with no cause is rethrown as it
                        // is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Without a URL the image view gets the loading_image drawable, so it does not
                    // keep an image from an earlier bind.
                    itemImage.setImageDrawable(
                            ContextCompat.getDrawable(activity, R.drawable.loading_image));
                }

                ////********************ACCESSIBILITY LABEL**********************************************************////


                if (currentObj.type.equals("category")) {
                    // A row whose type is exactly "category" (case-sensitive) is labelled
                    // navigation_to_ada_text + name + the category suffix. A null type makes
                    // equals throw, and the outer catch passes that exception on.
                    String label = activity.getResources().getString(R.string.navigation_to_ada_text) + catName + activity.getResources().getString(R.string.od_category_group_title_for_category_ada_text);
                    try {
                        // The name view and label go to a static write(View, String) helper
                        // reached through ClassResolver; the two branches differ only in the label
                        // text and the computed lookup values.
                        Object[] args = {nameText, label};
                        ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 6,
                                47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Every other type gets the group-view prefix and the category-group suffix
                    // around the same name.
                    String label = activity.getResources().getString(R.string.od_category_group_view_title_ada_text)  + catName + activity.getResources().getString(R.string.od_category_group_title_for_category_group_ada_text);
                    try {
                        Object[] args = {nameText, label};
                        ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("write", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // Every non-null entry, whatever its type, gets a sold-out label of name + suffix
                // on soldOutText; the view's visibility is not changed here.
                String soldOutLabel = catName + activity.getResources().getString(R.string.items_list_screen_sold_out_ada_text);
                try {
                    Object[] args = {soldOutText, soldOutLabel};
                    ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            View.getDefaultSize(0, 0) + 47, (char) (Process.myPid() >> 22)))
                            .getMethod("write", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                ////********************END OF ACCESSIBILITY LABEL**************************************************////

            }
            // handle click, pass the tag
            contentLayout.setTag(position);

            // The position is stored as the view's tag, so the listener reads it from the clicked
            // view rather than capturing it.
            contentLayout.setOnClickListener
                    (new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            view.getTag();
                        }
                    });
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves through rethrow without wrapping, since
            // onBindViewHolder cannot declare checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            final ViewGroup parent, int viewType) {

        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.menu_item_list,
                parent, false);

        // Return a new holder instance
        MenuItemViewHolder viewHolder = new MenuItemAdapter.MenuItemViewHolder(contactView);

        // The holder constructor has already sized and styled the row's views, so the row is ready
        // to bind.
        return viewHolder;
    }

    // every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // Because of this, a recycled holder is handed back only to the same position, and other
        // positions get freshly created rows.
        return position;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type parameter gets a checked throwable past the
        // compiler; the RuntimeException return is never produced, but it lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }


    /**
     * Adapter item view holder details
     */
    public final class MenuItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only the arrow is kept per holder; every other row view is written into the adapter's
         * shared fields.
         */
        private ImageView arrowIcon;

        public MenuItemViewHolder(final View itemView) {
            // The fields assigned here belong to the outer adapter, and the sizes applied come
            // from its constructor.
            super(itemView);
            try {
                contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);

                itemLayout = (LinearLayout) itemView.findViewById(R.id.itemLayout);

                nameText = (TextView) itemView.findViewById(R.id.itemNameTextView);

                calText = (TextView) itemView.findViewById(R.id.calTextView);

                priceText = (TextView) itemView.findViewById(R.id.itemPriceTextView);

                itemImage = (ImageView) itemView.findViewById(R.id.itemImageView);

                detailLayout = (LinearLayout) itemView.findViewById(R.id.itemDetailLayout);

                arrowIcon = (ImageView) itemView.findViewById(R.id.rightArrowIcon);

                soldOutText = (TextView) itemView.findViewById(R.id.itemSoldOutTextView);



                // Sets itemVerticalMargin above and below the row. The cast requires itemLayout's
                // parent to be a LinearLayout; if it is not, the ClassCastException escapes
                // through rethrow.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemLayout
                        .getLayoutParams();
                layoutParams.setMargins(0, itemVerticalMargin, 0, itemVerticalMargin);
                itemLayout.setLayoutParams(layoutParams);

                // The image gets a fixed pixel size rather than its size from the layout.
                LinearLayout.LayoutParams imageLayout = (LinearLayout.LayoutParams) itemImage
                        .getLayoutParams();
                imageLayout.width = imageWidth;

                imageLayout.height = imageHeight;
                itemImage.setLayoutParams(imageLayout);

                LinearLayout.LayoutParams detailParams = (LinearLayout.LayoutParams) detailLayout
                        .getLayoutParams();
                // The detail column gets equal left and right margins of horizontalMargin.
                detailParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                detailLayout.setLayoutParams(detailParams);

                LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) priceText
                        .getLayoutParams();
                // The price sits topMargin below its top and priceRightMargin from its right edge.
                priceParams.setMargins(0, topMargin, priceRightMargin, 0);
                priceText.setLayoutParams(priceParams);

                LinearLayout.LayoutParams calParams = (LinearLayout.LayoutParams) calText
                        .getLayoutParams();
                // The calorie text shares the price's top margin so the two line up.
                calParams.setMargins(0, topMargin, 0, 0);
                calText.setLayoutParams(calParams);

                // The arrow's parent must be a RelativeLayout for this cast to succeed.
                RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowIcon
                        .getLayoutParams();
                arrowParams.height = arrowHeight;
                arrowParams.width = arrowWidth;
                arrowIcon.setLayoutParams(arrowParams);


                // Reads a static field named MediaBrowserCompat$CustomActionResultReceiver from a
                // class found through ClassResolver; get(null) works only for a static field, and
                // the value becomes the style argument below.
                Object twoLabelsStyle = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getTapTimeout() >> 16),
                        41 - TextUtils.lastIndexOf("", '0', 0), (char) (View.MeasureSpec.getSize(0) + 38684)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);

                // The name and sold-out texts are styled together as one group.
                View[] designWithTwoLbls = new
                        View[] {nameText, soldOutText};

                try {
                    // The helper's second parameter is a String, so the field read above must hold
                    // a String or null, or invoke throws IllegalArgumentException.
                    Object[] args = {activity, twoLabelsStyle, designWithTwoLbls};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) ClassResolver.resolve(5 - KeyEvent.keyCodeFromString(""),
                            43 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (38684 - View.getDefaultSize(0, 0))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    // As in onBindViewHolder, the target's own exception surfaces instead of the
                    // reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }



                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The style for the price and calorie pair comes from a static field named
                // IconCompatParcelizer, read the same way.
                Object priceAndCalStyle = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        42 - ExpandableListView.getPackedPositionType(0L),
                        (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 38683)))
                        .getField("IconCompatParcelizer").get(null);

                View[] designWithPriceAndCal = new
                        View[] {priceText, calText};

                try {
                    // Applies that style to the price and calorie views through the same
                    // three-parameter static helper.
                    Object[] args = {activity, priceAndCalStyle, designWithPriceAndCal};
                    ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5, 42 - Drawable.resolveOpacity(0, 0),
                            (char) (TextUtils.getCapsMode("", 0, 0) + 38684)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                // A failure anywhere in setup escapes the constructor unchanged, so
                // onCreateViewHolder sees the original exception.
                throw rethrow(thrown);
            }

        }

        // rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Uses the same generic cast as the adapter's static rethrow to throw checked
            // exceptions undeclared.
            throw (T) thrown;
        }


    }


}
