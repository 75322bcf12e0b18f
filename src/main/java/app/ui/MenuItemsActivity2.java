/*
 * Displays the children of one NestedNode and handles navigation and network callbacks for that
 * level. onCreate runs environment checks, then bindViews, which reads the hierarchy, store and
 * ids from the launching intent. It then sizes the header views from the screen dimensions and
 * installs the adapter and the tap handler. menuTarget is built in onCreate, and the modifiers
 * success path starts SaveSelectionTask, which shows a loading dialog, saves the response and
 * opens the next screen. loadingDialog and menuDialog are shared by these paths and closed through
 * dismissLoading.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows one level of a menu hierarchy held in a NestedNode. Tapping a child either opens
 * CategoryActivity or opens another instance of this activity for that child. Network results come
 * back through onSuccess and onError, keyed by request tag.
 */
public class MenuItemsActivity2 extends BaseStoreActivity implements View.OnClickListener, ValueSetter {

    /**
     * Created in onCreate before any request can finish. onSuccess, onError and SaveSelectionTask
     * all read or write its preferences.
     */
    PreferenceStore preferenceStore;
    /**
     * Cached once in onCreate. The layout arithmetic and the adapter use it.
     */
    private int screenWidth;
    private int screenHeight;
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImage;
    private TextView titleTextView;
    private ImageView slideMenuCart;
    private TextView slideMenuReset;
    private ImageView slideMenuFilter;
    private TextView titleText;
    private RecyclerView recyclerView;
    private ImageView slideMenuHome;
    private ExpandableListView expandableList;
    private MenuItemAdapter adapter;
    private LinearLayout progressBarLayout;
    /**
     * Package-visible so MenuItemClickListener can forward it to the next screen; filled from the
     * "baseImageUrl" extra.
     */
    java.lang.String baseImageUrl;
    private java.lang.String menuName;
    private java.lang.String menuDescription;
    private java.lang.String itemImageUrl;
    private java.lang.String itemPrice;
    private java.lang.String itemCalories;
    private Store store;
    private Dialog menuDialog;
    /**
     * Both are set in bindViews. Only when both are true do SaveSelectionTask and dismissLoading
     * use menuDialog instead of loadingDialog.
     */
    private boolean isDesign1, useCustomDialog;
    /**
     * Built reflectively in onCreate; the refresh-token, auth-grant and error paths invoke methods
     * on it.
     */
    private java.lang.Object menuTarget;
    /**
     * Passed to menuTarget when the auth-grant success path repeats the modifiers request.
     */
    private java.lang.String modifierKey = "";
    /**
     * The auth-grant success path repeats the modifiers request only when this equals
     * "get_modifiers", ignoring case.
     */
    private java.lang.String lastCommand = "";
    /**
     * Created and shown by SaveSelectionTask's constructor, and set back to null once it is
     * dismissed, so a null value means no dialog is open.
     */
    private ProgressDialog loadingDialog;
    /**
     * Nesting depth from the "activityCount" extra; getInt yields 0 when the extra is absent.
     */
    int activityCount;
    /**
     * Set by the modifiers success path and read in onPostExecute to choose OrderActivity over
     * EditFlags.
     */
    boolean hasOpenDining = false;

    /**
     * Starts as an empty node and is replaced in bindViews by the "hierarchy" extra. If the extras
     * bundle exists but lacks that key, it becomes null and the title lookup in bindViews throws.
     */
    NestedNode hierarchy = new NestedNode();
    /**
     * Stays true unless some child has type "group". It chooses both the home icon and what
     * tapping it does.
     */
    private boolean isTopLevel = true;
    java.lang.String storeId = "";

    /**
     * Static accessor so MenuItemClickListener can read the private store.
     */
    static Store getStore(MenuItemsActivity2 activity) {
        return activity.store;
    }

