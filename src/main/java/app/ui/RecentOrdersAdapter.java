/*
 * Shows past orders in a RecyclerView, sizing each row from the screen width and height and
 * picking icons by the favorite and delete flags. onCreateViewHolder inflates a row that
 * OrderViewHolder sizes and styles; onBindViewHolder fills in the name, date and price and
 * attaches click listeners. The row view fields belong to the adapter, not the holder, so
 * bindViews must point them at the current row before each use. Styling, date source, price text
 * and spoken descriptions come from static methods called by reflection.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds a list of Order rows; the three sizing values and the two flags are fixed at
 * construction and apply to every row.
 */
public final class RecentOrdersAdapter extends RecyclerView.Adapter {
    /**
     * Shared by every adapter and listener; OrderClickListener sets it so that only one tap gets
     * through.
     */
    public static boolean clickInProgress = false;
    Activity activity;
    /**
     * These refer to a single row, whichever was last passed to bindViews, and are overwritten for
     * every created or bound row.
     */
    TextView storeNameTextView, dateTextView, priceTextView;
    ImageView arrowIcon, favoriteImage, favoriteDeleteImage;
    ArrayList<Order> orders;
    LinearLayout contentLayout;
    private boolean showFavorites = false;
    private boolean showDelete = false;
    /**
     * The three left margins stay 0 unless both flags are false.
     */
    int storeNameTopMargin, storeNameLeftMargin, dateLeftMargin, priceLeftMargin;
    private int width = 0;
    private int height = 0;
    int imageWidth = 0;
    int imageHeight = 0;
    int favoriteHeight = 0;
    int favoriteWidth = 0;

    public RecentOrdersAdapter(Activity activity, ArrayList<Order> orders, int width, int height, boolean showFavorites, boolean showDelete) {
        this.activity = activity;
        this.orders = orders;
        this.width = width;
        this.height = height;
        this.showFavorites = showFavorites;
        this.showDelete = showDelete;
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (!showFavorites && !showDelete) {
            // For a width of 1080, 1080 × 0.03 = 32.4, and the cast truncates it to 32 px.
            storeNameLeftMargin = dateLeftMargin = priceLeftMargin = (int) (width * 0.03);
        }
        // For a 1080 × 1920 screen, the top margin is 24.96 → 24, the arrow and delete icons are
        // 66.636 → 66 px square, and the favorite icon is 39.96 → 39 px.
        storeNameTopMargin = (int) (height * 0.013);
        imageWidth = imageHeight = (int) (width * 0.0617);
        favoriteHeight = favoriteWidth = (int) (width * 0.037);
    }

    @Override
    public final long getItemId(int id) {
        // Uses the position itself as the id, so ids follow positions when the list changes.
        return id;
    }

    @Override
    public final int getItemCount() {
        return orders.size();
    }

    /**
     * Runs once per inflated row: sets the margins and icon sizes, styles the text and sets the
     * first icon visibility; the content for each order is set later in onBindViewHolder.
     */
    public final class OrderViewHolder extends RecyclerView.ViewHolder {

