/*
 * Lists a user's past orders in a RecyclerView. When the open-dining resource flag is set, it also
 * splits them into recent and favorite tabs chosen by an intent extra. fetchOrders runs on create
 * and on every resume: it checks connectivity, shows a loading dialog and asks the reflectively
 * built presenter for data, and the presenter answers through onSuccess and onError with a tag
 * string. pendingTag, selectedOrder and requestTask are shared state that carry a multi-step flow
 * (auth grant, then list, store lookup or favorite post) across those callbacks. A store lookup
 * ends in RequestTask, whose result opens AddressEntryDialog through openOrderDetails. Several
 * lifecycle and list steps first compare expected and actual values from SlotCache and throw
 * InvalidStateException on any mismatch.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.ui.OrderType;
import app.ui.PackageHelper;
import app.ui.ValueSetter;
import app.ui.Order;
import app.ui.BaseStoreActivity;
import app.ui.DividerDecoration;
import app.ui.PreferenceStore;
import app.ui.LinkedQueue;
import app.ui.ReflectionLoader;
import app.ui.SlotCache;
import app.ui.ConfigHolder;
import app.ui.InvalidStateException;
import app.ui.ManifestVerifier;
import app.ui.FileListResult;
import app.ui.CheckResult;
import app.ui.CheckResult2;
import app.ui.VersionInfo;
import app.ui.ApiService;
import app.ui.Store;
import app.ui.AddressEntryDialog;
import app.ui.RecentOrdersAdapter;


import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the user's past orders. With open dining and tabs, it splits them into recent and
 * favorites. Presenter results arrive through onSuccess and onError, keyed by tag strings.
 */
public class RecentOrdersActivity extends BaseStoreActivity implements View.OnClickListener, ValueSetter {
    /**
     * Tab that switches the list to favorites; updateTabs swaps its background and text color with
     * recentTab.
     */
    private TextView favoriteTab;
    /**
     * Public, so code outside this class can reach the delete alert; in this class it is only
     * looked up in onCreate.
     */
    public FrameLayout deleteAlertLayout;
    /**
     * Icon in the empty-state layout; updateOrderList and adapterObserver switch it between the
     * no-recent and no-favorite drawables.
     */
    private ImageView noItemImageView;
    private RelativeLayout deleteAlertRelativeLayout;
    /**
     * Top bar whose height onCreate sets to 8.99% of the screen height.
     */
    private RelativeLayout slideMenuLayout;
    private TextView titleTextView;
    private ImageView homeImageView;
    private ImageView backImageView;
    /**
     * recentTab selects the full order list; optionLayout holds both tabs and is made visible only
     * for the odorderhistory option flag.
     */
    private TextView recentTab; private LinearLayout optionLayout;
    /**
     * Set once in onCreate from a reflective call and never changed afterwards. Together with
     * design1Enabled it decides whether customDialog is used instead of progressDialog, in both
     * showLoading and hideLoading, so the two methods always pick the same dialog.
     */
    private boolean useCustomDialog;
    private boolean design1Enabled;

    /**
     * Created lazily by showLoading in the non-custom mode. hideLoading sets it to null after
     * dismissing, so the next showLoading builds a fresh one.
     */
    private ProgressDialog progressDialog;
    /**
     * onCreate builds one up front. showLoading reuses it, or builds another when it is null, and
     * hideLoading sets it to null after dismissing.
     */
    private Dialog customDialog;

    /**
     * updateOrderList replaces this each time it rebuilds the tabbed list; handleResponse calls
     * notifyDataSetChanged on whichever instance is current.
     */
    private RecentOrdersAdapter recentOrdersAdapter;

    /**
     * Backing list handed to the adapter. It is cleared and refilled in place rather than
     * reassigned, so an adapter built on it sees the new rows after notifyDataSetChanged.
     */
    private ArrayList<Order> orders = new ArrayList<>();
    /**
     * Built reflectively in onCreate with this activity as both the Context and the ValueSetter,
     * so its results come back through onSuccess and onError. Every request method is invoked on
     * it by name.
     */
    public Object presenter;
    /**
     * Cached once in onCreate; every size fraction and each adapter built in this class uses these
     * pixel values.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Read from the is_open_dining_enabled resource. It decides the tab handling, the parser input
     * type, the ordering mode, and which order field keys a store lookup.
     */
    public boolean openDiningEnabled = false;
    RecyclerView recyclerView;
    TextView noOrderFoundTextView;
    /**
     * Records which request started the auth-grant step. fetchOrders and postFavoriteOrder set it,
     * and case 1 of onSuccess compares it case-insensitively; the initial empty string matches
     * none of the branches.
     */
    public String pendingTag = "";
    /**
     * Copied from the recent_order_option_flag extra. When open dining is on, the extra must be
     * present, because equalsIgnoreCase is called on it without a null check.
     */
    private String optionFlag = "";
    /**
     * tabsVisible and recentSelected start out as a plain recent list. An option flag that matches
     * none of the three known values keeps these defaults.
     */
    private boolean tabsVisible = false; private boolean recentSelected = true; public TextView deleteCancelTextView;
    /**
     * Apply button of the delete alert; onCreate sizes it as a mirrored pair with the cancel
     * button.
     */
    public TextView deleteApplyTextView;
    private TextView deleteTitleTextView;
    /**
     * fetchedOrders holds the last parsed response and is the source for updateOrderList.
     * favoriteOrders is rebuilt from it on every update, and store receives the RequestTask result
     * and is passed on to AddressEntryDialog.
     */
    private List<Order> fetchedOrders = new ArrayList<>(); private LinearLayout noItemLayout; private ArrayList<Order> favoriteOrders = new ArrayList<>(); private TextView noItemTextView; Store store;
    /**
     * The order the current flow acts on. postFavoriteOrder sets it; the auth-grant branch, the
     * store lookup and openOrderDetails read it, and openOrderDetails dereferences it without a
     * null check.
     */
    public Order selectedOrder;
    /**
     * Non-null while a store lookup is in flight. RequestTask clears it on cancel, on error and
     * before opening details, and openOrderDetails does nothing while it is still set.
     */
    private AsyncTask<?, ?, ?> requestTask;
    /**
     * Wraps shared preferences: read for emailaddress, and written with commit for
     * saveODAccessToken and StoreId.
     */
    public PreferenceStore preferenceStore;

