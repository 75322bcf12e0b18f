/*
 * Runs the reward-picking screen for a basket. It loads the user's rewards, shows them in an
 * expandable list that starts with a "None" row, and applies the chosen ones to the basket before
 * opening checkout. onCreate builds and sizes the views, creates a presenter object through
 * ReflectionLoader, and starts one of two request chains chosen by the is_open_dining_enabled
 * resource flag; the apply button starts the matching apply chain in onClick. The presenter
 * reports back through onSuccess and onError with a string tag, and those handlers parse replies,
 * count them, send follow-up requests and move on to checkout. The loading dialogs, the reward
 * list, the reply counters and pendingTag are state shared across these callbacks, and several
 * methods first run integrity checks that throw IntegrityGuard.Violation on a mismatch.
 */
package app.ui;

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
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is the click listener for the home and apply buttons and is handed to the
 * presenter as its ValueSetter. onSuccess and onError dispatch on the tag strings listed in their
 * switches.
 */
public class RewardSelectionActivity extends BaseStoreActivity implements View.OnClickListener, ValueSetter {
    private Button applyButton;
    /**
     * Rows behind the reward list. parseSchemes and parseRewards fill it with a "None" placeholder
     * row (rewardId -1) followed by the parsed rewards, then notify the adapter.
     */
    public ArrayList<Reward> rewards;
    public TextView noRewardsFound;
    /**
     * Presenter created reflectively in onCreate from (this, this, simple class name). The
     * requests below are invoked on it by method name, so it must be set before any request path
     * runs.
     */
    private java.lang.Object presenter;
    private ExpandableListView rewardsList;
    private RelativeLayout slideMenuLayout;
    private ImageView menuImage;
    private TextView titleText, bannerTitle;
    private ImageView bannerImage;
    public RelativeLayout rewardItemContainer;
    private ImageView homeButton;
    /**
     * Membership id of the last reward kept by parseSchemes, sent as "membershipid" by
     * submitReferences. It keeps the long default 0 when no reward with quantity above zero was
     * parsed.
     */
    private long membershipId;
    /**
     * Schemes read by MembershipParser in parseSchemes; both parse methods clear it before
     * parsing.
     */
    private ArrayList<NoOpSerializable> loyaltySchemes;
    private LinearLayout bannerLayout;
    public LinearLayout actionButtonsLayout;
    /**
     * Adapter over rewards. Its selectedRewards, checkedIds and selectedCode decide which apply
     * request onClick and the callbacks send.
     */
    private RewardsExpandableListAdapter adapter;
    /**
     * Static, so all instances share it, and each onCreate overwrites it from
     * R.bool.is_open_dining_enabled. It chooses between the open-dining chain, which waits for
     * get_auth_grant_tag, and the loyalty-scheme chain.
     */
    private static boolean openDiningEnabled;
    /**
     * Number of delete_selected_rewards_tag replies counted so far, from both onSuccess and
     * onError. checkAllResponses compares it with rewardCount.
     */
    private int responseCount;
    /**
     * Number of per-reward requests sent by the last apply in onClick. It is reset to 0 before
     * each apply and stays 0 when no reward is selected.
     */
    private int rewardCount;
    /**
     * Progress dialog used when the design mode is off. showLoading creates it lazily, and every
     * dismissal sets it back to null so the next showLoading builds a fresh one.
     */
    private ProgressDialog loadingDialog;
    /**
     * Dialog built once in onCreate. It is shown instead of the progress dialog when designEnabled
     * and featureEnabled are both true, and only hideLoading dismisses it.
     */
    private Dialog bannerDialog;
    /**
     * Screen size from getScreenWidth and getScreenHeight, read once in onCreate. It drives the
     * proportional sizes there and is passed to the adapter.
     */
    private int screenWidth;
    private int screenHeight;
    private PreferenceStore preferences;
    /**
     * Basket extra from the launching intent. parseRewards marks rewards whose key matches one of
     * its record codes as applied and in the basket.
     */
    private CachedConfig basket;

    /**
     * Open-dining request that is waiting on the auth grant: "get_applicable_rewards_od" from
     * onCreate or "redeem_rewards_od" from onClick. The get_auth_grant_tag success handler
     * compares it ignoring case; any other value, including the initial empty string, sends
     * nothing there.
     */
    private java.lang.String pendingTag ;
    /**
     * Boolean returned by the reflective Activity check in onCreate. Together with designEnabled
     * it picks bannerDialog over the progress dialog.
     */
    private boolean featureEnabled;
    /**
     * Read from R.bool.is_design1_enabled. showLoading and hideLoading use bannerDialog only when
     * this and featureEnabled are both true.
     */
    private boolean designEnabled;
    /**
     * Ids of the rewards kept by parseSchemes, appended as strings on each parse.
     */
    private ArrayList<java.lang.String> references = new ArrayList<>();
    /**
     * Boxed flags for the presenter's read(String, Boolean, Boolean, String) call in onCreate.
     * Their type matches the Boolean.class parameters that getMethod looks up; a boolean.class
     * lookup would not find that method.
     */
    private Boolean defaultFalse = false;
    private Boolean defaultTrue = true;

    /**
     * Starts this screen. "basket" must match the key onCreate reads, and the one the basket screen sends.
     */
    public static void start(Context context, String basketId, CachedConfig basket) {
        // Of these extras, onCreate reads only "basket", through getSerializableExtra, so
        // CachedConfig travels as a Serializable. The basket id used in requests is read from the
        // "BasketID" preference instead.
        Intent intent = new Intent(context, RewardSelectionActivity.class);
        intent.putExtra("basketId", basketId);
        intent.putExtra("basket", basket);
        context.startActivity(intent);
    }

