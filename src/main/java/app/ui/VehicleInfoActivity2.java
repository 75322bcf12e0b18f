/*
 * Screen that collects a vehicle's make, color and type before the basket screen opens. onCreate
 * runs SlotCache integrity checks, binds the views and two horizontal lists, then fills them
 * through loadColors, which calls loadModels. It also passes string resources, the payable total
 * and style values to static methods of classes got from ReflectionLoader, and reads the basket
 * and store from the intent. The color and model adapters report picks through onValueSelected and
 * onDetailSelected, and two text watchers report edits. Each of these calls updateContinueButton,
 * which enables continue only when make, color and model are all non-empty. onClick then saves the
 * three values to shared preferences and opens one of two basket activities, chosen by a value
 * read at run time.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


/**
 * The adapters are given this activity, and the two binder interfaces supply the onValueSelected
 * and onDetailSelected callbacks through which they report picks.
 */
public class VehicleInfoActivity2 extends BaseStoreActivity implements View.OnClickListener, DetailBinder, ValueBinder {
    private EditText customColorEditText;
    private EditText vehicleMakeEditText;
    private ImageView homeImageView;
    private ImageView menuImageView;
    private TextView continueView;
    private TextView titleView;
    private TextView yourRideHeaderView;
    private TextView descriptionView;
    private TextView vehicleTypeHeaderView;
    private TextView colorHeaderView;
    private TextView vehicleMakeHeaderView;
    private TextView vehicleNameView;
    private TextView actualColorView;
    private RecyclerView colorRecyclerView;
    private RecyclerView typeRecyclerView;
    /**
     * The color adapter wraps this same list, and loadColors refills it in place, so the list
     * object must never be replaced.
     */
    private ArrayList<VehicleColor> colors = new ArrayList<>();
    private VehicleColorAdapter2 colorAdapter;
    private VehicleModelAdapter modelAdapter;
    /**
     * True only while the trailing "ADD" entry is picked; onClick then takes the color from the
     * custom color field instead of selectedColor.
     */
    private boolean customColorSelected = false;
    /**
     * Shared with modelAdapter in the same way colors is shared with colorAdapter; loadModels
     * clears and refills it.
     */
    private List<VehicleModelAdapter.VehicleModel> models = new ArrayList<>();
    private FlagSettings flagSettings;
    private MenuSettings menuSettings;
    private String payableTotal;
    private boolean showCouponLayout;
    private Store store;
    private CachedConfig basket;
    /**
     * Empty means no pick yet; updateContinueButton treats an empty selectedModel or selectedColor
     * as incomplete.
     */
    private String selectedModel = "";
    private String selectedColor = "";

