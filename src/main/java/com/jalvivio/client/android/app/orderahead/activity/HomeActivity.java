package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.LocationManager;
import android.Manifest;
import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.BaseActivity2;
import app.ui.GroupInfo;
import app.ui.HiddenNameException;
import app.ui.Checkin;
import app.ui.ExternalBrowserActivity;
import app.ui.PendingAction;
import app.ui.PreferenceStore;

import java.util.Calendar;
import java.util.Date;

/**
 * The order-ahead dashboard: a grid of tiles (ordering, basket, check-in code with its countdown,
 * messages and the other features), a home button that opens the basket or the messages, and
 * popups for the fuel pump, in-store PIN and mobile number screens. Only what its listeners and
 * its grid's click handler (DashboardClickListener) use is here; the screen's own setup, its tiles
 * and the helpers that fill them were not recovered, so nothing starts the countdowns yet.
 */
public class HomeActivity extends BaseActivity2 {

    /** Request code of the location settings dialog that check-in may ask for (as FuelPumpActivity's). */
    static final int PERMISSIONS_REQUEST_GPS = 1;

    /** The view the dashboard's popups hang from; shown again when the loading popup closes. */
    static View popupAnchorView;

    /** The loading popup; null when none is up. */
    Dialog progressDialog;
    /** The popup of extra features (fuel pump, in-store PIN, mobile number). */
    Dialog popupDialog;
    /** The bottom home button: basket when the basket is on, else the messages. */
    Button homeButton;
    boolean basketEnabled;
    boolean messagesEnabled;
    /** The app's stored settings: the chosen store ("StoreId"), the open basket ("BasketID"). */
    public PreferenceStore preferenceStore;
    /** Whether the dashboard is in dashboard mode (its popup button then opens the dashboard link). */
    boolean dashboardMode;
    /** The links the popup button opens: the basket's, else the dashboard's. */
    HomeSettings homeSettings;

    /** Set while a check-in code's countdown runs (also kept as "IsTimerRunning"). */
    boolean timerRunning;
    /** The check-in whose code the countdown shows. */
    Checkin codeInfo;
    /** The store checked in to; its id is checked out when the countdown ends. */
    PendingAction pendingAction;
    /** "checkin" when the code comes from a store check-in. */
    String checkinTag = "";
    /** The code on screen; empty when none runs. */
    String storeCode = "";
    /** Time left on the code, padded by "%2d", and its unit (home_code_minutes or home_code_seconds). */
    String codeMinutes = "";
    String codeUnit = "";

