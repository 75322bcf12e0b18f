/*
 * Shows a screen of suggested add-on items, either as a list where the user picks quantities or as
 * a fully expanded catering menu, and then sends the picks and routes the user on toward checkout.
 * Startup, clicks, pausing and every resource lookup first run IntegrityChecker checks, and a
 * failed check throws IntegrityException. onCreate sizes the views from the screen dimensions,
 * builds a presenter reflectively and then calls loadSuggestions, which picks the branch and fills
 * the list. Pressing continue posts the chosen quantities through the presenter, which was given
 * this activity as its ResponseListener. onResponse and onError pass the reply to handleResponse,
 * which updates basket and total and calls proceedToCheckout, which starts the next screen and
 * finishes this one.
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
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MayWeSuggestActivity extends BaseStoreActivity implements View.OnClickListener, ResponseListener {

    /**
     * Shared across instances; it is exposed through getCurrentActivity and can be null before
     * onCreate or after onDestroy.
     */
    private static Activity currentActivity;
    private Button continueButton,skipButton;
    /**
     * True when the static setMenu field is non-null and its MenuSettings reports enabled; it
     * steers the phone-number and basket routes in proceedToCheckout.
     */
    private boolean menuEnabled;
    private PreferencesHolder preferences;
    private List<TimeRange> items = new ArrayList<>();
    /**
     * Starts as "" and is overwritten from the "BasketID" preference in loadSuggestions, so a
     * missing preference leaves it empty rather than null.
     */
    private String basketId = "";
    private String basketTag;
    private Store store;
    /**
     * Set from the basket extra in loadSuggestions or from the reply's "total" in handleResponse,
     * and passed on by proceedToCheckout.
     */
    private String total;
    /**
     * Replaced wholesale when a reply with a non-null "total" is parsed, so later checkout routes
     * use the server's version of the basket.
     */
    private CachedConfig basket;
    private TextView titleView;
    /**
     * Together with useDialogFlow, it picks the progress indicator: both true means promptDialog,
     * otherwise a ProgressDialog in loadingDialog.
     */
    private boolean design1Enabled;
    private SuggestedItemsAdapter itemsAdapter;
    private boolean useDialogFlow;
    private ExpandableListView cateringList;
    private int screenWidth;
    private int screenHeight;
    private ImageView homeButton;
    private ImageView slideMenuImage;
    private RecyclerView itemsRecyclerView;
    /**
     * Held as a plain Object because its class is only known at runtime, and its methods are
     * invoked reflectively.
     */
    private Object presenter;
    private RelativeLayout slideMenuLayout;
    private Dialog promptDialog;
    /**
     * Non-null only while a request started from continue is in flight; dismissLoading and
     * onResponse reset it to null after dismissing.
     */
    private ProgressDialog loadingDialog;
    private String basketLabel;


    /**
     * The extra keys here must match those read back with getSerializableExtra and getIntent in
     * loadSuggestions: "Store", "basket" and "ListItemArg".
     */
    public static Intent newIntentWithBasket(Context mContext, String basketId, boolean isShowCouponLayout, Store store,CachedConfig basket,
                                             ArrayList<TimeRange> listItemArg){
        Intent intent= new Intent(mContext, MayWeSuggestActivity.class);
        intent.putExtra("basketId",basketId);
        intent.putExtra("Store", store);
        intent.putExtra("showCouponLayout",isShowCouponLayout);
        intent.putExtra("ListItemArg", listItemArg);
        intent.putExtra("basket",basket);
        return intent;
    }

    /**
     * Carries only the store, so it fits a launch where loadSuggestions takes the catering branch,
     * which does not read the basket or item extras.
     */
    public static Intent newIntent(Context mContext, Store store) {
        Intent intent = new Intent(mContext, MayWeSuggestActivity.class);
        intent.putExtra("Store", store);
        return intent;
    }

    /**
     * Returns null when no instance is alive, so callers must check before use.
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Context baseContext = getBaseContext();
            // When there is no base or application context, this check is skipped rather than
            // failing.
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                IntegrityResult constructorCtx = IntegrityChecker.check(appContext, hashCode());
                int expected = constructorCtx.getExpectedCode();
                int actual = constructorCtx.getActualCode();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 128);
                    throw new IntegrityException("-1464083958");
                }
            }
            Context baseContext1 = getBaseContext();
            Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (appContext1 != null) {
                IntegrityResult basketCtx = IntegrityChecker.verify(appContext1, 0);
                int expected = basketCtx.getExpectedCode();
                int actual = basketCtx.getActualCode();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 4);
                    throw new IntegrityException("-1464083958");
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (appContext2 != null) {
                // The number of files in the app's private files directory is passed along with
                // the context, and a mismatch throws after gathering the file lists.
                FileScanResult fileScanResult = IntegrityChecker.scanFiles(appContext2, appContext2.fileList().length);
                int expected = fileScanResult.getExpectedCode();
                if (fileScanResult.getActualCode() != expected) {
                    List<String> details = new ArrayList<>();
                    String missingFiles = "";
                    if (fileScanResult.getMissingFiles() != null) {
                        Iterator<String> iterator = fileScanResult.getMissingFiles().iterator();
                        while (iterator.hasNext()) {
                            // Joins the names with ", " and no trailing separator; for missing
                            // files "a" and "b" the detail becomes "(a, b)", and for no files it
                            // is "()".
                            missingFiles = missingFiles + iterator.next();
                            if (iterator.hasNext()) {
                                missingFiles = missingFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + missingFiles + ")");
                    String extraFiles = "";
                    if (fileScanResult.getExtraFiles() != null) {
                        Iterator<String> iterator = fileScanResult.getExtraFiles().iterator();
                        while (iterator.hasNext()) {
                            extraFiles = extraFiles + iterator.next();
                            if (iterator.hasNext()) {
                                extraFiles = extraFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + extraFiles + ")");
                    throw new IntegrityException("-1464083958");
                }
            }
            // This check needs no context, so unlike the three above it always runs.
            ConfigStatus configCtx = IntegrityChecker.loadConfigStatus(0);
            int configExpected = configCtx.getExpectedCode();
            if (configCtx.getActualCode() != configExpected) {
                List<String> details = new ArrayList<>();
                details.add(configCtx.getMessage());
                throw new IntegrityException("-1464083958");
            }
            // super.onCreate and the layout only happen after every check has passed, so a failed
            // check aborts creation before any view exists.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_may_we_suggest);
            // onCreate assigns this and onDestroy clears it, so getCurrentActivity returns the
            // instance created most recently while it is alive, or null after it is destroyed.
            currentActivity = this;
            preferences=new PreferencesHolder(this);
            screenWidth=getScreenWidth();
            screenHeight=getScreenHeight();

            // the presenter class is resolved at runtime
            String simpleName = getClass().getSimpleName();
            Object presenterObj;
            try {
                // The presenter gets this activity twice, as its Context and as its
                // ResponseListener, plus the simple class name, so replies come back through
                // onResponse and onError.
                float maxVolume = AudioTrack.getMaxVolume();
                presenterObj = ((Class<?>) ClassTable.lookup((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                        TextUtils.indexOf("", "", 0, 0) + 22, (char) (19484 - MotionEvent.axisFromString(""))))
                        .getDeclaredConstructor(Context.class, ResponseListener.class, String.class)
                        .newInstance(new Object[]{this, this, simpleName});
            } catch (Throwable e) {
                // Reflective calls wrap anything the target throws in an
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception; a lookup failure with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            presenter = presenterObj;

            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImage = (ImageView) findViewById(R.id.slideMenuImageView);
            titleView = (TextView) findViewById(R.id.slideMenuTitleTextView);
            itemsRecyclerView = (RecyclerView) findViewById(R.id.itemsRecyclerView);
            cateringList = (ExpandableListView) findViewById(R.id.cateringExpandableView);
            // The divider height is in pixels and applies between groups, while child rows get the
            // dotted drawable set on the next line.
            cateringList.setDividerHeight(10);
            cateringList.setChildDivider(getResources().getDrawable(R.drawable.order_take_out_list_dotted_line_divider));
            findViewById(R.id.newOrderListIconImageView);
            homeButton = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            continueButton = (Button)findViewById(R.id.continueButtonTextView);
            skipButton = (Button)findViewById(R.id.skipButtonTextView);

            titleView.setText(getString(R.string.may_be_suggest_title_text));
            // The slide-menu icon is hidden and the home icon is shown in its place, so the header
            // offers home navigation only.
            slideMenuImage.setVisibility(View.GONE);
            homeButton.setVisibility(View.VISIBLE);
            boolean dialogFlow;
            try {
                int classIndex = 5 - View.getDefaultSize(0, 0);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // A static boolean method that takes this activity decides useDialogFlow, which,
                // together with design1Enabled, picks the loading indicator later.
                dialogFlow = (Boolean) ((Class<?>) ClassTable.lookup(classIndex,
                        46 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        (char) TextUtils.getTrimmedLength(""))).getMethod("IconCompatParcelizer", Activity.class)
                        .invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            useDialogFlow = dialogFlow;
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                int classIndex = View.combineMeasuredStates(0, 0) + 5;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // The prompt dialog is built up front with this context but is only shown when
                // both design1Enabled and useDialogFlow are true.
                dialog = (Dialog) ((Class<?>) ClassTable.lookup(classIndex,
                        48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                        .invoke(null, new Object[]{this});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            promptDialog = dialog;
            String titleText = getString(R.string.may_be_suggest_title_text);
            try {
                // The title view and its text, with an empty third argument and true, go to a
                // static helper; the home button below goes to the same-named method with "button"
                // and false.
                int classIndex = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                ((Class<?>) ClassTable.lookup(classIndex, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{titleView, titleText, "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Paddings and the home image scale with width, while margins and
            // heights scale with height. For a 1080 x 1920 screen: paddingLeft = (int)39.96 = 39,
            // imageSize = (int)80.028 = 80, listTopMargin = (int)43.008 = 43, buttonHeight =
            // (int)163.2 = 163.
            double pixelHeight = screenHeight;
            double pixelWidth = screenWidth;
            int paddingLeft = (int) (0.0370 * pixelWidth);
            int paddingBottom = 0;
            int imageSize = (int) (0.0741 * pixelWidth);
            int listTopMargin = (int) (0.0224 * pixelHeight);
            int buttonHeight = (int) (pixelHeight * 0.0850);

            LinearLayout.LayoutParams slideMenuLayoutParams=(LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            // The header band takes 8.99% of screen height; for a 1920-pixel-high screen that is
            // (int)172.608 = 172.
            slideMenuLayoutParams.height= (int) (0.0899 * pixelHeight);
            slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

            RelativeLayout.LayoutParams itemsrecyclerviewLayoutParams =
                    (RelativeLayout.LayoutParams) itemsRecyclerView.getLayoutParams();
            // Side margins are twice the vertical ones; with listTopMargin 43 the list is inset 86
            // left and right and 43 top and bottom.
            itemsrecyclerviewLayoutParams.setMargins(2*listTopMargin, listTopMargin, 2*listTopMargin, listTopMargin);
            itemsRecyclerView.setLayoutParams(itemsrecyclerviewLayoutParams);
            itemsRecyclerView.addItemDecoration(
                    new DividerDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));

            RelativeLayout.LayoutParams cateringRecyclerData =
                    (RelativeLayout.LayoutParams) cateringList.getLayoutParams();
            cateringRecyclerData.setMargins(2*listTopMargin, listTopMargin, 2*listTopMargin, listTopMargin);
            cateringList.setLayoutParams(cateringRecyclerData);


            LinearLayout.LayoutParams newOrderListIconImageViewParams =
                    (LinearLayout.LayoutParams) homeButton.getLayoutParams();
            newOrderListIconImageViewParams.setMargins(paddingLeft, paddingBottom, paddingLeft, paddingBottom);
            newOrderListIconImageViewParams.width = imageSize;
            newOrderListIconImageViewParams.height = imageSize;
            homeButton.setLayoutParams(newOrderListIconImageViewParams);

            // Focus starts on the home button, so it is the first element reached when the screen
            // opens.
            homeButton.requestFocus();
            String homeVoiceNote = getResources().getString(R.string.ada_voice_note_for_home);
            try {
                int classIndex = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int methodIndex = 47 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class<?>) ClassTable.lookup(classIndex, methodIndex,
                        (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{homeButton, homeVoiceNote, "button", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            LinearLayout.LayoutParams continueButtonTextViewParams =
                    (LinearLayout.LayoutParams) continueButton.getLayoutParams();
            continueButtonTextViewParams.height = buttonHeight;
            continueButton.setLayoutParams(continueButtonTextViewParams);

            LinearLayout.LayoutParams skipButtonTextViewParams =
                    (LinearLayout.LayoutParams) skipButton.getLayoutParams();
            skipButtonTextViewParams.height = buttonHeight;
            skipButton.setLayoutParams(skipButtonTextViewParams);

            // This check runs after the layout is sized but before listeners are attached, so a
            // failure leaves the buttons inert and loadSuggestions never runs.
            ConfigStatus layoutConfigCtx = IntegrityChecker.loadConfigStatus(0);
            int layoutConfigExpected = layoutConfigCtx.getExpectedCode();
            if (layoutConfigCtx.getActualCode() != layoutConfigExpected) {
                List<String> details = new ArrayList<>();
                details.add(layoutConfigCtx.getMessage());
                throw new IntegrityException("-1159983893");
            }

            homeButton.setOnClickListener(this);
            continueButton.setOnClickListener(this);
            skipButton.setOnClickListener(this);
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                // A scale above 1.0 stretches the title glyphs horizontally by 20%.
                titleView.setTextScaleX(1.2f);
            }
            // A static field value is read and passed as the String argument of the next call,
            // together with the title, continue and skip views.
            Object uiTasks = ((Class<?>) ClassTable.lookup(4 - ImageFormat.getBitsPerPixel(0),
                    View.MeasureSpec.getMode(0) + 42, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 38684)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] views = new View[]{ titleView, continueButton, skipButton };
            try {
                ((Class<?>) ClassTable.lookup((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
                        ExpandableListView.getPackedPositionGroup(0L) + 42,
                        (char) (38684 - (ViewConfiguration.getScrollDefaultDelay() >> 16))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, new Object[]{this, uiTasks, views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Runs last because it relies on the buttons, lists and preferences that have just
            // been set up.
            loadSuggestions();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    private void loadSuggestions(){
        try {
            // Re-read on every load so the field matches the currently stored basket, with "" when
            // none is saved.
            basketId = preferences.prefs.getString("BasketID", "");

            Object setMenuField = ((Class<?>) ClassTable.lookup(4 - MotionEvent.axisFromString(""),
                    47 - View.getDefaultSize(0, 0), (char) Color.green(0))).getField("setMenu").get(null);
            // Short-circuits to false when the first field read is null; otherwise the field read
            // through the second lookup is cast to MenuSettings and its isEnabled result is used.
            boolean hasSetMenu = setMenuField != null && ((MenuSettings) ((Class<?>) ClassTable.lookup(
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5, 47 - TextUtils.getOffsetAfter("", 0),
                    (char) View.resolveSizeAndState(0, 0, 0))).getField("setMenu").get(null)).isEnabled();
            menuEnabled = hasSetMenu;
            Intent intent=getIntent();
            if (intent!=null) {
                // Store is read for both branches, since the catering adapter and every checkout
                // route need it.
                store = (Store) intent.getSerializableExtra("Store");
            }
            // A no-argument static method is called before the branch flag is read, and any
            // failure from it aborts loading.
            try {
                ((Class<?>) ClassTable.lookup(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        -16777199 - Color.rgb(0, 0, 0), (char) TextUtils.getTrimmedLength("")))
                        .getMethod("RemoteActionCompatParcelizer").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            boolean catrace;
            try {
                int classIndex = 4 - ExpandableListView.getPackedPositionChild(0L);
                int methodIndex = 16 - ExpandableListView.getPackedPositionChild(0L);
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // The boolean from this static read picks the screen: true shows the catering list
                // without a continue button, false shows the suggested-items list.
                catrace = (Boolean) ((Class<?>) ClassTable.lookup(classIndex, methodIndex,
                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1)))
                        .getMethod("read").invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

           if (catrace){
                List<SelectionGroup> data = new ArrayList<>();
                continueButton.setVisibility(View.GONE);
                itemsRecyclerView.setVisibility(View.GONE);
                cateringList.setVisibility(View.VISIBLE);
                try {
                    // An absent preference gives "", which makes the JSONArray constructor throw;
                    // the catch then leaves data empty and the adapter shows no groups.
                    String listString = preferences.prefs.getString("mayWeSuggestData", "");
                    JSONArray array = new JSONArray(listString);

                    for (int i = 0; i < array.length(); i++) {
                        JSONObject object = array.optJSONObject(i);
                        // Each element is parsed with the "mobile-app" tag; if an element fails
                        // midway, the groups parsed so far stay in data but the sort below is
                        // skipped.
                        SelectionGroup parsedData = CouponParser.Runner.parseGroup(object, "mobile-app");
                        data.add(parsedData);
                    }
                    // Sorts ascending by sequence.
                    Collections.sort(data, new ItemComparator());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A static String field is read and passed to the adapter along with the screen
                // size and the store.
                String menuSource = (String) ((Class<?>) ClassTable.lookup((android.os.Process.myTid() >> 22) + 5,
                        TextUtils.indexOf("", "", 0) + 12, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                        .getField("setExpandActivityOverflowButtonContentDescription").get(null);
                MenuExpandableAdapter adapter = new MenuExpandableAdapter(this, data,screenWidth,screenHeight, menuSource, store,true);
                cateringList.setAdapter(adapter);
                // Returning true consumes every group click, so a group can't be collapsed by
                // tapping its header.
                cateringList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        return true;
                    }
                });
                int groupCount = adapter.getGroupCount();
                // Loops 1..groupCount but expands i - 1, so three groups expand indices 0, 1 and 2
                // and none stays closed.
                for (int i = 1; i <= groupCount; i++) {
                    cateringList.expandGroup(i - 1);
                }
            } else {
               continueButton.setVisibility(View.VISIBLE);
                itemsRecyclerView.setVisibility(View.VISIBLE);
                cateringList.setVisibility(View.GONE);
                if (intent!=null) {
                    // total and basketTag both come from basket.total; a total of 12.5 gives
                    // "12.5" for each.
                    basket= (CachedConfig) intent.getSerializableExtra("basket");
                    total=String.valueOf(basket.total);
                    basketLabel=basket.label;
                    basketTag=String.valueOf(basket.total);
                    intent.getBooleanExtra("showCouponLayout", false);
                    // The adapter is built from this list, so the rows match what the caller
                    // passed in "ListItemArg".
                    items = (ArrayList<TimeRange>) intent.getSerializableExtra("ListItemArg");
                }

                // The adapter keeps per-item quantities that onClick reads when continue is
                // pressed.
                itemsAdapter = new SuggestedItemsAdapter(this, items,screenWidth,screenHeight);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
                itemsRecyclerView.setLayoutManager(layoutManager);
                itemsRecyclerView.setAdapter(itemsAdapter);
                itemsRecyclerView.addOnItemTouchListener(new GestureTapHandler(this, itemsRecyclerView, new GestureTapHandler.TapListener() {

                }));

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void onClick(View view) {
        try {
            // This check runs on every click before the view id is examined.
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                IntegrityResult clickCtx = IntegrityChecker.verify(appContext, 0);
                int expected = clickCtx.getExpectedCode();
                int actual = clickCtx.getActualCode();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 4);
                    throw new IntegrityException("-1972888620");
                }
            }
            int id=view.getId();
            // The home branch calls a static "write" method with this activity and returns, so no
            // other branch runs.
            if (id==R.id.slideMenuHomeImageView){
                try {
                    int classIndex = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int methodIndex = KeyEvent.getDeadChar(0, 0) + 42;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    ((Class<?>) ClassTable.lookup(classIndex, methodIndex,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38683)))
                            .getMethod("write", Activity.class).invoke(null, new Object[]{this});
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (id==R.id.continueButtonTextView){
                // getting the contentDescription of view.
                String contentDescription = getResources()
                        .getString(R.string.may_we_suggest_continue_action);

                // getting the text present in TextView
                String textViewText = continueButton.getText().toString();

                // setting the values, with fallbacks.
                String adaNotes = (contentDescription != null) ?
                        contentDescription : "clicked";
                try {
                    String screenView = (textViewText != null) ?
                            textViewText : "label";
                    ((Class<?>) ClassTable.lookup((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                            47 - Gravity.getAbsoluteGravity(0, 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                            .invoke(null, new Object[]{this, 3, adaNotes, screenView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                JSONObject requestJson=new JSONObject();
                JSONArray array=new JSONArray();
                boolean continueFlag=false;

                // Only positive quantities are sent; with quantities {12=2, 15=0} the request
                // becomes {"items":[{"id":12,"quantity":2}]} and continueFlag turns true.
                for (Long key : itemsAdapter.quantities.keySet()) {
                    long value = itemsAdapter.quantities.get(key);

                    if (value > 0){
                        try {
                            continueFlag= true;
                            JSONObject obj=new JSONObject();
                            obj.put("id",key.longValue());
                            obj.put("quantity",value);
                            array.put(obj);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                try {
                    // "items" is always set, even as an empty array, but the request is only sent
                    // when continueFlag is true.
                    requestJson.put("items",array);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (continueFlag) {
                    Context baseContext1 = getBaseContext();
                    Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
                    if (appContext1 != null) {
                        // Both the basket and config checks must pass before any request is built
                        // or any dialog is shown.
                        BasketCheck basketCheck = IntegrityChecker.checkBasket(new AppContextHolder(appContext1), 0);
                        int expected = basketCheck.getExpectedCode();
                        if (basketCheck.getActualCode() != expected) {
                            List<String> details = new ArrayList<>();
                            details.add(basketCheck.getMessage());
                            throw new IntegrityException("1704841016");
                        }
                    }

                    ConfigStatus configCtx = IntegrityChecker.loadConfigStatus(0);
                    int configExpected = configCtx.getExpectedCode();
                    if (configCtx.getActualCode() != configExpected) {
                        List<String> details = new ArrayList<>();
                        details.add(configCtx.getMessage());
                        throw new IntegrityException("1704841016");
                    }
                    boolean isConnected;
                    try {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // A static boolean method that takes this context decides whether the
                        // request is sent now or another static method is called instead.
                        isConnected = (Boolean) ((Class<?>) ClassTable.lookup(
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                                42 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 38685)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                .invoke(null, new Object[]{this});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (isConnected) {
                        // The same condition appears in dismissLoading and onResponse, so the
                        // dialog shown here is the one later dismissed.
                        if (design1Enabled && useDialogFlow) {
                            if (promptDialog != null) {
                                promptDialog.show();
                            }
                        } else  {
                            try {
                                ProgressDialog dialog;
                                try {
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    // The progress dialog is built reflectively from the title and
                                    // text resource ids and made non-cancelable, so neither back
                                    // nor an outside touch closes it while the request runs.
                                    dialog = (ProgressDialog) ((Class<?>) ClassTable.lookup(
                                            6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 42,
                                            (char) (38684 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                            .invoke(null, new Object[]{
                                                    this,
                                                    R.string.loading_title_label,
                                                    R.string.loading_text_label
                                            });
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                loadingDialog = dialog;
                                loadingDialog.setCancelable(false);
                                loadingDialog.setCanceledOnTouchOutside(false);
                                loadingDialog.show();
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }

                        Object mayWeSuggestPresenter = presenter;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The post type passed to the presenter comes from a static field rather
                        // than a literal.
                        Object postType = ((Class<?>) ClassTable.lookup(
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                TextUtils.indexOf("", "", 0) + 12, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getField("MediaSessionCompat$ResultReceiverWrapper").get(null);

                        // The basket id is read again from preferences here instead of from the
                        // basketId field.
                        String basketIdValue =
                                preferences.prefs.getString("BasketID", "");

                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                            int methodIndex = View.combineMeasuredStates(0, 0) + 22;
                            float length = PointF.length(0.0F, 0.0F);
                            ((Boolean) ((Class<?>) ClassTable.lookup(classIndex, methodIndex,
                                    (char) (19485 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                    .getMethod("read", String.class, JSONObject.class, String.class)
                                    .invoke(mayWeSuggestPresenter, new Object[]{postType, requestJson, basketIdValue}))
                                    .booleanValue();
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int classIndex = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                            int methodIndex = 42 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((Class<?>) ClassTable.lookup(classIndex, methodIndex,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                    + 38684))).getMethod("MediaMetadataCompat", Context.class)
                                    .invoke(null, new Object[]{this});
                            // Every path in the continue branch returns, so the skip check below
                            // is never reached from a continue click.
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else{
                    // Shown when every quantity is zero or the map is empty; nothing is sent and
                    // no dialog appears.
                    Toast.makeText(this, "Select atleast one item", Toast.LENGTH_SHORT).show();
                    return;
                }

            }
            if (id == R.id.skipButtonTextView){
                String contentDescription = getResources()
                        .getString(R.string.may_we_suggest_skip_action);

                // getting the text present in TextView
                String textViewText = skipButton.getText().toString();

                // setting the values, with fallbacks.
                String adaNotes = (contentDescription != null) ?
                        contentDescription : "clicked";
                try {
                    String screenView = (textViewText != null) ?
                            textViewText : "label";
                    ((Class<?>) ClassTable.lookup(5 - View.getDefaultSize(0, 0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                            .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                            .invoke(null, new Object[]{this, 3, adaNotes, screenView});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // A no-argument static method runs first, then a boolean from a static read
                // decides the route.
                try {
                    ((Class<?>) ClassTable.lookup(View.combineMeasuredStates(0, 0) + 5,
                            17 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) View.combineMeasuredStates(0, 0))).getMethod("RemoteActionCompatParcelizer")
                            .invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean isActive;
                try {
                    isActive = (Boolean) ((Class<?>) ClassTable.lookup(
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                            17 - View.MeasureSpec.getSize(0), (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("read").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // When the flag is true, the user goes straight to ViewRegistry with only the
                // store, and this screen finishes.
                if (isActive) {
                    Intent mayWePayIntent = new Intent(this, ViewRegistry.class);
                    mayWePayIntent.putExtra("Store", store);
                    startActivity(mayWePayIntent);
                    finish();
                    return;
                }
                // Otherwise the checkout route is chosen from the basket and preferences using the
                // total taken from the launch intent.
                proceedToCheckout(total);

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }
    /**
     * Uses basket, basketLabel, basketTag, store, basketId and menuEnabled as set by
     * loadSuggestions or handleResponse, and ends with finish() on every route, so this screen
     * closes whichever one opens.
     */
    private void proceedToCheckout(String total){
        // Elvetro orders go to vehicle details first, whatever the preferences say.
        if (basket.deliveryMode.equalsIgnoreCase("elvetro")){
            VehicleInfoActivity.launchForSuggestion(this,total,basketLabel,basketTag,store,basket);
        }
        else {
            PreferencesHolder holder = new PreferencesHolder(this);
            // Both flags default to false when absent, which leads to BasketActivity2 below.
            boolean fromPlaceOrderscreen = holder.prefs.getBoolean("isFromPlaceOrdercreen", false);
            boolean estimatedTotalAboveZero = holder.prefs.getBoolean("estimated_total_zero", false);
            // The restaurant's requires_phone_number field gates the PhoneNumberActivity route.
            Restaurant restaurant = AppBaseActivity.createRestaurant();

            // When "estimated_total_zero" is true, there are three routes. With the menu enabled,
            // a store that requires a phone number and not coming from the place-order screen, it goes to
            // PhoneNumberActivity. With the menu disabled, it goes to BasketActivity. In the
            // remaining cases it opens cash payment. When the flag is false, it goes to
            // BasketActivity2.
            if (estimatedTotalAboveZero) {

                if (menuEnabled && restaurant.requires_phone_number && !fromPlaceOrderscreen) {
                    Intent orderIntent = new Intent(this, PhoneNumberActivity.class);

                    // Only this route passes the basket id, taken from the field set in
                    // loadSuggestions.
                    orderIntent.putExtra("BasketID", basketId);
                    orderIntent.putExtra("showCouponLayout", false);
                    orderIntent.putExtra("Store", store);
                    orderIntent.putExtra("basket", basket);
                    orderIntent.putExtra("IsCreditCard", false);
                    orderIntent.putExtra("IsOnlyGift", false);

                    startActivity(orderIntent);
                } else if (!menuEnabled) {
                    Intent basketActivity = new Intent(this,  BasketActivity.class);
                    basketActivity.putExtra("showCouponLayout", false);
                    basketActivity.putExtra("Store",store);
                    basketActivity.putExtra("basket", basket);
                    basketActivity.putExtra("IsCreditCard", false);
                    basketActivity.putExtra("IsOnlyGift", false);
                    startActivity(basketActivity);
                } else {
                    // Opening cash payment doesn't finish this activity on its own; the finish()
                    // below does.
                    openCashPayment();
                }

            }
            else {
                BasketActivity2.start(this,total,basketLabel,basketTag,store,basket);
            }
        }
        // Runs after every route, including the vehicle route for "elvetro", which matches in any
        // letter case because of equalsIgnoreCase.
        finish();
    }

    @Override
    public final <T> void onResponse(T response, String postType) {
        // Only "post_suggest_list_tag" is handled; any other type skips straight to dismissing the
        // indicator, and a null type makes the String switch throw NullPointerException.
        switch (postType) {
            case "post_suggest_list_tag":
                dismissLoading();
                handleResponse(response);
                break;
        }

        // dismissLoading has usually already nulled loadingDialog by now, so this later check only
        // acts when that earlier dismissal did not happen.
        if (design1Enabled && useDialogFlow) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        } else if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public final void onError(Object request, String type) {
        try {
            // A failed fetch ("get_suggest_list_tag") only hides the indicator, while a failed
            // post also reports the request and then goes through handleResponse like a success.
            switch (type) {
                case "get_suggest_list_tag":
                    dismissLoading();
                    break;
                case "post_suggest_list_tag":
                    dismissLoading();
                    try {
                        // The failed request and this context go to a static reporting method
                        // before the body is parsed.
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) ClassTable.lookup(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                41 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) (38684 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                .invoke(null, new Object[]{this, request});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    handleResponse(request);
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /*
        Handles response from API
     */
    private <T> void handleResponse(Object response) {
        try {
            // A null response throws NullPointerException here, which the outer catch rethrows; an
            // empty string does nothing.
            if (!TextUtils.isEmpty(response.toString())) {
                try {
                    JSONObject mainObject = new JSONObject(response.toString());
                    // isNull is true when "total" is missing or JSON null; for {"total":12.5} the
                    // basket is reparsed, total becomes "12.5" and checkout starts.
                    if (!mainObject.isNull("total")) {
                        basket = OrderTaskFactory.parser.parse(mainObject);
                        total = mainObject.optString("total");
                        dismissLoading();
                        proceedToCheckout(total);
                    } else {
                        // A reply without a total is handed with this context to a static method
                        // instead of moving on to checkout.
                        try {
                            ((Class<?>) ClassTable.lookup(4 - TextUtils.indexOf("", '0', 0, 0),
                                    41 - TextUtils.lastIndexOf("", '0'),
                                    (char) (38683 - TextUtils.indexOf("", '0', 0, 0))))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class)
                                    .invoke(null, new Object[]{this, response});
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                } catch (Exception e) {
                    // Malformed JSON is only printed, so the screen stays open with no further
                    // action.
                    e.printStackTrace();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    private void dismissLoading() {
        // Picks the same dialog as onClick did, and checks isShowing so dismissing twice is
        // harmless.
        if (design1Enabled && useDialogFlow) {
            if ((promptDialog != null) && promptDialog.isShowing()) {
                promptDialog.dismiss();
            }
        } else {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    // Nulling the field makes the next dismissLoading or onResponse skip it.
                    loadingDialog = null;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException from dismissing is printed and swallowed so the reply is
                // still handled.
                e.printStackTrace();
            }
        }
    }
    /**
     * A raw Comparator used only for SelectionGroup lists; any other element type throws
     * ClassCastException. It orders items by ascending sequence.
     */
    final class ItemComparator implements Comparator {


        @Override
        public final int compare(Object obj1, Object obj2) {
            // Both casts run before comparing, so a non-SelectionGroup element fails here.
            SelectionGroup m1= (SelectionGroup) obj1;
            SelectionGroup m2=(SelectionGroup)obj2;

            // Returns the difference of the sequence numbers; sequences 3 and 7 give -4, so the
            // group with 3 sorts first.
            return m1.sequence-m2.sequence;
        }
    }

    private void openCashPayment(){
        // The config check runs before the cash screen starts and throws with its own code on
        // mismatch.
        ConfigStatus configCtx = IntegrityChecker.loadConfigStatus(0);
        int configExpected = configCtx.getExpectedCode();
        if (configCtx.getActualCode() != configExpected) {
            List<String> details = new ArrayList<>();
            details.add(configCtx.getMessage());
            throw new IntegrityException("900105875");
        }
        getIntent();
        // Opens ViewRegistry in "Cash" mode, with the gift-card, balance and credit-card fields
        // set to empty strings.
        Intent payCashIntent = new Intent(this, ViewRegistry.class);
        payCashIntent.putExtra("Store", store);
        payCashIntent.putExtra("ScreenType", "Cash");
        payCashIntent.putExtra("giftCardSuffixValue", "");
        payCashIntent.putExtra("giftBalance", "");
        payCashIntent.putExtra("creditCardSuffixValue", "");
        startActivity(payCashIntent);
    }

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
        // Each call to this override runs a basket check first, so even view sizing and string
        // lookups in this class can throw IntegrityException.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            BasketCheck basketCtx = IntegrityChecker.checkBasket(new AppContextHolder(appContext), 0);
            int expected = basketCtx.getExpectedCode();
            if (basketCtx.getActualCode() != expected) {
                List<String> details = new ArrayList<>();
                details.add(basketCtx.getMessage());
                throw new IntegrityException("-1384995771");
            }
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        // The check runs before super.onPause, so a failure throws before the superclass sees the
        // pause.
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            IntegrityResult logicCtx = IntegrityChecker.verifyIntegrity(appContext, -335407900);
            int expected = logicCtx.getExpectedCode();
            int actual = logicCtx.getActualCode();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 512);
                throw new IntegrityException("-335407900");
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The identity check stops an older instance that is destroyed late from clearing the
        // reference to a newer live one.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the cast is erased, so checked
        // throwables pass through unchanged. The RuntimeException return type only lets callers
        // write "throw sneakyThrow(...)", because this method never returns normally.
        throw (T) thrown;
    }
}
