/*
 * Drives a sign-in screen offering Facebook, email and fingerprint sign-in beneath a pager of
 * swipe images. onCreate runs integrity checks, sizes the buttons from fractions of the screen and
 * wires the three button frames to onClick. A fingerprint tap, or onResume, goes through
 * checkFingerprint to a FingerprintDialogFragment, whose onPasswordVerified starts a LoginTask. A
 * LoginTask that loads while online starts the third-party sign-on, ordering-configuration and
 * sign-on tasks as resource flags allow, then opens the next screen. Helpers are reached by
 * reflection; the tasks fetch the API client from a static setMenu field and share the activity's
 * dialog fields.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import org.json.JSONException;
import org.json.JSONObject;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.LoggingBehavior;
import com.facebook.login.widget.LoginButton;

import android.app.KeyguardManager;
import android.content.res.AssetManager;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.crypto.Cipher;
import lombok.SneakyThrows;
import android.media.AudioTrack;
import android.preference.PreferenceManager;
import android.Manifest;
import android.graphics.ImageFormat;
import android.provider.Settings;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;

public class LoginActivity2 extends BaseActivity2 implements View.OnClickListener, FingerprintDialogFragment.AuthCallback {
	/**
	 * Replaced rather than reused: loadLoginPage, LoginTask.onPostExecute and ThirdPartySsoTask
	 * each assign a new WebView built on the application context, and the ordering configuration
	 * task loads its page into whichever one was assigned last.
	 */
	WebView webView;

	/**
	 * Read together with active by every task: when both are true the tasks show and dismiss the
	 * shared loadingDialog, otherwise they use a ProgressDialog built for that run.
	 */
	boolean finishOnDismiss;

	/**
	 * Gates the same dialog choice as finishOnDismiss; false sends each task to a ProgressDialog
	 * created for that run.
	 */
	boolean active;

	/**
	 * Set to a fresh empty Bundle by LoginTask.onPostExecute after a sign-in that loaded while
	 * online.
	 */
	Bundle extras;


	/**
	 * Cleared by LoginTask.onPostExecute as its first step, before any early return.
	 */
	boolean loading;
	/**
	 * Set to false by LoginTask.onPreExecute when the connectivity helper reports no connection;
	 * onClick uses a local of the same name instead of this field.
	 */
	boolean connected;

	/**
	 * Shared dialog built by a reflective helper in onCreate; the tasks show it in onPreExecute
	 * and dismiss it afterwards only when active and finishOnDismiss are both true.
	 */
	Dialog loadingDialog;
	TextView titleView;

	/**
	 * The OrderRequest a LoginTask loaded; its token seeds the RecordData handed to the sign-on
	 * task, and its complete flag decides between FormActivity and the home-screen steps.
	 */
	OrderRequest orderRequest;

	TypedArray styledAttributes;

	/**
	 * loginState starts at NONE and getLoginState hands it to other classes.
	 */
	enum LoginState {
		NONE, POST_PHOTO, POST_STATUS_UPDATE
	};

	/**
	 * Typeface loaded from the primary_font asset in onCreate; it stays null when the name is
	 * empty or the helper returns null.
	 */
	Typeface typeface;


    /**
     * The three sign-in buttons; onCreate sizes each as a square of 12 width units and onClick
     * dispatches on their ids.
     */
    private FrameLayout fingerprintFrame;
    private FrameLayout facebookFrame;
    private FrameLayout emailFrame;

    /**
     * Pager of swipe images; SignInPagerAdapter supplies its pages, and two page-change listeners
     * plus the page indicator follow it.
     */
    ViewPager viewPager;
    PageChangeListener pageChangeListener;
    private SignInPagerAdapter pagerAdapter;
    /**
     * Launch-screen description arrays obtained in onCreate and recycled in onDestroy.
     */
    TypedArray descriptions;
    TypedArray adaDescriptions;
    TextView tvImageText;
    LoginButton loginButton;
    /**
     * Set only on API 23 and up; below that both stay null, and checkFingerprint then hides the
     * fingerprint frame.
     */
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    /**
     * Set by checkFingerprint to a fresh AES/CBC/PKCS7Padding Cipher before each login prompt; the
     * prompt's CryptoObject wraps this same instance.
     */
    private Cipher cipher;


    /**
     * Boolean returned by a reflective helper given this activity; unboxing into this field throws
     * if the helper returns null.
     */
    boolean isLoginEnabled;
    boolean design1Enabled;
    private TextView signInSignUpText;
    PageIndicator pageIndicator;
    private LinearLayout bottomLayout;
    /**
     * Pixel size of the default display, filled once in onCreate; every margin, padding and button
     * size there is a multiple of a unit derived from these two values.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * Names of string resources that applyFonts tries in order; the first one naming a loadable
     * font asset wins.
     */
    private String[] fontNames = ResourceNames.Defaults.defaultFonts();
    private ViewGroup pagesContainer;
    /**
     * Bottom background drawable; stays null when signin_signup_bottom_image is not a drawable in
     * the package.
     */
    private Drawable bottomImage = null;

    private LinearLayout bannerImageLayout;
    private boolean isSignInRefreshBannerEnabled;
    private boolean isZiplineEnabled;
    /**
     * User name read from the API client in onClick and compared with the saved contact's
     * userName.
     */
    private String accountName;
    /**
     * Chooses the screen an email tap opens: RequiredLoginActivity when true, LoginActivity when
     * false.
     */
    private boolean hasAccount;
    /**
     * The fingerprint dialog last shown; checkFingerprint dismisses it before showing a
     * replacement when it is still on screen.
     */
    private FingerprintDialogFragment fingerprintDialog = null;
    /**
     * elapsedRealtime of the last fingerprint prompt, in milliseconds, used to drop requests
     * within one second of it. Example: a prompt at 5000 stores 5000; a call at 5600 sees 600 <
     * 1000 and returns, while a call at 6200 proceeds and stores 6200.
     */
    private long lastPromptTime = 0L;
    /**
     * Title and message of the prompt that asks before fingerprint sign-in is enabled.
     */
    int promptTitleRes = R.string.use_fingerprint_to_authenticate_key;
    int promptMessageRes = R.string.finger_print_enable_text;




	/**
	 * Keeps navigation inside the WebView it is attached to; the page-start and page-finish
	 * callbacks only call the platform defaults.
	 */
	public final class WebPageClient extends WebViewClient {

		/**
		 * Loading the URL in the same view and returning true stops the platform from handing the
		 * link to a browser or another app.
		 */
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
	 * One pager page showing a single image. create stores the drawable in a plain field before
	 * the fragment is shown, and onCreateView puts it into promotional_picture.
	 */
	public static class PromotionalFragment extends BaseFragment {
		private Drawable drawable;

		public static PromotionalFragment create(Drawable drawable) {
			PromotionalFragment fragment = new PromotionalFragment();
			fragment.drawable = drawable;
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// attachToRoot is false because the fragment manager adds the returned view to the
			// container itself.
			View view = inflater.inflate(R.layout.promotional_layout, container, false);
			((ImageView) view.findViewById(R.id.promotional_picture)).setImageDrawable(drawable);
			return view;
		}
	}

    /**
     * Builds the screen in a fixed order: five integrity checks run before super.onCreate, so a
     * mismatch throws before the base class sets anything up; then come layout inflation, window
     * flags, resource flags, reflective helpers, button sizing, the pager and fonts, with a
     * further check after the pager and two conditional ones. Every Throwable, including checked
     * ones from the reflective calls, leaves through rethrow at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
        // Integrity checks; any mismatch aborts start-up
        Context baseContext = getBaseContext();
        // Each check re-reads the base context; when it or its application context is null the
        // check is skipped and start-up carries on.
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ValueCheckResult result = IntegrityChecker.verifyContext(appContext, hashCode());
            int expected = result.expected();
            int actual = result.actual();
            // Any difference between the expected and actual values ends onCreate with an
            // IntegrityViolation carrying a fixed code.
            if (actual != expected) {
                new CheckMismatch(actual, expected, 128);
                throw new IntegrityViolation("-301062224");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult result = IntegrityChecker.checkBasket(new AppContextHolder(appContext), 0);
            int expected = result.expected();
            if (result.actual() != expected) {
                new ArrayList<>().add(result.details());
                throw new IntegrityViolation("-301062224");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ValueCheckResult result = IntegrityChecker.verifyContextFlags(appContext, 0, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 2);
                throw new IntegrityViolation("-301062224");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ValueCheckResult result = IntegrityChecker.verifyContextState(appContext, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 4);
                throw new IntegrityViolation("-301062224");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The number of the app's private files is passed along with the context; the result
            // also carries the expected and actual entry lists.
            ListCheckResult result = IntegrityChecker.verifyFiles(appContext, appContext.fileList().length);
            int expected = result.expected();
            if (result.actual() != expected) {
                // Each entry list is joined with ", " inside parentheses: entries a and b give
                // "(a, b)", and a null or empty list gives "()".
                List<String> details = new ArrayList<>();
                String expectedEntries = "";
                if (result.expectedEntries() != null) {
                    Iterator<String> iterator = result.expectedEntries().iterator();
                    while (iterator.hasNext()) {
                        expectedEntries = expectedEntries + iterator.next();
                        if (iterator.hasNext()) {
                            expectedEntries = expectedEntries + ", ";
                        }
                    }
                }
                details.add("(" + expectedEntries + ")");
                String actualEntries = "";
                if (result.actualEntries() != null) {
                    Iterator<String> iterator = result.actualEntries().iterator();
                    while (iterator.hasNext()) {
                        actualEntries = actualEntries + iterator.next();
                        if (iterator.hasNext()) {
                            actualEntries = actualEntries + ", ";
                        }
                    }
                }
                details.add("(" + actualEntries + ")");
                throw new IntegrityViolation("-301062224");
            }
        }

        // The base class's onCreate runs only after the checks above pass; contentLayout, titleBar
        // and drawerLayout used below are inherited and are read only after this call.
        super.onCreate(savedInstanceState);
        // Raw display pixels; screenWidth and screenHeight feed the unit sizes computed further
        // down.
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the root's layout attributes that need a parent are not
        // applied; the view gets its layout parameters when it is added to contentLayout.
        View stub = inflater.inflate(R.layout.activity_signin_signup, null, false);
        // Index 0 puts the inflated screen first among contentLayout's children, ahead of anything
        // the base class already added.
        contentLayout.addView(stub, 0);
        // getActionBar is null when the theme has no framework action bar, and the transparent
        // background is then skipped.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(R.color.transparent_color)));
        }

        titleBar.setVisibility(View.VISIBLE);

        // 0 is DrawerLayout's unlocked mode, so the drawer can be opened by a swipe as well as
        // from code.
        drawerLayout.setDrawerLockMode(0);
        // FingerprintManager exists from API 23 (M); on older devices both managers stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Get an instance of KeyguardManager and
            // FingerprintManager//
            keyguardManager =
                    getSystemService(KeyguardManager.class);
            fingerprintManager =
                    getSystemService(FingerprintManager.class);
        }

        // Full-screen window with the navigation bar hidden; onResume reapplies the system UI
        // flags whenever no progress dialog is pending.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // Adds request logging to the Facebook SDK's logging behaviours.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);

        // Whether the sign-in screen banner image is shown
        isSignInRefreshBannerEnabled = getResources().getBoolean(R.bool.is_sign_in_refresh_banner_image_enabled);
        // Either this flag or the inherited fingerprint feature flags decide whether onCreate
        // inspects the fingerprint sensor below.
        isZiplineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);

        // Helpers below are resolved at runtime and invoked reflectively
        try {
            // args holds the activity as the one Activity argument of the resolved static method;
            // invoke gets null as its target because the method is static.
            Object[] args = {this};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int first = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
            int second = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
            long realtime = SystemClock.elapsedRealtime();
            isLoginEnabled = (Boolean) ((Class<?>) ClassResolver.resolve(first, second,
                    (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1))))
                    .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the helper in an
            // InvocationTargetException; rethrowing its cause surfaces the helper's own exception,
            // while a lookup failure such as NoSuchMethodException has no cause and is rethrown as
            // it is. Most reflective calls in this class repeat this unwrapping.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);

        try {
            Object[] args = {this};
            float length = PointF.length(0.0F, 0.0F);
            // The shared loadingDialog comes from a helper given this activity as its Context; it
            // is built once here and reused by every task.
            loadingDialog = (Dialog) ((Class<?>) ClassResolver.resolve(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    47 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.getCapsMode("", 0, 0)))
                    .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        viewPager = (ViewPager) findViewById(R.id.pager);
        tvImageText = findViewById(R.id.tvImageText);

        pagesContainer = findViewById(R.id.pagesContainer);
        bottomLayout = findViewById(R.id.bottomLinearLayout);
        signInSignUpText = findViewById(R.id.signinSignUpTextView);

        // facebookImage, emailImage and fingerprintImage stay local; only their layout sizes are
        // set below.
        facebookFrame = (FrameLayout) findViewById(R.id.facebookFrameLayout);
        ImageView facebookImage = (ImageView) findViewById(R.id.facebookImageView);
        emailFrame = (FrameLayout) findViewById(R.id.emailFrameLayout);
        fingerprintFrame = (FrameLayout) findViewById(R.id.fingerprintFrameLayout);
        ImageView emailImage = (ImageView) findViewById(R.id.emailImageView);
        ImageView fingerprintImage = (ImageView) findViewById(R.id.fingerprintImageView);

        loginButton = findViewById(R.id.login_button);
        // Facebook results come back through onActivityResult to this callback manager.
        callbackManager = CallbackManager.Factory.create();
        loginButton.setReadPermissions(java.util.Collections.singletonList("public_profile, email,user_birthday,user_location"));
        // Facebook login results reach FacebookLoginCallback, which is given this activity.
        loginButton.registerCallback(callbackManager, new FacebookLoginCallback(this));
        bannerImageLayout = findViewById(R.id.bannerImageLayout);
        findViewById(R.id.wholeLayout);

        // Layout units: height is 0.89% of the screen height and width is 1.53% of the screen
        // width, each truncated to an int. On a 1080 x 1920 screen, height = (int) 17.088 = 17 and
        // width = (int) 16.524 = 16.
        int height = (int) (screenHeight * 0.0089);
        int width = (int) (screenWidth * 0.0153);

        LinearLayout.LayoutParams signInSignUpLayoutParams = (LinearLayout.LayoutParams) signInSignUpText
                .getLayoutParams();
        // Six height units above the sign-in text, 102 pixels in the example.
        signInSignUpLayoutParams.setMargins(0, height * 6, 0, 0);
        signInSignUpText.setLayoutParams(signInSignUpLayoutParams);

        //Sign_In screen header banner image  start
        if (isSignInRefreshBannerEnabled) {

            // The banner is 11 height units tall, 187 pixels in the example.
            bannerImageLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams bannerImageParams = (LinearLayout.LayoutParams) bannerImageLayout.getLayoutParams();
            bannerImageParams.height = height * 11;
            bannerImageLayout.setLayoutParams(bannerImageParams);

            // Wrapping the View[] inside Object[] args makes invoke pass it as the single View[]
            // argument; passed directly, the array itself would be taken as invoke's argument
            // list.
            View[] bannerViews = {bannerImageLayout};
            try {
                Object[] args = {bannerViews};
                float complexToFloat = TypedValue.complexToFloat(0);
                float length = PointF.length(0.0F, 0.0F);
                ((Class<?>) ClassResolver.resolve(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 47, (char) Color.red(0)))
                        .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The banner text resource goes to a four-argument helper method of the same name as
            // the one used for each button frame, with the label "Banner" and false.
            String bannerText = getResources().getString(R.string.ada_banner_image_text);
            try {
                Object[] args = {bannerImageLayout, bannerText, "Banner", false};
                int first = 4 - MotionEvent.axisFromString("");
                long uptime = SystemClock.uptimeMillis();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassResolver.resolve(first, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 46,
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

        } else {
            // Without the banner the layout takes no space.
            bannerImageLayout.setVisibility(View.GONE);
        }
        //Sign_In screen header banner image  end

        try {
            // The sign-in text goes through the four-argument helper with two empty strings and
            // true.
            Object[] args = {signInSignUpText, "", "", true};
            ((Class<?>) ClassResolver.resolve(5 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0', 0) + 48,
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

        // && binds tighter than ||, so this reads (isZiplineEnabled || (fingerprintFeatureEnabled &&
        // !fingerprintFeatureDisabled)) && API >= 23. When it is false, the fingerprint frame keeps the
        // visibility set in the layout.
        if ((isZiplineEnabled || fingerprintFeatureEnabled && !fingerprintFeatureDisabled)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A runtime integrity check runs only when the fingerprint branch is taken; a mismatch
            // throws before the frame's visibility changes.
            RuntimeCheckResult runtimeCheck = IntegrityChecker.verifyRuntime(0);
            int expected = runtimeCheck.expected();
            if (runtimeCheck.actual() != expected) {
                new ArrayList<>().add(runtimeCheck.details());
                throw new IntegrityViolation("525632451");
            }

            // Check if the fingerprint sensor is present //
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {

                fingerprintFrame.setVisibility(View.VISIBLE);

            } else {
                fingerprintFrame.setVisibility(View.GONE);
            }
        }

        // The Facebook flag decides both the Facebook frame's visibility and the email frame's
        // margins.
        boolean isFacebookEnabled = getResources().getBoolean(
                R.bool.isFacebookSignInEnabled);

        if (isFacebookEnabled) {
            facebookFrame.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams facebookLayoutParams = (LinearLayout.LayoutParams) facebookFrame
                    .getLayoutParams();
            // width << 2 is four width units. With the example units (width 16, height 17): left
            // margin 64, right 96, top and bottom 51, frame 192 x 192 and image 144 x 144.
            facebookLayoutParams.setMargins(width << 2, height * 3, width * 6, height * 3);
            facebookLayoutParams.height = facebookLayoutParams.width = width * 12;
            facebookFrame.setLayoutParams(facebookLayoutParams);

            FrameLayout.LayoutParams facebookImageLayoutParams = (FrameLayout.LayoutParams) facebookImage
                    .getLayoutParams();
            facebookImageLayoutParams.height = facebookImageLayoutParams.width = width * 9;
            facebookImage.setLayoutParams(facebookImageLayoutParams);

            LinearLayout.LayoutParams emailLayoutParams = (LinearLayout.LayoutParams) emailFrame
                    .getLayoutParams();

            // Next to a visible Facebook frame the email frame keeps only the six-unit gap on its
            // right.
            emailLayoutParams.setMargins(0, height * 3, width * 6, height * 3);
            emailLayoutParams.height = emailLayoutParams.width = width * 12;
            emailFrame.setLayoutParams(emailLayoutParams);

            FrameLayout.LayoutParams emailImageLayoutParams = (FrameLayout.LayoutParams) emailImage
                    .getLayoutParams();
            emailImageLayoutParams.height = emailImageLayoutParams.width = width * 9;
            emailImage.setLayoutParams(emailImageLayoutParams);
        } else {
            // Without Facebook the email frame has no side margins, only three height units above
            // and below.
            facebookFrame.setVisibility(View.GONE);
            LinearLayout.LayoutParams emailLayoutParams = (LinearLayout.LayoutParams) emailFrame
                    .getLayoutParams();

            emailLayoutParams.setMargins(0, height * 3, 0, height * 3);
            emailLayoutParams.width = emailLayoutParams.height = width * 12;
            emailFrame.setLayoutParams(emailLayoutParams);

            FrameLayout.LayoutParams emailImageLayoutParams = (FrameLayout.LayoutParams) emailImage
                    .getLayoutParams();
            emailImageLayoutParams.height = emailImageLayoutParams.width = width * 9;
            emailImage.setLayoutParams(emailImageLayoutParams);
        }

        // The fingerprint frame is sized the same way whether or not it is visible, so it has its
        // size when checkFingerprint shows it later.
        LinearLayout.LayoutParams fingerPrintLayoutParams = (LinearLayout.LayoutParams) fingerprintFrame
                .getLayoutParams();

        fingerPrintLayoutParams.setMargins(0, height * 3, width * 6, height * 3);
        fingerPrintLayoutParams.height = fingerPrintLayoutParams.width = width * 12;
        fingerprintFrame.setLayoutParams(fingerPrintLayoutParams);

        FrameLayout.LayoutParams fingerprintImageLayoutParams = (FrameLayout.LayoutParams) fingerprintImage
                .getLayoutParams();
        fingerprintImageLayoutParams.height = fingerprintImageLayoutParams.width = width * 9;
        fingerprintImage.setLayoutParams(fingerprintImageLayoutParams);

        // Both arrays stay open for the activity's life and are recycled in onDestroy.
        descriptions = getResources().obtainTypedArray(
                R.array.launch_screen_description);
        adaDescriptions = getResources().obtainTypedArray(R.array.launch_screen_ada_description);

        tvImageText.setGravity(Gravity.CENTER);
        // One height unit above the caption and eight below (height << 3), 17 and 136 pixels in
        // the example.
        tvImageText.setPadding(0, height, 0, (height) << 3);


        // All three frames share onClick, which switches on the clicked view's id.
        facebookFrame.setOnClickListener(this);
        emailFrame.setOnClickListener(this);
        fingerprintFrame.setOnClickListener(this);

        try {
            // Each frame passes its own label string, the role "button" and false to the
            // four-argument helper.
            Object[] args = {emailFrame, "Login with an email address", "button", false};
            ((Class<?>) ClassResolver.resolve(5 - View.resolveSize(0, 0), 47 - View.MeasureSpec.getMode(0),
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
        try {
            Object[] args = {facebookFrame, "Login with Facebook", "button", false};
            ((Class<?>) ClassResolver.resolve(View.resolveSize(0, 0) + 5,
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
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
        try {
            Object[] args = {fingerprintFrame, "Login with Fingerprint", "button", false};
            ((Class<?>) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                    47 - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                    .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        // One pager page per entry of this array; its length also decides whether an indicator is
        // shown.
        TypedArray swipeArray = getResources().obtainTypedArray(R.array.olo_signIn_signUp_swipeImages);

        pagerAdapter = new SignInPagerAdapter(getSupportFragmentManager(), swipeArray);
        // Posted before setAdapter: the runnable waits in the main thread's queue and runs only
        // after onCreate returns, by which time the adapter is in place.
        viewPager.post(new DelayedPageSwitch(this));
        viewPager.setAdapter(pagerAdapter);
        // PageChangeListener and the later PageTitleScrollListener are both kept by
        // addOnPageChangeListener, and both receive each page change.
        pageChangeListener = new PageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        pageIndicator = new PageIndicator(this);
        pageIndicator.setViewPager(viewPager);
        // 15 pixels of right padding; a stroke colour of 0 is fully transparent.
        pageIndicator.setPadding(0, 0, 15, 0);
        pageIndicator.setFillColor(ColorHelper.getColor(this, R.color.primary_color));
        pageIndicator.setPageColor(ColorHelper.getColor(this, R.color.high_contrast_color));
        pageIndicator.setStrokeColor(0);

        // Exactly one image: no indicator is added and ConsumeTouchListener is set on the pager
        // instead. Any other count, zero included, adds the indicator.
        if (swipeArray.length() != 1) {
            pagesContainer.addView(pageIndicator);
        } else {
            viewPager.setOnTouchListener(new ConsumeTouchListener());
        }

        // Bottom background image, falling back to the background colour
        try {
            // getIdentifier returns 0 when no such drawable exists; getDrawable(0) then throws
            // NotFoundException and the background colour is used instead.
            int id = getResources().getIdentifier("signin_signup_bottom_image", "drawable", getPackageName());
            bottomImage = getResources().getDrawable(id);
            bottomLayout.setBackground(bottomImage);
        } catch (Resources.NotFoundException e) {
            bottomLayout.setBackgroundColor(getResources().getColor(R.color.background_color));
        }

        PageTitleScrollListener pageCallback = new PageTitleScrollListener(this);
        // Appended to the pager's listeners, so listeners the pager already holds are kept.
        viewPager.addOnPageChangeListener(pageCallback);

        // A second context-state check after the pager is set up, failing with its own code.
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ValueCheckResult result = IntegrityChecker.verifyContextState(appContext, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new CheckMismatch(actual, expected, 4);
                throw new IntegrityViolation("1398973995");
            }
        }

        // An empty primary_font skips all of the font setup below and leaves signInSignUpText with
        // its layout typeface.
        String fontName = getResources().getString(R.string.primary_font);
        AssetManager assetManager = getResources().getAssets();

        if (!TextUtils.isEmpty(fontName)) {
            try {
                Object font;
                try {
                    // The helper is given the AssetManager and the font name; only a non-null
                    // result lets the typeface be created.
                    Object[] args = {assetManager, fontName};
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int first = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3;
                    int second = View.MeasureSpec.getMode(0);
                    float length = PointF.length(0.0F, 0.0F);
                    font = ((Class<?>) ClassResolver.resolve(first, second,
                            (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (font != null) {
                    // The typeface is created from the activity's own assets under the same name,
                    // separately from the helper's result.
                    typeface = Typeface.createFromAsset(getAssets(), fontName);

                    baseContext = getBaseContext();
                    appContext = baseContext != null ? baseContext.getApplicationContext() : null;
                    if (appContext != null) {
                        // One more integrity check sits between loading the typeface and applying
                        // it, so a mismatch throws before the text is styled.
                        CheckResult result = IntegrityChecker.checkBasket(new AppContextHolder(appContext), 0);
                        int expected = result.expected();
                        if (result.actual() != expected) {
                            new ArrayList<>().add(result.details());
                            throw new IntegrityViolation("971170768");
                        }
                    }

                    signInSignUpText.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // applyFonts styles the page caption independently of the primary font above.
        applyFonts();
        // Focus goes to the pager, not to a button frame.
        viewPager.requestFocus();

        // Title text: the app name, a space, then the sign-in/sign-up label; it goes to the helper
        // with titleView, an empty string and true.
        String title = getResources().getString(R.string.app_name) +
                " " + getResources().getString(R.string.signin_signup_text_design1);
        try {
            Object[] args = {titleView, title, "", true};
            int first = 5 - View.resolveSizeAndState(0, 0, 0);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            ((Class<?>) ClassResolver.resolve(first, (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 46,
                    (char) Color.red(0)))
                    .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        } catch (Throwable thrown) {
            // Checked exceptions of the reflective calls pass on unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches the three sign-in frames. Each branch first sets the inherited transitioning
     * flag, which makes onResume skip its fingerprint prompt, and hands a source marker to a
     * helper. Facebook sign-in, and fingerprint sign-in for a matching contact, go on only when
     * the connectivity helper reports a connection; otherwise the not_connected message is shown.
     * Any other id does nothing.
     */
    @Override
    public void onClick(final View v) {
        try {
            // This local shadows the field of the same name, so these checks never change the
            // field.
            boolean connected;
            switch (v.getId()) {
                case R.id.facebookFrameLayout:
                    transitioning = true;

                    // The pair "from" / "fromLogin" goes to the helper with the application
                    // context; the email branch sends the same pair and the fingerprint branch
                    // sends "fromFinger".
                    try {
                        ((Class<?>) ReflectionLoader.resolve(4 - MotionEvent.axisFromString(""), 47 - View.combineMeasuredStates(0, 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, getApplicationContext(), "from", "fromLogin");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    try {
                        connected = (boolean) ((Class<?>) ReflectionLoader.resolve(4 - TextUtils.lastIndexOf("", '0'), 95 - android.text.AndroidCharacter.getMirror('0'), (char) Color.blue(0))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    if (connected) {
                        // A programmatic click on Facebook's LoginButton starts its login flow;
                        // the result comes back through onActivityResult to the callback manager.
                        loginButton.performClick();
                    } else {
                        String dialogMessage = getResources().getString(R.string.not_connected);

                        // true is passed with the message, as with every other not_connected
                        // notice in this class.
                        try {
                            ((Class<?>) ReflectionLoader.resolve(5 - TextUtils.indexOf("", "", 0, 0), 46 - TextUtils.lastIndexOf("", '0'), (char) (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, dialogMessage, true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    }
                    break;
                case R.id.emailFrameLayout:
                    transitioning = true;

                    try {
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ReflectionLoader.resolve(5 - (quartSec > 0.0 ? 1 : (quartSec == 0.0 ? 0 : -1)), Color.argb(0, 0, 0, 0) + 47, (char) Color.blue(0))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, getApplicationContext(), "from", "fromLogin");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    // A second helper call for the email branch passes this activity with
                    // "SignInSignUp" and "Email".
                    try {
                        ((Class<?>) ReflectionLoader.resolve(5 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", '0', 0) + 48, (char) (Color.rgb(0, 0, 0) + 16777216))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this, "SignInSignUp", "Email");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    // hasAccount picks the screen: RequiredLoginActivity when true, LoginActivity
                    // otherwise.
                    if (hasAccount) {
                        startActivity(new Intent(LoginActivity2.this, RequiredLoginActivity.class));
                    } else {
                        startActivity(new Intent(LoginActivity2.this, LoginActivity.class));
                    }
                    break;
                case R.id.fingerprintFrameLayout:
                    transitioning = true;

                    try {
                        ((Class<?>) ReflectionLoader.resolve(ImageFormat.getBitsPerPixel(0) + 6, 47 - (ViewConfiguration.getTapTimeout() >> 16), (char) (-16777216 - Color.rgb(0, 0, 0)))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, getApplicationContext(), "from", "fromFinger");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    // The shared client instance is held in a static field looked up by name.
                    ApiEndpoints clientDB = (ApiEndpoints) ((Class<?>) ReflectionLoader.resolve(ExpandableListView.getPackedPositionGroup(0L) + 5, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47, (char) Color.blue(0))).getField("setMenu").get(null);
                    final ContactRecord contactRecord = clientDB.getSavedContact(LoginActivity2.this);
                    // The client must also be an ApiService; if it is not, this cast throws
                    // ClassCastException and rethrow passes it on.
                    accountName = ((ApiService) clientDB).getUserName();
                    // A null saved contact goes to the enable prompt ("checkenable"); a contact
                    // with a matching user name goes to the login prompt ("pop") once the
                    // connection check passes.
                    if (contactRecord != null) {
                        // A saved contact for an account other than accountName (the client's
                        // signed-in user name, as SecurityActivity reads it) leads to no prompt at
                        // all. Only a matching user name goes on to the connectivity check.
                        if (contactRecord.userName.equals(accountName)) {

                            try {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                connected = (boolean) ((Class<?>) ReflectionLoader.resolve(4 - TextUtils.indexOf("", '0'), 47 - (android.os.Process.myTid() >> 22), (char) ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 1))).getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            if (connected) {
                                checkFingerprint("pop");
                            } else {
                                String strdialogMessage = getResources().getString(R.string.not_connected);

                                try {
                                    float length = PointF.length(0.0f, 0.0f);
                                    ((Class<?>) ReflectionLoader.resolve(5 - View.getDefaultSize(0, 0), 47 - (android.os.Process.myPid() >> 22), (char) (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)))).getMethod("read", Activity.class, String.class, boolean.class).invoke(null, this, strdialogMessage, true);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                            }
                        }
                    } else {


                        checkFingerprint("checkenable");
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Styles the page caption with the first font of fontNames whose asset loads. Each name is a
     * string resource holding a font asset; when none loads, the caption keeps its typeface.
     */
    private void applyFonts() {
        for (String name : fontNames) {
            // getIdentifier returns 0 for a name that is not a string resource, and that name is
            // skipped without calling getString.
            int id = getResources().getIdentifier(name, "string", getPackageName());
            String asset = id == 0 ? null : getResources().getString(id);
            if (TextUtils.isEmpty(asset)) {
                continue;
            }
            try {
                // Returning on the first success keeps later names from overriding it.
                tvImageText.setTypeface(Typeface.createFromAsset(getAssets(), asset));
                return;
            } catch (RuntimeException e) {
                // A missing asset leaves the next name to try.
            }
        }
    }

    /**
     * Decides what a fingerprint request leads to, by mode: "pop" to log in, "checkenable" to
     * offer enabling. No sensor, or USE_FINGERPRINT not granted, hides the fingerprint frame. With
     * no enrolled fingerprints and no alert up, "pop" signs in with the saved contact's token when
     * one exists, and other modes offer the security settings. With enrolled fingerprints and a
     * secure lock screen, "checkenable" opens the enable prompt and other modes the login dialog,
     * each at most once a second. An insecure lock screen does nothing.
     */
    private void checkFingerprint(String value) {
        try {
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                // 0 is PackageManager.PERMISSION_GRANTED, so any other result hides the frame.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) != 0) {
                    fingerprintFrame.setVisibility(View.GONE);

                } else {
                    fingerprintFrame.setVisibility(View.VISIBLE);

                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        // This happens when no fingerprints are registered.
                        if (!AlertDialogFragment.isShowing) {
                            if (value.equals("pop")) {

                                // The same static field is read three times; a Dialog held there
                                // that is showing is dismissed before the sign-in.
                                if (((Class<?>) ReflectionLoader.resolve(Color.rgb(0, 0, 0) + 16777221, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47, (char) (KeyEvent.keyCodeFromString("")))).getField("MediaBrowserCompat$MediaItem").get(null) != null) {

                                    Dialog dialog = (Dialog) ((Class<?>) ReflectionLoader.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5, KeyEvent.getDeadChar(0, 0) + 47, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getField("MediaBrowserCompat$MediaItem").get(null);
                                    if (dialog.isShowing()) {
                                        float lx = PointF.length(0.0f, 0.0f);
                                        Dialog dialog1 = (Dialog) ((Class<?>) ReflectionLoader.resolve((lx > 0.0f ? 1 : (lx == 0.0f ? 0 : -1)) + 5, View.MeasureSpec.getMode(0) + 47, (char) (TextUtils.indexOf("", '0', 0) + 1))).getField("MediaBrowserCompat$MediaItem").get(null);
                                        dialog1.dismiss();
                                    }
                                }

                                int keyCode = TextUtils.lastIndexOf("", '0') + 6;
                                int versionCode = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                                float deviceId = PointF.length(0.0f, 0.0f);
                                ApiEndpoints clientDB = (ApiEndpoints) ((Class<?>) ReflectionLoader.resolve(keyCode, versionCode, (char) (deviceId > 0.0f ? 1 : (deviceId == 0.0f ? 0 : -1)))).getField("setMenu").get(null);

                                final ContactRecord contactRecord = clientDB.getSavedContact(LoginActivity2.this);
                                if (contactRecord != null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    ApiEndpoints clientDB1 = (ApiEndpoints) ((Class<?>) ReflectionLoader.resolve(Color.green(0) + 5, 46 - TextUtils.lastIndexOf("", '0'), (char) ((zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) - 1))).getField("setMenu").get(null);
                                    // Signs in with the saved contact's token directly; no
                                    // fingerprint prompt is shown on this path.
                                    clientDB1.loginWithCredentials(this, contactRecord.token);
                                }
                            } else {
                                String leftButtonText = getResources().getString(R.string.finger_add_atleast_one_finger);
                                String rightButtonText = getResources().getString(R.string.finger_print_settings_popup_button_text);
                                // The alert has an empty title; its left text asks to add a
                                // fingerprint and the right button text leads to the settings.
                                AlertDialogFragment.showWithActions(this, "", leftButtonText, "No", rightButtonText, AlertDialogFragment.ModelType.ALERTDELETE, new DialogButtonCallback() {
                                    @Override
                                    public final void onButtonClick(int id, Dialog dialog) {
                                        // confirm_yes_btn only closes the alert, while
                                        // confirm_no_btn opens the system security settings first;
                                        // both clear isShowing. Any other id leaves the alert
                                        // open.
                                        if (id == R.id.confirm_yes_btn) {
                                            dialog.dismiss();
                                            AlertDialogFragment.isShowing = false;
                                        } else if (id == R.id.confirm_no_btn) {
                                            Intent intent = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                                            startActivity(intent);
                                            dialog.dismiss();
                                            AlertDialogFragment.isShowing = false;
                                        }
                                    }
                                });
                            }
                        }
                    } else {
                        // Checks whether lock screen security is enabled or not.
                        if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {
                            // The frame is re-enabled before either prompt.
                            fingerprintFrame.setEnabled(true);


                            // A helper is given this activity as a Context before either prompt.
                            try {
                                ((Class<?>) ReflectionLoader.resolve(5 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getOffsetBefore("", 0) + 47, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("read", Context.class).invoke(null, this);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }


                            if (value.equals("checkenable")) {
                                // Both prompt paths share lastPromptTime, so an enable prompt also
                                // blocks a login prompt for one second, and the other way round.
                                if (SystemClock.elapsedRealtime() - lastPromptTime < 1000)
                                    return;
                                lastPromptTime = SystemClock.elapsedRealtime();

                                int title = promptTitleRes;
                                int message = promptMessageRes;
                                // The title and message resources and the purpose "beforeEnable"
                                // go to a helper together with this activity.
                                String purpose = "beforeEnable";

                                try {
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    ((Class<?>) ReflectionLoader.resolve((KeyEvent.getMaxKeyCode() >> 16) + 5, 48 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)), (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, String.class).invoke(null, this, title, message, purpose);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                            } else {

                                if (SystemClock.elapsedRealtime() - lastPromptTime < 1000)
                                    return;
                                lastPromptTime = SystemClock.elapsedRealtime();


                                try {
                                    float complexValue = TypedValue.complexToFloat(0);
                                    ((Class<?>) ReflectionLoader.resolve(5 - (complexValue > 0.0f ? 1 : (complexValue == 0.0f ? 0 : -1)), 47 - Color.blue(0), (char) (-1 - TextUtils.indexOf("", '0', 0)))).getMethod("read", Context.class).invoke(null, this);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                                // A new Cipher each time; it is not initialised here, and the
                                // helper below receives it with the name "key_not_invalidated".
                                cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
                                Cipher blankCipher = cipher;
                                Object keyValid;
                                try {
                                    keyValid = ((Class<?>) ReflectionLoader.resolve(4 - TextUtils.lastIndexOf("", '0', 0, 0), Color.argb(0, 0, 0, 0) + 47, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("read", Cipher.class, String.class).invoke(null, blankCipher, "key_not_invalidated");
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // keyValid only changes the dialog's set-up: true replaces any
                                // showing dialog and makes the new one non-cancelable, while false
                                // shows a new one that stays cancelable and leaves any earlier one
                                // as it is. A null result throws on unboxing.
                                if ((boolean) keyValid) {

                                    if (fingerprintDialog == null || fingerprintDialog.getDialog() == null || !fingerprintDialog.getDialog().isShowing()) {
                                        fingerprintDialog = new FingerprintDialogFragment();
                                        // The CryptoObject wraps the same cipher the helper
                                        // received.
                                        fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(blankCipher);
                                        fingerprintDialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
                                        // "forLogin" is the same string onPasswordVerified checks
                                        // for before it starts a sign-in.
                                        fingerprintDialog.password = "forLogin";
                                        fingerprintDialog.callback = LoginActivity2.this;
                                        fingerprintDialog.setCancelable(false);
                                        // Shown through the framework fragment manager under the
                                        // tag "myFragment".
                                        fingerprintDialog.show(getFragmentManager(), "myFragment");
                                    } else {
                                        // A dialog still on screen is dismissed first, so this
                                        // branch does not stack two fingerprint dialogs.
                                        fingerprintDialog.dismiss();
                                        fingerprintDialog = new FingerprintDialogFragment();
                                        fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(blankCipher);
                                        fingerprintDialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
                                        fingerprintDialog.password = "forLogin";
                                        fingerprintDialog.callback = LoginActivity2.this;
                                        fingerprintDialog.setCancelable(false);
                                        fingerprintDialog.show(getFragmentManager(), "myFragment");
                                    }
                                } else {
                                    fingerprintDialog = new FingerprintDialogFragment();
                                    fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(blankCipher);
                                    fingerprintDialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
                                    fingerprintDialog.password = "forLogin";
                                    fingerprintDialog.callback = LoginActivity2.this;
                                    fingerprintDialog.show(getFragmentManager(), "myFragment");
                                }

                            }
                        }
                    }
                }
            } else {
                // No manager (below API 23) or no sensor hides the frame.
                fingerprintFrame.setVisibility(View.GONE);

            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

	/**
	 * The fingerprint prompt opened for a login ("forLogin") was passed: the sign-in runs with the
	 * access token of the kept session.
	 */
	@Override
	public void onPasswordVerified(String purpose) {
		try {
			if (purpose.equals("forLogin")) {
				// The access token of the client's session becomes the LoginTask argument, which
				// the task keeps as recordId and passes to load.
				ApiSession session = ((ApiEndpoints) ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
						.getField("setMenu").get(null)).getSession();
				// The empty String array is ignored; doInBackground takes no input from it.
				new LoginTask(session.getAccessToken()).execute(new String[0]);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/** A cancelled prompt closes itself and leaves the sign-in screen as it is. */
	@Override
	public void onCancel() {
	}

	// Throws any throwable unchecked.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so a checked throwable passes
		// without a throws clause; the RuntimeException return type lets callers write throw
		// rethrow(t), which tells the compiler the path ends.
		throw (T) thrown;
	}

	/**
	 * One page per sign-in swipe image. An image that cannot be loaded shows the first image
	 * instead.
	 */
	static final class SignInPagerAdapter extends FragmentStatePagerAdapter {
		private final TypedArray images;

		SignInPagerAdapter(FragmentManager manager, TypedArray images) {
			// Only the current page's fragment is moved to the resumed state; the other pages stay
			// started.
			super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
			this.images = images;
		}

		@Override
		public Fragment getItem(int position) {
			try {
				// The pager asks only for positions 0 to getCount() - 1, so the modulo leaves the
				// position unchanged: with 3 images, position 2 gives image 2. An image that
				// cannot be resolved falls back to image 0.
				return PromotionalFragment.create(images.getDrawable(position % images.length()));
			} catch (Resources.NotFoundException e) {
				return PromotionalFragment.create(images.getDrawable(0));
			}
		}

		@Override
		public int getCount() {
			return images.length();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes every notifyDataSetChanged rebuild all pages rather than keep
			// their fragments.
			return POSITION_NONE;
		}
	}

	/**
	 * Its background step returns null and it overrides no other callback, so running it changes
	 * nothing in this activity.
	 */
	final class KeyTask extends AsyncTask<Void, Void, java.lang.Object> {

		private LoginActivity2 activity;
		private static byte XOR_KEY = (byte) 0x97;

		@Override
		protected java.lang.Object doInBackground(Void... none) {
			return null;
		}

		// Base64-decodes the input, reverses it and XORs every byte with the key.
		private java.lang.String decode(java.lang.String en) {
			byte[] encryptBytes = Base64.decode(en, Base64.DEFAULT);
			byte[] decryptBytes = new byte[encryptBytes.length];

			for (int i = 0; i < encryptBytes.length; i++) {
				// Output byte i is input byte length - 1 - i XORed with the key, so the order is
				// reversed: input bytes b0 b1 b2 give b2^k b1^k b0^k.
				decryptBytes[i] = (byte) (encryptBytes[encryptBytes.length - i - 1] ^ XOR_KEY);
			}

			return new java.lang.String(decryptBytes, StandardCharsets.UTF_8);
		}

		// Throws any throwable without declaring it.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		private int superHashCode() {
			return super.hashCode();
		}

	}

	/**
	 * Signs in with the token given to the constructor. The constructor creates the shared API
	 * client when its field is empty; onPreExecute prepares the client, checks the connection and
	 * shows a dialog; the background step loads an OrderRequest; onPostExecute dismisses the
	 * dialog and, for a load while online, starts the follow-up tasks and opens the next screen.
	 * Failures inside the background step come back as an Exception result and end onPostExecute
	 * without a message.
	 */
	public final class LoginTask extends AsyncTask<String, Void, Object> {
		/**
		 * The constructor argument, handed to load and copied into the RecordData built after
		 * sign-in.
		 */
		private String recordId;
		/**
		 * This task's own dialog, separate from the activity's progressDialog field that the other
		 * tasks share.
		 */
		private ProgressDialog progressDialog;
		private LoginActivity2 activity;
		private static int counter = 0;
		private static byte XOR_KEY = (byte) 151;
		private static int sTick = 1;
		private static int sIndex = 0;

		@Override
		protected final java.lang.Object doInBackground(java.lang.String... none) {
			return loadInBackground();
		}

		/**
		 * Calls prepare() on the shared client first, then checks the connection. Offline shows
		 * the not_connected message and returns without a dialog; the task is not cancelled, so
		 * the background step still runs and checks again. Online, active and finishOnDismiss both
		 * true show the shared loadingDialog; otherwise a ProgressDialog is built unless the
		 * activity is finishing.
		 */
		@Override
		protected final void onPreExecute() {
			try {
				super.onPreExecute();
				((ApiEndpoints) ((java.lang.Class) ClassResolver.resolve(5 - (android.os.Process.myPid() >> 22),
						46 - ExpandableListView.getPackedPositionChild(0L),
						(char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setMenu").get(null)).prepare();
				// This local is used only for the comparisons below. The
				// literal is the fallback when the preference is unset.
				final java.lang.String url =
						PreferenceManager.getDefaultSharedPreferences(activity).getString("server_key", "https://api.loyalty.example/rest/");
				final java.lang.String[] type = activity.getResources().getStringArray(R.array.card_template_code);
				final java.lang.String[] urlValues = activity.getResources().getStringArray(R.array.server_url);

				// The comparisons below only advance the bookkeeping counters.
				if (!url.equals(urlValues[0])) {
					int c = sTick + 33;
					sIndex = c % 128;
					int parity = c % 2;
					if (!url.equals(urlValues[1])) {
						int e = sTick + 121;
						sIndex = e % 128;
						int parity2 = e % 2;
						url.equals(urlValues[2]);
					}
				}

				boolean isConnected;
				try {
					java.lang.Object[] args = {activity};
					isConnected = (Boolean) ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5,
							47 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable th) {
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}

				if (!isConnected) {
					int c = sTick + 45;
					sIndex = c % 128;
					int parity = c % 2;
					LoginActivity2 owner = activity;
					owner.connected = false;
					java.lang.String toastMsg = owner.getResources().getString(R.string.not_connected);
					try {
						java.lang.Object[] args = new java.lang.Object[3];
						args[2] = true;
						args[1] = toastMsg;
						args[0] = owner;
						float maxVolume = AudioTrack.getMaxVolume();
						((java.lang.Class) ClassResolver.resolve((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
								TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) KeyEvent.getDeadChar(0, 0)))
								.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
								.invoke(null, args);
						// The return inside the try ends onPreExecute here, so no dialog is shown
						// when offline.
						return;
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
				}

				if (activity.active) {
					int c = sTick + 9;
					sIndex = c % 128;
					int parity = c % 2;
					if (activity.finishOnDismiss) {
						int e = sIndex + 57;
						sTick = e % 128;
						int parity2 = e % 2;
						activity.loadingDialog.show();
						return;
					}
				}

				// A finishing activity gets no dialog, and onPostExecute's null check on
				// progressDialog then skips the dismissal.
				if (!activity.isFinishing()) {
					LoginActivity2 owner = activity;
					ProgressDialog loadingDialog;
					try {
						java.lang.Object[] args = new java.lang.Object[4];
						args[3] = this;
						args[2] = R.string.loading_title_label;
						args[1] = R.string.loading_title_label;
						args[0] = owner;
						int classIndex = 5 - Color.argb(0, 0, 0, 0);
						long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
						// The helper gets the activity, the loading title resource twice and this
						// task.
						loadingDialog = (ProgressDialog) ((java.lang.Class) ClassResolver.resolve(classIndex,
								(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 48,
								(char) Drawable.resolveOpacity(0, 0)))
								.getMethod("IconCompatParcelizer", Context.class, int.class, int.class, AsyncTask.class)
								.invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					// Stored in this task's field, so onResume, which re-shows the activity's
					// progressDialog, never sees it.
					progressDialog = loadingDialog;
					// Neither a back press nor a touch outside closes it; onPostExecute dismisses
					// it.
					loadingDialog.setCancelable(false);
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.show();
				}

				int c = sTick + 59;
				sIndex = c % 128;
				int parity = c % 2;
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		/**
		 * Runs off the main thread. A cancelled task returns null at once; otherwise the
		 * connectivity helper decides between loading the OrderRequest and showing the
		 * not_connected message, which also returns null. Any Exception is returned as the result
		 * instead of thrown, so onPostExecute can tell failure by type; other Throwables go
		 * through rethrow.
		 */
		private java.lang.Object loadInBackground() {
			try {
				try {
					boolean cancelled = isCancelled();
					OrderRequest orderRequest = null;
					if (!cancelled) {
						LoginActivity2 owner = activity;
						boolean isConnected;
						try {
							java.lang.Object[] args = {owner};
							isConnected = (Boolean) ((java.lang.Class) ClassResolver.resolve(5
									- (ViewConfiguration.getWindowTouchSlop() >> 8),
									View.combineMeasuredStates(0, 0) + 47, (char) TextUtils.getOffsetAfter("", 0)))
									.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
						} catch (Throwable th) {
							Throwable cause = th.getCause();
							if (cause != null) {
								throw cause;
							}
							throw th;
						}
						if (isConnected) {
							// load receives the activity, the recordId token and true.
							orderRequest = ((ApiEndpoints) ((java.lang.Class) ClassResolver.resolve(View.MeasureSpec.getSize(0) + 5,
									47 - View.getDefaultSize(0, 0), (char) TextUtils.indexOf("", "")))
									.getField("setMenu").get(null)).load(activity, recordId, true);
						} else {
							LoginActivity2 target = activity;
							java.lang.String toastMsg = activity.getResources().getString(R.string.not_connected);
							try {
								java.lang.Object[] args = new java.lang.Object[3];
								args[2] = true;
								args[1] = toastMsg;
								args[0] = target;
								((java.lang.Class) ClassResolver.resolve(4 - MotionEvent.axisFromString(""),
										46 - TextUtils.lastIndexOf("", '0', 0, 0),
										(char) (ViewConfiguration.getTouchSlop() >> 8)))
										.getMethod("read", Activity.class, java.lang.String.class, boolean.class)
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
					return orderRequest;
				} catch (Exception ex) {
					return ex;
				}
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}

		/**
		 * Runs on the calling thread, before execute. The client field is filled only while it is
		 * null, so an existing client is kept; the argument is stored as recordId after that.
		 */
		public LoginTask(java.lang.String url) {
			activity = LoginActivity2.this;
			try {
				int classIndex = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
				int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47;
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				// Creates the shared API client once if its holder field is still empty.
				if (((java.lang.Class) ClassResolver.resolve(classIndex, classOffset,
						(char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))).getField("setMenu")
						.get(null) == null) {
					java.lang.Object client;
					try {
						java.lang.Object[] args = {LoginActivity2.this};
						client = ((java.lang.Class) ClassResolver.resolve(5 - Color.alpha(0),
								47 - (ViewConfiguration.getScrollBarSize() >> 8),
								(char) TextUtils.getOffsetAfter("", 0)))
								.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
										Context.class).invoke(null, args);
					} catch (Throwable th) {
						Throwable cause = th.getCause();
						if (cause != null) {
							throw cause;
						}
						throw th;
					}
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					int holderIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4;
					int holderOffset = 46 - TextUtils.lastIndexOf("", '0');
					float scrollFriction = ViewConfiguration.getScrollFriction();
					((java.lang.Class) ClassResolver.resolve(holderIndex, holderOffset,
							(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
							.getField("setMenu").set(null, client);
				}
				this.recordId = url;
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}


		/**
		 * Dismisses the dialog chosen in onPreExecute, then stops on an Exception result.
		 * Otherwise, when online, it keeps the OrderRequest, calls afterSignIn and starts the
		 * follow-up tasks the flags and the cancel state allow. An incomplete request opens
		 * FormActivity; a complete one passes three card keys to a helper and, under the drawer or
		 * design-1 flags, writes its flags and may open home. Offline it only shows the
		 * not_connected message.
		 */
		@Override
		protected final void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);
				// Cleared before any early return, so it is false whatever the result.
				activity.loading = false;
				if ((activity.active) && (activity.finishOnDismiss)) {
					if ((activity.loadingDialog != null) && (!activity.isDestroyed())) {
						activity.loadingDialog.dismiss();
					}
				} else {
					try {
						if ((progressDialog != null) && (!activity.isDestroyed())) {
							progressDialog.dismiss();
							progressDialog = null;
						}
					} catch (Exception e) {
						// An exception while dismissing ends onPostExecute here, before any
						// navigation.
						return;
					}
				}
				if ((result instanceof Exception)) {
					return;
				}
				boolean connected;
				try {
					Object[] args = { activity };
					connected = (Boolean) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 6,
							ExpandableListView.getPackedPositionGroup(0L) + 47, (char) TextUtils.indexOf("", "", 0, 0)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (connected) {
					activity.orderRequest = ((OrderRequest) result);
					// The RecordData for the sign-on task carries the loaded token and the
					// recordId this task was built with.
					RecordData record = new RecordData();

					record.token = activity.orderRequest.token;

					record.recordId = recordId;
					((ApiEndpoints) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
							(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
							(char) ExpandableListView.getPackedPositionGroup(0L))).getField("setMenu").get(null))
							.afterSignIn(activity);

					Resources resources = activity.getResources();
					// A fresh WebView and empty extras for the follow-up steps.
					activity.webView = new WebView(activity.getApplicationContext());
					activity.extras = new Bundle();
					// Third-party sign-on needs both the flag and at least one registered
					// provider. Every provider is first marked in progress under its key; a task
					// is then started for each entry of pendingProviders, a separate list, with
					// the display name falling back to the name when empty.
					if ((resources.getBoolean(R.bool.is_third_party_sso_enabled))
							&& (!ClientRegistry.getInstance().providers.isEmpty())) {
						for (SsoProvider pageRecord : ClientRegistry.getInstance().providers) {
							String name = !TextUtils.isEmpty(pageRecord.displayName) ? pageRecord.displayName : pageRecord.name;
							ClientRegistry cache = ClientRegistry.getInstance();
							ResultCode state = ResultCode.PROGRESS;
							cache.statuses.put(ClientRegistry.key(pageRecord.type, pageRecord.clientId, name), ClientRegistry.inProgress());
						}
						for (SsoProvider pageRecord : ClientRegistry.getInstance().pendingProviders) {
							activity.new ThirdPartySsoTask(pageRecord.type, pageRecord.clientId, !TextUtils.isEmpty(pageRecord.displayName) ? pageRecord.displayName : pageRecord.name).execute(new Void[0]);
						}

					}
					// Started with showHome true, so that task opens the HomeActivity action and
					// finishes this activity when it ends without an ApiException or a cancel.
					if ((resources.getBoolean(R.bool.is_olo_configuration_enabled)) && (!isCancelled())) {
						activity.new OloConfigTask(true).execute(new Void[0]);
					}
					if ((resources.getBoolean(R.bool.is_sso_configured)) && (!isCancelled())) {
						// isCancelled is checked again before each of these two follow-up tasks,
						// so a task cancelled during the load starts neither.
						activity.new SsoTask(record).execute(new Void[0]);
					}
					// An incomplete request opens FormActivity with from_signin and skips
					// everything in the else branch, the home screen included.
					if ((activity.orderRequest != null) && (!activity.orderRequest.complete)) {
						Intent intent = new Intent(activity, FormActivity.class);
						intent.putExtra("from_signin", true);
						activity.startActivity(intent);
					} else {

						try {
							// Three keys, loc_printed_card_number, printed_card_number and
							// corporate_checkin, each go to a (Context, String, String) helper
							// method with a null value.
							Object[] args = new Object[3];
							args[2] = null;
							args[1] = "loc_printed_card_number";
							args[0] = activity;
							((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0) + 6,
									(ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
									(char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						try {
							Object[] args = new Object[3];
							args[2] = null;
							args[1] = "printed_card_number";
							args[0] = activity;
							int first = View.MeasureSpec.getMode(0) + 5;
							float complexToFloat = TypedValue.complexToFloat(0);
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							((Class<?>) ClassResolver.resolve(first,
									47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
									(char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						try {
							Object[] args = new Object[3];
							args[2] = null;
							args[1] = "corporate_checkin";
							args[0] = activity;
							((Class<?>) ClassResolver.resolve(5 - TextUtils.getTrimmedLength(""),
									47 - TextUtils.getTrimmedLength(""), (char) View.resolveSize(0, 0)))
									.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						if (activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
						} else {
						}

						// Only with the drawer ordering flag or design 1 does this branch write
						// its flags and possibly open home; otherwise onPostExecute ends with this
						// screen still open.
						if ((activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) || (activity.getResources().getBoolean(R.bool.is_design1_enabled))) {
							String boolKey = "switchaccountenable";
							Boolean boolVal = Boolean.TRUE;

							try {
								Object[] args = new Object[3];
								args[2] = boolVal;
								args[1] = boolKey;
								args[0] = activity;
								long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
								((Class<?>) ClassResolver.resolve((zoomControlsTimeout < 0L ? -1
										: zoomControlsTimeout == 0L ? 0 : 1) + 4,
										47 - (ViewConfiguration.getPressedStateDuration() >> 16),
										(char) View.MeasureSpec.getMode(0)))
										.getMethod("write", Context.class, String.class, Boolean.class)
										.invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}

							// loginssoFromFinger is written as TRUE when any of the four sign-on
							// or ordering flags is set.
							if ((activity.getResources().getBoolean(R.bool.is_sso_configured)) || (activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled))
									|| (activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled)) || (activity.getResources().getBoolean(R.bool.is_multisso_configured))) {
								String boolKey2 = "loginssoFromFinger";
								Boolean boolVal2 = Boolean.TRUE;

								try {
									Object[] args = new Object[3];
									args[2] = boolVal2;
									args[1] = boolKey2;
									args[0] = activity;
									((Class<?>) ClassResolver.resolve(Drawable.resolveOpacity(0, 0) + 5,
											47 - View.combineMeasuredStates(0, 0), (char) Color.argb(0, 0, 0, 0)))
											.getMethod("write", Context.class, String.class, Boolean.class)
											.invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}

							}
							// With the ordering configuration enabled, the task started above
							// handles navigation instead. Here the HomeActivity action opens and
							// this activity finishes; the action name is the package name plus
							// ".HomeActivity", so an activity must declare that action for the
							// intent to resolve.
							if (!activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
								Intent intent = new Intent(activity.getPackageName() + ".HomeActivity");
								intent.putExtra("IsNeedToClearAdapterObject", true);
								intent.putExtra("clearStoreInfoCountDown", true);
								activity.startActivity(intent);

								activity.finish();
							}

						}

					}

				} else {

					String errorMessage = activity.getResources().getString(R.string.not_connected);

					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = errorMessage;
						args[0] = activity;
						int first = 5 - KeyEvent.normalizeMetaState(0);
						int second = View.MeasureSpec.getSize(0) + 47;
						long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
						((Class<?>) ClassResolver.resolve(first, second,
								(char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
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
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		// Base64-decodes the input, then reverses the bytes and XORs each one with the key.
		private String decode(String encodedString) {
			byte[] decodedBytes = Base64.decode(encodedString, Base64.DEFAULT);
			byte[] decryptedBytes = new byte[decodedBytes.length];
			for (int i = 0; i < decodedBytes.length; i++) {
				decryptedBytes[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ XOR_KEY);
			}

			return new String(decryptedBytes, StandardCharsets.UTF_8);
		}

		// Throws any throwable unchecked.
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	/**
	 * Shows a message through the app's shared message helper; true keeps it short.
	 */
	private void showMessage(String message, boolean brief) throws Throwable {
		try {
			((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
					.getMethod("read", Activity.class, String.class, boolean.class)
					.invoke(null, this, message, brief);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	/**
	 * Whether the device is online, by the app's shared connectivity check.
	 */
	private boolean isOnline() throws Throwable {
		try {
			return (Boolean) ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
					.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, this);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

	/**
	 * The shared API client, kept in its holder's field.
	 */
	private static ApiEndpoints apiEndpoints() throws Exception {
		return (ApiEndpoints) ((Class<?>) ClassResolver.resolve(5, 47, (char) 0)).getField("setMenu").get(null);
	}

	/**
	 * One task per third-party sign-on provider that is still pending after sign-in. It authorizes
	 * the provider's client, puts the grant in place of "XXX" in the provider's URL template and
	 * opens that URL in a WebView, filing the session in ClientRegistry. The provider's status,
	 * marked in progress by the caller, ends as SUCCESS or FAILURE.
	 */
	final class ThirdPartySsoTask extends AsyncTask<Void, Void, Object> {
		private final String type;
		private final String clientId;
		private final String displayName;
		private SsoProvider provider;

		ThirdPartySsoTask(String type, String clientId, String displayName) {
			this.type = type;
			this.clientId = clientId;
			this.displayName = displayName;
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				// Offline: cancel(true) before the background step makes AsyncTask skip
				// doInBackground and call onCancelled instead of onPostExecute, so the provider's
				// status stays as the caller set it.
				if (!isOnline()) {
					showMessage(getResources().getString(R.string.not_connected), true);
					cancel(true);
					return;
				}
				// The provider is matched on type and clientId with a null-safe comparison; the
				// first match wins, and no match leaves provider null so the task ends as FAILURE.
				for (SsoProvider candidate : ClientRegistry.getInstance().pendingProviders) {
					if (TextUtils.equals(candidate.type, type) && TextUtils.equals(candidate.clientId, clientId)) {
						provider = candidate;
						break;
					}
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		@Override
		protected Object doInBackground(Void... params) {
			if (provider == null) {
				return null;
			}
			try {
				// Exceptions are returned rather than thrown, so onPostExecute sees a result that
				// is not a JSONObject and marks FAILURE.
				return apiEndpoints().requestAuthorization(getApplicationContext(), clientId, provider.clientSecret);
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			ClientRegistry registry = ClientRegistry.getInstance();
			String key = ClientRegistry.key(type, clientId, displayName);
			// urlTemplate wins unless it is empty; defaultUrl is used then and may itself be null.
			String url = provider == null ? null
					: !TextUtils.isEmpty(provider.urlTemplate) ? provider.urlTemplate : provider.defaultUrl;
			if (!(result instanceof JSONObject) || url == null) {
				registry.statuses.put(key, ResultCode.FAILURE);
				return;
			}
			try {
				// Every occurrence of XXX, in any letter case, becomes the grant: with grant abc,
				// "a/xXx/b" becomes "a/abc/b". A response without authorizationGrant throws
				// JSONException and the provider fails.
				url = url.replaceAll("(?i)XXX", ((JSONObject) result).getString("authorizationGrant"));
			} catch (JSONException e) {
				registry.statuses.put(key, ResultCode.FAILURE);
				return;
			}
			ClientSession session = new ClientSession(clientId, url);
			// The session is filed under the final URL with result PROGRESS, and the provider is
			// marked SUCCESS as soon as the page starts loading, not when it finishes.
			registry.sessions.put(url, session);
			registry.sessionResults.put(session, ResultCode.PROGRESS);
			registry.statuses.put(key, ResultCode.SUCCESS);
			// A new WebView with JavaScript and DOM storage, kept in the activity's webView field;
			// WebPageClient keeps redirects inside it.
			webView = new WebView(getApplicationContext());
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			webView.setWebViewClient(new WebPageClient());
			webView.loadUrl(url);
		}
	}

	/**
	 * Gets the online-ordering site ready after sign-in: fetches the external token for the card
	 * template of the selected server and loads the logged-in ordering page with it (as a code in
	 * the query with third-party sign-on, otherwise in a header), then opens the next screen.
	 */
	final class OloConfigTask extends AsyncTask<Void, Void, Object> {

		// Branch counters; some paths deliberately dereference null depending on their parity.
		private static int flowIndex;
		private static int flowCounter = 1;
		private static byte xorKey = -105;
		private String externalToken;
		private String templateCode;
		private boolean showHome;

		/**
		 * showHome true makes onPostExecute open the HomeActivity action and finish this activity;
		 * false picks the next screen from the home-screen flags.
		 */
		OloConfigTask(boolean showHome) {
			this.showHome = showHome;
		}

		/**
		 * Checks the connection first; offline shows the message and cancels, which routes to
		 * onCancelled. Online, it shows the loadingDialog when active and finishOnDismiss, or
		 * stores a new ProgressDialog in the activity's shared progressDialog field. It then picks
		 * templateCode by the index of the stored server_key in server_url.
		 */
		@Override
		protected final void onPreExecute() {
			try {
				int step = flowCounter + 1;
				flowIndex = step % 128;
				super.onPreExecute();

				// Helpers are resolved by reflection.
				boolean online;
				try {
					Object[] args = {LoginActivity2.this};
					online = ((Boolean) ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getWindowTouchSlop() >> 8),
							(ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, (char) KeyEvent.normalizeMetaState(0)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args))
							.booleanValue();
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}

				if (!online) {
					String message = getResources().getString(R.string.not_connected);
					try {
						Object[] args = {LoginActivity2.this, message, true};
						((Class) ReflectionLoader.loadClass(5 - TextUtils.indexOf("", ""),
								(android.os.Process.getThreadPriority(0) + 20 >> 6) + 47,
								(char) (TextUtils.indexOf("", '0') + 1)))
								.getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					this.cancel(true);
					return;
				}

				if (active) {
					step = flowIndex + 27;
					flowCounter = step % 128;
				}
				if (active && finishOnDismiss) {
					loadingDialog.show();
				}else {
					if (!LoginActivity2.this.isFinishing()) {
						ProgressDialog progress;
						try {
							Object[] args = {LoginActivity2.this, R.string.loading_title_label,
									R.string.loading_title_label, this};
							float minVolume = AudioTrack.getMinVolume();
							progress = (ProgressDialog) ((Class) ReflectionLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 5,
									(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
									(char) (ViewConfiguration.getEdgeSlop() >> 16)))
									.getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
											AsyncTask.class).invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// Unlike LoginTask, this dialog goes into the activity's progressDialog
						// field, which SsoTask and SaveUserTask also write; the last task to set
						// it owns it.
						LoginActivity2.setProgressDialog(LoginActivity2.this, progress);
						LoginActivity2.getProgressDialog(LoginActivity2.this).setCanceledOnTouchOutside(false);
						LoginActivity2.getProgressDialog(LoginActivity2.this).setCancelable(false);
						LoginActivity2.getProgressDialog(LoginActivity2.this).show();
					}
				}

				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(LoginActivity2.this);

				// server_key holds the selected server URL; the literal is the fallback when it is
				// unset.
				String serverKey1 = prefs.getString("server_key", "https://api.server.example/rest/");

				String[] cardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
				String[] serverUrls = getResources().getStringArray(R.array.server_url);

				// templateCode is the card_template_code entry at the same index as the matching
				// server_url entry among the first three; with no match it stays null and
				// fetchExternalToken gets null. Example: server_key equal to server_url[1] gives
				// card_template_code[1].
				if (serverKey1.equals(serverUrls[0])) {
					templateCode = cardTemplateCodes[0];
					step = flowIndex + 15;
					flowCounter = step % 128;
					if (step % 2 == 0) {
						int length = ((Object[]) null).length;
					}
				} else if (serverKey1.equals(serverUrls[1])){
					templateCode = cardTemplateCodes[1];
				} else if (serverKey1.equals(serverUrls[2])){
					step = flowIndex + 89;
					flowCounter = step % 128;
					templateCode = cardTemplateCodes[2];
				}
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}

		/**
		 * Three outcomes: an ApiException closes the dialog, shows its message and stops; a token
		 * loads the logged-in page into a new WebView and then navigates; no token closes the
		 * dialog and still navigates. Where it navigates depends on showHome and the home-screen
		 * flags.
		 */
		@Override
		protected final void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);
				LoginActivity2 activity = LoginActivity2.this;
				// fromfb is written as false on both paths that write it.
				Boolean fromFb = Boolean.FALSE;
				if (result instanceof ApiException) {
					if (active) {
						int step = flowCounter + 49;
						flowIndex = step % 128;
					}
					if (active && finishOnDismiss) {
						int step = flowCounter + 81;
						flowIndex = step % 128;
						if (loadingDialog != null) {
							step = flowCounter + 89;
							flowIndex = step % 128;
							boolean destroyed = isDestroyed();
							if (step % 2 != 0) {
								((OloConfigTask) null).superHashCode();
							}
							if (!destroyed) {
								loadingDialog.dismiss();
							}
						}
					}else if (LoginActivity2.getProgressDialog(activity) != null && ! isDestroyed()) {
						LoginActivity2.getProgressDialog(activity).dismiss();
						LoginActivity2.setProgressDialog(activity, null);
					}
					// The API error's own message is shown, with false rather than the true used
					// for connection notices.
					String message = ((ApiException) result).getMessage();
					try {
						Object[] args = {activity, message, false};
						((Class) ReflectionLoader.loadClass(5 - Color.argb(0, 0, 0, 0),
								(ViewConfiguration.getPressedStateDuration() >> 16) + 47,
								(char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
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
				} else if (externalToken!=null) {
					try {
						// The token is handed to a helper with the activity before loadLoginPage
						// replaces webView.
						Object[] args = {activity, externalToken};
						((Class) ReflectionLoader.loadClass((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5,
								android.text.AndroidCharacter.getMirror('0') - 1, (char) Color.green(0)))
								.getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
								.invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}

					LoginActivity2.loadLoginPage(LoginActivity2.this);
					if(getResources().getBoolean(R.bool.is_third_party_sso_enabled)){
						// With third-party sign-on, the refresh token stored for the client's
						// token is sent as the code query parameter with expires_in=300; otherwise
						// the external token goes in a request header to the logged-in URL
						// resource.
						String code = new CardDatabase(getApplicationContext()).getThirdPartyRefreshToken(
								((ApiEndpoints) ((Class) ReflectionLoader.loadClass(5 - Drawable.resolveOpacity(0, 0),
										(ViewConfiguration.getPressedStateDuration() >> 16) + 47,
										(char) View.resolveSize(0, 0))).getField("setMenu").get(null)).getToken());
						webView.loadUrl(decode("").intern() + "?code="+code+"&expires_in=300");
					}else {
						Map<String,String> headers = new HashMap<String,String>();
						headers.put("X-Olo-ExternalToken", externalToken);
						webView.loadUrl(getResources().getString(R.string.olo_loggedin_url), headers);
					}
				}else { // fail to get the token
					// Dismisses whichever dialog onPreExecute chose; navigation below still
					// happens without a token.
					if (!active || !finishOnDismiss) {
						if (LoginActivity2.getProgressDialog(activity) != null && ! isDestroyed()) {
							LoginActivity2.getProgressDialog(activity).dismiss();
							LoginActivity2.setProgressDialog(activity, null);
						}
					} else {
						int step = flowCounter + 93;
						flowIndex = step % 128;
						if (loadingDialog != null && !isDestroyed()) {
							loadingDialog.dismiss();
						}
					}
				}

				// showHome false: with the home screen enabled, the HomeActivity action opens when
				// isHome or isCustomHome is set, and MenuActivity otherwise; with it disabled,
				// HomeActivity2 opens. Neither path finishes this activity.
				if (!showHome) {

					if  (getResources().getBoolean(R.bool.is_home_screen_enabled)) {

						Context applicationContext = getApplicationContext();
						try {
							Object[] args = {applicationContext, "fromfb", fromFb};
							float maxVolume = AudioTrack.getMaxVolume();
							float complexToFloat = TypedValue.complexToFloat(0);
							((Class) ReflectionLoader.loadClass(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
									(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
									(char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
									.getMethod("write", Context.class, String.class, Boolean.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						if(isHome  || isCustomHome){
							StringBuilder goToHomeActivityClickedCallIntentName = new StringBuilder();
							goToHomeActivityClickedCallIntentName.append(getPackageName()).append(".HomeActivity");
							Intent goToHomeActivityClickedCallIntent = new Intent(goToHomeActivityClickedCallIntentName.toString());
							goToHomeActivityClickedCallIntent.putExtra("IsNeedToClearAdapterObject", true);
							goToHomeActivityClickedCallIntent.putExtra("clearStoreInfoCountDown", true);
							startActivity(goToHomeActivityClickedCallIntent);
						}else {
							Intent intent = new Intent(LoginActivity2.this, MenuActivity.class);
							startActivity(intent);
						}
					} else {

						Context applicationContext = getApplicationContext();
						try {
							Object[] args = {applicationContext, "fromfb", fromFb};
							((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
									47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
									(char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
									.getMethod("write", Context.class, String.class, Boolean.class)
									.invoke(null, args);
						} catch (Throwable e) {
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}

						Intent intent = new Intent(LoginActivity2.this, HomeActivity2.class);
						startActivity(intent);
					}



				}else {
					// showHome true: the HomeActivity action opens with the same two extras and
					// this activity finishes.
					StringBuilder goToHomeActivityClickedCallIntentName = new StringBuilder();
					goToHomeActivityClickedCallIntentName.append(getPackageName()).append(".HomeActivity");
					Intent goToHomeActivityClickedCallIntent = new Intent(goToHomeActivityClickedCallIntentName.toString());
					goToHomeActivityClickedCallIntent.putExtra("IsNeedToClearAdapterObject", true);
					goToHomeActivityClickedCallIntent.putExtra("clearStoreInfoCountDown", true);
					startActivity(goToHomeActivityClickedCallIntent);
					finish();
				}
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}


		@Override
		protected final Object doInBackground(Void... params) {
			return load();
		}
		private String decode(String encrypted) {
			byte[] decodedBytes = Base64.decode(encrypted, Base64.DEFAULT);

			final byte[] decwr = new byte[decodedBytes.length];
			for (int i = 0; i < decodedBytes.length; ++i) {
				decwr[i] = (byte) (decodedBytes[decodedBytes.length - i - 1] ^ xorKey);
			}

			return new String(decwr, StandardCharsets.UTF_8);
		}

		/**
		 * Only an ApiException is returned as the result; any other Exception is dropped and
		 * externalToken, still null in a fresh task when the fetch failed, is returned, which
		 * onPostExecute treats as no token.
		 */
		private Object load() {
			try {
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				externalToken = ((ApiEndpoints) ((Class) ReflectionLoader.loadClass(4 - ImageFormat.getBitsPerPixel(0),
						(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 48,
						(char) (-1 - TextUtils.lastIndexOf("", '0')))).getField("setMenu").get(null))
						.fetchExternalToken(LoginActivity2.this, templateCode);
			} catch (ApiException e) {
				return e;
			} catch (Exception e) {
			}
			return externalToken;
		}

		/**
		 * Dismisses the dialog onPreExecute may have shown, using the same active and
		 * finishOnDismiss choice.
		 */
		@Override
		protected final void onCancelled() {
			super.onCancelled();
			if (active && finishOnDismiss) {
				loadingDialog.dismiss();
			}else if (LoginActivity2.getProgressDialog(LoginActivity2.this) != null) {
				LoginActivity2.getProgressDialog(LoginActivity2.this).dismiss();
				LoginActivity2.setProgressDialog(LoginActivity2.this, null);
			}
		}

		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T) thrown;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}

    /**
     * Runs the SSO authorization for the signed-in user with the card template of the selected
     * server and the "account_read user_read" scope.
     * The flow counters are static, so all SsoTask instances share them, and % 128 keeps each in
     * 0..127. Example: with flowSeed at 1, onPreExecute computes step 30, which is even and takes
     * the else branch; login then sets flowSeed to (30 + 103) % 128 = 5.
     */
    final class SsoTask extends AsyncTask<Void, Void, Void> {
        private static byte decodeKey = -105;
        // branch counters
        private static int flowSeed = 1;
        private static int flowState;
        private String templateCode;
        private LoginActivity2 activity;
        private RecordData data;

        /**
         * Holds the RecordData from LoginTask; templateCode is filled in onPreExecute.
         */
        SsoTask(final RecordData data) {
            super();
            this.activity = LoginActivity2.this;
            this.data = data;
        }

        @Override
        protected final Void doInBackground(final Void... params) {
            return login();
        }

        /**
         * Reads the API client, then calls authorize with templateCode, the record, two decoded
         * credentials and the scope string. Any failure, including a failed field read, ends the
         * task with null; nothing beyond onPostExecute closing the dialog reports the outcome.
         */
        private Void login() {
            final ApiEndpoints apiEndpoints;
            try {
                // Reads the ApiEndpoints instance from the static field that the SaveUserTask
                // constructor fills. If no SaveUserTask has been built, the value stays unset and
                // the later authorize call fails inside its try.
                apiEndpoints = (ApiEndpoints) ((Class<?>) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0, 0),
                        KeyEvent.keyCodeFromString("") + 47, (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                        .getField("setMenu").get(null);
            } catch (Exception e) {
                return null;
            }
            final int resolvedStep = flowState + 103;
            flowSeed = resolvedStep % 128;

            final String firstCredential;
            final String secondCredential;
            try {
                firstCredential = decode("").intern();
                secondCredential = decode("").intern();
            } catch (Exception e) {
                return null;
            }
            final int decodedStep = flowState + 67;
            flowSeed = decodedStep % 128;

            try {
                // Exceptions from authorize are swallowed, and the task returns null either way.
                apiEndpoints.authorize(activity, templateCode, data, firstCredential, secondCredential,
                        "account_read user_read");
            } catch (Exception e) {
                return null;
            }
            return null;
        }

        // Base64-decodes, reverses and XORs the bytes with the key
        private String decode(final String encoded) {
            final byte[] bytes = Base64.decode(encoded, 0);
            final byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ decodeKey);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }

        /**
         * Checks the connection. Online: shows the shared or a per-run dialog and picks
         * templateCode from server_key by index, leaving it null when none of the first three
         * server URLs match. Offline: shows the not_connected message and cancels, which skips the
         * background step.
         */
        @Override
        protected final void onPreExecute() {
            try {
                final int step = flowSeed + 29;
                flowState = step % 128;
                final boolean connected;
                if (step % 2 != 0) {
                    super.onPreExecute();
                    try {
                        final int classId = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        connected = (Boolean) ((Class<?>) ClassResolver.resolve(classId,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                .invoke(null, new Object[]{activity});
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // throws NullPointerException on this path
                    ((SsoTask) null).superHashCode();
                } else {
                    super.onPreExecute();
                    try {
                        connected = (Boolean) ((Class<?>) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0', 0),
                                TextUtils.indexOf("", '0') + 48,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                                .invoke(null, new Object[]{activity});
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                if (connected) {
                    if (activity.active && activity.finishOnDismiss) {
                        activity.loadingDialog.show();
                    } else if (!activity.isFinishing()) {
                        final int dialogStep = flowState + 93;
                        flowSeed = dialogStep % 128;
                        final ProgressDialog progressDialog;
                        try {
                            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            progressDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
                                    47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                            AsyncTask.class)
                                    .invoke(null, activity, R.string.loading_title_label,
                                            R.string.loading_title_label, this);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Stored in the activity's shared progressDialog field, as the ordering
                        // configuration task does.
                        setProgressDialog(activity, progressDialog);
                        getProgressDialog(activity).setCanceledOnTouchOutside(false);
                        getProgressDialog(activity).setCancelable(false);
                        getProgressDialog(activity).show();
                    }

                    final SharedPreferences sharedPref = PreferenceManager
                            .getDefaultSharedPreferences(activity);
                    final String currentEndpoint = sharedPref.getString("server_key",
                            "https://api.service.example/rest/");

                    final String[] endpoints = activity.getResources().getStringArray(
                            R.array.card_template_code);
                    final String[] currentEndpoints = activity.getResources().getStringArray(
                            R.array.server_url);

                    if (TextUtils.equals(currentEndpoint, currentEndpoints[0])) {
                        templateCode = endpoints[0];
                    } else if (TextUtils.equals(currentEndpoint, currentEndpoints[1])) {
                        templateCode = endpoints[1];
                    } else if (TextUtils.equals(currentEndpoint, currentEndpoints[2])) {
                        templateCode = endpoints[2];
                    }
                    return;
                }

                final int offlineStep = flowState + 83;
                flowSeed = offlineStep % 128;
                final String message = activity.getResources().getString(R.string.not_connected);
                try {
                    final int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassResolver.resolve(classId,
                            48 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (char) (-16777216 - Color.rgb(0, 0, 0))))
                            .getMethod("read", Activity.class, String.class, boolean.class)
                            .invoke(null, activity, message, true);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cancel(true);
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Closes the dialog shown in onPreExecute; when the activity is already destroyed, the
         * shared field keeps its reference.
         */
        @Override
        protected final void onPostExecute(final Void loginInfo) {
            super.onPostExecute(loginInfo);
            if (activity.active && activity.finishOnDismiss) {
                if (activity.loadingDialog != null) {
                    if (!activity.isDestroyed()) {
                        activity.loadingDialog.dismiss();
                    }
                }
            } else {
                if (getProgressDialog(activity) != null) {
                    if (!activity.isDestroyed()) {
                        getProgressDialog(activity).dismiss();
                        setProgressDialog(activity, null);
                    }
                }
            }
        }

        /**
         * Runs instead of onPostExecute after a cancel, including the offline cancel in
         * onPreExecute.
         */
        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (activity.active && activity.finishOnDismiss) {
                activity.loadingDialog.dismiss();
            } else {
                if (getProgressDialog(activity) != null) {
                    getProgressDialog(activity).dismiss();
                    setProgressDialog(activity, null);
                }
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

	// ---------------------------------------------------------------------------------------
	// Facebook sign-in: the login result, the profile reply and the sign-in dialog buttons
	// ---------------------------------------------------------------------------------------

	/** Hands Facebook login results on to the callback registered on the login button. */
	CallbackManager callbackManager;
	/** Nothing is posted until loginState is changed from NONE. */
	LoginState loginState = LoginState.NONE;
	/** Set while the profile request of a Facebook login runs; the sign-in dialog buttons clear it. */
	boolean facebookPending;
	/** Access token of the last Facebook login. */
	String accessToken;
	/** Profile values of the last Facebook login. */
	public String userId;
	public String userBirthday;
	public String userHometown;
	public String userAddress;
	private String userExternalId;
	private String userName;
	private String userFirstName;
	private String userLastName;
	/**
	 * Activity-level dialog shared by the ordering configuration, sign-on and save tasks through
	 * setProgressDialog; onResume shows it again while it is non-null.
	 */
	ProgressDialog progressDialog;
	private boolean facebookLogin;

	/**
	 * The base class sees the result first, then the Facebook callback manager.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
		super.onActivityResult(requestCode, resultCode, returnIntent);
		callbackManager.onActivityResult(requestCode, resultCode, returnIntent);
		// Runs after the callback manager has handed on the result, so the login callback sees the
		// login button still enabled.
		loginButton.setEnabled(false);
	}

	/** When set, onResume skips the fingerprint prompt even if the saved contact matches. */
	boolean popupSuppressed;
	/**
	 * When set, onResume skips the fingerprint prompt.
	 */
	boolean hasDecor;
	/**
	 * Device ID read on each resume and compared with the saved contact's value.
	 */
	private String androidId;

	/**
	 * Reapplies the resume-time UI state and, on API 23 and up, may open the fingerprint login
	 * prompt.
	 */
	@Override
	public void onResume() {
		try {
			super.onResume();
			// This static flag is set to 1 on every resume and is shared by every screen.
			BaseActivity.splitBackground = 1;
			// A progress dialog left over from before the pause is shown again. Otherwise the
			// window flags are reapplied.
			if (this.progressDialog != null) {
				this.progressDialog.show();
			} else {
				getWindow().getDecorView().setSystemUiVisibility(5638);
			}

			// The fingerprint prompt check only runs from API 23 (M) up.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (fingerprintFeatureEnabled && !fingerprintFeatureDisabled) {
					androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
					// If the client field is null, getSavedContact throws NullPointerException and
					// rethrow passes it on.
					ApiEndpoints config = (ApiEndpoints) ((Class<?>) ReflectionLoader.load(5, 47, (char) 0)).getField("setMenu").get(null);
					ContactRecord confObj = config.getSavedContact(this);
					// The prompt needs a saved contact and a non-null device ID that match, plus
					// no decor, no transition and no suppression. Any null skips it.
					if (confObj != null && androidId != null && confObj.value.equals(androidId) && !hasDecor && !transitioning && !popupSuppressed) {
						checkFingerprint("pop");
					}
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void onDestroy() {
		// Verifies app integrity before tearing down; a mismatch throws before super.onDestroy.
		checkIntegrity(114012926, 512);
		// Recycled once here; neither array may be read after this.
		if (descriptions != null) {
			descriptions.recycle();
		}
		if (adaDescriptions != null) {
			adaDescriptions.recycle();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// finishAffinity closes this activity and those below it in the task with the same
		// affinity, so back leaves the sign-in flow instead of returning to an earlier screen.
		finishAffinity();
	}

	/**
	 * Handles only request code 10: it passes on whether the first permission was granted, then
	 * calls checkFcmDialog.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		try {
			checkIntegrity(1265505800, 512);
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			if (requestCode == 10) {
				// An empty result array is treated as a denial, the same as a first result other
				// than PERMISSION_GRANTED. Only the first permission in the request is checked.
				Boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
				// The helper receives the application context, the key "permissiongrant" and the
				// granted value.
				try {
					((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
							.getMethod("write", Context.class, String.class, Boolean.class)
							.invoke(null, getApplicationContext(), "permissiongrant", granted);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				checkFcmDialog();
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/** Verifies the app's integrity; a mismatch throws with the stamp as its message. */
	private void checkIntegrity(int stamp, int tag) {
		Context baseCtx = getBaseContext();
		Context appCtx = baseCtx != null ? baseCtx.getApplicationContext() : null;
		if (appCtx != null) {
			CheckResult kir = IntegrityChecker.verify(appCtx, stamp);
			int exp = kir.getExpected();
			int act = kir.getActual();
			if (act != exp) {
				new ErrorInfo(act, exp, tag);
				throw new IntegrityException(String.valueOf(stamp));
			}
		}
	}

	/**
	 * Runs an integrity check, then shows the prompt from showFcmDialog unless dialog_Shown is
	 * already true in the private PREFERENCE file or the activity is destroyed. A missing flag
	 * counts as false.
	 */
	private void checkFcmDialog() {
		Context baseCtx = getBaseContext();
		Context appCtx = baseCtx != null ? baseCtx.getApplicationContext() : null;
		if (appCtx != null) {
			CheckResult kir = IntegrityChecker.check(appCtx, 0);
			if (kir.getActual() != kir.getExpected()) {
				new ErrorInfo(kir.getActual(), kir.getExpected(), 4);
				throw new IntegrityException("-1456080202");
			}
		}
		SharedPreferences prf = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
		boolean dialogShown = prf.getBoolean("dialog_Shown", false);
		if (!dialogShown && !isDestroyed()) {
			showFcmDialog();
		}
	}

	private void showFcmDialog() {
		AlertDialogFragment.showWithActions(this, getResources().getString(R.string.fcm_dialog_title),
				getResources().getString(R.string.fcm_dialog_label), "YES", "NO",
				AlertDialogFragment.ModelType.ALERTCONFIRMATION, new DialogButtonCallback() {
			@Override
			public final void onButtonClick(int buttonId, Dialog dialog) {
				try {
					if (buttonId == R.id.confirm_yes_btn || buttonId == R.id.confirm_no_btn) {
						// The flag is saved before the reflective write, so the prompt is not
						// offered again even if that write throws.
						getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
						// The choice is passed as the text "true" or "false", not as a Boolean.
						writeUserField(LoginActivity2.this, "gcm_checkbox_mode",
								buttonId == R.id.confirm_yes_btn ? "true" : "false");
					}
					// Only reached when the write succeeded. A button other than yes or no
					// dismisses without setting dialog_Shown, so the prompt can return.
					dialog.dismiss();
					AlertDialogFragment.isShowing = false;
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}
		});
	}


	/** The setter returns the same dialog so the caller can use it in one expression. */
	static ProgressDialog setProgressDialog(LoginActivity2 activity, ProgressDialog progressDialog) {
		activity.progressDialog = progressDialog;
		return progressDialog;
	}

	/**
	 * Returns the activity-level dialog, which is null once a task has dismissed and cleared it.
	 */
	static ProgressDialog getProgressDialog(LoginActivity2 activity) {
		return activity.progressDialog;
	}

	/** Redraws the screen once the sign-on page has loaded, its dialogs are closed and its state saved. */
	static void onPageReady(LoginActivity2 activity) {
		activity.getWindow().getDecorView().invalidate();
	}

	/** Whether the home screen is the app's own or a custom one; either opens the HomeActivity action. */
	private boolean isCustomHome;
	public boolean isHome;
	boolean webReady = false;

	/**
	 * After an integrity check, replaces the activity's webView with one that runs JavaScript and
	 * DOM storage, resets webReady and installs WebPageClient; callers load the URL themselves
	 * afterwards.
	 */
	static void loadLoginPage(LoginActivity2 activity) {
		Context baseContext = activity.getBaseContext();
		Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
		if (applicationContext != null) {
			CheckResult integrityResult = IntegrityChecker.check(applicationContext, 0);
			int expected = integrityResult.getExpected();
			int actual = integrityResult.getActual();
			if (actual != expected) {
				new ErrorInfo(actual, expected, 4);
				throw new IntegrityException("-2035790273");
			}
		}
		(activity.webView = new WebView(activity.getApplicationContext())).getSettings().setJavaScriptEnabled(true);
		activity.webView.getSettings().setDomStorageEnabled(true);
		activity.webReady = false;
		activity.webView.setWebViewClient(activity.new WebPageClient());
	}

	static LoginState getLoginState(LoginActivity2 activity) {
		return activity.loginState;
	}

	static boolean isFacebookLogin(LoginActivity2 activity) {
		return activity.facebookLogin;
	}

	/** The profile values of the last login and its access token; empty without a token. */
	static UserRecord buildUserRecord(LoginActivity2 activity) {
		UserRecord record = new UserRecord();
		if (activity.accessToken != null) {
			record.id = activity.userId;
			record.birthday = activity.userBirthday;
			record.hometown = activity.userHometown;
			record.address = activity.userAddress;
			record.token = activity.accessToken;
		}
		return record;
	}

	/** Hidden literal (decoded by the app's hidden string table). */
	String decodeText(String encoded) {
		throw new HiddenNameException("string");
	}

	private static String decodeKey(byte first, byte second, byte third) {
		throw new HiddenNameException(first, second, third);
	}

	private static byte[] keyTable = {43, -75, -111, 19, -3, -15, 12, -20, -31, 33, -1, 1, 13, -1, -32, 26, -5, -7, 8};

	/**
	 * Pushes the signed-in user's details to the dynamically loaded settings class. Nothing is
	 * written unless there is a current token, a profile and an access token of this login.
	 */
	static void finishLogin(LoginActivity2 activity) {
		try {
			boolean hasSession = AccessToken.getCurrentAccessToken() != null;
			Profile profile = Profile.getCurrentProfile();
			if (hasSession && profile != null) {
				activity.decodeText("1tTGzc/k5q7i7+bj3NLfyNHuo9HZ893U+N6h4dL4z9Wlz++m3tv2xP7+").intern();
				activity.userExternalId = activity.decodeText("p9jZz6PF+c/B3eTu8M7Pxfuuzdv53d/jwuek/6/U8eT/xqP20sjS0//v").intern();
				activity.userName = profile.getName();
				activity.userFirstName = profile.getFirstName();
				activity.userLastName = profile.getLastName();
				String token = activity.accessToken;
				if (token != null) {
					byte keyLength = keyTable[10];
					String tokenKey = decodeKey((byte) (keyTable[11] - 1), keyLength, (byte) (keyLength + 1));
					// The token goes first under the derived key, then each profile field. A failing
					// write throws and stops the rest; earlier writes stay in place.
					writeUserField(activity, tokenKey, token);
					writeUserField(activity, "user_externalIdentifier", activity.userExternalId);
					writeUserField(activity, "user_FirstName", activity.userFirstName);
					writeUserField(activity, "user_ID", activity.userId);
					writeUserField(activity, "user_Name", activity.userName);
					writeUserField(activity, "user_Lastname", activity.userLastName);
					writeUserField(activity, "user_Birthday", activity.userBirthday);
					writeUserField(activity, "user_Location", activity.userHometown);
					writeUserField(activity, "user_Address", activity.userAddress);
				}
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Resolves the helper and calls its static (Context, String, String) method with the key and
	 * value; the helper's own exception is rethrown unwrapped.
	 */
	private static void writeUserField(LoginActivity2 activity, String key, String value) throws Throwable {
		try {
			((Class<?>) ReflectionLoader.load(5, 47, (char) 0))
					.getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
					.invoke(null, activity, key, value);
		} catch (Throwable e) {
			Throwable cause = e.getCause();
			if (cause != null) {
				throw cause;
			}
			throw e;
		}
	}

    /**
     * These counters are separate from SsoTask's and are shared across SaveUserTask instances.
     * flowState starts at 0, so the first connected run gives dialogStep 87, which is odd and
     * takes the else branch.
     */
    final class SaveUserTask extends AsyncTask<Void, Void, Object> {
        private static byte decodeKey = -105;
        // branch counters
        private static int flowSeed = 1;
        private static int flowState;
        private String templateCode;
        private LoginActivity2 activity;
        private final RecordData data;


        /**
         * Constructing the task does reflective work on the calling thread and stores the API
         * instance that SsoTask and attemptLogin later read. A failure here escapes the
         * constructor unchecked.
         */
        SaveUserTask(final UserRecord record) {
            super();
            this.activity = LoginActivity2.this;
            // The record's token and id become the RecordData passed to fetch.
            this.data = recordData(record);
            try {
                // creates the API instance and stores it in the resolved class's static field
                final Object apiEndpoints;
                try {
                    // Unlike LoginTask's constructor, this one always creates a new client and
                    // sets the field, replacing any client already there.
                    apiEndpoints = ((Class<?>) ClassResolver.resolve(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                            47 - TextUtils.indexOf("", "", 0, 0), (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Context.class)
                            .invoke(null, new Object[]{LoginActivity2.this});
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class<?>) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                        TextUtils.getOffsetBefore("", 0) + 47, (char) TextUtils.getOffsetBefore("", 0)))
                        .getField("setMenu").set(null, apiEndpoints);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected final Object doInBackground(final Void... params) {

            return attemptLogin();

        }

        /**
         * A cancelled task returns null; otherwise fetch is called with templateCode and the
         * record, and its result, or the Exception it threw, is returned.
         */
        private Object attemptLogin() {
            try {
                if (!isCancelled()) {
                    final ApiEndpoints apiEndpoints = (ApiEndpoints) ((Class<?>) ClassResolver.resolve(
                            MotionEvent.axisFromString("") + 6,
                            47 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) (android.os.Process.myTid() >> 22)))
                            .getField("setMenu").get(null);
                    return apiEndpoints.fetch(activity, templateCode, data);
                }
            } catch (Exception e) {
                return e;
            }
            return null;
        }

        /**
         * Same order as SsoTask: connection check, dialog, then templateCode from server_key.
         * Offline shows the message, cancels and returns, so onCancelled runs and nothing is
         * fetched.
         */
        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();

                final boolean connected;
                try {
                    final int classId = 5 - Color.argb(0, 0, 0, 0);
                    final int group = 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    connected = (Boolean) ((Class<?>) ClassResolver.resolve(classId, group,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class)
                            .invoke(null, new Object[]{activity});
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (!connected) {
                    final String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        final int classId = 4 - TextUtils.lastIndexOf("", '0', 0);
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Class<?>) ClassResolver.resolve(classId,
                                48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, activity, message, true);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                    final int offlineStep = flowSeed + 19;
                    flowState = offlineStep % 128;
                    return;
                }

                if (activity.active && activity.finishOnDismiss) {
                    final int dialogStep = flowState + 87;
                    flowSeed = dialogStep % 128;
                    if (dialogStep % 2 == 0) {
                        activity.loadingDialog.show();
                        // throws ArithmeticException on this path
                        final int trap = 22 / 0;
                    } else {
                        activity.loadingDialog.show();
                    }
                } else {
                    if (!activity.isFinishing()) {
                        final int dialogStep = flowState + 55;
                        flowSeed = dialogStep % 128;
                        final ProgressDialog progressDialog;
                        try {
                            final int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 5;
                            final int group = 47 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            progressDialog = (ProgressDialog) ((Class<?>) ClassResolver.resolve(classId, group,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                            AsyncTask.class)
                                    .invoke(null, activity, R.string.loading_title_label,
                                            R.string.loading_title_label, this);
                        } catch (Throwable e) {
                            final Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The shared activity field again, replacing any dialog another task
                        // stored there.
                        setProgressDialog(activity, progressDialog);
                        getProgressDialog(activity).setCanceledOnTouchOutside(false);
                        getProgressDialog(activity).setCancelable(false);
                        getProgressDialog(activity).show();
                    }
                }

                final SharedPreferences sharedPref = PreferenceManager
                        .getDefaultSharedPreferences(activity);
                final String currentEndpoint = sharedPref.getString("server_key",
                        "https://api.service.example/rest/");

                final String[] endpoints = activity.getResources().getStringArray(
                        R.array.card_template_code);
                final String[] currentEndpoints = activity.getResources().getStringArray(
                        R.array.server_url);

                // The server URL's index selects the template code; no match leaves templateCode
                // null for fetch.
                if (TextUtils.equals(currentEndpoint, currentEndpoints[0])) {
                    templateCode = endpoints[0];
                } else {
                    if (TextUtils.equals(currentEndpoint, currentEndpoints[1])) {
                        templateCode = endpoints[1];
                    } else {
                        if (TextUtils.equals(currentEndpoint, currentEndpoints[2])) {
                            final int endpointStep = flowState + 59;
                            flowSeed = endpointStep % 128;
                            templateCode = endpointStep % 2 == 0 ? endpoints[5] : endpoints[2];
                        }
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Dismisses whichever dialog onPreExecute chose, clearing the shared field in the per-run
         * case.
         */
        @Override
        protected final void onCancelled() {
            super.onCancelled();
            if (activity.active && activity.finishOnDismiss) {
                activity.loadingDialog.dismiss();
            } else {
                if (getProgressDialog(activity) != null) {
                    getProgressDialog(activity).dismiss();
                    setProgressDialog(activity, null);
                }
            }
        }
    }

	/** The record a sign-in is made with: the login's access token and its user id. */
	private static RecordData recordData(UserRecord record) {
		RecordData data = new RecordData();
		data.token = record.token;
		data.recordId = record.id;
		return data;
	}
}
