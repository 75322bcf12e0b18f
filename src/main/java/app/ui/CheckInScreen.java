package app.ui;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.List;

/**
 * The check-in page of the home pager. While inactive (its data being refreshed) its view
 * takes no input.
 */
public class CheckInScreen extends PageFragment {
    View containerView;
    boolean active = true;

    /** Check-in validity shown by the countdown: ten minutes. */
    private static final long CHECK_IN_MILLIS = 10 * 60 * 1000L;
    private static boolean loading;

    int progress;
    int targetProgress;
    boolean barcodeMode;
    boolean mobileNumberVerified;
    ProgressDialog progressDialog;
    TextView checkInButton;
    String printedCardNumber;
    Boolean countdownRunning = Boolean.FALSE;
    Location location;
    double radius;
    List<PendingAction> pendingActions;
    List<PendingAction> checkInResult;
    private boolean cardActive;
    private Object checkInCard;
    private String authToken;
    private ProgressBar progressBar;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The button starts a check-in; a tap does nothing while the page is inactive. */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_check_in_screen, container, false);
        checkInButton = (TextView) containerView.findViewById(R.id.checkincodetext);
        progressBar = (ProgressBar) containerView.findViewById(R.id.progressBarLayout);
        checkInButton.setText(getHostResources().getString(R.string.checkin_button_label));
        checkInButton.setOnClickListener(new CheckInScreen$2(this));
        containerView.setEnabled(active);
        checkInButton.setEnabled(active);
        return containerView;
    }

    /** Moves the progress bar towards value, one step every 30 ms, off the main thread. */
    void animateProgress(int value) {
        targetProgress = value;
        if (progressBar != null) {
            new Thread(new CheckInScreen$1(this, progressBar)).start();
        }
    }

    boolean isCountdownEnabled() {
        return isAdded();
    }

    void launchIntent(Intent intent) {
        startActivity(intent);
    }

    static Handler getHandler(CheckInScreen screen) {
        return screen.handler;
    }

    static ProgressDialog getProgressDialog(CheckInScreen screen) {
        return screen.progressDialog;
    }

    static boolean isCardActive(CheckInScreen screen) {
        return screen.cardActive;
    }

    static Object getCheckInCard(CheckInScreen screen) {
        return screen.checkInCard;
    }

    /** The printed card number stands for the member's card once a check-in starts. */
    static void ensureCardLoaded(CheckInScreen screen) {
        screen.checkInCard = screen.printedCardNumber;
        screen.cardActive = screen.checkInCard != null;
    }

    static void setLoading(boolean isLoading) {
        loading = isLoading;
    }

    static String getAuthToken(CheckInScreen screen) {
        return screen.authToken;
    }

    static List<PendingAction> getPendingActions(CheckInScreen screen) {
        return screen.pendingActions;
    }

    static List<PendingAction> fetchPendingActions(CheckInScreen screen) {
        return screen.checkInResult;
    }

    static void storeLocation(CheckInScreen screen, Location location) {
        screen.location = location;
    }

    /** One fix is enough for a check-in; further updates are stopped. */
    static void stopLocationUpdates(CheckInScreen screen) {
        if (screen.locationManager != null && screen.locationListener != null) {
            screen.locationManager.removeUpdates(screen.locationListener);
        }
        screen.locationListener = null;
    }

    @Override
    public void onDestroyView() {
        stopLocationUpdates(this);
        super.onDestroyView();
    }

    /**
     * Asks for one location fix near the stores (with location permission) and starts the
     * validity countdown; the personal check-in also shows the progress bar filling.
     */
    final class CheckInTask extends AsyncTask<Void, Void, Boolean> {
        private final View view;
        private final boolean personal;

        CheckInTask(View view, boolean personal) {
            this.view = view;
            this.personal = personal;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            Context context = view.getContext();
            return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }

        @Override
        protected void onPostExecute(Boolean permitted) {
            setLoading(false);
            if (!isAdded()) {
                return;
            }
            if (permitted) {
                locationManager = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
                if (locationManager != null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationListener = new CheckInScreen$5(CheckInScreen.this, view);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, locationListener);
                }
            }
            if (personal) {
                animateProgress(100);
            }
            new CheckInScreen$3(CheckInScreen.this, CHECK_IN_MILLIS).start();
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        if (containerView != null) {
            containerView.setEnabled(active);
        }
    }
}
