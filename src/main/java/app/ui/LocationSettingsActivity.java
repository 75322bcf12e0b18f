/*
 * Runs a settings screen with a location checkbox and a notification checkbox, and saves their
 * state as string flags ("gcm_checkbox_mode", "location_geofence", "location_service") through
 * static methods called by reflection on the class returned by HiddenClasses.load(5, 47, (char)
 * 0). onCreate and onResume rebuild the checkboxes from those flags and from the GPS provider
 * state, and onResume asks for the location permission group unless the "stopPopup" flag is set.
 * onRequestPermissionsResult sets that flag and onPause clears it. While the stored geofence flag
 * is "false", a one-second Timer runs pollTask to follow GPS changes, and LoadGeofencesTask
 * fetches a payload off the main thread to show or hide the geofence layouts. Many methods first
 * compare expected and actual values from IntegrityChecks and throw IntegrityException on a
 * mismatch, and every caught Throwable is rethrown unchecked through sneakyThrow.
 */
package app.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LocationSettingsActivity extends BaseActivity2 {

    private static final String TAG = LocationSettingsActivity.class.getSimpleName();
    /**
     * Request code passed to requestPermissions in onResume; onRequestPermissionsResult acts only
     * when this same value comes back.
     */
    private static final int REQUEST_LOCATION_PERMISSIONS = 10;
    /**
     * Volatile because pollTask writes it on the Timer thread while lifecycle methods write it on
     * the main thread.
     */
    private volatile android.location.LocationManager locationManager;
    /**
     * Cached GPS provider state, also written from both threads. onCheckboxClicked reads this
     * cached value and does not query the provider again.
     */
    private volatile boolean gpsEnabled = false;
    private CheckBox locationCheckbox, gcmCheckbox;
    private LinearLayout geofenceLayout,geofenceTextLayout;
    /**
     * Non-null only while polling. startPolling does nothing if it is set, and every place that
     * cancels it also nulls it so polling can be started again later.
     */
    private Timer timer;
    private String gcmModeValue;

    /**
     * The whole location permission group; it is always requested as one set, never one permission
     * at a time.
     */
    private final String[] permissions = PermissionGroups.Location.getAll();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every Throwable from the body, checked or not, reaches the catch at the end and is
        // rethrown unchanged through sneakyThrow.
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // The first check uses this activity's hashCode. On a mismatch a CheckReport is
                // built and the method throws before super.onCreate runs, so the activity is never
                // set up.
                CheckResult check = IntegrityChecks.verifyInstance(appContext, hashCode());
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 128);
                    throw new IntegrityException("-1244299730");
                }
            }
            // The context is read again before each check, and each check is skipped when no
            // application context is available.
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult check = IntegrityChecks.verifyContext(appContext, 0);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 4);
                    throw new IntegrityException("-1244299730");
                }
            }
            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // This check is fed the number of files in the app's private files directory.
                ListCheckResult listCheck = IntegrityChecks.verifyWithDetails(appContext, appContext.fileList().length);
                int expected = listCheck.getExpected();
                if (listCheck.getActual() != expected) {
                    // Joins each value list into a bracketed string. For example ["a", "b"]
                    // becomes "(a, b)", and a null list becomes "()".
                    List<String> details = new ArrayList<>();
                    String expectedValues = "";
                    if (listCheck.getExpectedValues() != null) {
                        Iterator<String> iterator = listCheck.getExpectedValues().iterator();
                        while (iterator.hasNext()) {
                            expectedValues += iterator.next();
                            if (iterator.hasNext()) {
                                expectedValues += ", ";
                            }
                        }
                    }
                    details.add("(" + expectedValues + ")");
                    String actualValues = "";
                    if (listCheck.getActualValues() != null) {
                        Iterator<String> iterator = listCheck.getActualValues().iterator();
                        while (iterator.hasNext()) {
                            actualValues += iterator.next();
                            if (iterator.hasNext()) {
                                actualValues += ", ";
                            }
                        }
                    }
                    details.add("(" + actualValues + ")");
                    throw new IntegrityException("-1244299730");
                }
            }

            // Runs only after all three checks have passed.
            super.onCreate(savedInstanceState);

            // GPS state is read once here. The flag logic below and updateLocationCheckbox both
            // depend on it.
            locationManager = (LocationManager) getSystemService(android.content.Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
            ((Class<?>) HiddenClasses.load(5, 47, (char) 0)).getField("write").setInt(null, 3);

            // Calls the static "write" overload with the key "location_settings" and the value 3.
            try {
                ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                        .getMethod("write", Context.class, String.class, int.class)
                        .invoke(null, getApplicationContext(), "location_settings", 3);
            } catch (Throwable e) {
                // Method.invoke wraps whatever the target throws in an InvocationTargetException.
                // Throwing the cause passes the target's own exception up. If there is no cause,
                // the reflection error itself, such as NoSuchMethodException, is rethrown. Every
                // reflective call below uses the same pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Puts the ApiService saved by onSaveInstanceState back into the static "setMenu"
            // field. LoadGeofencesTask later reads it from there.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.API_SERVICE_KEY)) {
                ApiService apiService = (ApiService) savedInstanceState.getSerializable(ApiConstants.API_SERVICE_KEY);
                ((Class<?>) HiddenClasses.load(5, 47, (char) 0)).getField("setMenu").set(null, apiService);
            }

            baseContext = getBaseContext();
            appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult check = IntegrityChecks.verifyContext(appContext, 0);
                int expected = check.getExpected();
                int actual = check.getActual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 4);
                    throw new IntegrityException("-1960699946");
                }
            }

            // The layout is inflated without a parent. Its own header and bottom bar are hidden,
            // and it is inserted at index 0 of the inherited contentLayout.
            LayoutInflater inflater = (LayoutInflater) getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
            View v = inflater.inflate(R.layout.location_settings, null, false);
            RelativeLayout topbar = (RelativeLayout) v.findViewById(R.id.location_set_header);
            topbar.setVisibility(android.view.View.GONE);

            android.content.Intent toIntent = getIntent();
            // The screen title comes from the "title" Intent extra and is shown in the inherited
            // titleText.
            titleText.setText(toIntent.getStringExtra("title"));

            LinearLayout bottombar = (LinearLayout) v.findViewById(R.id.bottombar);
            bottombar.setVisibility(android.view.View.GONE);

            contentLayout.addView(v, 0);

            // These lookups work only because the inflated view was added to the activity
            // hierarchy just above.
            locationCheckbox = (CheckBox) findViewById(R.id.location_setting_checkbox);
            geofenceTextLayout = (LinearLayout) findViewById(R.id.layout_geofencetext);
            geofenceLayout = (LinearLayout) findViewById(R.id.layout_geofence);

            gcmCheckbox = (CheckBox) findViewById(R.id.gcm_notification_checkbox);

            // A null result means the flag was never stored, and the checkbox keeps its layout
            // default.
            Object storedGcmMode;
            try {
                storedGcmMode = ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "gcm_checkbox_mode");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The flag is read a second time, now cast to String.
            if (storedGcmMode != null) {
                try {
                    gcmModeValue = (String) ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Only the exact strings "true" and "false" change the checkbox. Any other stored
                // value leaves it as it is.
                if (gcmModeValue.equals("true")) {
                    gcmCheckbox.setChecked(true);
                }
                if (gcmModeValue.equals("false")) {
                    gcmCheckbox.setChecked(false);
                }
            }

            // The geofence flag decides the location checkbox. If it was never stored (null),
            // nothing below runs.
            Object geofenceMode;
            try {
                geofenceMode = ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (geofenceMode != null) {
                try {
                    geofenceMode = ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // "false" is what onCheckboxClicked stores when the user unchecks the box. In that
                // case polling starts, updateLocationCheckbox sets the box, and the method returns
                // early.
                if (geofenceMode.equals("false")) {
                    startPolling();
                    updateLocationCheckbox();
                    return;
                }

                // Any other stored value stops polling and ticks the box.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                locationCheckbox.setChecked(true);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Click handler for the notification checkbox. It stores the new checked state as the string
     * "true" or "false" under "gcm_checkbox_mode", which onCreate reads back.
     */
    public void ongcmCheckboxClicked(View view) {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                WrapperCheckResult check = IntegrityChecks.verifyWrapped(new CheckContext(appContext), 0);
                int expected = check.getExpected();
                if (check.getActual() != expected) {
                    new ArrayList<>().add(check.getDetail());
                    throw new IntegrityException("2053134083");
                }
            }

            // The clicked view must be a CheckBox; any other view makes this cast throw.
            gcmCheckbox = (CheckBox) view;
            if (gcmCheckbox.isChecked()) {
                try {
                    ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode", "true");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "gcm_checkbox_mode", "false");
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

    /**
     * Click handler for the location checkbox. It handles three cases: the box is ticked while GPS
     * is off, the box is ticked while GPS is on, or the box is unticked.
     */
    public void onCheckboxClicked(View view) {
        try {
            locationCheckbox = (CheckBox) view;
            if (locationCheckbox.isChecked()) {
                // Ticked while the cached GPS state is off. An alert is shown, its OK button
                // unticks the box again, and no flag is stored.
                if (!gpsEnabled) {
                    // A resource boolean chooses between the app's own AlertDialogFragment and a
                    // platform AlertDialog. Both show the same title and message.
                    if (getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                        AlertDialogFragment.show(this, getResources().getString(R.string.location_settings_alert_title), getResources().getString(R.string.location_settings_alert_message), "OK",
                                AlertDialogFragment.ModelType.ALERTTITLE, new DialogActionListener() {
                                    @Override
                                    public void onDialogAction(int which, Dialog dialog) {
                                        // Only the okButton id unticks the box and dismisses the
                                        // dialog. Other actions leave the box ticked.
                                        if (which == R.id.okButton) {
                                            locationCheckbox.setChecked(false);
                                            dialog.dismiss();
                                        }
                                    }
                                });
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(R.string.location_settings_alert_title);
                        builder.setMessage(R.string.location_settings_alert_message);
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                locationCheckbox.setChecked(false);
                            }
                        });
                        builder.show();
                    }

                    // Runs right away, without waiting for the user to answer the dialog.
                    updateGeofence(false);
                } else {
                    // GPS is on, so geofencing starts and "true" is stored, because isChecked() is
                    // true on this branch.
                    updateGeofence(true);
                    try {
                        ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, this, "location_geofence", String.valueOf(locationCheckbox.isChecked()));
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // Unticked: the geofence flag is stored as "false" and "location_service" is
                // cleared to null. pollTask later relies on these two values.
                try {
                    ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "location_geofence", String.valueOf(locationCheckbox.isChecked()));
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, this, "location_service", null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                updateGeofence(false);

                // Polling resumes so that pollTask can follow later GPS changes while the box is
                // off.
                if (timer == null) {
                    startPolling();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each call builds and starts a new GeofenceManager with the given flag, after a process
     * check.
     */
    private void updateGeofence(final boolean triggerEnter) {
        ProcessCheckResult processCheck = IntegrityChecks.verifyProcess(0);
        int expected = processCheck.getExpected();
        if (processCheck.getActual() != expected) {
            new ArrayList<>().add(processCheck.getDetail());
            throw new IntegrityException("1995640287");
        }
        GeofenceManager geofenceManager = new GeofenceManager(this, triggerEnter);
        geofenceManager.start();
    }

    /**
     * Stopping the timer here keeps pollTask from running while the screen is in the background.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            // Resets "stopPopup" to FALSE so that a later return to this screen checks permissions
            // again.
            try {
                ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                        .getMethod("write", Context.class, String.class, Boolean.class)
                        .invoke(null, getApplicationContext(), "stopPopup", Boolean.FALSE);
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

    /**
     * Permission checks run on every resume unless "stopPopup" is set. The checkbox is then
     * rebuilt from the GPS state and the stored flags.
     */
    @Override
    public void onResume() {
        try {
            ProcessCheckResult processCheck = IntegrityChecks.verifyProcess(0);
            int expected = processCheck.getExpected();
            if (processCheck.getActual() != expected) {
                new ArrayList<>().add(processCheck.getDetail());
                throw new IntegrityException("2030658901");
            }

            super.onResume();
            boolean popupStopState;
            try {
                // Reads "stopPopup" through the two-argument "write" overload. The Boolean result
                // is unboxed, so a null return would throw a NullPointerException.
                popupStopState = (Boolean) ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                        .getMethod("write", Context.class, String.class)
                        .invoke(null, getApplicationContext(), "stopPopup");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // onRequestPermissionsResult sets the flag to TRUE, and Android delivers that result
            // before the next onResume. This skip therefore stops the permission dialog from
            // opening again as soon as it closes.
            if (!popupStopState) {
                final List<String> permissionsToRequest = new ArrayList<>();

                // Fine or coarse location is enough to go on; having neither leads to the full
                // request below.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    Context baseContext = getBaseContext();
                    Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
                    if (appContext != null) {
                        CheckResult keyCheck = IntegrityChecks.verifyWithKey(appContext, -133985273);
                        int keyExpected = keyCheck.getExpected();
                        int keyActual = keyCheck.getActual();
                        if (keyActual != keyExpected) {
                            new CheckReport(keyActual, keyExpected, 512);
                            throw new IntegrityException("-133985273");
                        }
                    }

                    // From Android 10 (API Q) on, background location is granted separately. If it
                    // is missing, the whole group is requested instead of loading geofences.
                    boolean locationBGPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED;

                    if (locationBGPermission) {
                        permissionsToRequest.addAll(Arrays.asList(permissions));
                    } else {
                        // Foreground and, where needed, background location are both granted. The
                        // geofence payload is loaded and geofencing follows the cached GPS state.
                        LoadGeofencesTask loadGeofencesTask = new LoadGeofencesTask();
                        loadGeofencesTask.execute();

                        if (gpsEnabled) {
                            locationCheckbox.setChecked(true);
                            updateGeofence(true);
                        } else {
                            locationCheckbox.setChecked(false);
                            updateGeofence(false);
                        }
                    }
                } else {
                    permissionsToRequest.addAll(Arrays.asList(permissions));
                }

                // The list is non-empty only in the two request branches above, so the system
                // dialog opens only when something is missing.
                if (!permissionsToRequest.isEmpty()) {
                    ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), REQUEST_LOCATION_PERMISSIONS);
                }
            }

            // GPS is read again because the user may have switched it in system settings while
            // away. The checkbox is overwritten no matter what the permission branch set.
            locationManager = (LocationManager) getSystemService(android.content.Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
            locationCheckbox.setChecked(gpsEnabled);

            Object geofenceMode;
            try {
                geofenceMode = ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (geofenceMode != null) {
                try {
                    geofenceMode = ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Same rule as in onCreate. The guard avoids a second timer, although startPolling
                // checks this too.
                if (geofenceMode.equals("false")) {
                    if (timer == null) {
                        startPolling();
                    }
                    updateLocationCheckbox();
                    return;
                }

                // A stored value other than "false" stops polling. The box then follows GPS, and
                // updateLocationCheckbox may override it.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                locationCheckbox.setChecked(gpsEnabled);
                updateLocationCheckbox();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // This check is fed the returned request code.
                ListCheckResult listCheck = IntegrityChecks.verifyWithDetails(appContext, requestCode);
                int expected = listCheck.getExpected();
                if (listCheck.getActual() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedValues = "";
                    if (listCheck.getExpectedValues() != null) {
                        Iterator<String> iterator = listCheck.getExpectedValues().iterator();
                        while (iterator.hasNext()) {
                            expectedValues += iterator.next();
                            if (iterator.hasNext()) {
                                expectedValues += ", ";
                            }
                        }
                    }
                    details.add("(" + expectedValues + ")");
                    String actualValues = "";
                    if (listCheck.getActualValues() != null) {
                        Iterator<String> iterator = listCheck.getActualValues().iterator();
                        while (iterator.hasNext()) {
                            actualValues += iterator.next();
                            if (iterator.hasNext()) {
                                actualValues += ", ";
                            }
                        }
                    }
                    details.add("(" + actualValues + ")");
                    throw new IntegrityException("1910604630");
                }
            }

            super.onRequestPermissionsResult(requestCode, permissions, grantResults);

            // Any request code other than REQUEST_LOCATION_PERMISSIONS is passed to super and
            // nothing else happens.
            switch (requestCode) {
                case REQUEST_LOCATION_PERMISSIONS:
                    // Only the first result is checked. For example, grants {PERMISSION_GRANTED,
                    // PERMISSION_DENIED} still count as granted and load the geofences.
                    if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                        LoadGeofencesTask loadGeofencesTask = new LoadGeofencesTask();
                        loadGeofencesTask.execute();

                        if (gpsEnabled) {
                            locationCheckbox.setChecked(true);
                            updateGeofence(true);
                        } else {
                            locationCheckbox.setChecked(false);
                            updateGeofence(false);
                        }
                    }

                    // "stopPopup" becomes TRUE whether the user granted or denied, so the resume
                    // that follows skips the request.
                    try {
                        ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                                .getMethod("write", Context.class, String.class, Boolean.class)
                                .invoke(null, getApplicationContext(), "stopPopup", Boolean.TRUE);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onBackPressed() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            WrapperCheckResult check = IntegrityChecks.verifyWrapped(new CheckContext(appContext), 0);
            int expected = check.getExpected();
            if (check.getActual() != expected) {
                new ArrayList<>().add(check.getDetail());
                throw new IntegrityException("94789067");
            }
        }
        // Resets the shared static selection to -1 before the activity closes.
        SelectionState.selectedIndex = -1;
        super.onBackPressed();
    }

    /**
     * Schedules the task every 1000 ms with no first delay, on the Timer's own background thread,
     * not the main thread.
     */
    private void startPolling() {
        if (timer != null) return;
        timer = new Timer();
        try {
            // A new wrapper is made on each start because pollTask is one fixed instance. Wrapping
            // it lets polling restart after a cancelled timer.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    pollTask.run();
                }
            }, 0, 1000);
        } catch (Exception e) {
            // a TimerTask can only be scheduled once
        }
    }

    /**
     * One poll runs each second while the timer is alive. It reads the GPS provider state and
     * updates the stored flags without touching any views.
     */
    private final TimerTask pollTask = new TimerTask() {
        @Override
        public void run() {
            try {
                locationManager = (LocationManager) getApplicationContext().getSystemService(android.content.Context.LOCATION_SERVICE);
                gpsEnabled = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
                // GPS off with the box unticked marks "location_service" as "true".
                if (!gpsEnabled && !locationCheckbox.isChecked()) {
                    try {
                        ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, LocationSettingsActivity.this, "location_service", "true");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // If GPS is then on again and the box is still unticked, the geofence flag becomes
                // "true". For example: the user unticks (geofence "false", service null), GPS goes
                // off (service "true"), GPS goes on (geofence "true"). The next onCreate or
                // onResume then ticks the box and stops polling.
                if (gpsEnabled && !locationCheckbox.isChecked()) {
                    Object storedService;
                    try {
                        storedService = ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, LocationSettingsActivity.this, "location_service");
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (storedService != null) {
                        String locationService;
                        try {
                            locationService = (String) ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                    .invoke(null, LocationSettingsActivity.this, "location_service");
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The stored value is trimmed before comparing, so "true " also matches
                        // here.
                        if (locationService.trim().equals("true")) {
                            try {
                                ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                        .invoke(null, LocationSettingsActivity.this, "location_geofence", "true");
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

    /**
     * Sets the location checkbox from "location_service". An exact "true" makes the box follow the
     * cached GPS state. A null or any other value hands the choice to
     * locationEnableCheckBoxToggleOn.
     */
    private void updateLocationCheckbox() {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                CheckResult keyCheck = IntegrityChecks.verifyWithKey(appContext, 511312668);
                int keyExpected = keyCheck.getExpected();
                int keyActual = keyCheck.getActual();
                if (keyActual != keyExpected) {
                    new CheckReport(keyActual, keyExpected, 512);
                    throw new IntegrityException("511312668");
                }
            }

            // Finds the same view that locationCheckbox holds, using its id.
            CompoundButton checkbox = (CheckBox) findViewById(R.id.location_setting_checkbox);

            Object locationService;
            try {
                locationService = ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_service");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (locationService != null) {
                try {
                    locationService = ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_service");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // No trim here, unlike pollTask, so only the exact string "true" matches.
                if (locationService.equals("true")) {
                    checkbox.setChecked(gpsEnabled);
                    return;
                }

                locationEnableCheckBoxToggleOn();
            } else {
                locationEnableCheckBoxToggleOn();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Ticks the box unless the stored geofence flag is exactly "false". A missing flag also ticks
     * it.
     */
    private void locationEnableCheckBoxToggleOn() {
        try {
            Object geofenceMode;
            try {
                geofenceMode = ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, this, "location_geofence");
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (geofenceMode != null) {
                try {
                    geofenceMode = ((Class<?>) HiddenClasses.load(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, this, "location_geofence");
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (geofenceMode.equals("false")) {
                    locationCheckbox.setChecked(false);
                } else {
                    locationCheckbox.setChecked(true);
                }
            } else {
                locationCheckbox.setChecked(true);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Saves the current static "setMenu" value so onCreate can restore it. The cast needs a
     * Serializable value; a null value also passes the cast.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            ProcessCheckResult processCheck = IntegrityChecks.verifyProcess(0);
            int expected = processCheck.getExpected();
            if (processCheck.getActual() != expected) {
                new ArrayList<>().add(processCheck.getDetail());
                throw new IntegrityException("1767364031");
            }
            outState.putSerializable(ApiConstants.API_SERVICE_KEY,
                    (Serializable) ((Class<?>) HiddenClasses.load(5, 47, (char) 0)).getField("setMenu").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * These overrides only call super and change no behaviour.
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

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At a call site T is inferred as RuntimeException, so the compiler accepts any Throwable.
        // The cast is unchecked and erased, so the original object is thrown unchanged. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)" and end the
        // branch.
        throw (T) thrown;
    }

    /**
     * Each call site creates a new instance, as AsyncTask requires. doInBackground runs off the
     * main thread and onPostExecute runs on it.
     */
    public final class LoadGeofencesTask extends android.os.AsyncTask<Void, Void, Object> {
        /**
         * Starts as null for each new task. If loading fails, null is returned, and onPostExecute
         * then leaves the layouts as they are.
         */
        private PayloadHolder result;
        private LocationSettingsActivity activity = LocationSettingsActivity.this;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // failures leave the previous result in place
                try {
                    // Uses the ApiService stored in the static "setMenu" field. Only IOException,
                    // ErrorCodeException and MessageException are caught here; any other Throwable
                    // is rethrown through sneakyThrow.
                    result = ((ApiService) ((Class<?>) HiddenClasses.load(5, 47, (char) 0)).getField("setMenu").get(null))
                            .loadCardNumber(activity);
                } catch (IOException e) {
                    e.getMessage();
                } catch (ErrorCodeException e) {
                    e.getMessage();
                } catch (MessageException e) {
                    e.getMessage();
                }

                return result;
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // A null result, from a failed load, leaves both layouts' visibility unchanged.
            if (result != null) {
                List<GeoRegion> geofenceList = ((PayloadHolder) result).geoRegions;
                // Both geofence layouts are shown only when at least one region came back. A null
                // or empty list hides them.
                if (geofenceList != null && geofenceList.size() > 0) {
                    geofenceTextLayout.setVisibility(android.view.View.VISIBLE);
                    geofenceLayout.setVisibility(android.view.View.VISIBLE);
                } else {
                    geofenceTextLayout.setVisibility(android.view.View.GONE);
                    geofenceLayout.setVisibility(android.view.View.GONE);
                }
            }
        }
    }


}