    public RewardSelectionActivity() {
        new ArrayList();
        // Starts as an empty string so the equalsIgnoreCase checks in the auth-grant handler never
        // run on null.
        this.pendingTag = "";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable from the steps below, an IntegrityGuard.Violation included, reaches the
        // outer catch and is rethrown unchanged through rethrow.
        try {
            // Runtime integrity checks; a mismatch aborts start-up
            Context baseContext = getBaseContext();
            Context applicationContext;
            // Each check runs only when a base context with an application context exists; with no
            // context the check is skipped, not failed.
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                CheckResult instanceCheck = IntegrityChecks.checkInstance(applicationContext, hashCode());
                int expected = instanceCheck.getExpected();
                int actual = instanceCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new IntegrityGuard.Violation("686686034");
                }
            }
            Context secondBaseContext = getBaseContext();
            Context secondAppContext;
            if (secondBaseContext != null) {
                secondAppContext = secondBaseContext.getApplicationContext();
            } else {
                secondAppContext = null;
            }
            if (secondAppContext != null) {
                CheckResult contextCheck = IntegrityChecks.checkContext(secondAppContext, 0);
                int expected = contextCheck.getExpected();
                int actual = contextCheck.getActual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new IntegrityGuard.Violation("686686034");
                }
            }
            Context thirdBaseContext = getBaseContext();
            Context thirdAppContext;
            if (thirdBaseContext != null) {
                thirdAppContext = thirdBaseContext.getApplicationContext();
            } else {
                thirdAppContext = null;
            }
            String foundNames = "";
            if (thirdAppContext != null) {
                // The current number of files in the app's private files directory is passed along
                // with the context.
                FileCheckResult fileCheck = IntegrityChecks.checkFiles(thirdAppContext, thirdAppContext.fileList().length);
                int expected = fileCheck.getExpected();
                if (fileCheck.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedNames;
                    if (fileCheck.getExpectedNames() != null) {
                        Iterator<String> iterator = fileCheck.getExpectedNames().iterator();
                        expectedNames = "";
                        while (iterator.hasNext()) {
                            expectedNames = expectedNames + iterator.next();
                            if (iterator.hasNext()) {
                                expectedNames = expectedNames + ", ";
                            }
                        }
                    } else {
                        expectedNames = "";
                    }
                    details.add("(" + expectedNames + ")");
                    if (fileCheck.getFoundNames() != null) {
                        Iterator<String> iterator = fileCheck.getFoundNames().iterator();
                        while (iterator.hasNext()) {
                            foundNames = foundNames + iterator.next();
                            if (iterator.hasNext()) {
                                foundNames = foundNames + ", ";
                            }
                        }
                    }
                    details.add("(" + foundNames + ")");
                    throw new IntegrityGuard.Violation("686686034");
                }
            }

            // super.onCreate runs only after the three checks pass, so a mismatch stops start-up
            // before any view exists.
            super.onCreate(savedInstanceState);
            this.setContentView(R.layout.reward_selected_item);
            this.preferences = new PreferenceStore(this);

            this.screenWidth = this.getScreenWidth();
            this.screenHeight = this.getScreenHeight();
            // Fresh lists on each onCreate; the adapter created further down is built over this
            // rewards list.
            this.loyaltySchemes = new ArrayList();
            this.rewards = new ArrayList();
            openDiningEnabled = this.getResources().getBoolean(R.bool.is_open_dining_enabled);
            String simpleName = this.getClass().getSimpleName();
            // The API presenter and helper classes are resolved reflectively at runtime
            Object createdPresenter;
            try {
                // The activity is passed both as the Context and as the ValueSetter, with its
                // simple class name third, matching the (Context, ValueSetter, String) constructor
                // looked up below.
                Object[] args = {this, this, simpleName};
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The loaded class must declare a constructor taking (Context, ValueSetter,
                // String). Otherwise getDeclaredConstructor throws NoSuchMethodException, and the
                // catch rethrows it as it is.
                createdPresenter = ((Class<?>) ReflectionLoader.loadClass(
                        5 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        22 - KeyEvent.keyCodeFromString(""), (char) (TextUtils.lastIndexOf("", '0', 0) + 19486)))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Constructor.newInstance and Method.invoke wrap a callee's exception in
                // InvocationTargetException. Rethrowing the cause surfaces the callee's own
                // exception, and a failure with no cause, such as a missing method or a bad cast,
                // is rethrown unchanged. The same unwrapping follows the reflective calls
                // throughout this class.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.presenter = createdPresenter;
            this.slideMenuLayout = ((RelativeLayout) findViewById(R.id.slideMenuLayout));

            this.menuImage = ((ImageView) findViewById(R.id.slideMenuImageView));
            this.titleText = ((TextView) findViewById(R.id.slideMenuTitleTextView));
            this.bannerImage = ((ImageView) findViewById(R.id.rewardBannerImageView));
            this.bannerTitle = ((TextView) findViewById(R.id.rewardBannerTitleTextView));
            this.rewardsList = ((ExpandableListView) findViewById(R.id.itemsExpandableListView));
            findViewById(R.id.newOrderListIconImageView);
            this.homeButton = ((ImageView) findViewById(R.id.slideMenuHomeImageView));
            this.actionButtonsLayout = ((LinearLayout) findViewById(R.id.actionButtonsLinearLayout));
            this.bannerLayout = ((LinearLayout) findViewById(R.id.bannerLayout));
            this.applyButton = ((Button) findViewById(R.id.applyButtonTextView));
            this.noRewardsFound = ((TextView) findViewById(R.id.noRewardsFoundTextView));
            this.rewardItemContainer = ((RelativeLayout) findViewById(R.id.rewardItemContainerRelativeLayout));
            this.titleText.setText(this.getString(R.string.reward_text));

            // The slide-menu icon is hidden and the home icon is shown in the header.
            this.menuImage.setVisibility(View.GONE);
            this.homeButton.setVisibility(View.VISIBLE);
            // Read under the same "basket" key that start() and the basket screen write. It is null when the activity
            // is launched without that extra, and parseRewards checks for null.
            basket = (CachedConfig) this.getIntent().getSerializableExtra("basket");
            boolean designFlag;
            try {
                Object[] args = {this};
                // Static method that takes this Activity and returns a Boolean, stored in
                // featureEnabled. A null return would fail when it is unboxed into designFlag.
                designFlag = (Boolean) ((Class<?>) ReflectionLoader.loadClass(5 - Color.blue(0),
                        47 - KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            featureEnabled = designFlag;
            designEnabled = this.getResources().getBoolean(R.bool.is_design1_enabled);

            Dialog spinnerDialog;
            try {
                Object[] args = {this};
                // Static factory that takes a Context and returns the Dialog kept in bannerDialog.
                // It is built here once, before any request, so showLoading only has to show it.
                spinnerDialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass(5 - Color.argb(0, 0, 0, 0),
                        47 - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.indexOf("", "", 0)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.bannerDialog = spinnerDialog;

            // Focus starts on the home button.
            this.homeButton.requestFocus();
            String homeDescription = this.getResources().getString(R.string.ada_voice_note_for_home);
            try {
                // The home button, its description from ada_voice_note_for_home, the literal
                // "button" and false go to a static helper. The title and banner title below go to
                // the same helper with an empty third argument and true.
                Object[] args = {homeButton, homeDescription, "button", false};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                        47 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String titleDescription = this.getResources().getString(R.string.reward_text);
            try {
                Object[] args = {titleText, titleDescription, "", true};
                ((Class<?>) ReflectionLoader.loadClass(4 - TextUtils.indexOf("", '0', 0), 47 - TextUtils.indexOf("", ""),
                        (char) View.getDefaultSize(0, 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            String bannerDescription = this.getResources().getString(R.string.reward_banner_title);
            try {
                Object[] args = {bannerTitle, bannerDescription, "", true};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ReflectionLoader.loadClass(
                        6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Every size below is a fraction of the screen, truncated by the int casts. On a 1080
            // x 1920 screen: apply button height 0.085 x 1920 = 163.2, giving 163; side margin
            // 0.037 x 1080 = 39.96, giving 39; home icon 0.0741 x 1080 = 80.028, giving 80;
            // general margin 0.0224 x 1920 = 43.008, giving 43.
            double height = screenHeight * 0.085;
            int marginFourPx = (int) (0.037 * screenWidth);
            int marginMenuIconPx = (int) (screenWidth * 0.0741);

            int marginLayoutPx = (int) (0.0224 * screenHeight);


            // These casts depend on the parent types in reward_selected_item. slideMenuLayout,
            // homeButton, applyButton, bannerImage and bannerTitle must sit in LinearLayouts, and
            // rewardsList in a RelativeLayout, or a ClassCastException is thrown. The header
            // height is 0.0899 x 1920 = 172.6, giving 172.
            LinearLayout.LayoutParams slideLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            slideLayoutParams.height = (int) (screenHeight * 0.0899);
            slideMenuLayout.setLayoutParams(slideLayoutParams);

            RelativeLayout.LayoutParams rewardListParams = (RelativeLayout.LayoutParams) rewardsList.getLayoutParams();
            rewardListParams.setMargins(marginLayoutPx, marginLayoutPx, marginLayoutPx, marginLayoutPx);
            rewardsList.setLayoutParams(rewardListParams);

            LinearLayout.LayoutParams homebtnParm = (LinearLayout.LayoutParams) homeButton.getLayoutParams();
            homebtnParm.setMargins(marginFourPx, 0, marginFourPx, 0);
            homebtnParm.width = marginMenuIconPx ;
            homebtnParm.height = marginMenuIconPx ;
            homeButton.setLayoutParams(homebtnParm);

            LinearLayout.LayoutParams applyParams = (LinearLayout.LayoutParams) applyButton.getLayoutParams();
            applyParams.height = (int) height;
            applyButton.setLayoutParams(applyParams);

            LinearLayout.LayoutParams bannerImageParams = (LinearLayout.LayoutParams) bannerImage.getLayoutParams();
            // Square banner image one sixth of the screen height, for example 1920 / 6 = 320 by
            // 320, with a top margin of twice the general margin (86 for 43).
            bannerImageParams.height = screenHeight / 6;
            bannerImageParams.width = bannerImageParams.height;
            bannerImageParams.setMargins(0, marginLayoutPx * 2, 0, 0);
            bannerImage.setLayoutParams(bannerImageParams);

            LinearLayout.LayoutParams bannerTitleParams = (LinearLayout.LayoutParams) bannerTitle.getLayoutParams();
            // General margin on both sides, half of it above by integer division (43 / 2 = 21),
            // and twice it below.
            bannerTitleParams.setMargins(marginLayoutPx, marginLayoutPx / 2, marginLayoutPx, marginLayoutPx * 2);
            bannerTitle.setLayoutParams(bannerTitleParams);
            // Centers the text both horizontally and vertically.
            bannerTitle.setGravity(Gravity.CENTER);

            // Both buttons go to onClick, which dispatches on the view id.
            this.homeButton.setOnClickListener(this);
            this.applyButton.setOnClickListener(this);

            boolean is_letter_spacing_applied = getResources().getBoolean(R.bool.is_letter_spacing_applied );
            if( is_letter_spacing_applied){
                // Stretches the title glyphs horizontally by 20 percent when
                // is_letter_spacing_applied is true.
                titleText.setTextScaleX(1.2f);
            }

            // Value read from a static field of a reflectively loaded class. It is passed, with
            // the title and apply views, to a static helper taking (Context, String, View[]), so
            // it must be a String or invoke throws IllegalArgumentException. The empty-list text
            // and the banner title below go through the same helper with values from other fields.
            Object titleTextSize = ((Class<?>) ReflectionLoader.loadClass(5 - View.getDefaultSize(0, 0),
                    42 - TextUtils.indexOf("", ""),
                    (char) (38684 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] titleViews = {this.titleText, this.applyButton};
            try {
                Object[] args = {this, titleTextSize, titleViews};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                float maxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ReflectionLoader.loadClass(
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                        ImageFormat.getBitsPerPixel(0) + 43,
                        (char) (38685 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object emptyTextSize = ((Class<?>) ReflectionLoader.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                    41 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (38684 - Gravity.getAbsoluteGravity(0, 0))))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] emptyViews = {this.noRewardsFound};
            try {
                Object[] args = {this, emptyTextSize, emptyViews};
                ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        View.resolveSizeAndState(0, 0, 0) + 42,
                        (char) (38684 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            float minVolume = AudioTrack.getMinVolume();
            Object bannerTextSize = ((Class<?>) ReflectionLoader.loadClass(
                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5, 42 - TextUtils.indexOf("", ""),
                    (char) (38684 - (ViewConfiguration.getScrollBarSize() >> 8))))
                    .getField("IconCompatParcelizer").get(null);
            View[] bannerViews = {this.bannerTitle};
            try {
                Object[] args = {this, bannerTextSize, bannerViews};
                ((Class<?>) ReflectionLoader.loadClass(5 - Gravity.getAbsoluteGravity(0, 0),
                        42 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (38683 - TextUtils.lastIndexOf("", '0', 0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // The adapter gets the rewards list and the screen size. The parse methods later
            // change this.rewards and call notifyDataSetChanged on this adapter.
            RewardsExpandableListAdapter rewardSelectAdapter = new RewardsExpandableListAdapter(this, this.rewards, this.screenWidth, this.screenHeight);
            this.adapter = rewardSelectAdapter;
            this.rewardsList.setAdapter(rewardSelectAdapter);
            // setEmptyView lets AdapterView show noRewardsFound whenever the adapter is empty.
            // Hiding it straight after keeps the text from showing while the first request loads;
            // the next data change shows it again if the list is still empty.
            this.rewardsList.setEmptyView(this.noRewardsFound);
            this.noRewardsFound.setVisibility(View.GONE);
            // With no rows loaded yet, this normally hides the banner until a parse adds rows.
            this.updateRewardsVisibility();
            boolean connected;
            try {
                Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // Static check taking a Context. When it returns false, no request is made, no
                // loading dialog appears and a no-internet toast is shown. onClick and checkUpsell
                // gate their requests on the same method name.
                connected = (Boolean) ((Class<?>) ReflectionLoader.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 42,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38683)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                if (openDiningEnabled) {

                    // Remembered so that the get_auth_grant_tag success handler next sends the
                    // basket-id request. A later get_applicable_rewards_od success is parsed by
                    // parseRewards.
                    pendingTag = "get_applicable_rewards_od";
                    showLoading();

                    Object apiPresenter = this.presenter;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The base URL comes from the repository of the ApiService held in a static
                    // "setMenu" field of a reflectively loaded class. The stored email address, or
                    // an empty string when there is none, is sent with it.
                    String url = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(View.MeasureSpec.getSize(0) + 5,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("setMenu").get(null))
                            .getRepository().getBaseUrl();
                    String email = preferences.prefs.getString("emailaddress", "");

                    try {
                        Object[] args = {url, email};
                        ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.getOffsetBefore("", 0),
                                22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 19485)))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                .invoke(apiPresenter, args);
                        // Returning skips the no-internet toast; the screen now waits for the
                        // callbacks.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Loyalty-scheme mode: loading is shown, a static write(Context) helper runs,
                    // then another static helper supplies the first argument of the presenter's
                    // read call. That value must be a String to match read's parameter types.
                    this.showLoading();
                    try {
                        Object[] args = {this};
                        ((Class<?>) ReflectionLoader.loadClass(KeyEvent.normalizeMetaState(0) + 5,
                                42 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (38684 - Color.green(0))))
                                .getMethod("write", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Object apiPresenter = this.presenter;
                    Object loyaltyPath;
                    try {
                        Object[] args = {this};
                        float maxVolume = AudioTrack.getMaxVolume();
                        loyaltyPath = ((Class<?>) ReflectionLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0),
                                43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                (char) (38684 - Color.alpha(0)))).getMethod("write", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    Boolean includeAll = defaultFalse;
                    Boolean includeMembership = defaultTrue;
                    // Basket id from the "BasketID" preference, empty when it was never stored.
                    String basketId = preferences.prefs.getString("BasketID", "");
                    try {
                        Object[] args = {loyaltyPath, includeAll, includeMembership, basketId};
                        ((Boolean) ((Class<?>) ReflectionLoader.loadClass(KeyEvent.keyCodeFromString("") + 5,
                                22 - Color.argb(0, 0, 0, 0), (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 19485)))
                                .getMethod("read", String.class, Boolean.class, Boolean.class, String.class)
                                .invoke(apiPresenter, args)).booleanValue();
                        // The Boolean returned by read is unboxed and ignored; the reply is
                        // handled in onSuccess or onError.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // Not connected: only a short toast is shown, and the list stays empty with the
                // banner hidden.
                Toast.makeText(this.getApplicationContext(), this.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows bannerDialog when both design flags are true, or nothing if it is null. Otherwise it
     * shows a non-cancelable ProgressDialog, built once by a static helper from the loading title
     * and text string ids and reused while loadingDialog is non-null. RuntimeExceptions from
     * building or showing it are printed and swallowed, so the request the caller sends next still
     * goes out.
     */
    private void showLoading() {
        try {
            if (designEnabled && featureEnabled) {
                if (this.bannerDialog != null) {
                    this.bannerDialog.show();
                }
            } else {
                try {
                    if (this.loadingDialog == null) {
                        ProgressDialog dialog;
                        try {
                            Object[] args = {this, R.string.loading_title_label, R.string.loading_text_label};
                            float maxVolume = AudioTrack.getMaxVolume();
                            dialog = (ProgressDialog) ((Class<?>) ReflectionLoader.loadClass(
                                    6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    42 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 38684)))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        this.loadingDialog = dialog;
                        // Back presses and outside taps cannot close it; only hideLoading and the
                        // direct dismissals in the tag handlers do.
                        this.loadingDialog.setCancelable(false);
                        this.loadingDialog.setCanceledOnTouchOutside(false);
                        this.loadingDialog.show();

                    } else {
                        this.loadingDialog.show();
                    }
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void hideLoading() {
        // Makes the same dialog choice as showLoading. The progress dialog is dismissed and
        // dropped only while it is showing; one that exists but is hidden is kept and shown again
        // by the next showLoading.
        if (designEnabled && featureEnabled) {
            if (this.bannerDialog != null && this.bannerDialog.isShowing()) {
                this.bannerDialog.dismiss();
            }
        } else {
            try {
                if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                    this.loadingDialog.dismiss();
                    this.loadingDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the membership id and the adapter's checked ids to the presenter's write(String,
     * String, JSONObject), together with a path from a static field and the stored basket id. For
     * membershipId 42 and checked ids "7" and "9" the body is
     * {"membershipid":42,"references":["7","9"]}. An exception while building is printed, and
     * whatever was put so far is still sent.
     */
    private void submitReferences() {
        try {
            JSONObject object = new JSONObject();
            try {
                object.put("membershipid", membershipId);
                JSONArray jsonArray = new JSONArray();
                for (String reference : adapter.checkedIds()) {
                    jsonArray.put(reference);
                }
                object.put("references", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Object apiPresenter = this.presenter;
            float complexToFloat = TypedValue.complexToFloat(0);
            Object redeemPath = ((Class<?>) ReflectionLoader.loadClass(5 - Color.green(0),
                    12 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                    .getField("MediaSessionCompat$ResultReceiverWrapper").get(null);
            String basketId = preferences.prefs.getString("BasketID", "");
            try {
                Object[] args = {redeemPath, basketId, object};
                ((Boolean) ((Class<?>) ReflectionLoader.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        22 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (19485 - View.MeasureSpec.getSize(0))))
                        .getMethod("write", String.class, String.class, JSONObject.class)
                        .invoke(apiPresenter, args)).booleanValue();
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Acts only when the reply count equals the request count. Example: two selected rewards set
     * rewardCount to 2. The first reply makes responseCount 1 and nothing happens; the second
     * makes it 2, and if the adapter then has checked ids, submitReferences runs. With no checked
     * ids nothing more is sent from here.
     */
    private void checkAllResponses() {
        if (this.responseCount == this.rewardCount) {
            this.adapter.checkedIds();
            if (!this.adapter.checkedIds().isEmpty()) {
                this.submitReferences();
            }
        }
    }

    /**
     * After the environment check, the banner is shown only when the adapter reports items. The
     * parse methods and the scheme-load error path call this after notifying the adapter.
     */
    private void updateRewardsVisibility() {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            EnvironmentCheckResult environmentCheck = IntegrityChecks.checkEnvironment(new EnvironmentProbe(applicationContext), 0);
            int expected = environmentCheck.getExpected();
            if (environmentCheck.getActual() != expected) {
                new ArrayList<>().add(environmentCheck.getDetail());
                throw new IntegrityGuard.Violation("148014990");
            }
        }
        if (this.adapter.isEmpty()) {
            this.bannerLayout.setVisibility(View.GONE);
            return;
        }
        this.bannerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        try {
            // Only the home and apply button ids are handled; any other view does nothing.
            int id = view.getId();
            if (id == R.id.slideMenuHomeImageView) {
                // Home passes this Activity to a static write(Activity) helper and returns.
                try {
                    Object[] args = {this};
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ReflectionLoader.loadClass(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            42 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) (38684 - KeyEvent.getDeadChar(0, 0)))).getMethod("write", Activity.class)
                            .invoke(null, args);
                    return;
                } catch (Throwable throwable2) {
                    Throwable cause2 = throwable2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw throwable2;
                }
            }
            if (id == R.id.applyButtonTextView) {
                boolean booleanValue;
                try {
                    // Same connectivity gate as in onCreate; false falls through to the
                    // no-internet toast at the end.
                    Object[] args = {this};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    booleanValue = (Boolean) ((Class<?>) ReflectionLoader.loadClass(
                            5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            42 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) ((android.os.Process.myPid() >> 22) + 38684)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }

                if (booleanValue) {
                    // Both counters restart at zero for each apply attempt, so replies are matched
                    // against this attempt's request count.
                    this.rewardCount = 0;
                    this.responseCount = 0;
                    this.adapter.selectedRewards();
                    // Selected rewards take priority. One request per selected reward goes to the
                    // presenter's RemoteActionCompatParcelizer(path, basketId, rewardId text), and
                    // rewardCount is set before the loop so checkAllResponses can tell when the
                    // last reply has been counted.
                    if (!this.adapter.selectedRewards().isEmpty()) {
                        this.showLoading();
                        this.rewardCount = this.adapter.selectedRewards().size();
                        for (Reward reward : this.adapter.selectedRewards()) {
                            Object apiPresenter = this.presenter;
                            float minVolume = AudioTrack.getMinVolume();
                            Object redeemPath = ((Class<?>) ReflectionLoader.loadClass(
                                    5 - (ViewConfiguration.getEdgeSlop() >> 16), 12 - Color.green(0),
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getField("MediaSessionCompat$ResultReceiverWrapper").get(null);
                            String basketId = preferences.prefs.getString("BasketID", "");
                            // The reward's id in the basket, as text.
                            String basketRewardId = new StringBuilder().append(reward.rewardId).toString();
                            try {
                                Object[] args = {redeemPath, basketId, basketRewardId};
                                ((Boolean) ((Class<?>) ReflectionLoader.loadClass(TextUtils.indexOf("", "", 0, 0) + 5,
                                        22 - Color.blue(0), (char) (TextUtils.indexOf("", "", 0) + 19485)))
                                        .getMethod("RemoteActionCompatParcelizer", String.class, String.class,
                                        String.class).invoke(apiPresenter, args)).booleanValue();
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw throwable;
                            }
                        }
                        return;
                    }

                    // With no selected rewards, loyalty-scheme mode sends the checked ids straight
                    // away. rewardCount stays 0 here, so checkAllResponses does not submit again
                    // when the first delete reply raises responseCount to 1.
                    if (!openDiningEnabled) {
                        this.adapter.checkedIds();
                        if (!this.adapter.checkedIds().isEmpty()) {
                            this.responseCount = 0;
                            this.showLoading();
                            this.submitReferences();
                            return;
                        }
                    }
                    if (openDiningEnabled) {
                        // Open-dining redeem: the base-URL-and-email request is sent first, and
                        // the auth-grant success handler then sends the selected code for this
                        // pendingTag.
                        pendingTag = "redeem_rewards_od";
                        this.showLoading();

                        Object apiPresenter = this.presenter;
                        float length = PointF.length(0.0F, 0.0F);
                        String url = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(
                                ExpandableListView.getPackedPositionType(0L) + 5,
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getField("setMenu").get(null))
                                .getRepository().getBaseUrl();
                        String email = preferences.prefs.getString("emailaddress", "");

                        try {
                            Object[] args = {url, email};
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                                    22 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (19484 - TextUtils.lastIndexOf("", '0', 0))))
                                    .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                    .invoke(apiPresenter, args);
                            return;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Reached in loyalty-scheme mode when nothing is selected or checked: checkout
                    // opens straight away with an empty message.
                    CheckoutFragment.open(this, "");
                    return;
                }
                Toast.makeText(this.getApplicationContext(), this.getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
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
        // Runs the environment check on each resource lookup, including every getBoolean and
        // getString call in onCreate, so a mismatch throws from whichever caller asked for
        // resources.
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            EnvironmentCheckResult environmentCheck = IntegrityChecks.checkEnvironment(new EnvironmentProbe(applicationContext), 0);
            int expected = environmentCheck.getExpected();
            if (environmentCheck.getActual() != expected) {
                new ArrayList<>().add(environmentCheck.getDetail());
                throw new IntegrityGuard.Violation("-1915767507");
            }
        }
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

    @Override
    public final <T> void onSuccess(T t, String str) {
        try {
            int tagIndex;
            switch (str.hashCode()) {
                case -2042612589:
                    if (str.equals("post_suggest_list_tag")) {
                        tagIndex = 1;
                        break;
                    }
                    tagIndex = -1;
                    break;
                case -1623618745:
                    if (str.equals("get_refresh_token_tag")) {
                        tagIndex = 0;
                        break;
                    }
                    tagIndex = -1;
                    break;
                case -765852057:
                    if (str.equals("get_loyalty_schemes_tag")) {
                        tagIndex = 2;
                        break;
                    }
                    tagIndex = -1;
                    break;
                case -336530833:
                    if (str.equals("delete_selected_rewards_tag")) {
                        tagIndex = 4;
                        break;
                    }
                    tagIndex = -1;
                    break;
                case 645307219:
                    if (str.equals("redeem_rewards_od")) {
                        tagIndex = 7;
                        break;
                    }
                    tagIndex = -1;
                    break;
                case 712054654:
                    if (str.equals("put_apply_rewards_tag")) {
                        tagIndex = 3;
                        break;
                    }
                    tagIndex = -1;
                    break;
                case 1240321738:
                    if (str.equals("basket_validate_tag")) {
                        tagIndex = 5;
                        break;
                    }
                    tagIndex = -1;
                    break;
                case 1295351111:
                    if (str.equals("get_applicable_rewards_od")) {
                        tagIndex = 6;
                        break;
                    }
                    tagIndex = -1;
                    break;
                case 1730097193:
                    if (str.equals("get_auth_grant_tag")) {
                        tagIndex = 8;
                        break;
                    }
                    tagIndex = -1;
                    break;
                default:
                    tagIndex = -1;
                    break;
            }
            switch (tagIndex) {
                // Refresh-token reply: the static ApiService session is updated from the reply's
                // JSON, then the base-URL-and-email request is sent again. pendingTag is
                // unchanged, so the auth-grant handler still continues the chain that was waiting.
                // A malformed reply is printed and the request still goes out.
                case 0: {
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((ApiService) ((Class<?>) ReflectionLoader.loadClass(5 - Color.argb(0, 0, 0, 0),
                                47 - View.getDefaultSize(0, 0),
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                .getField("setMenu").get(null)).updateSession(new JSONObject(t.toString()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    java.lang.Object apiPresenter = this.presenter;
                    String url = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(5 - KeyEvent.getDeadChar(0, 0),
                            ExpandableListView.getPackedPositionChild(0L) + 48, (char) View.MeasureSpec.getMode(0)))
                            .getField("setMenu").get(null)).getRepository().getBaseUrl();
                    String email = this.preferences.prefs.getString("emailaddress", "");

                    try {
                        Object[] args = {url, email};
                        ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                TextUtils.getTrimmedLength("") + 22, (char) (19485 - KeyEvent.getDeadChar(0, 0))))
                                .getMethod("PlaybackStateCompat$CustomAction", String.class, String.class)
                                .invoke(apiPresenter, args);
                    } catch (Throwable throwable3) {
                        Throwable cause3 = throwable3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw throwable3;
                    }

                    break;
                }
                // Closes only the progress dialog; bannerDialog stays as it is.
                case 1: {
                    Dialog dialog = this.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        this.loadingDialog.dismiss();
                        this.loadingDialog = null;
                    }
                    break;
                }
                // Loyalty schemes arrived: loading ends and parseSchemes rebuilds the list.
                case 2:
                    this.hideLoading();
                    this.parseSchemes(t);
                    break;
                // Apply reply: a non-empty body leads to checkUpsell, and any exception from it is
                // printed, not thrown.
                case 3:
                    this.hideLoading();
                    if (!TextUtils.isEmpty(t.toString())) {
                        try {
                            checkUpsell();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    break;
                // Each delete reply is counted. When the adapter has no checked ids, loading ends
                // here and a non-empty body leads to checkUpsell. Otherwise loading is not hidden
                // here, and checkAllResponses submits the references once the counts match.
                case 4:
                    this.responseCount++;
                    this.adapter.checkedIds();
                    if (this.adapter.checkedIds().isEmpty()) {
                        this.hideLoading();
                        if (!TextUtils.isEmpty(t.toString())) {
                            try {
                                checkUpsell();
                            } catch (Exception e3) {
                                e3.printStackTrace();
                            }
                        }
                    }
                    this.checkAllResponses();
                    break;
                // Basket validated: checkout opens and this activity finishes, so Back does not
                // return to it.
                case 5:
                    this.hideLoading();
                    CheckoutFragment.open(this, "");
                    finish();
                    break;
                case 6:
                    this.hideLoading();
                    this.parseRewards(t);
                    break;
                // Open-dining redeem done: checkout opens, and this activity stays on the back
                // stack.
                case 7:
                    this.hideLoading();
                    CheckoutFragment.open(this, "");

                    break;
                case 8:
                    try {
                        // Stores the reply's authorizationGrant under "saveODAccessToken" with
                        // commit, which writes synchronously. Bad JSON or a missing field throws
                        // JSONException, which is printed, and the follow-up below still runs.
                        this.preferences.prefs.edit().putString("saveODAccessToken", new JSONObject(t.toString()).getString("authorizationGrant")).commit();
                    } catch (JSONException e4) {
                        e4.printStackTrace();
                    }
                    // pendingTag picks the follow-up: the basket-id request for applicable
                    // rewards, or the redeem request with the selected code.
                    if (this.pendingTag.equalsIgnoreCase("get_applicable_rewards_od")) {

                        Object apiPresenter = this.presenter;
                        String basketId = this.preferences.prefs.getString("BasketID", "");

                        try {
                            Object[] args = {basketId};
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((Class<?>) ReflectionLoader.loadClass(
                                    6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    View.getDefaultSize(0, 0) + 22, (char) (TextUtils.indexOf("", "", 0) + 19485)))
                                    .getMethod("IconCompatParcelizer", String.class).invoke(apiPresenter, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    } else if (this.pendingTag.equalsIgnoreCase("redeem_rewards_od")) {
                        String rewardIds = this.adapter.selectedCode();
                        // A selectedCode of "None", the key parseRewards gives the placeholder
                        // row, is sent as an empty string, so choosing None redeems nothing.
                        if (rewardIds.equalsIgnoreCase("None")) {
                            rewardIds = "";
                        }

                        Object apiPresenter = this.presenter;
                        String basketId = this.preferences.prefs.getString("BasketID", "");

                        try {
                            Object[] args = {basketId, rewardIds};
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ReflectionLoader.loadClass(
                                    6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    22 - KeyEvent.keyCodeFromString(""),
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 19484)))
                                    .getMethod("setExpandedFormat", String.class, String.class)
                                    .invoke(apiPresenter, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                    break;
                default:
                    break;
            }
            // Runs after each tag handled above, including the refresh-token and auth-grant tags
            // that have just sent a follow-up request. It closes only the progress dialog and
            // never bannerDialog.
            Dialog dialog2 = this.loadingDialog;
            if (dialog2 != null) {
                dialog2.dismiss();
                this.loadingDialog = null;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onError(java.lang.Object errorMsg, java.lang.String str) {
        try {
            int i;
            switch (str.hashCode()) {
                case -2042612589:
                    if (str.equals("post_suggest_list_tag")) {
                        i = 1;
                        break;
                    }
                    i = -1;
                    break;
                case -2030780259:
                    if (str.equals("get_suggest_list_tag")) {
                        i = 0;
                        break;
                    }
                    i = -1;
                    break;
                case -1623618745:
                    if (str.equals("get_refresh_token_tag")) {
                        i = 8;
                        break;
                    }
                    i = -1;
                    break;
                case -765852057:
                    if (str.equals("get_loyalty_schemes_tag")) {
                        i = 3;
                        break;
                    }
                    i = -1;
                    break;
                case -336530833:
                    if (str.equals("delete_selected_rewards_tag")) {
                        i = 4;
                        break;
                    }
                    i = -1;
                    break;
                case 645307219:
                    if (str.equals("redeem_rewards_od")) {
                        i = 9;
                        break;
                    }
                    i = -1;
                    break;
                case 712054654:
                    if (str.equals("put_apply_rewards_tag")) {
                        i = 2;
                        break;
                    }
                    i = -1;
                    break;
                case 1240321738:
                    if (str.equals("basket_validate_tag")) {
                        i = 5;
                        break;
                    }
                    i = -1;
                    break;
                case 1295351111:
                    if (str.equals("get_applicable_rewards_od")) {
                        i = 6;
                        break;
                    }
                    i = -1;
                    break;
                case 1730097193:
                    if (str.equals("get_auth_grant_tag")) {
                        i = 7;
                        break;
                    }
                    i = -1;
                    break;
                default:
                    i = -1;
                    break;
            }
            Dialog dialog;
            switch (i) {
                case 0:
                    dialog = this.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        this.loadingDialog.dismiss();
                        this.loadingDialog = null;
                    }
                    return;
                // Closes the progress dialog, then passes the Context and the error object to a
                // static helper; the put_apply_rewards_tag case below does the same.
                case 1:
                    dialog = this.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        this.loadingDialog.dismiss();
                        this.loadingDialog = null;
                    }
                    try {
                        Object[] args = {this, errorMsg};
                        ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 43,
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 38684)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                case 2:
                    dialog = this.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        this.loadingDialog.dismiss();
                        this.loadingDialog = null;
                    }
                    try {
                        Object[] args = {this, errorMsg};
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                                42 - View.resolveSize(0, 0),
                                (char) (38684 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                // A failed scheme load still refreshes the adapter and banner. With no rows the
                // banner is hidden and the empty view can appear.
                case 3:
                    this.hideLoading();
                    this.adapter.notifyDataSetChanged();
                    this.updateRewardsVisibility();
                    return;
                // Errors count toward responseCount like successes do, so a failed delete reply
                // still lets the counts reach rewardCount. The error is then passed to the static
                // helper.
                case 4:
                    this.responseCount++;
                    this.adapter.checkedIds();
                    if (this.adapter.checkedIds().isEmpty()) {
                        this.hideLoading();
                    }
                    this.checkAllResponses();
                    try {
                        Object[] args = {this, errorMsg};
                        float maxVolume = AudioTrack.getMaxVolume();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class<?>) ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0') + 6,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 38683)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                // A static helper turns the Context and the error into a String, which is passed
                // to CheckoutFragment.open.
                case 5:
                    String str2;
                    try {
                        Object[] args = {this, errorMsg};
                        str2 = (String) ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.indexOf("", "", 0),
                                42 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38684)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                    CheckoutFragment.open(this, str2);
                    return;
                case 6:
                    this.hideLoading();
                    try {
                        Object[] args = {this, errorMsg};
                        ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.indexOf("", ""),
                                42 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (38684 - TextUtils.indexOf("", "", 0, 0))))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw th5;
                    }
                // Auth-grant failure: the presenter's read(email, path, api key) is sent, with the
                // path from the static ApiService and the key from its session. The loading state
                // is left unchanged.
                case 7: {
                    Object apiPresenter = this.presenter;
                    String email = this.preferences.prefs.getString("emailaddress", "");
                    String path = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.getOffsetAfter("", 0),
                            47 - View.MeasureSpec.getSize(0), (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                            .getField("setMenu").get(null)).getPath();
                    String key = ((ApiService) ((Class<?>) ReflectionLoader.loadClass(View.getDefaultSize(0, 0) + 5,
                            TextUtils.indexOf("", '0', 0) + 48, (char) Color.blue(0))).getField("setMenu").get(null))
                            .getSession().getApiKey();
                    try {
                        Object[] args = {email, path, key};
                        ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 22,
                                (char) (19485 - (android.os.Process.myTid() >> 22))))
                                .getMethod("read", String.class, String.class, String.class)
                                .invoke(apiPresenter, args);
                        return;
                    } catch (Throwable throwable4) {
                        Throwable cause7 = throwable4.getCause();
                        if (cause7 != null) {
                            throw cause7;
                        }
                        throw throwable4;
                    }
                }
                // Refresh-token and open-dining redeem errors share this branch: loading ends and
                // the error goes to the static helper.
                case 8:
                case 9:
                    this.hideLoading();
                    try {
                        Object[] args = {this, errorMsg};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class<?>) ReflectionLoader.loadClass(TextUtils.indexOf("", '0') + 6,
                                42 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                + 38683)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, java.lang.Object.class)
                                .invoke(null, args);
                        return;
                    } catch (Throwable th6) {
                        Throwable cause6 = th6.getCause();
                        if (cause6 != null) {
                            throw cause6;
                        }
                        throw th6;
                    }
                default:
                    return;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Rebuilds the list from a loyalty-scheme reply after a context integrity check. Only rewards
     * with quantityAvailable above zero are kept, and a "None" row is put in front of them.
     * Example: quantities 2, 0 and 1 keep the first and third, giving [None, r1, r3]; if neither
     * is applied, None starts applied. An empty reply text changes nothing, not even the adapter.
     */
    private void parseSchemes(java.lang.Object response) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            CheckResult contextCheck = IntegrityChecks.checkContext(applicationContext, 0);
            int expected = contextCheck.getExpected();
            int actual = contextCheck.getActual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 4);
                throw new IntegrityGuard.Violation("-1770731259");
            }
        }

        if (!TextUtils.isEmpty(response.toString())) {
            this.loyaltySchemes.clear();
            try {
                // optJSONArray returns null when "schemes" is missing. The length call then throws
                // NullPointerException, which the catch below prints before the adapter is still
                // notified.
                JSONArray jsonArray = new JSONObject(response.toString()).optJSONArray("schemes");
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject loyaltySchemeJSON = jsonArray.optJSONObject(i);
                        NoOpSerializable membership = MembershipParser.read(loyaltySchemeJSON);
                        this.loyaltySchemes.add(membership);
                        // A scheme without a "membership" object throws here; the catch ends the
                        // loop, so later schemes are not read.
                        JSONArray rewardsArray = loyaltySchemeJSON.optJSONObject("membership").optJSONArray("rewards");
                        List<Reward> rewards = new ArrayList();
                        if (rewardsArray != null && rewardsArray.length() > 0) {
                            // The shared list is cleared for each scheme that has rewards, so when
                            // several schemes have rewards, only the last one's rows remain. If
                            // all of its rewards have quantity 0, the list ends up empty.
                            this.rewards.clear();
                            for (int j = 0; j < rewardsArray.length(); j++) {
                                Reward reward = RewardParser.parse(rewardsArray.optJSONObject(j));
                                if (reward.quantityAvailable > 0.0d) {
                                    rewards.add(reward);
                                    this.membershipId = reward.membershipId;
                                    this.references.add(String.valueOf(reward.rewardId));
                                }
                            }
                            if (!rewards.isEmpty()) {
                                Reward dummy = new Reward();
                                dummy.label = "None";
                                dummy.rewardId = -1;
                                // The placeholder starts applied only when no kept reward is
                                // already applied.
                                dummy.applied = !anySelected(rewards);
                                this.rewards.add(dummy);
                                this.rewards.addAll(rewards);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.adapter.notifyDataSetChanged();
            this.updateRewardsVisibility();
        }
    }

    /**
     * Builds the list from a top-level JSON array of rewards in open-dining mode, with no quantity
     * filter. Rewards already in the basket are marked, and the placeholder row is put in front of
     * the rewards. An empty reply text or an empty array adds nothing.
     */
    private void parseRewards(java.lang.Object response) {
        if (!TextUtils.isEmpty(response.toString())) {
            this.loyaltySchemes.clear();
            try {
                JSONArray rewardsArray = new JSONArray(response.toString());
                if (rewardsArray.length() > 0) {
                    List<Reward> rewards = new ArrayList();
                    for (int i = 0; i < rewardsArray.length(); i++) {
                        rewards.add(RewardParser.parse(rewardsArray.optJSONObject(i)));
                    }

                    // Mark rewards that are already in the basket as selected
                    if (basket != null && basket.records != null && basket.records.size() > 0) {
                        for (int i = 0; i < basket.records.size(); i++) {
                            for (Reward reward : rewards) {
                                if (reward.key.equalsIgnoreCase(basket.records.get(i).code)) {
                                    reward.applied = true;
                                    reward.inBasket = true;
                                    break;
                                }
                            }
                        }
                    }

                    if (!rewards.isEmpty()) {
                        Reward dummy = new Reward();
                        dummy.label = "None";
                        dummy.rewardId = -1;
                        dummy.applied = !anySelected(rewards);
                        // The "None" key is what the open-dining redeem step turns into an empty
                        // id string.
                        dummy.key = "None";
                        this.rewards.add(dummy);
                        this.rewards.addAll(rewards);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.adapter.notifyDataSetChanged();
            this.updateRewardsVisibility();
        }
    }

    /**
     * True as soon as one reward is applied; an empty list gives false.
     */
    private static boolean anySelected(List<Reward> list) {
        for (Reward reward : list) {
            if (reward.applied) {
                return true;
            }
        }
        return false;
    }

    /**
     * After the environment check, when connected it shows loading and sends {"checkupsell":true}
     * with the stored basket id to the presenter's MediaMetadataCompat(String, JSONObject). When
     * not connected it passes the Context to a static MediaMetadataCompat(Context) helper instead.
     */
    private void checkUpsell() {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                EnvironmentCheckResult environmentCheck = IntegrityChecks.checkEnvironment(new EnvironmentProbe(applicationContext), 0);
                int expected = environmentCheck.getExpected();
                if (environmentCheck.getActual() != expected) {
                    new ArrayList<>().add(environmentCheck.getDetail());
                    throw new IntegrityGuard.Violation("1105985714");
                }
            }

            boolean booleanValue;
            try {
                Object[] args = {this};
                float minVolume = AudioTrack.getMinVolume();
                booleanValue = (Boolean) ((Class<?>) ReflectionLoader.loadClass(TextUtils.lastIndexOf("", '0', 0) + 6,
                        TextUtils.lastIndexOf("", '0') + 43,
                        (char) (38684 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
            if (booleanValue) {
                showLoading();
                JSONObject object = new JSONObject();
                try {
                    object.put("checkupsell", true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object apiPresenter = this.presenter;
                String basketId = preferences.prefs.getString("BasketID", "");
                try {
                    Object[] args = {basketId, object};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Boolean) ((Class<?>) ReflectionLoader.loadClass(
                            5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            TextUtils.getCapsMode("", 0, 0) + 22,
                            (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 19486)))
                            .getMethod("MediaMetadataCompat", String.class, JSONObject.class)
                            .invoke(apiPresenter, args)).booleanValue();
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                return;
            }
            try {
                Object[] args = {this};
                ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42,
                        (char) (38684 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                        .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
            } catch (Throwable throwable2) {
                Throwable cause2 = throwable2.getCause();
                if (cause2 != null) {
                    throw cause2;
                }
                throw throwable2;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