    /**
     * All checks run before super.onCreate, so a failing check throws before any layout is set.
     * Every exception from this method, checked or not, is rethrown unchanged through sneakyThrow.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Each check yields an expected and an actual value, and any difference throws
                // IntegrityException. The check is skipped when no application context is
                // available.
                CheckResult result = IntegrityChecks.checkInstance(applicationContext, hashCode());
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new IntegrityException("1521361023");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult result = IntegrityChecks.checkContextFlags(applicationContext, 0, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 2);
                    throw new IntegrityException("1521361023");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult result = IntegrityChecks.checkContext(applicationContext, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new IntegrityException("1521361023");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult result = IntegrityChecks.checkContext(applicationContext, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new IntegrityException("1521361023");
                }
            }
            // On a mismatch, the expected and actual file names are each joined with ", " inside
            // parentheses, so names a and b give "(a, b)", before the exception is thrown.
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            java.lang.String actualJoined = "";
            if (applicationContext != null) {
                FileCheckResult fileResult = IntegrityChecks.checkFiles(applicationContext, applicationContext.fileList().length);
                int expected = fileResult.expected();
                if (fileResult.actual() != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    java.lang.String expectedJoined = "";
                    if (fileResult.expectedNames() != null) {
                        Iterator<java.lang.String> iterator = fileResult.expectedNames().iterator();
                        while (iterator.hasNext()) {
                            expectedJoined = expectedJoined + iterator.next();
                            if (iterator.hasNext()) {
                                expectedJoined = expectedJoined + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedJoined + ")");
                    if (fileResult.actualNames() != null) {
                        Iterator<java.lang.String> iterator = fileResult.actualNames().iterator();
                        while (iterator.hasNext()) {
                            actualJoined = actualJoined + iterator.next();
                            if (iterator.hasNext()) {
                                actualJoined = actualJoined + ", ";
                            }
                        }
                    }
                    details.add("(" + actualJoined + ")");
                    throw new IntegrityException("1521361023");
                }
            }
            // The content view must be set before bindViews calls findViewById; otherwise every
            // lookup returns null.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_menu_items);
            preferenceStore = new PreferenceStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            java.lang.String simpleName = getClass().getSimpleName();
            try {
                java.lang.Object[] args = {this, this, simpleName};
                float complexToFloat = TypedValue.complexToFloat(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                // menuTarget gets this activity as its ValueSetter, so its results arrive in
                // onSuccess and onError. The class simple name is the third argument.
                menuTarget = ((java.lang.Class<?>) ClassDecoder.decode((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                        22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (19486 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, java.lang.String.class).newInstance(args);
            } catch (Throwable e) {
                // Rethrowing the cause lets the constructor's own exception, rather than the
                // reflective wrapper, reach the outer catch.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            getResources().getBoolean(R.bool.is_sold_out_enabled_for_open_dining);
            // bindViews must follow setContentView. Code after this point relies on the views, the
            // store and hierarchy it loads.
            bindViews();
            // A second kind of check: a process-level result compared the same way, throwing
            // IntegrityException on a mismatch.
            ProcessCheckResult processResult = IntegrityChecks.checkProcess(0);
            int processExpected = processResult.expected();
            if (processResult.actual() != processExpected) {
                new ArrayList<>().add(processResult.details());
                throw new IntegrityException("-434463435");
            }
            // The back icon stays hidden and the home icon visible at every level; bindViews has
            // already chosen the home icon's drawable.
            slideMenuImage.setVisibility(View.GONE);
            slideMenuImage.setVisibility(View.GONE);
            slideMenuHome.setVisibility(View.VISIBLE);

            LinearLayout progressBarLayout = this.progressBarLayout;
            try {
                // The activity, the progress-bar container and the label "Menu" go to a static
                // helper.
                java.lang.Object[] args = {this, progressBarLayout, "Menu"};
                ((java.lang.Class<?>) ClassDecoder.decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                        TextUtils.indexOf("", '0', 0) + 43, (char) (TextUtils.indexOf("", "") + 38684)))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, LinearLayout.class,
                        java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Local copies of the cached dimensions feed the sizing below.
            int screenHeight = this.screenHeight;
            int screenWidth = this.screenWidth;
            // The casts truncate. For a 1080×1920 screen: menuPadding = (int) 39.96 = 39,
            // menuIconSize = (int) 66.636 = 66, navIconSize = (int) 93.312 = 93, verticalMargin
            // = (int) 43.008 = 43.
            int menuPadding   = (int) (screenWidth * 0.037);
            int menuIconSize  = (int) (screenWidth * 0.0617);
            int navIconSize = (int) (screenWidth * 0.0864);
            int verticalMargin = (int) (screenHeight * 0.0224);

            LinearLayout.LayoutParams slideLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            // The header height is 8.99% of the screen height, truncated: a 1920-pixel-high screen
            // gives (int) 172.608 = 172.
            slideLayoutParams.height = (int) (screenHeight * 0.0899);
            slideMenuLayout.setLayoutParams(slideLayoutParams);

            // The cast must match the type of the icon's parent in the layout, or it throws
            // ClassCastException; the cart and home icons sit in a LinearLayout.
            RelativeLayout.LayoutParams slideMenuHeaderParams = (RelativeLayout.LayoutParams) slideMenuImage.getLayoutParams();
            slideMenuHeaderParams.setMargins(menuPadding, 0, menuPadding, 0);
            slideMenuHeaderParams.width = menuIconSize;
            slideMenuHeaderParams.height = menuIconSize;
            slideMenuImage.setLayoutParams(slideMenuHeaderParams);

            LinearLayout.LayoutParams slideMenuParams = (LinearLayout.LayoutParams) slideMenuCart.getLayoutParams();
            slideMenuParams.setMargins(0, 0, menuPadding, 0);
            // Cart and home icons share the same square size, navIconSize.
            slideMenuParams.width = navIconSize;
            slideMenuParams.height = navIconSize;
            slideMenuCart.setLayoutParams(slideMenuParams);

            LinearLayout.LayoutParams titleTextParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            // The title gets side padding plus a top margin, so it clears the header by
            // verticalMargin.
            titleTextParams.setMargins(menuPadding, verticalMargin, menuPadding, 0);
            titleText.setLayoutParams(titleTextParams);

            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            // The list uses the same margin above and below, so on a 1920-pixel-high screen it
            // gets 43 pixels on each side.
            listParams.setMargins(menuPadding, verticalMargin, menuPadding, verticalMargin);
            recyclerView.setLayoutParams(listParams);
            // A dotted divider is drawn between the recycler rows.
            recyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));


            LinearLayout.LayoutParams slideMenuHomeParams = (LinearLayout.LayoutParams) slideMenuHome.getLayoutParams();
            slideMenuHomeParams.setMargins(menuPadding, 0, menuPadding, 0);
            slideMenuHomeParams.width = navIconSize;
            slideMenuHomeParams.height = navIconSize;
            slideMenuHome.setLayoutParams(slideMenuHomeParams);
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The token check compares the same way and reports the same number it was given
                // when it fails.
                CheckResult tokenResult = IntegrityChecks.checkToken(applicationContext, 319559102);
                int expected = tokenResult.expected();
                int actual = tokenResult.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new IntegrityException("319559102");
                }
            }
            // All three header icons route to this activity's onClick, which tells them apart by
            // view id.
            slideMenuImage.setOnClickListener(this);
            slideMenuCart.setOnClickListener(this);
            slideMenuHome.setOnClickListener(this);

            // The process check is repeated after the listeners are attached, with its own failure
            // code.
            processResult = IntegrityChecks.checkProcess(0);
            processExpected = processResult.expected();
            if (processResult.actual() != processExpected) {
                new ArrayList<>().add(processResult.details());
                throw new IntegrityException("1308042506");
            }

            boolean isLetterspacing = getResources().getBoolean(R.bool.is_letter_spacing_applied);
            if (isLetterspacing) {
                // A text scale of 1.2 stretches the title glyphs horizontally by 20% when the
                // resource flag is set.
                titleTextView.setTextScaleX(1.2f);
            }
            // A static field value is read and passed, together with an array that holds the title
            // view, to the helper called next.
            java.lang.Object fieldValue = ((java.lang.Class<?>) ClassDecoder.decode(Gravity.getAbsoluteGravity(0, 0) + 5,
                    TextUtils.indexOf("", "", 0, 0) + 42, (char) (38684 - KeyEvent.keyCodeFromString(""))))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = {titleTextView};
            try {
                java.lang.Object[] args = {this, fieldValue, views};
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class<?>) ClassDecoder.decode(5 - (ViewConfiguration.getTapTimeout() >> 16),
                        TextUtils.getOffsetBefore("", 0) + 42,
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 38684)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Static no-argument helper calls that take nothing from this activity's state.
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class<?>) ClassDecoder.decode(5 - View.getDefaultSize(0, 0), 42 - Color.blue(0),
                        (char) (38684 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))))
                        .getMethod("MediaBrowserCompat$ItemReceiver").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class<?>) ClassDecoder.decode(TextUtils.indexOf("", '0', 0) + 6,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 42,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 38685)))
                        .getMethod("IconCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (hierarchy != null) {
                invalidateOptionsMenu();
                // Without children no adapter is installed and the expandable list keeps its
                // layout visibility, but the tap handler is still attached.
                boolean hasItems = hierarchy != null
                        && (hierarchy.children != null)
                        && (! hierarchy.children.isEmpty());
                if (hasItems) {
                    List<NestedNode> itemArrayList = hierarchy.children;
                    int iconSize = this.screenWidth;
                    int height = this.screenHeight;
                    // The adapter receives the screen width and height to size its rows.
                    adapter = new MenuItemAdapter(this, itemArrayList, iconSize, height);

                    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    // When the recycler shows the items, the expandable list is hidden so that
                    // only one list is visible.
                    expandableList.setVisibility(View.GONE);
                }

                // GestureTouchHandler turns touches into onTap(position) on a listener built with
                // this activity; that listener reads hierarchy.children at the tapped position.
                recyclerView.addOnItemTouchListener(new GestureTouchHandler(this, recyclerView, new MenuItemClickListener(this)));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Looks up the views, loads state from the launching intent and prepares both dialogs and the
     * header labels. It must run after setContentView.
     */
    private void bindViews() {
        try {
            slideMenuLayout     = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImage      = (ImageView) findViewById(R.id.slideMenuImageView);

            titleTextView   = (TextView) findViewById(R.id.slideMenuTitleTextView);
            slideMenuCart       = (ImageView) findViewById(R.id.slideMenuCartImageView);
            slideMenuReset      = (TextView) findViewById(R.id.slideMenuResetTextView);
            slideMenuFilter     = (ImageView) findViewById(R.id.slideMenuFilterImageView);
            titleText           = (TextView) findViewById(R.id.titleTextView);
            recyclerView        = (RecyclerView) findViewById(R.id.itemsRecyclerView);
            findViewById(R.id.newOrderListIconImageView);
            slideMenuHome       = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            findViewById(R.id.noProductsFoundTextView);
            expandableList = (ExpandableListView) findViewById(R.id.cateringExpandableView);
            // The expandable list gets 10-pixel dividers between groups and the dotted drawable
            // between children.
            expandableList.setDividerHeight(10);
            expandableList.setChildDivider(getResources().getDrawable(R.drawable.order_take_out_list_dotted_line_divider));
            progressBarLayout = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);


            // Without extras the default hierarchy node, an empty storeId and an activityCount of
            // 0 remain.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                extras.getSerializable("category");
                baseImageUrl = extras.getString("baseImageUrl");
                // Each level receives the store under the "Store" key, the key
                // MenuItemClickListener also uses.
                this.store = (Store) extras.getSerializable("Store");
                hierarchy = (NestedNode) extras.getSerializable("hierarchy");
                storeId = extras.getString("storeId");
                activityCount = extras.getInt("activityCount");
            }

