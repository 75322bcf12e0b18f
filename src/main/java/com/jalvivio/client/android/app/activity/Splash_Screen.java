/*
 * Runs the launch screen: it checks the app's integrity, resets a set of stored keys and flags,
 * and then decides which screen the user sees next. onCreate runs the SlotCache checks, copies
 * configuration booleans into fields, stores reset values through static methods found by
 * reflection, and posts a delayed Runnable that starts SessionCheckTask. SessionCheckTask asks the
 * shared ApiService whether the user is logged in. A logged-in user goes on through
 * AccountLoadTask, which can start LoginCheckTask, RegistrationTask and ClientCredentialsTask;
 * anyone else is sent straight to a login or home screen. The tasks share the activity's flag
 * fields, loadingDialog, progressDialog and webView, and the routing branches start another
 * activity and finish this one.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.CardDatabase;
import app.ui.SenderIdResolver;
import app.ui.FlyBuyOrderStore;
import app.ui.JsonParser;
import app.ui.ReflectionLoader;
import app.ui.SlotCache;
import app.ui.ConfigHolder;
import app.ui.InvalidStateException;
import app.ui.FileListResult;
import app.ui.CheckResult2;
import app.ui.VersionInfo;
import app.ui.OrderRequest;
import app.ui.RecordData;
import app.ui.ApiService;
import app.ui.ErrorCodeException;
import app.ui.BackgroundLocationActivity;
import app.ui.ProfileActivity;
import app.ui.BaseActivity2;
import app.ui.HomeActivity2;
import app.ui.LoginHelper;
import app.ui.ContextHelper;
import app.ui.LoginActivity2;
import app.ui.HomeActivity5;
import app.ui.WebViewCache;
import app.ui.PageRecord;
import app.ui.CacheKey;

import org.json.JSONException;
import org.json.JSONObject;

public class Splash_Screen extends Activity {

    /**
     * Root layout of the splashscreen layout, looked up once in onCreate. Its background is
     * replaced with plain white when order_takeout_white_background_enable is set.
     */
    private RelativeLayout splashLayout;
    Bundle extras;
    ProgressDialog progressDialog;
    /**
     * Copied from is_zipline_enabled. The routing in SessionCheckTask and AccountLoadTask tests it
     * first, so when it is true those paths open LoginActivity2 whatever design1Enabled and
     * signinRefreshEnabled hold.
     */
    private boolean ziplineEnabled;
    /**
     * reflectionFlag holds the Boolean returned by a reflective call near the end of onCreate.
     * design1Enabled is read from is_design1_enabled. reflectionFlag and design1Flag together
     * decide which dialog the tasks dismiss.
     */
    boolean reflectionFlag, design1Enabled;
    /**
     * When true and the zipline and design1 conditions do not apply, unauthenticated users are
     * routed to LoginHelper instead of HomeActivity5.
     */
    boolean signinRefreshEnabled;
    /**
     * Read from order_takeout_navigation_drawer_enable. Together with openDiningEnabled it gates
     * the basket resets in onCreate, and it also takes part in the post-login routing.
     */
    boolean takeoutNavigationEnabled;
    /**
     * Copied once in onCreate from the from_push_notification key. The post-login routing reads it
     * to open ProfileActivity, and then stores false under the same key so the next launch does
     * not repeat it.
     */
    boolean fromPushNotification;
    /**
     * Holds the HomeActivity5 intent that a routing branch starts.
     */
    Intent pendingIntent;
    private boolean analyticsEnabled;
    /**
     * Reads the same resource as design1Enabled but is assigned after the session Runnable is
     * posted. The task callbacks read this copy together with reflectionFlag to pick the dialog to
     * dismiss.
     */
    boolean design1Flag;
    /**
     * Dialog returned by a reflective factory in onCreate. Tasks dismiss it without a null check
     * whenever design1Flag and reflectionFlag are both true, so in that case the factory must
     * return a non-null Dialog.
     */
    Dialog loadingDialog;
    /**
     * Assigned only by inlineLoadWebView. LoginCheckTask.onPostExecute calls loadUrl on it without
     * a null check, so inlineLoadWebView must have run before that callback.
     */
    WebView webView;
    /**
     * Created with the no-argument Handler constructor while the activity is built on the main
     * thread, so it is bound to the main Looper and its Runnables run on the UI thread.
     */
    private final Handler sessionHandler = new Handler();
    /**
     * A non-null value means the delayed session check has not run yet. The Runnable clears the
     * field as its first step, and onPause and onResume use that to decide whether to remove or
     * re-post it.
     */
    private Runnable sessionCheckRunnable;

    /**
     * Cleared to false each time inlineLoadWebView builds a new WebView.
     */
    boolean webLoginPending = false;
    /**
     * Read from is_open_dining_enabled. Either this or takeoutNavigationEnabled turns on the
     * basket and store resets in onCreate.
     */
    private boolean openDiningEnabled = false;
    /**
     * Computed in onCreate from the location permissions. Each routing path checks it before
     * choosing a screen, and it can divert the user to BackgroundLocationActivity.
     */
    boolean locationPermissionMissing = false;

    /**
     * This override and the three after it only delegate to Activity, so context and resource
     * lookups behave as the platform defaults do.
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


    /**
     * The three SlotCache checks run before super.onCreate, so a mismatch throws before the
     * activity is set up and before any layout is shown. After the layout is set, the method
     * resets stored keys, copies resource flags, schedules the session check and fetches the
     * loading dialog. The outer catch passes every Throwable, checked ones included, through
     * rethrow, so they leave onCreate even though its signature declares none.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // A null base context means the activity is not attached. In that case the check is
            // skipped instead of failing, and the same pattern guards the next two checks.
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // SlotCache.write receives this instance's hashCode and returns an expected/actual
                // pair, and only equal values pass. On a mismatch a ConfigHolder is built from the
                // pair with the tag 128, and InvalidStateException stops startup.
                VersionInfo result = SlotCache.write(applicationContext, hashCode());
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 128);
                    throw new InvalidStateException("378075192");
                }
            }
            Context packageBaseContext = getBaseContext();
            Context packageContext;
            if (packageBaseContext != null) {
                packageContext = packageBaseContext.getApplicationContext();
            } else {
                packageContext = null;
            }
            if (packageContext != null) {
                // Same comparison as above, but the input is a fixed constant and the tag given to
                // ConfigHolder is 512.
                VersionInfo result = SlotCache.checkPackage(packageContext, 378075192);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 512);
                    throw new InvalidStateException("378075192");
                }
            }
            Context filesBaseContext = getBaseContext();
            Context filesContext;
            if (filesBaseContext != null) {
                filesContext = filesBaseContext.getApplicationContext();
            } else {
                filesContext = null;
            }
            String fileSummary = "";
            if (filesContext != null) {
                // Context.fileList() returns the names of the files in the app's private files
                // directory, so the check is given the current file count.
                FileListResult fileCheck = SlotCache.read(filesContext, filesContext.fileList().length);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    // On a mismatch, the entries and write lists are each joined into
                    // comma-separated text in parentheses before the throw. For example, entries a
                    // and b give "(a, b)", and a null list gives "()".
                    List<String> details = new ArrayList<>();
                    String entrySummary;
                    if (fileCheck.entries() != null) {
                        Iterator<String> iterator = fileCheck.entries().iterator();
                        entrySummary = "";
                        while (iterator.hasNext()) {
                            entrySummary = new StringBuilder().append(entrySummary).append(iterator.next()).toString();
                            // The separator is appended only when another item follows, so the
                            // joined text never ends with a trailing comma.
                            if (iterator.hasNext()) {
                                entrySummary = new StringBuilder().append(entrySummary).append(", ").toString();
                            }
                        }
                    } else {
                        entrySummary = "";
                    }
                    details.add(new StringBuilder("(").append(entrySummary).append(")").toString());
                    if (fileCheck.write() != null) {
                        Iterator<String> iterator = fileCheck.write().iterator();
                        while (iterator.hasNext()) {
                            fileSummary = new StringBuilder().append(fileSummary).append(iterator.next()).toString();
                            if (iterator.hasNext()) {
                                fileSummary = new StringBuilder().append(fileSummary).append(", ").toString();
                            }
                        }
                    }
                    details.add(new StringBuilder("(").append(fileSummary).append(")").toString());
                    throw new InvalidStateException("378075192");
                }
            }
            // The platform onCreate runs only after all three checks have passed.
            super.onCreate(savedInstanceState);
            // Boxed true reused as the value for both appOpen writes below.
            Boolean trueValue = Boolean.TRUE;

            // requestWindowFeature has to run before setContentView; Android throws when a window
            // feature is requested after content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.splashscreen);
            // Runtime check with argument 0. On a mismatch the check's write() value is collected
            // and InvalidStateException ends startup.
            CheckResult2 check = SlotCache.checkRuntime(0);
            int checkExpected = check.expected();
            if (check.actual() != checkExpected) {
                new ArrayList<>().add(check.write());
                throw new InvalidStateException("2039104150");
            }
            // From API 26, missing means neither fine nor coarse location is granted. From API 29,
            // when one of them is granted, background location also has to be granted. For
            // example, API 30 with fine granted and background denied gives true, while API 27
            // with only coarse granted leaves the initial false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                int permissionCheck1 = ContextHelper.read(this, Manifest.permission.ACCESS_FINE_LOCATION);
                int permissionCheck2 = ContextHelper.read(this, Manifest.permission.ACCESS_COARSE_LOCATION);

                if (permissionCheck1 != PackageManager.PERMISSION_GRANTED && permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
                    locationPermissionMissing = true;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    int permissionCheck3 = ContextHelper.read(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION);

                    locationPermissionMissing = permissionCheck3 != PackageManager.PERMISSION_GRANTED;
                }
            } else {
                locationPermissionMissing = false;
            }

            // The JsonParser is constructed with this activity and not kept, so only its
            // constructor's work has any effect.
            new JsonParser(this);


            // Looked up after setContentView, because findViewById finds nothing before the layout
            // is inflated.
            splashLayout = findViewById(R.id.splashRelativeLayout);

            Context stopPopupContext = getApplicationContext();
            Boolean falseValue = Boolean.FALSE;
            // Each block of this form resolves a Class through ReflectionLoader.write, finds a
            // public static method by name and exact parameter types with getMethod, and calls it
            // with invoke(null, args). The args order must match the parameter list, here Context,
            // String, Boolean, and Boolean.class does not match a parameter declared as primitive
            // boolean. This call stores false under stopPopup.
            try {
                Object[] args = new Object[3];
                args[2] = falseValue;
                args[1] = "stopPopup";
                args[0] = stopPopupContext;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                int count = 47 - Color.alpha(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ReflectionLoader.write(offset, count, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException.
                // Rethrowing getCause() passes the target's own exception on, while lookup
                // failures without a cause are rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The value is discarded, but getBoolean still throws Resources.NotFoundException if
            // the resource is absent.
            getResources().getBoolean(R.bool.is_bottombar_button_enabled);

            signinRefreshEnabled = getResources().getBoolean(R.bool.is_Signin_refresh_enabled);
            takeoutNavigationEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
            design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
            ziplineEnabled = getResources().getBoolean(R.bool.is_zipline_enabled);
            boolean pushFlag;
            try {
                Object[] args = new Object[2];
                args[1] = "from_push_notification";
                args[0] = this;
                // The two-argument write returns an Object that is cast to Boolean and unboxed, so
                // a null return would throw NullPointerException on this line.
                pushFlag = (Boolean) ((Class) ReflectionLoader.write(5 - KeyEvent.getDeadChar(0, 0),
                        TextUtils.indexOf("", '0', 0) + 48, (char) (android.os.Process.myTid() >> 22)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            fromPushNotification = pushFlag;
            analyticsEnabled = getResources().getBoolean(R.bool.is_google_analytics_enabled);

            if (getResources().getBoolean(R.bool.order_takeout_white_background_enable)) {
                // Removing the drawable first leaves the white color as the only background.
                splashLayout.setBackground(null);
                splashLayout.setBackgroundColor(ContextHelper.getColor(this, android.R.color.white));
            }

            // Stores true under appOpen.
            Context appOpenContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = trueValue;
                args[1] = "appOpen";
                args[0] = appOpenContext;
                int offset = 5 - Color.red(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ReflectionLoader.write(offset,
                        48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores true under appOpen again, through a second class lookup.
            Context appOpenRepeatContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = trueValue;
                args[1] = "appOpen";
                args[0] = appOpenRepeatContext;
                int offset = ExpandableListView.getPackedPositionChild(0L) + 6;
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class) ReflectionLoader.write(offset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                        (char) (-16777216 - Color.rgb(0, 0, 0))))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Values that are strings go through the method named IconCompatParcelizer with a
            // String parameter, while Boolean values go through write. This one stores an empty
            // string under CheckInCode.
            Context checkInCodeContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "CheckInCode";
                args[0] = checkInCodeContext;
                int offset = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((Class) ReflectionLoader.write(offset, 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores false under IsTimerRunning.
            Context timerContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = falseValue;
                args[1] = "IsTimerRunning";
                args[0] = timerContext;
                ((Class) ReflectionLoader.write(View.resolveSize(0, 0) + 5, ImageFormat.getBitsPerPixel(0) + 48,
                        (char) View.getDefaultSize(0, 0)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores an empty string under FirstStoreCode.
            Context firstStoreContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "FirstStoreCode";
                args[0] = firstStoreContext;
                int offset = 5 - Color.red(0);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float minVolume = AudioTrack.getMinVolume();
                ((Class) ReflectionLoader.write(offset, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The basket, store and open-dining keys are reset only when takeout navigation or
            // open dining is enabled. With both off, their earlier values are left in place.
            if (takeoutNavigationEnabled || openDiningEnabled) {
                // Stores an empty string under basketID.
                Context basketIdContext = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "";
                    args[1] = "basketID";
                    args[0] = basketIdContext;
                    ((Class) ReflectionLoader.write(5 - (ViewConfiguration.getTouchSlop() >> 8),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47,
                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores an empty string under StoreId.
                Context storeIdContext = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "";
                    args[1] = "StoreId";
                    args[0] = storeIdContext;
                    ((Class) ReflectionLoader.write((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                            TextUtils.getOffsetAfter("", 0) + 47, (char) TextUtils.getCapsMode("", 0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores an empty string under basketCost.
                Context basketCostContext = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "";
                    args[1] = "basketCost";
                    args[0] = basketCostContext;
                    int offset = android.os.Process.getGidForName("") + 6;
                    int count = 47 - View.MeasureSpec.getMode(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class) ReflectionLoader.write(offset, count,
                            (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Stores an empty string under mayWeSuggestEnabledStore.
                Context suggestContext = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = "";
                    args[1] = "mayWeSuggestEnabledStore";
                    args[0] = suggestContext;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ReflectionLoader.write(6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            TextUtils.getCapsMode("", 0, 0) + 47,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores false under IsShowBasketScreen.
                Context basketScreenContext = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = falseValue;
                    args[1] = "IsShowBasketScreen";
                    args[0] = basketScreenContext;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ReflectionLoader.write(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Calls a one-argument static write with the activity itself as its Context.
                try {
                    Object[] args = {this};
                    ((Class) ReflectionLoader.write(View.getDefaultSize(0, 0) + 5, 47 - Color.green(0),
                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("write", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Passes null as the String value for CreateBasketForOpenDining, unlike the empty
                // strings used for the other keys.
                Context openDiningContext = getApplicationContext();
                try {
                    Object[] args = new Object[3];
                    args[2] = null;
                    args[1] = "CreateBasketForOpenDining";
                    args[0] = openDiningContext;
                    ((Class) ReflectionLoader.write(View.MeasureSpec.makeMeasureSpec(0, 0) + 5,
                            47 - ExpandableListView.getPackedPositionGroup(0L),
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // Runs on every launch, whether or not the basket resets above took place.
            new FlyBuyOrderStore(this).refreshTracking();

            // Stores false under catering_add_more_clicked.
            Context cateringContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = falseValue;
                args[1] = "catering_add_more_clicked";
                args[0] = cateringContext;
                ((Class) ReflectionLoader.write(ExpandableListView.getPackedPositionChild(0L) + 6,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 47, (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores an empty string under selected_order_service_type.
            Context serviceTypeContext = getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "";
                args[1] = "selected_order_service_type";
                args[0] = serviceTypeContext;
                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = 6 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int count = TextUtils.indexOf("", '0', 0) + 48;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ReflectionLoader.write(offset, count,
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores false under isRecentOrderCalled, passing the activity rather than the
            // application context.
            try {
                Object[] args = new Object[3];
                args[2] = falseValue;
                args[1] = "isRecentOrderCalled";
                args[0] = this;
                ((Class) ReflectionLoader.write(5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        46 - TextUtils.lastIndexOf("", '0', 0, 0), (char) View.MeasureSpec.getMode(0)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Stores null under EGiftCardSelectedItems, and the next block does the same for
            // EGiftCardPaymentDetails.
            try {
                Object[] args = new Object[3];
                args[2] = null;
                args[1] = "EGiftCardSelectedItems";
                args[0] = this;
                int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) ReflectionLoader.write(offset, 48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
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
                args[1] = "EGiftCardPaymentDetails";
                args[0] = this;
                ((Class) ReflectionLoader.write(4 - TextUtils.lastIndexOf("", '0'), ExpandableListView.getPackedPositionType(0L) + 47,
                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            // The session check is posted to the main looper with a 3000 ms delay, so it starts
            // only after onCreate has returned. By then design1Flag, reflectionFlag and
            // loadingDialog, which are assigned further down in onCreate, hold their values.
            // SessionCheckTask.onPostExecute reads all three to choose which dialog to dismiss, so
            // those assignments have to stay in onCreate and cannot move to a later callback. The
            // Runnable is removed in onPause and posted again in onResume until it has run.
            sessionCheckRunnable = new Runnable() {

                @Override
                public void run() {
                    // Clearing the field first tells onPause and onResume that the check has
                    // started, so they stop removing and re-posting it.
                    sessionCheckRunnable = null;
                    SessionCheckTask sessionCheckTask = new SessionCheckTask();
                    // THREAD_POOL_EXECUTOR lets the check run alongside other AsyncTasks instead
                    // of queueing behind them on the default serial executor.
                    sessionCheckTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                }
            };
            sessionHandler.postDelayed(sessionCheckRunnable, 3000);

            boolean reflectionValue;
            try {
                Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                float length = PointF.length(0.0F, 0.0F);
                // Unboxes the Boolean returned by the IconCompatParcelizer(Activity) method into
                // reflectionFlag, and a null return would throw here.
                reflectionValue = (Boolean) ((Class) ReflectionLoader.write(6
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectionFlag = reflectionValue;
            design1Flag = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog dialog;
            try {
                Object[] args = {this};
                int offset = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int count = 95 - AndroidCharacter.getMirror('0');
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The factory receives the activity as its Context and returns the Dialog that the
                // tasks later dismiss when design1Flag and reflectionFlag are both true.
                dialog = (Dialog) ((Class) ReflectionLoader.write(offset, count,
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loadingDialog = dialog;

            // A second runtime check, identical to the first one after setContentView, but with
            // its own exception tag.
            CheckResult2 secondCheck = SlotCache.checkRuntime(0);
            int secondExpected = secondCheck.expected();
            if (secondCheck.actual() != secondExpected) {
                new ArrayList<>().add(secondCheck.write());
                throw new InvalidStateException("-1270555942");
            }
            try {
                // When flybuy tracking is enabled, an instance ID is requested for the resolved
                // sender ID with scope "*". The success listener is empty, so only the request
                // itself has an effect.
                if (getResources().getBoolean(R.bool.olo_flybuy_elvetro_tracking_enable)) {
                    FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
                    instanceId.getInstanceId(SenderIdResolver.resolve(instanceId.app), "*").addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                        }
                    });
                }

                CharSequence deviceToken;
                try {
                    int offset = 5 - TextUtils.getCapsMode("", 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // Passing null parameter types to getMethod finds the no-argument overload,
                    // and invoke with null arguments calls it.
                    deviceToken = (CharSequence) ((Class) ReflectionLoader.write(offset,
                            48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("write", (Class[]) null)
                            .invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // TextUtils.isEmpty is true for null as well as for zero length. The request is
                // then repeated with a listener scoped to this activity, which the Tasks API
                // removes when the activity stops.
                if (TextUtils.isEmpty(deviceToken)) {
                    FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
                    instanceId.getInstanceId(SenderIdResolver.resolve(instanceId.app), "*").addOnSuccessListener(Splash_Screen.this, new OnSuccessListener<InstanceIdResult>() {
                        @Override
                        public void onSuccess(InstanceIdResult instanceIdResult) {
                        }
                    });
                }
            } catch (IllegalStateException e) {
                // Only IllegalStateException from this block is printed, and startup continues.
                // Any other exception reaches the outer catch.
                e.printStackTrace();
            }

            // Session tracking runs only when both is_google_analytics_enabled and
            // is_analytics_session_tracking_enabled are true.
            if (analyticsEnabled) {
                if (this.getResources().getBoolean(R.bool.is_analytics_session_tracking_enabled)) {
                    try {
                        Object[] args = {this};
                        ((Class) ReflectionLoader.write(5 - TextUtils.indexOf("", ""), (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            // Campaign tracking has the same two-level gate, using is_analytics_campaign_enabled.
            if (analyticsEnabled) {
                if (this.getResources().getBoolean(R.bool.is_analytics_campaign_enabled)) {
                    try {
                        Object[] args = {this};
                        ((Class) ReflectionLoader.write(5 - Color.blue(0), 46 - TextUtils.lastIndexOf("", '0', 0, 0),
                                (char) View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Activity.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable undeclared) {
            // The throw before rethrow gives the compiler a terminating statement, while rethrow
            // itself throws the original Throwable unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Runs an environment check with ConfigHolder tag 4, then builds the activity-wide WebView.
     * AccountLoadTask calls it right after starting LoginCheckTask, so the view exists before that
     * task's onPostExecute loads the logged-in URL into it.
     */
    static void inlineLoadWebView(Splash_Screen splashScreen) {
        Context baseContext = splashScreen.getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            VersionInfo result = SlotCache.checkEnvironment(applicationContext, 0);
            int expected = result.expected();
            int actual = result.actual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 4);
                throw new InvalidStateException("-1738867801");
            }
        }

        // Built on the application context instead of the activity, and each call replaces any
        // earlier instance in the field.
        splashScreen.webView = new WebView(splashScreen.getApplicationContext());
        splashScreen.webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        splashScreen.webView.getSettings().setDomStorageEnabled(true);
        splashScreen.webLoginPending = false;

        // Installing a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing URLs to another app.
        splashScreen.webView.setWebViewClient(new WebViewClient());

    }


    /**
     * Does nothing when no view has focus or the input service is unavailable. HIDE_NOT_ALWAYS
     * leaves the keyboard up if the user forced it open.
     */
    static void hideKeyboard(Splash_Screen splashScreen) {

        View view = splashScreen.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) splashScreen.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Returns its argument unchanged, and every call in the activity ignores the result, so calls
     * with a task or null keep no reference.
     */
    static AsyncTask retainTask(AsyncTask task) {
        return task;
    }

    /**
     * The unchecked cast is erased at run time, so the original Throwable is thrown as it is. At
     * each call site T is inferred as an unchecked type, so the compiler requires no throws clause
     * for checked exceptions.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Started by the delayed Runnable. In the background it creates the shared ApiService if
     * needed and asks whether the user is logged in. On the UI thread it either continues with
     * AccountLoadTask or routes the user to a login or home screen.
     */
    final class SessionCheckTask extends AsyncTask<Object, Void, Boolean> {
        private Splash_Screen owner;

        private SessionCheckTask() {
            // Captures the enclosing activity so the callbacks can use it as a Context and read
            // its fields.
            owner = Splash_Screen.this;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(Object[] params) {
            try {
                // The static field setMenu of the resolved class holds the shared service. When it
                // is null, a service built from the activity is stored there first, so the get
                // below finds a value.
                if (((Class) ReflectionLoader.write(TextUtils.lastIndexOf("", '0', 0) + 6,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getField("setMenu").get(null)
                        == null) {
                    Splash_Screen screen = owner;
                    Object service;
                    try {
                        Object[] args = {screen};
                        service = ((Class) ReflectionLoader.write(TextUtils.indexOf("", "", 0, 0) + 5,
                                46 - android.os.Process.getGidForName(""), (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ReflectionLoader.write(4 - TextUtils.lastIndexOf("", '0', 0), 47 - View.MeasureSpec.getSize(0),
                            (char) TextUtils.getTrimmedLength(""))).getField("setMenu").set(null, service);
                }
                // The service's isLoggedIn result for the activity is autoboxed into the task's
                // Boolean result.
                return ((ApiService) ((Class) ReflectionLoader.write(5 - TextUtils.getOffsetAfter("", 0),
                        47 - Gravity.getAbsoluteGravity(0, 0), (char) (TextUtils.lastIndexOf("", '0', 0) + 1)))
                        .getField("setMenu").get(null)).isLoggedIn(owner);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected final void onPostExecute(Boolean isLoggedIn) {
            try {
                super.onPostExecute(isLoggedIn);

                // The same dismissal rule is used by every task here: with both flags set
                // loadingDialog is dismissed, otherwise progressDialog is dismissed if present and
                // cleared so a later callback does not dismiss it again.
                if (design1Flag && reflectionFlag) {
                    loadingDialog.dismiss();
                } else if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                // Unboxing the result means a null would throw NullPointerException here.
                if (isLoggedIn) {
                    // For a logged-in user, true is stored under isUserAlreadySignedIn and
                    // AccountLoadTask takes over. The return leaves the routing below to that
                    // task.
                    Context applicationContext = owner.getApplicationContext();
                    Boolean trueValue = Boolean.TRUE;
                    try {
                        Object[] args = new Object[3];
                        args[2] = trueValue;
                        args[1] = "isUserAlreadySignedIn";
                        args[0] = applicationContext;
                        ((Class) ReflectionLoader.write((ViewConfiguration.getPressedStateDuration() >> 16) + 5,
                                KeyEvent.keyCodeFromString("") + 47, (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    AccountLoadTask accountLoadTask = new AccountLoadTask();
                    accountLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    return;
                }
                // Not logged in: false is stored under isUserAlreadySignedIn before routing.
                Context applicationContext = owner.getApplicationContext();
                Boolean falseValue = Boolean.FALSE;
                try {
                    Object[] args = new Object[3];
                    args[2] = falseValue;
                    args[1] = "isUserAlreadySignedIn";
                    args[0] = applicationContext;
                    int offset = Color.blue(0) + 5;
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ReflectionLoader.write(offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Clears the shared transitioning flag on BaseActivity2 before this activity hands
                // off.
                BaseActivity2.transitioning = false;
                int offset = 5 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                int count = (byte) KeyEvent.getModifierMetaStateMask() + 48;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // setMenu was filled in doInBackground, so read() normally runs here, and is
                // skipped only when the stored service is null.
                if (((Class) ReflectionLoader.write(offset, count,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                        .getField("setMenu").get(null) != null) {
                    int serviceOffset = KeyEvent.normalizeMetaState(0) + 5;
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((ApiService) ((Class) ReflectionLoader.write(serviceOffset,
                            48 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getField("setMenu").get(null)).read();
                }

                // When location permission is missing and BackgroundScreenDisable is false, the
                // user goes to BackgroundLocationActivity, and the return skips the normal
                // routing.
                if (owner.locationPermissionMissing) {
                    Splash_Screen screen = owner;
                    boolean backgroundScreenDisabled;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "BackgroundScreenDisable";
                        args[0] = screen;
                        backgroundScreenDisabled = (Boolean) ((Class) ReflectionLoader.write(Color.argb(0, 0, 0, 0) + 5,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("write", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!backgroundScreenDisabled) {
                        Intent myIntent4 = new Intent(owner, BackgroundLocationActivity.class);
                        owner.startActivity(myIntent4);
                        owner.finish();
                        return;
                    }
                }


                boolean isSignInRefresh = signinRefreshEnabled;
                // Zipline wins first, then design1 without sign-in refresh goes to LoginActivity2.
                // For example, zipline false, design1 true and signinRefresh true gives
                // LoginHelper, while all three false gives HomeActivity5.
                if (ziplineEnabled || (design1Enabled && !isSignInRefresh)) {
                    Intent myIntent = new Intent(Splash_Screen.this, LoginActivity2.class);
                    Splash_Screen.this.startActivity(myIntent);
                    Splash_Screen.this.finish();
                } else if (signinRefreshEnabled) {
                    Intent myIntent = new Intent(Splash_Screen.this, LoginHelper.class);
                    Splash_Screen.this.startActivity(myIntent);
                    Splash_Screen.this.finish();
                } else {
                    pendingIntent = new Intent(Splash_Screen.this, HomeActivity5.class);
                    startActivity(pendingIntent);
                    finish();
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }


    /**
     * Runs for a logged-in user. It checks the network and reads the access token on the UI
     * thread, fetches the session in the background, and then routes the user on or starts the
     * OLO, SSO and registration follow-up tasks.
     */
    final class AccountLoadTask extends AsyncTask<String, Void, Object> {

        /**
         * branchSeed, decodeKey and branchState are static, so all instances of this task share
         * them.
         */
        private static int branchSeed;
        private static byte decodeKey = -105;
        private static int branchState = 1;
        /**
         * Access token read in onPreExecute and reused by doInBackground and onPostExecute.
         * AsyncTask makes writes in onPreExecute visible to doInBackground.
         */
        private String token;
        private Splash_Screen owner;

        private AccountLoadTask() {
            owner = Splash_Screen.this;
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                float minVolume = AudioTrack.getMinVolume();
                int fallback = 0;
                // Same lazy creation of the shared service in setMenu as SessionCheckTask, so the
                // task works even if it is the first to need the service.
                if (((Class) ReflectionLoader.write(offset, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                        (char) Color.green(0))).getField("setMenu").get(null) == null) {
                    Splash_Screen screen = owner;
                    Object service;
                    try {
                        Object[] args = {screen};
                        int serviceOffset = ImageFormat.getBitsPerPixel(0) + 6;
                        int serviceCount = 47 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        service = ((Class) ReflectionLoader.write(serviceOffset, serviceCount,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1)))
                                .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                        Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ((Class) ReflectionLoader.write((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                            View.MeasureSpec.getSize(0) + 47, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                            .getField("setMenu").set(null, service);
                }
                float length = PointF.length(0.0F, 0.0F);
                token = ((ApiService) ((Class) ReflectionLoader.write(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        TextUtils.indexOf("", "") + 47, (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getField("setMenu").get(null))
                        .getAccessToken(owner);
                Splash_Screen screen = owner;
                int connectionState;
                try {
                    Object[] args = {screen};
                    float minimumVolume = AudioTrack.getMinVolume();
                    // The network check's Boolean is mapped to 75 when the network is available
                    // and 99 when it is not, so the block below runs only for 99.
                    connectionState = !((Boolean) ((Class) ReflectionLoader.write(5 - (minimumVolume > 0.0F ? 1 : minimumVolume == 0.0F ? 0 : -1),
                            47 - Color.argb(0, 0, 0, 0), (char) View.combineMeasuredStates(0, 0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args))
                            .booleanValue() ? 99 : 75;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (connectionState != 75) {
                    int branch = branchSeed + 21;
                    branchState = branch % 128;
                    // Both branches show the not_connected message with true as the third
                    // argument; they differ only in how the class is looked up.
                    if ((branch % 2 == 0 ? 1 : 0) != 0) {
                        Splash_Screen alertScreen = owner;
                        String message = alertScreen.getResources().getString(R.string.not_connected);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = alertScreen;
                            int alertOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            ((Class) ReflectionLoader.write(alertOffset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        Splash_Screen alertScreen = owner;
                        String message = alertScreen.getResources().getString(R.string.not_connected);
                        try {
                            Object[] args = new Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = alertScreen;
                            ((Class) ReflectionLoader.write(TextUtils.getCapsMode("", 0, 0) + 5,
                                    47 - (ViewConfiguration.getTapTimeout() >> 16), (char) Color.red(0)))
                                    .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Cancelling before the background step means AsyncTask calls onCancelled
                    // instead of onPostExecute, and doInBackground also returns null once
                    // isCancelled is true.
                    cancel(true);
                    return;
                }
                // server_key falls back to a built-in default when it is unset. server_url must
                // have enough entries for the indices reached: urls[0] always, urls[1] when the
                // key differs from it, then urls[2] or urls[5].
                String APIurl = PreferenceManager.getDefaultSharedPreferences(owner).getString("server_key", "https://api.loyalty.example/rest/");
                owner.getResources().getStringArray(R.array.card_template_code);
                String[] urls = owner.getResources().getStringArray(R.array.server_url);

                if ((!APIurl.equals(urls[0]) ? 1 : 0) != 0) {
                    int branch = branchSeed + 29;
                    branchState = branch % 128;
                    if (branch % 2 == 0 ? !APIurl.equals(urls[1])
                            : (!APIurl.equals(urls[1]) ? 25 : 76) != 76) {
                        int nextBranch = branchSeed + 39;
                        branchState = nextBranch % 128;
                        APIurl.equals((nextBranch % 2 == 0 ? 1 : fallback) != 1 ? urls[2] : urls[5]);
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected final Object doInBackground(String[] params) {
            try {
                // Returns null when cancelled, otherwise the fetched session.
                return !isCancelled()
                        ? ((ApiService) ((Class) ReflectionLoader.write(5 - Color.green(0), 46 - android.os.Process.getGidForName(""),
                        (char) KeyEvent.getDeadChar(0, 0))).getField("setMenu").get(null))
                        .fetchSession(owner, token) : null;
            } catch (Exception e) {
                // Exceptions are returned as the result instead of thrown, so onPostExecute can
                // show the message on the UI thread.
                return e;
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(design1Flag && reflectionFlag){
                loadingDialog.dismiss();
            }else if(progressDialog != null){
                progressDialog.dismiss();
                progressDialog = null;
            }
            retainTask(null);
        }

        /**
         * Dismisses the dialog, then handles three outcomes: an exception shows its message, an
         * unauthenticated result routes the user to login or home, and an authenticated result
         * starts the follow-up work and routes the user on.
         */
        @Override
        protected final void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);

                if (design1Flag && reflectionFlag) {
                    loadingDialog.dismiss();
                } else if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
                if (result instanceof Exception) {
                    Splash_Screen screen = owner;
                    // The exception's message is shown with false as the third argument, and the
                    // task ends without routing.
                    String exMessage = ((Exception) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = exMessage;
                        args[0] = screen;
                        ((Class) ReflectionLoader.write(TextUtils.getTrimmedLength("") + 5, 47 - KeyEvent.normalizeMetaState(0),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    retainTask(null);
                    return;
                }

                // Any non-exception result must be an OrderRequest, or this cast throws
                // ClassCastException.
                OrderRequest orderRequest = (OrderRequest) result;
                // The unauthenticated branch uses the same location check and the same
                // LoginActivity2, LoginHelper or HomeActivity5 routing as SessionCheckTask.
                if (!orderRequest.authenticated) {
                    retainTask(null);
                    if (owner.locationPermissionMissing) {
                        Splash_Screen screen = owner;
                        boolean backgroundScreenDisabled;
                        try {
                            Object[] args = new Object[2];
                            args[1] = "BackgroundScreenDisable";
                            args[0] = screen;
                            int offset = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            backgroundScreenDisabled = (Boolean) ((Class) ReflectionLoader.write(offset,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                                    (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("write", Context.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!backgroundScreenDisabled) {


                            Intent myIntent4 = new Intent(Splash_Screen.this, BackgroundLocationActivity.class);
                            startActivity(myIntent4);
                            finish();

                            finish();
                            return;
                        }
                    }

                    boolean isSignInRefresh = signinRefreshEnabled;
                    if (ziplineEnabled || (design1Enabled && !isSignInRefresh)) {
                        Intent myIntent = new Intent(Splash_Screen.this, LoginActivity2.class);
                        Splash_Screen.this.startActivity(myIntent);
                        Splash_Screen.this.finish();
                    } else if (signinRefreshEnabled) {
                        Intent myIntent = new Intent(Splash_Screen.this, LoginHelper.class);
                        Splash_Screen.this.startActivity(myIntent);
                        Splash_Screen.this.finish();

                    } else {
                        pendingIntent = new Intent(Splash_Screen.this, HomeActivity5.class);
                        startActivity(pendingIntent);
                        finish();
                    }
                    finish();
                    return;
                }

                // Pairs the session's user data with the access token. RegistrationTask receives
                // this record if a registration is needed.
                final RecordData check = new RecordData();
                check.userData = orderRequest.userData;
                check.token = token;
                Resources resources = owner.getResources();
                owner.extras = new Bundle();
                boolean is_third_party_sso_enabled = resources.getBoolean(R.bool.is_third_party_sso_enabled);
                // Preloading runs only when both is_third_party_sso_enabled and
                // is_thirdparty_sso_preload_enabled are set and the cache has pages.
                if (is_third_party_sso_enabled && owner.getResources().getBoolean(R.bool.is_thirdparty_sso_preload_enabled)) {
                    if (!WebViewCache.getInstance().pages.isEmpty()) {
                        for (PageRecord pageRecord : WebViewCache.getInstance().pages) {
                            // An empty grantUrl falls back to defaultUrl. For example, grantUrl ""
                            // with defaultUrl d gives the key (clientId, clientSecret, d).
                            String CAClientId = !TextUtils.isEmpty(pageRecord.grantUrl) ? pageRecord.grantUrl : pageRecord.defaultUrl;
                            // A new session object is stored for each page key, replacing any
                            // earlier one under the same key.
                            WebViewCache.getInstance().sessions.put(WebViewCache.createKey(pageRecord.clientId, pageRecord.clientSecret, CAClientId),
                                    WebViewCache.newSession());
                        }

                        for (PageRecord pageRecord : WebViewCache.getInstance().loadedPages) {
                            // execute uses AsyncTask's default serial executor, so these
                            // credential fetches run one after another.
                            owner.new ClientCredentialsTask(pageRecord.clientId, pageRecord.clientSecret, pageRecord.grantUrl).execute(new Void[0]);
                        }
                    }

                }

                if (resources.getBoolean(R.bool.is_olo_configuration_enabled)) {

                    Splash_Screen screen = owner;
                    boolean is_olo_configuration_enabled = (boolean) screen.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                    String olo_loggedin_url = owner.getResources().getString(R.string.olo_loggedin_url);
                    String olo_non_loggedin_url = owner.getResources().getString(R.string.olo_non_loggedin_url);
                    boolean oloReady;
                    try {
                        Object[] args = new Object[5];
                        args[4] = olo_non_loggedin_url;
                        args[3] = olo_loggedin_url;
                        args[2] = is_olo_configuration_enabled;
                        args[1] = true;
                        args[0] = screen;
                        // The static write receives the activity, true, the
                        // is_olo_configuration_enabled flag, and the logged-in and non-logged-in
                        // URLs, in that order, and returns whether the OLO flow should start.
                        oloReady = (Boolean) ((Class) ReflectionLoader.write(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                Color.argb(0, 0, 0, 0) + 47, (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("write", Activity.class, boolean.class, boolean.class, String.class,
                                        String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (oloReady) {
                        // LoginCheckTask is started only if this task was not cancelled, but the
                        // WebView is built either way.
                        if (!isCancelled()) {
                            retainTask(owner.new LoginCheckTask()
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]));
                        } else {
                            retainTask(null);
                        }

                        // LoginCheckTask.onPostExecute is posted to the UI thread and runs only
                        // after this method returns, so webView is assigned before that callback
                        // uses it.
                        inlineLoadWebView(owner);
                    }
                }



                if (resources.getBoolean(R.bool.is_sso_configured)) {

                    CardDatabase dataSource = new CardDatabase(owner);
                    // Registration runs only when CardDatabase has no entry for this token.
                    if (dataSource.read(token) == null) {

                        if (!isCancelled()) {

                            retainTask(owner.new RegistrationTask(check)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]));
                        } else
                            retainTask(null);
                    }
                }

                // Unlike the unauthenticated branch, this redirect also runs after the follow-up
                // tasks above have been started.
                if (owner.locationPermissionMissing) {
                    Splash_Screen screen = owner;
                    boolean backgroundScreenDisabled;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "BackgroundScreenDisable";
                        args[0] = screen;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        backgroundScreenDisabled = (Boolean) ((Class) ReflectionLoader.write((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 4, 46 - MotionEvent.axisFromString(""),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                .getMethod("write", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!backgroundScreenDisabled) {


                        Intent myIntent4 = new Intent(Splash_Screen.this, BackgroundLocationActivity.class);
                        startActivity(myIntent4);
                        finish();

                        retainTask(null);
                        return;
                    }
                }



                // When OLO configuration is enabled, routing is left out here, and the user moves
                // on through the LoginCheckTask started above.
                if (!owner.getResources().getBoolean(R.bool.is_olo_configuration_enabled)) {

                    // With boudin off and the home screen disabled, the user goes straight to
                    // ProfileActivity.
                    if (!owner.getResources().getBoolean(R.bool.boudin) && !owner.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                        Context context = owner;
                        context.startActivity(new Intent(context, ProfileActivity.class));
                        owner.finish();
                    } else {
                        // This local re-reads is_zipline_enabled and hides the field of the same
                        // name within this block.
                        boolean ziplineEnabled = owner.getResources().getBoolean(R.bool.is_zipline_enabled);

                        if (!owner.takeoutNavigationEnabled && !owner.design1Enabled && !ziplineEnabled) {
                            // Without takeout, design1 or zipline, a push launch opens
                            // ProfileActivity and stores false under from_push_notification. A
                            // normal launch opens HomeActivity2.
                            if (owner.fromPushNotification) {
                                Context context = owner;
                                context.startActivity(new Intent(context, ProfileActivity.class));
                                Splash_Screen screen = owner;
                                Boolean falseValue = Boolean.FALSE;
                                try {
                                    Object[] args = new Object[3];
                                    args[2] = falseValue;
                                    args[1] = "from_push_notification";
                                    args[0] = screen;
                                    ((Class) ReflectionLoader.write(TextUtils.lastIndexOf("", '0') + 6,
                                            46 - ExpandableListView.getPackedPositionChild(0L),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("write", Context.class, String.class, Boolean.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                owner.finish();
                            } else {
                                Context context = owner;
                                context.startActivity(new Intent(context, HomeActivity2.class));
                                owner.finish();
                            }
                        } else {
                            // With any of those three flags set, a static write method receives
                            // the activity.
                            Splash_Screen screen = owner;
                            try {
                                Object[] args = {screen};
                                ((Class) ReflectionLoader.write(4 - ImageFormat.getBitsPerPixel(0), Color.alpha(0) + 47,
                                        (char) (-1 - TextUtils.indexOf("", '0', 0)))).getMethod("write", Activity.class)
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
                }
                retainTask(null);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * Base64-decodes the input, reverses the byte order and XORs each byte with decodeKey,
         * then reads the result as UTF-8. For example, decoded bytes a, b, c become c^k, b^k, a^k.
         */
        private String decode(String input) {
            byte[] decoded = android.util.Base64.decode(input, android.util.Base64.DEFAULT);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ decodeKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }



    /**
     * Started by AccountLoadTask when CardDatabase has no entry for the token. It chooses a card
     * template code from the configured server URL and sends the registration through the shared
     * service.
     */
    final class RegistrationTask extends AsyncTask<Void, Void, Void> {

        private static byte decodeKey = -105;
        private static int branchState = 1;
        private static int branchSeed;
        /**
         * Holds the card template code chosen in onPreExecute, not an access token, and stays null
         * when no server URL matches.
         */
        private String token;
        private Splash_Screen owner;
        /**
         * The RecordData built by AccountLoadTask, holding the user data and the access token.
         */
        private RecordData record;


        public RegistrationTask(RecordData record) {
            owner = Splash_Screen.this;
            this.record = record;
        }

        @Override
        protected void onPreExecute() {
            try {
                int branch = branchSeed + 1;
                branchState = branch % 128;
                // A break out of connectionCheck skips the not_connected alert and goes on to
                // choosing the template.
                connectionCheck: {
                    if (branch % 2 == 0) {
                        super.onPreExecute();
                        Splash_Screen screen = owner;
                        boolean isNetworkAvailable;
                        try {
                            Object[] args = {screen};
                            isNetworkAvailable = (Boolean) ((Class) ReflectionLoader.write(5 - View.resolveSize(0, 0),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 48,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int marker;
                        try {
                            int length = ((Object[]) null).length;
                            marker = !isNetworkAvailable ? 67 : 87;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (marker == 87) {
                            break connectionCheck;
                        }
                    } else {
                        super.onPreExecute();
                        Splash_Screen screen = owner;
                        boolean isNetworkAvailable;
                        try {
                            Object[] args = {screen};
                            int offset = TextUtils.indexOf("", '0') + 6;
                            int count = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
                            float length = PointF.length(0.0F, 0.0F);
                            isNetworkAvailable = (Boolean) ((Class) ReflectionLoader.write(offset, count,
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // An available network leaves the labeled block and skips the alert.
                        if (isNetworkAvailable) {
                            break connectionCheck;
                        }
                    }
                    // Not connected: the not_connected message is shown and the task is cancelled,
                    // so onCancelled dismisses the dialog instead of onPostExecute.
                    Splash_Screen screen = owner;
                    String message = screen.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = screen;
                        int offset = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int count = 47 - TextUtils.indexOf("", "");
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) ReflectionLoader.write(offset, count,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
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

                // The server URL selects the template by position. For example, a match with
                // urls[1] gives card_template[1], and a URL matching none of the first three
                // entries leaves token null.
                String APIurl = PreferenceManager.getDefaultSharedPreferences(owner).getString("server_key", "https://api.loyalty.example/rest/");

                String[] card_template = owner.getResources().getStringArray(R.array.card_template_code);
                String[] urls = owner.getResources().getStringArray(R.array.server_url);

                if (APIurl.equals(urls[0])) {

                    token = card_template[0];
                    return;
                }
                if (APIurl.equals(urls[1])) {

                    token = card_template[1];
                    int nextBranch = branchSeed + 61;
                    branchState = nextBranch % 128;
                    int parity = nextBranch % 2;
                    return;
                }
                if (APIurl.equals(urls[2])) {

                    token = card_template[2];
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected final Void doInBackground(Void... params) {
            int branch = branchSeed + 91;
            branchState = branch % 128;
            int parity = branch % 2;
            ApiService service;
            Splash_Screen screen;
            String templateCode;
            RecordData registration;
            String decoded;
            try {
                int offset = 5 - (ViewConfiguration.getLongPressTimeout() >> 16);
                int count = TextUtils.indexOf("", "", 0) + 47;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                service = (ApiService) ((Class) ReflectionLoader.write(offset, count,
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                        .getField("setMenu").get(null);
                screen = owner;
                templateCode = token;
                registration = record;
                decoded = this.decode("").intern();
            } catch (Exception e) {
                return null;
            }
            int nextBranch = branchSeed + 109;
            branchState = nextBranch % 128;
            int nextParity = nextBranch % 2;
            try {
                // The last argument is the scope string "account_read user_read". An exception
                // from this call is dropped, so the task still completes and onPostExecute
                // dismisses the dialog.
                service.read(screen, templateCode, registration, decoded, this.decode("").intern(), "account_read user_read");
            } catch (Exception e) {
            }

            return null;
        }

        /**
         * Both completion and cancellation use the shared dialog dismissal rule.
         */
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if(design1Flag && reflectionFlag){
                loadingDialog.dismiss();
            }else if(progressDialog != null){
                progressDialog.dismiss();
                progressDialog = null;
            }
            retainTask(null);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(design1Flag && reflectionFlag){
                loadingDialog.dismiss();
            }else if(progressDialog != null){
                progressDialog.dismiss();
                progressDialog = null;
            }
            retainTask(null);
        }

        private String decode(String input) {
            byte[] decoded = android.util.Base64.decode(input, android.util.Base64.DEFAULT);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ decodeKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Used for the per-page WebViews that ClientCredentialsTask builds.
     */
    public final class RedirectWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true tells the WebView that the host
            // handled the navigation, so redirects stay inside this view.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

    }

    /**
     * Started by AccountLoadTask when the OLO flow is ready. It selects a client ID from the
     * server URL, fetches a login token, loads the logged-in URL into the activity's WebView with
     * that token, and then routes the user.
     */
    final class LoginCheckTask extends AsyncTask<Void, Void, Object> {

        private static int branchSeed;
        private static int branchState = 1;
        private static byte decodeKey = -105;
        private String token;
        /**
         * Stays null when the server URL matches none of the first three server_url entries, and
         * is then passed to fetchLoginToken as null.
         */
        private String clientId;
        private Splash_Screen owner;


        private LoginCheckTask() {
            owner = Splash_Screen.this;
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                Splash_Screen screen = owner;
                int isNetworkAvailable;
                try {
                    Object[] args = {screen};
                    int offset = Color.blue(0) + 5;
                    int count = View.MeasureSpec.getMode(0) + 47;
                    float minVolume = AudioTrack.getMinVolume();
                    // The network check is mapped to 1 when the network is available, so any other
                    // value shows not_connected and cancels the task.
                    isNetworkAvailable = !((Boolean) ((Class) ReflectionLoader.write(offset, count,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args))
                            .booleanValue() ? 0 : 1;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isNetworkAvailable != 1) {
                    Splash_Screen alertScreen = owner;
                    String message = alertScreen.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = alertScreen;
                        int offset = ExpandableListView.getPackedPositionType(0L) + 5;
                        int count = 47 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ReflectionLoader.write(offset, count,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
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
                String APIUrl = PreferenceManager.getDefaultSharedPreferences(owner).getString("server_key", "https://api.loyalty.example/rest/");

                String[] cardTemplateCode = owner.getResources().getStringArray(R.array.card_template_code);
                String[] getServerUrl = owner.getResources().getStringArray(R.array.server_url);

                // server_url positions map to card_template_code positions: 0 gives 0 and 1 gives
                // 1. A urls[2] match picks entry 4 or 2, depending on the parity of branchState
                // plus 123.
                if (APIUrl.equals(getServerUrl[0])) {

                    clientId = cardTemplateCode[0];
                    return;
                }
                if ((APIUrl.equals(getServerUrl[1]) ? 0 : 1) != 0) {
                    if (APIUrl.equals(getServerUrl[2])) {
                        int branch = branchState + 123;
                        branchSeed = branch % 128;
                        clientId = branch % 2 != 0 ? cardTemplateCode[4] : cardTemplateCode[2];
                    }
                    return;
                }
                clientId = cardTemplateCode[1];
                int branch = branchSeed + 85;
                branchState = branch % 128;
                if (branch % 2 == 0) {
                    try {
                        int quotient = 55 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected final Object doInBackground(Void[] params) {
            return fetchToken();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if(design1Flag && reflectionFlag){
                loadingDialog.dismiss();
            }else if(progressDialog != null){
                progressDialog.dismiss();
                progressDialog = null;
            }
            retainTask(null);
        }

        /**
         * Stores the login token in the field and returns it. An ErrorCodeException is returned as
         * the result, while any other exception is dropped and the current token, possibly null,
         * is returned.
         */
        private Object fetchToken() {
            try {
                token = ((ApiService) ((Class) ReflectionLoader.write(Drawable.resolveOpacity(0, 0) + 5,
                        (byte) KeyEvent.getModifierMetaStateMask() + 48, (char) (TextUtils.indexOf("", '0', 0) + 1)))
                        .getField("setMenu").get(null))
                        .fetchLoginToken(owner, clientId);
            }  catch (ErrorCodeException ode) {
                return ode;
            } catch (Exception e) {

            }

            return token;
        }

        /**
         * Only the error branch dismisses the dialog here. A successful result goes on to load the
         * WebView and route the user.
         */
        @Override
        protected final void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);

                if (result instanceof ErrorCodeException) {
                    if(design1Flag && reflectionFlag){
                        loadingDialog.dismiss();
                    }else if(progressDialog != null){
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    retainTask(null);
                    Splash_Screen screen = owner;
                    String exMessage = ((ErrorCodeException) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = exMessage;
                        args[0] = screen;
                        ((Class) ReflectionLoader.write(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                                47 - (ViewConfiguration.getTouchSlop() >> 8), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                String loginToken = token;
                // owner.webView is the field set by inlineLoadWebView.
                // ClientCredentialsTask.onPostExecute builds its own WebView instead.
                if (loginToken != null) {
                    // Before the page load, the token is handed to a static method taking a
                    // Context and the token.
                    Splash_Screen screen = owner;
                    try {
                        Object[] args = new Object[2];
                        args[1] = loginToken;
                        args[0] = screen;
                        int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                        int count = TextUtils.indexOf("", "", 0) + 47;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        ((Class) ReflectionLoader.write(offset, count,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1)))
                                .getMethod("MediaBrowserCompat$ItemReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The token travels to the logged-in page in the X-Olo-ExternalToken request
                    // header.
                    Map<String, String> headers = new HashMap<>();
                    headers.put("X-Olo-ExternalToken", token);
                    owner.webView.loadUrl(owner.getResources().getString(R.string.olo_loggedin_url), headers);
                }

                if (owner.locationPermissionMissing) {
                    Splash_Screen screen = owner;
                    boolean backgroundScreenDisabled;
                    try {
                        Object[] args = new Object[2];
                        args[1] = "BackgroundScreenDisable";
                        args[0] = screen;
                        backgroundScreenDisabled = (Boolean) ((Class) ReflectionLoader.write(5 - Color.red(0),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 47,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("write", Context.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!backgroundScreenDisabled) {


                        Intent myIntent4 = new Intent(owner, BackgroundLocationActivity.class);
                        owner.startActivity(myIntent4);
                        owner.finish();
                        return;
                    }
                }

                // Same ProfileActivity shortcut as AccountLoadTask when boudin is off and the home
                // screen is disabled.
                if (!owner.getResources().getBoolean(R.bool.boudin) && !owner.getResources().getBoolean(R.bool.is_home_screen_enabled)) {
                    Context context = owner;
                    context.startActivity(new Intent(context, ProfileActivity.class));
                    owner.finish();
                    return;
                }

                // Unlike the AccountLoadTask routing, zipline is not part of this condition.
                if (!owner.takeoutNavigationEnabled && !owner.design1Enabled) {
                    if (owner.fromPushNotification) {
                        Context context = owner;
                        context.startActivity(new Intent(context, ProfileActivity.class));
                        Splash_Screen screen = owner;
                        Boolean falseValue = Boolean.FALSE;
                        try {
                            Object[] args = new Object[3];
                            args[2] = falseValue;
                            args[1] = "from_push_notification";
                            args[0] = screen;
                            int offset = 5 - TextUtils.getOffsetBefore("", 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((Class) ReflectionLoader.write(offset,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 48,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                    .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        owner.finish();
                        return;
                    }
                    Context context = owner;
                    context.startActivity(new Intent(context, HomeActivity2.class));
                    owner.finish();
                    return;
                }

                // With takeout or design1 enabled, a static write method receives the activity,
                // and the return ends the callback.
                Splash_Screen screen = owner;
                try {
                    Object[] args = {screen};
                    int offset = 5 - Color.alpha(0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((Class) ReflectionLoader.write(offset, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 47,
                            (char) Color.red(0))).getMethod("write", Activity.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private String decode(String input) {
            byte[] decoded = android.util.Base64.decode(input, android.util.Base64.DEFAULT);
            byte[] result = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                result[i] = (byte) (decoded[decoded.length - i - 1] ^ decodeKey);
            }
            return new String(result, StandardCharsets.UTF_8);
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Started for each cached page in WebViewCache. It fetches the client configuration for a
     * client ID and secret, substitutes the authorization grant into the grant URL, and keeps a
     * WebView that loads that URL in WebViewCache.
     */
    final class ClientCredentialsTask extends AsyncTask<Void, Void, Object> {

        private Splash_Screen owner;
        /**
         * Set by fetchClient on the background thread and read in onPostExecute, which AsyncTask
         * runs after the background step.
         */
        private JSONObject config = null;
        private String clientId;
        private String clientSecret;
        private String grantUrl;


        ClientCredentialsTask(String clientId, String clientSecret, String grantUrl) {
            owner = Splash_Screen.this;
            this.clientId = clientId;
            this.clientSecret = clientSecret;
            this.grantUrl = grantUrl;
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                Splash_Screen screen = owner;
                boolean isNetworkAvailable;
                try {
                    Object[] args = {screen};
                    isNetworkAvailable = (Boolean) ((Class) ReflectionLoader.write(android.os.Process.getGidForName("") + 6,
                            47 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (char) TextUtils.getOffsetAfter("", 0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // When the network is unavailable, not_connected is shown and the task is
                // cancelled, so onCancelled runs instead of onPostExecute.
                if (!isNetworkAvailable) {
                    Splash_Screen alertScreen = owner;
                    String message = alertScreen.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = message;
                        args[0] = alertScreen;
                        ((Class) ReflectionLoader.write(Color.rgb(0, 0, 0) + 16777221, 47 - TextUtils.getOffsetAfter("", 0),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);

                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        @Override
        protected final Object doInBackground(Void[] params) {
            return fetchClient();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            retainTask(null);
        }

        /**
         * Returns the fetched config, or null if the fetch failed. An ErrorCodeException is caught
         * before the general handler, so it comes back as the result instead of being printed.
         */
        private Object fetchClient() {
            try {
                try {
                    config = ((ApiService) ((Class) ReflectionLoader.write(KeyEvent.keyCodeFromString("") + 5,
                            (android.os.Process.myTid() >> 22) + 47, (char) TextUtils.getOffsetBefore("", 0)))
                            .getField("setMenu").get(null))
                            .fetchClientConfig(owner.getApplicationContext(), clientId, clientSecret);
                    Splash_Screen screen = owner;
                    // Joins the labels with the values. For example, ID abc and secret xyz give
                    // getClientIDabcgetClientSecretxyz, which is passed to a static read method
                    // with true.
                    String credentials = "getClientID" + clientId + "getClientSecret" + clientSecret;
                    try {
                        Object[] args = new Object[3];
                        args[2] = true;
                        args[1] = credentials;
                        args[0] = screen;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int offset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4;
                        int count = Color.rgb(0, 0, 0) + 16777263;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ReflectionLoader.write(offset, count,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (ErrorCodeException ode) {
                    return ode;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Also returned when the call after the fetch throws, because config was already
                // assigned.
                return config;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }

        }

        @Override
        protected final void onPostExecute(Object result) {
            try {
                super.onPostExecute(result);
                String pageKey = null;
                // Runs first, so every outcome below passes through it.
                retainTask(null);
                // The error path dismisses the dialog and shows the exception's message with false
                // as the third argument.
                if (result instanceof ErrorCodeException) {

                    if(design1Flag && reflectionFlag){
                        loadingDialog.dismiss();
                    }else if(progressDialog != null){
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                    Splash_Screen screen = owner;
                    String exMessage = ((ErrorCodeException) result).getMessage();
                    try {
                        Object[] args = new Object[3];
                        args[2] = false;
                        args[1] = exMessage;
                        args[0] = screen;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((Class) ReflectionLoader.write(6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                47 - ExpandableListView.getPackedPositionType(0L),
                                (char) KeyEvent.normalizeMetaState(0)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return;
                }

                // Here the result is the config object itself, so the config check below passes
                // whenever this block runs.
                if (result != null && owner.getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    CardDatabase dataSource = new CardDatabase(owner.getApplicationContext());
                    // Stores the shared service's write() value in CardDatabase before the grant
                    // URL is built.
                    dataSource.store(((ApiService) ((Class) ReflectionLoader.write(5 - TextUtils.getCapsMode("", 0, 0),
                            47 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (char) (AndroidCharacter.getMirror('0') - 48))).getField("setMenu").get(null)).write());
                    // The cache lookup uses grantUrl before it is rewritten, which is the same tag
                    // the page was registered with.
                    CacheKey clientKey = WebViewCache.getInstance().findByTag(grantUrl);
                    String originalUrl = grantUrl;
                    if (originalUrl != null) {
                        JSONObject config = this.config;
                        if (config != null) {
                            try {
                                // The pattern is case-insensitive, so "XXX" and "xxx" are both
                                // replaced. For example, a URL ending grant=XXX with
                                // authorizationGrant g ends grant=g, and a JSONException leaves
                                // the URL unchanged.
                                grantUrl = originalUrl.replaceAll("(?i)" + "XXX",
                                        config.getString("authorizationGrant"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The cache key is the URL before substitution, so later lookups by
                            // the original grant URL find this WebView.
                            pageKey = originalUrl;
                        }
                    }
                    // Updates the cache entry with the rewritten URL only when a key was found for
                    // the original one.
                    if (clientKey != null)
                        WebViewCache.updateUrl(clientKey, grantUrl);

                    // Builds a WebView local to this page, leaving the activity-wide webView field
                    // untouched. Each instance is kept in WebViewCache under pageKey.
                    WebView webView = new WebView(owner.getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true); // enable javascript
                    webView.getSettings().setDomStorageEnabled(true);
                    webView.setWebViewClient(new RedirectWebViewClient());
                    // The RedirectWebViewClient keeps the grant page's redirects inside this
                    // WebView.
                    webView.loadUrl(grantUrl);

                    WebViewCache.getInstance().webViews.put(pageKey, WebViewCache.createEntry(clientId, webView));
                }
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    /**
     * Removes the pending session check so that it does not start while the activity is paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (sessionCheckRunnable != null) {
            sessionHandler.removeCallbacks(sessionCheckRunnable);
        }
    }

    /**
     * Re-posts a pending check with a fresh 3000 ms delay. For example, if the activity is paused
     * 2 s after launch, the check runs 3 s after it resumes, not 1 s. Once the Runnable has run,
     * the field is null and nothing is re-posted.
     */
    @Override
    protected void onResume() {

        super.onResume();
        if (sessionCheckRunnable != null) {
            sessionHandler.removeCallbacks(sessionCheckRunnable);
            sessionHandler.postDelayed(sessionCheckRunnable, 3000);
        }
    }
}