        public OrderViewHolder(View itemView) {
            super(itemView);
            try {
                // Must run first, since every statement below reads the fields it sets.
                bindViews(itemView);

                // setting margins as per screen
                android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) storeNameTextView.getLayoutParams();
                // These casts need the text views to sit in a LinearLayout; any other parent
                // throws ClassCastException, which the catch below rethrows.
                params.setMargins(storeNameLeftMargin,
                        storeNameTopMargin,
                        0,
                        0);
                storeNameTextView.setLayoutParams(params);

                params = (android.widget.LinearLayout.LayoutParams) dateTextView.getLayoutParams();
                params.setMargins(dateLeftMargin,
                        0,
                        0,
                        0);
                dateTextView.setLayoutParams(params);
                params = (android.widget.LinearLayout.LayoutParams) priceTextView.getLayoutParams();
                params.setMargins(priceLeftMargin,
                        0,
                        0,
                        0);
                priceTextView.setLayoutParams(params);
                // setting width n height for the image
                RelativeLayout.LayoutParams spaceParams = (RelativeLayout.LayoutParams) arrowIcon
                        .getLayoutParams();
                // The arrow and delete icons share the square imageWidth × imageHeight size; these
                // casts need a RelativeLayout parent.
                spaceParams.height = imageHeight;
                spaceParams.width = imageWidth;
                arrowIcon.setLayoutParams(spaceParams);

                // setting width n height for the image
                spaceParams = (RelativeLayout.LayoutParams) favoriteDeleteImage
                        .getLayoutParams();
                spaceParams.height = imageHeight;
                spaceParams.width = imageWidth;
                favoriteDeleteImage.setLayoutParams(spaceParams);

                // setting width n height for the image
                android.widget.LinearLayout.LayoutParams favoriteImageParams = (android.widget.LinearLayout.LayoutParams) favoriteImage
                        .getLayoutParams();
                // The left margin reuses favoriteHeight, so the gap equals the icon's own size.
                favoriteImageParams.setMargins(favoriteHeight, 0, 0, 0);
                favoriteImageParams.height = favoriteHeight;
                favoriteImageParams.width = favoriteWidth;
                favoriteImage.setLayoutParams(favoriteImageParams);

                // styling the text views through a class resolved at runtime
                Object detailStyle = ((Class<?>) ClassTable.lookup(5, 42, (char) 38684))
                        .getField("IconCompatParcelizer").get(null);
                // A static field of the class supplies a style value, and a static method then
                // applies it to the date and price views with the activity as context.
                try {
                    ((Class<?>) ClassTable.lookup(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class)
                            .invoke(null, new Object[]{activity, detailStyle,
                                    new View[]{dateTextView, priceTextView}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A second field is read and applied the same way to the store name alone, so the
                // title is styled apart from the detail lines.
                Object titleStyle = ((Class<?>) ClassTable.lookup(5, 42, (char) 38684))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    ((Class<?>) ClassTable.lookup(5, 42, (char) 38684))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                    String.class, View[].class)
                            .invoke(null, new Object[]{activity, titleStyle,
                                    new View[]{storeNameTextView}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both flags show the favorite and arrow icons; favorites alone shows only the
                // arrow; any other case, including delete alone or neither flag, shows only the
                // delete icon. onBindViewHolder later shows or hides the favorite icon for each
                // order.
                if (showFavorites && showDelete) {
                    favoriteImage.setVisibility(View.VISIBLE);
                    arrowIcon.setVisibility(View.VISIBLE);
                    favoriteDeleteImage.setVisibility(View.GONE);
                } else if (showFavorites) {
                    favoriteImage.setVisibility(View.GONE);
                    arrowIcon.setVisibility(View.VISIBLE);
                    favoriteDeleteImage.setVisibility(View.GONE);
                } else {
                    favoriteImage.setVisibility(View.GONE);
                    arrowIcon.setVisibility(View.GONE);
                    favoriteDeleteImage.setVisibility(View.VISIBLE);
                }
            } catch (Throwable thrown) {
                // Any failure while building the row, such as a layout cast or a rethrown cause
                // from a reflective call, propagates unchecked and stops row creation.
                throw sneakyThrow(thrown);
            }
        }

    }

    // Points the row fields at the views of the given row.
    private void bindViews(View itemView) {
        contentLayout = (LinearLayout) itemView.findViewById(R.id.contentLayout);
        storeNameTextView = (TextView) itemView.findViewById(R.id.storeNameTextView);
        dateTextView = (TextView) itemView.findViewById(R.id.itemDateTextView);
        priceTextView = (TextView) itemView.findViewById(R.id.itemPriceTextView);
        arrowIcon = (ImageView) itemView.findViewById(R.id.rightArrowIcon);
        favoriteImage = (ImageView) itemView.findViewById(R.id.odFavoriteImageView);
        favoriteDeleteImage = (ImageView) itemView.findViewById(R.id.favoriteDeleteImageView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try {
            // Points the shared fields at this holder's views, which may still refer to another
            // row from an earlier call.
            bindViews(holder.itemView);
            Order order = orders.get(position);
            // A null order leaves the row untouched, so a recycled view keeps the text and
            // listeners of the order it showed before.
            if (order != null) {
                String storeName = order.name, price = order.total, date = order.submitTime;
                boolean isFav = order.favorite;
                // the date format depends on the provider returned by a class resolved at runtime
                try {
                    ((Class<?>) ClassTable.lookup(5, 17, (char) 0))
                            .getMethod("RemoteActionCompatParcelizer").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The first static call's result is not used; this second one returns the
                // provider, which is compared by reference with OrderType.Platform.OPENDINING.
                Object provider;
                try {
                    provider = ((Class<?>) ClassTable.lookup(5, 17, (char) 0))
                            .getMethod("write").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Open dining dates arrive as month/day/year with 12-hour time, seconds and an
                // AM/PM marker, and are shown as short month name, day and 12-hour time.
                if (provider == OrderType.Platform.OPENDINING) {
                    // Locale.ENGLISH keeps month names and the AM/PM marker in English whatever
                    // the device language.
                    DateFormat fmt = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.ENGLISH);
                    DateFormat fmtOut = new SimpleDateFormat("MMM dd, hh:mm a", Locale.ENGLISH);
                    Date orderDate = null;
                    try {
                        orderDate = fmt.parse(date);
                        dateTextView.setText(fmtOut.format(orderDate));
                    } catch (Exception e) {
                        // A date that does not parse clears the date text.
                        dateTextView.setText("");
                        e.printStackTrace();
                    }
                } else {
                    // Other providers send a compact year-month-day form with 24-hour time, shown
                    // with the full month name and 12-hour time; input that does not parse blanks
                    // the date as above.
                    DateFormat fmt = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH);
                    DateFormat fmtOut = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
                    Date orderDate;
                    try {
                        orderDate = fmt.parse(date);
                        dateTextView.setText(fmtOut.format(orderDate));
                    } catch (Exception e) {
                        dateTextView.setText("");
                        e.printStackTrace();
                    }
                }
                // toUpperCase uses the device's default locale, and a null name throws here.
                storeNameTextView.setText(storeName.toUpperCase());
                // The total must be a decimal string; a null or non-numeric value throws and ends
                // the bind with the date already set.
                Double amount = Double.parseDouble(price);
                CharSequence formattedPrice;
                try {
                    // A static method of the same runtime class turns the boxed amount into the
                    // displayed price text.
                    formattedPrice = (CharSequence) ((Class<?>) ClassTable.lookup(5, 42, (char) 38684))
                            .getMethod("read", Object.class).invoke(null, new Object[]{amount});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                priceTextView.setText(formattedPrice);
                // displaying favorite image based on condition
                if (showFavorites && showDelete && isFav) {
                    // Only with both flags on and the order favorited does the favorite icon take
                    // accessibility focus, while the surrounding content layout gives it up.
                    favoriteImage.setVisibility(View.VISIBLE);
                    favoriteImage.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                    favoriteImage.setFocusable(true);
                    favoriteImage.isFocusable();
                    favoriteImage.isImportantForAccessibility();
                    contentLayout.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    contentLayout.setFocusable(false);

                    String favoriteDescription = storeName + " is Favorited";
                    // A static helper receives the view and a spoken description built from the
                    // store name.
                    try {
                        ((Class<?>) ClassTable.lookup(5, 47, (char) 0))
                                .getMethod("write", View.class, String.class)
                                .invoke(null, new Object[]{favoriteImage, favoriteDescription});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    favoriteImage.setVisibility(View.GONE);
                }
                contentLayout.setTag(position);
                arrowIcon.setTag(position);
                favoriteDeleteImage.setTag(position);
                String deleteDescription = "Delete " + storeName;
                try {
                    ((Class<?>) ClassTable.lookup(5, 47, (char) 0))
                            .getMethod("write", View.class, String.class)
                            .invoke(null, new Object[]{favoriteDeleteImage, deleteDescription});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // New listeners are made on every bind so each one holds this position; the row
                // and the arrow open the order, while the delete icon opens the delete prompt.
                contentLayout.setOnClickListener(new OrderClickListener(this, position));
                arrowIcon.setOnClickListener(new OrderClickListener(this, position));
                favoriteDeleteImage.setOnClickListener(new EditClickListener(this, position));
            }

        } catch (Throwable thrown) {
            // Failures such as a null name, a bad price or a rethrown reflective cause propagate
            // from here without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                                int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout's params are resolved.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_orders_list_items, parent,
                false);
        return new OrderViewHolder(v);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
