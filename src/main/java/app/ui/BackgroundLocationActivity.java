/*
 * Shows a notice screen with a heading, description, header image and continue button, then sends
 * the user to a follow-on activity when the button is tapped. onCreate first compares expected and
 * actual values from IntegrityChecker and throws IntegrityException on any mismatch. It then
 * inflates the layout, goes full screen, and reads feature flags from boolean resources and from
 * classes returned by ReflectionLoader. After that it sizes the views from the screen dimensions
 * and applies optional fonts. The flags stored in fields during onCreate are read later by onClick
 * to choose the destination, so a click relies on onCreate having finished. onResume and onPause
 * each run one more comparison before calling super.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own click listener, but registers only on continueButton, so onClick receives just
 * that view's clicks.
 */
public class BackgroundLocationActivity extends Activity implements View.OnClickListener {

    private TextView continueButton;
    /**
     * Read reflectively under the key from_push_notification in onCreate; in onClick it picks
     * HomeActivity2 over MenuActivity on one branch.
     */
    private boolean fromPushNotification;
    private ImageView headerImage;
    private TextView headingTextView;
    private TextView descriptionTextView;
    /**
     * Filled once in onCreate by getScreenSize; used there to derive the button height and the
     * text margins.
     */
    private int screenHeight;
    private int screenWidth;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    /**
     * Stays false unless both the reflective setMenu field reads and MenuConfig.isEnabled succeed
     * in onCreate; it is the first test in onClick's routing.
     */
    private boolean isOloEnabled = false;
    private boolean isTakeoutDrawerEnabled;
    private boolean isSigninRefreshEnabled;
    private boolean isDesign1Enabled;
    /**
     * Overwritten in onCreate from R.bool.is_zipline_enabled, so the initializer only matters
     * before onCreate runs.
     */
    private boolean isZiplineEnabled = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole body sits in a catch-all that rethrows through sneakyThrow, so checked
        // exceptions from reflection leave onCreate without being declared.
        try {
            // Each check below is skipped when there is no base or application context; otherwise
            // a mismatch throws before super.onCreate runs, so no layout is ever shown.
            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                IntegrityResult result = IntegrityChecker.verify(getBaseContext().getApplicationContext(), hashCode());
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    ErrorInfo errorInfo = new ErrorInfo(actual, expected, 128);
                    throw new IntegrityException("-1864479128");
                }
            }
            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                IntegrityResult result = IntegrityChecker.check(getBaseContext().getApplicationContext(), -1864479128);
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    ErrorInfo errorInfo = new ErrorInfo(actual, expected, 512);
                    throw new IntegrityException("-1864479128");
                }
            }

            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                IntegrityResult result = IntegrityChecker.check(getBaseContext().getApplicationContext(), -1864479128);
                int expected = result.getExpected();
                int actual = result.getActual();
                if (actual != expected) {
                    ErrorInfo errorInfo = new ErrorInfo(actual, expected, 512);
                    throw new IntegrityException("-1864479128");
                }

            }

            if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                // fileList returns the names of the application's private files, and that count is
                // what scanFiles receives as its second argument.
                int listSize = getBaseContext().getApplicationContext().fileList().length;
                FileScanResult fileScanResult = IntegrityChecker.scanFiles(getBaseContext().getApplicationContext(), listSize);
                int expectedCount = fileScanResult.getExpectedCount();
                int actualCount = fileScanResult.getActualCount();
                if (actualCount != expectedCount) {
                    List<String> messages = new ArrayList<>();
                    String fileList = "";
                    if (fileScanResult.getFiles() != null) {

                        // Joins the names with ", " and adds no separator after the last one, so
                        // the files a and b give "(a, b)"; a null list gives "()".
                        for (Iterator<String> it = fileScanResult.getFiles().iterator(); it.hasNext(); ) {
                            fileList += it.next();
                            if (it.hasNext()) {
                                fileList += ", ";
                            }
                        }
                    }
                    messages.add("(" + fileList + ")");
                    fileList = "";
                    if (fileScanResult.getFolders() != null) {

                        for (Iterator<String> it = fileScanResult.getFolders().iterator(); it.hasNext(); ) {
                            fileList += it.next();
                            if (it.hasNext()) {
                                fileList += ", ";
                            }
                        }
                    }
                    messages.add("(" + fileList + ")");
                    throw new IntegrityException("-1864479128");
                }
            }
        
        // Reached only once every comparison above has matched.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background_location_screen_design1);
        if(getActionBar()!=null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // IMMERSIVE_STICKY lets a swipe bring the navigation bar back briefly, after which it
        // hides again on its own.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // Helper classes are resolved at runtime and their methods are called reflectively
        try {
            // These three platform readings are turned into signs, -1, 0 or 1, by the comparisons
            // below, and those signs form the three arguments to ReflectionLoader.load.
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ((Class<?>) ReflectionLoader.load(
                    5 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)
            )).getMethod("write", Context.class, String.class, Boolean.class)
                    .invoke(null, this, "BackgroundScreenDisable", Boolean.TRUE);
        } catch (Throwable e) {
            // Method.invoke wraps an exception from the target in InvocationTargetException, so
            // the cause is rethrown when present; failures that have no cause, such as a missing
            // method, are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }

        // The setMenu field is read twice, through two separately computed load calls. Because &&
        // short-circuits, the cast to MenuConfig and isEnabled run only when the first read is
        // non-null.
        isOloEnabled = ((Class<?>) ReflectionLoader.load(TextUtils.indexOf("", '0') + 6,
                47 - (ViewConfiguration.getScrollBarSize() >> 8),
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setMenu").get(null) != null
                && ((MenuConfig) ((Class<?>) ReflectionLoader.load(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                46 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) (ViewConfiguration.getEdgeSlop() >> 16))).getField("setMenu").get(null)).isEnabled();
        getResources().getBoolean(R.bool.is_bottombar_button_enabled);
        isSigninRefreshEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
        isTakeoutDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        getResources().getBoolean(R.bool.is_open_dining_enabled);
        isZiplineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);

        try {
            // The invoked write returns an Object that is cast to Boolean and unboxed, so a null
            // result throws NullPointerException. That exception has no cause and is rethrown from
            // the catch below.
            fromPushNotification = (Boolean) ((Class<?>) ReflectionLoader.load(AndroidCharacter.getMirror('0') - 43,
                    Gravity.getAbsoluteGravity(0, 0) + 47,
                    (char) Color.green(0)
            )).getMethod("write", Context.class, String.class)
                    .invoke(null, this, "from_push_notification");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        getResources().getBoolean(R.bool.is_google_analytics_enabled);
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
            // Unlike the other checks, this one wraps the application context in AppContextHolder
            // and passes 0; a mismatch throws before any view is looked up.
            BasketCheck basketCheck = IntegrityChecker.checkBasket(new AppContextHolder(getBaseContext().getApplicationContext()), 0);
            int expected = basketCheck.getExpected();
            int actual = basketCheck.getActual();
            if (actual != expected) {
                List<String> messages = new ArrayList<>();
                messages.add(basketCheck.getMessage());
                throw new IntegrityException("-1016677842");
            }

        }

        Display display = this.getWindowManager().getDefaultDisplay();
        // On a 1080 by 1920 px display this gives screenWidth 1080 and screenHeight 1920.
        Point screenSize = getScreenSize(display);
        screenWidth = screenSize.x;
        screenHeight = screenSize.y;

        // The casts truncate: 1920 * 0.06 = 115.2 gives a button height of 115, and 1080 * 0.03 =
        // 32.4 gives a margin of 32.
        int height = (int) (screenHeight * 0.06);
        int verticalPadding = (int) (screenWidth * 0.03);
        continueButton = (TextView) findViewById(R.id.continueTextView);
        // The cast requires continueTextView to sit directly in a RelativeLayout; any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        params.height = height;
        continueButton.setLayoutParams(params);

        headingTextView = (TextView) findViewById(R.id.screenNameTextView);
        descriptionTextView = (TextView) findViewById(R.id.descriptionTextView);
        headingTextView.setText(getResources().getString(R.string.is_background_screen_heading));
        headerImage = findViewById(R.id.headerImage);

        // The heading gets only a bottom margin and the description only a top margin, so the gap
        // between them is twice verticalPadding, for example 64 px on a 1080 px wide screen.
        LinearLayout.LayoutParams headingTextViewParams = (LinearLayout.LayoutParams) headingTextView.getLayoutParams();
        headingTextViewParams.setMargins(0,0,0,verticalPadding);
        headingTextView.setLayoutParams(headingTextViewParams);

        LinearLayout.LayoutParams descriptionTextViewParams = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
        descriptionTextViewParams.setMargins(0,verticalPadding,0,0);
        descriptionTextView.setLayoutParams(descriptionTextViewParams);

        descriptionTextView.setText(getResources().getString(R.string.is_background_screen_description));
        // Only this view gets a listener, so onClick's id check passes only for the continue
        // button.
        continueButton.setOnClickListener(this);
        String continueText = getResources().getString(R.string.is_background_screen_continue_button);
        try {
            // The same view, its text, the string "button" and false are handed reflectively to
            // the static IconCompatParcelizer of the loaded class; the heading, description and
            // image calls that follow pass "" instead of "button".
            float complexToFloat = TypedValue.complexToFloat(0);
            ((Class<?>) ReflectionLoader.load(4 - MotionEvent.axisFromString(""),
                    47 - (KeyEvent.getMaxKeyCode() >> 16),
                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
            )).getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, continueButton, continueText, "button", false);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        String headingText = getResources().getString(R.string.is_background_screen_heading);
        try {
            ((Class<?>) ReflectionLoader.load(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    TextUtils.lastIndexOf("", '0') + 48,
                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)
            )).getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, headingTextView, headingText, "", false);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        String descriptionText = getResources().getString(R.string.is_background_screen_description);
        try {
            long uptimeMillis = SystemClock.uptimeMillis();
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            ((Class<?>) ReflectionLoader.load(5 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                    (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))
            )).getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, descriptionTextView, descriptionText, "", false);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        // The image has no visible text, so this string is the only text handed to
        // IconCompatParcelizer for headerImage.
        String imageText = getResources().getString(R.string.is_background_screen_ADA_Image);
        try {
            float complexToFloat = TypedValue.complexToFloat(0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            ((Class<?>) ReflectionLoader.load((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5,
                    (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)
            )).getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                    .invoke(null, headerImage, imageText, "", false);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
        String fontName = getResources().getString(R.string.primary_font);
        AssetManager assetManager = getResources().getAssets();
        // With an empty font name the block is skipped, and the button and heading keep the
        // layout's default typeface.
        if (!TextUtils.isEmpty(fontName)) {
            try{
                Object typeface;
                try {
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    // The reflective result is only tested against null; the Typeface actually
                    // applied is built separately by createFromAsset below.
                    typeface = ((Class<?>) ReflectionLoader.load(
                            4 - (ViewConfiguration.getScrollBarSize() >> 8),
                            quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1,
                            (char) ((20 + android.os.Process.getThreadPriority(0)) >> 6)
                    )).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, assetManager, fontName);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (typeface != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), fontName);
                    continueButton.setTypeface(primaryTypeface);
                    headingTextView.setTypeface(primaryTypeface);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        // Follows the same steps as the primary font, but the result goes only to
        // descriptionTextView.
        String secondryFontName = getResources().getString(R.string.secondary_font);
        AssetManager assetManager1 = getResources().getAssets();
        if (!TextUtils.isEmpty(secondryFontName)) {
            try{
                Object typeface;
                try {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    typeface = ((Class<?>) ReflectionLoader.load(
                            5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            View.MeasureSpec.makeMeasureSpec(0, 0),
                            (char) (MotionEvent.axisFromString("") + 1)
                    )).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class)
                            .invoke(null, assetManager1, secondryFontName);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (typeface != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondryFontName);
                    descriptionTextView.setTypeface(secondaryTypeface);
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        } catch (Throwable undeclared) {
            // Declaring a RuntimeException return lets this line be written as a throw, so the
            // compiler treats the end of onCreate as unreachable.
            throw sneakyThrow(undeclared);
        }
    }


    /**
     * Returns the display size in pixels from getSize; on a platform without that method the
     * NoSuchMethodError is caught and the older getWidth and getHeight fill the point.
     */
    @SuppressWarnings("deprecation")
    private static Point getScreenSize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError error) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    @Override
    public void onClick(View v) {
        try {
            // Clicks from any other view fall through and do nothing.
            if (v.getId() == R.id.continueTextView) {
                    if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
                        // Runs on every tap of the continue button, before any routing; a mismatch
                        // throws and no activity is started.
                        IntegrityResult result = IntegrityChecker.check(getBaseContext().getApplicationContext(), -1125911070);
                        int expected = result.getExpected();
                        int actual = result.getActual();
                        if (actual != expected) {
                            ErrorInfo errorInfo = new ErrorInfo(actual, expected, 512);
                            throw new IntegrityException("-1125911070");
                        }
                    }
                    // With isOloEnabled true and R.bool.is_olo_configuration_enabled also true,
                    // none of the inner branches run, so the tap neither starts an activity nor
                    // finishes this one.
                    if (isOloEnabled) {
                        if (!getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {
                            if (getResources().getBoolean(R.bool.boudin) || getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                                Intent intent;
                                // Any one of the three flags sends control to the reflective write
                                // taking this Activity, and the screen then finishes; no Intent is
                                // built on this path.
                                if (isTakeoutDrawerEnabled || isDesign1Enabled || isZiplineEnabled) {
                                    try {
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        ((Class<?>) ReflectionLoader.load(
                                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4,
                                                46 - MotionEvent.axisFromString(""),
                                                (char) TextUtils.getOffsetBefore("", 0)
                                        )).getMethod("write", Activity.class).invoke(null, this);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    finish();
                                } else if (fromPushNotification) {
                                    intent = new Intent(this, HomeActivity2.class);
                                    startActivity(intent);
                                    // The value read in onCreate under from_push_notification is
                                    // written back as FALSE after HomeActivity2 is started.
                                    try {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        ((Class<?>) ReflectionLoader.load(Gravity.getAbsoluteGravity(0, 0) + 5,
                                                (ViewConfiguration.getTouchSlop() >> 8) + 47,
                                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))
                                        )).getMethod("write", Context.class, String.class, Boolean.class)
                                                .invoke(null, this, "from_push_notification", Boolean.FALSE);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    finish();
                                } else {
                                    intent = new Intent(this, MenuActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                // Reached when isOloEnabled is true and neither the boudin nor the
                                // home-screen resource is set.
                                startActivity(new Intent(this, HomeActivity2.class));
                                finish();
                            }
                        }
                    } else if (isZiplineEnabled || (isDesign1Enabled && !isSigninRefreshEnabled)) {
                        Intent intent = new Intent(this, LoginActivity2.class);
                        startActivity(intent);
                        finish();
                    } else if (isSigninRefreshEnabled) {
                        Intent intent = new Intent(this, SigninActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        // Fallback when none of the zipline, design1 or sign-in refresh flags
                        // apply; like every route above, it finishes this activity so Back does
                        // not return to it.
                        Intent intent = new Intent(this, LandingActivity.class);
                        startActivity(intent);
                        finish();
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    /**
     * Only delegates to super; every context null check in this class calls this override.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    protected void onResume() {
        // The comparison runs before super.onResume, so a mismatch throws before the framework's
        // own resume handling.
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
            IntegrityResult result = IntegrityChecker.checkResume(getBaseContext().getApplicationContext(), 0);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                ErrorInfo errorInfo = new ErrorInfo(actual, expected, 4);
                throw new IntegrityException("902961035");
            }
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Unlike onResume, this goes through IntegrityChecker.check with its own constant, and it
        // likewise throws before super.onPause.
        if (getBaseContext() != null && getBaseContext().getApplicationContext() != null) {
            IntegrityResult result = IntegrityChecker.check(getBaseContext().getApplicationContext(), 1384399102);
            int expected = result.getExpected();
            int actual = result.getActual();
            if (actual != expected) {
                ErrorInfo errorInfo = new ErrorInfo(actual, expected, 512);
                throw new IntegrityException("1384399102");
            }
        }
        super.onPause();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at runtime and the original
        // throwable propagates unchanged, including checked exceptions.
        throw (T) thrown;
    }
}
