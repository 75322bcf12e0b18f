package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import org.json.JSONException;
import org.json.JSONObject;
import app.ui.FileScanResult;

/*
 * Sign-in landing screen: the startup integrity checks, binding the views, the
 * launch-screen pager and page indicator, loading the custom fonts, and the
 * Facebook login wiring.
 */
public class SigninActivity extends BaseActivity {

    private boolean isOpenDiningEnabled;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private Typeface headerTypeface;
    private Drawable bottomImageDrawable = null;
    private boolean isDesign1Enabled;
    int initialPage = 0;

    private java.lang.String headerFontName, primaryFontName, secondaryFontName;
    private InputStream primaryFontStream, secondaryFontStream, headerFontStream;

    // Encoded string table read by decodeString.
    private static byte[] keyBytes = {115, 31, 70, -5, -4, 8, -19, 13, 24, -40, -6, -8, -20, -6, 25, -33, -2,
            0, -15, -27, -19, -1, -2, -16, -6, 4, -12, -5, 72, -71, -17, -6, -9, -14};
    private static byte keyByte;

    public boolean navigationDrawerEnabled;
    /**
     * Bundle key under which the pending PostType is saved by name and read back in onCreate.
     */
    private java.lang.String pendingActionKey = "com.jalvivio.client.android.app.activity.SocialLogin" + ":" + "PendingAction";
    boolean isReady;

    /**
     * Restored by name with PostType.valueOf, so the constant names form part of the saved-state
     * format.
     */
    enum PostType {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    private TextView signInText;
    TextView imageText;
    private TextView homeSignup;
    private ViewGroup pagesContainer;
    TextView loginWithFacebook;
    private TextView orderNow;
    CirclePageIndicator pageIndicator;
    private ListenerSet<LoginEvents.LoginError> listeners;
    /**
     * Both stay 0 until onCreate reads the display metrics, so spacing computed before that point
     * would be zero.
     */
    private int screenWidth = 0, screenHeight = 0;
    private PagerView viewPager;
    private SigninActivity.PromoPagerAdapter pagerAdapter;
    private CleanupListener cleanupListener;
    ProgressDialog progressDialog;
    private FacebookLoginHelper facebookLoginHelper;
    Dialog loadingDialog;

    private int orientation;
    private Context context;
    private RelativeLayout relativeLayout;
    boolean isDesign1Active;

    FacebookLoginButton loginButton;
    TypedArray descriptionArray;
    LoginCallback loginCallback;
    SigninActivity.PostType postType = PostType.NONE;

    WebView webView;