            // This throws NullPointerException if the "hierarchy" extra was missing, because
            // hierarchy is then null.
            titleTextView.setText(hierarchy.name);
            slideMenuCart.setVisibility(View.GONE);
            slideMenuReset.setVisibility(View.GONE);
            slideMenuFilter.setVisibility(View.GONE);

            titleText.setText("Pick your favorite menu.");


            // The loop stops at the first "group" child. For child types category, group,
            // category, isTopLevel turns false at index 1 and index 2 is never read. A child with
            // a null type throws NullPointerException.
            if (hierarchy.children != null && hierarchy.children.size() > 0) {
                for (int i = 0; i < hierarchy.children.size(); i++) {
                    if (hierarchy.children.get(i).type.equals("group")) {
                        isTopLevel = false;
                        break;
                    }
                }
            }

            if (isTopLevel) {
                slideMenuHome.setImageDrawable(getResources().getDrawable(R.drawable.od_category_group_menu_icon));
                ImageView slideMenuHome = this.slideMenuHome;
                // At the top level the accessibility label joins the navigation text with the
                // main-menu title text; lower levels use the single home-navigation label instead.
                java.lang.String label = getResources().getString(R.string.navigation_to_ada_text) + getResources().getString(R.string.main_menu_title_ada_text);
                try {
                    java.lang.Object[] args = {slideMenuHome, label};
                    ((java.lang.Class<?>) ClassDecoder.decode(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            46 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                slideMenuHome.setImageDrawable(getResources().getDrawable(R.drawable.titlebar_home_icon));
                ImageView slideMenuHome = this.slideMenuHome;
                java.lang.String label = getResources().getString(R.string.main_menu_home_icon_navigation_ada_text);
                try {
                    java.lang.Object[] args = {slideMenuHome, label};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((java.lang.Class<?>) ClassDecoder.decode((android.os.Process.myTid() >> 22) + 5,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                            (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            try {
                java.lang.Object[] args = {this};
                // The helper's Boolean result is unboxed, so a null return throws
                // NullPointerException here.
                useCustomDialog = (Boolean) ((java.lang.Class<?>) ClassDecoder.decode((ViewConfiguration.getScrollBarFadeDuration() >> 16)
                        + 5, 47 - (android.os.Process.myPid() >> 22),
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            isDesign1 = getResources().getBoolean(R.bool.is_design1_enabled);
            try {
                java.lang.Object[] args = {this};
                // The dialog is built now but is shown and dismissed only when isDesign1 and
                // useCustomDialog are both true.
                menuDialog = (Dialog) ((java.lang.Class<?>) ClassDecoder.decode(TextUtils.indexOf("", "", 0, 0) + 5,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView titleTextView = this.titleTextView;
            // The hierarchy name is passed to a helper together with the title view, after it was
            // already set as the title text above.
            java.lang.String title = hierarchy.name;
            try {
                java.lang.Object[] args = {titleTextView, title};
                ((java.lang.Class<?>) ClassDecoder.decode(5 - View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0') + 48,
                        (char) View.MeasureSpec.getSize(0))).getMethod("write", View.class, java.lang.String.class)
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
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Every exception is rethrown unchanged through sneakyThrow. Clicks on views other than the
     * two ids checked here are ignored.
     */
    @Override public void onClick(View v) {
        try {
            int id = v.getId();

            if (id == R.id.slideMenuImageView) {
                // The back icon behaves like the system back key.
                onBackPressed();
            } else if (id == R.id.slideMenuHomeImageView) {
                if (isTopLevel) {
                    // CLEAR_TOP together with SINGLE_TOP brings an existing HomeActivity6 in the
                    // task forward and finishes the activities above it, instead of stacking a new
                    // copy. The store is sent under the lowercase "store" key, unlike the "Store"
                    // key used elsewhere.
                    Intent intent = new Intent(MenuItemsActivity2.this, HomeActivity6.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("storeId", storeId);
                    intent.putExtra("store", store);
                    startActivity(intent);

                } else {
                    try {
                        // Below the top level, home is handled by a static helper that receives
                        // this activity.
                        java.lang.Object[] args = {this};
                        ((java.lang.Class<?>) ClassDecoder.decode(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 42,
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 38684)))
                                .getMethod("write", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Success callback for a request tag. A String switch on a null key throws a
     * NullPointerException. Keys are matched case-sensitively here, but onError ignores
     * case. An unknown key only reaches the dialog dismissal at the end.
     */
    @Override public final <T> void onSuccess(T value, java.lang.String key) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The check result is compared before any tag is handled, so a mismatch stops
                // every callback.
                WrappedCheckResult checkResult = IntegrityChecks.checkWrapped(new CheckContext(applicationContext), 0);
                int expected = checkResult.expected();
                if (checkResult.actual() != expected) {
                    new ArrayList<>().add(checkResult.details());
                    throw new IntegrityException("1011493552");
                }
            }
            switch (key) {
                case "get_menu": {
                    // Menu results need no handling here and fall through to the dialog dismissal
                    // after the switch.
                    break;
                }
                case "get_modifiers": {
                    java.lang.String response = value.toString();
                    Context modifiersBaseContext = getBaseContext();
                    Context modifiersApplicationContext = modifiersBaseContext != null ? modifiersBaseContext.getApplicationContext() : null;
                    if (modifiersApplicationContext != null) {
                        WrappedCheckResult checkResult = IntegrityChecks.checkWrapped(new CheckContext(modifiersApplicationContext), 0);
                        int expected = checkResult.expected();
                        if (checkResult.actual() != expected) {
                            new ArrayList<>().add(checkResult.details());
                            throw new IntegrityException("690128341");
                        }
                    }

                    // The dialog is dismissed before parsing. An empty response then starts no
                    // task, so nothing reopens a dialog.
                    dismissLoading();

                    if (!TextUtils.isEmpty(response)) {
                        // The response is parsed only when open dining is enabled; hasOpenDining
                        // becomes true when the parsed step has at least one item slot. A
                        // JSONException is printed and leaves hasOpenDining unchanged.
                        if (MenuItemsActivity2.this.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                FormStep menuItem = OrderParsers.MenuParser.parse(jsonObject);
                                hasOpenDining = menuItem.itemSlots != null && menuItem.itemSlots.size() > 0;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The thread-pool executor lets this task run alongside other AsyncTasks
                        // rather than queue behind them. Its constructor runs here, on the calling
                        // thread, and shows the dialog.
                        new SaveSelectionTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    break;
                }
                case "get_refresh_token_tag": {
                    // The shared ApiService session is updated from the response; a JSONException
                    // is printed and the flow still goes on to the next call.
                    try {
                        ((ApiService) ((java.lang.Class<?>) ClassDecoder.decode(5 - Color.green(0),
                                47 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (android.os.Process.myPid() >> 22))).getField("setMenu").get(null))
                                .updateSession(new JSONObject(value.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    java.lang.Object target = menuTarget;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    // The access token is read from the session after the update, so it reflects
                    // the new response when that response parsed.
                    java.lang.String accessToken = ((ApiService) ((java.lang.Class<?>) ClassDecoder.decode(
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                            48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            (char) TextUtils.getTrimmedLength(""))).getField("setMenu").get(null))
                            .getSession().getAccessToken();
                    // A missing e-mail preference becomes an empty string.
                    java.lang.String emailAddress = preferenceStore.preferences.getString("emailaddress", "");
                    try {
                        java.lang.Object[] args = {accessToken, emailAddress};
                        ((java.lang.Class<?>) ClassDecoder.decode(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                22 - KeyEvent.keyCodeFromString(""),
                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19485)))
                                .getMethod("PlaybackStateCompat$CustomAction", java.lang.String.class,
                                java.lang.String.class).invoke(target, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
                }
                case "get_auth_grant_tag": {

                    JSONObject jsonObj;
                    try {
                        // The grant is written with commit, which saves to disk before returning.
                        // A response without "authorizationGrant" throws JSONException, which is
                        // printed, and nothing is stored.
                        jsonObj = new JSONObject(value.toString());
                        java.lang.String grant = jsonObj.getString("authorizationGrant");
                        preferenceStore.preferences.edit().putString("saveODAccessToken", grant).commit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (lastCommand.equalsIgnoreCase("get_modifiers")) {
                        java.lang.Object target = menuTarget;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        java.lang.Object fieldValue = ((java.lang.Class<?>) ClassDecoder.decode(
                                5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                12 - TextUtils.getCapsMode("", 0, 0),
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getField("MediaSessionCompat$ResultReceiverWrapper").get(null);
                        java.lang.String modifierKey = this.modifierKey;
                        try {
                            java.lang.Object[] args = {fieldValue, modifierKey};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((Boolean) ((java.lang.Class<?>) ClassDecoder.decode(6
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (View.MeasureSpec.getMode(0) + 19485)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", java.lang.String.class,
                                    java.lang.String.class).invoke(target, args)).booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    break;
                }
            }

            // Runs after every key except the modifiers tag, whose save task owns the dialog.
            // Unlike dismissLoading, it checks neither isShowing nor isDestroyed.
            if (!isFinishing() && !"get_modifiers".equals(key)) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Counterpart of onSuccess for the same tags, matched ignoring case. The menu and
     * refresh-token tags only close the dialog. The auth-grant tag calls menuTarget with the
     * e-mail, grant type and refresh token. The modifiers tag hands the response to a static
     * helper. A null key throws a NullPointerException.
     */
    @Override public final void onError(java.lang.Object value, java.lang.String key) {
        try {
            if (key.equalsIgnoreCase("get_menu")) {
                // Failed menu and refresh-token requests only close the dialog.
                dismissLoading();

            } else if (key.equalsIgnoreCase("get_refresh_token_tag")) {
                dismissLoading();

            } else if (key.equalsIgnoreCase("get_auth_grant_tag")) {
                java.lang.Object target = menuTarget;
                java.lang.String emailAddress = preferenceStore.preferences.getString("emailaddress", "");
                // The client token from ApiService is sent as the grant type, along with the
                // session's refresh token and the stored e-mail.
                java.lang.String grantType = ((ApiService) ((java.lang.Class<?>) ClassDecoder.decode(
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5, (android.os.Process.myTid() >> 22) + 47,
                        (char) Color.blue(0))).getField("setMenu").get(null)).getClientToken();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                java.lang.String refreshToken = ((ApiService) ((java.lang.Class<?>) ClassDecoder.decode(5
                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                        (char) (TextUtils.indexOf("", '0', 0) + 1))).getField("setMenu").get(null))
                        .getSession().getRefreshToken();
                try {
                    java.lang.Object[] args = {emailAddress, grantType, refreshToken};
                    long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class<?>) ClassDecoder.decode(5 - View.resolveSize(0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22,
                            (char) ((groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 19485)))
                            .getMethod("read", java.lang.String.class, java.lang.String.class, java.lang.String.class)
                            .invoke(target, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (key.equalsIgnoreCase("get_modifiers")) {
                // The dialog closes first; then the response and this activity go to a static
                // helper. A null value throws NullPointerException on toString.
                dismissLoading();
                java.lang.String response = value.toString();
                try {
                    java.lang.Object[] args = {this, response};
                    ((java.lang.Class<?>) ClassDecoder.decode(5 - Color.blue(0), 42 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (38684 - (ViewConfiguration.getScrollBarSize() >> 8))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.Object.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Checks the context, then closes whichever dialog is in use. With isDesign1 and
     * useCustomDialog, only menuDialog is closed, and only while it is showing. Otherwise
     * loadingDialog is closed only if the activity is neither finishing nor destroyed and the
     * dialog is showing. It is then set to null so that a repeated call does nothing. A
     * RuntimeException from dismiss is printed and swallowed.
     */
    private void dismissLoading() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult result = IntegrityChecks.checkContext(applicationContext, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new IntegrityException("1957257035");
            }
        }
        if (isDesign1) {
            if (useCustomDialog) {
                if (menuDialog != null) {
                    if (menuDialog.isShowing()) {
                        menuDialog.dismiss();
                    }
                }
            } else {
                try {
                    if (!isFinishing()) {
                        if (loadingDialog != null) {
                            if (loadingDialog.isShowing()) {
                                if (!isDestroyed()) {
                                    loadingDialog.dismiss();
                                    loadingDialog = null;
                                }
                            }
                        }
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // This branch does the same as the non-custom design1 branch.
            try {
                if (!isFinishing()) {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            if (!isDestroyed()) {
                                loadingDialog.dismiss();
                                loadingDialog = null;
                            }
                        }
                    }
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    // Rethrows checked exceptions from reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Started only from the modifiers success path. The constructor shows a dialog, doInBackground
     * saves the response, and onPostExecute stores the store JSON and opens the next screen.
     */
    final class SaveSelectionTask extends AsyncTask<Void, Void, Void> {
        private java.lang.String selectedItem;

        public SaveSelectionTask(java.lang.String selectedItem) {
            this.selectedItem = selectedItem;
            try {
                // Both flags must be true to use menuDialog; otherwise a ProgressDialog is built
                // from the loading title and text resources.
                if (isDesign1 && useCustomDialog) {
                    if (menuDialog != null) {
                        menuDialog.show();
                    }
                } else {
                    try {
                        ProgressDialog dialog;
                        try {
                            java.lang.Object[] args = {MenuItemsActivity2.this, R.string.loading_title_label, R.string.loading_text_label};
                            dialog = (ProgressDialog) ((java.lang.Class<?>) ClassDecoder.decode(5 - (KeyEvent.getMaxKeyCode() >> 16),
                                    MotionEvent.axisFromString("") + 43, (char) ((KeyEvent.getMaxKeyCode() >> 16) + 38684)))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        loadingDialog = dialog;
                        // The dialog cannot be cancelled by the back key or by touching outside
                        // it, so only dismissLoading closes it.
                        loadingDialog.setCancelable(false);
                        loadingDialog.setCanceledOnTouchOutside(false);
                        loadingDialog.show();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override protected Void doInBackground(Void... params) {
            // commit writes synchronously, which is why it runs on the background thread.
            preferenceStore.preferences.edit().putString("SelectedItem", selectedItem).commit();
            DebugLog.flush();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // When the parsed modifiers had item slots, OrderActivity opens with combo_enable set;
            // otherwise EditFlags opens with the item image and calories.
            if (hasOpenDining) {
                Intent intent = new Intent(MenuItemsActivity2.this, OrderActivity.class);
                intent.putExtra("BackgroundImageUrl", baseImageUrl);
                intent.putExtra("MenuName", menuName);
                intent.putExtra("MenuDescription", menuDescription);
                intent.putExtra("Store", store);
                intent.putExtra("itemprice", itemPrice);
                // The quantity limits are sent as long 0; the casts make them long extras rather
                // than int extras.
                intent.putExtra("itemminquantity", (long)0);
                intent.putExtra("itemmaxquantity", (long)0);
                intent.putExtra("combo_enable", hasOpenDining);
                Gson converter = new Gson();
                java.lang.String jsonSt = "";
                if (store == null) {
                    // When there is no store, NoOpFilter.INSTANCE is serialized in its place, so
                    // the "Store" preference is always written.
                    jsonSt = converter.toJson(NoOpFilter.INSTANCE);
                } else {
                    jsonSt = converter.toJson(store, store.getClass());
                }

                // The JSON is saved with commit before startActivity, so the write has finished
                // before the next screen is launched.
                preferenceStore.preferences.edit().putString("Store", jsonSt).commit();
                // The dialog closes just before leaving, since it was kept open for the whole
                // task.
                dismissLoading();
                startActivity(intent);

                return;
            }

            Intent intent = new Intent(MenuItemsActivity2.this, EditFlags.class);
            intent.putExtra("BackgroundImageUrl", itemImageUrl);
            intent.putExtra("MenuName", menuName);
            intent.putExtra("MenuDescription", menuDescription);
            intent.putExtra("Store", store);
            intent.putExtra("itemprice", itemPrice);
            intent.putExtra("itemcalories", itemCalories);
            intent.putExtra("itemminquantity", (long)0);
            intent.putExtra("itemmaxquantity", (long)0);
            Gson converter = new Gson();
            java.lang.String jsonSt = "";
            if (store == null) {
                jsonSt = converter.toJson(NoOpFilter.INSTANCE);
            } else {
                // Passing the runtime class makes Gson serialize the store by its actual type, so
                // fields of a subclass are included.
                jsonSt = converter.toJson(store, store.getClass());
            }

            preferenceStore.preferences.edit().putString("Store", jsonSt).commit();
            dismissLoading();
            startActivity(intent);
        }
    }
}
