/*
 * Screen with two toggles, a notification checkbox and a geofence checkbox, each inside a layout
 * row whose listeners are separate classes. Stored values are read and written through static
 * methods of classes returned by ClassLookup.find, called by reflection, under string keys such as
 * "gcm_checkbox_mode", "location_geofence", "location_service" and "stopPopup". onCreate runs
 * integrity checks, builds the views, restores stored state and wires listeners. onResume asks for
 * missing location permissions, or starts LoadDataTask and a GeofenceManager;
 * onRequestPermissionsResult does the same after a grant. While the stored geofence value is
 * "false", a Timer polls GPS each second and may write stored values; onPause cancels it.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MobileNotificationActivity extends BaseActivity
        implements View.OnClickListener {

    /**
     * Plain text line; only given the secondary typeface in onCreate.
     */
    private TextView normalText;
    /**
     * Poll interval (ms) of the geofence timer.
     */
    private static final long GEOFENCE_TIMER_TIME = 1000;

    /**
     * Package-visible, like the other unmarked view fields, so the listener classes in app.ui can
     * change them directly.
     */
    RelativeLayout gcmLayout;
    private TextView gcmText;
    RelativeLayout geofenceLayout;
    private TextView geofenceText;
    /**
     * Shown or hidden together with geofenceLayout by LoadDataTask depending on whether the
     * payload has geo regions.
     */
    TextView geofenceDescText;
    private ImageView notificationImage;

    /**
     * Both checkboxes take clicks through this activity's onClick and check changes through
     * GcmCheckListener and GeofenceCheckListener.
     */
    CheckBox gcmCheckBox;
    CheckBox geofenceCheckBox;

    // Location / geofence coordination
    private LocationManager locationManager;
    /**
     * Written in onCreate, onResume and each timer tick; only the timer task reads it.
     */
    private boolean gpsEnabled = false;

    /**
     * Null means no polling is running. A cancelled Timer cannot be reused, so every cancel also
     * sets this to null, letting startGeofenceTimer create a new one.
     */
    private Timer geofenceTimer;

    /**
     * onResume requests only the entries of this list that are not yet granted.
     */
    private String[] locationPermissions = PermissionLists.LOCATION.getPermissions();

    /**
     * Loads the payload off the UI thread. onPreExecute checks connectivity and shows a loader,
     * doInBackground fetches, and onPostExecute closes the loader and shows or hides the geofence
     * views. Each use creates a new task, since an AsyncTask runs only once.
     */
    public final class LoadDataTask extends
            AsyncTask<Void, Void, Object> {
        /**
         * The enclosing activity, kept for the life of the task.
         */
        private MobileNotificationActivity activity = MobileNotificationActivity.this;

        /**
         * Stays null when the custom loader is used; onPostExecute checks for null before
         * dismissing.
         */
        private ProgressDialog progressDialog;
        /**
         * A field rather than a local: a failed fetch returns whatever it already holds, which on
         * a new task is null.
         */
        private PayloadHolder payload;

        @Override
        protected final Object doInBackground(Void... params) {
            // Runs on a background thread; its return value goes to onPostExecute.
            return fetchData();
        }

        @Override
        protected final void onPreExecute() {
            try {
                boolean connected;
                try {
                    Object[] args = {activity};
                    // Asks a static method named MediaBrowserCompat$ItemReceiver whether the
                    // activity is connected; the result is unboxed, so a null result would throw
                    // NullPointerException.
                    connected = (Boolean) ((Class<?>) ClassLookup.find(TextUtils.indexOf("", '0', 0) + 6,
                            47 - View.resolveSize(0, 0), (char) TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When not connected, the not_connected message goes to a static method named read
                // with the flag true.
                if (!connected) {
                    String message = activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = {activity, message, true};
                        ((Class<?>) ClassLookup.find(Gravity.getAbsoluteGravity(0, 0) + 5,
                                46 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (MotionEvent.axisFromString("") + 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                        // The early return skips the loader and super.onPreExecute, but AsyncTask
                        // still goes on to doInBackground.
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The custom loader is used only when both BaseActivity flags are set; otherwise a
                // ProgressDialog is built.
                if (activity.customLoaderReady && activity.useCustomLoader) {
                    activity.customLoader.show();
                } else {
                    try {
                        // The task itself is passed along with the title resource twice; the
                        // called method returns the ProgressDialog to show.
                        Object[] args = {activity, R.string.loading_title_label,
                                R.string.loading_title_label, this};
                        progressDialog = (ProgressDialog) ((Class<?>) ClassLookup.find(
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                47 - TextUtils.indexOf("", ""),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, int.class, int.class,
                                        AsyncTask.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // setCancelable(false) keeps the user from closing the dialog; onPostExecute
                    // dismisses it.
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                }
                super.onPreExecute();
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        /**
         * Asks the ApiService instance held in a static field named setMenu to run loadCardNumber
         * for the activity.
         */
        private Object fetchData() {
            try {
                try {
                    payload = ((ApiService) ((Class<?>) ClassLookup.find(TextUtils.getOffsetBefore("", 0) + 5,
                            47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                            .getField("setMenu").get(null))
                            .loadCardNumber(activity);
                } catch (IOException | ErrorCodeException | MessageException e) {
                    // A failed request leaves the previous payload in place
                }
                // Null when no fetch on this task has succeeded.
                return payload;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected final void onPostExecute(Object payloadObj) {
            // Runs on the UI thread after doInBackground.
            super.onPostExecute(payloadObj);

            // The same flag test as onPreExecute decides which loader to close.
            if (activity.customLoaderReady && activity.useCustomLoader) {
                activity.customLoader.dismiss();
            } else if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // A null result, from a failed or skipped fetch, leaves the geofence views as they
            // were.
            if (payloadObj != null) {
                PayloadHolder payload = (PayloadHolder) payloadObj;
                // The views are shown only when at least one geo region is listed; a null or empty
                // list hides both.
                if (payload.geoRegions != null && payload.geoRegions.size() > 0)
                {
                    activity.geofenceDescText.setVisibility(View.VISIBLE);
                    activity.geofenceLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    activity.geofenceDescText.setVisibility(View.GONE);
                    activity.geofenceLayout.setVisibility(View.GONE);

                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // One outer catch lets checked throwables from the reflective calls leave onCreate
        // unchecked.
        try {
            // Integrity checks; any mismatch aborts with an IntegrityViolation
            Context baseContext = getBaseContext();
            // Each of the four checks runs only when an application context is at hand; a null
            // base context skips that check.
            Context checkContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (checkContext != null) {
                // The first check is seeded with this activity's hashCode; any mismatch throws
                // IntegrityViolation before super.onCreate runs.
                ContextCheckResult contextResult = IntegrityChecker.checkContext(checkContext, hashCode());
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new IntegrityViolation("-1381350942");
                }
            }
            baseContext = getBaseContext();
            checkContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (checkContext != null) {
                // The second check inspects an EnvironmentProbe over the application context with
                // seed 0.
                EnvironmentCheckResult environmentResult = IntegrityChecker
                        .checkEnvironment(new EnvironmentProbe(checkContext), 0);
                int expected = environmentResult.expected();
                if (environmentResult.actual() != expected) {
                    new ArrayList<>().add(environmentResult.details());
                    throw new IntegrityViolation("-1381350942");
                }
            }
            baseContext = getBaseContext();
            checkContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (checkContext != null) {
                // The third check compares the context's state, seeded with 0.
                ContextCheckResult stateResult = IntegrityChecker.checkContextState(checkContext, 0);
                int expected = stateResult.expected();
                int actual = stateResult.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 4);
                    throw new IntegrityViolation("-1381350942");
                }
            }
            baseContext = getBaseContext();
            checkContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (checkContext != null) {
                // The file check gets the number of entries in the app's private files directory.
                FileCheckResult fileResult = IntegrityChecker.checkFiles(checkContext, checkContext.fileList().length);
                int expected = fileResult.expected();
                if (fileResult.actual() != expected) {
                    // Each entry list is joined as "(a, b)", so ["x", "y"] gives "(x, y)" and a
                    // null list gives "()".
                    List<String> details = new ArrayList<>();
                    String firstJoined = "";
                    if (fileResult.firstEntries() != null) {
                        Iterator<String> iterator = fileResult.firstEntries().iterator();
                        while (iterator.hasNext()) {
                            firstJoined = firstJoined + iterator.next();
                            if (iterator.hasNext()) {
                                firstJoined = firstJoined + ", ";
                            }
                        }
                    }
                    details.add("(" + firstJoined + ")");
                    String secondJoined = "";
                    if (fileResult.secondEntries() != null) {
                        Iterator<String> iterator = fileResult.secondEntries().iterator();
                        while (iterator.hasNext()) {
                            secondJoined = secondJoined + iterator.next();
                            if (iterator.hasNext()) {
                                secondJoined = secondJoined + ", ";
                            }
                        }
                    }
                    details.add("(" + secondJoined + ")");
                    throw new IntegrityViolation("-1381350942");
                }
            }

            // super.onCreate runs only once every check has passed.
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_mobile_notification);

            // Initialize location manager and check current GPS state (used by geofence logic)
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // The initial GPS state, used only by the timer task.
            if (locationManager != null) {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }

            // UI views
            notificationImage = findViewById(R.id.img_notification);
            // All views come from activity_mobile_notification, which must be set as the content
            // first.
            normalText= findViewById(R.id.tv_normal);
            geofenceDescText = findViewById(R.id.tv_geofence_des);
            gcmLayout = findViewById(R.id.rl_checkbox_gcm);
            gcmCheckBox = findViewById(R.id.checkbox_enable_gcm);
            gcmText = findViewById(R.id.tv_gcm);
            geofenceLayout=findViewById(R.id.rl_checkbox_geofence);

            geofenceCheckBox = findViewById(R.id.checkbox_enable_geofence);
            geofenceText = findViewById(R.id.tv_geofence);
            // getActionBar can return null, so the transparent background is applied only when one
            // exists.
            if(getActionBar()!=null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }
            headerView.setVisibility(View.GONE);
            // Lock drawer on this screen and show the header button
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // The drawer is locked closed here, and the home button takes its place.
            homeButton.setVisibility(View.VISIBLE);

            // Handle geofence checkbox click and registering gcm click listener
            geofenceCheckBox.setOnClickListener(this);
            // The activity handles taps on both checkboxes itself; the rows get their own
            // listeners further down.
            gcmCheckBox.setOnClickListener(this);
            Intent intent = getIntent();
            // The title comes from the "title" extra; a missing extra leaves the title empty.
            titleView.setText(intent.getStringExtra("title"));
            // Set default GCM checkbox checked state
            gcmCheckBox.setChecked(false);


            // Both boxes start unchecked; stored values may check them below.
            geofenceCheckBox.setChecked(false);

            // The home button resets the selection and hands the activity on through
            // LaunchClickListener.
            homeButton.setOnClickListener(new LaunchClickListener(this));


            ((Class<?>) ClassLookup.find(5 - (android.os.Process.myTid() >> 22), 47 - TextUtils.indexOf("", ""),
                    (char) Color.blue(0))).getField("write").setInt(null, 3);
            // Just before, a static int field named write is set to 3; this call then stores 3
            // under "location_settings" through a static method named write.
            Context applicationContext = getApplicationContext();
            try {
                Object[] args = {applicationContext, "location_settings", 3};
                ((Class<?>) ClassLookup.find((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                        47 - (ViewConfiguration.getTouchSlop() >> 8), (char) KeyEvent.keyCodeFromString("")))
                        .getMethod("write", Context.class, String.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Passes the title view with two empty strings and true to a static method named
                // IconCompatParcelizer.
                Object[] args = {titleView, "", "", true};
                int first = 4 - TextUtils.indexOf("", '0');
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassLookup.find(first, 48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) TextUtils.indexOf("", "")))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Adjust GCM layout visual state depending on stored GCM preference
            Object gcmMode;
            // A null result means nothing is stored, and the unchecked default stays.
            try {
                Object[] args = {this, "gcm_checkbox_mode"};
                gcmMode = ((Class<?>) ClassLookup.find(5 - ExpandableListView.getPackedPositionType(0L),
                        TextUtils.indexOf("", "") + 47, (char) TextUtils.getOffsetAfter("", 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only an exact "true" or "false" changes the box; any other stored value leaves it
            // unchecked.
            if (gcmMode != null) {
                Object storedGcmMode;
                try {
                    Object[] args = {this, "gcm_checkbox_mode"};
                    storedGcmMode = ((Class<?>) ClassLookup.find(KeyEvent.normalizeMetaState(0) + 5,
                            47 - (android.os.Process.myPid() >> 22), (char) KeyEvent.keyCodeFromString("")))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (storedGcmMode.equals(
                        "true")) {
                    // The check listeners are attached only below, so restoring state here runs
                    // neither the focus nor the announcement logic.
                    gcmCheckBox.setChecked(true);
                    gcmLayout
                            .setBackgroundResource(R.drawable.enable_background_finger_print);
                }
                if (storedGcmMode.equals(
                        "false")) {
                    gcmCheckBox.setChecked(false);
                    gcmLayout
                            .setBackgroundResource(R.drawable.disable_background_finger_print);
                }
            }
            gcmLayout.requestFocus();
            gcmLayout.setContentDescription(getResources().getString(
                    R.string.notification_gcm_label)
                    + " unselected");
            // The row listeners toggle the box; the check listeners then keep descriptions, focus
            // and background in step.
            gcmLayout.setOnClickListener(new GcmClickListener(this));
            gcmCheckBox.setOnCheckedChangeListener(new GcmCheckListener(this));

            // --- Geofence UI & state load ---
            geofenceLayout.requestFocus();
            // Both rows request focus in turn, so focus ends on the geofence row when both can
            // take it.
            geofenceLayout.setContentDescription(getResources().getString(
                    R.string.location_settings_label)
                    + "  unselected");
            geofenceLayout.setOnClickListener(new GeofenceClickListener(this));
            geofenceCheckBox.setOnCheckedChangeListener(new GeofenceCheckListener(this));

            // Restore persisted geofence enabled state (if any)
            Object geofenceMode;
            // Reads "location_geofence"; with nothing stored, the geofence box stays unchecked and
            // no timer starts.
            try {
                Object[] args = {this, "location_geofence"};
                geofenceMode = ((Class<?>) ClassLookup.find(5 - View.MeasureSpec.getMode(0),
                        46 - TextUtils.indexOf("", '0', 0, 0), (char) KeyEvent.getDeadChar(0, 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (geofenceMode != null) {
                Object storedGeofenceMode;
                try {
                    Object[] args = {this, "location_geofence"};
                    int first = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    storedGeofenceMode = ((Class<?>) ClassLookup.find(first,
                            46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) KeyEvent.getDeadChar(0, 0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A stored "false" starts polling and mirrors location_service; any other value
                // stops polling and sets the box from isLocationEnabled.
                if (storedGeofenceMode.equals(
                        "false")) {
                    // start (or ensure) geofence timer and refresh UI state
                    startGeofenceTimer();
                    refreshLocationState();
                } else {
                    if (geofenceTimer != null) {
                        geofenceTimer.cancel();
                        geofenceTimer = null;
                    }
                    if (isLocationEnabled()) {
                        geofenceCheckBox.setChecked(true);
                        geofenceLayout
                                .setBackgroundResource(R.drawable.enable_background_finger_print);
                    } else {
                        geofenceCheckBox.setChecked(false);
                        geofenceLayout
                                .setBackgroundResource(R.drawable.disable_background_finger_print);
                    }
                }
            }

            // --- Layout sizing & styling ---
            int imageWidth = (int) (screenWidth * 0.455);
            // Sizes are fractions of the screen: at 1080 by 1920 the image is (int) 491.4 = 491 px
            // square and the margin unit is (int) 17.088 = 17. That gives top margins of 68 for
            // the image, 34 for the description, 85 for the notification row and 68 for the
            // geofence row.
            int imageHeight = (int) (screenWidth * 0.455);
            int topMarginUnit = (int) (screenHeight * 0.0089);
            // The casts expect ContainerLayout parents; any other parent type throws
            // ClassCastException.
            ViewGroup.LayoutParams ivParams = (ContainerLayout.LayoutParams) notificationImage.getLayoutParams();
            ivParams.width = imageWidth;
            ivParams.height = imageHeight;
            notificationImage.setLayoutParams(ivParams);
            ViewGroup.MarginLayoutParams mlp1 = (ContainerLayout.LayoutParams) notificationImage
                    .getLayoutParams();
            mlp1.setMargins(0, topMarginUnit * 4, 0, 0);
            notificationImage.setLayoutParams(mlp1);

            ViewGroup.MarginLayoutParams geofenceDescParam = (ContainerLayout.LayoutParams) geofenceDescText
                    .getLayoutParams();
            geofenceDescParam.setMargins(0, topMarginUnit * 2, 0, 0);
            geofenceDescText.setLayoutParams(geofenceDescParam);


            ViewGroup.MarginLayoutParams checkboxLayoutParam = (ContainerLayout.LayoutParams) gcmLayout
                    .getLayoutParams();
            checkboxLayoutParam.setMargins(0, topMarginUnit * 5, 0, 0);
            gcmLayout.setLayoutParams(checkboxLayoutParam);


            ViewGroup.MarginLayoutParams geofenceParam = (ContainerLayout.LayoutParams) geofenceLayout
                    .getLayoutParams();
            geofenceParam.setMargins(0, topMarginUnit * 4, 0, 0);
            geofenceLayout.setLayoutParams(geofenceParam);

            // Apply typefaces from resources
            String primaryFont = getResources().getString(R.string.primary_font);
            // An empty font name skips that font; a failed asset load prints the error and keeps
            // the default typeface.
            String secondaryFont = getResources().getString(
                    R.string.secondary_font);

            if (!TextUtils.isEmpty(primaryFont)) {
                try {
                    Typeface tf = Typeface.createFromAsset(getAssets(),
                            primaryFont);
                    titleView.setTypeface(tf);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (!TextUtils.isEmpty(secondaryFont)) {
                try {
                    Typeface tf = Typeface.createFromAsset(getAssets(),
                            secondaryFont);
                    gcmText.setTypeface(tf);
                    normalText.setTypeface(tf);
                    geofenceDescText.setTypeface(tf);
                    geofenceText.setTypeface(tf);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // --- Private helpers ---------------------------------------------------

    /**
     * Returns true when location services and appropriate permissions are available.
     * On API 29+ background-location permission is also checked.
     */
    private boolean isLocationEnabled() {

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Every condition must hold: a manager, GPS enabled, and both fine and coarse permission
        // granted. Because && short-circuits, the permission checks run only when GPS is on.
        boolean result = locationManager != null
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // From API 29 background location is also needed: with GPS on and fine and coarse granted
        // but background denied, this returns false on API 29 and true on API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return result && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED;
        else
            return result;

    }

    /**
     * Starts a recurring timer that runs the geofence timer task periodically.
     * If a timer is already running this call is a no-op.
     */
    private void startGeofenceTimer() {
        // Guards against a second Timer; onPause and the cancel branches set the field to null so
        // polling can start again.
        if (geofenceTimer != null)
            return; // already started
        geofenceTimer = new Timer();
        try {
            // The first tick runs at once, then every 1000 ms on the Timer's own thread, so
            // timerTask reads the checkbox off the UI thread.
            geofenceTimer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // A TimerTask can be scheduled only once, so each new Timer gets a fresh
                    // wrapper while the shared timerTask is only ever called.
                    timerTask.run();
                }
            }, 0, GEOFENCE_TIMER_TIME);
        } catch (Exception ex) {
            // If scheduling fails, geofenceTimer stays set, so later startGeofenceTimer calls
            // return without scheduling.
            ex.printStackTrace();
        }
    }

    /**
     * Updates UI visuals and checkbox based on system location state and stored preference.
     * This does not create/refresh geofences by itself; it simply reflects the current state.
     */
    private void refreshLocationState() {
        // The stored "location_service" value decides the state: "true" makes the row follow
        // isLocationEnabled, while anything else, or nothing stored, falls back to the stored
        // geofence value.
        try {
            Object serviceMode;
            try {
                Object[] args = {this, "location_service"};
                serviceMode = ((Class<?>) ClassLookup.find(Drawable.resolveOpacity(0, 0) + 5,
                        -16777169 - Color.rgb(0, 0, 0), (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (serviceMode != null) {
                Object storedServiceMode;
                try {
                    Object[] args = {this, "location_service"};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    storedServiceMode = ((Class<?>) ClassLookup.find(
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                            (char) ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only an exact "true" gives the location-driven state; "True" or an empty string
                // goes to restoreGeofenceCheckbox.
                if (storedServiceMode.equals(
                        "true")) {
                    if (isLocationEnabled()) {
                        geofenceLayout
                                .setBackgroundResource(R.drawable.enable_background_finger_print);

                    } else {
                        geofenceLayout
                                .setBackgroundResource(R.drawable.disable_background_finger_print);
                    }
                    // Once the check listener is attached, this setChecked also updates the row's
                    // spoken text and focus.
                    geofenceCheckBox.setChecked(isLocationEnabled());

                } else {
                    restoreGeofenceCheckbox();
                }

            } else {
                restoreGeofenceCheckbox();

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Restores the geofence checkbox appearance based on stored preference.
     * - A stored "false" unchecks the checkbox.
     * - Any other stored value, or no value, checks it.
     */
    private void restoreGeofenceCheckbox() {
        try {
            Object geofenceMode;
            try {
                Object[] args = {this, "location_geofence"};
                geofenceMode = ((Class<?>) ClassLookup.find((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5,
                        android.text.AndroidCharacter.getMirror('0') - 1,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only an exact "false" leaves the box unchecked; "False", "true" or no value at all
            // all check it.
            if (geofenceMode != null) {
                Object storedGeofenceMode;
                try {
                    Object[] args = {this, "location_geofence"};
                    storedGeofenceMode = ((Class<?>) ClassLookup.find(Gravity.getAbsoluteGravity(0, 0) + 5,
                            TextUtils.getTrimmedLength("") + 47, (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (storedGeofenceMode.equals("false")) {
                    // User has explicitly chosen to disable geofence; honor that
                    geofenceCheckBox.setChecked(false);
                    geofenceLayout
                            .setBackgroundResource(R.drawable.disable_background_finger_print);
                } else {
                    geofenceCheckBox.setChecked(true);
                    geofenceLayout
                            .setBackgroundResource(R.drawable.enable_background_finger_print);
                }
            } else {
                geofenceCheckBox.setChecked(true);
                geofenceLayout
                        .setBackgroundResource(R.drawable.enable_background_finger_print);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // --- Lifecycle callbacks ----------------------------------------------

    @Override
    public void onPause() {
        try {
            // Polling stops whenever the screen leaves the foreground; the field is reset because
            // a cancelled Timer cannot be restarted.
            super.onPause();
            if (geofenceTimer != null) {
                geofenceTimer.cancel();
                geofenceTimer = null;
            }
            Context applicationContext = getApplicationContext();
            try {
                // Storing false under "stopPopup" lets the next onResume run its permission and
                // loading steps again.
                Object[] args = {applicationContext, "stopPopup", Boolean.FALSE};
                int first = 5 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int second = 47 - View.MeasureSpec.getSize(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ClassLookup.find(first, second,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1)))
                        .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            // The outer catch lets checked throwables from the reflective calls escape unchecked.
            super.onResume();
            Context applicationContext = getApplicationContext();
            boolean stopPopup;
            try {
                Object[] args = {applicationContext, "stopPopup"};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int first = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int second = TextUtils.lastIndexOf("", '0', 0, 0) + 48;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The stored "stopPopup" flag is read through a static method named write; a null
                // result would fail when unboxed.
                stopPopup = (Boolean) ((Class<?>) ClassLookup.find(first, second,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The permission request shows a system dialog that pauses this activity.
            // onRequestPermissionsResult then stores stopPopup as true, so the onResume after it
            // skips this block instead of asking again.
            if (!stopPopup) {
                // Request missing location permissions, otherwise load data and update geofences
                List<String> permissionsNeeded = new ArrayList<String>();

                // This reads as (fine denied and coarse denied) or (API 29+ and background
                // denied). With fine granted and coarse denied below API 29 it is false and data
                // loads; on API 29 with fine granted but background denied it is true and
                // permissions are requested.
                if (ContextCompat.checkSelfPermission(MobileNotificationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && (ContextCompat.checkSelfPermission(MobileNotificationActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                        || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(MobileNotificationActivity.this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                    // Only the entries of locationPermissions still denied are requested; granted
                    // ones are left out.
                    for (String permission : locationPermissions) {
                        if (ContextCompat.checkSelfPermission(getApplicationContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                            permissionsNeeded.add(permission);
                        }
                    }
                } else {
                    // With enough permission held, data loads and a GeofenceManager starts with
                    // whether location is fully available.
                    new LoadDataTask().execute();

                    if (isLocationEnabled()) {
                        geofenceCheckBox.setChecked(true);
                        geofenceLayout
                                .setBackgroundResource(R.drawable.enable_background_finger_print);

                        GeofenceManager geofenceManager = new GeofenceManager(
                                this, true);
                        geofenceManager.start();
                    } else {
                        geofenceCheckBox.setChecked(false);
                        geofenceLayout
                                .setBackgroundResource(R.drawable.disable_background_finger_print);
                        GeofenceManager geofenceManager = new GeofenceManager(
                                this, false);
                        geofenceManager.start();
                    }


                }

                // Request code 10 is the only case onRequestPermissionsResult handles; an empty
                // list sends no request.
                if (!permissionsNeeded.isEmpty()) {
                        ActivityCompat.requestPermissions(MobileNotificationActivity.this,
                                permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                                10);
                    }

            }

            // Refresh GPS state (user may have enabled/disabled GPS while paused)
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // GPS may have been switched while paused, so its state is read again.
            if (locationManager != null) {
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            }
            // This overrides any state set above. It is then stored as "location_geofence", so the
            // value read below reflects location availability at this moment.
            geofenceCheckBox.setChecked(isLocationEnabled());
            try {
                Object[] args = {MobileNotificationActivity.this, "location_geofence",
                        String.valueOf(geofenceCheckBox.isChecked())};
                int first = View.combineMeasuredStates(0, 0) + 5;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ClassLookup.find(first,
                        47 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The background follows the same isLocationEnabled test as the checkbox.
            if (isLocationEnabled()) {
                geofenceLayout
                        .setBackgroundResource(R.drawable.enable_background_finger_print);
            } else {
                geofenceLayout
                        .setBackgroundResource(R.drawable.disable_background_finger_print);
            }

            // While the stored geofence preference is "false", keep the timer polling for GPS
            Object geofenceMode;
            // Reads back "location_geofence": "false" keeps polling running; any other value stops
            // it.
            try {
                Object[] args = {this, "location_geofence"};
                geofenceMode = ((Class<?>) ClassLookup.find(View.getDefaultSize(0, 0) + 5,
                        47 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (geofenceMode
                    != null) {
                Object storedGeofenceMode;
                try {
                    Object[] args = {this, "location_geofence"};
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    storedGeofenceMode = ((Class<?>) ClassLookup.find(
                            6 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            47 - ExpandableListView.getPackedPositionType(0L), (char) KeyEvent.getDeadChar(0, 0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (storedGeofenceMode
                        .equals("false")) {
                    if (geofenceTimer == null) {
                        startGeofenceTimer();
                    }
                    // Polling runs first, then the row is brought in line with "location_service".
                    refreshLocationState();

                } else {
                    // Anything but "false" stops polling, and the row follows the current location
                    // state.
                    if (geofenceTimer != null) {
                        geofenceTimer.cancel();
                        geofenceTimer = null;
                    }
                    geofenceCheckBox.setChecked(isLocationEnabled());
                    if (isLocationEnabled()) {
                        geofenceLayout
                                .setBackgroundResource(R.drawable.enable_background_finger_print);

                    } else {
                        geofenceLayout
                                .setBackgroundResource(R.drawable.disable_background_finger_print);

                    }
                    refreshLocationState();

                }
            }

            // Asks a static method named IconCompatParcelizer for a value from the context, 10 and
            // R.array.screens_array; null skips the next step.
            Object screenMode;
            try {
                Object[] args = {this, 10, R.array.screens_array};
                int first = 5 - KeyEvent.keyCodeFromString("");
                int second = (ViewConfiguration.getPressedStateDuration() >> 16) + 47;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                screenMode = ((Class<?>) ClassLookup.find(first, second,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (screenMode != null) {
                Object mode;
                try {
                    Object[] args = {this, 10, R.array.screens_array};
                    mode = ((Class<?>) ClassLookup.find(4 - ImageFormat.getBitsPerPixel(0),
                            android.text.AndroidCharacter.getMirror('0') - 1,
                            (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // mode is passed where the target method declares a String, so any other type
                    // makes invoke throw IllegalArgumentException.
                    Object[] args = {this, mode};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class<?>) ClassLookup.find(5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            Color.rgb(0, 0, 0) + 16777263, (char) ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                                    Activity.class, String.class).invoke(null, args);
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The outer catch lets checked throwables escape unchecked.
        try {
            // Integrity checks; any mismatch aborts with an IntegrityViolation
            Context baseContext = getBaseContext();
            // The checks here are seeded with the request code, and any mismatch throws
            // IntegrityViolation before the result is handled.
            Context checkContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (checkContext != null) {
                ContextCheckResult contextResult = IntegrityChecker.checkContext(checkContext, requestCode);
                int expected = contextResult.expected();
                int actual = contextResult.actual();
                if (actual != expected) {
                    new CheckMismatch(actual, expected, 128);
                    throw new IntegrityViolation("538624162");
                }
            }
            baseContext = getBaseContext();
            checkContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (checkContext != null) {
                EnvironmentCheckResult environmentResult = IntegrityChecker
                        .checkEnvironment(new EnvironmentProbe(checkContext), requestCode);
                int expected = environmentResult.expected();
                if (environmentResult.actual() != expected) {
                    new ArrayList<>().add(environmentResult.details());
                    throw new IntegrityViolation("538624162");
                }
            }
            // The value check needs no context, so it runs every time.
            ValueCheckResult valueResult = IntegrityChecker.checkValue(requestCode);
            int expectedValue = valueResult.expected();
            if (valueResult.actual() != expectedValue) {
                new ArrayList<>().add(valueResult.details());
                throw new IntegrityViolation("538624162");
            }

            // Only request code 10 is handled; other codes pass the checks and do nothing more.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case 10: {
                    // Only the first result is read: results [GRANTED, DENIED] for [fine, coarse]
                    // count as granted.
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        // Same start-up as onResume's granted path: load data, set the box from
                        // isLocationEnabled and start a GeofenceManager with that state.
                        new LoadDataTask().execute();
                        if (isLocationEnabled()) {
                            geofenceCheckBox.setChecked(true);
                            geofenceLayout
                                    .setBackgroundResource(R.drawable.enable_background_finger_print);

                            GeofenceManager geofenceManager = new GeofenceManager(
                                    this, true);
                            geofenceManager.start();
                        } else {
                            geofenceCheckBox.setChecked(false);
                            geofenceLayout
                                    .setBackgroundResource(R.drawable.disable_background_finger_print);
                            GeofenceManager geofenceManager = new GeofenceManager(
                                    this, false);
                            geofenceManager.start();
                        }


                    } else {
                        // On denial data still loads, but no GeofenceManager is started.
                        new LoadDataTask().execute();

                    }
                    Context applicationContext = getApplicationContext();
                    try {
                        // Storing true under "stopPopup" makes the onResume that follows the
                        // dialog skip the permission request.
                        Object[] args = {applicationContext, "stopPopup", Boolean.TRUE};
                        ((Class<?>) ClassLookup.find(android.text.AndroidCharacter.getMirror('0') - 43,
                                47 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("write", Context.class, String.class, Boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    break;

                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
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
        return super.getResources();
    }


// Poll timer task used while waiting for geofence state to be enabled.
    private TimerTask timerTask = new TimerTask() {
        // Runs on the Timer thread each second. After refreshing GPS state it acts only while the
        // geofence box is unchecked: with GPS off it stores location_service "true", and with GPS
        // on and location_service "true" it stores location_geofence "true".
        @Override
        public void run() {
            try {
                // Refresh GPS hardware state from system (user may toggle GPS)
                locationManager = (LocationManager) getApplicationContext().getSystemService(
                        Context.LOCATION_SERVICE);
                if (locationManager != null) {
                    gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                }

                // If GPS is off and geofence is unchecked, store the location service preference
                if (!gpsEnabled && !geofenceCheckBox.isChecked()) {
                    // Records that GPS was off while the box was unchecked; a later tick with GPS
                    // on acts on this value.
                    try {
                        Object[] args = {MobileNotificationActivity.this, "location_service", "true"};
                        ((Class<?>) ClassLookup.find((android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                                47 - TextUtils.getCapsMode("", 0, 0), (char) Color.red(0)))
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
                // If GPS is on and the location service preference is "true", store the geofence preference
                else if (gpsEnabled && !geofenceCheckBox.isChecked()) {
                    // A missing location_service value means GPS was never seen off during
                    // polling, so nothing is stored.
                    Object serviceMode;
                    try {
                        Object[] args = {MobileNotificationActivity.this, "location_service"};
                        int first = 5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        serviceMode = ((Class<?>) ClassLookup.find(first,
                                48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (TextUtils.lastIndexOf("", '0') + 1)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (serviceMode != null) {
                        String storedServiceMode;
                        try {
                            Object[] args = {MobileNotificationActivity.this, "location_service"};
                            float complexToFloat = TypedValue.complexToFloat(0);
                            // trim lets a stored " true " count as "true".
                            storedServiceMode = (String) ((Class<?>) ClassLookup.find(
                                    5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    46 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (storedServiceMode.trim().equals("true")) {
                            try {
                                // After this store, onCreate's read of "location_geofence" takes
                                // the non-"false" branch; onResume first overwrites the key with
                                // the current location state. The timer itself keeps running until
                                // onPause.
                                Object[] args = {MobileNotificationActivity.this, "location_geofence", "true"};
                                ((Class<?>) ClassLookup.find(5 - (KeyEvent.getMaxKeyCode() >> 16),
                                        47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) (-1 - TextUtils.lastIndexOf("", '0'))))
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
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    };

    // --- Click handlers & state helpers ----------------------------------

    @Override
    public void onClick(View v) {
        // CompoundButton toggles itself before calling onClick, so isChecked already holds the new
        // state.
        try {
            if (v.getId() == R.id.checkbox_enable_gcm) {
                // Checked stores "true" and sets the enabled background; unchecked stores "false"
                // and the disabled one.
                if (gcmCheckBox.isChecked()) {
                    gcmLayout
                            .setBackgroundResource(R.drawable.enable_background_finger_print);
                    try {
                        Object[] args = {this, "gcm_checkbox_mode", "true"};
                        int first = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5;
                        int second = (ViewConfiguration.getScrollBarSize() >> 8) + 47;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class<?>) ClassLookup.find(first, second,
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

                } else {
                    gcmLayout
                            .setBackgroundResource(R.drawable.disable_background_finger_print);
                    try {
                        Object[] args = {this, "gcm_checkbox_mode", "false"};
                        ((Class<?>) ClassLookup.find((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                View.MeasureSpec.getMode(0) + 47,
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
                }
            } else if (v.getId() == R.id.checkbox_enable_geofence) {
                // The row tap path reaches applyGeofenceState through GeofenceClickListener; a
                // direct tap on the checkbox reaches it here.
                if (geofenceCheckBox.isChecked()) {
                    geofenceLayout
                            .setBackgroundResource(R.drawable.enable_background_finger_print);
                } else {
                    geofenceLayout
                            .setBackgroundResource(R.drawable.disable_background_finger_print);
                }
                // Runs after the background update, with the checkbox's new state.
                applyGeofenceState();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Applies the current geofence checkbox state to the system and UI.
     * - If enabled but location not on, shows an alert based on config.
     * - If disabled, updates the geofence manager and starts polling for GPS.
     */
    final void applyGeofenceState() {
        try {
            if (geofenceCheckBox.isChecked()) {
                if (!isLocationEnabled()) {
                    // Either config flag selects AlertDialogFragment; otherwise a platform
                    // AlertDialog is built. Both OK handlers uncheck the box and set the disabled
                    // background.
                    if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled) || getResources().getBoolean(R.bool.is_design1_enabled)) {
                        AlertDialogFragment.show(MobileNotificationActivity.this, getResources().getString(R.string.location_settings_alert_title),
                                getResources().getString(R.string.location_settings_alert_message),
                                "OK", AlertDialogFragment.ModelType.ALERTTITLE, new DialogButtonCallback() {
                                    @Override
                                    public void onButtonClick(int buttonId, Dialog yesDialog) {
                                        if (buttonId == R.id.okButton) {
                                            // Pressing OK reverts the tap, since location cannot
                                            // back an enabled geofence.
                                            geofenceCheckBox.setChecked(false);
                                            geofenceLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                                            yesDialog.dismiss();
                                        }
                                    }
                                });

                    } else {
                        AlertDialog.Builder mBuilder = new AlertDialog.Builder(MobileNotificationActivity.this);

                        // set title
                        mBuilder.setTitle(R.string.location_settings_alert_title);

                        // set dialog message

                        mBuilder.setMessage(R.string.location_settings_alert_message);
                        // positive button
                        mBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                geofenceCheckBox.setChecked(false);
                                geofenceLayout
                                        .setBackgroundResource(R.drawable.disable_background_finger_print);
                            }
                        });

                        // create alert dialog
                        AlertDialog alertDialog = mBuilder.create();

                        alertDialog.show();
                    }
                    // Showing the dialog returns at once, so this GeofenceManager with false
                    // starts before the user answers.
                    GeofenceManager geofenceManager = new GeofenceManager(
                            this, false);
                    geofenceManager.start();

                } else {
                    // Location is fully available, so geofencing starts enabled and "true" is
                    // stored under "location_geofence".
                    GeofenceManager geofenceManager = new GeofenceManager(
                            this, true);
                    geofenceManager.start();
                    geofenceLayout
                            .setBackgroundResource(R.drawable.enable_background_finger_print);
                    try {
                        Object[] args = {MobileNotificationActivity.this, "location_geofence",
                                String.valueOf(geofenceCheckBox.isChecked())};
                        int first = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ClassLookup.find(first,
                                48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (android.os.Process.myPid() >> 22)))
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

            } else {
                // Unchecked: store "false", hand null as the "location_service" value, start a
                // GeofenceManager with false and make sure polling runs.
                geofenceLayout
                        .setBackgroundResource(R.drawable.disable_background_finger_print);
                try {
                    Object[] args = {MobileNotificationActivity.this, "location_geofence",
                            String.valueOf(geofenceCheckBox.isChecked())};
                    ((Class<?>) ClassLookup.find((ViewConfiguration.getTapTimeout() >> 16) + 5,
                            TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) View.combineMeasuredStates(0, 0)))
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
                    // The timer's GPS-off branch writes "true" here again on a later tick.
                    Object[] args = {MobileNotificationActivity.this, "location_service", null};
                    ((Class<?>) ClassLookup.find(4 - ImageFormat.getBitsPerPixel(0),
                            View.combineMeasuredStates(0, 0) + 47, (char) TextUtils.getOffsetAfter("", 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                GeofenceManager geofenceManager = new GeofenceManager(
                        this, false);
                geofenceManager.start();
                // Unchecking always starts polling. The timer runs until a pause, or until an
                // onCreate or onResume finds a stored value other than "false".
                if (geofenceTimer == null) {
                    startGeofenceTimer();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is rethrown unchanged while callers
        // write "throw sneakyThrow(t)".
        throw (T) thrown;
    }

}
