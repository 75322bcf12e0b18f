package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import lombok.SneakyThrows;

/**
 * Sign-in/sign-up screen: a swipeable image pager with a page indicator, plus login buttons for
 * email, Facebook and fingerprint, all sized from the screen dimensions.
 */
public class OrderActivity extends BaseActivity implements View.OnClickListener, FingerprintDialogFragment.Listener {

    private FrameLayout fingerprintFrame;
    private FrameLayout facebookFrame;
    private FrameLayout emailFrame;

    SwipePager viewPager;
    PageChangeListener pageChangeListener;
    private SignInPagerAdapter pagerAdapter;
    Typeface typeface;
    TypedArray descriptions;
    TypedArray adaDescriptions;
    TextView tvImageText;
    LoginButtonView loginButton;
    WebView webView;
    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;
    private Cipher cipher;
    Dialog dialog;

    enum PostType {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

    boolean isLoginEnabled;
    boolean design1Enabled;
    private TextView signInSignUpText;
    PageIndicator2 pageIndicator;
    private LinearLayout bottomLayout;
    int screenWidth = 0;
    int screenHeight = 0;
    private String[] fontNames = ResourceNames.Defaults.defaultFonts();
    private ViewGroup pagesContainer;
    private Drawable bottomImage = null;

    private LinearLayout bannerImageLayout;
    private boolean isSignInRefreshBannerEnabled;
    private boolean isZiplineEnabled;

    public static class PromotionalFragment extends BaseFragment {
        private Drawable picture;

        /**
         * The drawable is kept in a field rather than an arguments Bundle, so a fragment recreated
         * by the system has a null picture and its ImageView shows nothing.
         */
        public static PromotionalFragment newInstance(Drawable picture) {
            PromotionalFragment fragment = new PromotionalFragment();
            fragment.picture = picture;
            return fragment;
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
            View view = inflater.inflate(R.layout.promotional_layout, group, false);
            ((ImageView) view.findViewById(R.id.promotional_picture)).setImageDrawable(picture);
            return view;
        }
    }

    @Override
    @SneakyThrows
    public void onCreate(Bundle savedInstanceState) {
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
        // Index 0 puts the inflated screen first among rootLayout's children, ahead of anything
        // the base class already added.
        rootLayout.addView(stub, 0);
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

        Tracker.track(EventNames.REQUESTS);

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
            dialog = (Dialog) ((Class<?>) ClassResolver.resolve(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    47 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.getCapsMode("", 0, 0)))
                    .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        viewPager = (SwipePager) findViewById(R.id.pager);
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

        // && binds tighter than ||, so this reads (isZiplineEnabled || (overlayMode &&
        // !hasExpandDescription)) && API >= 23. When it is false, the fingerprint frame keeps the
        // visibility set in the layout.
        if ((isZiplineEnabled || overlayMode && !hasExpandDescription)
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

        pagerAdapter = new SignInPagerAdapter(getSignInViews(), swipeArray);
        // post() queues the runnable on the UI thread to run after onCreate returns, so it is
        // posted before setAdapter but runs after the adapter is in place.
        viewPager.post(new DelayedPageSwitch(this));
        viewPager.setAdapter(pagerAdapter);
        pageChangeListener = new PageChangeListener(this);
        pageIndicator = new PageIndicator2(this);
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
        // The list is created lazily and appended to, so listeners the pager already holds are
        // kept.
        if (viewPager.onPageChangeListeners == null) {
            viewPager.onPageChangeListeners = new ArrayList<>();
        }
        viewPager.onPageChangeListeners.add(pageCallback);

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
    }
}
