/*
 * Supplies the home screen's grid of tiles to a RecyclerView, one tile per HomeActivity.HomeItem,
 * through one shared adapter that init builds once and reset discards. The constructor reads
 * feature flags, two background drawables and the check-in label from resources and derives tile
 * and icon sizes from the screen size; DashboardViewHolder applies those sizes and text styles
 * when each tile is inflated. Each bind may clear a stored basket id, passes the tile's
 * description or title to methods of classes looked up through ClassResolver, then shows either a
 * check-in code panel or the usual icon-and-title panel. It then records the holder in itemViews
 * and attaches a DashboardClickListener. Static accessors that take the adapter as an argument
 * expose private state and a one-second click gate to other classes in the package.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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

import com.jalvivio.client.android.app.andysfrozencustard.R;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The one shared adapter, set by the first init call and cleared by reset. Being static, it
     * keeps a reference to the Activity passed to that first init until reset runs.
     */
    private static HomeGridAdapter instance;
    public static String EMPTY = "";
    /**
     * Copied from a boolean resource in the constructor; public, so other classes may read or
     * overwrite it after init.
     */
    public boolean isDrawerEnabled;
    public boolean isOpenDiningEnabled;
    /**
     * Refreshed from the GPS provider state on every bind; stays false until the first bind runs.
     */
    public boolean gpsEnabled = false;
    public boolean isDesign1Enabled = false;
    /**
     * True only when the feature string is qrcode, barcode or qrcheckin in any letter case;
     * check-in tiles then may show checkInLabel and a feature icon instead of their own title and
     * icon.
     */
    private boolean useFeatureIcon;
    /**
     * Raw feature string from resources, kept so binds can tell qrcode apart from the two values
     * that share the barcode icon.
     */
    private String feature;
    /**
     * When true, every bind first runs clearInvalidBasket, and the basket tile shows the
     * full-basket icon while HomeActivity reports a basket id.
     */
    private boolean navigationEmptyBasketEnabled;
    /**
     * Must be a HomeActivity: clearInvalidBasket and the basket tile cast it without checking, so
     * any other Activity type throws ClassCastException at those points.
     */
    Activity activity;
    /**
     * Screen size in pixels as passed to init; used only in the constructor to derive the tile
     * measurements.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;
    /**
     * When non-empty, a check-in tile shows this code panel in place of its icon and title.
     */
    private String checkInCode = "";
    /**
     * Joined with validitySuffix after the home_code_valid string, trimmed first, with no
     * separator added between the parts.
     */
    private String checkInValidity = "";
    private String validitySuffix = "";
    private String checkInLabel;
    /**
     * The list passed to init, kept as the same object; an adapter position indexes it directly.
     */
    List<HomeActivity.HomeItem> items;
    Store store;
    Intent intent;
    NavigationHelper navigationHelper;
    /**
     * Pixel sizes derived once in the constructor from the screen size and applied by
     * DashboardViewHolder to every inflated tile.
     */
    int cellWidth, cellHeight, iconWidth, iconHeight, marginTop, marginSide;
    /**
     * Null when the drawable named by its string resource can't be loaded; binds then leave the
     * layout's own background in place.
     */
    private Drawable basketBackground, checkInBackground;
    /**
     * Maps each tile item to the holder it was last bound into; seeded with null for every item,
     * so a null value means that tile has not been bound yet.
     */
    public HashMap<HomeActivity.HomeItem, DashboardViewHolder> itemViews;
    /** Whether the user uses the app as a guest, or is signed in; the dashboard sets them. */
    public boolean isGuest;
    public boolean isLoggedIn;
    /** The title of the check-in tile last tapped. */
    static String checkInTitle;
    /** The open check-in screen of the tapped store group, when one is kept. */
    CheckInTracker checkInConfig;
    /** Whether an order type has been chosen. */
    boolean checkable;
    /**
     * Set during each bind by the location permission loop; after the loop it reflects only the
     * last permission in locationPermissions.
     */
    boolean checked;
    LocationManager locationManager;
    /**
     * Checked on every bind in this order: coarse location first, then fine location.
     */
    private String[] locationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Starts at construction time, so acceptClick refuses any click in the first second after the
     * adapter is built.
     */
    long lastClickTime = System.currentTimeMillis();
    /**
     * Built from the activity in the constructor and handed out through getPreferenceStore.
     */
    private PreferenceStore preferenceStore;


    /**
     * Private so that init is the only way to build an adapter, which keeps a single shared
     * instance.
     */
    private HomeGridAdapter(Activity activity, int width, int height, List<HomeActivity.HomeItem> items, Store store, String checkInCode, String checkInValidity, String validitySuffix) {
        this.activity = activity;
        this.items = items;
        this.screenHeight = height;
        this.screenWidth = width;
        this.store = store;
        this.checkInCode = checkInCode;
        this.checkInValidity = checkInValidity;
        this.validitySuffix = validitySuffix;

        // All four flags are read once here and stay fixed for the adapter's life, however
        // resources might later change.
        this.navigationEmptyBasketEnabled = activity.getResources().getBoolean(R.bool.is_navigation_empty_basket_to_location_enable);
        this.isDesign1Enabled = activity.getResources().getBoolean(R.bool.is_design1_enabled);
        this.isDrawerEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        this.isOpenDiningEnabled = activity.getResources().getBoolean(R.bool.is_open_dining_enabled);


        // Every item becomes a key before any bind; two items equal under HomeItem's equals and
        // hashCode share one entry.
        itemViews = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            HomeActivity.HomeItem item = items.get(i);
            itemViews.put(item, null);
        }

        // getIdentifier looks up a drawable by the name held in a string resource and returns 0
        // when no drawable of that name exists; loadDrawable then yields null.
        int basketBackgroundId = activity.getResources().getIdentifier(activity.getString(R.string.home_button_background), "drawable", activity.getPackageName());
        int checkInBackgroundId = activity.getResources().getIdentifier(activity.getString(R.string.home_button_check_in_background), "drawable", activity.getPackageName());
        basketBackground = loadDrawable(basketBackgroundId);
        checkInBackground = loadDrawable(checkInBackgroundId);

        feature = activity.getString(R.string.homescreen_button_feature);
        useFeatureIcon = !TextUtils.isEmpty(feature);
        // Example: "QRCheckin" passes the case-insensitive test and keeps useFeatureIcon true;
        // "nfc" sets it false; an empty string never reaches this test and stays false.
        if (useFeatureIcon) {
            useFeatureIcon = (feature.equalsIgnoreCase("qrcode") || feature.equalsIgnoreCase("barcode") || feature.equalsIgnoreCase("qrcheckin"));
        }

        // Shown instead of a check-in tile's title only while a feature icon is in use and this
        // label is not empty.
        checkInLabel = activity.getString(R.string.checkin_button_label);
        // Sizes are fixed fractions of the screen, truncated toward zero by the int cast. Example
        // for 1080 by 1920: cell 306 by 286, icon 119 square, top margin 3, side margin 26.
        cellWidth = (int) ((screenWidth) * .284);
        cellHeight = (int) ((screenHeight) * .1492);
        // Icons are square, with both sides taken from the screen width.
        iconHeight = iconWidth = (int) ((screenWidth) * .1111);
        marginTop = (int) ((screenHeight) * .002);
        marginSide = (int) ((screenWidth) * .0247);

        preferenceStore = new PreferenceStore(activity);
    }

    /**
     * These static accessors take the adapter as an argument, giving other classes in the package
     * access to private fields without making the fields wider.
     */
    static PreferenceStore getPreferenceStore(HomeGridAdapter adapter) {
        return adapter.preferenceStore;
    }

    /**
     * Stores the flag and returns that same value, so a caller can set and test it in one
     * expression.
     */
    static boolean setCheckable(HomeGridAdapter adapter, boolean checkable) {
        adapter.checkable = checkable;
        return checkable;
    }

    static boolean isNavigationEmptyBasketEnabled(HomeGridAdapter adapter) {
        return adapter.navigationEmptyBasketEnabled;
    }

    /**
     * Runs the same basket check a bind runs, but regardless of navigationEmptyBasketEnabled.
     */
    static void clearInvalidBasket(HomeGridAdapter adapter) {
        adapter.clearInvalidBasket();
    }

    /**
     * Returns the raw feature string, which may be empty when the resource is empty.
     */
    static String getFeature(HomeGridAdapter adapter) {
        return adapter.feature;
    }

    // Lets at most one click through per second.
    static boolean acceptClick(HomeGridAdapter adapter) {
        // Example: with lastClickTime at 10000, a click at 10600 gives 600, under 1000, so it is
        // refused; a click at 11000 gives exactly 1000 and is accepted.
        long now = System.currentTimeMillis();
        if (now - adapter.lastClickTime < 1000L) {
            return false;
        }
        // Only an accepted click moves the reference time, so the one-second window counts from
        // the last accepted click, not the last attempt.
        adapter.lastClickTime = now;
        return true;
    }

    /**
     * Builds the adapter only on the first call; later calls ignore every argument, even a
     * different activity or item list, and return the existing adapter. Call reset first to build
     * a fresh one.
     */
    public static HomeGridAdapter init(Activity activity, int width, int height, List<HomeActivity.HomeItem> items, Store store, String checkInCode, String checkInValidity, String validitySuffix) {
        if (instance == null) {
            instance = new HomeGridAdapter(activity, width, height, items, store, checkInCode, checkInValidity, validitySuffix);
        }
        return instance;
    }

    /**
     * Null before the first init and after reset.
     */
    public static HomeGridAdapter getInstance() {
        return instance;
    }

    @Override
    public DashboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; viewType is ignored, so
        // every tile shares one layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_content_grid_item, parent, false);
        return new DashboardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The whole bind sits in one try so checked exceptions rethrown from the reflective calls
        // can leave through sneakyThrow, since onBindViewHolder declares none.
        try {
            // The cast holds because onCreateViewHolder only ever creates DashboardViewHolder.
            DashboardViewHolder holder = (DashboardViewHolder) viewHolder;
            // Runs once per bind, so a full refresh of n tiles repeats the basket check n times.
            if (navigationEmptyBasketEnabled) {
                clearInvalidBasket();
            }

            // Records which location permissions are still missing.
            List<String> missingPermissions = new ArrayList<>();
            for (String permission : locationPermissions) {
                // checkSelfPermission returns 0, PERMISSION_GRANTED, for a granted permission; any
                // other value adds the permission to the list.
                if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                    missingPermissions.add(permission);
                    // checked is overwritten on each pass, so after the loop it holds the result
                    // for the fine location permission alone.
                    checked = false;
                } else {
                    checked = true;
                }
            }

            // position comes from RecyclerView and must be below items.size(), the count
            // getItemCount reports.
            HomeActivity.HomeItem item = items.get(position);
            // The click target asks for focus on each bind; with several tiles bound in a row, the
            // last one bound asks last.
            holder.optionsLayout.requestFocus();
            // item.type must not be null, since every branch below calls a method on it.
            String type = item.type;
            String description = item.contentDescription;
            // A null description skips every call in this block and goes straight to the write
            // call after it.
            if (description != null) {
                // An empty string and the literal text "null" both count as missing; those fall
                // through to the title branch further down.
                if (!description.isEmpty() && !description.equals("null")) {
                    // Each branch passes the tile's click view, its description, the string
                    // "button" and false to a static IconCompatParcelizer method on a class
                    // returned by ClassResolver.resolve for three arguments computed from platform
                    // calls.
                    if (type.equalsIgnoreCase("locations")) {
                        try {
                            Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                            ((Class<?>) ClassResolver.resolve(5 - View.MeasureSpec.getSize(0),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                                    (char) (android.os.Process.myPid() >> 22)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception from the target in
                            // InvocationTargetException; any exception with a cause is replaced by
                            // that cause, and one without a cause is rethrown unchanged.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else if (!type.equalsIgnoreCase("checkin") && !type.equalsIgnoreCase("qrcheckin")
                            && !type.equalsIgnoreCase("barcheckin") && !type.equalsIgnoreCase("barcode")
                            && !type.equalsIgnoreCase("qrcode")) {
                        // These types match case-insensitively, except thirdpartysso further down,
                        // which matches any type containing that text. A type matching no branch
                        // gets no call here but still reaches the write call below.
                        if (type.equalsIgnoreCase("recentorder")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                int first = 5 - (android.os.Process.myTid() >> 22);
                                int second = 47 - TextUtils.getOffsetAfter("", 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                ((Class<?>) ClassResolver.resolve(first, second,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("myaccount")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                                        (char) View.resolveSize(0, 0)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                int first = 5 - TextUtils.getTrimmedLength("");
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((Class<?>) ClassResolver.resolve(first,
                                        48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (android.os.Process.myPid() >> 22)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("favoriteorder")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        TextUtils.indexOf("", "", 0, 0) + 47,
                                        (char) Color.argb(0, 0, 0, 0)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("referafriend")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                int first = (android.os.Process.myPid() >> 22) + 5;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                ((Class<?>) ClassResolver.resolve(first,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                                        (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("message")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                int first = 5 - Color.blue(0);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class<?>) ClassResolver.resolve(first,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 47,
                                        (char) TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("basket")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                        (byte) KeyEvent.getModifierMetaStateMask() + 48,
                                        (char) Color.blue(0)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("transactionhistory")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                        (android.os.Process.myTid() >> 22) + 47,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("rewards")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 47,
                                        (char) Color.argb(0, 0, 0, 0)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("rewardyourself")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                ((Class<?>) ClassResolver.resolve((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                                        47 - Gravity.getAbsoluteGravity(0, 0),
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("recharge")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class<?>) ClassResolver.resolve(6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("securitypage")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                int first = Color.argb(0, 0, 0, 0) + 5;
                                int second = TextUtils.indexOf("", "", 0, 0) + 47;
                                float minVolume = AudioTrack.getMinVolume();
                                ((Class<?>) ClassResolver.resolve(first, second,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("cardsetting")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long zoomControlsTimeoutAgain = ViewConfiguration.getZoomControlsTimeout();
                                ((Class<?>) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                        (zoomControlsTimeoutAgain < 0L ? -1 : zoomControlsTimeoutAgain == 0L ? 0 : 1) + 46,
                                        (char) (-16777216 - Color.rgb(0, 0, 0))))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("mobilenotification")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                int first = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int second = 47 - KeyEvent.getDeadChar(0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class<?>) ClassResolver.resolve(first, second,
                                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("switch")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                int first = TextUtils.lastIndexOf("", '0') + 6;
                                int second = 46 - android.os.Process.getGidForName("");
                                float length = PointF.length(0.0F, 0.0F);
                                ((Class<?>) ClassResolver.resolve(first, second,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("editaccount")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", ""),
                                        View.resolveSize(0, 0) + 47,
                                        (char) (android.text.AndroidCharacter.getMirror('0') - 48)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("privacy")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L) + 5,
                                        (android.os.Process.myTid() >> 22) + 47,
                                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                ((Class<?>) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                                        47 - KeyEvent.normalizeMetaState(0),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                ((Class<?>) ClassResolver.resolve(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                        (char) KeyEvent.normalizeMetaState(0)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("popdeem")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((Class<?>) ClassResolver.resolve(6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("logout")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 5,
                                        46 - TextUtils.indexOf("", '0', 0),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.contains("thirdpartysso")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                int first = 5 - View.combineMeasuredStates(0, 0);
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                ((Class<?>) ClassResolver.resolve(first,
                                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 47,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("olo")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        47 - Color.alpha(0),
                                        (char) Color.blue(0)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("ssso")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetBefore("", 0) + 5,
                                        KeyEvent.normalizeMetaState(0) + 47,
                                        (char) (-16777216 - Color.rgb(0, 0, 0))))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("msso")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5,
                                        47 - TextUtils.getCapsMode("", 0, 0),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else if (type.equalsIgnoreCase("url")) {
                            try {
                                Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                                ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0', 0) + 6,
                                        TextUtils.getOffsetBefore("", 0) + 47,
                                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        // Check-in, barcode and QR code types reach this branch; they get the same
                        // four values as the other branches, through their own resolved class.
                        try {
                            Object[] args = {holder.optionsLayout, item.contentDescription, "button", false};
                            ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0) + 5,
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                                    (char) TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else if (type.equalsIgnoreCase("locations") || type.equalsIgnoreCase("checkin")
                        || type.equalsIgnoreCase("qrcheckin") || type.equalsIgnoreCase("barcheckin")
                        || type.equalsIgnoreCase("barcode") || type.equalsIgnoreCase("qrcode")
                        || type.equalsIgnoreCase("recentorder") || type.equalsIgnoreCase("myaccount")
                        || type.equalsIgnoreCase("pbmtransactionlist") || type.equalsIgnoreCase("favoriteorder")
                        || type.equalsIgnoreCase("referafriend") || type.equalsIgnoreCase("message")
                        || type.equalsIgnoreCase("basket") || type.equalsIgnoreCase("transactionhistory")
                        || type.equalsIgnoreCase("rewards") || type.equalsIgnoreCase("rewardyourself")
                        || type.equalsIgnoreCase("recharge") || type.equalsIgnoreCase("securitypage")
                        || type.equalsIgnoreCase("cardsetting") || type.equalsIgnoreCase("mobilenotification")
                        || type.equalsIgnoreCase("switch") || type.equalsIgnoreCase("editaccount")
                        || type.equalsIgnoreCase("privacy") || type.equalsIgnoreCase("paytronixfacebook")
                        || type.equalsIgnoreCase("paytronixtwitter") || type.equalsIgnoreCase("popdeem")
                        || type.equalsIgnoreCase("logout") || type.contains("thirdpartysso")
                        || type.equalsIgnoreCase("olo") || type.equalsIgnoreCase("ssso")
                        || type.equalsIgnoreCase("msso") || type.equalsIgnoreCase("url")) {
                    // Without a description of its own, the tile falls back to its title.
                    try {
                        // Only the types listed in this condition reach this call; an unknown type
                        // without a description gets no call at all from this block.
                        Object[] args = {holder.optionsLayout, item.title, "button", false};
                        int first = View.getDefaultSize(0, 0) + 5;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((Class<?>) ClassResolver.resolve(first,
                                48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            try {
                // Runs for every tile, whatever its type: the click view and the raw description,
                // which may be null, empty or the text "null", go to a static write method on a
                // resolved class.
                Object[] args = {holder.optionsLayout, item.contentDescription};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ClassResolver.resolve((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                        47 - TextUtils.indexOf("", "", 0, 0),
                        (char) Drawable.resolveOpacity(0, 0)))
                        .getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The provider state is read again on every bind and left in the public gpsEnabled field.
            gpsEnabled = (locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER);
            // A background that failed to load leaves the layout's own background untouched.
            if (basketBackground != null) {
                holder.optionsLayout.setBackground(basketBackground);
            }
            if (checkInBackground != null) {
                holder.checkInLayout.setBackground(checkInBackground);
            }

            // Check-in tiles show one of two panels: the code panel when a code exists, otherwise
            // the usual icon and title.
            if (item.type.equalsIgnoreCase("checkin")) {
                // TextUtils.isEmpty covers both null and length 0, so a null code also takes the
                // icon-and-title branch.
                if (!TextUtils.isEmpty(checkInCode) && checkInCode.length() > 0) {
                    holder.checkInCode.setText(checkInCode);
                    // Example: checkInValidity " 15 " and validitySuffix " min" give
                    // home_code_valid's text followed by "15 min". checkInValidity must be
                    // non-null here, since trim is called on it.
                    holder.checkInValidity.setText(activity.getString(R.string.home_code_valid) + checkInValidity.trim() + validitySuffix);
                    holder.optionsLayout.setVisibility(View.GONE);
                    holder.checkInLayout.setVisibility(View.VISIBLE);
                } else {
                    // Example: with feature qrcode and a non-empty label the label is shown; with
                    // an empty feature string item.title is shown even if the label is set.
                    holder.contentText.setText(useFeatureIcon && !TextUtils.isEmpty(checkInLabel) ? checkInLabel : item.title);
                    int iconId;
                    // qrcode selects the qrcode_icon drawable; the other two accepted feature
                    // values, barcode and qrcheckin, both select barcode_icon.
                    if (useFeatureIcon) {
                        if (feature.equalsIgnoreCase("qrcode")) {
                            if (!TextUtils.isEmpty("qrcode_icon")) {
                                iconId = activity.getResources().getIdentifier("qrcode_icon", "drawable", activity.getPackageName());
                            } else {
                                iconId = 0;
                            }
                        } else if (!TextUtils.isEmpty("barcode_icon")) {
                            iconId = activity.getResources().getIdentifier("barcode_icon", "drawable", activity.getPackageName());
                        } else {
                            iconId = 0;
                        }
                    } else {
                        iconId = 0;
                    }
                    // 0 means either no feature icon applies or getIdentifier found no drawable of
                    // that name; the icon id then comes from the static read method, given the
                    // activity and item.iconName.
                    if (iconId == 0) {
                        try {
                            Object[] args = {activity, item.iconName};
                            int first = 5 - KeyEvent.normalizeMetaState(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            iconId = (Integer) ((Class<?>) ClassResolver.resolve(first,
                                    43 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (38685 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                    .getMethod("read", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Both panels' visibility is set on every bind so the holder's look never
                    // depends on what its previous bind showed.
                    holder.contentImage.setImageResource(iconId);
                    holder.optionsLayout.setVisibility(View.VISIBLE);
                    holder.checkInLayout.setVisibility(View.GONE);
                }
            } else {
                int iconId;
                try {
                    // Every tile other than check-in takes its icon id from read; the Integer
                    // result is unboxed, so read must not return null.
                    Object[] args = {activity, item.iconName};
                    int first = 4 - ImageFormat.getBitsPerPixel(0);
                    int second = View.MeasureSpec.makeMeasureSpec(0, 0) + 42;
                    float minVolume = AudioTrack.getMinVolume();
                    iconId = (Integer) ((Class<?>) ClassResolver.resolve(first, second,
                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38684)))
                            .getMethod("read", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Example: a basket tile with navigationEmptyBasketEnabled true and a basket id
                // such as "abc" shows home_full_basket_icon; with the flag off, or an empty or
                // null id, it shows the icon from read.
                int imageResource = item.type.equalsIgnoreCase("basket") && navigationEmptyBasketEnabled
                        && !TextUtils.isEmpty(((HomeActivity) activity).getBasketId())
                        ? R.drawable.home_full_basket_icon
                        : iconId;
                holder.contentText.setText(item.title);
                holder.contentImage.setImageResource(imageResource);
                holder.optionsLayout.setVisibility(View.VISIBLE);
                holder.checkInLayout.setVisibility(View.GONE);
            }

            // Replaces whatever holder this item had before, so itemViews points at the holder
            // most recently bound for it.
            itemViews.put(item, holder);
            // Code holding only the click view can read the tile's position from this tag; it is
            // set again on each bind and goes stale if items move without a rebind.
            holder.optionsLayout.setTag(Integer.valueOf(position));
            // A new listener is made on each bind, given this adapter and the holder, and replaces
            // any earlier listener on the same view.
            holder.optionsLayout.setOnClickListener(new DashboardClickListener(this, holder));
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword here only lets the compiler see that
            // this path ends.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Clears the stored BasketID unless both a basket id and a StoreId are present and the count
     * lookup returns more than zero.
     */
    private void clearInvalidBasket() {
        try {
            // A missing StoreId reads as the empty string default, which counts as absent in the
            // check below.
            String storeId = ((HomeActivity) activity).preferenceStore.preferences.getString("StoreId", "");
            ((HomeActivity) activity).getBasketId();
            String basketCost = ((HomeActivity) activity).preferenceStore.preferences.getString("basketCost", "");

            boolean isBasketPresent;
            // Both values must be non-empty before any count lookup is made; otherwise the basket
            // is treated as absent without a call.
            if (!TextUtils.isEmpty(((HomeActivity) activity).getBasketId()) && !TextUtils.isEmpty(storeId)) {
                int basketCount;
                try {
                    Object[] args = {activity};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // Calls a static IconCompatParcelizer method on a resolved class with the
                    // activity; its Integer result is used as the basket's item count and must not
                    // be null when unboxed.
                    basketCount = (Integer) ((Class<?>) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                            42 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) (38684 - (ViewConfiguration.getEdgeSlop() >> 16))))
                            .getMethod("IconCompatParcelizer", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Example: a count of 2 keeps BasketID; 0 or any negative count clears it.
                isBasketPresent = basketCount > 0;
            } else {
                isBasketPresent = false;
            }
            // The null write under BasketID happens on every call that finds no basket, even when
            // the key is already empty.
            if (!isBasketPresent)
                ((HomeActivity) activity).preferenceStore.preferences.edit().putString("BasketID", null).commit();
        } catch (Throwable t) {
            // Rethrows whatever the preferences access or the count lookup threw, without wrapping
            // it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends an event by passing the activity, the number 1, the action and the label to a static
     * IconCompatParcelizer method on a resolved class.
     */
    public void trackEvent(String action, String label) {
        try {
            // A null action or label becomes "clicked" or "label", so the resolved method never
            // receives null for either.
            if (action == null) action = "clicked";
            try {
                if (label == null) label = "label";
                Object[] args = {activity, 1, action, label};
                ((Class<?>) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 5,
                        47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the list as it stands now, so the grid size follows the list object passed to
        // init.
        return items.size();
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is erased at run time,
        // so the original throwable, checked or not, is thrown unchanged. The declared return type
        // lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Non-static inner class, so each holder reads the adapter's cellWidth, cellHeight and margin
     * fields when it is built; the constructor sets them before any holder can exist.
     */
    public class DashboardViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout contentLayout;
        /**
         * Holds the icon and title, receives clicks, focus and the position tag, and is hidden
         * while a check-in code is shown.
         */
        public LinearLayout optionsLayout;
        public ImageView contentImage;
        public TextView contentText;
        /**
         * Panel with the check-in code and validity lines, shown in place of optionsLayout when a
         * code exists.
         */
        public LinearLayout checkInLayout;
        public TextView checkInCode;
        public TextView checkInValidity;

        public DashboardViewHolder(View itemView) {
            super(itemView);
            try {
                // Each cast assumes the view with that id in home_content_grid_item has that type;
                // a different type throws ClassCastException here.
                contentLayout = (RelativeLayout) itemView.findViewById(R.id.contentLayout);
                optionsLayout = (LinearLayout) itemView.findViewById(R.id.optionsLayout);
                contentImage = (ImageView) itemView.findViewById(R.id.contentImageView);
                contentText = (TextView) itemView.findViewById(R.id.contentTextView);
                checkInLayout = (LinearLayout) itemView.findViewById(R.id.checkInLayout);
                checkInCode = (TextView) itemView.findViewById(R.id.checkInCodeTextView);
                checkInValidity = (TextView) itemView.findViewById(R.id.checkInValidityTextView);

                // Layout params are read, changed and set back so the new sizes take effect; the
                // container, the click panel and the check-in panel all get the same cell size.
                RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                contentLayoutParams.width = cellWidth;
                contentLayoutParams.height = cellHeight;
                contentLayout.setLayoutParams(contentLayoutParams);

                RelativeLayout.LayoutParams optionsLayoutParams = (RelativeLayout.LayoutParams) optionsLayout.getLayoutParams();
                optionsLayoutParams.width = cellWidth;
                optionsLayoutParams.height = cellHeight;
                optionsLayout.setLayoutParams(optionsLayoutParams);

                LinearLayout.LayoutParams contentImageParams = (LinearLayout.LayoutParams) contentImage.getLayoutParams();
                // Example for 1080 by 1920: 26 pixels on each side and 3 on top around a 119-pixel
                // square icon.
                contentImageParams.setMargins(marginSide, marginTop, marginSide, 0);
                contentImageParams.width = iconWidth;
                contentImageParams.height = iconHeight;
                contentImage.setLayoutParams(contentImageParams);

                LinearLayout.LayoutParams contentTextParams = (LinearLayout.LayoutParams) contentText.getLayoutParams();
                contentTextParams.setMargins(0, marginTop, 0, 0);
                contentText.setLayoutParams(contentTextParams);

                RelativeLayout.LayoutParams checkInLayoutParams = (RelativeLayout.LayoutParams) checkInLayout.getLayoutParams();
                checkInLayoutParams.width = cellWidth;
                checkInLayoutParams.height = cellHeight;
                checkInLayout.setLayoutParams(checkInLayoutParams);
                // Only horizontal padding is added, matching the icon's side margin; top and
                // bottom padding stay 0.
                checkInLayout.setPadding(marginSide, 0, marginSide, 0);

                // Reads a static field from a class found through ClassResolver, then passes its
                // value, the activity and the title view to a static method on another resolved
                // class; that method's String parameter means the field must hold a String or
                // null.
                Object contentTextStyle = ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        42 - ExpandableListView.getPackedPositionType(0L),
                        (char) (38683 - TextUtils.indexOf("", '0', 0, 0))))
                        .getField("RemoteActionCompatParcelizer").get(null);
                try {
                    Object[] args = {activity, contentTextStyle, new View[]{contentText}};
                    ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", ""),
                            42 - View.resolveSizeAndState(0, 0, 0),
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 38684)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                float minVolume = AudioTrack.getMinVolume();
                // Same pattern for the code line, using a different static field and its own
                // resolved classes.
                Object checkInCodeStyle = ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0, 0),
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42,
                        (char) (Color.rgb(0, 0, 0) + 16815900)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    Object[] args = {activity, checkInCodeStyle, new View[]{checkInCode}};
                    ((Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 5,
                            -16777174 - Color.rgb(0, 0, 0),
                            (char) (38683 - TextUtils.indexOf("", '0'))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Same pattern again for the validity line.
                Object checkInValidityStyle = ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42,
                        (char) (38684 - View.resolveSize(0, 0))))
                        .getField("IconCompatParcelizer").get(null);
                try {
                    Object[] args = {activity, checkInValidityStyle, new View[]{checkInValidity}};
                    ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 5,
                            41 - ImageFormat.getBitsPerPixel(0),
                            (char) (38684 - (android.os.Process.myTid() >> 22))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Any failure while building the holder, including a lookup or style call, is
                // rethrown unwrapped and stops the inflation of that tile.
                throw sneakyThrow(t);
            }
        }
    }


    /**
     * Loads a drawable and returns null on failure. getIdentifier reports a missing drawable as 0,
     * not -1, so 0 passes the check, getDrawable throws Resources.NotFoundException, the catch
     * prints the stack trace and null is returned.
     */
    private Drawable loadDrawable(int resId) {
        try {
            if (resId != -1) {
                return activity.getResources().getDrawable(resId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Forgets the shared adapter so the next init builds a new one from its arguments; references
     * already held to the old adapter keep working.
     */
    public static void reset() {
        if (instance != null) {
            instance = null;
        }
    }
}
