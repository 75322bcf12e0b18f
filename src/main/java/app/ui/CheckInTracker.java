package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Check-in screen of a store group. The home grid opens it with the extras "GroupCode",
 * "checkincode", "auto_interval" and "title"; one screen is kept per group code in instances.
 * Tapping the button starts a check-in that is valid for ten minutes and shows its code.
 */
public class CheckInTracker extends Activity {
    /** Whether the home grid opens this screen for a check-in item. */
    static boolean isEnabled = true;
    /** Whether the screen needs GPS; the home grid then checks the provider first. */
    static boolean requiresGps;
    /** Open check-in screens by group code. */
    static final HashMap<String, Entry> instances = new HashMap<>();
    /** Check-in tasks still running, by check-in id, so a new screen can take their result. */
    static final HashMap<String, PendingCheckIn> pendingCheckIns = new HashMap<>();

    int autoInterval;
    private String checkInCode;
    String checkInId;
    String printedCardNumber;
    double distance;
    Location location;
    List<PendingAction> result;
    TextView checkInButton;
    View footerButton;
    View rootView;
    View contentView;
    boolean checkedIn;
    boolean codeVisible;
    Calendar checkInCalendar;
    Calendar nowCalendar;
    Date checkInTime;
    Date now;
    Object pendingToken;
    Object corporateCheckResult;
    private Object currentToken;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private final Handler handler = new CheckInTracker$5(this);

    /** One open check-in screen. */
    static final class Entry {
        Activity activity;
    }

    /** A running check-in task. */
    static final class PendingCheckIn {
        CheckInTask task;
    }

    /** A check-in code result handed to the screen's handler with what == 1. */
    static final class CodeInfo {
        Object token;
        String code;
        String status;
        String validUntil;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_in_tracker);
        autoInterval = getIntent().getIntExtra("auto_interval", 0);
        checkInCode = getIntent().getStringExtra("checkincode");
        checkInId = getIntent().getStringExtra("GroupCode");
        if (checkInId == null) {
            checkInId = "";
        }
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        Entry entry = new Entry();
        entry.activity = this;
        instances.put(checkInId, entry);

        rootView = findViewById(android.R.id.content);
        contentView = rootView;
        checkInButton = (TextView) findViewById(R.id.checkincodetext);
        footerButton = checkInButton;
        checkInButton.setText(getResources().getString(R.string.taptocheckin));
        checkInButton.setOnClickListener(new CheckInTracker$4(this));
        findViewById(R.id.checkintextone).setVisibility(View.INVISIBLE);
        findViewById(R.id.checkintesttwo).setVisibility(View.INVISIBLE);
        startLocationUpdates();
    }

    /** Nearby stores are searched on each fix, at most every auto_interval seconds. */
    private void startLocationUpdates() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        String provider = requiresGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        if (!locationManager.isProviderEnabled(provider)) {
            return;
        }
        locationListener = new CheckInTracker$2(this, rootView);
        locationManager.requestLocationUpdates(provider, Math.max(0, autoInterval) * 1000L, 0f, locationListener);
    }

    /** Stops further fixes once one has arrived. */
    static void refreshState(CheckInTracker tracker) {
        if (tracker.locationManager != null && tracker.locationListener != null) {
            tracker.locationManager.removeUpdates(tracker.locationListener);
        }
    }

    static void storeLocation(CheckInTracker tracker, Location location) {
        tracker.location = location;
    }

    static String getCheckInToken(CheckInTracker tracker) {
        return tracker.checkInCode;
    }

    static List<PendingAction> getNearbyItems(CheckInTracker tracker) {
        return tracker.result;
    }

    static Object getCurrentToken(CheckInTracker tracker) {
        return tracker.currentToken;
    }

    /** Shows the check-in texts with the number of nearby stores found. */
    static void showResults(CheckInTracker tracker, List<PendingAction> nearby) {
        TextView first = (TextView) tracker.findViewById(R.id.checkintextone);
        first.setVisibility(View.VISIBLE);
        first.setText(String.valueOf(nearby.size()));
    }

    String getCheckInCode() {
        return checkInCode;
    }

    /** Forgets the shown code, so the next tap starts a new check-in. */
    void clearCode() {
        codeVisible = false;
        checkedIn = false;
        pendingToken = null;
        currentToken = null;
    }

    @Override
    protected void onDestroy() {
        refreshState(this);
        Entry entry = instances.get(checkInId);
        if (entry != null && entry.activity == this) {
            instances.remove(checkInId);
        }
        super.onDestroy();
    }

    /**
     * Marks the screen checked in and hands the check-in code with its expiry to the screen's
     * handler. A code whose time has passed comes back with the codeexpired status. The
     * corporate task (corporate == false) keeps its result as corporateCheckResult.
     */
    final class CheckInTask extends AsyncTask<Void, Void, CodeInfo> {
        CheckInTracker tracker;
        View contentView;
        private final boolean personal;
        private final Object token = new Object();

        CheckInTask(View view, boolean personal) {
            this.tracker = CheckInTracker.this;
            this.contentView = view;
            this.personal = personal;
            PendingCheckIn pending = new PendingCheckIn();
            pending.task = this;
            pendingCheckIns.put(checkInId, pending);
            if (personal) {
                tracker.currentToken = token;
                tracker.pendingToken = token;
            }
        }

        @Override
        protected CodeInfo doInBackground(Void... voids) {
            CodeInfo info = new CodeInfo();
            info.token = token;
            info.code = tracker.checkInCode == null ? "" : tracker.checkInCode;
            Date expiry = tracker.checkInTime;
            boolean expired = expiry == null || expiry.getTime() < System.currentTimeMillis();
            info.status = expired ? tracker.getResources().getString(R.string.codeexpired) : "";
            info.validUntil = expiry == null ? "" : DateFormat.getTimeInstance(DateFormat.SHORT).format(expiry);
            return info;
        }

        @Override
        protected void onPostExecute(CodeInfo info) {
            PendingCheckIn pending = pendingCheckIns.get(checkInId);
            if (pending != null && pending.task == this) {
                pendingCheckIns.remove(checkInId);
            }
            if (!personal) {
                tracker.corporateCheckResult = info;
                return;
            }
            tracker.checkedIn = true;
            tracker.handler.sendMessage(Message.obtain(tracker.handler, 1, info));
        }
    }
}
