/*
 * Shows one product's option groups in a list that stays expanded, and checks the customer's picks
 * before leaving. onCreate first runs IntegrityChecks comparisons, each of which throws
 * CheckFailedException on a mismatch, and then reads the option lists from SharedCache using keys
 * passed in the intent. It then builds an OptionsAdapter and sizes the title bar from the screen
 * dimensions. The add button runs findUnfilledOption, findPartialOption and canProceed(true), and
 * returnResultAndFinish sends the refreshed groups back. The buy-now button collects choices from
 * fullOptions into selectedChoices, and submitProduct posts them to basketService behind a loading
 * dialog. onSuccess or onError then closes that dialog. Helper classes come from ClassLookup and
 * are invoked reflectively, and any failure inside them is unwrapped and rethrown through
 * sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Screen that lists one product's option groups in an expandable list. The add button hands the
 * selection back to the caller through setResult. The buy-now button posts the product straight to
 * the basket and opens checkout on success. It implements ValueSetter so the basket service can
 * report back through onSuccess and onError.
 */
public class BasketActivity3 extends BaseStoreActivity implements View.OnClickListener, ValueSetter {

    /**
     * Static, so its value is shared by every instance of this screen and outlives it. Each
     * onCreate overwrites it from the "is_edit_item" extra. In onCreate it picks the add button's
     * label and whether the buy-now button shows, and it is also passed to the adapter.
     */
    public static boolean isEditItem = false;
    private RelativeLayout slideMenuLayout;
    private ImageView menuImage, homeImage;
    private TextView titleView;
    /**
     * Created in onCreate and then read for the values "BasketID", "quantity",
     * "SpecialInstruction", "recipient", "productid" and "StoreId", which go into the basket
     * request and the checkout intent.
     */
    PreferenceStore preferences;
    private ExpandableListView subCategoryList;
    public Button addItemButton, byNowButton;
    private LinearLayout actionButtonsLayout;
    /**
     * Comes from the "Store" extra and is handed unchanged to checkout in onSuccess. It stays null
     * when the extra is absent.
     */
    public Store store;
    /**
     * The groups shown in the list, taken from SharedCache under the key in the "OptionsGroup"
     * extra. findUnfilledOption, findPartialOption and canProceed read this list by index, and
     * those indexes must match the adapter's group positions.
     */
    public List<ProductOption> options;
    /**
     * A second list from SharedCache, found by the "OptionsGroupFullList" key. canProceed(false)
     * checks it as well as options. The buy-now path collects the selected choices from it rather
     * than from options.
     */
    public List<ProductOption> fullOptions;
    private OptionsAdapter adapter;
    /**
     * Screen height and width in pixels, read once in onCreate. They are the base for the
     * title-bar sizes and are also passed to the adapter.
     */
    private int baseHeight, baseWidth;
    private String menuName;
    /**
     * Read from the intent and sent back unchanged in the result extras. Nothing else in this
     * class reads it.
     */
    private boolean isMultiSelectionEnabled = false;
    /**
     * Read from the "is_buy_now_enabled" extra and used only as an adapter constructor argument.
     */
    private boolean isBuyNowEnabled;
    /**
     * Created lazily on the first buy-now submission and cleared before each later one, so one
     * list object is reused across submissions.
     */
    private List<CustomizedItem> selectedChoices;
    /**
     * Built reflectively in onCreate with this activity as both Context and ValueSetter.
     * submitProduct invokes an instance method on it.
     */
    private Object basketService;
    /**
     * Created lazily by showLoadingDialog. dismissLoadingDialog sets it back to null, so the next
     * show builds a new one.
     */
    private ProgressDialog loadingDialog;
    /**
     * When both this flag and hasCompatFlag are true, showLoadingDialog and dismissLoadingDialog
     * use customDialog and never touch loadingDialog.
     */
    private boolean isDesign1Enabled;
    private boolean hasCompatFlag;
    /**
     * Built once in onCreate. dismissLoadingDialog sets it to null after dismissing it, and
     * showLoadingDialog checks for null before calling show.
     */
    private Dialog customDialog;
    /**
     * These three come from intent extras and default to 0. The two positions are echoed back in
     * the result, and selectedGroupId is passed to every per-option check in checkOptions.
     */
    private int groupPosition = 0;
    private int childPosition = 0;
    private long selectedGroupId = 0L;

