package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.ViewFlipper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.widget.ShareDialog;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.Sharer;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import java.nio.charset.StandardCharsets;
import java.util.List;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.widget.ExpandableListView;
import java.util.HashMap;
import java.util.Map;
import android.graphics.Bitmap;
import android.telephony.cdma.CdmaCellLocation;
import android.webkit.WebViewClient;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import android.content.res.AssetManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import java.util.Arrays;
import java.util.Iterator;
import android.widget.ImageView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen's fields are declared in several groups across the class; many are package-private or
 * static so that the nested tasks, the listeners and the static helper methods, which take the
 * activity as a parameter, can read and change them directly.
 */
public class SigninActivity extends BaseActivity {

    /**
     * Restored in onCreate by PostType.valueOf from the string saved under pendingActionKey, so a
     * saved name must match a constant exactly or valueOf throws IllegalArgumentException.
     */
    enum PostType {
        NONE, POST_PHOTO, POST_STATUS_UPDATE
    }

    public static final int checked = 25;

    private static int baselineAligned;
    private static int dividerDrawable = 1;
    /**
     * Read by loadUserProfile, which takes entries 21 and 17 of this table to build the arguments
     * it passes to decodeChars.
     */
    private static byte[] dividerPadding = {115, 31, 70, -5, -4, 8, -19, 13, 24, -40, -6, -8, -20, -6, 25, -33, -2, 0, -15, -27, -19, -1, -2, -16, -6, 4, -12, -5, 72, -71, -17, -6, -9, -14};

    private static byte typefaceMask = -105;

    public java.lang.String userId;

    TypedArray typedArray;

    Bundle savedState;

    TextView titleView;
    TextView messageView;

    Dialog dialog;

    boolean loginPending;

    public boolean signedIn;

    public java.lang.String userAddress;

    boolean pendingFlag;

    ViewFlipper flipper;

    PageIndicator pageIndicator;

    /**
     * Shared by TokenLoginTask, CardLoginTask, SigninLoginTask and LoginTask. The tasks that
     * create a progress dialog do so only while this is null, and their dismiss paths set it back
     * to null, so the next task builds a fresh one.
     */
    ProgressDialog progressDialog;

    private TextView buttonView;
    private java.lang.String userFirstName;

    WebView webView;

    public java.lang.String userLocation;

    private Typeface subtitleTypeface;

    public java.lang.String userBirthday;

    private InputStream titleFontStream;

    private ViewGroup container;

    /**
     * Becomes the token of the record built by getRecordData and gates loadUserProfile: while it
     * is null that method copies the profile names into fields but passes none of the values on.
     */
    public java.lang.String accessToken;

    CallbackManager callback;

    /**
     * Read from outside the class only through the static isLoaded accessor.
     */
    private boolean loaded;
    private InputStream subtitleFontStream;
    private boolean active;
    private Context appContext;
    private java.lang.String sessionToken;
    private RelativeLayout rootLayout;
    private Typeface titleTypeface;
    private int retryCount;
    private Typeface bodyTypeface;
    private java.lang.String pendingKey;
    private TextView statusView;
    private LoginHelper loginHelper;
    private java.lang.String userLastName;
    private java.lang.String userExternalId;
    private java.lang.String userName;
    private InputStream bodyFontStream;
    private Request request;
    private TextView subtitleView;
    private java.lang.String pendingUrl;
    private int decorPadding = 0;

    private int visibility = 0;

    int queueIndex = 0;

    /**
     * Bundle key under which onCreate looks up the saved post type; the stored value is the name
     * of a PostType constant.
     */
    private java.lang.String pendingActionKey = "com.jalvivio.client.android.app.activity.SocialLogin:PendingAction";

    PostType postType = PostType.NONE;

    boolean webLoaded = false;

    private Drawable placeholder = null;

    /**
     * Filled once per instance from LoginScopes.Defaults when the activity object is constructed,
     * before onCreate runs.
     */
    private java.lang.String[] scopes = LoginScopes.Defaults.list();

    /**
     * Assigned in the constructor so it already exists when onCreate registers it with shareDialog
     * on callbackManager; share results reach it only through the callbackManager forwarding in
     * onActivityResult.
     */
    private FacebookCallback<Sharer.Result> shareCallback;

    /**
     * Field initializers run before this body, and the anonymous callback holds a reference to
     * this activity, so share results are always reported against this instance.
     */
    public SigninActivity() {
        shareCallback = new FacebookCallback<Sharer.Result>() {
            @Override
            public final void onSuccess(Sharer.Result result) {
                // A result without a post id shows no alert at all; with one, the id is formatted
                // into the successfully_posted_post string.
                if (result.getPostId() != null) {
                    java.lang.String title = SigninActivity.this.getString(R.string.success);
                    java.lang.String postId = result.getPostId();
                    showAlert(title, SigninActivity.this.getString(R.string.successfully_posted_post, postId));
                }
            }

            @Override
            public final void onError(FacebookException error) {
                showAlert(SigninActivity.this.getString(R.string.error), error.getMessage());
            }

            private void showAlert(java.lang.String title, java.lang.String message) {
                // The same resource flag as in showFacebookLinkingDialog chooses AlertDialogFragment or a
                // plain AlertDialog; the return keeps the second from showing too.
                if (SigninActivity.this.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                    AlertDialogFragment.show(SigninActivity.this, title, message, "OK",
                            AlertDialogFragment.ModelType.ALERTTITLE, new AlertOkListener());
                    return;
                }
                new AlertDialog.Builder(SigninActivity.this).setTitle(title).setMessage(message)
                        .setPositiveButton(R.string.ok, null).show();
            }

            // A cancelled share is ignored: no alert is shown and no state changes.
            @Override
            public final void onCancel() {}
        };
    }

    /**
     * Offers a choice between signing in and signing up; SigninLoginTask.onPostExecute calls it
     * when the response contains authentication.no_matching_guests. The tamper check runs first,
     * so a mismatch throws before any dialog is built.
     */
    static void showFacebookLinkingDialog(SigninActivity signinActivity) {
        // Tamper check: throws when the expected and actual values differ.
        CheckResult checkResult = IntegrityChecker.check(0);
        int expected = checkResult.expected();
        if (checkResult.actual() != expected) {
            new ArrayList<>().add(checkResult.details());
            throw new IntegrityException("-1461335200");
        }
        // The resource flag picks between the AlertDialogFragment confirmation and a plain AlertDialog;
        // the return keeps both from appearing.
        if (signinActivity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
            // A title that begins with the three characters +!- has them stripped and the
            // remainder passed through decodeText; any other title is shown exactly as stored. The
            // plain-dialog branch below applies the same rule.
            java.lang.String title = signinActivity.getResources().getString(R.string.facebook_linking_title);
            AlertDialogFragment.showWithActions(signinActivity,
                    title.startsWith("+!-") ? signinActivity.decodeText(title.substring(3)).intern() : title,
                    signinActivity.getResources().getString(R.string.facebook_linking_description),
                    "SIGN IN", "SIGN UP", AlertDialogFragment.ModelType.ALERTCONFIRMATION,
                    new SigninConfirmDialogListener(signinActivity));
            return;
        }
        // shownDialog comes from the first show() call; it is the dialog that gets
        // setCanceledOnTouchOutside(false) and that both button listeners receive, while the
        // title, message and buttons set afterwards go into the dialog made by the final show().
        AlertDialog.Builder builder = new AlertDialog.Builder(signinActivity);
        Dialog shownDialog = builder.show();
        shownDialog.setCanceledOnTouchOutside(false);
        java.lang.String title = signinActivity.getResources().getString(R.string.facebook_linking_title);
        builder.setTitle(title.startsWith("+!-") ? signinActivity.decodeText(title.substring(3)).intern() : title);
        builder.setMessage(signinActivity.getResources().getString(R.string.facebook_linking_description));
        builder.setCancelable(false);
        builder.setPositiveButton("SIGN IN", new FbOptionDialogListener(signinActivity, shownDialog));
        builder.setNegativeButton("SIGN UP", new FbLoginDialogListener(signinActivity, shownDialog));
        builder.show();
    }

    /**
     * Static accessor so that classes outside the activity can read the private loaded flag; being
     * static, it takes the activity as a parameter.
     */
    static boolean isLoaded(SigninActivity signinActivity) {
        return signinActivity.loaded;
    }

    /**
     * Static accessor for the private request field, in the same pattern as isLoaded.
     */
    static Request getRequest(SigninActivity signinActivity) {
        return signinActivity.request;
    }