    /**
     * Setup runs in a fixed order: SlotCache checks before super.onCreate, then the layout,
     * presenter, view lookups, intent options, sizes, listeners, styling, the first fetch and
     * finally the adapter. The whole body is wrapped so any Throwable, checked or not, is rethrown
     * through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; a mismatch between the expected and actual values aborts
            Context baseContext1 = getBaseContext();
            // Each check is skipped when there is no base or application context, so a null
            // context never fails a check.
            Context appContext1 = baseContext1 == null ? null : baseContext1.getApplicationContext();
            if (appContext1 != null) {
                // checkInstance receives this activity's hashCode; the VersionInfo it returns
                // carries the expected and actual values compared below.
                VersionInfo result1 = SlotCache.checkInstance(appContext1, hashCode());
                int expected1 = result1.expected();
                int actual1 = result1.actual();
                if (actual1 != expected1) {
                    new ConfigHolder(actual1, expected1, 128);
                    throw new InvalidStateException("91883101");
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 == null ? null : baseContext2.getApplicationContext();
            if (appContext2 != null) {
                VersionInfo result2 = SlotCache.checkContext(appContext2, 0);
                int expected2 = result2.expected();
                int actual2 = result2.actual();
                if (actual2 != expected2) {
                    new ConfigHolder(actual2, expected2, 4);
                    throw new InvalidStateException("91883101");
                }
            }
            Context baseContext3 = getBaseContext();
            Context appContext3 = baseContext3 == null ? null : baseContext3.getApplicationContext();
            if (appContext3 != null) {
                VersionInfo result3 = SlotCache.checkWithKey(appContext3, 91883101);
                int expected3 = result3.expected();
                int actual3 = result3.actual();
                if (actual3 != expected3) {
                    new ConfigHolder(actual3, expected3, 512);
                    throw new InvalidStateException("91883101");
                }
            }
            Context baseContext4 = getBaseContext();
            Context appContext4 = baseContext4 == null ? null : baseContext4.getApplicationContext();
            String actualNames = "";
            if (appContext4 != null) {
                // checkFiles receives the number of files in the app's private files directory.
                FileListResult listResult = SlotCache.checkFiles(appContext4, appContext4.fileList().length);
                int expected4 = listResult.expected();
                if (listResult.actual() != expected4) {
                    // On a count mismatch, both name lists are joined with ", " and wrapped in
                    // parentheses: entries a and b give "(a, b)", and a null list gives "()". The
                    // exception is thrown only after both strings are built.
                    List<String> failures = new ArrayList<>();
                    String expectedNames = "";
                    if (listResult.expectedEntries() != null) {
                        Iterator<String> iterator = listResult.expectedEntries().iterator();
                        while (iterator.hasNext()) {
                            expectedNames += iterator.next();
                            if (iterator.hasNext()) {
                                expectedNames += ", ";
                            }
                        }
                    }
                    failures.add("(" + expectedNames + ")");
                    if (listResult.actualEntries() != null) {
                        Iterator<String> iterator = listResult.actualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualNames += iterator.next();
                            if (iterator.hasNext()) {
                                actualNames += ", ";
                            }
                        }
                    }
                    failures.add("(" + actualNames + ")");
                    throw new InvalidStateException("91883101");
                }
            }
            // super.onCreate runs only after all four checks pass, so a failed check leaves the
            // activity without its base setup.
            super.onCreate(savedInstanceState);
            new LinkedQueue<>();
            setContentView(R.layout.activity_recent_orders);

            // preferenceStore must exist before fetchOrders runs, because fetchOrders reads the
            // saved email from it.
            this.preferenceStore = new PreferenceStore(this);
            // Read once from BaseStoreActivity helpers; every layout fraction below is derived
            // from these two values.
            this.screenWidth = getScreenWidth();
            this.screenHeight = getScreenHeight();
            openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);

            // The simple class name becomes the presenter's third constructor argument.
            String simpleName = getClass().getSimpleName();
            // ReflectionLoader.loadClass picks the presenter class from three computed arguments,
            // and that class must declare a constructor taking Context, ValueSetter and String.
            // Reflection wraps exceptions thrown inside the call in an InvocationTargetException.
            // The catch rethrows the cause so the original exception reaches the outer handler;
            // failures without a cause, such as a constructor that can't be found, are rethrown as
            // they are.
            try {
                float complexToFloat = TypedValue.complexToFloat(0);
                presenter = ((Class<?>) ReflectionLoader.loadClass(
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                        View.MeasureSpec.getMode(0) + 22,
                        (char) (KeyEvent.normalizeMetaState(0) + 19485)))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, String.class).newInstance(this, this, simpleName);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }

            // A fifth check runs once the presenter exists, and its mismatch message differs from
            // the first four.
            Context baseContext5 = getBaseContext();
            Context appContext5 = baseContext5 == null ? null : baseContext5.getApplicationContext();
            if (appContext5 != null) {
                VersionInfo result5 = SlotCache.checkWithKey(appContext5, -1763075990);
                int expected5 = result5.expected();
                int actual5 = result5.actual();
                if (actual5 != expected5) {
                    new ConfigHolder(actual5, expected5, 512);
                    throw new InvalidStateException("-1763075990");
                }
            }
            // A static MediaMetadataCompat(boolean) on another loaded class is called with true.
            // Every reflective call in this class is followed by the same cause-unwrapping catch.
            try {
                ((Class<?>) ReflectionLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 5,
                        42 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) (38684 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                        .getMethod("MediaMetadataCompat", boolean.class).invoke(null, true);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }

            // These lookups must follow setContentView, because each id belongs to
            // activity_recent_orders.
            slideMenuLayout = findViewById(R.id.slideMenuLayout);
            backImageView = findViewById(R.id.slideMenuImageView);
            titleTextView = findViewById(R.id.slideMenuTitleTextView);
            homeImageView = findViewById(R.id.slideMenuHomeImageView);
            recyclerView = findViewById(R.id.recentOrderRecyclerView);
            noOrderFoundTextView = findViewById(R.id.noRecentOrderFoundTextView);
            optionLayout = findViewById(R.id.odOptionLayout);
            recentTab = findViewById(R.id.recentOrderTetView);
            favoriteTab = findViewById(R.id.favoriteOrderTextView);
            deleteAlertLayout = findViewById(R.id.deleteAlertLayout);
            deleteAlertRelativeLayout = findViewById(R.id.deleteAlertRelativeLayout);
            deleteTitleTextView = findViewById(R.id.deleteAlertTitleTextView);
            findViewById(R.id.deleteAlertButtonLayout);
            deleteApplyTextView = findViewById(R.id.deleteAlertApplyTextView);
            deleteCancelTextView = findViewById(R.id.deleteAlertCancelTextView);
            noItemLayout = findViewById(R.id.odFavoriteNoItemLayout);
            noItemImageView = findViewById(R.id.odFavoriteNoItemImageView);
            noItemTextView = findViewById(R.id.odFavoriteNoItemTextView);
            Intent intent = getIntent();
            // A title extra that is null or empty falls back to the recent_orders_title_text
            // string. Either way, the same text then goes with titleTextView to a static
            // write(View, String).
            if (intent.getStringExtra("title") != null && !TextUtils.isEmpty(intent.getStringExtra("title"))) {
                titleTextView.setText(intent.getStringExtra("title"));
                String titleExtra = intent.getStringExtra("title");
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5 - ExpandableListView.getPackedPositionGroup(0L),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, (char) Drawable.resolveOpacity(0, 0)))
                            .getMethod("write", View.class, String.class).invoke(null, titleTextView, titleExtra);
                } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            } else {
                titleTextView.setText(getString(R.string.recent_orders_title_text));
                String titleText = getString(R.string.recent_orders_title_text);
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            46 - ExpandableListView.getPackedPositionChild(0L), (char) TextUtils.indexOf("", "", 0)))
                            .getMethod("write", View.class, String.class).invoke(null, titleTextView, titleText);
                } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            }
            // With open dining off, the flag has no effect here, and the defaults keep a single
            // untabbed recent list.
            optionFlag = intent.getStringExtra("recent_order_option_flag");
            if (openDiningEnabled) {
                // odfavoriteorder opens straight on favorites with the tab bar hidden, yet sets
                // tabsVisible so the list is split. odorderhistory shows the tab bar on the recent
                // tab, and recentorder gives a single untabbed list.
                if (optionFlag.equalsIgnoreCase("odfavoriteorder")) {
                    recentSelected = false;
                    tabsVisible = true;
                    optionLayout.setVisibility(View.GONE);
                } else if (optionFlag.equalsIgnoreCase("odorderhistory")) {
                    recentSelected = true;
                    tabsVisible = true;
                    optionLayout.setVisibility(View.VISIBLE);
                } else if (optionFlag.equalsIgnoreCase("recentorder")) {
                    recentSelected = true;
                    tabsVisible = false;
                    optionLayout.setVisibility(View.GONE);
                }
            }
            // useCustomDialog is unboxed from the Boolean returned by a static
            // IconCompatParcelizer(Activity), so a null result would throw here.
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                useCustomDialog = (Boolean) ((Class<?>) ReflectionLoader.loadClass(
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, this);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            try {
                // A custom dialog is built up front from a static factory taking a Context, even
                // when the custom-mode flags are off; showLoading reuses it.
                customDialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass(5 - Gravity.getAbsoluteGravity(0, 0),
                        46 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (-1 - TextUtils.indexOf("", '0', 0))))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, this);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }

            // The title label, together with an empty string and true, goes to a static
            // IconCompatParcelizer taking a View, two Strings and a boolean. The home, tab and
            // empty-state labels that follow come from the *_ada_label strings and are each handed
            // with their view to the static write(View, String) used for the title text.
            String titleLabel = getString(R.string.recent_orders_title_text);
            try {
                ((Class<?>) ReflectionLoader.loadClass(4 - MotionEvent.axisFromString(""), TextUtils.indexOf("", "") + 47,
                        (char) (AndroidCharacter.getMirror('0') - 48)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, titleTextView, titleLabel, "", true);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }

            String homeButtonLabel = getResources().getString(R.string.home_button_ada_label);
            try {
                int classIndex = 5 - (android.os.Process.myPid() >> 22);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ReflectionLoader.loadClass(classIndex,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                        .getMethod("write", View.class, String.class).invoke(null, homeImageView, homeButtonLabel);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }

            String recentTabLabel = getResources().getString(R.string.recent_tab_ada_label);
            try {
                ((Class<?>) ReflectionLoader.loadClass(4 - android.os.Process.getGidForName(""),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("write", View.class, String.class).invoke(null, recentTab, recentTabLabel);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }

            String favoritesTabLabel = getResources().getString(R.string.favorites_tab_ada_label);
            try {
                ((Class<?>) ReflectionLoader.loadClass(5 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 47,
                        (char) (48 - AndroidCharacter.getMirror('0'))))
                        .getMethod("write", View.class, String.class).invoke(null, favoriteTab, favoritesTabLabel);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }

            String noRecentOrderLabel = getResources().getString(R.string.no_recent_order_ada_label);
            try {
                int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                int classGroup = (android.os.Process.myPid() >> 22) + 47;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ReflectionLoader.loadClass(classIndex, classGroup,
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                        .getMethod("write", View.class, String.class).invoke(null, noOrderFoundTextView, noRecentOrderLabel);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }

            String noFavoriteOrderLabel = getResources().getString(R.string.no_favorite_order_ada_label);
            try {
                ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16), 47 - Color.green(0),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                        .getMethod("write", View.class, String.class).invoke(null, noItemTextView, noFavoriteOrderLabel);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }

            // Sizes are fractions of the screen, truncated toward zero. On a 1080 by 1920 screen,
            // slideMenuHeight = (int)(1920 × 0.0899) = 172, homeIconMargin = (int)(1080 × 0.0370)
            // = 39, homeIconSize = 93 and noItemImageSize = 666.
            int slideMenuHeight = (int)(screenHeight * 0.0899);
            int homeIconMargin = (int)(screenWidth * 0.0370);
            int homeIconSize = (int)(screenWidth * 0.0864);
            // tabSideUnit and tabVerticalUnit read the same sources as screenWidth and
            // screenHeight. At 1080 by 1920 they are 16 and 17.
            int tabSideUnit = (int)(getScreenWidth() * 0.0153);
            int tabVerticalUnit = (int)(getScreenHeight() * 0.0089);
            // The remaining sizes truncate the same way. At 1080 by 1920: alertSideMargin is 106,
            // alertTopUnit is 28, alertBottomMargin is 43 and buttonPadding is 20.
            int listPadding = (int)(screenHeight * 0.0349);
            int alertSideMargin = (int)(screenWidth * 0.0988);
            int alertTopUnit = (int)(screenHeight * 0.0149);
            int buttonSideMargin = (int)(screenWidth * 0.1605);
            int alertBottomMargin = (int)(screenHeight * 0.0224);
            int buttonWidth = (int)(screenWidth * 0.1481);
            int buttonPadding = (int)(screenHeight * 0.0109);
            int noItemImageSize = (int)(screenWidth * 0.6172);

            // The casts need slideMenuLayout, homeImageView, optionLayout and noItemImageView to
            // sit in LinearLayout parents; any other parent type in the layout file makes onCreate
            // throw ClassCastException.
            android.widget.LinearLayout.LayoutParams slideMenuLayoutLayoutParams = (android.widget.LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            slideMenuLayoutLayoutParams.height = slideMenuHeight;
            // The edited params are set back on the view so that it requests a new layout with the
            // changed size.
            slideMenuLayout.setLayoutParams(slideMenuLayoutLayoutParams);

            android.widget.LinearLayout.LayoutParams slideMenuHomeImageViewLayoutParams = (android.widget.LinearLayout.LayoutParams) homeImageView.getLayoutParams();
            slideMenuHomeImageViewLayoutParams.setMargins(homeIconMargin, 0, homeIconMargin, 0);
            slideMenuHomeImageViewLayoutParams.width = homeIconSize;
            slideMenuHomeImageViewLayoutParams.height = homeIconSize;
            homeImageView.setLayoutParams(slideMenuHomeImageViewLayoutParams);
            // Home takes initial focus, so key navigation starts on it.
            homeImageView.requestFocus();
            // The home voice note and the role string button go, with false, to the same
            // four-argument static IconCompatParcelizer that the title got with true.
            String homeVoiceNote = getResources().getString(R.string.ada_voice_note_for_home);
            try {
                ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        KeyEvent.keyCodeFromString("") + 47, (char) Color.red(0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, homeImageView, homeVoiceNote, "button", false);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            // The single list gets padding of listPadding (67 px at 1920 high, taken from the
            // height). Tabbed recent orders get tabSideUnit × 3 (48 px at 1080 wide).
            if (!recentSelected || !tabsVisible) {
                recyclerView.setPadding(listPadding, 0, listPadding, 0);
            } else {
                recyclerView.setPadding(tabSideUnit * 3, 0, tabSideUnit * 3, 0);
            }
            android.widget.LinearLayout.LayoutParams odOptionLayoutLayoutParams = (android.widget.LinearLayout.LayoutParams) optionLayout.getLayoutParams();
            // The top margin is twice the bottom margin: tabVerticalUnit × 4 = 68 and
            // tabVerticalUnit × 2 = 34 at 1920 high.
            odOptionLayoutLayoutParams.setMargins(tabSideUnit * 3, tabVerticalUnit * 2 * 2, tabSideUnit * 3, tabVerticalUnit * 2);
            optionLayout.setLayoutParams(odOptionLayoutLayoutParams);
            // Both tabs get the same vertical padding, tabVerticalUnit × 2 (34 px at 1920 high),
            // so they match in height.
            recentTab.setPadding(0, tabVerticalUnit * 2, 0, tabVerticalUnit * 2);
            favoriteTab.setPadding(0, tabVerticalUnit * 2, 0, tabVerticalUnit * 2);
            // For these casts to hold, deleteAlertRelativeLayout must be a FrameLayout child, and
            // the alert title and both buttons must be RelativeLayout children.
            FrameLayout.LayoutParams deleteAlertRelativeLayoutLayoutParams = (FrameLayout.LayoutParams) deleteAlertRelativeLayout.getLayoutParams();
            deleteAlertRelativeLayoutLayoutParams.setMargins(alertSideMargin, 0, alertSideMargin, 0);
            deleteAlertRelativeLayout.setLayoutParams(deleteAlertRelativeLayoutLayoutParams);
            // The inner padding reuses homeIconMargin doubled: 78 px at 1080 wide.
            deleteAlertRelativeLayout.setPadding(homeIconMargin * 2, 0, homeIconMargin * 2, 0);
            RelativeLayout.LayoutParams deleteAlertTitleTextViewLayoutParams = (RelativeLayout.LayoutParams) deleteTitleTextView.getLayoutParams();
            // The alert title's top margin is alertTopUnit × 2 (56 px at 1920 high), and both
            // buttons use the same top margin below it.
            deleteAlertTitleTextViewLayoutParams.setMargins(0, alertTopUnit * 2, 0, 0);
            deleteTitleTextView.setLayoutParams(deleteAlertTitleTextViewLayoutParams);
            RelativeLayout.LayoutParams recentDeleteAlertApplyButtonLayoutParams = (RelativeLayout.LayoutParams) deleteApplyTextView.getLayoutParams();
            // The apply button takes buttonSideMargin as its left margin and the cancel button
            // takes the same value on its right. Both are buttonWidth wide (173 and 159 px at 1080
            // wide), so the pair sits symmetrically.
            recentDeleteAlertApplyButtonLayoutParams.setMargins(buttonSideMargin, alertTopUnit * 2, 0, alertBottomMargin);
            recentDeleteAlertApplyButtonLayoutParams.width = buttonWidth;
            deleteApplyTextView.setLayoutParams(recentDeleteAlertApplyButtonLayoutParams);
            // Button height comes only from vertical padding: 20 px above and below at 1920 high.
            deleteApplyTextView.setPadding(0, buttonPadding, 0, buttonPadding);
            RelativeLayout.LayoutParams recentDeleteAlertCancelButtonLayoutParams = (RelativeLayout.LayoutParams) deleteCancelTextView.getLayoutParams();
            recentDeleteAlertCancelButtonLayoutParams.setMargins(0, alertTopUnit * 2, buttonSideMargin, alertBottomMargin);
            recentDeleteAlertCancelButtonLayoutParams.width = buttonWidth;
            deleteCancelTextView.setLayoutParams(recentDeleteAlertCancelButtonLayoutParams);
            deleteCancelTextView.setPadding(0, buttonPadding, 0, buttonPadding);
            android.widget.LinearLayout.LayoutParams odFavoriteNoItemImageViewLayoutParams = (android.widget.LinearLayout.LayoutParams) noItemImageView.getLayoutParams();
            // The empty-state image is square, noItemImageSize on each side, with
            // alertBottomMargin below it before the text.
            odFavoriteNoItemImageViewLayoutParams.setMargins(0, 0, 0, alertBottomMargin);
            odFavoriteNoItemImageViewLayoutParams.width = noItemImageSize;
            odFavoriteNoItemImageViewLayoutParams.height = noItemImageSize;
            noItemImageView.setLayoutParams(odFavoriteNoItemImageViewLayoutParams);

            // All four clickable views share onClick, which dispatches on the view id.
            // backImageView is hidden further down, so its listener matters only if it is shown
            // again.
            backImageView.setOnClickListener(this);
            homeImageView.setOnClickListener(this);
            recentTab.setOnClickListener(this);
            favoriteTab.setOnClickListener(this);

            // Style keys are read from static fields of a dynamically loaded class and applied to the views
            float complexToFloat = TypedValue.complexToFloat(0);
            Object styleKey = ((Class<?>) ReflectionLoader.loadClass((android.os.Process.myPid() >> 22) + 5,
                    41 - TextUtils.indexOf("", '0'),
                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 38684)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The first key styles the title, both tabs and both alert buttons together.
            View[] styledViews = new View[] { titleTextView, recentTab, favoriteTab, deleteApplyTextView, deleteCancelTextView };
            // Each group is styled by a static MediaBrowserCompat$CustomActionResultReceiver that
            // takes the Context, the key and the view array.
            try {
                ((Class<?>) ReflectionLoader.loadClass(5 - Color.blue(0), TextUtils.indexOf("", "", 0) + 42,
                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 38684)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, this, styleKey, styledViews);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            // The second key, read from the field IconCompatParcelizer, applies only to the alert
            // title.
            Object titleStyleKey = ((Class<?>) ReflectionLoader.loadClass(-16777211 - Color.rgb(0, 0, 0),
                    (android.os.Process.myTid() >> 22) + 42,
                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 38684)))
                    .getField("IconCompatParcelizer").get(null);
            View[] titleViews = new View[] { deleteTitleTextView };
            try {
                int classIndex = TextUtils.lastIndexOf("", '0') + 6;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ReflectionLoader.loadClass(classIndex,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38683)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, this, titleStyleKey, titleViews);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            // The third key, read from the field read, styles both empty-state messages.
            Object messageStyleKey = ((Class<?>) ReflectionLoader.loadClass(TextUtils.indexOf("", '0', 0, 0) + 6,
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 42,
                    (char) (View.MeasureSpec.getMode(0) + 38684)))
                    .getField("read").get(null);
            View[] messageViews = new View[] { noOrderFoundTextView, noItemTextView };
            try {
                int classIndex = 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ReflectionLoader.loadClass(classIndex,
                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 41,
                        (char) (MotionEvent.axisFromString("") + 38685)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class)
                        .invoke(null, this, messageStyleKey, messageViews);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            // Only the home button is shown in the top bar.
            backImageView.setVisibility(View.GONE);
            homeImageView.setVisibility(View.VISIBLE);

            // The first load starts before the adapter exists, so recentOrdersAdapter must be set
            // by the time handleResponse handles a list response. onResume runs after onCreate,
            // which means a fresh launch calls fetchOrders twice.
            fetchOrders();

            SimpleDateFormat dateFormatter = new SimpleDateFormat("MMMM dd, hh:mm a", Locale.ENGLISH);
            Calendar calendar = Calendar.getInstance();

            try {
                dateFormatter.format(calendar.getTime());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // orders is emptied so the first adapter starts with no rows; a later response fills
            // this same list.
            orders.clear();
            // The adapter receives both tab flags and the screen size as constructor arguments.
            recentOrdersAdapter = new RecentOrdersAdapter(this, orders, screenWidth, screenHeight, recentSelected, tabsVisible);
            getApplicationContext();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(recentOrdersAdapter);
            recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));
            // adapterObserver is registered only on this first adapter. Adapters created later in
            // updateOrderList are set without it, and that method manages the empty views itself.
            recentOrdersAdapter.registerAdapterDataObserver(adapterObserver);
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    /**
     * Routes clicks by view id: back, home and the two tabs. A tab click is ignored when that tab
     * is already selected, so repeated taps don't rebuild the adapter.
     */
    @Override
    public void onClick(View view) {
        try {
            int viewId = view.getId();
            if (viewId == R.id.slideMenuImageView) {
                onBackPressed();
            } else if (viewId == R.id.slideMenuHomeImageView) {
                // Home passes this activity to a static write(Activity).
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            41 - android.os.Process.getGidForName(""),
                            (char) (38684 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                            .getMethod("write", Activity.class).invoke(null, this);
                } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            } else if (viewId == R.id.recentOrderTetView) {
                // recentSelected is flipped first because updateTabs and updateOrderList both read
                // it to choose the colors and the list.
                if (!recentSelected) {
                    recentSelected = true;
                    updateTabs();
                    updateOrderList();
                }
            } else if (viewId == R.id.favoriteOrderTextView) {
                if (recentSelected) {
                    recentSelected = false;
                    updateTabs();
                    updateOrderList();
                }
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    /**
     * Dispatches a presenter success by tag. The switch on hashCode, followed by equals, maps each
     * known tag to an index. An unknown tag leaves the index at -1 and nothing runs; a null tag
     * throws NullPointerException from hashCode.
     */
    @Override
    public final <T> void onSuccess(T response, String tag) {
        try {
            System.out.println("the responsei z " + tag);
            int tagIndex = -1;
            switch (tag.hashCode()) {
                case 1730097193:
                    if (tag.equals("get_auth_grant_tag")) tagIndex = 1;
                    break;
                case 1988588677:
                    if (tag.equals("get_recent_order_list_tag")) tagIndex = 2;
                    break;
                case -1807993076:
                    if (tag.equals("get_restaurants_by_id_tag")) tagIndex = 3;
                    break;
                case -1623618745:
                    if (tag.equals("get_refresh_token_tag")) tagIndex = 0;
                    break;
                case 664643729:
                    if (tag.equals("post_od_favorite_order_tag")) tagIndex = 4;
                    break;
            }
            switch (tagIndex) {
                // Refresh token: the session is updated from the response JSON, then the same
                // presenter call that fetchOrders and postFavoriteOrder make is repeated. A
                // JSONException is only printed, so that call still goes out with whatever token
                // the session holds.
                case 0: {
                    try {
                        ((ApiService) ((Class<?>) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                KeyEvent.getDeadChar(0, 0) + 47, (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getField("setMenu").get(null)).updateSession(new JSONObject(response.toString()));
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    int classIndex = View.combineMeasuredStates(0, 0) + 5;
                    int classGroup = TextUtils.indexOf("", '0', 0, 0) + 48;
                    float maxVolume = AudioTrack.getMaxVolume();
                    String accessToken = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(classIndex, classGroup,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                            .getField("setMenu").get(null)).getSession().getAccessToken();
                    // An absent email defaults to the empty string.
                    String email = preferenceStore.preferences.getString("emailaddress", "");
                    try {
                        ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                                22 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (19485 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                .invoke(presenter, accessToken, email);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    break;
                }
                // Auth grant: the authorizationGrant field is saved as saveODAccessToken with
                // commit, which writes synchronously before the follow-up request. pendingTag then
                // picks that follow-up. A response without the field is printed, and the follow-up
                // still runs.
                case 1: {
                    try {
                        PreferenceStore store1 = preferenceStore;
                        String grant = new JSONObject(response.toString()).getString("authorizationGrant");
                        store1.preferences.edit().putString("saveODAccessToken", grant).commit();
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    // Order list: the presenter's no-argument IconCompatParcelizer.
                    if (pendingTag.equalsIgnoreCase("get_recent_order_list_tag")) {
                        try {
                            int classIndex = 5 - TextUtils.getCapsMode("", 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class<?>) ReflectionLoader.loadClass(classIndex,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21,
                                    (char) (19485 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                    .getMethod("IconCompatParcelizer").invoke(presenter);
                        } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    } else if (pendingTag.equalsIgnoreCase("get_restaurants_by_id_tag")) {
                        // Store lookup by id: the presenter's write(String) receives the selected
                        // order's restaurant, and its boolean result is not used.
                        String storeId = selectedOrder.restaurant;
                        try {
                            ((Boolean) ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                                    ExpandableListView.getPackedPositionChild(0L) + 23,
                                    (char) (View.resolveSizeAndState(0, 0, 0) + 19485)))
                                    .getMethod("write", String.class).invoke(presenter, storeId)).booleanValue();
                        } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    } else if (pendingTag.equalsIgnoreCase("post_od_favorite_order_tag")) {
                        // Favorite post: only an order whose favorite flag is set goes further.
                        // Online, the presenter's MediaBrowserCompat$CustomActionResultReceiver
                        // receives its partnerIdentifier and false.
                        boolean favorite = selectedOrder.favorite;
                        String orderId = selectedOrder.partnerIdentifier;
                        if (favorite) {
                            boolean connected;
                            try {
                                int classIndex = 5 - View.getDefaultSize(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex,
                                        42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (38684 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
                            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                            if (connected) {
                                try {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((Class<?>) ReflectionLoader.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5, 22 - Color.red(0),
                                            (char) (19485 - (android.os.Process.myTid() >> 22))))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class, boolean.class)
                                            .invoke(presenter, orderId, false);
                                } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                            } else {
                                // Offline, the loading dialog is hidden before a static
                                // MediaMetadataCompat(Context) runs.
                                hideLoading();
                                try {
                                    ((Class<?>) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0) + 5,
                                            (android.os.Process.myTid() >> 22) + 42,
                                            (char) (38684 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                                            .getMethod("MediaMetadataCompat", Context.class).invoke(null, this);
                                } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                            }
                        }
                    }
                    break;
                }
                // Order list arrived: parsing and display happen in handleResponse.
                case 2: {
                    handleResponse(response.toString(), false);
                    break;
                }
                // Store details: an empty body ends here. Otherwise the JSON goes to write, and a
                // connected device with a selected order starts RequestTask, keyed by the
                // restaurant field under open dining or by vendorExtRef otherwise.
                case 3: {
                    String body = response.toString();
                    if (TextUtils.isEmpty(body)) break;
                    try {
                        write(new JSONObject(body));
                        Order order = selectedOrder;
                        selectedOrder = order;
                        boolean connected;
                        try {
                            int classIndex = TextUtils.lastIndexOf("", '0') + 6;
                            int classGroup = 42 - TextUtils.getOffsetBefore("", 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex, classGroup,
                                    (char) (38685 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
                        } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                        // Without a connection or a selected order, the static
                        // MediaMetadataCompat(Context) runs instead and no loading dialog appears.
                        if (connected && order != null) {
                            new JSONObject();
                            try {
                                // showLoading runs before execute. RequestTask dismisses the
                                // dialog in onPostExecute, or in onPreExecute when offline.
                                showLoading();
                                if (openDiningEnabled) {
                                    // The running task is kept in requestTask until RequestTask
                                    // clears it, and openOrderDetails checks that field.
                                    requestTask = new RequestTask(order.restaurant).execute();
                                } else {
                                    requestTask = new RequestTask(order.vendorExtRef).execute();
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            try {
                                int classIndex = android.os.Process.getGidForName("") + 6;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                ((Class<?>) ReflectionLoader.loadClass(classIndex,
                                        43 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 38684)))
                                        .getMethod("MediaMetadataCompat", Context.class).invoke(null, this);
                            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                        }
                    } catch (Exception ex) {
                        // Any Exception in this branch, such as malformed JSON, is printed and the
                        // flow stops without starting a task.
                        ex.printStackTrace();
                    }
                    break;
                }
                // Favorite post succeeded: the list is fetched again, which under open dining also
                // resets pendingTag to the list tag.
                case 4: {
                    fetchOrders();
                    break;
                }
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    /**
     * Uses the same tag mapping as onSuccess, for failures. Most branches dismiss the loading
     * dialog; the auth-grant failure instead starts a token refresh and leaves the dialog showing.
     */
    @Override
    public final void onError(Object error, String tag) {
        try {
            int tagIndex = -1;
            switch (tag.hashCode()) {
                case 1730097193:
                    if (tag.equals("get_auth_grant_tag")) tagIndex = 1;
                    break;
                case 1988588677:
                    if (tag.equals("get_recent_order_list_tag")) tagIndex = 2;
                    break;
                case -1807993076:
                    if (tag.equals("get_restaurants_by_id_tag")) tagIndex = 3;
                    break;
                case -1623618745:
                    if (tag.equals("get_refresh_token_tag")) tagIndex = 0;
                    break;
                case 664643729:
                    if (tag.equals("post_od_favorite_order_tag")) tagIndex = 4;
                    break;
            }
            switch (tagIndex) {
                // Refresh failed: only the dialog is dismissed, and pendingTag keeps its value.
                case 0: {
                    hideLoading();
                    break;
                }
                case 1: {
                    String email = preferenceStore.preferences.getString("emailaddress", "");
                    // A failed auth grant leads to a refresh-token request built from the saved
                    // email, the client key and the current refresh token. pendingTag is left as
                    // it was, so once the refresh succeeds (case 0 of onSuccess), the original
                    // request can resume.
                    String clientKey = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 47, (char) (Color.rgb(0, 0, 0) + 16777216)))
                            .getField("setMenu").get(null)).getClientToken();
                    String refreshToken = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.getOffsetAfter("", 0),
                            KeyEvent.getDeadChar(0, 0) + 47, (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                            .getField("setMenu").get(null)).getSession().getRefreshToken();
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class<?>) ReflectionLoader.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4,
                                22 - View.resolveSize(0, 0), (char) (19485 - (ViewConfiguration.getTapTimeout() >> 16))))
                                .getMethod("read", String.class, String.class, String.class)
                                .invoke(presenter, email, clientKey, refreshToken);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    break;
                }
                // List failed: error.toString() is parsed as JSON for a message; see
                // handleResponse.
                case 2: {
                    handleResponse(error.toString(), true);
                    break;
                }
                // Store-lookup and favorite-post failures are handled the same way: dismiss the
                // dialog, then pass the error object to a static
                // RemoteActionCompatParcelizer(Context, Object).
                case 3: {
                    hideLoading();
                    try {
                        int classIndex = 5 - View.resolveSizeAndState(0, 0, 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class<?>) ReflectionLoader.loadClass(classIndex,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41,
                                (char) (38685 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, this, error);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    break;
                }
                case 4: {
                    hideLoading();
                    try {
                        int classIndex = TextUtils.getOffsetBefore("", 0) + 5;
                        int classGroup = Drawable.resolveOpacity(0, 0) + 42;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class<?>) ReflectionLoader.loadClass(classIndex, classGroup,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 38683)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class).invoke(null, this, error);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    break;
                }
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    /**
     * Applies a list response or reports a list error, calling hideLoading first in every case. On
     * success the body is parsed into fetchedOrders. Open dining with tabs hands off to
     * updateOrderList; otherwise a non-empty result replaces orders in place and the adapter is
     * notified, which lets adapterObserver switch the empty views. An empty parse keeps the
     * previous rows but still notifies.
     */
    private void handleResponse(String body, boolean isError) {
        try {
            hideLoading();
            if (!isError) {
                // An empty body returns before fetchedOrders is touched, so the last list stays.
                if (TextUtils.isEmpty(body)) return;
                try {
                    // clear empties the old list object before the new one is assigned. If parsing
                    // throws, fetchedOrders stays that empty list and the catch only prints.
                    fetchedOrders.clear();
                    if (openDiningEnabled) {
                        // Open dining parses the raw string; the other mode parses a JSONObject,
                        // so there a body that isn't a JSON object fails.
                        fetchedOrders = PackageHelper.parseOrders(body);
                        String bodyText = body.toString();
                        // In both modes the raw body is also handed to a static
                        // MediaSessionCompat$QueueItem(String).
                        try {
                            ((Class<?>) ReflectionLoader.loadClass((android.os.Process.myTid() >> 22) + 5,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 43,
                                    (char) (38684 - (ViewConfiguration.getJumpTapTimeout() >> 16))))
                                    .getMethod("MediaSessionCompat$QueueItem", String.class).invoke(null, bodyText);
                        } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    } else {
                        String bodyText = body.toString();
                        try {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class<?>) ReflectionLoader.loadClass((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 5, 42 - Color.blue(0),
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38684)))
                                    .getMethod("MediaSessionCompat$QueueItem", String.class).invoke(null, bodyText);
                        } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                        fetchedOrders = PackageHelper.parseOrders(new JSONObject(body));
                    }
                    // In tabbed mode updateOrderList builds a new adapter and chooses the empty
                    // views itself, so notifyDataSetChanged is skipped.
                    if (openDiningEnabled && tabsVisible) {
                        updateOrderList();
                        return;
                    }
                    if (fetchedOrders != null && !fetchedOrders.isEmpty()) {
                        orders.clear();
                        orders.addAll(fetchedOrders);
                    }
                    recentOrdersAdapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // Error path: a non-empty body must be a JSON object. Its message field, or an
                // empty string when the field is absent, is shown as a toast; text that can't be
                // parsed shows no toast.
                if (body != null && body.length() > 0) {
                    try {
                        String message = new JSONObject(body).optString("message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // A null or empty error falls back to the generic error string.
                    Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    /**
     * Shows one of two loading dialogs; the custom one needs both design1Enabled and
     * useCustomDialog to be true. An existing dialog is reused, and because hideLoading sets the
     * field to null, the next call builds a new one.
     */
    public final void showLoading() {
        try {
            if (design1Enabled && useCustomDialog) {
                Dialog dialog = customDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                Dialog createdDialog;
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // The factory result is stored in customDialog so that hideLoading can find
                    // and dismiss it.
                    createdDialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass(
                            5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            47 - Color.blue(0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, this);
                } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                customDialog = createdDialog;
                createdDialog.show();
            } else {
                try {
                    if (progressDialog == null) {
                        ProgressDialog createdDialog;
                        try {
                            int classIndex = View.getDefaultSize(0, 0) + 5;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // The progress dialog is built from the loading title and text
                            // resource ids. It is made non-cancelable by back press and by outside
                            // touch, so only hideLoading closes it.
                            createdDialog = (ProgressDialog) ((Class<?>) ReflectionLoader.loadClass(classIndex,
                                    43 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 38685)))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, this, R.string.loading_title_label, R.string.loading_text_label);
                        } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                        progressDialog = createdDialog;
                        createdDialog.setCancelable(false);
                        progressDialog.setCanceledOnTouchOutside(false);
                        progressDialog.show();
                    } else {
                        progressDialog.show();
                    }
                } catch (RuntimeException ex) {
                    // A RuntimeException from creating or showing the dialog is printed rather
                    // than thrown.
                    ex.printStackTrace();
                }
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    /**
     * Closes whichever dialog the same flag test chose in showLoading. A dialog that exists but
     * isn't showing is kept for reuse; a showing one is dismissed and its field set to null.
     */
    private void hideLoading() {
        if (design1Enabled && useCustomDialog) {
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
                customDialog = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Starts a load of the order list. Two SlotCache checks run first and throw
     * InvalidStateException on a mismatch. Offline, only a no_internet_text toast appears. Online,
     * the loading dialog shows: open dining sets the OPENDINING mode and pendingTag, then calls
     * the presenter with the access token and email; otherwise the OlO mode is set and the
     * presenter's RatingCompat receives an object from a static write(Context).
     */
    private void fetchOrders() {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext == null ? null : baseContext.getApplicationContext();
            if (appContext != null) {
                CheckResult verifierCheck = SlotCache.checkVerifier(new ManifestVerifier(appContext), 0);
                int expected = verifierCheck.expected();
                if (verifierCheck.actual() != expected) {
                    new ArrayList<>().add(verifierCheck.detail());
                    throw new InvalidStateException("1297915586");
                }
            }
            CheckResult2 runtimeCheck = SlotCache.checkRuntime(0);
            int runtimeExpected = runtimeCheck.expected();
            if (runtimeCheck.actual() != runtimeExpected) {
                new ArrayList<>().add(runtimeCheck.detail());
                throw new InvalidStateException("1297915586");
            }
            boolean connected;
            try {
                // Connectivity comes from a static
                // MediaBrowserCompat$SearchResultReceiver(Context) that returns a Boolean; the
                // same check guards postFavoriteOrder and the store lookup.
                connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 43,
                        (char) (38684 - (ViewConfiguration.getScrollBarSize() >> 8))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, this);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            if (connected) {
                showLoading();
                if (openDiningEnabled) {
                    // In both branches a static no-argument RemoteActionCompatParcelizer runs
                    // before the mode is set.
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(TextUtils.getOffsetAfter("", 0) + 5, 17 - Color.blue(0),
                                (char) (AndroidCharacter.getMirror('0') - 48)))
                                .getMethod("RemoteActionCompatParcelizer").invoke(null);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    OrderType.Mode mode = OrderType.Mode.OPENDINING;
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6, 17 - Color.blue(0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", OrderType.Mode.class).invoke(null, mode);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    // pendingTag must be set before the presenter call. The auth-grant response in
                    // onSuccess reads it to decide which request to resume.
                    pendingTag = "get_recent_order_list_tag";
                    int classIndex = 5 - ExpandableListView.getPackedPositionGroup(0L);
                    float minVolume = AudioTrack.getMinVolume();
                    // The access token is read from the session of an ApiService held in a static
                    // field named setMenu.
                    String accessToken = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(classIndex,
                            47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (KeyEvent.getMaxKeyCode() >> 16))).getField("setMenu").get(null))
                            .getSession().getAccessToken();
                    String email = preferenceStore.preferences.getString("emailaddress", "");
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                21 - ImageFormat.getBitsPerPixel(0), (char) (19485 - View.getDefaultSize(0, 0))))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                .invoke(presenter, accessToken, email);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                } else {
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(Color.blue(0) + 5, 16 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer").invoke(null);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    OrderType.Mode mode = OrderType.Mode.OlO;
                    try {
                        int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
                        int classGroup = 16 - ExpandableListView.getPackedPositionChild(0L);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class<?>) ReflectionLoader.loadClass(classIndex, classGroup,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", OrderType.Mode.class).invoke(null, mode);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    Object accountInfo;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The result of write(Context) is passed where RatingCompat declares a
                        // String parameter. Reflection rejects it with IllegalArgumentException
                        // unless it is a String or null.
                        accountInfo = ((Class<?>) ReflectionLoader.loadClass(6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                Color.red(0) + 42, (char) (38684 - KeyEvent.normalizeMetaState(0))))
                                .getMethod("write", Context.class).invoke(null, this);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    try {
                        ((Boolean) ((Class<?>) ReflectionLoader.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(),
                                TextUtils.getOffsetAfter("", 0) + 22, (char) (TextUtils.lastIndexOf("", '0', 0) + 19486)))
                                .getMethod("RatingCompat", String.class).invoke(presenter, accountInfo)).booleanValue();
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    /**
     * Marks the selected tab with the selected border drawable and high_contrast_color text, and
     * the other tab with the unselected drawable and secondary_color.
     */
    private void updateTabs() {
        if (recentSelected) {
            recentTab.setBackground(getResources().getDrawable(R.drawable.order_history_tab_selected_left_border));
            favoriteTab.setBackground(getResources().getDrawable(R.drawable.order_history_tab_un_selected_right_border));
            recentTab.setTextColor(getResources().getColor(R.color.high_contrast_color));
            favoriteTab.setTextColor(getResources().getColor(R.color.secondary_color));
        } else {
            recentTab.setBackground(getResources().getDrawable(R.drawable.order_history_tab_un_selected_left_border));
            favoriteTab.setBackground(getResources().getDrawable(R.drawable.order_history_tab_selected_right_border));
            recentTab.setTextColor(getResources().getColor(R.color.secondary_color));
            favoriteTab.setTextColor(getResources().getColor(R.color.high_contrast_color));
        }
    }

    /**
     * Rebuilds the tabbed list from fetchedOrders after a SlotCache check. With orders present,
     * orders gets all of them and favoriteOrders those flagged favorite: five fetched with two
     * favorites show five on the recent tab and two on favorites. A tab with nothing to show gets
     * the empty layout, with its own text and icon.
     */
    private void updateOrderList() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext == null ? null : baseContext.getApplicationContext();
        if (appContext != null) {
            VersionInfo result = SlotCache.checkContext(appContext, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 4);
                throw new InvalidStateException("-1493428807");
            }
        }
        if (fetchedOrders != null && !fetchedOrders.isEmpty()) {
            orders.clear();
            favoriteOrders.clear();
            orders.addAll(fetchedOrders);
            for (Order order : fetchedOrders) {
                if (order.favorite) {
                    favoriteOrders.add(order);
                }
            }
            // Favorites tab selected but no order flagged: the empty favorites view shows even
            // though orders has rows.
            if (!recentSelected && (favoriteOrders == null || favoriteOrders.size() == 0)) {
                noItemTextView.setText(getResources().getString(R.string.order_history_favorites_no_item_text));
                noItemImageView.setImageDrawable(getDrawable(R.drawable.no_favorite_icon));
                noItemLayout.setVisibility(View.VISIBLE);
                noOrderFoundTextView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            } else {
                // recentSelected and tabsVisible are adapter constructor arguments, so a tab
                // change builds a new adapter, with a fresh LinearLayoutManager, rather than
                // notifying the old one.
                recentOrdersAdapter = recentSelected ? new RecentOrdersAdapter(this, orders, screenWidth, screenHeight, recentSelected, tabsVisible) : new RecentOrdersAdapter(this, favoriteOrders, screenWidth, screenHeight, recentSelected, tabsVisible);
                getApplicationContext();
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(recentOrdersAdapter);
                noItemLayout.setVisibility(View.GONE);
                noOrderFoundTextView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else if (!recentSelected) {
            noItemTextView.setText(getResources().getString(R.string.order_history_favorites_no_item_text));
            noItemImageView.setImageDrawable(getDrawable(R.drawable.no_favorite_icon));
            noItemLayout.setVisibility(View.VISIBLE);
            noOrderFoundTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noItemTextView.setText(getResources().getString(R.string.order_history_recent_no_item_text));
            noItemImageView.setImageDrawable(getDrawable(R.drawable.no_recent_order_icon));
            noItemLayout.setVisibility(View.VISIBLE);
            noOrderFoundTextView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads on every resume, including the return from AddressEntryDialog; fetchOrders runs
     * before super.onResume.
     */
    @Override
    public void onResume() {
        fetchOrders();
        super.onResume();
    }

    /**
     * Fetches one store off the main thread. tag holds the store identifier passed to getStore:
     * the selected order's restaurant or vendorExtRef. The result, either a Store or the caught
     * Exception, is handled on the main thread.
     */
    final class RequestTask extends AsyncTask<Void, Void, Object> {
        private String tag;

        RequestTask(String tag) {
            super();
            this.tag = tag;
        }

        /**
         * Runs on the main thread before the background step. Offline, a static
         * RatingCompat(Context) runs before the reset and cancel below.
         */
        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    // This connectivity check calls MediaBrowserCompat$ItemReceiver, not the
                    // SearchResultReceiver check used elsewhere in this class.
                    connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 5,
                            47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, RecentOrdersActivity.this);
                } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                if (!connected) {
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                47 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                .getMethod("RatingCompat", Context.class).invoke(null, RecentOrdersActivity.this);
                    } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
                    // Cancelling from onPreExecute means onCancelled runs instead of
                    // onPostExecute, which clears requestTask. The loading dialog and
                    // itemClickPending are reset here first.
                    dismissLoading(RecentOrdersActivity.this);
                    RecentOrdersAdapter.clickInProgress = false;
                    cancel(true);
                }
            } catch (Throwable e) { throw sneakyThrow(e); }
        }

        /**
         * Runs on a background thread and returns the value from doRequest unchanged.
         */
        @Override
        protected final Object doInBackground(Void... args) {
            return doRequest();
        }

        /**
         * Clearing requestTask lets a later openOrderDetails proceed.
         */
        @Override
        protected final void onCancelled() {
            super.onCancelled();
            requestTask = null;
        }

        /**
         * Calls getStore, with this activity and tag, on the ApiService in the static setMenu
         * field. Any Exception is returned as the result instead of thrown, so onPostExecute can
         * report it on the main thread.
         */
        private Object doRequest() {
            try {
                return ((ApiService) ((Class<?>) ReflectionLoader.loadClass(
                        5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        46 - ImageFormat.getBitsPerPixel(0),
                        (char) TextUtils.getCapsMode("", 0, 0)
                )).getField("setMenu").get(null)).getStore(RecentOrdersActivity.this, tag);
            } catch (Exception ex) {
                return ex;
            }
        }

        /**
         * Dismisses loading first in every outcome, and an Exception result is shown in a long
         * toast. A Store with storeInfo is opened, then requestTask is cleared before
         * openOrderDetails, which requires it to be null. A null store or one without storeInfo
         * leaves requestTask set and opens nothing.
         */
        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            dismissLoading(RecentOrdersActivity.this);
            // The static itemClickPending flag is reset on every completed run, success or
            // failure. onCancelled itself leaves the flag as it was.
            RecentOrdersAdapter.clickInProgress = false;
            if (result instanceof Exception) {
                Toast.makeText(RecentOrdersActivity.this, result.toString(), Toast.LENGTH_LONG).show();
                requestTask = null;
                return;
            }
            // store is kept on the activity because openOrderDetails puts it in the intent.
            store = (Store) result;
            if (store != null && store.storeInfo != null) {
                RecentOrdersActivity.this.openStore(store);
                requestTask = null;
                openOrderDetails(RecentOrdersActivity.this);
            }
        }

        /**
         * The cast to T is erased, so any Throwable escapes without a throws clause; the call site
         * writes throw so the compiler sees the block end.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * These four overrides only delegate to super.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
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
     * Runs the same runtime check as fetchOrders before super.onPause; on a mismatch
     * InvalidStateException is thrown and super.onPause is skipped.
     */
    @Override
    public void onPause() {
        CheckResult2 runtimeCheck = SlotCache.checkRuntime(0);
        int expected = runtimeCheck.expected();
        if (runtimeCheck.actual() != expected) {
            new ArrayList<>().add(runtimeCheck.detail());
            throw new InvalidStateException("614540359");
        }
        super.onPause();
    }

    // Shows the matching empty state when the adapter has no items
    private RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        // RecyclerView calls onChanged only for notifyDataSetChanged. The range notifications go
        // to their own observer methods, which this observer leaves at their empty defaults.
        @Override
        public final void onChanged() {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                getResources().getBoolean(R.bool.od_favorite_order_enabled);
                // An empty adapter under open dining shows the illustrated layout, with the text
                // and icon for the selected tab; without open dining the plain
                // noOrderFoundTextView shows.
                if (adapter.getItemCount() == 0) {
                    if (openDiningEnabled) {
                        if (isRecentSelected(RecentOrdersActivity.this)) {
                            noItemTextView.setText(getResources().getString(R.string.order_history_recent_no_item_text));
                            noItemImageView.setImageDrawable(getDrawable(R.drawable.no_recent_order_icon));
                        } else {
                            noItemTextView.setText(getResources().getString(R.string.order_history_favorites_no_item_text));
                            noItemImageView.setImageDrawable(getDrawable(R.drawable.no_favorite_icon));
                        }
                        noOrderFoundTextView.setVisibility(View.GONE);
                        noItemLayout.setVisibility(View.VISIBLE);
                    } else {
                        noOrderFoundTextView.setVisibility(View.VISIBLE);
                        noItemLayout.setVisibility(View.GONE);
                    }
                    recyclerView.setVisibility(View.GONE);
                    return;
                }
                // With rows present, both empty views are hidden and the list is shown.
                noOrderFoundTextView.setVisibility(View.GONE);
                noItemLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Returns the activity's recentSelected; adapterObserver reads the current tab through it.
     */
    static boolean isRecentSelected(RecentOrdersActivity activity) {
        return activity.recentSelected;
    }

    /**
     * Static route to hideLoading, used by RequestTask.
     */
    static void dismissLoading(RecentOrdersActivity activity) {
        activity.hideLoading();
    }

    /**
     * Opens order details once the store lookup has finished. After a SlotCache check it acts only
     * while requestTask is null: it hides loading, saves the selected order's restaurant as
     * StoreId with commit, and starts AddressEntryDialog with the store, the order's
     * partnerIdentifier and isClickedOrderDetails set to true. selectedOrder must be non-null
     * here.
     */
    static void openOrderDetails(RecentOrdersActivity activity) {
        Context baseContext = activity.getBaseContext();
        Context appContext = baseContext == null ? null : baseContext.getApplicationContext();
        if (appContext != null) {
            VersionInfo result = SlotCache.checkContext(appContext, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 4);
                throw new InvalidStateException("-743492006");
            }
        }
        if (activity.requestTask == null) {
            activity.hideLoading();
            PreferenceStore preferenceStore = activity.preferenceStore;
            String storeId = activity.selectedOrder.restaurant;
            preferenceStore.preferences.edit().putString("StoreId", storeId).commit();
            Intent intent = new Intent(activity, AddressEntryDialog.class);
            intent.putExtra("store", activity.store);
            intent.putExtra("orderId", activity.selectedOrder.partnerIdentifier);
            intent.putExtra("isClickedOrderDetails", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Static, so it can be called with an activity reference. It records the order and sets
     * pendingTag so that the auth-grant success in onSuccess takes the favorite branch. Online, it
     * shows loading and makes the same presenter call that fetchOrders uses; offline, a static
     * MediaMetadataCompat(Context) runs and no dialog is shown.
     */
    static void postFavoriteOrder(RecentOrdersActivity activity, Order orderDetails) {
        try {
            activity.selectedOrder = orderDetails;
            activity.pendingTag = "post_od_favorite_order_tag";
            boolean connected;
            try {
                int classIndex = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex,
                        43 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38683)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, activity);
            } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            if (connected) {
                activity.showLoading();
                Object presenter = activity.presenter;
                int classIndex = View.MeasureSpec.getSize(0) + 5;
                int classGroup = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                String accessToken = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(classIndex, classGroup,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                        .getField("setMenu").get(null)).getSession().getAccessToken();
                String email = activity.preferenceStore.preferences.getString("emailaddress", "");
                try {
                    ((Class<?>) ReflectionLoader.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6,
                            22 - TextUtils.indexOf("", "", 0, 0), (char) (19484 - TextUtils.lastIndexOf("", '0'))))
                            .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                            .invoke(presenter, accessToken, email);
                } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            } else {
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class<?>) ReflectionLoader.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            Color.argb(0, 0, 0, 0) + 42, (char) (38684 - View.getDefaultSize(0, 0))))
                            .getMethod("MediaMetadataCompat", Context.class).invoke(null, activity);
                } catch (Throwable e) { Throwable cause = e.getCause(); if (cause != null) throw cause; throw e; }
            }
        } catch (Throwable e) { throw sneakyThrow(e); }
    }

    /**
     * Rethrows any Throwable from the method bodies unchanged, checked ones included, without
     * declaring them. Callers write throw sneakyThrow(e) so that the compiler treats the block as
     * ended.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