    /**
     * Starts the activity and also returns the intent it built. onCreate reads the payableTotal,
     * showCouponLayout, Store and basket extras.
     */
    public static Intent start(Context context, String basketID, boolean showCouponLayout, CachedConfig cachedConfig, Store store) {
        Intent intent = new Intent(context, VehicleInfoActivity2.class);
        intent.putExtra("BasketID", basketID);
        // Example: with showCouponLayout true, payableTotal is discountedTotal; otherwise it is
        // total. balancePayable and total always carry total.
        if (showCouponLayout) {
            intent.putExtra("payableTotal", cachedConfig.discountedTotal);
        } else {
            intent.putExtra("payableTotal", cachedConfig.total);
        }
        intent.putExtra("balancePayable", cachedConfig.total);
        intent.putExtra("couponDiscountt", cachedConfig.couponDiscount);
        intent.putExtra("total", cachedConfig.total);
        intent.putExtra("showCouponLayout", showCouponLayout);
        intent.putExtra("Store", store);
        intent.putExtra("basket", cachedConfig);
        context.startActivity(intent);
        return intent;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Any Throwable thrown in the body, including causes rethrown from reflective calls, is
        // passed to sneakyThrow, so checked exceptions leave onCreate unwrapped.
        try {
            // Integrity checks; a mismatch aborts start-up.
            Context baseContext = this.getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // The instance check is keyed on this activity's hashCode. A mismatch throws
                // before super.onCreate, so no layout is ever set.
                ContextCheckResult contextCheck = SlotCache.checkInstance(applicationContext, this.hashCode());
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new InvalidStateException("-1013332608");
                }
            }
            baseContext = this.getBaseContext();
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                ContextCheckResult contextCheck = SlotCache.checkContext(applicationContext, 0);
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new InvalidStateException("-1013332608");
                }
            }
            baseContext = this.getBaseContext();
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Passes the number of files in the app's private files directory, as returned by
                // fileList, for comparison with the expected count.
                ListCheckResult listCheck = SlotCache.checkFiles(applicationContext, applicationContext.fileList().length);
                int expected = listCheck.getExpected();
                if (listCheck.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedText = "";
                    if (listCheck.getExpectedItems() != null) {
                        Iterator<String> iterator = listCheck.getExpectedItems().iterator();
                        while (iterator.hasNext()) {
                            expectedText = expectedText + iterator.next();
                            if (iterator.hasNext()) {
                                expectedText = expectedText + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedText + ")");
                    String actualText = "";
                    if (listCheck.getActualItems() != null) {
                        Iterator<String> iterator = listCheck.getActualItems().iterator();
                        while (iterator.hasNext()) {
                            actualText = actualText + iterator.next();
                            if (iterator.hasNext()) {
                                actualText = actualText + ", ";
                            }
                        }
                    }
                    details.add("(" + actualText + ")");
                    throw new InvalidStateException("-1013332608");
                }
            }
            // Runs only after all three checks above have passed.
            super.onCreate(bundle);
            setContentView(R.layout.activity_vehicle_info_od);
            this.customColorEditText = (EditText) this.findViewById(R.id.custom_color_et);
            this.vehicleMakeEditText = (EditText) this.findViewById(R.id.vehicle_make_et);
            this.titleView = (TextView) this.findViewById(R.id.slideMenuTitleTextView);
            this.yourRideHeaderView = (TextView) this.findViewById(R.id.your_ride_header_tv);
            this.descriptionView = (TextView) this.findViewById(R.id.help_description_tv);
            this.vehicleTypeHeaderView = (TextView) this.findViewById(R.id.vechile_type_header_tv);
            this.colorHeaderView = (TextView) this.findViewById(R.id.vehile_color_header_tv);
            this.vehicleMakeHeaderView = (TextView) this.findViewById(R.id.vehile_make_header_tv);
            // Both watchers call updateContinueButton after each edit, so typing in either field
            // re-checks the continue button.
            this.customColorEditText.addTextChangedListener(new CustomColorWatcher(this));
            this.vehicleMakeEditText.addTextChangedListener(new VehicleMakeWatcher(this));
            this.continueView = (TextView) this.findViewById(R.id.countinue_tv);
            this.vehicleNameView = (TextView) this.findViewById(R.id.vehicle_actualname_tv);
            this.actualColorView = (TextView) this.findViewById(R.id.actual_color_tv);
            this.homeImageView = (ImageView) this.findViewById(R.id.slideMenuHomeImageView);
            this.menuImageView = (ImageView) this.findViewById(R.id.slideMenuImageView);
            this.typeRecyclerView = (RecyclerView) this.findViewById(R.id.vehile_type_recycerview);
            this.colorRecyclerView = (RecyclerView) this.findViewById(R.id.vehile_color_recyclerview);
            this.homeImageView.setVisibility(View.VISIBLE);
            this.menuImageView.setVisibility(View.GONE);
            this.homeImageView.setOnClickListener(this);
            this.continueView.setOnClickListener(this);
            // The width is read before the base screen setup runs.
            int screenWidth = this.screenWidth;
            this.prepareLayout();
            // Both adapters must exist before loadColors and loadModels run, because those methods
            // notify them after refilling the lists.
            this.colorAdapter = new VehicleColorAdapter2(this, colors, screenWidth, this);
            this.modelAdapter = new VehicleModelAdapter(models, this);
            // When getMenuSettings returns null, flagSettings stays null and the title and
            // description keep the layout's text.
            this.menuSettings = this.getMenuSettings();
            MenuSettings menuSettings = this.menuSettings;
            if (menuSettings != null) {
                this.flagSettings = menuSettings.flags;
            }
            baseContext = this.getBaseContext();
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                ContextCheckResult contextCheck = SlotCache.checkContext(applicationContext, 0);
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new InvalidStateException("-1889609592");
                }
            }
            // Several steps below are preceded by this same result check, and each mismatch throws
            // InvalidStateException with a different message.
            CheckResult2 checkResult2 = SlotCache.getCheckResult2(0);
            int expected = checkResult2.getExpected();
            if (checkResult2.getActual() != expected) {
                new ArrayList<>().add(checkResult2.getMessage());
                throw new InvalidStateException("-1889609592");
            }
            // Both lists scroll horizontally, and neither layout is reversed.
            this.colorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.typeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            this.colorRecyclerView.setAdapter(this.colorAdapter);
            this.typeRecyclerView.setAdapter(this.modelAdapter);
            // Each list gets its own listener, but both act only on colorAdapter.
            ScrollListener colorScrollListener = new ScrollListener();
            this.colorRecyclerView.addOnScrollListener(colorScrollListener);
            ScrollListener typeScrollListener = new ScrollListener();
            this.typeRecyclerView.addOnScrollListener(typeScrollListener);
            // Example: with a 1080-pixel width, iconSize is (int) 93.312 = 93 and iconMargin is
            // (int) 39.96 = 39.
            int iconSize = (int) (this.screenWidth * 0.0864);
            int iconMargin = (int) (this.screenWidth * 0.037);
            // The cast requires the home icon's parent to be a LinearLayout; otherwise it throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.homeImageView.getLayoutParams();
            layoutParams.setMargins(iconMargin, 0, iconMargin, 0);
            layoutParams.width = iconSize;
            layoutParams.height = iconSize;
            this.homeImageView.setLayoutParams(layoutParams);
            // loadColors also loads the vehicle types, but only when the color count resource is
            // above zero.
            this.loadColors();
            FlagSettings flags = this.flagSettings;
            if (flags != null) {
                String text = flags.title;
                // The title and description replace the layout text only when they are non-empty.
                if (text != null && !TextUtils.isEmpty(text)) {
                    this.titleView.setText(text);
                }

                text = this.flagSettings.description;
                if (text != null && !TextUtils.isEmpty(text)) {
                    this.descriptionView.setText(text);
                }
            }

            checkResult2 = SlotCache.getCheckResult2(0);
            expected = checkResult2.getExpected();
            if (checkResult2.getActual() != expected) {
                new ArrayList<>().add(checkResult2.getMessage());

                throw new InvalidStateException("609945359");
            }
            // Each text is handed with its view to a helper loaded at runtime.
            String homeButtonTitle = this.getResources().getString(R.string.vehile_screen_header_od_ada_txt);
            // Each of these blocks loads a class, then invokes its static write(View, String). If
            // the invoked method throws, its cause is rethrown; otherwise the reflection error
            // itself is rethrown.
            try {
                Object[] args = new Object[2];
                args[1] = homeButtonTitle;
                // The argument order, view first and then text, matches the write(View, String)
                // signature looked up below.
                args[0] = this.homeImageView;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ReflectionLoader.load(5 - ExpandableListView.getPackedPositionType(0L),
                        48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The same local holds each successive string resource, and each one goes to the next
            // view.
            homeButtonTitle = this.getResources().getString(R.string.toolbar_text);
            try {
                Object[] args = new Object[2];
                args[1] = homeButtonTitle;
                args[0] = this.titleView;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ReflectionLoader.load(KeyEvent.getDeadChar(0, 0) + 5,
                        46 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            homeButtonTitle = this.getResources().getString(R.string.whats_your_ride);
            try {
                Object[] args = new Object[2];
                args[1] = homeButtonTitle;
                args[0] = this.yourRideHeaderView;
                ((Class) ReflectionLoader.load(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        47 - View.MeasureSpec.getSize(0), (char) KeyEvent.normalizeMetaState(0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            homeButtonTitle = this.getResources().getString(R.string.plan_description_ada_txt);
            try {
                Object[] args = new Object[2];
                args[1] = homeButtonTitle;
                args[0] = this.descriptionView;
                ((Class) ReflectionLoader.load(5 - (ViewConfiguration.getTouchSlop() >> 8),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 47, (char) View.MeasureSpec.getMode(0)))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            homeButtonTitle = this.getResources().getString(R.string.vehile_type_ada_txt);
            try {
                Object[] args = new Object[2];
                args[1] = homeButtonTitle;
                args[0] = this.vehicleTypeHeaderView;
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ReflectionLoader.load(5 - Color.green(0),
                        47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        (char) (-1 - android.os.Process.getGidForName(""))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            homeButtonTitle = this.getResources().getString(R.string.vehile_make_ada_txt);
            try {
                Object[] args = new Object[2];
                args[1] = homeButtonTitle;
                args[0] = this.vehicleMakeHeaderView;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ReflectionLoader.load(Gravity.getAbsoluteGravity(0, 0) + 5,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47,
                        (char) TextUtils.indexOf("", ""))).getMethod("write", View.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            homeButtonTitle = this.getResources().getString(R.string.continue_ada_txt);
            try {
                Object[] args = new Object[2];
                args[1] = homeButtonTitle;
                args[0] = this.continueView;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class) ReflectionLoader.load((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 5,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                        (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                        .getMethod("write", View.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Extras are read only when an intent is present; if it is absent, payableTotal, store
            // and basket stay null.
            if (this.getIntent() != null) {
                Intent intent = this.getIntent();
                this.payableTotal = intent.getStringExtra("payableTotal");
                try {
                    // payableTotal may be null when the extra is missing, and it is passed as it
                    // is to the helper's RatingCompat(String).
                    Object[] args = {this.payableTotal};
                    ((Class) ReflectionLoader.load(TextUtils.getCapsMode("", 0, 0) + 5,
                            (android.os.Process.myTid() >> 22) + 42,
                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38684)))
                            .getMethod("RatingCompat", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                intent.getStringExtra("total");
                this.showCouponLayout = intent.getBooleanExtra("showCouponLayout", false);
                // Store and basket are read as Serializable extras. onClick dereferences
                // basket.basketId, so a basket must have been supplied before continue is tapped.
                this.store = (Store) intent.getSerializableExtra("Store");
                intent.getStringExtra("GiftBalance");
                intent.getStringExtra("giftCardDetails");
                this.basket = (CachedConfig) intent.getSerializableExtra("basket");
                intent.getStringExtra("giftCardSuffixValue");
            }

            baseContext = this.getBaseContext();
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                ContextCheckResult contextCheck = SlotCache.checkContext(applicationContext, 0);
                int expectedValue = contextCheck.getExpected();
                int actualValue = contextCheck.getActual();
                if (actualValue != expectedValue) {
                    new CheckMismatch(actualValue, expectedValue, 4);
                    throw new InvalidStateException("-1776872037");
                }
            }
            // Two view groups are styled with values read from runtime-loaded classes.
            Object headerStyle = ((Class) ReflectionLoader.load(5 - Color.blue(0),
                    42 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (android.os.Process.getGidForName("") + 38685))).getField("RemoteActionCompatParcelizer")
                    .get(null);
            // This group of eight views is styled with headerStyle, while the two edit fields and
            // the description use inputStyle below.
            View[] headerViews = {this.titleView, this.yourRideHeaderView, this.vehicleTypeHeaderView, this.colorHeaderView,
                    this.vehicleMakeHeaderView, this.actualColorView, this.vehicleNameView, this.continueView};
            try {
                Object[] args = new Object[3];
                args[2] = headerViews;
                args[1] = headerStyle;
                // Arguments are the Context, the style string and the view array, in the order of
                // the signature looked up.
                args[0] = this;
                ((Class) ReflectionLoader.load(4 - TextUtils.indexOf("", '0', 0), 42 - Color.blue(0),
                        (char) (38683 - TextUtils.lastIndexOf("", '0', 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object inputStyle = ((Class) ReflectionLoader.load(5 - TextUtils.getOffsetBefore("", 0),
                    42 - ExpandableListView.getPackedPositionType(0L),
                    (char) (38684 - View.resolveSizeAndState(0, 0, 0)))).getField("IconCompatParcelizer").get(null);
            // The description view is styled with the input fields, not with the headers.
            View[] inputViews = {this.descriptionView, this.customColorEditText, this.vehicleMakeEditText};
            try {
                Object[] args = new Object[3];
                args[2] = inputViews;
                args[1] = inputStyle;
                args[0] = this;
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ReflectionLoader.load((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                        42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (Color.alpha(0) + 38684)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs last, after every list and extra has been loaded. With selectedColor and
            // selectedModel still empty here, the button always starts disabled.
            this.updateContinueButton();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the continue button and the home icon are handled; any other id falls through
            // and does nothing.
            switch (view.getId()) {
                case R.id.countinue_tv:
                    // For a custom color, the trimmed typed text replaces the "ADD" name only at
                    // this point, just before saving.
                    if (this.customColorSelected) {
                        this.selectedColor = this.customColorEditText.getText().toString().trim();
                    }

                    // The holder is created once, with this activity as its context, and is then
                    // reused through the static instance.
                    if (PreferencesHolder.instance == null) {
                        PreferencesHolder.instance = new PreferencesHolder(this);
                    }
                    PreferencesHolder prefsHolder = PreferencesHolder.instance;
                    String make = this.vehicleMakeEditText.getText().toString().trim();
                    String color = this.selectedColor;
                    String model = this.selectedModel;
                    // If the holder has no preferences, nothing is saved, but navigation below
                    // still happens.
                    SharedPreferences preferences = prefsHolder.preferences;
                    if (preferences != null) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString("vMakePref", make);
                        editor.putString("vColorPref", color);
                        editor.putString("vModelPref", model);
                        editor.apply();
                        editor.commit();
                    }
                    // hasMenu stays true unless the runtime setMenu value is null or empty.
                    // Example: a value of "" selects the plain BasketActivity path.
                    boolean hasMenu = true;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    StringHolder2 menuValue = (StringHolder2) ((Class) ReflectionLoader.load(
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                            TextUtils.getCapsMode("", 0, 0) + 47,
                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                            .getField("setMenu").get(null);
                    if (menuValue.getValue() == null || TextUtils.isEmpty(((StringHolder2) ((Class) ReflectionLoader.load(
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                            47 - TextUtils.getCapsMode("", 0, 0),
                            (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getField("setMenu").get(null)).getValue())) {
                        hasMenu = false;
                    }

                    if (hasMenu) {
                        // The menu path passes the basket id, coupon flag, basket and store to
                        // BasketActivity2.open.
                        BasketActivity2.open(this, this.basket.basketId, this.showCouponLayout, this.basket, this.store);
                    } else {
                        // The fallback intent carries the basket id, coupon flag, store and
                        // basket, but none of the total extras that start puts.
                        Intent intent = new Intent(this, BasketActivity.class);
                        intent.putExtra("BasketID", this.basket.basketId);
                        intent.putExtra("showCouponLayout", this.showCouponLayout);
                        intent.putExtra("Store", this.store);
                        intent.putExtra("basket", this.basket);
                        this.startActivity(intent);
                    }
                    break;
                case R.id.slideMenuHomeImageView:
                    // The home icon hands this activity to a runtime-loaded static write(Activity)
                    // method.
                    try {
                        Object[] args = {this};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ReflectionLoader.load((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                Color.green(0) + 42,
                                (char) (38685 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getMethod("write", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds colors from resources and then loads the vehicle types. Example: a count of 3 reads
     * vehicle_color_0 to vehicle_color_2 and appends "ADD", which gives four entries. With a count
     * of zero or less, the list is left empty, no "ADD" entry is added, the adapter is not
     * notified and loadModels is not called.
     */
    private void loadColors() {
        CheckResult2 checkResult2 = SlotCache.getCheckResult2(0);
        int expected = checkResult2.getExpected();
        if (checkResult2.getActual() != expected) {
            new ArrayList<>().add(checkResult2.getMessage());

            throw new InvalidStateException("-969925607");
        }
        // The list is cleared before the count check, so a zero count still empties any earlier
        // entries.
        int colorCount = this.getResources().getInteger(R.integer.vehicle_color_count);
        this.colors.clear();
        if (colorCount > 0) {
            Resources resources = this.getResources();

            for (int index = 0; index < colorCount; ++index) {
                try {
                    // getIdentifier returns 0 for a missing array, and obtainTypedArray then
                    // throws. The catch logs it and skips only that index.
                    int arrayId = resources.getIdentifier("vehicle_color_" + index, "array", this.getPackageName());
                    TypedArray array = resources.obtainTypedArray(arrayId);
                    // Each array holds the display name at index 0 and the color code at index 1.
                    String name = array.getString(0);
                    String value = array.getString(1);
                    // The array is recycled only after both strings have been read from it.
                    array.recycle();
                    VehicleColor item = new VehicleColor();
                    item.name = name;
                    item.colorCode = value;
                    item.selected = false;
                    this.colors.add(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Trailing entry that lets the user type a custom color.
            VehicleColor addItem = new VehicleColor();
            // onValueSelected compares against this name ignoring case, so a resource color named
            // "add" would also open the custom field.
            addItem.name = "ADD";
            addItem.colorCode = "";
            addItem.selected = false;
            this.colors.add(addItem);
            boolean computingLayout = false;
            // RecyclerView rejects adapter notifications while it computes a layout, so the notify
            // call is skipped in that state.
            if (this.colorRecyclerView.isComputingLayout()) {
                computingLayout = true;
            }

            if (!computingLayout) {
                this.colorAdapter.notifyDataSetChanged();
            }

            // The models are loaded only from here, so they depend on at least one color being
            // configured.
            this.loadModels();
        }

    }

    /**
     * Rebuilds models from arrays supplied by a runtime-loaded helper for "od_elvetro_veh". Each
     * array gives the value at slot 0, the icon at slot 1 and the selected icon at slot 2.
     */
    private void loadModels() {
        try {
            CheckResult2 checkResult2 = SlotCache.getCheckResult2(0);
            int expected = checkResult2.getExpected();
            if (checkResult2.getActual() != expected) {
                new ArrayList<>().add(checkResult2.getMessage());

                throw new InvalidStateException("1327514557");
            }
            // Cleared before the helper call, so if the call throws, the models list is left
            // empty.
            this.models.clear();
            List modeList;
            try {
                Object[] args = new Object[2];
                args[1] = "od_elvetro_veh";
                args[0] = this;
                float maxVolume = AudioTrack.getMaxVolume();
                // The helper's return value is cast to a List, and each element is cast to
                // TypedArray below; any other element type throws ClassCastException.
                modeList = (List) ((Class) ReflectionLoader.load(6 + ImageFormat.getBitsPerPixel(0),
                        41 - MotionEvent.axisFromString(""),
                        (char) (38685 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1)))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null list leaves models empty, but the adapter is still notified below.
            if (modeList != null) {
                Iterator iterator = modeList.iterator();

                while (iterator.hasNext()) {
                    TypedArray array = (TypedArray) iterator.next();
                    // Null elements are skipped, so models can have fewer entries than the
                    // returned list.
                    if (array != null) {
                        String value = array.getString(0);
                        Drawable icon = array.getDrawable(1);
                        Drawable selectedIcon = array.getDrawable(2);
                        VehicleModelAdapter.VehicleModel item = new VehicleModelAdapter.VehicleModel(icon, selectedIcon, value);
                        this.models.add(item);
                    }
                }
            }

            boolean computingLayout = false;
            if (this.typeRecyclerView.isComputingLayout()) {
                computingLayout = true;
            }

            if (!computingLayout) {
                this.modelAdapter.notifyDataSetChanged();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * position indexes colors. Example: picking index 2 of four entries sets selected only on
     * entry 2 and clears the other three.
     */
    @Override
    public final void onValueSelected(VehicleColor color, int position) {
        this.selectedColor = color.name;
        // The "ADD" entry shows a single space instead of its name, so the label holds a space
        // rather than the word.
        if (this.selectedColor.equalsIgnoreCase("ADD")) {
            this.actualColorView.setText(" ");
        } else {
            this.actualColorView.setText(this.selectedColor);
        }

        // Exactly one entry stays selected when position is in range; an out-of-range position
        // clears them all.
        for (int index = 0; index < this.colors.size(); ++index) {
            this.colors.get(index).selected = index == position;
        }

        boolean computingLayout = false;
        if (this.colorRecyclerView.isComputingLayout()) {
            computingLayout = true;
        }

        if (!computingLayout) {
            this.colorAdapter.notifyDataSetChanged();
        }

        // Clearing the field triggers CustomColorWatcher, so updateContinueButton first runs
        // before customColorSelected is updated below.
        this.customColorEditText.setText("");
        EditText editText = this.customColorEditText;
        int visibility;
        if (color.name.equalsIgnoreCase("ADD")) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        editText.setVisibility(visibility);
        // For the custom entry, selectedColor holds "ADD", which counts as non-empty in
        // updateContinueButton; onClick swaps in the typed text.
        this.customColorSelected = color.name.equalsIgnoreCase("ADD");
        this.updateContinueButton();
    }

    /**
     * Package-private so the two watchers can call it. Example: make "Ford", color "Red" and an
     * empty model leave the button disabled, grey and not clickable.
     */
    final void updateContinueButton() {
        boolean complete = false;
        // Only the make is read from its field, untrimmed, so a make of spaces alone counts as
        // filled here.
        if (!TextUtils.isEmpty(this.vehicleMakeEditText.getText().toString()) && !TextUtils.isEmpty(this.selectedColor) && !TextUtils.isEmpty(this.selectedModel)) {
            complete = true;
        }

        if (complete) {
            this.continueView.setBackgroundResource(R.color.primary_color);
            this.continueView.setEnabled(true);
            this.continueView.setClickable(true);
        } else {
            this.continueView.setBackgroundResource(R.color.low_contrast_color);
            this.continueView.setEnabled(false);
            this.continueView.setClickable(false);
        }

    }

    /**
     * Called by the model adapter. The integrity check runs first, and then any item that is not a
     * VehicleModel is ignored.
     */
    @Override
    public final void onDetailSelected(Object item, int position) {
        CheckResult2 checkResult2 = SlotCache.getCheckResult2(0);
        int expected = checkResult2.getExpected();
        if (checkResult2.getActual() != expected) {
            new ArrayList<>().add(checkResult2.getMessage());

            throw new InvalidStateException("-1019289177");
        }
        if (item != null && item instanceof VehicleModelAdapter.VehicleModel) {
            // The picked model's name becomes selectedModel and is also shown in the vehicle name
            // label.
            this.selectedModel = ((VehicleModelAdapter.VehicleModel) item).name;
            this.vehicleNameView.setText(this.selectedModel);

            // This mirrors the color selection: only the entry at position is flagged as selected.
            for (int index = 0; index < this.models.size(); ++index) {
                this.models.get(index).selected = index == position;
            }

            boolean computingLayout = false;
            if (this.typeRecyclerView.isComputingLayout()) {
                computingLayout = true;
            }

            if (!computingLayout) {
                this.modelAdapter.notifyDataSetChanged();
            }

            this.updateContinueButton();
        }

    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Both checks run before super.onPause, so a mismatch throws and super.onPause is not reached.
     */
    @Override
    public void onPause() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // This check wraps the application context in a ContextSource, where the other checks
            // pass the context directly.
            HolderCheckResult holderCheck = SlotCache.checkSource(new ContextSource(applicationContext), 0);
            int expected = holderCheck.getExpected();
            if (holderCheck.getActual() != expected) {
                new ArrayList<>().add(holderCheck.getMessage());
                throw new InvalidStateException("204941814");
            }
        }
        CheckResult2 checkResult2 = SlotCache.getCheckResult2(0);
        int expected = checkResult2.getExpected();
        if (checkResult2.getActual() != expected) {
            new ArrayList<>().add(checkResult2.getMessage());
            throw new InvalidStateException("204941814");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is rethrown unchanged.
        // Callers write throw sneakyThrow(...) only so the compiler accepts the statement.
        throw (T) thrown;
    }

    /**
     * Both lists get an instance, so a drag that starts on either list sets the flag on
     * colorAdapter.
     */
    public final class ScrollListener extends RecyclerView.OnScrollListener {
        private VehicleInfoActivity2 activity;

        public ScrollListener() {
            // The listener captures the enclosing activity, so it must be created from an instance
            // method of that activity.
            this.activity = VehicleInfoActivity2.this;
        }

        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int state) {
            switch (state) {
                case 0:
                default:
                    break;
                // State 1 sets the color adapter's selected (dragging) flag. Nothing in this class
                // clears it, and the other states do nothing.
                case 1:
                    this.activity.colorAdapter.selected = true;
                    break;
                case 2:
            }

        }
    }
}