    /**
     * Integrity checks run before super.onCreate, so a mismatch throws before any base-class setup
     * or layout happens. The whole body sits in one try block, and any Throwable, checked or not,
     * leaves through sneakyThrow with its original type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; a mismatch aborts start-up.
            Context baseContext = getBaseContext();
            Context appContext;
            // getBaseContext can be null this early. Each check is then skipped rather than
            // failed, so it only runs when an application context exists.
            if (baseContext != null) {
                appContext = baseContext.getApplicationContext();
            } else {
                appContext = null;
            }
            if (appContext != null) {
                IntegrityResult integrityResult = IntegrityChecker.verifyByHash(appContext, hashCode());
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                // Any difference between the expected and actual values throws IntegrityException,
                // and onCreate stops there.
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 128);
                    throw new IntegrityException("-1263143289");
                }
            }
            Context baseContext1 = getBaseContext();
            Context appContext1;
            if (baseContext1 != null) {
                appContext1 = baseContext1.getApplicationContext();
            } else {
                appContext1 = null;
            }
            if (appContext1 != null) {
                IntegrityResult integrityResult = IntegrityChecker.verifyBySeed(appContext1, -1263143289);
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 512);
                    throw new IntegrityException("-1263143289");
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2;
            if (baseContext2 != null) {
                appContext2 = baseContext2.getApplicationContext();
            } else {
                appContext2 = null;
            }
            java.lang.String foundList = "";
            if (appContext2 != null) {
                // The count passed in is the number of files in the app's private files directory,
                // taken from fileList().
                FileScanResult fileScanResult = IntegrityChecker.verifyFiles(appContext2, appContext2.fileList().length);
                int expected = fileScanResult.getExpected();
                // On a mismatch, the expected and found names are each joined into a parenthesised
                // list, such as "(a, b)", before the exception is thrown.
                if (fileScanResult.getActual() != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    java.lang.String expectedList;
                    if (fileScanResult.getExpectedFiles() != null) {
                        Iterator<java.lang.String> iterator = fileScanResult.getExpectedFiles().iterator();
                        expectedList = "";
                        while (iterator.hasNext()) {
                            // A separator is added only when another name follows. Three names
                            // give "a, b, c" with no trailing comma, and an empty or null set
                            // gives "()".
                            expectedList = new StringBuilder().append(expectedList).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                expectedList = new StringBuilder().append(expectedList).append(", ").toString();
                            }
                        }
                    } else {
                        expectedList = "";
                    }
                    details.add(new StringBuilder("(").append(expectedList).append(")").toString());
                    if (fileScanResult.getFoundFiles() != null) {
                        Iterator<java.lang.String> iterator = fileScanResult.getFoundFiles().iterator();
                        while (iterator.hasNext()) {
                            foundList = new StringBuilder().append(foundList).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                foundList = new StringBuilder().append(foundList).append(", ").toString();
                            }
                        }
                    }
                    details.add(new StringBuilder("(").append(foundList).append(")").toString());
                    throw new IntegrityException("-1263143289");
                }
            }
            super.onCreate(savedInstanceState);
            // Endpoints saved by an earlier instance go back into the static setMenu field first.
            // The null check further down then keeps them instead of loading new ones.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.ENDPOINTS_KEY)) {
                ApiEndpoints endpoints = (ApiEndpoints) savedInstanceState.getSerializable(ApiConstants.ENDPOINTS_KEY);
                ((java.lang.Class) ClassLookup.find(TextUtils.indexOf("", '0', 0) + 6, Color.argb(0, 0, 0, 0) + 47,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)))).getField("setMenu").set(null, endpoints);
            }
            navigationDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
            isOpenDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
            SigninActivity SigninActivitySelf = this;
            prepareActivity(SigninActivitySelf);
            context = SigninActivitySelf;
            RequestManager.configure(RequestConfig.REQUESTS);
            // The layout is inflated without a parent and added at index 0 of contentFrame. It is
            // therefore drawn beneath any views already in that frame.
            View inflate = ((LayoutInflater) getSystemService("layout_inflater")).inflate(R.layout.launchscreen_layout, null, false);
            contentFrame.addView(inflate, 0);
            // getActionBar returns null when the theme supplies no action bar. Only then is the
            // transparent background skipped.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }
            titleView.setVisibility(View.VISIBLE);
            drawerLayout.setDrawerLockMode(0);
            toolbar.setBackgroundColor(ColorCompat.getColor(this, R.color.transparent_color));
            loginButton = (FacebookLoginButton) findViewById(R.id.login_button);
            isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
            orientation = DisplayHelper.INSTANCE.getOrientation(this);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) getApplicationContext().getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
            int i = displayMetrics.widthPixels;
            screenWidth = i;
            screenHeight = displayMetrics.heightPixels;
            TypedArray obtainTypedArray1 = getResources().obtainTypedArray(R.array.launch_screen_promotional_images);
            descriptionArray = getResources().obtainTypedArray(R.array.launch_screen_description);
            viewPager = (PagerView) findViewById(R.id.pager);
            // The adapter gets the promotional image array, and its length also decides below
            // whether the page indicator is shown.
            pagerAdapter = new SigninActivity.PromoPagerAdapter(getPagerFragmentManager(), obtainTypedArray1);
            loginWithFacebook = (TextView) findViewById(R.id.tvLoginWithFacebook);
            orderNow = (TextView) findViewById(R.id.tvOrdernow);
            homeSignup = (TextView) findViewById(R.id.home_signup);
            imageText = (TextView) findViewById(R.id.tvImageText);
            relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
            signInText = (TextView) findViewById(R.id.tvSignInText);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.pagesContainer);
            pagesContainer = (ViewGroup) findViewById(R.id.pagesContainer);
            findViewById(R.id.LinearLayout02);
            // This runnable is posted before setAdapter. It still runs only after onCreate
            // returns, because posted work waits for the message queue, or for attachment while
            // the view is not yet attached.
            viewPager.post(new ViewPagerDelayRunnable(this));
            viewPager.setAdapter(pagerAdapter);
            // Spacing units scale with the screen: i2 is 1.53% of the width and i3 is 0.89% of the
            // height, truncated. For 1080x1920 that gives i2 = 16 and i3 = 17.
            int i2 = (int) (((double) screenWidth) * 0.0153d);
            int i3 = (int) (((double) screenHeight) * 0.0089d);
            // When orientation is 2, the two dimensions swap roles, so a rotated screen keeps the
            // same spacing as the upright one.
            if (orientation == 2) {
                i2 = (int) (((double) screenHeight) * 0.0153d);
                i3 = (int) (((double) screenWidth) * 0.0089d);
            }
            pageIndicator = new CirclePageIndicator(this);
            pageIndicator.setViewPager(viewPager);
            pageIndicator.setPadding(0, 0, 15, 0);
            pageIndicator.setFillColor(ColorCompat.getColor(context, R.color.primary_color));
            pageIndicator.setPageColor(ColorCompat.getColor(context, R.color.low_contrast_color));
            // Stroke color 0 is fully transparent, so the circles show only their fill and page
            // colors.
            pageIndicator.setStrokeColor(0);
            // The indicator appears for any count other than one, zero included. With exactly one
            // image it is left out, and touches on the pager are blocked so the single page cannot
            // be dragged.
            if (obtainTypedArray1.length() != 1) {
                pagesContainer.addView(pageIndicator);
            } else {
                viewPager.setOnTouchListener(new TouchBlocker());
            }
            // The bottom image is optional and looked up by name. When no such drawable exists,
            // getIdentifier yields 0 and getDrawable throws NotFoundException, so the plain
            // background color is used.
            try {
                Resources resources = getResources();
                bottomImageDrawable = resources.getDrawable(resources.getIdentifier("sign_in_sign_up_bottom_image", "drawable", getPackageName()));
                relativeLayout.setBackgroundDrawable(bottomImageDrawable);
            } catch (Resources.NotFoundException e) {
                relativeLayout.setBackgroundColor(getResources().getColor(R.color.background_color));
            }
            TextUpdateListener textUpdateListener = new TextUpdateListener(SigninActivity.this);
            // The listener list is created on first use here, so the text listener can be added
            // even if the pager has none yet.
            if (viewPager.pageChangeListeners == null) {
                viewPager.pageChangeListeners = new ArrayList<>();
            }
            viewPager.pageChangeListeners.add(textUpdateListener);
            homeSignup.setOnClickListener(new UserInfoClickListener(this));
            signInText.setOnClickListener(new StartActivityClickListener(this));
            // Shifts double and octuple the units: i3 << 1 is 2 * i3 and i2 << 3 is 8 * i2. With
            // i3 = 17, the container gets 15 px on three sides and 34 px at the bottom.
            linearLayout.setPadding(i3 - 2, i3 - 2, i3 - 2, i3 << 1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) loginButton.getLayoutParams();
            // With i2 = 16 and i3 = 17, the hidden login button gets 80 px side margins, 51 px on
            // top and 34 px below.
            layoutParams2.setMargins(i2 * 5, i3 * 3, i2 * 5, i3 << 1);
            loginButton.setPadding(0, i3 << 1, 0, i3 << 1);
            loginButton.setLayoutParams(layoutParams2);
            // With the order button present there are four stacked controls, so their vertical
            // margins are tighter than in the branch without it. The sign-in text gets smaller
            // side margins (3 * i2) than the buttons (8 * i2).
            if (isOpenDiningEnabled) {
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) orderNow.getLayoutParams();
                layoutParams3.setMargins(i2 << 3, i3 << 1, i2 << 3, i3);
                orderNow.setPadding(0, i3 << 1, 0, i3 << 1);
                orderNow.setLayoutParams(layoutParams3);
                layoutParams2 = (LinearLayout.LayoutParams) loginWithFacebook.getLayoutParams();
                layoutParams2.setMargins(i2 << 3, i3, i2 << 3, i3);
                loginWithFacebook.setPadding(0, i3 << 1, 0, i3 << 1);
                loginWithFacebook.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) homeSignup.getLayoutParams();
                layoutParams4.setMargins(i2 << 3, i3, i2 << 3, i3);
                homeSignup.setLayoutParams(layoutParams4);
                homeSignup.setPadding(0, i3 << 1, 0, i3 << 1);
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) signInText.getLayoutParams();
                layoutParams5.setMargins(i2 * 3, i3, i2 * 3, i3);
                signInText.setLayoutParams(layoutParams5);
                signInText.setGravity(Gravity.CENTER);
                signInText.setPadding(0, i3, 0, i3);
            } else {
                LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) loginWithFacebook.getLayoutParams();
                layoutParams6.setMargins(i2 << 3, i3 * 3, i2 << 3, i3 << 1);
                loginWithFacebook.setPadding(0, i3 << 1, 0, i3 << 1);
                loginWithFacebook.setLayoutParams(layoutParams6);
                LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) homeSignup.getLayoutParams();
                layoutParams7.setMargins(i2 << 3, i3 , i2 << 3, i3 <<1);
                homeSignup.setLayoutParams(layoutParams7);
                homeSignup.setPadding(0, i3 << 1, 0, i3 << 1);
                LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) signInText.getLayoutParams();
                layoutParams8.setMargins(i2 * 3, 0, i2 * 3, i3 << 1);
                signInText.setLayoutParams(layoutParams8);
                signInText.setGravity(Gravity.CENTER);
                signInText.setPadding(0, i3 << 1, 0, i3);
                imageText.setGravity(Gravity.CENTER);
            }
            // An empty color string falls back to a resource color. A non-empty string that
            // Color.parseColor cannot read throws IllegalArgumentException, which is not caught
            // here and ends onCreate.
            java.lang.String string = getResources().getString(R.string.already_have_an_account_color);
            if (!TextUtils.isEmpty(string)) {
                int parseColor = Color.parseColor(string);
                signInText.setTextColor(parseColor);
            } else if (navigationDrawerEnabled) {
                signInText.setTextColor(getResources().getColor(R.color.high_contrast_color));
            } else {
                signInText.setTextColor(getResources().getColor(R.color.low_contrast_color));
            }
            imageText.setPadding(0, i3, 0, i3 << 3);
            // The library login button is always hidden. The visible loginWithFacebook text
            // forwards its clicks to it through performClick.
            loginButton.setVisibility(View.GONE);
            loginWithFacebook.setVisibility(View.GONE);
            if (getResources().getBoolean(R.bool.isFacebookSignInEnabled)) {
                loginWithFacebook.setVisibility(View.VISIBLE);
                Context appContext3 = getApplicationContext();
                Boolean fromFacebook = Boolean.FALSE;
                try {
                    // Argument positions must match the parameter types passed to getMethod
                    // (Context, String, Boolean). A mismatch fails at invoke time, not at compile
                    // time.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = fromFacebook;
                    args[1] = "fromfb";
                    args[0] = appContext3;
                    ((java.lang.Class) ClassLookup.find(TextUtils.indexOf("", "") + 5, 47 - View.MeasureSpec.getMode(0),
                            (char) TextUtils.getOffsetAfter("", 0)))
                            .getMethod("write", Context.class, java.lang.String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Rethrowing the cause surfaces the target's own
                    // exception, and a lookup failure with no cause is rethrown as is. Every
                    // reflective block below follows the same rule.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context appContext4 = getApplicationContext();
                byte[] keyBytes = SigninActivity.keyBytes;
                // The key name is produced by decodeString from entries of keyBytes and is used as
                // the lookup key for the stored value.
                java.lang.String decodedKey = decodeString((byte) -keyBytes[21], (byte) keyBytes[17], (byte) keyBytes[21]);
                java.lang.Object storedValue;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = decodedKey;
                    args[0] = appContext4;
                    storedValue = ((java.lang.Class) ClassLookup.find(TextUtils.indexOf("", "", 0, 0) + 5,
                            46 - ImageFormat.getBitsPerPixel(0), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, java.lang.String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seven profile keys are cleared one call at a time, each with a null value. A
                // throw from any call stops onCreate and leaves the later keys as they were.
                if (storedValue != null) {
                    // Clears the stored social profile values.
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "user_Email";
                        args[0] = SigninActivitySelf;
                        int classIndex = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        ((java.lang.Class) ClassLookup.find(classIndex, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "user_externalIdentifier";
                        args[0] = SigninActivitySelf;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ClassLookup.find(4
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) View.resolveSize(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "user_FirstName";
                        args[0] = SigninActivitySelf;
                        ((java.lang.Class) ClassLookup.find((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                                47 - ExpandableListView.getPackedPositionType(0L),
                                (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "user_Name";
                        args[0] = SigninActivitySelf;
                        ((java.lang.Class) ClassLookup.find((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                TextUtils.indexOf("", '0', 0, 0) + 48, (char) TextUtils.getTrimmedLength("")))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "user_Lastname";
                        args[0] = SigninActivitySelf;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassLookup.find(6
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                47 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) View.combineMeasuredStates(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "user_Birthday";
                        args[0] = SigninActivitySelf;
                        int classIndex = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
                        float maxVolume = AudioTrack.getMaxVolume();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassLookup.find(classIndex, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
                                (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "user_Location";
                        args[0] = SigninActivitySelf;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassLookup.find((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                + 4, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                                (char) TextUtils.getTrimmedLength("")))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "user_Address";
                        args[0] = SigninActivitySelf;
                        ((java.lang.Class) ClassLookup.find((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                                46 - TextUtils.lastIndexOf("", '0', 0, 0), (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // These backgrounds replace the ones set in the layout, and only the order button gets
            // the plain login shape.
            if (isOpenDiningEnabled) {
                orderNow.setBackgroundResource(R.drawable.login_shape);
                loginWithFacebook.setBackgroundResource(R.drawable.login_shape_signup);
                homeSignup.setBackgroundResource(R.drawable.login_shape_signup);
                orderNow.setVisibility(View.VISIBLE);
                orderNow.setOnClickListener(new OrderTypeClickListener(this));
            }
            // An empty font name skips that font entirely, so the default typeface stays on the
            // views it would have styled.
            headerFontName = getString(R.string.header_font);
            primaryFontName = getResources().getString(R.string.primary_font);
            secondaryFontName = getResources().getString(R.string.secondary_font);
            AssetManager assets = getResources().getAssets();
            // The returned stream only gates creation: Typeface.createFromAsset opens the asset
            // again by name. Any exception while loading one font is printed and ignored, so the
            // other fonts still load.
            if (!TextUtils.isEmpty(primaryFontName)) {
                try {
                    java.lang.String fontName = primaryFontName;
                    InputStream stream;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = fontName;
                        args[0] = assets;
                        stream = (InputStream) ((java.lang.Class) ClassLookup.find(4
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                ViewConfiguration.getFadingEdgeLength() >> 16,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    primaryFontStream = stream;
                    if (primaryFontStream != null) {
                        primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
                        // applyTypefaces runs after the primary font and again after the header
                        // font, so it has to cope with either typeface still being null.
                        applyTypefaces();
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(secondaryFontName)) {
                try {
                    java.lang.String fontName = secondaryFontName;
                    InputStream stream;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = fontName;
                        args[0] = assets;
                        int classIndex = TextUtils.getOffsetBefore("", 0) + 4;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        stream = (InputStream) ((java.lang.Class) ClassLookup.find(classIndex,
                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) KeyEvent.keyCodeFromString("")))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    secondaryFontStream = stream;
                    if (secondaryFontStream != null) {
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFontName);
                        // The secondary font goes straight onto the two text views and does not
                        // pass through applyTypefaces.
                        imageText.setTypeface(secondaryTypeface);
                        signInText.setTypeface(secondaryTypeface);
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }
            if (!TextUtils.isEmpty(headerFontName)) {
                try {
                    java.lang.String fontName = headerFontName;
                    InputStream stream;
                    try {
                        java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = fontName;
                        args[0] = assets;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        stream = (InputStream) ((java.lang.Class) ClassLookup.find(4
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1)))
                                .getMethod("RemoteActionCompatParcelizer", AssetManager.class, java.lang.String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    headerFontStream = stream;
                    if (headerFontStream != null) {
                        headerTypeface = Typeface.createFromAsset(getAssets(), headerFontName);
                        applyTypefaces();
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
            boolean ready;
            try {
                java.lang.Object[] args = {this};
                ready = (Boolean) ((java.lang.Class) ClassLookup.find(5 - Color.argb(0, 0, 0, 0),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 47, (char) View.combineMeasuredStates(0, 0)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result is unboxed from a Boolean, so a null return from the reflective call
            // throws NullPointerException here.
            isReady = ready;
            isDesign1Active = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                java.lang.Object[] args = {this};
                float maxVolume = AudioTrack.getMaxVolume();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float complexToFloat = TypedValue.complexToFloat(0);
                dialog = (Dialog) ((java.lang.Class) ClassLookup.find((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                        48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;
            // The no-argument Handler binds to the current thread's looper, the main thread in
            // onCreate. The session check therefore runs on the UI thread about 2 seconds later.
            new Handler().postDelayed(new SessionCheckRunnable(), 2000L);
            loginButton.setReadPermissions(Arrays.asList("public_profile, email,user_birthday,user_location"));
            loginCallback = new LoginCallbackImpl();
            loginButton.setEnabled(true);
            loginButton.setOnClickListener(new FacebookLoginClickListener(this));
            loginWithFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    try {
                        // The click proceeds when the clicked view is this text or the text is
                        // visible. Otherwise the click does nothing.
                        if (view == loginWithFacebook || loginWithFacebook.getVisibility() == View.VISIBLE) {
                            Context appContext5 = getApplicationContext();
                            boolean connected;
                            try {
                                java.lang.Object[] args = {appContext5};
                                int classIndex = (ViewConfiguration.getTapTimeout() >> 16) + 5;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                connected = (Boolean) ((java.lang.Class) ClassLookup.find(classIndex,
                                        48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) (48 - android.text.AndroidCharacter.getMirror('0'))))
                                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // When offline, a not-connected message is shown and the handler
                            // returns without starting the login flow.
                            if (!connected) {
                                SigninActivity activity = SigninActivity.this;
                                java.lang.String message = activity.getResources().getString(R.string.not_connected);
                                try {
                                    java.lang.Object[] args = new java.lang.Object[3];
                                    args[2] = true;
                                    args[1] = message;
                                    args[0] = activity;
                                    int classIndex = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    ((java.lang.Class) ClassLookup.find(classIndex,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                            (char) TextUtils.indexOf("", "")))
                                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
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
                            loginButton.performClick();
                        }
                    } catch (Throwable thrown) {
                        // Checked exceptions from the reflective calls cannot be declared by
                        // onClick, so they leave through sneakyThrow unchanged.
                        throw sneakyThrow(thrown);
                    }
                }

                // The cast to T is erased at run time, so the original Throwable is thrown as is
                // and this method never returns normally.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            facebookLoginHelper = new FacebookLoginHelper(this);
            facebookLoginHelper.registerCallback(loginCallback, listeners);
            // Restoring a pending task requires the "task" key. Its endpoints are put back into
            // setMenu before a SignInTask is built from them and the saved fields.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey("task")) {
                    java.lang.String string2 = savedInstanceState.getString("task");
                    FieldValues fields = (FieldValues) savedInstanceState.getSerializable("fields");
                    ApiEndpoints endpoints = (ApiEndpoints) savedInstanceState.getSerializable(ApiConstants.ENDPOINTS_KEY);
                    ((java.lang.Class) ClassLookup.find(5 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setMenu")
                            .set(null, endpoints);
                    if (string2.equals("SignInTask")) {
                        new SignInTask(endpoints, fields);
                    }
                }
                // The saved value must be the exact name of a PostType constant. PostType.valueOf
                // throws IllegalArgumentException for any other name, so renaming a constant
                // breaks restoring older saved state.
                java.lang.String string3 = savedInstanceState.getString(pendingActionKey);
                if (string3 != null && !TextUtils.isEmpty(string3)) {
                    postType = PostType.valueOf(string3);
                }
            }
            int lookupIndex = TextUtils.indexOf("", '0', 0, 0) + 6;
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Endpoints are loaded only while setMenu is still null, so a value restored from
            // saved state earlier in onCreate always takes priority.
            if (((java.lang.Class) ClassLookup.find(lookupIndex,
                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 46,
                    (char) View.resolveSizeAndState(0, 0, 0))).getField("setMenu").get(null) == null) {
                java.lang.Object endpoints;
                try {
                    java.lang.Object[] args = {this};
                    int classIndex = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    endpoints = ((java.lang.Class) ClassLookup.find(classIndex,
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((java.lang.Class) ClassLookup.find(ExpandableListView.getPackedPositionChild(0L) + 6,
                        TextUtils.indexOf("", "", 0, 0) + 47,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("setMenu").set(null, endpoints);
            }
            // Cleanup resets the activity's state before refreshing it, so the refresh works from
            // the reset values.
            cleanupListener = new CleanupListener() {
                @Override
                public final void onCleanup() {
                    SigninActivity.resetState(SigninActivity.this);
                    SigninActivity.refreshState(SigninActivity.this);
                }
            };
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }






    Dialog pendingDialog;
    boolean isStarted;
    boolean isResumed;






    public static class PromotionalFragment extends BaseFragment {

        private Drawable drawable;

        /**
         * The drawable is set only through this factory. A fragment built any other way shows no
         * image.
         */
        public static PromotionalFragment newInstance(Drawable drawable) {

            PromotionalFragment promotionalFragment = new PromotionalFragment();
            promotionalFragment.drawable = drawable;
            return promotionalFragment;

        }



        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.promotional_layout, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.promotional_picture);
            // FIT_XY stretches the image to fill the view without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageDrawable(this.drawable);
            return view;

        }

    }




    // Keeps every navigation inside the same WebView.
    final public class InPlaceWebViewClient extends WebViewClient {


        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, String url) {

            webView.loadUrl(url);

            // Returning true tells the WebView the host handled the URL, so it is not passed to
            // another app.
            return true;

        }



        @Override
        public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {

            super.onPageStarted(webView, url, bitmap);

        }







        @Override
        public final void onPageFinished(WebView webView, String url) {

            super.onPageFinished(webView, url);

        }

    }



    /**
     * The result is one of three things: the JSONObject from the request, an ApiException, or
     * null.
     */
    final class LoginTask extends AsyncTask<Void, Void, Object> {


        private SigninActivity activity;

        private JSONObject result = null;

        private String clientId;
        private String clientSecret;
        private String url;


        LoginTask(String clientId, String clientSecret, String url) {

            // The outer activity is captured once here and used by every callback.
            activity = SigninActivity.this;

            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.url = url;

        }



        @Override
        protected final void onPreExecute() {

            try {

                super.onPreExecute();

                // Connectivity check through a class resolved at runtime.
                boolean connected;
                try {
                    Object[] args = {activity};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    connected = (Boolean) ((Class<?>) ClassTable.classAt((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) + 4, TextUtils.indexOf("", '0', 0) + 48,
                            (char) (-1 - TextUtils.indexOf("", '0', 0))))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrows the cause of a reflective call failure, so the invoked method's own
                    // exception surfaces rather than its reflection wrapper. The other reflective
                    // calls in this task follow the same pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // With no connection, a message is shown and the task is cancelled before
                // doInBackground runs. onCancelled then replaces onPostExecute, so no loading
                // dialog is ever created for this run.
                if (!connected) {

                    String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = {activity, message, true};
                        ((Class<?>) ClassTable.classAt((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                Color.red(0) + 47, (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    return;

                }

                // pendingDialog is used only when the activity is both started and resumed.
                // Otherwise a blocking ProgressDialog is used instead.
                if (isStarted && isResumed) {

                    pendingDialog.show();

                } else {

                    // An existing progressDialog is reused, so repeated logins never stack
                    // dialogs.
                    if (activity.progressDialog == null) {

                        ProgressDialog dialog;
                        try {
                            Object[] args = {activity, R.string.loading_title_label, R.string.loading_title_label, this};
                            int classIndex = View.MeasureSpec.getSize(0) + 5;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            dialog = (ProgressDialog) ((Class<?>) ClassTable.classAt(classIndex,
                                    48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        activity.progressDialog = dialog;
                        // The dialog cannot be dismissed by touch or the back key, only by code.
                        activity.progressDialog.setCanceledOnTouchOutside(false);
                        activity.progressDialog.setCancelable(false);
                        activity.progressDialog.show();

                    }

                }

            } catch (Throwable thrown) {

                throw sneakyThrow(thrown);

            }

        }



        @Override
        protected final void onCancelled() {

            super.onCancelled();

        }



        @Override
        protected final Object doInBackground(Void... voids) {

            return fetchClient();

        }



        /**
         * An ApiException is returned as a value so onPostExecute can report it on the main
         * thread. Any other failure is printed, and the field result is returned, which stays null
         * if the request threw.
         */
        private Object fetchClient() {

            try {

                try {

                    // Stored in the field, not a local, because onPostExecute reads
                    // authorizationGrant from this.result.
                    result = ((ApiClient) ((Class<?>) ClassTable.classAt(5 - (android.os.Process.myTid() >> 22),
                            47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) View.MeasureSpec.getMode(0))).getField("setMenu").get(null))
                            .requestAuthorization(activity.getApplicationContext(), clientId, clientSecret);

                    String message = "getClientID" + clientId + "getClientSecret" + clientSecret;
                    try {
                        Object[] args = {activity, message, true};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class<?>) ClassTable.classAt((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                                47 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (MotionEvent.axisFromString("") + 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                } catch (Resources.NotFoundException e) {

                    e.printStackTrace();

                } catch (ApiException e) {

                    return e;

                } catch (Exception e) {

                    e.printStackTrace();

                }

                return result;

            } catch (Throwable thrown) {

                throw sneakyThrow(thrown);

            }

        }




        @Override
        protected final void onPostExecute(Object result) {

            try {

                super.onPostExecute(result);

                // An ApiException result is non-null, so when the SSO flag is on, the block below
                // still runs after this one.
                if (result instanceof ApiException) {

                    if (isStarted && isResumed) {

                        pendingDialog.dismiss();

                    } else if (activity.progressDialog != null) {

                        activity.progressDialog.dismiss();
                        activity.progressDialog = null;

                    }

                    String message = ((ApiException) result).getMessage();
                    try {
                        Object[] args = {activity, message, false};
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassTable.classAt(5
                                - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                android.text.AndroidCharacter.getMirror('0') - 1,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }

                if (result != null && activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                    CardDatabase cardDatabase = new CardDatabase(activity.getApplicationContext());
                    cardDatabase.store(((ApiClient) ((Class<?>) ClassTable.classAt(5 - TextUtils.getTrimmedLength(""),
                            TextUtils.indexOf("", '0', 0, 0) + 48, (char) View.resolveSize(0, 0))).getField("setMenu")
                            .get(null)).getCredentials());

                    // The session is looked up by the URL before the placeholder is substituted.
                    ClientSession clientSession = ClientRegistry.getInstance().findSession(url);

                    // success keeps the unsubstituted URL and becomes the key at the sessions put
                    // below. If url or this.result is null, it stays null and null is the key.
                    String success = null;

                    if (url != null && this.result != null) {

                        success = url;

                        try {

                            // Every "XXX" is replaced, in any case. For example, "a?t=XXX&u=xxx"
                            // with grant "g1" becomes "a?t=g1&u=g1". replaceAll gives '$' and '\'
                            // in the grant a special meaning. If the key is missing, url stays
                            // unchanged.
                            url = url.replaceAll("(?i)XXX", this.result.getString("authorizationGrant"));

                        } catch (JSONException e) {

                            e.printStackTrace();

                        }

                    }

                    if (clientSession != null)
                        ClientRegistry.getInstance().updateUrl(clientSession, url);

                    // Built on the application context, so the WebView does not hold this
                    // activity.
                    activity.webView = new WebView(activity.getApplicationContext());
                    activity.webView.getSettings().setJavaScriptEnabled(true);
                    activity.webView.getSettings().setDomStorageEnabled(true);
                    activity.webView.setWebViewClient(new InPlaceWebViewClient());
                    activity.webView.loadUrl(url);

                    ClientRegistry.getInstance().sessions.put(success, ClientRegistry.createSession(clientId, activity.webView));

                }

            } catch (Throwable thrown) {

                throw sneakyThrow(thrown);

            }

        }



        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {

            // The cast is unchecked and erased, so the original throwable propagates unchanged.
            // The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the
            // compiler sees the path end.
            throw (T) thrown;

        }

    }
}