    /**
     * Setup runs in a fixed order: four checks, super.onCreate and the layout, the basket service,
     * intent extras, view lookups, the adapter and dialogs, sizing, two more checks, styling,
     * listeners, one last check, the title, and then adapter attachment and group expansion. Any
     * Throwable leaves through sneakyThrow unchanged.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The whole body sits in one try, because the reflective calls below rethrow checked
        // exceptions. The outer catch passes them on through sneakyThrow without wrapping them.
        try {
            // Runtime integrity checks
            Context baseContext = getBaseContext();
            // getBaseContext can be null before the context is attached. When there is no
            // application context, the check is skipped instead of failing.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // The check returns an expected and an actual value. Any difference throws before
                // super.onCreate runs, so the activity never finishes creating itself.
                CheckResult result = IntegrityChecks.checkInstance(applicationContext, hashCode());
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 128);
                    throw new CheckFailedException("1243290373");
                }
            }
            // Each check fetches the base and application contexts again instead of reusing the
            // earlier ones.
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult result = IntegrityChecks.checkContext(applicationContext, 0, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 2);
                    throw new CheckFailedException("1243290373");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult result = IntegrityChecks.checkKey(applicationContext, 1243290373);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new CheckFailedException("1243290373");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            String secondary = "";
            if (applicationContext != null) {
                // The second argument is the number of entries in the app's private files
                // directory, as returned by fileList().
                FileCheckResult fileResult = IntegrityChecks.checkFiles(applicationContext,
                        applicationContext.fileList().length);
                int expected = fileResult.expected();
                if (fileResult.actual() != expected) {
                    // On a mismatch, the primary and secondary entries are each joined with ", "
                    // and wrapped in parentheses. For example, entries a and b give "(a, b)", and
                    // a null collection gives "()". The exception is thrown afterwards whatever
                    // the lists contain.
                    List<String> details = new ArrayList<>();
                    String primary;
                    if (fileResult.primaryEntries() != null) {
                        Iterator<String> iterator = fileResult.primaryEntries().iterator();
                        primary = "";
                        while (iterator.hasNext()) {
                            primary = primary + iterator.next();
                            if (iterator.hasNext()) {
                                primary = primary + ", ";
                            }
                        }
                    } else {
                        primary = "";
                    }
                    details.add("(" + primary + ")");
                    if (fileResult.secondaryEntries() != null) {
                        Iterator<String> iterator = fileResult.secondaryEntries().iterator();
                        while (iterator.hasNext()) {
                            secondary = secondary + iterator.next();
                            if (iterator.hasNext()) {
                                secondary = secondary + ", ";
                            }
                        }
                    }
                    details.add("(" + secondary + ")");
                    throw new CheckFailedException("1243290373");
                }
            }

            // The base class's onCreate runs only after all four checks have passed.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_sub_category);

            // The basket service class is resolved at runtime
            String simpleName = getClass().getSimpleName();
            Object service;
            try {
                // This activity is passed both as the Context and as the ValueSetter, so the
                // service's results arrive in onSuccess and onError. The simple class name is the
                // third argument.
                Object[] args = {this, this, simpleName};
                // The three ClassLookup.find arguments are computed from platform calls. The class
                // they select is then built through its (Context, ValueSetter, String)
                // constructor.
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                service = ((Class<?>) ClassLookup.find((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                        (android.os.Process.myPid() >> 22) + 22, (char) (19485 - View.getDefaultSize(0, 0))))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // A reflective call wraps an exception from the called code in a wrapper whose
                // cause is the real exception, so the cause is rethrown when there is one. A
                // lookup failure usually has no cause, so the original exception is rethrown.
                // Every reflective block below repeats this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stored for submitProduct, which posts the basket request through it.
            basketService = service;

            new ArrayList<>();
            preferences = new PreferenceStore(this);
            // The screen size comes from the base activity and drives every ratio-based size
            // below.
            baseHeight = getScreenHeight();
            baseWidth = getScreenWidth();
            if (getIntent() != null) {
                // Positions and IDs default to 0 when the extras are missing.
                groupPosition = getIntent().getIntExtra("OptionsGroupPosition", 0);
                childPosition = getIntent().getIntExtra("OptionsGroupChildPosition", 0);
                selectedGroupId = getIntent().getLongExtra("SelectedGroupID", 0L);
                getIntent().getLongExtra("SelectedChildID", 0L);
                menuName = getIntent().getStringExtra("MenuName");
                // The default key is -1. The cached list must exist, because size() is called on
                // it straight away and a missing entry throws NullPointerException here.
                int key = getIntent().getIntExtra("OptionsGroup", -1);
                SharedCache.getInstance();
                options = (List<ProductOption>) SharedCache.get(key);
                options.size();
                SharedCache.getInstance();
                isMultiSelectionEnabled = getIntent().getBooleanExtra("isMultiSelectionEnable", false);
                key = getIntent().getIntExtra("OptionsGroupFullList", -1);
                SharedCache.getInstance();
                fullOptions = (List<ProductOption>) SharedCache.get(key);
                // Read back as a Serializable and passed on unchanged to checkout in onSuccess.
                store = (Store) getIntent().getSerializableExtra("Store");
                // The static isEditItem is overwritten on every launch, so the value of the most
                // recent launch wins.
                isEditItem = getIntent().getBooleanExtra("is_edit_item", false);
                isBuyNowEnabled = getIntent().getBooleanExtra("is_buy_now_enabled", false);
            } else {
                // When there is no intent, both lists start empty. The adapter then has no groups
                // and every validation loop returns at once.
                options = new ArrayList<>();
                fullOptions = new ArrayList<>();
            }

            // All of these views must be in activity_sub_category. The layout-param casts below
            // also assume particular parent types for them.
            slideMenuLayout = findViewById(R.id.slideMenuLayout);
            menuImage = findViewById(R.id.slideMenuImageView);
            titleView = findViewById(R.id.slideMenuTitleTextView);
            homeImage = findViewById(R.id.slideMenuHomeImageView);
            subCategoryList = findViewById(R.id.subCategoryRecyclerView);
            addItemButton = findViewById(R.id.addItemButton);
            byNowButton = findViewById(R.id.byNowButton);
            actionButtonsLayout = findViewById(R.id.actionButtonsLinearLayout);
            // splitBackground is a Boolean object. The null checks let it unbox safely, so hasBg
            // is true only when the config exists and the flag is set to true.
            AppConfig appConfig = getAppConfig();
            boolean hasBg = appConfig != null
                    && appConfig.splitBackground != null
                    && appConfig.splitBackground;
            // The adapter gets this activity twice, the options list, the background flag, the
            // screen size and the two mode flags. Later code reads its groups, selections and
            // counts.
            adapter = new OptionsAdapter(this, this, options, hasBg, baseWidth, baseHeight, isBuyNowEnabled, isEditItem);
            boolean compatFlag;
            // A static Boolean helper is called with the activity. Its result becomes
            // hasCompatFlag, which with isDesign1Enabled decides which loading dialog is used.
            try {
                Object[] args = {this};
                compatFlag = (Boolean) ((Class<?>) ClassLookup.find(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        View.getDefaultSize(0, 0) + 47, (char) TextUtils.getOffsetAfter("", 0)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hasCompatFlag = compatFlag;
            isDesign1Enabled = this.getResources().getBoolean(R.bool.is_design1_enabled);
            // A static factory builds the custom dialog from this Context. It is kept for
            // showLoadingDialog whether or not the design path ends up using it.
            Dialog dialog;
            try {
                Object[] args = {this};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                dialog = (Dialog) ((Class<?>) ClassLookup.find((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 6, View.resolveSizeAndState(0, 0, 0) + 47,
                        (char) (TextUtils.lastIndexOf("", '0') + 1)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            customDialog = dialog;
            // Edit mode relabels the add button to update the basket and hides buy-now. Otherwise
            // the add label is used and buy-now is shown.
            if(isEditItem) {
                addItemButton.setText(this.getResources().getString(R.string.update_basket_button_text));
                byNowButton.setVisibility(View.GONE);
            } else {
                addItemButton.setText(this.getResources().getString(R.string.add_item_button_label_text));
                byNowButton.setVisibility(View.VISIBLE);
            }

            // Sizes are fractions of the screen, and the int cast drops any fraction. On a
            // 1080×1920 screen, the title height is 1920×0.0821=157.6→157, the padding is
            // 1080×0.037=39.96→39, the menu icon is 66.6→66, and the home icon is 93.3→93 pixels.
            double titleHeightRatio = 0.0821;
            double titleLeftPadRatio = 0.037;
            double titleIconSizeRatio = 0.0617;
            double titleHomeIconSizeRatio = 0.0864;
            int menuTitleHeight = (int) (baseHeight * titleHeightRatio);
            int menuTitleLeftPadding = (int) (baseWidth * titleLeftPadRatio);
            int menuTileIconSize = (int) (baseWidth * titleIconSizeRatio);
            int menuTileHomeIconSize = (int) (baseWidth * titleHomeIconSizeRatio);
            // The cast assumes slideMenuLayout sits in a LinearLayout. A different parent in the
            // layout would throw ClassCastException here, and the same applies to the
            // RelativeLayout and LinearLayout casts below.
            LinearLayout.LayoutParams slideMenuParms = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            slideMenuParms.height = menuTitleHeight;
            slideMenuLayout.setLayoutParams(slideMenuParms);
            RelativeLayout.LayoutParams menuImageLayoutParams = (RelativeLayout.LayoutParams) menuImage.getLayoutParams();
            // The same left padding is used on both sides of each icon, so the icon area is its
            // size plus twice the padding.
            menuImageLayoutParams.setMargins(menuTitleLeftPadding, 0, menuTitleLeftPadding, 0);
            menuImageLayoutParams.width = menuTileIconSize;
            menuImageLayoutParams.height = menuTileIconSize;
            menuImage.setLayoutParams(menuImageLayoutParams);
            LinearLayout.LayoutParams homeImageLayoutParams = (LinearLayout.LayoutParams) homeImage.getLayoutParams();
            homeImageLayoutParams.setMargins(menuTitleLeftPadding, 0, menuTitleLeftPadding, 0);
            homeImageLayoutParams.width = menuTileHomeIconSize;
            homeImageLayoutParams.height = menuTileHomeIconSize;
            homeImage.setLayoutParams(homeImageLayoutParams);
            // The home icon gets focus when the screen opens.
            homeImage.requestFocus();
            String homeNote = this.getResources().getString(R.string.ada_voice_note_for_home);
            try {
                // A static helper receives the home icon, the string resource and the values
                // "button" and false.
                Object[] args = {homeImage, homeNote, "button", false};
                int classIndex = Color.blue(0) + 5;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassLookup.find(classIndex, 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The action-button bar is given the same height as the title bar.
            RelativeLayout.LayoutParams actionButtonsLayoutParms = (RelativeLayout.LayoutParams) actionButtonsLayout.getLayoutParams();
            actionButtonsLayoutParms.height = menuTitleHeight;
            actionButtonsLayout.setLayoutParams(actionButtonsLayoutParms);
            // These checks run again after layout setup. A mismatch in either the environment or
            // the process result throws CheckFailedException, with the detail only collected.
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                EnvironmentCheckResult envResult = IntegrityChecks.checkEnvironment(new CheckContext(applicationContext), 0);
                int expected = envResult.expected();
                if (envResult.actual() != expected) {
                    new ArrayList<>().add(envResult.detail());
                    throw new CheckFailedException("1379841793");
                }
            }
            ProcessCheckResult processResult = IntegrityChecks.checkProcess(0);
            int processExpected = processResult.expected();
            if (processResult.actual() != processExpected) {
                new ArrayList<>().add(processResult.detail());
                throw new CheckFailedException("1379841793");
            }
            // When the resource flag is on, the title and both buttons are stretched horizontally
            // by 20 percent.
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                titleView.setTextScaleX(1.2f);
                addItemButton.setTextScaleX(1.2f);
                byNowButton.setTextScaleX(1.2f);
            }
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // A static field read by reflection from a looked-up class becomes the second argument
            // of the styling call that follows.
            Object styleKey = ((Class<?>) ClassLookup.find(5
                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                    42 - TextUtils.indexOf("", "", 0, 0), (char) (38683 - MotionEvent.axisFromString(""))))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] styledViews = {titleView, addItemButton, byNowButton};
            try {
                // The styling helper takes this Context, the key read above and the three views
                // that get styled.
                Object[] args = {this, styleKey, styledViews};
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int classIndex = 6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                int classGroup = 42 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ClassLookup.find(classIndex, classGroup,
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38683)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The menu icon is hidden while the home icon stays visible. onClick has no branch for
            // the menu icon's id, so a click on it does nothing.
            menuImage.setVisibility(View.GONE);
            homeImage.setVisibility(View.VISIBLE);
            menuImage.setOnClickListener(this);
            homeImage.setOnClickListener(this);
            addItemButton.setOnClickListener(this);
            byNowButton.setOnClickListener(this);
            // The environment check is repeated once more before the title is set.
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                EnvironmentCheckResult envResult = IntegrityChecks.checkEnvironment(new CheckContext(applicationContext), 0);
                int expected = envResult.expected();
                if (envResult.actual() != expected) {
                    new ArrayList<>().add(envResult.detail());
                    throw new CheckFailedException("1977109273");
                }
            }
            // The title comes from the "MenuName" extra.
            titleView.setText(menuName);
            try {
                // The same static helper used for the home icon is called here with the title
                // view, the menu name, an empty string and true.
                Object[] args = {titleView, menuName, "", true};
                ((Class<?>) ClassLookup.find(-16777211 - Color.rgb(0, 0, 0),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
                        (char) (-1 - TextUtils.indexOf("", '0'))))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The adapter must be attached before expandAllGroups runs, because that method reads
            // its group count. GroupClickListener consumes group clicks, so groups cannot be
            // collapsed by tapping them.
            subCategoryList.setAdapter(adapter);
            subCategoryList.setOnGroupClickListener(new GroupClickListener());
            expandAllGroups();
        } catch (Throwable t) {
            // Rethrows checked and unchecked throwables alike, without wrapping them.
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs the environment and process checks, then expands every group. With three groups, the
     * loop runs for positions 1 to 3 and expands indexes 0, 1 and 2.
     */
    private void expandAllGroups(){
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            EnvironmentCheckResult envResult = IntegrityChecks.checkEnvironment(new CheckContext(applicationContext), 0);
            int expected = envResult.expected();
            if (envResult.actual() != expected) {
                new ArrayList<>().add(envResult.detail());
                throw new CheckFailedException("533022984");
            }
        }
        ProcessCheckResult processResult = IntegrityChecks.checkProcess(0);
        int processExpected = processResult.expected();
        if (processResult.actual() != processExpected) {
            new ArrayList<>().add(processResult.detail());
            throw new CheckFailedException("533022984");
        }
        // This must run after setAdapter. With zero groups the loop does not run.
        int groupCount = adapter.getGroupCount();
        for (int position = 1; position <= groupCount; position++) {
            subCategoryList.expandGroup(position - 1);
        }
    }

    /**
     * Sends the refreshed groups back to the caller with result code 1 and closes the screen. The
     * refreshGroups result must be Serializable, or the cast throws ClassCastException.
     * "AnyItemSelected" is always true here.
     */
    private void returnResultAndFinish() {
        Intent result = new Intent();
        result.putExtra("OptionsGroup",
                (Serializable) adapter.refreshGroups());
        result.putExtra("OptionsGroupPosition", groupPosition);
        result.putExtra("OptionsGroupChildPosition", childPosition);
        result.putExtra("AnyItemSelected", true);
        result.putExtra("isMultiSelectionEnable", isMultiSelectionEnabled);
        setResult(1, result);
        finish();
    }

    /**
     * refreshGroups is always called first, and its return value is ignored here. With shownOnly
     * true only options is checked. Otherwise fullOptions must also pass, and the && skips it when
     * options already fails.
     */
    public final boolean canProceed(boolean shownOnly) {
        adapter.refreshGroups();
        if (shownOnly) {
            return checkOptions(this, options);
        } else {
            return checkOptions(this, options) && checkOptions(this, fullOptions);
        }
    }

    /**
     * Returns the first option, in list order, whose checked count is above its maximum. Only
     * mandatory options or those with a checked child are looked at. An empty or "null" maxSelects
     * is skipped, and a parsed maximum of 0 or less is ignored. It returns null when no option
     * breaks the rule.
     */
    private ProductOption findPartialOption() {
        try {
            int sel;
            String max;
            for (int idx = 0; idx < options.size(); idx++) {
                ProductOption option = options.get(idx);
                if (option.mandatory
                        || adapter.hasChecked(idx)) {
                    max = option.maxSelects;
                    if (!TextUtils.isEmpty(max) && !max.equalsIgnoreCase("null")) {
                        int maxSelectionCount;
                        try {
                            Object[] args = {max};
                            // A static helper turns the maxSelects string into an Integer.
                            maxSelectionCount = (Integer) ((Class<?>) ClassLookup.find((ViewConfiguration.getTapTimeout() >> 16) + 5,
                                    TextUtils.getCapsMode("", 0, 0) + 42, (char) (38684 - TextUtils.indexOf("", "", 0, 0))))
                                    .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // For example, if maxSelects is "2" and the adapter counts 3 checked
                        // children, then 2 < 3 and the option is returned. With 2 checked it
                        // passes.
                        if (maxSelectionCount > 0) {
                            sel = adapter.countChecked(idx);
                            if (maxSelectionCount < sel) {
                                return option;
                            }
                        }
                    }
                }
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Runs the process check, then returns the first option, in list order, whose selection count
     * is below its minimum. It returns null when every option meets its minimum.
     */
    private ProductOption findUnfilledOption() {
        try {
            ProcessCheckResult processResult = IntegrityChecks.checkProcess(0);
            int processExpected = processResult.expected();
            if (processResult.actual() != processExpected) {
                new ArrayList<>().add(processResult.detail());
                throw new CheckFailedException("-1620658945");
            }
            for (int idx = 0; idx < options.size(); idx++) {
                ProductOption option = options.get(idx);
                // Options that are mandatory or already have a checked child are always checked.
                // Any other option is checked only when its minSelects is non-empty and not
                // "null".
                if (option.mandatory
                        || adapter.hasChecked(idx)) {

                } else {
                    String min = option.minSelects;
                    if (!(!TextUtils.isEmpty(min) && !min.equalsIgnoreCase("null"))) {
                        continue;// No minimum rule, skip it
                    }
                }
                // The value parsed here is minSelects, even though the variable is called max. For
                // mandatory or checked options it goes to the parser as it is, even when empty.
                String max = option.minSelects;
                int maxSelectionCount;
                try {
                    Object[] args = {max};
                    maxSelectionCount = (Integer) ((Class<?>) ClassLookup.find(4 - TextUtils.indexOf("", '0', 0, 0),
                            41 - TextUtils.lastIndexOf("", '0', 0),
                            (char) (38684 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A minimum of 0 or more goes on to the count comparison, and a negative parsed
                // result skips the option.
                if (maxSelectionCount >= 0) {
                    List<MenuItem> items = option.options;
                    int actual;
                    try {
                        Object[] args = {this, items};
                        // A static helper takes this Context and the option's items and returns a
                        // count that is compared with the minimum.
                        actual = (Integer) ((Class<?>) ClassLookup.find(TextUtils.indexOf("", '0') + 6,
                                41 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (38684 - TextUtils.getTrimmedLength(""))))
                                .getMethod("write", Context.class, List.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The option is returned only when both counts are below the minimum. For
                    // example, with minSelects "2", a helper count of 1 and 1 checked child, it
                    // fails. If either count reaches 2, it passes.
                    if (actual < maxSelectionCount
                            && adapter.countChecked(idx) < maxSelectionCount) {
                        return option;
                    }
                }
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Does nothing, and shows no dialog, when BasketID is empty. Otherwise it builds
     * {"products":[{productid, quantity, specialinstructions, recipient, choices:[{choiceid,
     * quantity, customfields:[]}]}]}, shows the loading dialog and hands the basket ID and JSON to
     * basketService. choices must not be null. Null entries in it are skipped.
     */
    private void submitProduct(String productId, List<CustomizedItem> choices) {
        try {
            String basketGuid = preferences.sharedPreferences.getString("BasketID", "");
            if (!TextUtils.isEmpty(basketGuid)) {
                JSONObject jsonObject = new JSONObject();
                JSONObject productInfo = new JSONObject();
                JSONArray array = new JSONArray();
                try {
                    productInfo.put("productid", productId);
                    // The quantity is stored as the string from preferences, or "" if there is
                    // none.
                    productInfo.put("quantity", preferences.sharedPreferences.getString("quantity",
                            ""));
                    String spcIns = preferences.sharedPreferences.getString("SpecialInstruction",
                            "");
                    productInfo.put("specialinstructions", spcIns);
                    String recipient = preferences.sharedPreferences.getString("recipient",
                            "");
                    productInfo.put("recipient", recipient);

                    JSONArray items = new JSONArray();
                    JSONObject choice = null;
                    List<CustomizedItem> list = choices;
                    // Each chosen item becomes one object with an empty customfields array, in the
                    // order of the choices list.
                    for (CustomizedItem cusItem : list) {
                        if (cusItem != null) {
                            choice = new JSONObject();
                            choice.put("choiceid", cusItem.id);
                            choice.put("quantity", cusItem.quantity);

                            JSONArray custIds = new JSONArray();
                            choice.put("customfields", custIds);

                            items.put(choice);
                        }
                    }

                    productInfo.put("choices", items);
                    array.put(productInfo);
                    jsonObject.put("products", array);
                } catch (JSONException e) {
                }

                // Shown before the request goes out; onSuccess and onError dismiss it.
                showLoadingDialog();

                Object object = this.basketService;
                // BasketID is read again here and sent with the request. Without another write
                // between the two reads, it equals the value checked above.
                String basketId = preferences.sharedPreferences.getString("BasketID", "");
                try {
                    // Unlike the static helpers, this method is invoked on the basketService
                    // instance. Its Boolean result is unboxed and then dropped.
                    Object[] args = {basketId, jsonObject};
                    int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Boolean) ((Class<?>) ClassLookup.find(classIndex,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 22,
                            (char) (19485 - (ViewConfiguration.getTouchSlop() >> 8))))
                            .getMethod("IconCompatParcelizer", String.class, JSONObject.class).invoke(object, args))
                            .booleanValue();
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
     * On the design path, the custom dialog is shown if it still exists. Otherwise a
     * ProgressDialog is created on first use or reused. RuntimeExceptions from creating or showing
     * it are printed, not thrown.
     */
    private void showLoadingDialog() {
        try {
            if (isDesign1Enabled && hasCompatFlag) {
                if (customDialog != null) {
                    customDialog.show();
                }
                return;
            }
            try {
                if (loadingDialog == null) {
                    ProgressDialog dialog;
                    try {
                        // A static factory builds the ProgressDialog from this Context and the
                        // title and message string resource IDs.
                        Object[] args = {this, R.string.loading_title_label, R.string.loading_text_label};
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        dialog = (ProgressDialog) ((Class<?>) ClassLookup.find((convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                                ExpandableListView.getPackedPositionChild(0L) + 43,
                                (char) (38684 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loadingDialog = dialog;
                    // Back presses and outside touches cannot cancel the dialog, so only
                    // dismissLoadingDialog closes it.
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                    loadingDialog.show();
                } else
                    loadingDialog.show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Dismisses only a dialog that is currently showing, then drops the reference. A later show on
     * the ProgressDialog path therefore builds a new dialog.
     */
    private void dismissLoadingDialog() {
        if (isDesign1Enabled && hasCompatFlag) {
            if (customDialog != null && customDialog.isShowing()) {
                // On this path customDialog becomes null, and showLoadingDialog skips a null
                // customDialog.
                customDialog.dismiss();
                customDialog = null;
            }
            return;
        }
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs two passes over the list, each asking a different static helper about every option with
     * this Context and selectedGroupId. It returns false at the first option either helper
     * rejects. All of the first pass finishes before the second pass starts, and an empty list
     * returns true.
     */
    private boolean checkOptions(Context context, List<ProductOption> optionsToCheck) {
        try {
            for (int i = 0; i < optionsToCheck.size(); i++) {
                ProductOption option = optionsToCheck.get(i);
                long groupId = selectedGroupId;
                boolean filled;
                try {
                    Object[] args = {context, option, groupId};
                    filled = (Boolean) ((Class<?>) ClassLookup.find(View.MeasureSpec.getSize(0) + 5,
                            42 - TextUtils.indexOf("", "", 0, 0), (char) (38684 - View.resolveSizeAndState(0, 0, 0))))
                            .getMethod("IconCompatParcelizer", Context.class, ProductOption.class, long.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!filled) {
                    return false;
                }
            }
            for (int j = 0; j < optionsToCheck.size(); j++) {
                ProductOption option = optionsToCheck.get(j);
                long groupId = selectedGroupId;
                boolean filled;
                try {
                    Object[] args = {context, option, groupId};
                    filled = (Boolean) ((Class<?>) ClassLookup.find((ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24) + 5, 41 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) (38683 - android.os.Process.getGidForName(""))))
                            .getMethod("write", Context.class, ProductOption.class, long.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!filled) {
                    return false;
                }
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Dispatches on the view id: the add button, the buy-now button or the home icon. Any other
     * id, such as the menu icon's, does nothing. Failures leave through sneakyThrow.
     */
    @Override
    public void onClick(View view) {
        try {
            if (view.getId() == R.id.addItemButton) {
                // Both searches run before either result is used, so the process check inside
                // findUnfilledOption always runs. An unfilled minimum is reported before an
                // exceeded maximum.
                ProductOption unfilledOption = findUnfilledOption();
                ProductOption partialUnfilledOption = findPartialOption();
                if (unfilledOption != null) {

                    // An empty, "null" or "0" minimum is shown as "1". For example, minSelects "0"
                    // on a group described as Toppings gives "Please select minimum 1 options for
                    // Toppings".
                    String minimum = unfilledOption.minSelects;
                    if (TextUtils.isEmpty(minimum)
                            || minimum.equalsIgnoreCase("null")
                            || minimum.equalsIgnoreCase("0")) {
                        minimum = "1";
                    }
                    String msgText = "Please select minimum "
                            + minimum
                            + " options for "
                            + unfilledOption.description;
                    try {
                        // A static helper shows the message with this Context.
                        Object[] args = {this, msgText};
                        ((Class<?>) ClassLookup.find((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                ExpandableListView.getPackedPositionChild(0L) + 43,
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 38684)))
                                .getMethod("MediaMetadataCompat", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (partialUnfilledOption != null) {
                    // Only an empty minimum becomes "1" here, and maxSelects is printed as it is.
                    // For example, "" and "3" give "Please select between 1 and 3 options for …".
                    String minimum = partialUnfilledOption.minSelects;
                    if (TextUtils.isEmpty(minimum)) {
                        minimum = "1";
                    }
                    String maximum = partialUnfilledOption.maxSelects;
                    String msgText = "Please select between "
                            + minimum
                            + " and "
                            + maximum
                            + " options for "
                            + partialUnfilledOption.description;
                    try {
                        Object[] args = {this, msgText};
                        ((Class<?>) ClassLookup.find(Color.green(0) + 5, 42 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (38684 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))))
                                .getMethod("MediaMetadataCompat", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (adapter.hasPendingSelection() && getResources().getBoolean(R.bool.is_Olo_AlertDescription_Seekbar_Checkbox_Enabled)) {
                    AlertDialogFragment.showWithActions(this,
                            "", getResources().getString(R.string.themeOne_Olo_AlertDescription_Seekbar_Checkbox),
                            "Proceed", "Cancel", AlertDialogFragment.ModelType.ALERTDELETE,
                            new DialogActionListener() {
                                @Override
                                public void onDialogAction(int which, Dialog objects1) {
                                    // On Proceed, the screen returns only if canProceed(true)
                                    // passes. The dialog is dismissed either way.
                                    if (which == R.id.confirm_yes_btn) {
                                        if (canProceed(true)) {
                                            returnResultAndFinish();
                                        }
                                        objects1.dismiss();
                                    } else if (which == R.id.confirm_no_btn) {
                                        objects1.dismiss();
                                    }
                                }
                            });
                } else {
                    // With no pending selection, or with the flag off, validation runs directly
                    // and a pass returns the result.
                    if (canProceed(true)) {
                        returnResultAndFinish();
                    }
                }
            } else if (view.getId() == R.id.byNowButton) {
                // A static helper decides from this Context whether buy-now may go ahead. If it
                // says no, another helper is called with the Context and the click ends there.
                boolean canBuyNow;
                try {
                    Object[] args = {this};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int classIndex = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int classGroup = MotionEvent.axisFromString("") + 43;
                    float maxVolume = AudioTrack.getMaxVolume();
                    canBuyNow = (Boolean) ((Class<?>) ClassLookup.find(classIndex, classGroup,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 38683)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!canBuyNow) {
                    try {
                        Object[] args = {this};
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class<?>) ClassLookup.find(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                42 - Color.red(0), (char) (38683 - TextUtils.indexOf("", '0'))))
                                .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The same two searches as for the add button. Here an empty or "null" minimum
                // becomes "1", but "0" is shown as it is.
                ProductOption unfilledOption = findUnfilledOption();
                ProductOption partialUnfilledOption = findPartialOption();
                if (unfilledOption != null) {
                    String minimum = unfilledOption.minSelects;
                    if (TextUtils.isEmpty(minimum) ||
                            minimum.equalsIgnoreCase("null")) {
                        minimum = "1";
                    }
                    String msgText = "Please select minimum "
                            + minimum
                            + " options for "
                            + unfilledOption.description;
                    try {
                        Object[] args = {this, msgText};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class<?>) ClassLookup.find((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                + 4, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42,
                                (char) (38683 - MotionEvent.axisFromString(""))))
                                .getMethod("MediaMetadataCompat", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (partialUnfilledOption != null) {

                    // Only an empty minimum becomes "1" in the range message, and maxSelects is
                    // shown as it is.
                    String minimum = partialUnfilledOption.minSelects;
                    if (TextUtils.isEmpty(minimum)) {
                        minimum = "1";
                    }
                    String maximum = partialUnfilledOption.maxSelects;
                    String msgText = "Please select between "
                            + minimum
                            + " and "
                            + maximum
                            + " options for "
                            + partialUnfilledOption.description;
                    try {
                        Object[] args = {this, msgText};
                        ((Class<?>) ClassLookup.find((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                42 - TextUtils.getTrimmedLength(""), (char) (KeyEvent.normalizeMetaState(0) + 38684)))
                                .getMethod("MediaMetadataCompat", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (adapter.hasPendingSelection() && getResources().getBoolean(R.bool.is_Olo_AlertDescription_Seekbar_Checkbox_Enabled)) {
                    AlertDialogFragment.showWithActions(this,
                            "", getResources().getString(R.string.themeOne_Olo_AlertDescription_Seekbar_Checkbox),
                            "Proceed", "Cancel", AlertDialogFragment.ModelType.ALERTDELETE,
                            new DialogActionListener() {
                                @Override
                                public void onDialogAction(int which, Dialog objects1) {
                                    try {
                                        if (which == R.id.confirm_yes_btn) {
                                            // Buy-now checks both options and fullOptions before
                                            // submitting.
                                            if (canProceed(false)) {

                                                // The product ID comes from preferences and not from
                                                // the intent.
                                                String productid = preferences
                                                        .sharedPreferences.getString("productid", "");
                                                // The list is reused and emptied before each
                                                // collection, so choices from an earlier submission
                                                // do not carry over.
                                                if (selectedChoices == null)
                                                    selectedChoices = new ArrayList<>();
                                                else selectedChoices.clear();
                                                List<ProductOption> parents = fullOptions;
                                                List<CustomizedItem> choices = selectedChoices;
                                                // Collects the chosen items of all option groups into choices
                                                try {
                                                    Object[] args = {parents, choices};
                                                    int classIndex = Color.rgb(0, 0, 0) + 16777221;
                                                    int classGroup = 42 - View.MeasureSpec.getSize(0);
                                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                    ((Class<?>) ClassLookup.find(classIndex, classGroup,
                                                            (char) (38685 - (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1))))
                                                            .getMethod("write", List.class, List.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }

                                                // Posts the collected choices. The dialog is
                                                // dismissed right after, while the request runs and
                                                // the loading dialog is up.
                                                submitProduct(productid, selectedChoices);


                                            }
                                            objects1.dismiss();
                                        } else if (which == R.id.confirm_no_btn) {
                                            objects1.dismiss();
                                        }
                                    } catch (Throwable t) {
                                        throw sneakyThrow(t);
                                    }
                                }
                            });
                } else {
                    // Without a pending-selection confirm, the same checks, collection and
                    // submission run at once.
                    if (canProceed(false)) {

                        String productid = preferences.sharedPreferences.getString("productid", "");
                        if (selectedChoices == null)
                            selectedChoices = new ArrayList<>();
                        else selectedChoices.clear();
                        List<ProductOption> parents = fullOptions;
                        List<CustomizedItem> choices = selectedChoices;
                        // Collects the chosen items of all option groups into choices
                        try {
                            // A static helper fills choices from the fullOptions groups.
                            Object[] args = {parents, choices};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int classIndex = 5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            int classGroup = (ViewConfiguration.getTapTimeout() >> 16) + 42;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ((Class<?>) ClassLookup.find(classIndex, classGroup,
                                    (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 38684)))
                                    .getMethod("write", List.class, List.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        submitProduct(productid, selectedChoices);


                    }
                }
            } else if (view.getId() == R.id.slideMenuHomeImageView) {
                // The home icon hands this Activity to a static helper.
                try {
                    Object[] args = {this};
                    ((Class<?>) ClassLookup.find(View.resolveSizeAndState(0, 0, 0) + 5,
                            41 - ExpandableListView.getPackedPositionChild(0L),
                            (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 38684)))
                            .getMethod("write", Activity.class).invoke(null, args);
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
     * Handles only request code 1 with non-null data. When an item was picked, it marks that child
     * as selected in the adapter's selections and refreshes the list. Position extras default to
     * 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                int groupPos = data.getIntExtra("OptionsGroupPosition", 0);
                int childPos = data.getIntExtra("OptionsGroupChildPosition", 0);

                boolean isAnyItemSelected = data.getBooleanExtra("AnyItemSelected", false);
                // The "OptionsGroup" list and the multi-selection flag are read but not used.
                data.getParcelableArrayListExtra("OptionsGroup");
                data.getBooleanExtra("isMultiSelectionEnable", false);
                if (isAnyItemSelected) {
                    OptionsAdapter optionsAdapter = adapter;
                    // Any pick clears the adapter's initialState flag.
                    optionsAdapter.initialState = false;
                    String max = optionsAdapter.groups.get(groupPos).maxSelects;
                    // Mandatory and single-choice groups keep only the newly chosen item
                    if (optionsAdapter.groups.get(groupPos).mandatory
                            || !(TextUtils.isEmpty(max) || max.equalsIgnoreCase("null")
                            || OptionsAdapter.parseOrNegative(max) != 1)) {
                        boolean[] previous = optionsAdapter.selections.get(groupPos);
                        if (previous != null) {
                            for (int i = 0; i < previous.length; i++) {
                                previous[i] = false;
                            }
                        }
                    }
                    // selections maps a group position to a boolean array with one slot per child.
                    // childPos must be inside that array. When there is no array, nothing is
                    // marked and null is stored back.
                    boolean[] selected = optionsAdapter.selections.get(groupPos);
                    if (selected != null) {
                        selected[childPos] = true;
                    }
                    optionsAdapter.selections.put(groupPos, selected);
                    optionsAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Runs the environment check, then hands options to a static helper before the normal back
     * handling closes the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                EnvironmentCheckResult envResult = IntegrityChecks.checkEnvironment(new CheckContext(applicationContext), 0);
                int expected = envResult.expected();
                if (envResult.actual() != expected) {
                    new ArrayList<>().add(envResult.detail());
                    throw new CheckFailedException("19038652");
                }
            }

            List<ProductOption> options1 = options;
            try {
                Object[] args = {options1};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassLookup.find(4
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        42 - (android.os.Process.myPid() >> 22), (char) (TextUtils.getOffsetAfter("", 0) + 38684)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", List.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            super.onBackPressed();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The loading dialog is dismissed for every tag. Only "add_product_to_basket_tag" reaches the
     * handler, and tag must not be null.
     */
    @Override
    public final void onError(Object error, String tag) {
        // The environment check runs before the dialog is dismissed, so a failing check leaves the
        // loading dialog open.
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                EnvironmentCheckResult envResult = IntegrityChecks.checkEnvironment(new CheckContext(applicationContext), 0);
                int expected = envResult.expected();
                if (envResult.actual() != expected) {
                    new ArrayList<>().add(envResult.detail());
                    throw new CheckFailedException("1512797237");
                }
            }
            dismissLoadingDialog();
            if (tag.equals("add_product_to_basket_tag")) {
                try {
                    // A static helper receives this Context and the service's error object.
                    Object[] args = {this, error};
                    int classIndex = View.MeasureSpec.getMode(0) + 5;
                    int classGroup = (android.os.Process.myTid() >> 22) + 42;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassLookup.find(classIndex, classGroup,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38683)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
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
     * Dismisses the loading dialog first for every tag. For "add_product_to_basket_tag", the
     * receipt's text is parsed as JSON. A non-empty "errors" array stops here after reporting its
     * first entry, and anything else goes on to checkout. tag must not be null.
     */
    @Override
    public final <T> void onSuccess(T receipt, String tag) {
        try {
            dismissLoadingDialog();
            if (tag.equals("add_product_to_basket_tag")) {

                JSONObject responseJson = null;
                try {
                    // receipt must not be null. Its toString output is what gets parsed.
                    responseJson = new JSONObject(receipt.toString());
                    JSONArray errors = responseJson.optJSONArray("errors");
                    if (errors != null && errors.length() > 0) {
                        if (errors.length() > 0) {
                            JSONObject error = errors.optJSONObject(0);
                            try {
                                // The first error object, which may be null if that entry is not
                                // an object, goes to the same error helper that onError uses.
                                Object[] args = {this, error};
                                int classIndex = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                int classGroup = 42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                ((Class<?>) ClassLookup.find(classIndex, classGroup,
                                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 38684)))
                                        .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    }

                } catch (JSONException e) {
                    // A receipt that is not valid JSON is only printed, and the code still goes on
                    // to open checkout.
                    e.printStackTrace();
                }

                // The checkout intent carries the stored StoreId, the Store from the launching
                // intent and a flag set to true. finish removes this screen, so going back from
                // checkout skips it.
                Intent intent = new Intent(this, CheckoutFragment.class);
                intent.putExtra("storeId", preferences.sharedPreferences.getString("StoreId", ""));
                intent.putExtra("store", store);
                intent.putExtra("IsItemQuantityScreen", true);
                startActivity(intent);
                finish();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These overrides only call the superclass. The onCreate checks reach the base context through
     * the getBaseContext override.
     */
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

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T checks nothing and the original throwable is
        // thrown as it is, even a checked one. The RuntimeException return type only lets callers
        // write throw sneakyThrow(t). The method never returns.
        throw (T) thrown;
    }
}