    /** Set by the check-in tile before it checks in; shared by every dashboard. */
    public static boolean loggedIn;
    /** The printed number of the user's card, stored as "printed_card_number" when checking in. */
    public static String printedCardNumber;
    /** Check-in expiry (ten minutes on when GPS or the store is missing) and the time it was set. */
    public Calendar expiryCalendar;
    public Calendar currentCalendar;
    public Date expiryDate;
    public Date currentDate;
    /** The screen a drawer entry opens, built before it is started. */
    public Intent drawerIntent;
    /** The Zipline client that a tile hands its user request (email, card number, key) to. */
    public Object ziplineClient;
    /** On a kiosk the check-in tile opens the store group's check-in screen instead of checking in. */
    public boolean isKioskEnabled;
    /** The system's location service; check-in wants GPS on when its tracker needs it. */
    public LocationManager systemLocationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PreferenceStore(this);
    }

    /** One tile of the dashboard grid, as the configuration lists it. */
    public static final class HomeItem {
        public String type;
        public String title;
        public String contentDescription;
        public String iconName;
        public String url;
        public String action;
        public String backgroundColor;
    }

    /** The links of the popup button, as the configuration gives them. */
    static final class HomeSettings {
        String basketLink;
        String dashboardLink;
    }

    static HomeSettings getHomeSettings(HomeActivity activity) {
        return activity.homeSettings;
    }

    /** Opens a link in the app's browser screen, the way the dashboard's tiles open theirs. */
    void openLink(String url) {
        Intent intent = new Intent(this, ExternalBrowserActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /** Shows the loading popup; one already made is not shown again. */
    public void showLoader() {
        if (progressDialog == null) {
            ProgressDialog loader = new ProgressDialog(this);
            loader.setMessage(getString(R.string.loading_title_label));
            loader.setCanceledOnTouchOutside(false);
            progressDialog = loader;
            progressDialog.show();
        }
    }

    /** The running check-in code; empty when no countdown runs. */
    public String getActiveCode() {
        return storeCode;
    }

    /**
     * Puts the check-in code on screen. With shortcode_in_header other than "0" the code stands in
     * the title bar; with "0" the countdown shows it in the screen's body instead.
     */
    void showCheckInCode(String code) {
        storeCode = code == null ? "" : code;
        if (titleText != null && !getString(R.string.shortcode_in_header).equalsIgnoreCase("0")) {
            titleText.setText(storeCode);
        }
    }

    /** Takes the ended code off the screen: the title bar shows the screen's title again. */
    void resetContentView() {
        if (titleText != null) {
            titleText.setText(getTitle());
        }
    }

    /** Shows the code's time left (codeMinutes, codeUnit) beside the code in the title bar. */
    static void access$3900(HomeActivity activity) {
        activity.runOnUiThread(activity::showTimeLeft);
    }

    private void showTimeLeft() {
        if (titleText == null || getString(R.string.shortcode_in_header).equalsIgnoreCase("0")) {
            return;
        }
        if (!TextUtils.isEmpty(getActiveCode())) {
            titleText.setText(getActiveCode() + " " + getString(R.string.home_code_valid) + codeMinutes.trim() + codeUnit);
        } else {
            titleText.setText(getTitle());
        }
    }

    /** The id of the open basket; empty when there is none. */
    public String getBasketId() {
        return preferenceStore.preferences.getString("BasketID", "");
    }

    /** The signed-in account's information, handed to the account and rewards screens as "AccountInformationArg"; set by the screen's setup. */
    String accountInformation;
    /** The user's store group; its code picks the check-in tracker screen. */
    public GroupInfo groupInfo;
    /** Seconds between the check-in tracker's nearby-store searches ("auto_interval"), as the configuration gives it. */
    static int autoInterval;
    /** Hidden data of the screen's strings; not in the sources. */
    public static byte[] encryptedData;

    public String getAccountInformation() {
        return accountInformation;
    }

    public static int getAutoInterval() {
        return autoInterval;
    }

    /** Hidden string (decoded by the app's hidden string table). */
    public static String decryptString(byte first, byte second, byte third) {
        throw new HiddenNameException(first, second, third);
    }

    /** Hidden configuration value, named by an encrypted key (decoded by the app's hidden string table). */
    public String getConfigValue(String encryptedKey) {
        throw new HiddenNameException("string");
    }

    /** Signs the user out of the dashboard: clears the flag the check-in tile sets. */
    public void logout() {
        loggedIn = false;
    }

    /**
     * Opens what a location shortfall needs: "permission" asks for the location permissions,
     * "locations" opens the store locations to pick a store (or search near the device).
     */
    public void openDrawerActions(String action) {
        if ("permission".equalsIgnoreCase(action)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        } else if ("locations".equalsIgnoreCase(action)) {
            drawerIntent = new Intent(this, NewOrderActivity.class);
            startActivity(drawerIntent);
        }
    }

    /**
     * Would start a card recharge; the request that starts it is in no file, so nothing is sent.
     */
    public final class RechargeTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }

    /**
     * Would check the user in from the dashboard's check-in tile; the request that checks in is
     * in no file, so nothing is sent.
     */
    public final class CheckInTask extends AsyncTask<Void, Void, Void> {

        public CheckInTask(boolean flag, Activity screen) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }
    }
}
