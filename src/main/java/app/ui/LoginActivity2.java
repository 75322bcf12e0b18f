package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

import com.facebook.FacebookSdk;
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
import java.util.Iterator;
import java.util.List;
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
	WebView webView;

	boolean finishOnDismiss;

	boolean active;

	Bundle extras;


	boolean loading;
	boolean connected;

	Dialog loadingDialog;
	TextView titleView;

	OrderRequest orderRequest;

	TypedArray styledAttributes;

	enum PostType {
		NONE, POST_PHOTO, POST_STATUS_UPDATE
	};

	Typeface typeface;


    private FrameLayout fingerprintFrame;
    private FrameLayout facebookFrame;
    private FrameLayout emailFrame;

    ViewPager viewPager;
    PageChangeListener pageChangeListener;
    private SignInPagerAdapter pagerAdapter;
    TypedArray descriptions;
    TypedArray adaDescriptions;
    TextView tvImageText;
    LoginButton loginButton;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private Cipher cipher;


    boolean isLoginEnabled;
    boolean design1Enabled;
    private TextView signInSignUpText;
    PageIndicator pageIndicator;
    private LinearLayout bottomLayout;
    int screenWidth = 0;
    int screenHeight = 0;
    private String[] fontNames = ResourceNames.Defaults.defaultFonts();
    private ViewGroup pagesContainer;
    private Drawable bottomImage = null;

    private LinearLayout bannerImageLayout;
    private boolean isSignInRefreshBannerEnabled;
    private boolean isZiplineEnabled;
    private String accountName;
    private boolean hasAccount;
    /**
     * Null until the first prompt, then replaced by each new prompt.
     */
    private FingerprintDialogFragment fingerprintDialog = null;
    /**
     * Elapsed-realtime millis of the last fingerprint prompt, 0 until the first one.
     */
    private long lastPromptTime = 0L;
    /**
     * Title and message of the prompt that asks before fingerprint sign-in is enabled.
     */
    int promptTitleRes = R.string.use_fingerprint_to_authenticate_key;
    int promptMessageRes = R.string.finger_print_enable_text;




	public final class WebPageClient extends WebViewClient {

		@Override
		public final boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every URL is loaded in this same WebView and true is returned, so links never open
			// in another app.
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

	public static class PromotionalFragment extends BaseFragment {
		private Drawable drawable;

		/**
		 * create is the only place the drawable is set; onCreateView shows whatever the field
		 * holds.
		 */
		public static PromotionalFragment create(Drawable drawable) {
			PromotionalFragment fragment = new PromotionalFragment();
			fragment.drawable = drawable;
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.promotional_layout, container, false);
			((ImageView) view.findViewById(R.id.promotional_picture)).setImageDrawable(drawable);
			return view;
		}
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
        // Integrity checks; any mismatch aborts start-up
        Context baseContext = getBaseContext();
        // With no base or application context, the check is skipped rather than failed. Each later
        // check repeats this lookup and the same rule.
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            ValueCheckResult result = IntegrityChecker.verifyContext(appContext, hashCode());
            int expected = result.expected();
            int actual = result.actual();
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
            ListCheckResult result = IntegrityChecker.verifyFiles(appContext, appContext.fileList().length);
            int expected = result.expected();
            if (result.actual() != expected) {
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

        // The base class is only set up after all five start-up checks have passed.
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        // All pixel sizes below are fractions of these full-display metrics, not of the layout or
        // any view.
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View stub = inflater.inflate(R.layout.activity_signin_signup, null, false);
        // Index 0 puts the inflated screen first among contentLayout's children, ahead of anything
        // the base class already added.
        contentLayout.addView(stub, 0);
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(
                    getResources().getColor(R.color.transparent_color)));
        }

        titleBar.setVisibility(View.VISIBLE);

        drawerLayout.setDrawerLockMode(0);
        // KeyguardManager and FingerprintManager lookups by class need API 23, so on older devices
        // both fields stay null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Get an instance of KeyguardManager and
            // FingerprintManager//
            keyguardManager =
                    getSystemService(KeyguardManager.class);
            fingerprintManager =
                    getSystemService(FingerprintManager.class);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The navigation bar is hidden. IMMERSIVE_STICKY lets a swipe show it briefly, and it
        // hides again without resetting these flags.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        FacebookSdk.addLoggingBehavior(LoggingBehavior.REQUESTS);

        // Whether the sign-in screen banner image is shown
        isSignInRefreshBannerEnabled = getResources().getBoolean(R.bool.is_sign_in_refresh_banner_image_enabled);
        isZiplineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);

        // Helpers below are resolved at runtime and invoked reflectively
        try {
            Object[] args = {this};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int first = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5;
            int second = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
            long realtime = SystemClock.elapsedRealtime();
            isLoginEnabled = (Boolean) ((Class<?>) ClassResolver.resolve(first, second,
                    (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1))))
                    .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Rethrowing the cause surfaces the helper's own exception, and only a failure with no
            // cause (for example a missing method) is rethrown as is. The same pattern follows
            // every reflective call below.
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

        facebookFrame = (FrameLayout) findViewById(R.id.facebookFrameLayout);
        ImageView facebookImage = (ImageView) findViewById(R.id.facebookImageView);
        emailFrame = (FrameLayout) findViewById(R.id.emailFrameLayout);
        fingerprintFrame = (FrameLayout) findViewById(R.id.fingerprintFrameLayout);
        ImageView emailImage = (ImageView) findViewById(R.id.emailImageView);
        ImageView fingerprintImage = (ImageView) findViewById(R.id.fingerprintImageView);

        loginButton = findViewById(R.id.login_button);
        bannerImageLayout = findViewById(R.id.bannerImageLayout);
        findViewById(R.id.wholeLayout);

        // Base units for every margin and size on this screen, truncated to int. For example, on
        // 1080x1920, height = (int) 17.088 = 17 and width = (int) 16.524 = 16.
        int height = (int) (screenHeight * 0.0089);
        int width = (int) (screenWidth * 0.0153);

        LinearLayout.LayoutParams signInSignUpLayoutParams = (LinearLayout.LayoutParams) signInSignUpText
                .getLayoutParams();
        // Top margin of six height units, e.g. 6 * 17 = 102 px.
        signInSignUpLayoutParams.setMargins(0, height * 6, 0, 0);
        signInSignUpText.setLayoutParams(signInSignUpLayoutParams);

        //Sign_In screen header banner image  start
        if (isSignInRefreshBannerEnabled) {

            bannerImageLayout.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams bannerImageParams = (LinearLayout.LayoutParams) bannerImageLayout.getLayoutParams();
            // The banner is eleven height units tall, e.g. 11 * 17 = 187 px.
            bannerImageParams.height = height * 11;
            bannerImageLayout.setLayoutParams(bannerImageParams);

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
            // GONE rather than INVISIBLE, so the banner takes no space and the content below moves
            // up.
            bannerImageLayout.setVisibility(View.GONE);
        }
        //Sign_In screen header banner image  end

        try {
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

        boolean isFacebookEnabled = getResources().getBoolean(
                R.bool.isFacebookSignInEnabled);

        if (isFacebookEnabled) {
            facebookFrame.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams facebookLayoutParams = (LinearLayout.LayoutParams) facebookFrame
                    .getLayoutParams();
            // width << 2 is 4 * width. Only the Facebook button gets this left margin, which
            // indents the first button in the row.
            facebookLayoutParams.setMargins(width << 2, height * 3, width * 6, height * 3);
            // Square frame of 12 width units holding a 9-unit icon, e.g. 192 px and 144 px when
            // width is 16.
            facebookLayoutParams.height = facebookLayoutParams.width = width * 12;
            facebookFrame.setLayoutParams(facebookLayoutParams);

            FrameLayout.LayoutParams facebookImageLayoutParams = (FrameLayout.LayoutParams) facebookImage
                    .getLayoutParams();
            facebookImageLayoutParams.height = facebookImageLayoutParams.width = width * 9;
            facebookImage.setLayoutParams(facebookImageLayoutParams);

            LinearLayout.LayoutParams emailLayoutParams = (LinearLayout.LayoutParams) emailFrame
                    .getLayoutParams();

            emailLayoutParams.setMargins(0, height * 3, width * 6, height * 3);
            emailLayoutParams.height = emailLayoutParams.width = width * 12;
            emailFrame.setLayoutParams(emailLayoutParams);

            FrameLayout.LayoutParams emailImageLayoutParams = (FrameLayout.LayoutParams) emailImage
                    .getLayoutParams();
            emailImageLayoutParams.height = emailImageLayoutParams.width = width * 9;
            emailImage.setLayoutParams(emailImageLayoutParams);
        } else {
            facebookFrame.setVisibility(View.GONE);
            LinearLayout.LayoutParams emailLayoutParams = (LinearLayout.LayoutParams) emailFrame
                    .getLayoutParams();

            // Without Facebook, email is the first button and has no left or right margin.
            emailLayoutParams.setMargins(0, height * 3, 0, height * 3);
            emailLayoutParams.width = emailLayoutParams.height = width * 12;
            emailFrame.setLayoutParams(emailLayoutParams);

            FrameLayout.LayoutParams emailImageLayoutParams = (FrameLayout.LayoutParams) emailImage
                    .getLayoutParams();
            emailImageLayoutParams.height = emailImageLayoutParams.width = width * 9;
            emailImage.setLayoutParams(emailImageLayoutParams);
        }

        // Fingerprint sizes are applied whether or not the frame is visible, with the same 12/9
        // width-unit squares as the other buttons.
        LinearLayout.LayoutParams fingerPrintLayoutParams = (LinearLayout.LayoutParams) fingerprintFrame
                .getLayoutParams();

        fingerPrintLayoutParams.setMargins(0, height * 3, width * 6, height * 3);
        fingerPrintLayoutParams.height = fingerPrintLayoutParams.width = width * 12;
        fingerprintFrame.setLayoutParams(fingerPrintLayoutParams);

        FrameLayout.LayoutParams fingerprintImageLayoutParams = (FrameLayout.LayoutParams) fingerprintImage
                .getLayoutParams();
        fingerprintImageLayoutParams.height = fingerprintImageLayoutParams.width = width * 9;
        fingerprintImage.setLayoutParams(fingerprintImageLayoutParams);

        descriptions = getResources().obtainTypedArray(
                R.array.launch_screen_description);
        adaDescriptions = getResources().obtainTypedArray(R.array.launch_screen_ada_description);

        tvImageText.setGravity(Gravity.CENTER);
        // Bottom padding is eight height units (height << 3), e.g. 8 * 17 = 136 px, against one
        // unit on top.
        tvImageText.setPadding(0, height, 0, (height) << 3);


        facebookFrame.setOnClickListener(this);
        emailFrame.setOnClickListener(this);
        fingerprintFrame.setOnClickListener(this);

        try {
            // These accessibility labels are fixed English strings, unlike the banner text, which
            // comes from resources.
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

        TypedArray swipeArray = getResources().obtainTypedArray(R.array.olo_signIn_signUp_swipeImages);

        pagerAdapter = new SignInPagerAdapter(getSupportFragmentManager(), swipeArray);
        // post() queues the runnable on the UI thread to run after onCreate returns, so it is
        // posted before setAdapter but runs after the adapter is in place.
        viewPager.post(new DelayedPageSwitch(this));
        viewPager.setAdapter(pagerAdapter);
        pageChangeListener = new PageChangeListener(this);
        viewPager.addOnPageChangeListener(pageChangeListener);
        pageIndicator = new PageIndicator(this);
        pageIndicator.setViewPager(viewPager);
        pageIndicator.setPadding(0, 0, 15, 0);
        pageIndicator.setFillColor(ColorHelper.getColor(this, R.color.primary_color));
        pageIndicator.setPageColor(ColorHelper.getColor(this, R.color.high_contrast_color));
        pageIndicator.setStrokeColor(0);

        // The indicator is only added when the swipe array does not hold exactly one image, and
        // that includes an empty array. With exactly one image, touches on the pager are consumed
        // so it cannot be swiped.
        if (swipeArray.length() != 1) {
            pagesContainer.addView(pageIndicator);
        } else {
            viewPager.setOnTouchListener(new ConsumeTouchListener());
        }

        // Bottom background image, falling back to the background colour
        try {
            // getIdentifier returns 0 when no such drawable exists, and getDrawable(0) then throws
            // NotFoundException. That sends control to the catch, which falls back to the plain
            // background colour.
            int id = getResources().getIdentifier("signin_signup_bottom_image", "drawable", getPackageName());
            bottomImage = getResources().getDrawable(id);
            bottomLayout.setBackground(bottomImage);
        } catch (Resources.NotFoundException e) {
            bottomLayout.setBackgroundColor(getResources().getColor(R.color.background_color));
        }

        TextRequestCallback pageCallback = new TextRequestCallback(this);
        // Appended to the pager's listeners, so listeners the pager already holds are kept.
        viewPager.addOnPageChangeListener(pageCallback);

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

        String fontName = getResources().getString(R.string.primary_font);
        AssetManager assetManager = getResources().getAssets();

        // An empty or null primary_font resource skips the custom typeface entirely, and views
        // keep their defaults.
        if (!TextUtils.isEmpty(fontName)) {
            // Any Exception here, including a missing font asset, is only logged, and start-up
            // continues with the default typeface. Errors are not caught here and still propagate.
            try {
                Object font;
                try {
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
                    // The typeface is only created when the resolved helper returned a non-null
                    // result for this asset name.
                    typeface = Typeface.createFromAsset(getAssets(), fontName);

                    baseContext = getBaseContext();
                    appContext = baseContext != null ? baseContext.getApplicationContext() : null;
                    if (appContext != null) {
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

        // applyFonts runs whether or not the custom typeface was loaded.
        applyFonts();
        viewPager.requestFocus();

        // The title is the app name and the sign-in text joined by one space.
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

    @Override
    public void onClick(final View v) {
        try {
            boolean connected;
            switch (v.getId()) {
                case R.id.facebookFrameLayout:
                    // This is set before the reflective calls, so it stays true even if a later
                    // step throws.
                    transitioning = true;

                    try {
                        ((Class<?>) ReflectionLoader.resolve(4 - MotionEvent.axisFromString(""), 47 - View.combineMeasuredStates(0, 0), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, getApplicationContext(), "from", "fromLogin");
                    } catch (Throwable e) {
                        // A reflective invoke wraps an exception thrown by the target method, and
                        // the real error is its cause. Rethrowing the cause lets the outer handler
                        // see that error rather than the wrapper. A Throwable with no cause, such
                        // as a missing method, is rethrown as it is.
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


                    // When connected, the tap is forwarded to connectButton. Otherwise the
                    // not_connected message is shown and no login starts.
                    if (connected) {
                        loginButton.performClick();
                    } else {
                        String dialogMessage = getResources().getString(R.string.not_connected);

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


                    try {
                        ((Class<?>) ReflectionLoader.resolve(5 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.indexOf("", '0', 0) + 48, (char) (Color.rgb(0, 0, 0) + 16777216))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, this, "SignInSignUp", "Email");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }


                    // hasAccount selects the email login screen, and without it the general login
                    // screen opens.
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
                    if (contactRecord != null) {
                        // A saved contact for an account other than accountName leads to no prompt
                        // at all. Only a matching user name goes on to the connectivity check.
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


                        // With no saved contact, the fingerprint flow starts in enable mode
                        // instead of login mode.
                        checkFingerprint("checkenable");
                    }
                    break;
                default:
                    break;
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, goes to rethrow. A failure in any step ends the
            // click handling after transitioning has already been set.
            throw rethrow(thrown);
        }
    }

    /**
     * Styles the page caption with the first font of fontNames whose asset loads. Each name is a
     * string resource holding a font asset; when none loads, the caption keeps its typeface.
     */
    private void applyFonts() {
        for (String name : fontNames) {
            int id = getResources().getIdentifier(name, "string", getPackageName());
            String asset = id == 0 ? null : getResources().getString(id);
            if (TextUtils.isEmpty(asset)) {
                continue;
            }
            try {
                tvImageText.setTypeface(Typeface.createFromAsset(getAssets(), asset));
                return;
            } catch (RuntimeException e) {
                // A missing asset leaves the next name to try.
            }
        }
    }

    /**
     * Shows or hides the fingerprint option and acts on it. When no finger is enrolled, "pop" logs
     * in straight from the saved credentials, and any other value offers to open settings. When
     * fingers are enrolled, "checkenable" asks before enabling, and any other value opens the
     * login prompt.
     */
    private void checkFingerprint(String value) {
        try {
            // A null manager or missing hardware hides the option, and nothing else in this method
            // runs.
            if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
                // Any permission result other than 0 hides the fingerprint option. The frame
                // becomes visible again only on a later call that passes this check.
                if (PermissionHelper.checkPermission(this, Manifest.permission.USE_FINGERPRINT) != 0) {
                    fingerprintFrame.setVisibility(View.GONE);

                } else {
                    fingerprintFrame.setVisibility(View.VISIBLE);

                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        // This happens when no fingerprints are registered.
                        if (!AlertDialogFragment.isShowing) {
                            // With no enrolled fingerprint, "pop" first dismisses the dialog held
                            // in the static field if it is showing. It then logs in with the saved
                            // contact's credentials, and no fingerprint prompt is involved.
                            if (value.equals("pop")) {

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
                                    clientDB1.loginWithCredentials(this, contactRecord.token);
                                }
                            } else {
                                String leftButtonText = getResources().getString(R.string.finger_add_atleast_one_finger);
                                String rightButtonText = getResources().getString(R.string.finger_print_settings_popup_button_text);
                                AlertDialogFragment.showWithActions(this, "", leftButtonText, "No", rightButtonText, AlertDialogFragment.ModelType.ALERTDELETE, new DialogButtonCallback() {
                                    @Override
                                    public final void onButtonClick(int id, Dialog dialog) {
                                        // Both buttons clear the shared dialogShowing flag, and
                                        // any other id leaves it untouched.
                                        if (id == R.id.confirm_yes_btn) {
                                            dialog.dismiss();
                                            AlertDialogFragment.isShowing = false;
                                        } else if (id == R.id.confirm_no_btn) {
                                            // The no button sends the user to the system security
                                            // settings.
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
                            fingerprintFrame.setEnabled(true);


                            try {
                                ((Class<?>) ReflectionLoader.resolve(5 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.getOffsetBefore("", 0) + 47, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("read", Context.class).invoke(null, this);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }


                            // "checkenable" asks with the stored title and message resources and
                            // purpose "beforeEnable". Any other value leads to the cipher-backed
                            // login dialog with purpose "forLogin".
                            if (value.equals("checkenable")) {
                                // Prompts are throttled to one per 1000 ms of elapsedRealtime,
                                // which keeps counting through deep sleep and ignores wall-clock
                                // changes. With a prompt at 5000 ms, a tap at 5600 ms returns
                                // early and one at 6200 ms goes through. Both branches share
                                // lastPromptTime, so an enable prompt also holds off a login
                                // prompt for a second.
                                if (SystemClock.elapsedRealtime() - lastPromptTime < 1000)
                                    return;
                                lastPromptTime = SystemClock.elapsedRealtime();

                                int title = promptTitleRes;
                                int message = promptMessageRes;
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

                                Cipher blankCipher = cipher;
                                Object obj;
                                try {
                                    obj = ((Class<?>) ReflectionLoader.resolve(4 - TextUtils.lastIndexOf("", '0', 0, 0), Color.argb(0, 0, 0, 0) + 47, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("read", Cipher.class, String.class).invoke(null, blankCipher, "key_not_invalidated");
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Only a true result from the key check replaces a dialog that is
                                // already showing and makes the new one non-cancelable. On false,
                                // the dialog keeps the default cancelable setting and the field
                                // simply takes the new instance.
                                if ((boolean) obj) {

                                    // A dialog counts as showing only when the fragment, its
                                    // Dialog and isShowing() all agree. Otherwise a fresh one is
                                    // shown without dismissing anything.
                                    if (fingerprintDialog == null || fingerprintDialog.getDialog() == null || !fingerprintDialog.getDialog().isShowing()) {
                                        fingerprintDialog = new FingerprintDialogFragment();
                                        // The CryptoObject wraps the same cipher checked just
                                        // above, so authentication applies to that cipher
                                        // instance.
                                        fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(blankCipher);
                                        fingerprintDialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
                                        fingerprintDialog.purpose = "forLogin";
                                        fingerprintDialog.callback = LoginActivity2.this;
                                        fingerprintDialog.setCancelable(false);
                                        fingerprintDialog.show(getFragmentManager(), "myFragment");
                                    } else {
                                        // The visible dialog is dismissed before its replacement
                                        // goes up under the same "myFragment" tag, so only one
                                        // login prompt is on screen.
                                        fingerprintDialog.dismiss();
                                        fingerprintDialog = new FingerprintDialogFragment();
                                        fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(blankCipher);
                                        fingerprintDialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
                                        fingerprintDialog.purpose = "forLogin";
                                        fingerprintDialog.callback = LoginActivity2.this;
                                        fingerprintDialog.setCancelable(false);
                                        fingerprintDialog.show(getFragmentManager(), "myFragment");
                                    }
                                } else {
                                    fingerprintDialog = new FingerprintDialogFragment();
                                    fingerprintDialog.cryptoObject = new FingerprintManager.CryptoObject(blankCipher);
                                    fingerprintDialog.stage = FingerprintDialogFragment.Stage.FINGERPRINT;
                                    fingerprintDialog.purpose = "forLogin";
                                    fingerprintDialog.callback = LoginActivity2.this;
                                    fingerprintDialog.show(getFragmentManager(), "myFragment");
                                }

                            }
                        }
                    }
                }
            } else {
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
				ApiSession session = ((ApiEndpoints) ((Class<?>) ClassResolver.resolve(5, 47, (char) 0))
						.getField("setMenu").get(null)).getSession();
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
		throw (T) thrown;
	}

	/**
	 * One page per sign-in swipe image. An image that cannot be loaded shows the first image
	 * instead.
	 */
	static final class SignInPagerAdapter extends FragmentStatePagerAdapter {
		private final TypedArray images;

		SignInPagerAdapter(FragmentManager manager, TypedArray images) {
			super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
			this.images = images;
		}

		@Override
		public Fragment getItem(int position) {
			try {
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
			return POSITION_NONE;
		}
	}

	final class KeyTask extends AsyncTask<Void, Void, java.lang.Object> {

		private LoginActivity2 activity;
		/**
		 * Static key shared by every instance; decode applies it to each byte.
		 */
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
				// Reversal and XOR happen in one pass: with three decoded bytes, output[0] is
				// input[2] ^ key and output[2] is input[0] ^ key. Empty input gives an empty
				// string.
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

	public final class LoginTask extends AsyncTask<String, Void, Object> {
		private String recordId;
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
				// When url matches neither of the first two entries, the array needs at least
				// three entries, or indexing throws.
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
					// Reflective invoke wraps the target's exception, so the cause is rethrown to
					// surface the original. With no cause, the reflection failure itself
					// propagates.
					Throwable cause = th.getCause();
					if (cause != null) {
						throw cause;
					}
					throw th;
				}

				// Returning here skips the progress dialog, but doInBackground still runs and
				// checks connectivity again on its own.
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

				// A finishing activity gets no dialog, since its window may no longer accept one.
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
					progressDialog = loadingDialog;
					// Not cancelable by back or outside touch, so it stays up until code dismisses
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
		 * Exceptions are returned as values rather than thrown. Errors and other non-Exception
		 * throwables are rethrown through rethrow.
		 */
		private java.lang.Object loadInBackground() {
			try {
				try {
					// When already cancelled, no request is made and null is returned.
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
				// Assigned last, so if client creation throws, the constructor throws and no task
				// is built.
				this.recordId = url;
			} catch (Throwable undeclared) {
				throw rethrow(undeclared);
			}
		}


		/**
		 * Runs on the UI thread once the login call ends. Any throwable from the steps below
		 * leaves through rethrow unchanged, including checked ones.
		 */
		@Override
		protected final void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);
				activity.loading = false;
				// The dialog is dismissed only while the activity is not destroyed, since a
				// destroyed activity no longer has a window to dismiss it from. When both flags
				// are set, the activity's own loading dialog is closed; otherwise the task's
				// progress dialog is.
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
						// A failed dismiss ends the whole callback, so no navigation or session
						// setup happens after it.
						return;
					}
				}
				// A failed login returns here with no message shown; only the not-connected case
				// below reports to the user.
				if ((result instanceof Exception)) {
					return;
				}
				boolean connected;
				try {
					Object[] args = { activity };
					// Each argument to resolve is built from platform calls instead of a literal.
					// For example, TextUtils.indexOf("", '0') is -1 on an empty string, so the
					// first argument is 5. Changing any of these calls changes which class is
					// resolved.
					connected = (Boolean) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", '0') + 6,
							ExpandableListView.getPackedPositionGroup(0L) + 47, (char) TextUtils.indexOf("", "", 0, 0)))
							.getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
				} catch (Throwable e) {
					// Reflective invoke wraps what the target threw, so the cause is rethrown to
					// surface the real exception rather than the wrapper.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				if (connected) {
					// From here on, result must be a non-null OrderRequest. Any other value fails
					// on the cast or on reading token and leaves through the outer catch.
					activity.orderRequest = ((OrderRequest) result);
					RecordData record = new RecordData();

					record.token = activity.orderRequest.token;

					record.recordId = recordId;
					((ApiEndpoints) ((Class<?>) ClassResolver.resolve(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
							(ViewConfiguration.getMinimumFlingVelocity() >> 16) + 47,
							(char) ExpandableListView.getPackedPositionGroup(0L))).getField("setMenu").get(null))
							.afterSignIn(activity);

					Resources resources = activity.getResources();
					activity.webView = new WebView(activity.getApplicationContext());
					activity.extras = new Bundle();
					if ((resources.getBoolean(R.bool.is_third_party_sso_enabled))
							&& (!ClientRegistry.getInstance().providers.isEmpty())) {
						for (SsoProvider pageRecord : ClientRegistry.getInstance().providers) {
							// A non-empty displayName is preferred over name when building the
							// cache key, so two records with the same provider, account and
							// effective name share one entry.
							String name = !TextUtils.isEmpty(pageRecord.displayName) ? pageRecord.displayName : pageRecord.name;
							ClientRegistry cache = ClientRegistry.getInstance();
							ResultCode state = ResultCode.PROGRESS;
							cache.statuses.put(ClientRegistry.key(pageRecord.type, pageRecord.clientId, name), ClientRegistry.inProgress());
						}
						// This loop walks pendingRecords, not records, and starts one task per
						// pending record even when records was empty.
						for (SsoProvider pageRecord : ClientRegistry.getInstance().pendingProviders) {
							activity.new ThirdPartySsoTask(pageRecord.type, pageRecord.clientId, pageRecord.displayName).execute(new Void[0]);
						}

					}
					// The follow-up tasks start only if this task was not cancelled.
					if ((resources.getBoolean(R.bool.is_olo_configuration_enabled)) && (!isCancelled())) {
						activity.new OloConfigTask(true).execute(new Void[0]);
					}
					if ((resources.getBoolean(R.bool.is_sso_configured)) && (!isCancelled())) {
						activity.new SsoTask(record).execute(new Void[0]);
					}
					// An incomplete order request sends the user to FormActivity and skips all
					// preference writes and the HomeActivity launch below.
					if ((activity.orderRequest != null) && (!activity.orderRequest.complete)) {
						Intent intent = new Intent(activity, FormActivity.class);
						intent.putExtra("from_signin", true);
						activity.startActivity(intent);
					} else {

						try {
							// The three calls below differ only in the key and pass null as the
							// third value, for each of the three card and check-in keys.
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

						if ((activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable)) || (activity.getResources().getBoolean(R.bool.is_design1_enabled))) {
							// These flags are written only when the drawer or design1 layout is
							// enabled.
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
							if (!activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
								// HomeActivity is started through an action string built from the
								// package name, not an explicit class.
								Intent intent = new Intent(activity.getPackageName() + ".HomeActivity");
								intent.putExtra("IsNeedToClearAdapterObject", true);
								intent.putExtra("clearStoreInfoCountDown", true);
								activity.startActivity(intent);

								// The login screen closes only when OLO configuration is off;
								// otherwise it stays open after login.
								activity.finish();
							}

						}

					}

				} else {

					// Reached when the connectivity check returns false; the message is passed
					// with true as the third argument.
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
				if (!isOnline()) {
					showMessage(getResources().getString(R.string.not_connected), true);
					cancel(true);
					return;
				}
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
			String url = provider == null ? null
					: !TextUtils.isEmpty(provider.urlTemplate) ? provider.urlTemplate : provider.defaultUrl;
			if (!(result instanceof JSONObject) || url == null) {
				registry.statuses.put(key, ResultCode.FAILURE);
				return;
			}
			try {
				url = url.replaceAll("(?i)XXX", ((JSONObject) result).getString("authorizationGrant"));
			} catch (JSONException e) {
				registry.statuses.put(key, ResultCode.FAILURE);
				return;
			}
			ClientSession session = new ClientSession(clientId, url);
			registry.sessions.put(url, session);
			registry.sessionResults.put(session, ResultCode.PROGRESS);
			registry.statuses.put(key, ResultCode.SUCCESS);
			webView = new WebView(getApplicationContext());
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setDomStorageEnabled(true);
			webView.setWebViewClient(new WebPageClient());
			webView.loadUrl(url);
		}
	}

	/**
	 * Gets the online-ordering site ready after sign-in: authorizes the app's client and opens the
	 * ordering URL (the logged-in one when loggedIn is set) with the grant in place of "XXX" in a
	 * WebView, so the site holds the session when the user gets there.
	 */
	final class OloConfigTask extends AsyncTask<Void, Void, Object> {
		private final boolean loggedIn;

		OloConfigTask(boolean loggedIn) {
			this.loggedIn = loggedIn;
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				if (!isOnline()) {
					showMessage(getResources().getString(R.string.not_connected), true);
					cancel(true);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		@Override
		protected Object doInBackground(Void... params) {
			try {
				return apiEndpoints().requestAuthorization(getApplicationContext(), "", "");
			} catch (Exception e) {
				return e;
			}
		}

		@Override
		protected void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);
				if (result instanceof ApiException) {
					showMessage(((ApiException) result).getMessage(), false);
					return;
				}
				if (!(result instanceof JSONObject)) {
					return;
				}
				String url = getResources().getString(loggedIn ? R.string.olo_loggedin_url : R.string.olo_non_loggedin_url);
				url = url.replaceAll("(?i)XXX", ((JSONObject) result).optString("authorizationGrant"));
				webView = new WebView(getApplicationContext());
				webView.getSettings().setJavaScriptEnabled(true);
				webView.getSettings().setDomStorageEnabled(true);
				webView.setWebViewClient(new WebPageClient());
				webView.loadUrl(url);
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}
	}

	/**
	 * Runs the SSO authorization for the signed-in user with the card template of the selected
	 * server and the "account_read user_read" scope. Failures are swallowed; it returns null.
	 */
	final class SsoTask extends AsyncTask<Void, Void, Object> {
		private final RecordData recordData;
		private String templateCode;
		private static final byte KEY = (byte) 151;

		SsoTask(RecordData recordData) {
			this.recordData = recordData;
		}

		@Override
		protected void onPreExecute() {
			try {
				super.onPreExecute();
				if (!isOnline()) {
					showMessage(getResources().getString(R.string.not_connected), true);
					cancel(true);
					return;
				}
				// The server picked in settings selects the card template at the same index.
				String host = PreferenceManager.getDefaultSharedPreferences(LoginActivity2.this)
						.getString("server_key", "https://api.loyalty.example/rest/");
				String[] templateCodes = getResources().getStringArray(R.array.card_template_code);
				String[] serverUrls = getResources().getStringArray(R.array.server_url);
				for (int i = 0; i < serverUrls.length && i < templateCodes.length; i++) {
					if (host.equals(serverUrls[i])) {
						templateCode = templateCodes[i];
						break;
					}
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		@Override
		protected Object doInBackground(Void... params) {
			if (isCancelled()) {
				return null;
			}
			try {
				apiEndpoints().authorize(LoginActivity2.this, templateCode, recordData,
						decodeSecret("").intern(), decodeSecret("").intern(), "account_read user_read");
			} catch (Exception e) {
				// The authorization result is kept by the API client; failures end here.
			}
			return null;
		}

		// Base64-decodes the input, then reverses the bytes and XORs each one with the key.
		private String decodeSecret(String encoded) {
			byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
			byte[] out = new byte[bytes.length];
			for (int i = 0; i < bytes.length; i++) {
				out[i] = (byte) (bytes[bytes.length - i - 1] ^ KEY);
			}
			return new String(out, StandardCharsets.UTF_8);
		}
	}

}