    // Ends the session of the third-party ordering site held by the app's web views: their cookies
    // are the only record of that session on the device.
    void ThirdPartyLogout() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }

    /**
     * Returns isDesign1Enabled, read in onCreate from R.bool.is_design1_enabled. TokenLoginTask
     * and SigninLoginTask use it to choose a screen: when it is false and their other condition
     * holds they open MenuActivity, otherwise the HomeActivity action.
     */
    static boolean checkLoginState(SigninActivity signinActivity) {
        return signinActivity.isDesign1Enabled;
    }

    /**
     * Static accessor for the private viewPager, which onCreate finds by R.id.pager and gives the
     * CarouselAdapter.
     */
    static ViewPager getViewPager(SigninActivity signinActivity) {
        return signinActivity.viewPager;
    }

    // The record a Facebook sign-in is made with: the Facebook access token and the user's
    // Facebook id.
    static RecordData getRecordData(SigninActivity signinActivity) {
        RecordData recordData = new RecordData();
        // Both values are copied as they stand, so a record built before the token or the id has
        // been set carries null in that slot.
        recordData.token = signinActivity.accessToken;
        recordData.recordId = signinActivity.userId;
        return recordData;
    }

    // Takes the profile values and hands each one to a helper class loaded by reflection.
    static void loadUserProfile(SigninActivity signinActivity) {
        try {
            CheckResult checkResult = IntegrityChecker.check(0);
            int expected = checkResult.expected();
            if (checkResult.actual() != expected) {
                new ArrayList<>().add(checkResult.details());
                throw new IntegrityException("-1540423655");
            }
            // The hand-over runs only when the Facebook SDK has both a current access token and a
            // current profile; otherwise the method returns without touching any field.
            boolean hasToken = AccessToken.getCurrentAccessToken() != null;
            Profile profile = Profile.getCurrentProfile();
            if (hasToken && profile != null) {
                // The decoded string here is discarded; only the call itself takes place.
                signinActivity.decodeText("1tTGzc/k5q7i7+bj3NLfyNHuo9HZ893U+N6h4dL4z9Wlz++m3tv2xP7+").intern();
                // userExternalId comes from decodeText, not from the profile, and is passed on
                // further down under the user_externalIdentifier key.
                signinActivity.userExternalId = signinActivity.decodeText("p9jZz6PF+c/B3eTu8M7Pxfuuzdv53d/jwuek/6/U8eT/xqP20sjS0//v").intern();
                signinActivity.userName = profile.getName();
                signinActivity.userFirstName = profile.getFirstName();
                signinActivity.userLastName = profile.getLastName();
                // The activity's own accessToken field, not the SDK token checked above, gates the
                // hand-over; with it null the names are already copied into fields but nothing is
                // passed on.
                java.lang.String accessToken = signinActivity.accessToken;
                if (accessToken != null) {
                    byte[] dividerPadding2 = dividerPadding;
                    // The key for the token value comes from decodeChars with entries 21 and 17 of
                    // dividerPadding, the first negated; every value after it uses a literal key.
                    java.lang.String tokenKey = decodeChars((byte) -dividerPadding2[21], (byte) dividerPadding2[17], (byte) dividerPadding2[21]);
                    // Each call passes the activity, a key and a value to a static
                    // IconCompatParcelizer method. A failure inside that method arrives wrapped in
                    // InvocationTargetException, so the catch rethrows its cause and the caller
                    // sees the original exception rather than the reflection wrapper.
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = accessToken;
                        args[1] = tokenKey;
                        args[0] = signinActivity;
                        ((java.lang.Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 5, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, (char) (MotionEvent.axisFromString("") + 1))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The remaining values go out in a fixed order: external id, first name, user
                    // id, full name, last name, birthday, location and address. If one call
                    // throws, the ones after it are skipped, because the exception propagates
                    // straight out of the method.
                    java.lang.String userExternalId = signinActivity.userExternalId;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userExternalId;
                        args[1] = "user_externalIdentifier";
                        args[0] = signinActivity;
                        ((java.lang.Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0'), 47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) KeyEvent.getDeadChar(0, 0))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    java.lang.String userFirstName = signinActivity.userFirstName;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userFirstName;
                        args[1] = "user_FirstName";
                        args[0] = signinActivity;
                        ((java.lang.Class) ClassResolver.resolve(5 - View.MeasureSpec.getSize(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, (char) View.MeasureSpec.getMode(0))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    java.lang.String userId = signinActivity.userId;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userId;
                        args[1] = "user_ID";
                        args[0] = signinActivity;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int first = (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 4;
                        int second = Color.rgb(0, 0, 0) + 16777263;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) ClassResolver.resolve(first, second, (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th4) {
                        Throwable cause4 = th4.getCause();
                        if (cause4 != null) {
                            throw cause4;
                        }
                        throw th4;
                    }
                    java.lang.String userName = signinActivity.userName;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userName;
                        args[1] = "user_Name";
                        args[0] = signinActivity;
                        int first = 5 - TextUtils.getOffsetBefore("", 0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(first, (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 46, (char) Color.blue(0))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 != null) {
                            throw cause5;
                        }
                        throw th5;
                    }
                    java.lang.String userLastName = signinActivity.userLastName;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userLastName;
                        args[1] = "user_Lastname";
                        args[0] = signinActivity;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) ClassResolver.resolve(6 - (globalActionKeyTimeout < 0L ? -1 : (globalActionKeyTimeout == 0L ? 0 : 1)), Gravity.getAbsoluteGravity(0, 0) + 47, (char) (AndroidCharacter.getMirror('0') - 48))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th6) {
                        Throwable cause6 = th6.getCause();
                        if (cause6 != null) {
                            throw cause6;
                        }
                        throw th6;
                    }
                    // Birthday, location and address come from fields this method does not set, so
                    // whatever they already held is passed on, null included.
                    java.lang.String userBirthday = signinActivity.userBirthday;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userBirthday;
                        args[1] = "user_Birthday";
                        args[0] = signinActivity;
                        ((java.lang.Class) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 5, 46 - TextUtils.indexOf("", '0'), (char) View.MeasureSpec.getMode(0))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th7) {
                        Throwable cause7 = th7.getCause();
                        if (cause7 != null) {
                            throw cause7;
                        }
                        throw th7;
                    }
                    java.lang.String userLocation = signinActivity.userLocation;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userLocation;
                        args[1] = "user_Location";
                        args[0] = signinActivity;
                        ((java.lang.Class) ClassResolver.resolve(5 - Color.blue(0), Color.rgb(0, 0, 0) + 16777263, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th8) {
                        Throwable cause8 = th8.getCause();
                        if (cause8 != null) {
                            throw cause8;
                        }
                        throw th8;
                    }
                    java.lang.String userAddress = signinActivity.userAddress;
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = userAddress;
                        args[1] = "user_Address";
                        args[0] = signinActivity;
                        int first = Color.green(0) + 5;
                        int second = 47 - (ViewConfiguration.getTouchSlop() >> 8);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((java.lang.Class) ClassResolver.resolve(first, second, (char) (1 - (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1))))).getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable th9) {
                        Throwable cause9 = th9.getCause();
                        if (cause9 != null) {
                            throw cause9;
                        }
                        throw th9;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // Every throwable from the block, checked ones included, leaves through rethrow
            // unchanged, so the method needs no throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Gives the activity a fresh WebView on the application context, with JavaScript and DOM
     * storage turned on and a WebPageLoadHandler as its client; TokenLoginTask.onPostExecute calls
     * it right before loading its URL. The context check is skipped when no application context is
     * available.
     */
    static void setUpWebView(SigninActivity signinActivity) {
        Context baseContext = signinActivity.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ContextCheckResult checkResult = IntegrityChecker.checkContext(applicationContext, 0);
            int expected = checkResult.expected();
            int actual = checkResult.actual();
            if (actual != expected) {
                new IntegrityReport(actual, expected, 4);
                throw new IntegrityException("-538485072");
            }
        }
        // A new view replaces any earlier one on each call, so a page loaded into the previous
        // view is no longer reachable through webView.
        signinActivity.webView = new WebView(signinActivity.getApplicationContext());
        signinActivity.webView.getSettings().setJavaScriptEnabled(true);
        signinActivity.webView.getSettings().setDomStorageEnabled(true);
        // webLoaded is reset to false for the new view before its client is attached.
        signinActivity.webLoaded = false;
        signinActivity.webView.setWebViewClient(new WebPageLoadHandler(signinActivity));
    }

    @Override
    public void onResume() {
        super.onResume();

        BaseActivity.splitBackground = 1;

        // Tells the pager adapter that its data changed.
        PagerAdapter adapter = this.pagerAdapter;
        // CarouselAdapter.getItemPosition returns POSITION_NONE, so this call makes the pager drop
        // and re-create every page fragment on each resume; the null check covers a resume before
        // the adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Read by buildText from index args + 5 onward, one entry per output byte after the first; it
     * holds 34 entries.
     */
    private static byte[] decodeTable = {115, 31, 70, -5, -4, 8, -19, 13, 24, -40, -6, -8, -20, -6, 25, -33, -2,
            0, -15, -27, -19, -1, -2, -16, -6, 4, -12, -5, 72, -71, -17, -6, -9, -14};

    // Key applied to every byte in unscramble().
    private static byte xorKey;

    /**
     * Read by buildRequest: when requestContent is non-null it becomes the request data and
     * requestValue the request value.
     */
    public String requestValue;

    public String requestContent;

    /**
     * onBackPressed scrolls this pager back to page 0 whenever currentPage is not 0.
     */
    private ViewPager mPager;
    Switch mSwitch;

    // Typefaces for the header texts; boldFont selects which one is applied.
    private Typeface boldTf, regularTf;
    public boolean boldFont;

    /**
     * Decides what the back key does: 0 closes the task's activities through finishAffinity, any
     * other value returns the pager to the first page.
     */
    int currentPage = 0;

    TextView tvTitle;
    private TextView tvSubtitle, tvStep2Title;


    boolean screenAndKeyboardStatus;

    /**
     * The permissions that requestMissingPermissions checks one by one.
     */
    private String[] permissions = AppPermissions.Required.permissions();


    /**
     * Consumed by runPendingAction, which resets it to NONE before acting on the old value.
     */
    enum PendingAction { NONE,  POST_PHOTO, POST_STATUS_UPDATE  }

    PendingAction pendingAction = PendingAction.NONE;

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult reacts only to this
     * code.
     */
    private static final int REQUEST_PERMISSIONS = 10;

    boolean isActivityReadyEnable = false;

    /**
     * Asks for every listed permission not yet granted in one system prompt, and stores TRUE under
     * locationalreadygranted each time a granted one is found. The confirmation dialog check can
     * run here, before the prompt, and again from onRequestPermissionsResult.
     */
    private void requestMissingPermissions(Activity activity) {
        try {
            List<String> missing = new ArrayList<>();
            for (String perm : permissions) {
                if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED)  {
                    missing.add(perm);
                } else {
                    // Each granted permission triggers its own write of the same key with TRUE, so
                    // three granted permissions give three identical writes.
                    Context applicationContext = getApplicationContext();
                    Boolean granted = Boolean.TRUE;
                    try {
                        Object[] args = new Object[3];
                        args[2] = granted;
                        args[1] = "locationalreadygranted";
                        args[0] = applicationContext;
                        int first = 4 - TextUtils.lastIndexOf("", '0', 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) DynamicClasses.load(first, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                (char) View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("write", Context.class, String.class, Boolean.class)
                                .invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }

            // The flag is read back after the loop through a two-argument overload; when it is
            // true, showDialogIfNeeded runs at once, while any missing permissions are still to be
            // asked.
            boolean locationAlreadyGranted;
            try {
                Object[] args = new Object[2];
                args[1] = "locationalreadygranted";
                args[0] = this;
                locationAlreadyGranted = (Boolean) ((Class) DynamicClasses.load(5 - Color.argb(0, 0, 0, 0),
                        47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) TextUtils.getOffsetBefore("", 0)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            if(locationAlreadyGranted) {
                showDialogIfNeeded();
            }

            // With nothing missing no prompt appears and onRequestPermissionsResult is not called,
            // so the call above is then the only route to the confirmation dialog.
            if (!missing.isEmpty()) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_PERMISSIONS);
            }
        } catch (Throwable t) {
            // The whole body is wrapped so that the checked throwables rethrown from the
            // reflective calls can leave a method that declares none.
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            SourceCheck check = IntegrityChecks.checkSource(new ContextSource(applicationContext), 0);
            int expected = check.expected();
            if (check.actual() != expected) {
                new ArrayList<>().add(check.details());
                throw new IntegrityException("1954979993");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            showDialogIfNeeded();
        }
    }

    // ---------------------------------------------------------------------------
    // Confirmation dialog shown until the user has answered it once
    // ---------------------------------------------------------------------------

    private static int stepState = 1;
    /**
     * stepCounter and stepState are updated in turns by showConfirmDialog; each update takes a sum
     * modulo 128, so both stay within 0..127.
     */
    private static int stepCounter;

    /**
     * dialog_Shown is set only when the YES or NO button is clicked, so until then every call
     * while the activity is alive shows the dialog again; a destroyed activity never shows it.
     */
    private void showDialogIfNeeded() {
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean dialogShown = prefs.getBoolean("dialog_Shown", false);
        if (dialogShown || isDestroyed()) return;
        showConfirmDialog();
    }

    private void showConfirmDialog() {
        Context baseContext = getBaseContext();
        Context context;
        int next;
        // The 13/55 comparison is true only when baseContext is null, and then no context check
        // runs. Example with a non-null context and stepCounter 0: step is 29 and stepState 29,
        // next is 46 so stepCounter becomes 46, then step 129 leaves stepState at 1.
        if ((baseContext != null ? 13 : 55) != 13) {
            context = null;
            next = stepState + 111;
        } else {
            int step = stepCounter + 29;
            stepState = step % 128;
            int stepParity = step % 2;
            context = baseContext.getApplicationContext();
            next = stepState + 17;
        }
        stepCounter = next % 128;
        int nextParity = next % 2;
        if (context != null) {
            int step = stepCounter + 83;
            stepState = step % 128;
            int stepParity = step % 2;
            ContextCheck check = IntegrityChecks.checkContext(context, 887014264);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 512);
                throw new IntegrityException("887014264");
            }
        }

        // A title beginning with +!- has the prefix removed and the rest passed through
        // unscramble; any other title is used as stored.
        String title = getResources().getString(R.string.fcm_dialog_title);
        if ((title.startsWith("+!-") ? 83 : 33) == 83) {
            int step = stepCounter + 111;
            stepState = step % 128;
            int stepParity = step % 2;
            title = unscramble(title.substring(3)).intern();
        }

        // The callback is anonymous so it can reach the activity's preferences and the reflective
        // store; it rethrows failures through its own unchecked helper because onButtonClick
        // declares no exceptions.
        AlertDialogFragment.showWithActions(
                SigninActivity.this,
                title,
                getResources().getString(R.string.fcm_dialog_label),
                "YES",
                "NO",
                AlertDialogFragment.ModelType.ALERTCONFIRMATION,
                new DialogButtonCallback() {
                    private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
                        throw (T) t;
                    }

                    @Override
                    public final void onButtonClick(int buttonId, Dialog dialog) {
                        try {
                            // YES and NO both mark the dialog as answered before storing
                            // gcm_checkbox_mode, as the string true or false. A click on any other
                            // button id stores nothing but still dismisses the dialog.
                            if (buttonId == R.id.confirm_yes_btn) {
                                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = "true";
                                    args[1] = "gcm_checkbox_mode";
                                    args[0] = SigninActivity.this;
                                    ((Class) DynamicClasses.load(5 - TextUtils.getOffsetBefore("", 0),
                                            46 - TextUtils.indexOf("", '0', 0), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                            } else if (buttonId == R.id.confirm_no_btn) {
                                getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = "false";
                                    args[1] = "gcm_checkbox_mode";
                                    args[0] = SigninActivity.this;
                                    int first = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    int second = 46 - ImageFormat.getBitsPerPixel(0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    ((Class) DynamicClasses.load(first, second,
                                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                                            String.class).invoke(null, args);
                                } catch (Throwable th2) {
                                    Throwable cause2 = th2.getCause();
                                    if (cause2 != null) {
                                        throw cause2;
                                    }
                                    throw th2;
                                }
                            }
                            dialog.dismiss();
                        } catch (Throwable th3) {
                            throw rethrowUnchecked(th3);
                        }
                    }
                }
        );
    }

    // ---------------------------------------------------------------------------
    // Fonts
    // ---------------------------------------------------------------------------

    private void applyTypefaces() {
        // Applies boldTf or regularTf to the header texts, not the primaryTypeface or
        // headerTypeface that its callers in onCreate have just created. In the bold branch
        // tvStep2Title keeps whatever typeface it already had.
        RuntimeCheck check = IntegrityChecks.checkRuntime(0);
        int expected = check.expected();
        if (check.actual() != expected) {
            new ArrayList<>().add(check.details());
            throw new IntegrityException("-1765221595");
        }
        if (boldFont) {
            tvTitle.setTypeface(boldTf);
            tvSubtitle.setTypeface(boldTf);
        } else {
            tvTitle.setTypeface(regularTf);
            tvSubtitle.setTypeface(regularTf);
            tvStep2Title.setTypeface(regularTf);
        }
    }



    /**
     * Forwards every activity result to the Facebook CallbackManager after two context checks
     * keyed by requestCode; the login and share callbacks registered on callbackManager fire only
     * through this forwarding.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Context baseContext = getBaseContext();
        Context context = null;
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            // Both checks receive requestCode and throw with the same code. The result reaches
            // callbackManager only when both pass.
            SourceCheck sourceCheck = IntegrityChecks.checkSource(new ContextSource(applicationContext), requestCode);
            int expected = sourceCheck.expected();
            if (sourceCheck.actual() != expected) {
                new ArrayList<>().add(sourceCheck.details());
                throw new IntegrityException("1760048252");
            }
        }
        Context baseContext1 = getBaseContext();
        if (baseContext1 != null) {
            context = baseContext1.getApplicationContext();
        }
        if (context != null) {
            ContextCheck contextCheck = IntegrityChecks.checkRequest(context, requestCode, 0);
            int expected = contextCheck.expected();
            int actual = contextCheck.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 2);
                throw new IntegrityException("1760048252");
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // After any activity result, the Facebook login button is left disabled, as on the other
        // sign-in screens.
        loginButton.setEnabled(false);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Tells the Facebook app-events logger that the app has been deactivated whenever this
        // screen pauses.
        AppEventsLogger.deactivateApp(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // profileTracker must be non-null by the time of destroy.
        profileTracker.stopTracking();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forces portrait on every configuration change this activity receives, so a rotation
        // snaps the screen back upright.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // Dismisses the keyboard if the user taps outside an EditText.
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is captured before the event is dispatched, so only touches that start while an
        // EditText has focus can hide the keyboard.
        View currentFocus = getCurrentFocus();
        boolean dispatched = super.dispatchTouchEvent(event);
        if (currentFocus instanceof EditText) {
            View focused = getCurrentFocus();
            if (focused != null) {
                int[] loc = new int[2];
                focused.getLocationOnScreen(loc);
                // Converts the raw screen position into the view's parent coordinates. Example: a
                // field with left 20 and top 40 drawn at screen (100, 300), tapped at raw (90,
                // 350), gives x = 90 + 20 - 100 = 10 and y = 350 + 40 - 300 = 90; x is below left
                // 20, so the tap counts as outside.
                float x = event.getRawX() + focused.getLeft() - loc[0];
                float y = event.getRawY() + focused.getTop() - loc[1];
                // Only lifting the finger outside the field hides the keyboard; the event itself
                // was already delivered above and its result is returned unchanged.
                if (event.getAction() == MotionEvent.ACTION_UP
                        && (x < focused.getLeft() || x >= focused.getRight()
                            || y < focused.getTop() || y > focused.getBottom())) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (getWindow() != null && getWindow().getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(
                                getWindow().getCurrentFocus().getWindowToken(), 0);
                    }
                }
            }
        }
        return dispatched;
    }

    @Override
    public void onBackPressed() {
        // On the first page the back key closes this activity and those below it in the task; on
        // any other page it animates the pager back to the first page.
        if (currentPage == 0) {
            finishAffinity();
        } else {
            mPager.setCurrentItem(0, true);
        }
    }

    // Builds the request model from the stored values, if any.
    static RequestModel buildRequest(SigninActivity activity) {
        RequestModel request = new RequestModel();
        // Without requestContent the model comes back with its fields at their defaults; name is
        // set only together with the value and the data.
        if (activity.requestContent != null) {
            request.value = activity.requestValue;
            request.name = activity.unscramble("p9jZz6PF+c/B3eTu8M7Pxfuuzdv53d/jwuek/6/U8eT/xqP20sjS0//v")
                    .intern();
            request.data = activity.requestContent;
        }
        return request;
    }

    /**
     * Clears the pending action; a pending status update runs the integrity checks.
     */
    static void runPendingAction(SigninActivity activity) {
        PendingAction action = activity.pendingAction;
        // The action is cleared before the switch, so even when a check below throws, the same
        // action never runs a second time. POST_PHOTO falls to the default case and does nothing.
        activity.pendingAction = PendingAction.NONE;
        switch (action) {
            case POST_STATUS_UPDATE: {
                Context baseContext = activity.getBaseContext();
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                if (applicationContext != null) {
                    ContextCheck contextCheck = IntegrityChecks.checkContext(applicationContext, 502417359);
                    int expected = contextCheck.expected();
                    int actual = contextCheck.actual();
                    if (actual != expected) {
                        new CheckMismatch(actual, expected, 512);
                        throw new IntegrityException("502417359");
                    }
                }
                // A status update runs both a context check and a runtime check; either mismatch
                // throws, and when both pass nothing more happens in this case.
                RuntimeCheck runtimeCheck = IntegrityChecks.checkRuntime(0);
                int expected = runtimeCheck.expected();
                if (runtimeCheck.actual() != expected) {
                    new ArrayList<>().add(runtimeCheck.details());
                    throw new IntegrityException("502417359");
                }
                break;
            }
            case NONE:
            default:
                break;
        }
    }

    // Base64-decodes the text, reverses the bytes and XORs each one with the key.
    private String unscramble(String str) {
        // Base64 flag 0 is DEFAULT. Example: decoded bytes [a, b, c] become [c ^ key, b ^ key, a ^
        // key], and the result is read as UTF-8; an empty input gives an empty string.
        byte[] decoded = Base64.decode(str, 0);
        byte[] output = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            output[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(output, StandardCharsets.UTF_8);
    }

    // Builds a string by walking the lookup table from a start value derived from the seed.
    private static String buildText(short seed, int lengthStep, int args) {
        byte[] lookupTable = decodeTable;
        // The output length is 16 - 2 * lengthStep, so lengthStep must stay within 0..7: 8 gives
        // length 0 and the first write overruns the array, and a larger value makes the size
        // negative. Example: lengthStep 7 gives two bytes.
        int len = 16 - lengthStep * 2;
        int idx = args + 4;
        // The first output byte is seed * 37 + 80 cut to a byte; each later byte is the previous
        // value minus decodeTable[idx] minus 6. Example: seed 0, lengthStep 7, args 0 gives 80
        // first, then 80 - decodeTable[5] - 6, and the loop stops after that second byte.
        int prevVal = seed * 37 + 80;
        byte[] output = new byte[len];
        int last = len - 1;
        int pos;
        if (lookupTable == null) {
            prevVal = idx - prevVal - 6;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            idx++;
            output[pos] = (byte) prevVal;
            if (pos == last) {
                // String(byte[], int) uses its second argument as the high byte of every char, so
                // with 0 each byte becomes one char between U+0000 and U+00FF.
                return new String(output, 0);
            }
            pos++;
            // The table indices read here run from args + 5 to args + 3 + length, so they must
            // stay below its 34 entries.
            prevVal = prevVal - lookupTable[idx] - 6;
        }
    }

    @Override
    public void attachBaseContext(android.content.Context newBase) {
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
     * The cast to T is unchecked and erased, so the compiler accepts throwing any throwable from a
     * method without a throws clause; callers write throw rethrowUnchecked(t) so the compiler also
     * sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Hidden strings of this screen, picked by index triples from a table the build does not
     * carry: they are not decoded here.
     */
    private static java.lang.String decodeChars(byte first, byte second, byte third) {
        throw new HiddenNameException(first, second, third);
    }

    /**
     * Behaves like decodeChars; onCreate calls it with entries 21 and 17 of keyBytes to build the
     * key of a stored value.
     */
    private static java.lang.String decodeString(byte first, byte second, byte third) {
        throw new HiddenNameException(first, second, third);
    }


	/**
	 * customDialog, customDialogShowing and usingCustomDialog decide in TokenLoginTask which
	 * dialog is closed: the custom one when both flags are set, otherwise progressDialog.
	 */
	Dialog customDialog;
	boolean customDialogShowing;
	/**
	 * When true, TokenLoginTask goes straight to the HomeActivity action instead of considering
	 * MenuActivity.
	 */
	public boolean skipHomeRedirect;
	boolean usingCustomDialog;
	boolean loginInProgress = false;

	/**
	 * Fetches an external token in the background, then loads a signed-in page into a new WebView
	 * and moves on to the next screen; SigninLoginTask starts it when its
	 * is_olo_configuration_enabled check answers true. onPreExecute picks serverUrl from the
	 * configured server, doInBackground returns the token, an ApiException or null, and
	 * onPostExecute branches on that result.
	 */
	final class TokenLoginTask extends AsyncTask<Void, Void, Object>
	{

		// Control-flow counters; their parity selects between equivalent branches.
		private static int counter = 1;
		private static int y;

		/**
		 * Key used by this task's decodeString.
		 */
		private static byte xorKey = -105;

		private String token;
		private String serverUrl;
		private SigninActivity activity;

		/**
		 * The byte argument only selects this constructor from outside the class and is ignored.
		 */
		TokenLoginTask(byte b)
		{
			this();
		}

		@Override
		protected final Object doInBackground(Void... params)
		{
			// Runs on the background thread; the result is the token string, the ApiException that
			// stopped the fetch, or null.
			return loadToken();
		}

		private TokenLoginTask()
		{
			super();
			activity = SigninActivity.this;
		}

		@Override
		protected final void onCancelled()
		{
			super.onCancelled();
			// When the custom dialog is in use and showing, it is dismissed and progressDialog is
			// left alone; otherwise progressDialog is dismissed and cleared if present.
			if (activity.usingCustomDialog && activity.customDialogShowing)
			{
				activity.customDialog.dismiss();
				return;
			}
			if (activity.progressDialog != null)
			{
				activity.progressDialog.dismiss();
				activity.progressDialog = null;
			}
		}

		@Override
		protected final void onPreExecute()
		{
			try
			{
				// counter and the parity of i only choose which of two branches runs; both call
				// super.onPreExecute and the same connectivity method. Example: with counter at
				// its initial 1, i is 20, even, so the else branch runs.
				int i = counter + 19;
				y = i % 128;
				int i1 = i % 2;
				connected:
				{
					if (i1 != 0)
					{
						super.onPreExecute();
						boolean isConnected;
						try
						{
							Object[] args = {activity};
							isConnected = (Boolean) ((Class<?>) ReflectionLoader.loadClass(Color.alpha(0) + 5,
									46 - (byte) KeyEvent.getModifierMetaStateMask(),
									(char) ExpandableListView.getPackedPositionGroup(0L)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						int i3 = 58 / 0;
						if (!isConnected)
						{
							// Leaving the labelled block skips the server lookup and falls through
							// to the not-connected message and cancel(true) below.
							break connected;
						}
					}
					else
					{
						super.onPreExecute();
						int i3;
						try
						{
							Object[] args = {activity};
							int i4 = 5 - KeyEvent.keyCodeFromString("");
							int i5 = TextUtils.indexOf("", "", 0) + 47;
							float minVolume = AudioTrack.getMinVolume();
							i3 = !((Boolean) ((Class<?>) ReflectionLoader.loadClass(i4, i5,
									(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args))
									.booleanValue() ? 62 : 57;
						}
						catch (Throwable e)
						{
							Throwable cause = e.getCause();
							if (cause != null)
							{
								throw cause;
							}
							throw e;
						}
						// 62 stands for a false connectivity answer and 57 for true; 62 leads to
						// the not-connected path.
						if (i3 == 62)
						{
							break connected;
						}
					}
					// The stored server_key, with a fixed default, is matched against the
					// server_url array, and the card_template_code entry at the same index becomes
					// serverUrl. The arrays need at least three entries, five for the entry 4
					// choice below; with no match serverUrl stays null and the fetch still runs.
					String server = PreferenceManager.getDefaultSharedPreferences(activity)
							.getString("server_key", "https://api.server.example/rest/");
					String[] serverCode = activity.getResources().getStringArray(R.array.card_template_code);
					String[] serverURl = activity.getResources().getStringArray(R.array.server_url);
					if (server.equals(serverURl[0]))
					{
						serverUrl = serverCode[0];
						return;
					}
					if (server.equals(serverURl[1]))
					{
						int i3 = y + 91;
						counter = i3 % 128;
						int i4 = i3 % 2;
						serverUrl = serverCode[1];
						return;
					}
					if (server.equals(serverURl[2]))
					{
						int i3 = y + 15;
						counter = i3 % 128;
						// For the third server the parity of i3 picks entry 2 or entry 4 of
						// card_template_code: an odd i3 yields 18, not 74, and so entry 2; an even
						// i3 yields 74 and entry 4.
						serverUrl = (i3 % 2 == 0 ? 74 : 18) != 74 ? serverCode[2] : serverCode[4];
					}
					return;
				}
				// Reached only when the connectivity call answered false: the not_connected
				// message is passed with true to the reflective read method, and the task is
				// cancelled.
				String message = activity.getResources().getString(R.string.not_connected);
				try
				{
					Object[] args = {activity, message, true};
					int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
					float maxVolume = AudioTrack.getMaxVolume();
					((Class<?>) ReflectionLoader.loadClass(i3, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46,
							(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
							.getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				// With cancel(true) called inside onPreExecute, doInBackground never starts and
				// AsyncTask delivers onCancelled instead of onPostExecute.
				cancel(true);
			}
			catch (Throwable undeclared)
			{
				throw rethrow(undeclared);
			}
		}

		/**
		 * Reads the endpoints object from the static setMenu field and asks it for the external
		 * token for serverUrl. An ApiException is returned as the result so onPostExecute can show
		 * its message; any other exception is swallowed and token keeps its previous value.
		 */
		private Object loadToken()
		{
			try
			{
				// The throw can never run; it only lets the compiler accept the checked catch of
				// ApiException below.
				if (false)
				{
					throw (ApiException) null;
				}
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				float length = PointF.length(0.0F, 0.0F);
				ApiEndpoints fESApiService = (ApiEndpoints) ((Class<?>) ReflectionLoader.loadClass(6
						- (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
						47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) TextUtils.getOffsetBefore("", 0)))
						.getField("setMenu").get(null);
				token = fESApiService.fetchExternalToken(activity, serverUrl);
			}
			catch (ApiException e)
			{
				// The exception object itself becomes the task result.
				return e;
			}
			catch (Exception e)
			{
			}
			return token;
		}

		@Override
		protected final void onPostExecute(Object result)
		{
			// Closes the dialog first, then either shows an ApiException and stops, or, with a
			// token, hands it over and loads the signed-in page; every non-error result then
			// navigates, and a null token only skips the WebView step.
			try
			{
				super.onPostExecute(result);
				dialogsHandled:
				{
					progressDialogCheck:
					{
						// The custom dialog is dismissed only while usingCustomDialog and
						// customDialogShowing are both true and the activity is alive, and then
						// progressDialog is not touched. Otherwise progressDialog is dismissed and
						// cleared unless the activity is already destroyed.
						if (activity.usingCustomDialog)
						{
							int i = counter + 29;
							y = i % 128;
							if (i % 2 != 0)
							{
								boolean showing = activity.customDialogShowing;
								((TokenLoginTask) null).superHashCode();
								int i1 = showing ? 75 : 48;
								if (i1 == 48)
								{
									break progressDialogCheck;
								}
							}
							else if (!activity.customDialogShowing)
							{
								break progressDialogCheck;
							}
							if (!activity.isDestroyed())
							{
								int i1 = counter + 83;
								y = i1 % 128;
								if (i1 % 2 != 0)
								{
									activity.customDialog.dismiss();
									int length = ((Object[]) null).length;
									break dialogsHandled;
								}
								activity.customDialog.dismiss();
								break dialogsHandled;
							}
						}
					}
					if (activity.progressDialog != null)
					{
						int i = y + 67;
						counter = i % 128;
						if (i % 2 == 0)
						{
							boolean destroyed = activity.isDestroyed();
							int i1 = 2 / 0;
							if (!destroyed)
							{
								activity.progressDialog.dismiss();
								activity.progressDialog = null;
							}
						}
						else if (!activity.isDestroyed())
						{
							activity.progressDialog.dismiss();
							activity.progressDialog = null;
						}
					}
				}

				// An ApiException result shows its message with false and returns, so the user
				// stays on this screen and no WebView is built and no navigation happens.
				if (result instanceof ApiException)
				{
					String message = ((ApiException) result).getMessage();
					try
					{
						Object[] args = {activity, message, false};
						int i = TextUtils.indexOf("", '0') + 6;
						int i1 = (ViewConfiguration.getTouchSlop() >> 8) + 47;
						float length = PointF.length(0.0F, 0.0F);
						((Class<?>) ReflectionLoader.loadClass(i, i1, (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
								.getMethod("read", Activity.class, String.class, boolean.class)
								.invoke(null, args);
						return;
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
				}

				// token is the field written on the background thread; it is null when the fetch
				// failed with anything other than ApiException.
				String currentToken = token;
				if (currentToken != null)
				{
					int i = y + 101;
					counter = i % 128;
					int i1 = i % 2;
					try
					{
						// The token goes to a two-argument MediaBrowserCompat$ItemReceiver method
						// together with the activity before the WebView is built.
						Object[] args = {activity, currentToken};
						((Class<?>) ReflectionLoader.loadClass(5 - (KeyEvent.getMaxKeyCode() >> 16),
								View.MeasureSpec.getMode(0) + 47, (char) TextUtils.getTrimmedLength("")))
								.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
								.invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					// setUpWebView must run before either loadUrl call below, because both use the
					// activity.webView it creates.
					setUpWebView(activity);
					if (activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled))
					{
						ApiEndpoints fESApiService = (ApiEndpoints) ((Class<?>) ReflectionLoader.loadClass(5
								- View.MeasureSpec.makeMeasureSpec(0, 0), 47 - (KeyEvent.getMaxKeyCode() >> 16),
								(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("setMenu")
								.get(null);
						// With third-party SSO the page opens with a code parameter taken from the
						// card database's refresh token for the current API token and a fixed
						// expires_in of 300; otherwise olo_loggedin_url opens with the token in
						// the X-Olo-ExternalToken header.
						String authCode = new CardDatabase(activity.getApplicationContext())
								.getThirdPartyRefreshToken(fESApiService.getToken());
						String loginURL = decodeString("").intern() + "?code=" + authCode + "&expires_in=300";
						activity.webView.loadUrl(loginURL);
					}
					else
					{
						Map<String, String> headers = new HashMap<String, String>();
						headers.put("X-Olo-ExternalToken", token);
						String uRLLoggedIn = activity.getResources().getString(R.string.olo_loggedin_url);
						activity.webView.loadUrl(uRLLoggedIn, headers);
						int i2 = counter + 83;
						y = i2 % 128;
						int i3 = i2 % 2;
					}
				}

				// With the home screen enabled, fromfb is stored as FALSE, then MenuActivity opens
				// unless skipHomeRedirect is set or checkLoginState is true, in which case the
				// HomeActivity action opens with both clearing extras. Without it, fromfb is
				// stored the same way and HomeActivity2 opens.
				if (activity.getResources().getBoolean(R.bool.is_home_screen_enabled))
				{
					Context context = activity.getApplicationContext();
					try
					{
						Object[] args = {context, "fromfb", Boolean.FALSE};
						((Class<?>) ReflectionLoader.loadClass(Color.green(0) + 5, TextUtils.getCapsMode("", 0, 0) + 47,
								(char) View.MeasureSpec.getMode(0)))
								.getMethod("write", Context.class, String.class, Boolean.class)
								.invoke(null, args);
					}
					catch (Throwable e)
					{
						Throwable cause = e.getCause();
						if (cause != null)
						{
							throw cause;
						}
						throw e;
					}
					openHome:
					{
						if (!activity.skipHomeRedirect)
						{
							int i = y + 83;
							counter = i % 128;
							if (i % 2 == 0)
							{
								boolean isOlo = checkLoginState(activity);
								int i1 = 87 / 0;
								if (isOlo)
								{
									break openHome;
								}
							}
							else if (checkLoginState(activity))
							{
								break openHome;
							}
							activity.startActivity(new Intent(activity, MenuActivity.class));
							return;
						}
					}
					// The HomeActivity screen is started through an implicit action made of the
					// package name plus .HomeActivity, not by class.
					String action = new StringBuilder().append(activity.getPackageName())
							.append(".HomeActivity").toString();
					Intent intent = new Intent(action);
					intent.putExtra("IsNeedToClearAdapterObject", true);
					intent.putExtra("clearStoreInfoCountDown", true);
					activity.startActivity(intent);
					return;
				}

				Context context = activity.getApplicationContext();
				try
				{
					Object[] args = {context, "fromfb", Boolean.FALSE};
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					float complexToFloat = TypedValue.complexToFloat(0);
					((Class<?>) ReflectionLoader.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
							47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
							(char) (ViewConfiguration.getTapTimeout() >> 16)))
							.getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
				}
				catch (Throwable e)
				{
					Throwable cause = e.getCause();
					if (cause != null)
					{
						throw cause;
					}
					throw e;
				}
				activity.startActivity(new Intent(activity, HomeActivity2.class));
				int i = counter + 63;
				y = i % 128;
				int i1 = i % 2;
			}
			catch (Throwable undeclared)
			{
				throw rethrow(undeclared);
			}
		}

		// Base64-decodes the input, then reverses it and XORs each byte with xorKey.
		private String decodeString(String string)
		{
			byte[] decodedKey = Base64.decode(string, Base64.DEFAULT);
			byte[] decodedData = new byte[decodedKey.length];
			for (int i = 0; i < decodedKey.length; i++)
			{
				decodedData[i] = (byte) (decodedKey[(decodedKey.length - i - 1)] ^ xorKey);
			}
			return new String(decodedData, StandardCharsets.UTF_8);
		}

		// Rethrows any throwable without declaring it.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}

		/**
		 * Returns Object.hashCode for this task, bypassing any override.
		 */
		private int superHashCode()
		{
			return super.hashCode();
		}

	}


	/**
	 * Feeds the carousel one DrawableSlide fragment per entry of the
	 * launch_screen_promotional_images array; onCreate builds it on the support fragment manager.
	 * The TypedArray is kept open because pages are created from it whenever the pager asks.
	 */
	static final class CarouselAdapter extends FragmentStatePagerAdapter implements CarouselSource
	{

		private final TypedArray				drawables;

		/**
		 * The byte argument is ignored; it only selects this constructor from outside the class.
		 */
		CarouselAdapter(FragmentManager slideManager, TypedArray drawables, byte b)
		{
			this(slideManager, drawables);
		}

		private CarouselAdapter(FragmentManager slideManager, TypedArray drawables)
		{
			super(slideManager);
			this.drawables = drawables;
		}

		@Override
		public final Fragment getItem(int position)
		{
			try
			{
				// The positions the pager asks for are below getCount, which is this same length,
				// so the modulo only matters past the end. Example: length 3 and position 4 give
				// entry 1. The array must not be empty, or the modulo divides by zero.
				int length = drawables.length();
				return DrawableSlide.of(drawables.getDrawable(position % length));
			}
			catch (Resources.NotFoundException e)
			{
				// An entry that is not a drawable falls back to the first entry; if that one fails
				// too, the exception escapes.
				return DrawableSlide.of(drawables.getDrawable(0));
			}

		}

		@Override
		public final int getCount()
		{
			return drawables.length();
		}

		@Override
		public final int getItemPosition(Object object)
		{
			// -2 is PagerAdapter.POSITION_NONE, so notifyDataSetChanged in onResume removes and
			// re-creates every page.
			return -2;
		}

		@Override
		public final int getId()
		{
			return Integer.MAX_VALUE;
		}

		/**
		 * The saved adapter state is ignored, so the adapter's list of saved fragments is not
		 * rebuilt and getItem supplies every page after recreation.
		 */
		@Override
		public final void restoreState(Parcelable state, ClassLoader loader)
		{
		}

	}


    /**
     * alertDialog replaces progressDialog in CardLoginTask and SigninLoginTask when useAlertDialog
     * and alertDialogVisible are both true.
     */
    Dialog alertDialog;
    boolean alertDialogVisible;

    boolean useAlertDialog;


    /**
     * Runs the card sign-in after a successful SigninLoginTask when R.bool.is_sso_configured is
     * true, with the RecordData that task used. onPreExecute checks the connection, shows a dialog
     * and picks cardTemplateCode; doLogin calls authorize on the endpoints object; onPostExecute
     * and onCancelled close whichever dialog is in use.
     */
    final class CardLoginTask extends AsyncTask<Void, Void, Void> {

        /**
         * These are static, so every CardLoginTask instance shares the key and both counters. The %
         * 128 updates keep the counters between 0 and 127.
         */
        private static byte decodeKey = -105;
        private static int flowState = 0;
        private static int flowCounter = 1;
        /**
         * Written in onPreExecute on the UI thread and read in doLogin on the background thread;
         * AsyncTask makes onPreExecute's writes visible there. It stays null when the server
         * matches none of the first three entries.
         */
        private java.lang.String cardTemplateCode;
        private RecordData record;

        @Override
        protected final Void doInBackground(Void... voids) {
            return doLogin();
        }

        @Override
        protected final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Mirrors onPreExecute's choice: the alert dialog when both flags are set, otherwise
            // progressDialog, which is cleared so the next task creates a fresh one.
            if (!SigninActivity.this.useAlertDialog || !SigninActivity.this.alertDialogVisible) {
                if (SigninActivity.this.progressDialog != null) {
                    SigninActivity.this.progressDialog.dismiss();
                    SigninActivity.this.progressDialog = null;
                }
                return;
            }
            SigninActivity.this.alertDialog.dismiss();
        }

        /**
         * Private, yet SigninLoginTask can call it, because nested classes of one top-level class
         * share access to private members.
         */
        private CardLoginTask(RecordData record) {
            this.record = record;
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (!SigninActivity.this.useAlertDialog || !SigninActivity.this.alertDialogVisible) {
                if (SigninActivity.this.progressDialog != null) {
                    SigninActivity.this.progressDialog.dismiss();
                    SigninActivity.this.progressDialog = null;
                }
                return;
            }
            SigninActivity.this.alertDialog.dismiss();
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    int x = (ViewConfiguration.getWindowTouchSlop() >> 8) + 5;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    connected = ((Boolean) ((java.lang.Class<?>) ClassProvider.get(x,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46,
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, new java.lang.Object[]{SigninActivity.this})).booleanValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Without a connection the code after this block shows not_connected and cancels,
                // so doLogin never runs.
                if (connected) {
                    // Example: with flowCounter at its initial 1, next is 26, flowState becomes 26
                    // and the parity is even, so only the show runs.
                    if (SigninActivity.this.useAlertDialog && SigninActivity.this.alertDialogVisible) {
                        int next = flowCounter + 25;
                        flowState = next % 128;
                        SigninActivity.this.alertDialog.show();
                        if (next % 2 != 0) {
                            // dereferencing null always throws here
                            int length = ((java.lang.Object[]) null).length;
                        }
                    } else if (SigninActivity.this.progressDialog == null) {
                        int next = flowState + 61;
                        flowCounter = next % 128;
                        int parity = next % 2;
                        ProgressDialog dialog;
                        try {
                            // The dialog comes from a static IconCompatParcelizer factory given
                            // the activity, the loading_title_label id twice and this task; it is
                            // then made non-cancelable so it stays until a task callback dismisses
                            // it.
                            dialog = (ProgressDialog) ((java.lang.Class<?>) ClassProvider.get(5 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", '0') + 48, (char) (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, new java.lang.Object[]{SigninActivity.this, R.string.loading_title_label, R.string.loading_title_label, this});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        SigninActivity.this.progressDialog = dialog;
                        SigninActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                        SigninActivity.this.progressDialog.setCancelable(false);
                        SigninActivity.this.progressDialog.show();
                    }
                    // Same server_key lookup as in TokenLoginTask without the entry 4 choice:
                    // entries 0, 1 and 2 map to card_template_code at the same index, and any
                    // other URL returns with cardTemplateCode still null.
                    java.lang.String serverUrl = PreferenceManager.getDefaultSharedPreferences(SigninActivity.this).getString("server_key", "https://api.server.example/rest/");
                    java.lang.String[] templateCodes = SigninActivity.this.getResources().getStringArray(R.array.card_template_code);
                    java.lang.String[] serverUrls = SigninActivity.this.getResources().getStringArray(R.array.server_url);
                    if (!serverUrl.equals(serverUrls[0])) {
                        if (serverUrl.equals(serverUrls[1])) {
                            this.cardTemplateCode = templateCodes[1];
                        } else {
                            if (!serverUrl.equals(serverUrls[2])) {
                                return;
                            }
                            int next = flowCounter + 25;
                            flowState = next % 128;
                            int parity = next % 2;
                            this.cardTemplateCode = templateCodes[2];
                        }
                    } else {
                        this.cardTemplateCode = templateCodes[0];
                    }
                    return;
                }
                java.lang.String string = SigninActivity.this.getResources().getString(R.string.not_connected);
                try {
                    ((java.lang.Class<?>) ClassProvider.get(ExpandableListView.getPackedPositionGroup(0L) + 5, ExpandableListView.getPackedPositionGroup(0L) + 47, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, new java.lang.Object[]{SigninActivity.this, string, true});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // doLogin never starts after this cancel, and onCancelled closes any dialog in
                // use.
                cancel(true);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Returns null in every case: failures are swallowed and success has nothing to report.
         * The parity of next picks one of two ways to resolve the endpoints class; both read the
         * static setMenu field and capture the activity, the template code and the record.
         */
        private Void doLogin() {
            int next = flowCounter + 123;
            flowState = next % 128;
            int parity = next % 2;
            ApiEndpoints apiEndpoints;
            SigninActivity activity;
            java.lang.String templateCode;
            RecordData recordData;
            try {
                if (parity == 0) {
                    int x = TextUtils.getOffsetAfter("", 0) + 5;
                    int y = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    apiEndpoints = (ApiEndpoints) ((java.lang.Class<?>) ClassProvider.get(x, y, (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))).getField("setMenu").get(null);
                    activity = SigninActivity.this;
                    templateCode = this.cardTemplateCode;
                    recordData = this.record;
                } else {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int x = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5;
                    int y = ImageFormat.getBitsPerPixel(0) + 48;
                    float minVolume = AudioTrack.getMinVolume();
                    apiEndpoints = (ApiEndpoints) ((java.lang.Class<?>) ClassProvider.get(x, y, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getField("setMenu").get(null);
                    activity = SigninActivity.this;
                    templateCode = this.cardTemplateCode;
                    recordData = this.record;
                    // dereferencing null always throws, which ends the task here
                    int length = ((java.lang.Object[]) null).length;
                }
            } catch (Exception e) {
                return null;
            }
            java.lang.String decoded;
            try {
                decoded = decode("+!-".substring(3)).intern();
            } catch (Exception e) {
                return null;
            }
            next = flowState + 39;
            flowCounter = next % 128;
            parity = next % 2;
            try {
                // authorize receives the activity, the template code chosen in onPreExecute, the
                // record, two decoded strings and the scope string account_read user_read; an
                // exception ends the task quietly.
                apiEndpoints.authorize(activity, templateCode, recordData, decoded, decode("").intern(), "account_read user_read");
            } catch (Exception e) {
                return null;
            }
            next = flowState + 117;
            flowCounter = next % 128;
            parity = next % 2;
            return null;
        }

        // Base64-decodes the input, then reverses the bytes and XORs each with the key.
        private java.lang.String decode(java.lang.String str) {
            byte[] bytes = Base64.decode(str, 0);
            byte[] result = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                result[i] = (byte) (bytes[(bytes.length - i) - 1] ^ decodeKey);
            }
            return new java.lang.String(result, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }



	/**
	 * Loads every link inside the same WebView: returning true after loadUrl tells the WebView the
	 * URL has been handled, so no other app opens it. The page callbacks add nothing to the
	 * defaults.
	 */
	public final class PassThroughWebViewClient extends WebViewClient {

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public final void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public final void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}



	/**
	 * isVisible and isAlertShowing decide in SigninLoginTask.onPostExecute whether alertDialog or
	 * progressDialog is dismissed.
	 */
	boolean isAlertShowing;
	/**
	 * Stored by SigninLoginTask under the key fbId_usercard- followed by the session's user id.
	 */
	public java.lang.String externalId;
	/**
	 * With isFirstLaunch false and checkLoginState false, a completed sign-in opens MenuActivity;
	 * otherwise it opens the HomeActivity action.
	 */
	public boolean isFirstLaunch;
	/**
	 * Replaced by an empty Bundle twice in SigninLoginTask.onPostExecute on each successful
	 * sign-in.
	 */
	Bundle extras;
	/**
	 * Set to -1 when a sign-in goes on to the HomeActivity action.
	 */
	int homeState = 0;
	boolean isVisible;

	/**
	 * Performs the sign-in with a RecordData and decides what follows from the result. A
	 * constructor stores the endpoints object in the static setMenu field; onPreExecute checks the
	 * connection, shows a dialog and picks cardTemplateCode; fetchInBackground calls fetch;
	 * onPostExecute parses the status response, reports errors and, on success, clears stored
	 * values, starts follow-up tasks and navigates.
	 */
	final class SigninLoginTask extends AsyncTask<Void, Void, Object> {

		private static byte xorKey = -105;
		private static int sequence = 1;
		private static int counter = 0;

		/**
		 * Captured once at construction; every use in this task goes through this field or
		 * SigninActivity.this, which are the same activity.
		 */
		private SigninActivity activity = SigninActivity.this;
		private final RecordData recordData;
		private String errorCode;
        /**
         * These statics are separate from CardLoginTask's fields of the same names and are shared
         * by all SigninLoginTask instances.
         */
        private static byte decodeKey = -105;
        private static int flowState = 0;
        private static int flowCounter = 1;
        private java.lang.String cardTemplateCode;

        @Override
        protected final java.lang.Object doInBackground(Void... voids) {
            return fetchInBackground();
        }

        /**
         * Creates the endpoints object from the activity through a reflective factory and stores
         * it in the static setMenu field, replacing whatever was there, so each new sign-in starts
         * with fresh endpoints.
         */
        SigninLoginTask(RecordData recordData) {
            this.recordData = recordData;
            try {
                java.lang.Object provider;
                try {
                    provider = ((java.lang.Class<?>) ClassProvider.get(KeyEvent.getDeadChar(0, 0) + 5, TextUtils.indexOf("", '0') + 48, (char) (MotionEvent.axisFromString("") + 1))).getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class).invoke(null, new java.lang.Object[]{SigninActivity.this});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                ((java.lang.Class<?>) ClassProvider.get(5 - Gravity.getAbsoluteGravity(0, 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47, (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getField("setMenu").set(null, provider);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Used by onCreate when restoring: it only stores the given endpoints in setMenu, and the
         * task object is not executed there. Reflection errors are declared instead of being
         * rethrown.
         */
        SigninLoginTask(ApiEndpoints apiEndpoints, RecordData recordData) throws IllegalAccessException, NoSuchFieldException {
            this.recordData = recordData;
            int x = (KeyEvent.getMaxKeyCode() >> 16) + 5;
            int y = Color.green(0) + 47;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ((java.lang.Class<?>) ClassProvider.get(x, y, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))).getField("setMenu").set(null, apiEndpoints);
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    connected = (Boolean) ((java.lang.Class<?>) ClassProvider.get((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4, 47 - Color.red(0), (char) Color.blue(0))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, new java.lang.Object[]{SigninActivity.this});
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Without a connection the not_connected message is shown and the task is
                // cancelled before any dialog is shown or any template code picked.
                if (!connected) {
                    java.lang.String string = SigninActivity.this.getResources().getString(R.string.not_connected);
                    try {
                        ((java.lang.Class<?>) ClassProvider.get(4 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getEdgeSlop() >> 16) + 47, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("read", Activity.class, java.lang.String.class, boolean.class).invoke(null, new java.lang.Object[]{SigninActivity.this, string, true});
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    cancel(true);
                    return;
                }
                showProgress: {
                    if (SigninActivity.this.useAlertDialog) {
                        int next = flowState + 81;
                        flowCounter = next % 128;
                        // The parity flips the test on alertDialogVisible. With flowState at its
                        // initial 0, next is 81, odd, so the alert shows when alertDialogVisible
                        // is true; otherwise the progress dialog path below runs.
                        if (next % 2 == 0 ? !SigninActivity.this.alertDialogVisible : SigninActivity.this.alertDialogVisible) {
                            SigninActivity.this.alertDialog.show();
                            break showProgress;
                        }
                    }
                    if (SigninActivity.this.progressDialog == null) {
                        ProgressDialog dialog;
                        try {
                            int x = 4 - TextUtils.lastIndexOf("", '0', 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            dialog = (ProgressDialog) ((java.lang.Class<?>) ClassProvider.get(x, 48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), (char) (TextUtils.indexOf("", '0', 0) + 1))).getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class).invoke(null, new java.lang.Object[]{SigninActivity.this, R.string.loading_title_label, R.string.loading_title_label, this});
                        } catch (Throwable t) {
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                        SigninActivity.this.progressDialog = dialog;
                        SigninActivity.this.progressDialog.setCanceledOnTouchOutside(false);
                        SigninActivity.this.progressDialog.setCancelable(false);
                        SigninActivity.this.progressDialog.show();
                    }
                }
                // Same index-aligned lookup as in CardLoginTask. Here an unmatched URL leaves
                // cardTemplateCode unset and the fetch still proceeds.
                java.lang.String serverUrl = PreferenceManager.getDefaultSharedPreferences(SigninActivity.this).getString("server_key", "https://api.server.example/rest/");
                java.lang.String[] templateCodes = SigninActivity.this.getResources().getStringArray(R.array.card_template_code);
                java.lang.String[] serverUrls = SigninActivity.this.getResources().getStringArray(R.array.server_url);
                if (serverUrl.equals(serverUrls[0])) {
                    int next = flowState + 89;
                    flowCounter = next % 128;
                    int parity = next % 2;
                    this.cardTemplateCode = templateCodes[0];
                } else if (serverUrl.equals(serverUrls[1])) {
                    this.cardTemplateCode = templateCodes[1];
                } else if (serverUrl.equals(serverUrls[2])) {
                    this.cardTemplateCode = templateCodes[2];
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (!SigninActivity.this.useAlertDialog || !SigninActivity.this.alertDialogVisible) {
                if (SigninActivity.this.progressDialog != null) {
                    SigninActivity.this.progressDialog.dismiss();
                    SigninActivity.this.progressDialog = null;
                }
                return;
            }
            SigninActivity.this.alertDialog.dismiss();
        }

        /**
         * Returns null if the task was cancelled, else the fetch result; an exception becomes the
         * result for onPostExecute to sort. The result of a cancelled task goes to onCancelled,
         * not onPostExecute.
         */
        private java.lang.Object fetchInBackground() {
            try {
                return !isCancelled() ? ((ApiEndpoints) ((java.lang.Class<?>) ClassProvider.get(5 - TextUtils.indexOf("", "", 0, 0), TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getField("setMenu").get(null)).fetch(SigninActivity.this, this.cardTemplateCode, this.recordData) : null;
            } catch (Exception e) {
                return e;
            }
        }

		@Override
		protected final void onPostExecute(final Object result) {
			try {
				super.onPostExecute(result);
				// The choice here uses isVisible and isAlertShowing, not the useAlertDialog and
				// alertDialogVisible pair read in onPreExecute.
				if (activity.isVisible && activity.isAlertShowing) {
					activity.alertDialog.dismiss();
				} else if (activity.progressDialog != null) {
					activity.progressDialog.dismiss();
					activity.progressDialog = null;
				}
				String status = "";

				int classIndex = android.os.Process.getGidForName("") + 6;
				float complexToFloat = TypedValue.complexToFloat(0);
				Field field = ((Class<?>) ClassResolver.resolve(classIndex,
						(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
						(char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)))).getField("setMenu");
				ApiEndpoints apiEndpoints = (ApiEndpoints) field.get(null);
				// The status response is split on commas, each part on colons, and quotes are
				// removed. Example: "code":"SUCCESS","message":"ok","status":"SUSPENDED" gives
				// code SUCCESS and, from the third part, status SUSPENDED; for INVALID_STATUS the
				// second part is used. Braces are kept, and a part without a colon throws
				// ArrayIndexOutOfBoundsException.
				String error = apiEndpoints.getStatusResponse();
				if ((error != null) && (!error.equals(""))) {
					String[] errorParts = error.split(",");
					String errorCode = errorParts[0].split(":")[1].toString();
					errorCode = errorCode.replace("\"", "");
					if (errorCode.toUpperCase().equals("INVALID_STATUS")) {
						String errorMessage1 = errorParts[1].split(":")[1].toString();
						status = errorMessage1.replace("\"", "");
					} else if (errorCode.toUpperCase().equals("SUCCESS")) {
						String errorStatus = errorParts[2].split(":")[1].toString();
						status = errorStatus.replace("\"", "");
					}
				}

				// This branch does not return, so an ApiException also reaches the generic error
				// display near the end of the method after showFacebookLinkingDialog runs.
				if (result instanceof ApiException
						&& ((ApiException) result).response.contains("authentication.no_matching_guests")) {
					int step = counter + 45;
					// The shared static counters are kept in 0..127 by the modulo; for example,
					// counter 0 gives step 45 and sequence 45. They are static, so every SigninLoginTask
					// instance shares them.
					sequence = step % 128;
					if (step % 2 == 0) {
						SigninActivity.showFacebookLinkingDialog(activity);
						((SigninLoginTask) null).superHashCode();
					} else {
						SigninActivity.showFacebookLinkingDialog(activity);
					}
				}

				// Each error's tag list goes to IconCompatParcelizer with the activity, then
				// more_auth_fields_required is shown and the method returns, so nothing is stored
				// or opened.
				if (result instanceof ErrorListException) {
					List<TagList> tagLists = ((ErrorListException) result).errors;
					if (tagLists != null) {
						for (TagList tagList : tagLists) {
							List<String> fieldNames = tagList.tags;
							try {
								Object[] args = new Object[2];
								args[0] = activity;
								args[1] = fieldNames;
								Method method = ((Class<?>) ClassResolver.resolve(5 - Color.alpha(0),
										Color.rgb(0, 0, 0) + 16777263,
										(char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
										.getMethod("IconCompatParcelizer", Activity.class, List.class);
								method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}

					String missingRequiredFields = activity.getString(R.string.more_auth_fields_required);
					try {
						Object[] args = new Object[3];
						args[0] = activity;
						args[1] = missingRequiredFields;
						args[2] = false;
						double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						Method method = ((Class<?>) ClassResolver.resolve(
								(ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
								47 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
								(char) Color.argb(0, 0, 0, 0)))
								.getMethod("read", Activity.class, String.class, boolean.class);
						method.invoke(null, args);
						return;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				// A HeaderException shows invalid_user_input and returns at once.
				if (result instanceof HeaderException) {
					int step = sequence + 45;
					counter = step % 128;
					String invalidInput = activity.getResources().getString(R.string.invalid_user_input);
					try {
						Object[] args = new Object[3];
						args[0] = activity;
						args[1] = invalidInput;
						args[2] = false;
						Method method = ((Class<?>) ClassResolver.resolve(
								Long.signum(SystemClock.elapsedRealtime()) + 4,
								47 - View.MeasureSpec.getMode(0),
								(char) (-16777216 - Color.rgb(0, 0, 0))))
								.getMethod("read", Activity.class, String.class, boolean.class);
						method.invoke(null, args);
						return;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
				}

				// Only non-exception results enter this block, and every path through it ends in a
				// return, so the handling after it runs only for exception results.
				if (!(result instanceof Exception)) {
					// Unlike the exception path further down, a TERMINATED or SUSPENDED status
					// here shows its message and then carries on with the success handling below.
					if (!status.equals("")) {
						if (status.toUpperCase().equals("TERMINATED")) {
							try {
								Object[] args = new Object[3];
								args[0] = activity;
								args[1] = "Your account has been terminated";
								args[2] = false;
								Method method = ((Class<?>) ClassResolver.resolve(5 - View.getDefaultSize(0, 0),
										48 - Long.signum(android.os.Process.getElapsedCpuTime()),
										(char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1)))
										.getMethod("read", Activity.class, String.class, boolean.class);
								method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							int step = sequence + 55;
							counter = step % 128;
						} else if (status.toUpperCase().equals("SUSPENDED")) {
							int step = sequence + 51;
							counter = step % 128;
							try {
								Object[] args = new Object[3];
								args[0] = activity;
								args[1] = "Your account has been suspended";
								args[2] = false;
								float maxVolume = AudioTrack.getMaxVolume();
								float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
								Method method = ((Class<?>) ClassResolver.resolve(
										(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
										(ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
										(char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
										.getMethod("read", Activity.class, String.class, boolean.class);
								method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
						}
					}

					// The result is cast to OrderRequest; its complete flag later decides between
					// FormActivity and the home screens.
					OrderRequest userObject = (OrderRequest) result;
					Resources resources = activity.getResources();
					Context appContext = activity.getApplicationContext();
					// When a user_AccessToken value is found, null is stored under user_Email and
					// under the profile keys that loadUserProfile writes, apart from the token key
					// and user_ID.
					Object accessToken;
					try {
						Object[] args = new Object[2];
						args[0] = appContext;
						args[1] = "user_AccessToken";
						Method method = ((Class<?>) ClassResolver.resolve(
								5 - ExpandableListView.getPackedPositionGroup(0L),
								47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
								(char) (1 - Long.signum(ViewConfiguration.getZoomControlsTimeout()))))
								.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class);
						accessToken = method.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					if (accessToken != null) {
						int step = counter + 77;
						sequence = step % 128;
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Email";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									6 - Long.signum(SystemClock.uptimeMillis()),
									47 - View.MeasureSpec.getSize(0),
									(char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_externalIdentifier";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5,
									(android.os.Process.myTid() >> 22) + 47,
									(char) (1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()))))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_FirstName";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 5,
									46 - TextUtils.indexOf("", '0', 0, 0),
									(char) (1 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L))))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Name";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									5 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
									ExpandableListView.getPackedPositionType(0L) + 47,
									(char) (1 - Long.signum(SystemClock.elapsedRealtimeNanos()))))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Lastname";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									(ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
									(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
									(char) TextUtils.getOffsetAfter("", 0)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Birthday";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(53 - AndroidCharacter.getMirror('0'),
									(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
									(char) (Long.signum(SystemClock.uptimeMillis()) - 1)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Location";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
									TextUtils.indexOf("", '0', 0, 0) + 48,
									(char) (MotionEvent.axisFromString("") + 1)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "user_Address";
							args[2] = null;
							double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							Method method = ((Class<?>) ClassResolver.resolve(
									(degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5,
									47 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
									(char) (Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}

					// extras is reset here and again after the SSO and card steps below; neither
					// Bundle is filled in this method.
					activity.extras = new Bundle();
					if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
						int step = sequence + 45;
						counter = step % 128;
						// Preloading runs only when the provider list is not empty. Each provider
						// is marked in progress under a key made from its URL template, client id
						// and display name, or its name when the display name is empty.
						if (activity.getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)
								&& !ClientRegistry.getInstance().providers.isEmpty()) {
							for (SsoProvider ssoProvider : ClientRegistry.getInstance().providers) {
								String thirdPartyName = !TextUtils.isEmpty(ssoProvider.displayName)
										? ssoProvider.displayName : ssoProvider.name;
								ClientRegistry registry = ClientRegistry.getInstance();
								String tokenUrl = ssoProvider.urlTemplate;
								String clientId = ssoProvider.clientId;
								ResultCode progress = ResultCode.PROGRESS;
								registry.statuses.put(ClientRegistry.key(tokenUrl, clientId, thirdPartyName),
										ClientRegistry.inProgress());
							}
							// Starts one task per pending provider, which is a separate list from
							// providers above.
							for (SsoProvider ssoProvider : ClientRegistry.getInstance().pendingProviders) {
								// Each LoginTask is built through the activity with the provider's
								// client id, client secret and URL template, and runs
								// independently of this task.
								activity.new LoginTask(ssoProvider.clientId, ssoProvider.clientSecret,
										ssoProvider.urlTemplate).execute(new Void[0]);
							}
						}
					}
					// CardLoginTask receives the same RecordData this sign-in used.
					if (resources.getBoolean(R.bool.is_sso_configured)) {
						activity.new CardLoginTask(recordData).execute(new Void[0]);
					}
					activity.extras = new Bundle();
					// The reflective write gets false, the flag and both URLs, and returns a
					// Boolean; only a true answer starts TokenLoginTask, which then takes care of
					// the WebView and the navigation.
					if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
						int step = counter + 57;
						sequence = step % 128;
						boolean oloEnabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
						String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
						String nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
						boolean isOLOEnabled;
						try {
							Object[] args = new Object[5];
							args[0] = activity;
							args[1] = false;
							args[2] = oloEnabled;
							args[3] = loggedInUrl;
							args[4] = nonLoggedInUrl;
							Method method = ((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') - 43,
									ImageFormat.getBitsPerPixel(0) + 48,
									(char) (Long.signum(SystemClock.elapsedRealtime()) - 1)))
									.getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
											String.class);
							isOLOEnabled = (Boolean) method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if (isOLOEnabled) {
							activity.new TokenLoginTask((byte) 0).execute(new Void[0]);
						}
					}

					// Users whose account is not complete go to FormActivity and skip the card-number
					// clearing and all home navigation below.
					if (!userObject.complete) {
						// FormActivity opens without finishing this screen, and the externalId
						// storage after this branch still runs.
						activity.startActivity(new Intent(activity, FormActivity.class));
					} else {
						// A complete account clears the stored printed card numbers and
						// corporate_checkin by writing null under each key.
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "loc_printed_card_number";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									5 - ExpandableListView.getPackedPositionType(0L),
									47 - (ViewConfiguration.getScrollBarSize() >> 8),
									(char) (Long.signum(android.os.Process.getElapsedCpuTime()) - 1)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "printed_card_number";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									ExpandableListView.getPackedPositionGroup(0L) + 5,
									TextUtils.indexOf("", "", 0, 0) + 47,
									(char) (-1 - TextUtils.indexOf("", '0'))))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "corporate_checkin";
							args[2] = null;
							Method method = ((Class<?>) ClassResolver.resolve(
									5 - (ViewConfiguration.getScrollBarSize() >> 8),
									Gravity.getAbsoluteGravity(0, 0) + 47,
									(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// With third-party SSO the same write is called with true; a true answer
						// leads to ThirdPartyLogout only when the decoded value is not empty.
						if (resources.getBoolean(R.bool.is_third_party_sso_enabled)) {
							boolean fromThirdPartySSO = activity.getResources()
									.getBoolean(R.bool.is_third_party_sso_enabled);
							String provider = decodeValue("").intern();
							String access = decodeValue("").intern();
							boolean isLogOutVisible;
							try {
								Object[] args = new Object[5];
								args[0] = activity;
								args[1] = true;
								args[2] = fromThirdPartySSO;
								args[3] = provider;
								args[4] = access;
								Method method = ((Class<?>) ClassResolver.resolve(5 - View.getDefaultSize(0, 0),
										View.MeasureSpec.getSize(0) + 47,
										(char) (ViewConfiguration.getEdgeSlop() >> 16)))
										.getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
												String.class);
								isLogOutVisible = (Boolean) method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (isLogOutVisible) {
								int step = counter + 69;
								sequence = step % 128;
								if (!TextUtils.isEmpty(decodeValue("").intern())) {
									activity.ThirdPartyLogout();
								}
							}
						}
						// With is_olo_configuration_enabled the write is called with true and both
						// URLs; a true answer clears all WebView cookies through ThirdPartyLogout.
						if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {
							boolean oloEnabled = activity.getResources()
									.getBoolean(R.bool.is_olo_configuration_enabled);
							String loggedInUrl = activity.getResources().getString(R.string.olo_loggedin_url);
							String nonLoggedInUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);
							boolean oloOutVisible;
							try {
								Object[] args = new Object[5];
								args[0] = activity;
								args[1] = true;
								args[2] = oloEnabled;
								args[3] = loggedInUrl;
								args[4] = nonLoggedInUrl;
								Method method = ((Class<?>) ClassResolver.resolve(
										(ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
										47 - TextUtils.indexOf("", ""),
										(char) (1 - Long.signum(SystemClock.elapsedRealtime()))))
										.getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
												String.class);
								oloOutVisible = (Boolean) method.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (oloOutVisible) {
								activity.ThirdPartyLogout();
							}
						}
						// Navigation happens here only when is_olo_configuration_enabled is false;
						// with it true, the screen change is left to TokenLoginTask if that task
						// was started.
						if (!activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
							if (activity.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
								Context homeContext = activity.getApplicationContext();
								Boolean fromFacebook = Boolean.FALSE;
								try {
									Object[] args = new Object[3];
									args[0] = homeContext;
									args[1] = "fromfb";
									args[2] = fromFacebook;
									float minVolume = AudioTrack.getMinVolume();
									Method method = ((Class<?>) ClassResolver.resolve(
											5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
											47 - (ViewConfiguration.getTapTimeout() >> 16),
											(char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
											.getMethod("write", Context.class, String.class, Boolean.class);
									method.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								if (!activity.isFirstLaunch && !SigninActivity.checkLoginState(activity)) {
									activity.startActivity(new Intent(activity, MenuActivity.class));
								} else {
									activity.homeState = -1;
									StringBuilder builder = new StringBuilder().append(activity.getPackageName())
											.append(".HomeActivity");
									Intent intent = new Intent(builder.toString());
									intent.putExtra("IsNeedToClearAdapterObject", true);
									intent.putExtra("clearStoreInfoCountDown", true);
									activity.startActivity(intent);
								}
							} else {
								Context homeContext = activity.getApplicationContext();
								Boolean fromFacebook = Boolean.FALSE;
								try {
									Object[] args = new Object[3];
									args[0] = homeContext;
									args[1] = "fromfb";
									args[2] = fromFacebook;
									Method method = ((Class<?>) ClassResolver.resolve(
											(ViewConfiguration.getEdgeSlop() >> 16) + 5,
											(ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
											(char) Long.signum(ExpandableListView.getPackedPositionForGroup(0))))
											.getMethod("write", Context.class, String.class, Boolean.class);
									method.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
								// Without the home screen flag, fromfb is stored as FALSE and
								// LandingActivity opens.
								activity.startActivity(new Intent(activity, LandingActivity.class));
							}
						}
					}

					// Stores externalId under fbId_usercard- plus the session's user id. A missing
					// session shows up as a NullPointerException and just ends the method; either
					// way the success path returns here.
					try {
						Object endpoints = ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", ""),
								47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
								(char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getField("setMenu").get(null);
						String cardKey = new StringBuilder().append("fbId_usercard-")
								.append(((ApiEndpoints) endpoints).getSession().getUserId()).toString();
						String externalId = activity.externalId;
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = cardKey;
							args[2] = externalId;
							Method method = ((Class<?>) ClassResolver.resolve(
									(ViewConfiguration.getTouchSlop() >> 8) + 5,
									View.resolveSizeAndState(0, 0, 0) + 47,
									(char) View.MeasureSpec.getMode(0)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
							method.invoke(null, args);
							return;
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					} catch (NullPointerException e) {
						return;
					}
				}

				// Reached only by exception results: TERMINATED or SUSPENDED shows its own text
				// and returns, anything else falls to the generic message below.
				if (!status.equals("")) {
					if (status.toUpperCase().equals("TERMINATED")) {
						int step = counter + 57;
						sequence = step % 128;
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "Your account has been terminated";
							args[2] = false;
							float complexValue = TypedValue.complexToFloat(0);
							Method method = ((Class<?>) ClassResolver.resolve(
									(ViewConfiguration.getPressedStateDuration() >> 16) + 5,
									48 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
									(char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)))
									.getMethod("read", Activity.class, String.class, boolean.class);
							method.invoke(null, args);
							return;
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
					}
					if (status.toUpperCase().equals("SUSPENDED")) {
						int step = counter + 103;
						sequence = step % 128;
						try {
							Object[] args = new Object[3];
							args[0] = activity;
							args[1] = "Your account has been suspended";
							args[2] = false;
							Method method = ((Class<?>) ClassResolver.resolve(5 - TextUtils.getOffsetBefore("", 0),
									48 - Long.signum(SystemClock.uptimeMillis()),
									(char) KeyEvent.normalizeMetaState(0)))
									.getMethod("read", Activity.class, String.class, boolean.class);
							method.invoke(null, args);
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
				// The generic path passes the exception's message through
				// MediaBrowserCompat$ItemReceiver and shows whatever that returns, with false.
				String errorMessage = ((Exception) result).getMessage();
				Object displayMessage;
				try {
					Object[] args = new Object[2];
					args[0] = activity;
					args[1] = errorMessage;
					Method method = ((Class<?>) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 6,
							47 - Color.red(0),
							(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Activity.class, String.class);
					displayMessage = method.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					Object[] args = new Object[3];
					args[0] = activity;
					args[1] = displayMessage;
					args[2] = false;
					Method method = ((Class<?>) ClassResolver.resolve(5 - Color.blue(0),
							47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
							(char) View.MeasureSpec.getMode(0)))
							.getMethod("read", Activity.class, String.class, boolean.class);
					method.invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
			} catch (Throwable e) {
				throw sneakyRethrow(e);
			}
		}

		// Base64-decodes the data, reverses it and XORs every byte with the key.
		private String decodeValue(String data) {
			final byte[] decodedBytes = Base64.decode(data, 0);

			final byte[] teststringScrambled = new byte[decodedBytes.length];
			for (int count = 0; count < decodedBytes.length; ++count) {
				teststringScrambled[count] = (byte) (decodedBytes[decodedBytes.length - count - 1] ^ xorKey);
			}

			return new String(teststringScrambled, StandardCharsets.UTF_8);
		}

		// Rethrows any throwable without declaring it.
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		/**
		 * Returns Object.hashCode for this task, bypassing any override.
		 */
		private int superHashCode() {
			return super.hashCode();
		}
	}

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The text is hidden; it is not decoded here. */
    java.lang.String decodeText(java.lang.String encoded) {
        throw new HiddenNameException("string");
    }


    /**
     * Read from R.bool.is_open_dining_enabled in onCreate; when true the order button is shown and
     * the four stacked controls get the tighter spacing.
     */
    private boolean isOpenDiningEnabled;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private Typeface headerTypeface;
    private Drawable bottomImageDrawable = null;
    /**
     * Returned by checkLoginState; onCreate reads it from R.bool.is_design1_enabled.
     */
    private boolean isDesign1Enabled;
    int initialPage = 0;

    private java.lang.String headerFontName, primaryFontName, secondaryFontName;
    private InputStream primaryFontStream, secondaryFontStream, headerFontStream;

    // Encoded string table read by decodeString.
    private static byte[] keyBytes = {115, 31, 70, -5, -4, 8, -19, 13, 24, -40, -6, -8, -20, -6, 25, -33, -2,
            0, -15, -27, -19, -1, -2, -16, -6, 4, -12, -5, 72, -71, -17, -6, -9, -14};
    private static byte keyByte;

    /**
     * Picks the sign-in text colour when no explicit colour string is configured: high contrast
     * when true, low contrast when false.
     */
    public boolean navigationDrawerEnabled;
    /**
     * Holds the Boolean returned by the reflective IconCompatParcelizer(Activity) call in
     * onCreate.
     */
    boolean isReady;


    private TextView signInText;
    TextView imageText;
    private TextView homeSignup;
    private ViewGroup pagesContainer;
    TextView loginWithFacebook;
    private TextView orderNow;
    /**
     * Pixel size of the default display, read once in onCreate and used to scale margins and
     * padding.
     */
    private int screenWidth = 0, screenHeight = 0;
    private ViewPager viewPager;
    private SigninActivity.CarouselAdapter pagerAdapter;
    /**
     * Created at the end of onCreate and stopped in onDestroy, so onDestroy relies on onCreate
     * having reached that point.
     */
    private ProfileTracker profileTracker;
    private ShareDialog shareDialog;
    /**
     * Holds the dialog built in onCreate by the reflective
     * MediaSessionCompat$ResultReceiverWrapper factory.
     */
    Dialog loadingDialog;

    /**
     * Comes from DisplayHelper in onCreate; the value 2 swaps the roles of width and height when
     * the spacing units are computed.
     */
    private int orientation;
    private Context context;
    private RelativeLayout relativeLayout;
    boolean isDesign1Active;

    LoginButton loginButton;
    TypedArray descriptionArray;
    /**
     * Created in onCreate; onActivityResult forwards every result to it, and shareDialog registers
     * shareCallback on it.
     */
    CallbackManager callbackManager;


    /**
     * The order here matters: the integrity checks run before super.onCreate, saved endpoints are
     * restored before views and tasks can use them, the layout is sized after the screen metrics
     * are read, and the Facebook pieces are set up last. Any throwable leaves through
     * rethrowUnchecked.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; a mismatch aborts start-up.
            Context baseContext = getBaseContext();
            Context appContext;
            if (baseContext != null) {
                appContext = baseContext.getApplicationContext();
            } else {
                appContext = null;
            }
            if (appContext != null) {
                // Three checks run in turn, one seeded with this object's hash code, one with a
                // fixed seed and one with the number of files in the app's private directory; each
                // is skipped when no application context is available.
                IntegrityResult integrityResult = IntegrityChecker.verifyByHash(appContext, hashCode());
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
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
            // On a mismatch the expected and the found file names are each joined with commas
            // inside parentheses, for example (a, b), before the exception is thrown.
            java.lang.String foundList = "";
            if (appContext2 != null) {
                FileScanResult fileScanResult = IntegrityChecker.verifyFiles(appContext2, appContext2.fileList().length);
                int expected = fileScanResult.getExpected();
                if (fileScanResult.getActual() != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    java.lang.String expectedList;
                    if (fileScanResult.getExpectedFiles() != null) {
                        Iterator<java.lang.String> iterator = fileScanResult.getExpectedFiles().iterator();
                        expectedList = "";
                        while (iterator.hasNext()) {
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
            // Endpoints saved in the bundle go back into the static setMenu field right after
            // super.onCreate, before anything reads that field.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.ENDPOINTS_KEY)) {
                ApiEndpoints endpoints = (ApiEndpoints) savedInstanceState.getSerializable(ApiConstants.ENDPOINTS_KEY);
                ((java.lang.Class) ClassLookup.find(TextUtils.indexOf("", '0', 0) + 6, Color.argb(0, 0, 0, 0) + 47,
                        (char) (-1 - TextUtils.indexOf("", '0', 0)))).getField("setMenu").set(null, endpoints);
            }
            navigationDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
            isOpenDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
            // Permissions are asked for before the layout is built, so the confirmation dialog can
            // appear over a screen still being set up.
            requestMissingPermissions(this);
            context = this;
            FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);
            // The layout is inflated without a parent and added at index 0 of contentLayout. It is
            // therefore drawn beneath any views already in that frame.
            View launchScreen = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.launchscreen_layout, null, false);
            contentLayout.addView(launchScreen, 0);
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }
            titleView = (TextView) findViewById(R.id.baseTitleText);
            titleView.setVisibility(View.VISIBLE);
            drawerLayout.setDrawerLockMode(0);
            headerView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent_color));
            loginButton = (LoginButton) findViewById(R.id.login_button);
            isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
            orientation = DisplayHelper.INSTANCE.getOrientation(this);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            // The images array is handed to CarouselAdapter and kept open, since the adapter reads
            // from it each time a page is made.
            TypedArray promotionalImages = getResources().obtainTypedArray(R.array.launch_screen_promotional_images);
            descriptionArray = getResources().obtainTypedArray(R.array.launch_screen_description);
            viewPager = (ViewPager) findViewById(R.id.pager);
            pagerAdapter = new SigninActivity.CarouselAdapter(getSupportFragmentManager(), promotionalImages);
            loginWithFacebook = (TextView) findViewById(R.id.tvLoginWithFacebook);
            orderNow = (TextView) findViewById(R.id.tvOrdernow);
            homeSignup = (TextView) findViewById(R.id.home_signup);
            imageText = (TextView) findViewById(R.id.tvImageText);
            relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
            signInText = (TextView) findViewById(R.id.tvSignInText);
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.pagesContainer);
            pagesContainer = (ViewGroup) findViewById(R.id.pagesContainer);
            findViewById(R.id.LinearLayout02);
            // The runnable is queued on the pager's message queue, so it runs only after this
            // method has set the adapter on the next line.
            viewPager.post(new ViewPagerDelayRunnable(this));
            viewPager.setAdapter(pagerAdapter);
            // Spacing units scale with the screen: horizontalUnit is 1.53% of the width and
            // verticalUnit is 0.89% of the height, truncated. For 1080x1920 that gives
            // horizontalUnit = 16 and verticalUnit = 17.
            int horizontalUnit = (int) (((double) screenWidth) * 0.0153d);
            int verticalUnit = (int) (((double) screenHeight) * 0.0089d);
            // With orientation 2 the roles of width and height swap, so a 1920x1080 screen gives
            // horizontalUnit 16 (1080 * 0.0153) and verticalUnit 17 (1920 * 0.0089), the same as
            // 1080x1920 in the other case.
            if (orientation == 2) {
                horizontalUnit = (int) (((double) screenHeight) * 0.0153d);
                verticalUnit = (int) (((double) screenWidth) * 0.0089d);
            }
            // The indicator follows viewPager, with the current page in primary_color, the others
            // in low_contrast_color and stroke colour 0, which is fully transparent.
            pageIndicator = new PageIndicator(this);
            pageIndicator.setViewPager(viewPager);
            pageIndicator.setPadding(0, 0, 15, 0);
            pageIndicator.setFillColor(ContextCompat.getColor(context, R.color.primary_color));
            pageIndicator.setPageColor(ContextCompat.getColor(context, R.color.low_contrast_color));
            pageIndicator.setStrokeColor(0);
            // With exactly one image no indicator is added and the pager gets a TouchBlocker touch
            // listener; with zero or several images the indicator is added.
            if (promotionalImages.length() != 1) {
                pagesContainer.addView(pageIndicator);
            } else {
                viewPager.setOnTouchListener(new TouchBlocker());
            }
            try {
                Resources resources = getResources();
                // getIdentifier returns 0 when the drawable does not exist, and getDrawable(0)
                // then throws NotFoundException, so the layout falls back to background_color.
                bottomImageDrawable = resources.getDrawable(resources.getIdentifier("sign_in_sign_up_bottom_image", "drawable", getPackageName()));
                relativeLayout.setBackgroundDrawable(bottomImageDrawable);
            } catch (Resources.NotFoundException e) {
                relativeLayout.setBackgroundColor(getResources().getColor(R.color.background_color));
            }
            // Page changes go to a TextUpdateListener that holds this activity.
            TextUpdateListener textUpdateListener = new TextUpdateListener(SigninActivity.this);
            viewPager.addOnPageChangeListener(textUpdateListener);
            homeSignup.setOnClickListener(new UserInfoClickListener(this));
            signInText.setOnClickListener(new StartActivityClickListener(this));
            // Shifts double and octuple the units: verticalUnit << 1 is 2 * verticalUnit and
            // horizontalUnit << 3 is 8 * horizontalUnit. With verticalUnit = 17, the container gets
            // 15 px on three sides and 34 px at the bottom.
            linearLayout.setPadding(verticalUnit - 2, verticalUnit - 2, verticalUnit - 2, verticalUnit << 1);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) loginButton.getLayoutParams();
            // With horizontalUnit = 16 and verticalUnit = 17, the hidden login button gets 80 px side
            // margins, 51 px on top and 34 px below.
            layoutParams2.setMargins(horizontalUnit * 5, verticalUnit * 3, horizontalUnit * 5, verticalUnit << 1);
            loginButton.setPadding(0, verticalUnit << 1, 0, verticalUnit << 1);
            loginButton.setLayoutParams(layoutParams2);
            // With the order button present there are four stacked controls, so their vertical
            // margins are tighter than in the branch without it. The sign-in text gets smaller
            // side margins (3 * horizontalUnit) than the buttons (8 * horizontalUnit).
            if (isOpenDiningEnabled) {
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) orderNow.getLayoutParams();
                // Example with horizontalUnit 16 and verticalUnit 17: the order button gets 128 px
                // side margins, 34 px above and 17 px below, and 34 px padding top and bottom.
                layoutParams3.setMargins(horizontalUnit << 3, verticalUnit << 1, horizontalUnit << 3, verticalUnit);
                orderNow.setPadding(0, verticalUnit << 1, 0, verticalUnit << 1);
                orderNow.setLayoutParams(layoutParams3);
                layoutParams2 = (LinearLayout.LayoutParams) loginWithFacebook.getLayoutParams();
                layoutParams2.setMargins(horizontalUnit << 3, verticalUnit, horizontalUnit << 3, verticalUnit);
                loginWithFacebook.setPadding(0, verticalUnit << 1, 0, verticalUnit << 1);
                loginWithFacebook.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) homeSignup.getLayoutParams();
                layoutParams4.setMargins(horizontalUnit << 3, verticalUnit, horizontalUnit << 3, verticalUnit);
                homeSignup.setLayoutParams(layoutParams4);
                homeSignup.setPadding(0, verticalUnit << 1, 0, verticalUnit << 1);
                LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) signInText.getLayoutParams();
                layoutParams5.setMargins(horizontalUnit * 3, verticalUnit, horizontalUnit * 3, verticalUnit);
                signInText.setLayoutParams(layoutParams5);
                signInText.setGravity(Gravity.CENTER);
                signInText.setPadding(0, verticalUnit, 0, verticalUnit);
            } else {
                LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) loginWithFacebook.getLayoutParams();
                layoutParams6.setMargins(horizontalUnit << 3, verticalUnit * 3, horizontalUnit << 3, verticalUnit << 1);
                loginWithFacebook.setPadding(0, verticalUnit << 1, 0, verticalUnit << 1);
                loginWithFacebook.setLayoutParams(layoutParams6);
                LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) homeSignup.getLayoutParams();
                layoutParams7.setMargins(horizontalUnit << 3, verticalUnit , horizontalUnit << 3, verticalUnit <<1);
                homeSignup.setLayoutParams(layoutParams7);
                homeSignup.setPadding(0, verticalUnit << 1, 0, verticalUnit << 1);
                LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) signInText.getLayoutParams();
                layoutParams8.setMargins(horizontalUnit * 3, 0, horizontalUnit * 3, verticalUnit << 1);
                signInText.setLayoutParams(layoutParams8);
                signInText.setGravity(Gravity.CENTER);
                signInText.setPadding(0, verticalUnit << 1, 0, verticalUnit);
                imageText.setGravity(Gravity.CENTER);
            }
            // A non-empty already_have_an_account_color must be a form Color.parseColor accepts,
            // such as #RRGGBB, or it throws IllegalArgumentException and onCreate fails.
            java.lang.String colorText = getResources().getString(R.string.already_have_an_account_color);
            if (!TextUtils.isEmpty(colorText)) {
                int color = Color.parseColor(colorText);
                signInText.setTextColor(color);
            } else if (navigationDrawerEnabled) {
                signInText.setTextColor(getResources().getColor(R.color.high_contrast_color));
            } else {
                signInText.setTextColor(getResources().getColor(R.color.low_contrast_color));
            }
            imageText.setPadding(0, verticalUnit, 0, verticalUnit << 3);
            // The real LoginButton stays hidden; with Facebook sign-in enabled only the
            // loginWithFacebook text becomes visible, and its click listener below clicks the
            // hidden button.
            loginButton.setVisibility(View.GONE);
            loginWithFacebook.setVisibility(View.GONE);
            if (getResources().getBoolean(R.bool.isFacebookSignInEnabled)) {
                loginWithFacebook.setVisibility(View.VISIBLE);
                Context appContext3 = getApplicationContext();
                Boolean fromFacebook = Boolean.FALSE;
                // fromfb is reset to FALSE whenever the Facebook option is shown.
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = fromFacebook;
                    args[1] = "fromfb";
                    args[0] = appContext3;
                    ((java.lang.Class) ClassLookup.find(TextUtils.indexOf("", "") + 5, 47 - View.MeasureSpec.getMode(0),
                            (char) TextUtils.getOffsetAfter("", 0)))
                            .getMethod("write", Context.class, java.lang.String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context appContext4 = getApplicationContext();
                byte[] keyBytes = SigninActivity.keyBytes;
                // The key of the stored value comes from decodeString with entries 21 and 17 of
                // keyBytes, the first negated; when a value is found under it, the profile keys
                // below are all written as null.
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
                if (storedValue != null) {
                    // Clears the stored social profile values.
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = null;
                        args[1] = "user_Email";
                        args[0] = this;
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
                        args[0] = this;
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
                        args[0] = this;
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
                        args[0] = this;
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
                        args[0] = this;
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
                        args[0] = this;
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
                        args[0] = this;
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
                        args[0] = this;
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
            // With open dining the order button becomes visible with the login_shape background,
            // and the Facebook and sign-up buttons switch to login_shape_signup.
            if (isOpenDiningEnabled) {
                orderNow.setBackgroundResource(R.drawable.login_shape);
                loginWithFacebook.setBackgroundResource(R.drawable.login_shape_signup);
                homeSignup.setBackgroundResource(R.drawable.login_shape_signup);
                orderNow.setVisibility(View.VISIBLE);
                orderNow.setOnClickListener(new OrderTypeClickListener(this));
            }
            headerFontName = getString(R.string.header_font);
            primaryFontName = getResources().getString(R.string.primary_font);
            secondaryFontName = getResources().getString(R.string.secondary_font);
            AssetManager assets = getResources().getAssets();
            // For each configured font name a reflective RemoteActionCompatParcelizer call opens
            // an asset stream; only a non-null stream leads to Typeface.createFromAsset. Any
            // exception is printed and the views keep the typeface they had.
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
                    // The primary and header branches both call applyTypefaces, which sets boldTf
                    // or regularTf; primaryTypeface and headerTypeface are not set on any view in
                    // this method.
                    if (primaryFontStream != null) {
                        primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFontName);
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
                        // The secondary font is the only one applied directly, to imageText and
                        // signInText.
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
            // SessionCheckRunnable runs on this thread's Looper 2000 ms after this point.
            new Handler().postDelayed(new SessionCheckRunnable(), 2000L);
            loginButton.setReadPermissions(Arrays.asList("public_profile, email,user_birthday,user_location"));
            // callbackManager is created here, so onActivityResult can forward results only once
            // onCreate has reached this line.
            callbackManager = CallbackManager.Factory.create();
            // Enabled here; onActivityResult disables it again after any result.
            loginButton.setEnabled(true);
            loginButton.setOnClickListener(new FacebookLoginClickListener(this));
            loginWithFacebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    try {
                        // The check passes for clicks on loginWithFacebook itself and whenever
                        // that text is visible. Without a connection the not_connected message is
                        // shown and nothing else happens; with one, the hidden LoginButton is
                        // clicked.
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
                        throw sneakyThrow(thrown);
                    }
                }

                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            shareDialog = new ShareDialog(this);
            // Share results reach shareCallback through callbackManager, which onActivityResult
            // feeds.
            shareDialog.registerCallback(callbackManager, shareCallback);
            if (savedInstanceState != null) {
                // A saved task entry restores the endpoints into setMenu; for SignInTask a
                // SigninLoginTask is only constructed with the saved fields, which stores the same
                // endpoints again, and is not executed.
                if (savedInstanceState.containsKey("task")) {
                    java.lang.String taskName = savedInstanceState.getString("task");
                    RecordData fields = (RecordData) savedInstanceState.getSerializable("fields");
                    ApiEndpoints endpoints = (ApiEndpoints) savedInstanceState.getSerializable(ApiConstants.ENDPOINTS_KEY);
                    ((java.lang.Class) ClassLookup.find(5 - View.combineMeasuredStates(0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setMenu")
                            .set(null, endpoints);
                    if (taskName.equals("SignInTask")) {
                        new SigninLoginTask(endpoints, fields);
                    }
                }
                java.lang.String savedPostType = savedInstanceState.getString(pendingActionKey);
                // A saved non-empty post type name replaces the default NONE.
                if (savedPostType != null && !TextUtils.isEmpty(savedPostType)) {
                    postType = PostType.valueOf(savedPostType);
                }
            }
            // If the static setMenu field is still null after the restore steps, a new endpoints
            // object is made from the activity and stored, so the tasks find one.
            int lookupIndex = TextUtils.indexOf("", '0', 0, 0) + 6;
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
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
            // A change of the current Facebook profile loads the user fields from it before the
            // pending action runs.
            profileTracker = new ProfileTracker() {
                @Override
                protected final void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                    SigninActivity.loadUserProfile(SigninActivity.this);
                    SigninActivity.runPendingAction(SigninActivity.this);
                }
            };
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }






    /**
     * LoginTask uses pendingDialog instead of progressDialog while isStarted and isResumed are
     * both true.
     */
    Dialog pendingDialog;
    boolean isStarted;
    boolean isResumed;






    /**
     * One page of promotional artwork: newInstance keeps the drawable in a field, and onCreateView
     * shows it stretched to fill the image view with FIT_XY.
     */
    public static class PromotionalFragment extends BaseFragment {

        private Drawable drawable;

        public static PromotionalFragment newInstance(Drawable drawable) {

            PromotionalFragment promotionalFragment = new PromotionalFragment();
            promotionalFragment.drawable = drawable;
            return promotionalFragment;

        }



        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // The layout is inflated without attaching it to container; the pager adds the
            // returned view itself.
            View view = inflater.inflate(R.layout.promotional_layout, container, false);
            ImageView imageView = (ImageView) view.findViewById(R.id.promotional_picture);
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
     * Authorizes one pending single-sign-on provider with its client id and secret, then loads the
     * provider URL with the grant filled in into a new WebView that is registered as that client's
     * session. SigninLoginTask starts one per entry of pendingProviders.
     */
    final class LoginTask extends AsyncTask<Void, Void, Object> {


        private SigninActivity activity;

        /**
         * The JSON answer of requestAuthorization; onPostExecute reads authorizationGrant from it.
         */
        private JSONObject result = null;

        private String clientId;
        private String clientSecret;
        private String url;


        LoginTask(String clientId, String clientSecret, String url) {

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
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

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

                // Uses pendingDialog when isStarted and isResumed are both true; otherwise it
                // creates progressDialog if none exists, in the same way as the other tasks.
                if (isStarted && isResumed) {

                    pendingDialog.show();

                } else {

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
                        activity.progressDialog.setCanceledOnTouchOutside(false);
                        activity.progressDialog.setCancelable(false);
                        activity.progressDialog.show();

                    }

                }

            } catch (Throwable thrown) {

                throw sneakyThrow(thrown);

            }

        }



        /**
         * Only calls super; a task cancelled in onPreExecute has opened no dialog, as the
         * not-connected branch returns first.
         */
        @Override
        protected final void onCancelled() {

            super.onCancelled();

        }



        @Override
        protected final Object doInBackground(Void... voids) {

            return fetchClient();

        }



        /**
         * Runs on the background thread. An ApiException is returned as the result; a missing
         * resource or any other exception is printed and whatever result holds, possibly null, is
         * returned.
         */
        private Object fetchClient() {

            try {

                try {

                    result = ((ApiEndpoints) ((Class<?>) ClassTable.classAt(5 - (android.os.Process.myTid() >> 22),
                            47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            (char) View.MeasureSpec.getMode(0))).getField("setMenu").get(null))
                            .requestAuthorization(activity.getApplicationContext(), clientId, clientSecret);

                    // The message names the client id only; the client secret is never shown. It is
                    // shown on the UI thread, as this runs on the task's background thread.
                    final String message = "getClientID" + clientId;
                    // The message is shown only after requestAuthorization has returned without
                    // throwing.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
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
                                throw sneakyThrow(cause != null ? cause : e);
                            }
                        }
                    });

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

                // Closes pendingDialog if isStarted and isResumed are true at this moment,
                // otherwise progressDialog, which is then cleared.
                if (isStarted && isResumed) {

                    pendingDialog.dismiss();

                } else if (activity.progressDialog != null) {

                    activity.progressDialog.dismiss();
                    activity.progressDialog = null;

                }

                // An ApiException is shown and nothing is stored or loaded.
                if (result instanceof ApiException) {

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
                    return;
                }

                // Needs both a non-null result and the third-party SSO flag: the endpoints'
                // credentials are stored in the card database, then the URL is prepared and
                // loaded.
                if (result != null && activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {

                    CardDatabase cardDatabase = new CardDatabase(activity.getApplicationContext());
                    cardDatabase.store(((ApiEndpoints) ((Class<?>) ClassTable.classAt(5 - TextUtils.getTrimmedLength(""),
                            TextUtils.indexOf("", '0', 0, 0) + 48, (char) View.resolveSize(0, 0))).getField("setMenu")
                            .get(null)).getCredentials());

                    ClientSession clientSession = ClientRegistry.getInstance().findSession(url);

                    String success = null;

                    // success keeps the URL as it was before the grant is filled in; it becomes
                    // the key under which the new session is stored.
                    if (url != null && this.result != null) {

                        success = url;

                        try {

                            // Every XXX, in any letter case, becomes the authorizationGrant value.
                            // Example: a template ending in code=xxx with grant abc ends in
                            // code=abc. replaceAll treats $ and backslash in the grant as
                            // replacement syntax. A missing grant key is printed and the URL keeps
                            // XXX.
                            url = url.replaceAll("(?i)XXX", this.result.getString("authorizationGrant"));

                        } catch (JSONException e) {

                            e.printStackTrace();

                        }

                    }

                    // An existing session for the original URL is updated with the new URL.
                    if (clientSession != null)
                        ClientRegistry.getInstance().updateUrl(clientSession, url);

                    // The new WebView replaces activity.webView and keeps navigation inside itself
                    // through InPlaceWebViewClient.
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

            throw (T) thrown;

        }

    }
}
