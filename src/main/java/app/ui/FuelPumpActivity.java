/*
 * Runs a fuel purchase screen in which every network request is a reflective call on apiService,
 * and replies come back into onSuccess or onError keyed by a tag string. The PIN button sends
 * email and PIN. A GetAuthToken_tag reply with error id 0 stores the session, swaps to the pump
 * section and starts a store search from the current location. Store data is written to
 * preferences, which showStoreDetails and the map read back. Confirming a pump leads to
 * transaction-result requests that repeat while the status is 1 and ask for the receipt at status
 * 2. Integrity checks at many entry points throw IntegrityException when expected and actual
 * values differ.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsApi;
import com.google.android.gms.maps.model.LatLng;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles service replies (onSuccess, onError), location and Play services callbacks, and clicks.
 * One onClick serves every button registered in onCreate and tells them apart by view id. The
 * activity itself is passed as the ValueSetter argument when apiService is constructed.
 */
public class FuelPumpActivity extends BaseStoreActivity implements ValueSetter, LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, View.OnClickListener {

    /**
     * Both permissions are handled as a pair. hasLocationPermissions needs both to be granted, and
     * requestMissingPermissions asks only for the ones still denied.
     */
    private static final String[] LOCATION_PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Request code compared in onActivityResult; a RESULT_OK under this code re-runs the
     * permission check.
     */
    static final int PERMISSIONS_REQUEST_GPS = 1;
    /**
     * Request code passed to PermissionRequester when asking for LOCATION_PERMISSIONS, and
     * compared again in onRequestPermissionsResult to recognise that answer.
     */
    private static final int PERMISSIONS_REQUEST_LOCATION = 2;

    /**
     * Trimmed pump number captured when the user confirms the pump alert; it is sent as PumpID.
     */
    private String pumpId;
    /**
     * Read from the emailaddress preference each time the PIN button sends a request.
     */
    private String email;
    private TextView pumpNoLabel;
    /**
     * Trimmed PIN text taken from pinEdit when the PIN request is built.
     */
    private String pin;
    private TextView payWithValueLabel;
    private RelativeLayout noStoreFoundLayout;
    /**
     * Stores from the latest successful store search; it starts as an empty list in onCreate. Its
     * emptiness decides whether the pump button opens the confirmation alert or shows the
     * no-location message. The whole list is passed to StoreLocationActivity.
     */
    List<StoreItem> stores;
    /**
     * Assigned only inside getMapAsync callbacks. moveMap dereferences it, so moveMap must run
     * after the map is ready.
     */
    MapDelegate map;
    private LinearLayout fuelPayAndPinLayout;
    private TextView addressValueLabel;
    private TextView fuelEnterPinLabel;
    /**
     * Parsed from a GetAuthToken_tag reply. Its token and sessionId feed the pump,
     * transaction-result and receipt requests, and each of those leaves its JSON empty while this
     * is null.
     */
    private SessionResponse session;
    /**
     * Holds the parsed pump reply from case 2 of onSuccess; its error id and displayMessage decide
     * whether polling starts.
     */
    private ErrorResponse apiResponse;
    private FrameLayout pumpActivatedLayout;
    private ImageView pumpActivatedImage;
    private TextView fuelPriceText;
    private TextView resetPinButton;
    /**
     * Read from the ScreenWidth preference in onCreate. When the key is absent it is 0, which
     * makes every width-derived size in onCreate 0.
     */
    private int screenWidth;
    private TextView enterPumpNumberButton;
    /**
     * Built reflectively in onCreate. Every network request in this class is a reflective method
     * call on this object with a single JSONObject argument.
     */
    private Object apiService;
    /**
     * Shown before the PIN and pump requests and closed by dismissProgressDialog. A new dialog
     * replaces the field on each request, so only the latest one can be dismissed through it.
     */
    private Dialog progressDialog;
    private EditText pumpNoEdit;
    /**
     * GPS listener registered in onRequestPermissionsResult; stopLocationUpdates unregisters it
     * and sets it back to null.
     */
    LocationListener locationListenerFine;
    /**
     * Network-provider listener, added only when the fresh-location test in
     * onRequestPermissionsResult returns true; it is cleared the same way as the GPS listener.
     */
    LocationListener locationListenerNetwork;
    private LinearLayout pumpLocationLayout;
    private TextView storeValueLabel;
    private RelativeLayout pumpActivatedTitleLayout;
    private RelativeLayout purchaseTitleLayout;
    /**
     * Parsed TransactionResult. Its transactionStatus drives the flow: 1 repeats the request, 2
     * moves on to the receipt.
     */
    private TransactionData transactionData;
    private TextView purchaseTitleText;
    private ImageView homeImage;
    private ImageView purchaseCloseImage;
    private ErrorResponse receiptResponse;
    /**
     * Wraps the SharedPreferences through which screen size, token, session id, email and the
     * chosen store pass between methods and callbacks.
     */
    private PreferenceStore preferences;
    private MapLayout mapLayout;
    private EditText pinEdit;
    private TextView pumpActivatedTitleText;
    private RelativeLayout pumpAlertContentLayout;
    private int screenHeight;
    private RelativeLayout slideMenuLayout;
    /**
     * Latest known fix. It is written by onLocationChanged, onResume and
     * onRequestPermissionsResult, and set to null when a fresh fix is requested.
     */
    Location currentLocation;
    private TextView pumpAlertDescriptionText;
    private FrameLayout pumpAlertLayout;
    private ImageView purchaseImage;
    private ImageView pumpAlertCloseImage;
    private TextView titleText;
    private RelativeLayout purchaseContentLayout;
    private TextView purchaseDescriptionText;
    private FrameLayout purchaseLayout;
    private TextView yesButton;
    private RelativeLayout locationDetailLayout;
    /**
     * System location service taken in onCreate; listeners registered on it are removed in
     * stopLocationUpdates.
     */
    LocationManager locationManager;
    private TextView doneButton;
    private TextView thankYouText;
    private ImageView pumpActivatedCloseImage;
    private ImageView slideMenuImage;
    /**
     * High-accuracy request built in onCreate; it is used only to form the location settings
     * check.
     */
    private LocationRequest locationRequest;
    private TextView storeAddressText;
    private TextView noLocationText;
    private RelativeLayout pumpActivatedContentLayout;
    /**
     * Receipt parsed in case 4 of onSuccess; its receipt text is searched for the fuel amount.
     */
    private PaymentReceipt paymentReceipt;
    private TextView enterPinButton;
    private SettingsApi.PendingCheck pendingSettings;
    private TextView changeLocationButton;
    /**
     * Holds the settings builder so checkLocationSettings can build the request later in onCreate.
     */
    private LocationSettingsRequest.Builder settingsRequestBuilder;
    private TextView pumpActivatedDescriptionText;
    private TextView noButton;
    /**
     * Built once in onCreate and connected there, then connected again on every onResume.
     */
    private GoogleApiClient apiClient;
    private RelativeLayout pumpAlertTitleLayout;
    private TextView pumpAlertTitleText;

    public FuelPumpActivity() {
        // The watcher is created but never attached to a view.
        new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                updatePumpNumberButton(FuelPumpActivity.this);
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        };
    }

    /**
     * Order matters here. Integrity checks run first, then super.onCreate and the layout, then
     * apiService, view lookup and sizing, text styling, click listeners, and finally the Play
     * services client and the location settings check. The whole body sits in one try so that any
     * Throwable, checked or not, leaves through rethrow unchanged.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        try {
            Context baseContext = getBaseContext();
            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (appContext != null) {
                // Each check asks IntegrityChecks for an expected and an actual value and throws
                // IntegrityException when they differ. Because these run before super.onCreate, a
                // failure stops the activity before it has a layout. When the application context
                // is null, that check is skipped.
                CheckResult check = IntegrityChecks.checkApplication(appContext, hashCode());
                int expected = check.expectedValue();
                int actual = check.actualValue();
                if (actual != expected) {
                    new CheckReport(actual, expected, 128);
                    throw new IntegrityException("-1160384973");
                }
            }
            Context baseContext1 = getBaseContext();
            Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (appContext1 != null) {
                // The package check follows the same compare-and-throw rule, with both inputs
                // fixed at 0.
                CheckResult check = IntegrityChecks.checkPackage(appContext1, 0, 0);
                int expected = check.expectedValue();
                int actual = check.actualValue();
                if (actual != expected) {
                    new CheckReport(actual, expected, 2);
                    throw new IntegrityException("-1160384973");
                }
            }
            Context baseContext2 = getBaseContext();
            Context appContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            if (appContext2 != null) {
                // The process check takes a fixed integer input, and the same number appears in
                // the exception message.
                CheckResult check = IntegrityChecks.checkProcess(appContext2, -1160384973);
                int expected = check.expectedValue();
                int actual = check.actualValue();
                if (actual != expected) {
                    new CheckReport(actual, expected, 512);
                    throw new IntegrityException("-1160384973");
                }
            }
            Context baseContext3 = getBaseContext();
            Context appContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            String actualText = "";
            if (appContext3 != null) {
                // The file check is seeded with the count from fileList(), the app's private
                // files. On a mismatch the expected and actual entries are each joined with ", "
                // and wrapped in parentheses, so entries a and b become "(a, b)", before the
                // exception is thrown.
                FileCheckResult fileCheck = IntegrityChecks.checkFiles(appContext3, appContext3.fileList().length);
                int expected = fileCheck.expectedValue();
                if (fileCheck.actualValue() != expected) {
                    List<String> details = new ArrayList<>();
                    String expectedText = "";
                    if (fileCheck.expectedEntries() != null) {
                        Iterator<String> iterator = fileCheck.expectedEntries().iterator();
                        while (iterator.hasNext()) {
                            expectedText = expectedText + iterator.next();
                            if (iterator.hasNext()) {
                                expectedText = expectedText + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedText + ")");
                    if (fileCheck.actualEntries() != null) {
                        Iterator<String> iterator = fileCheck.actualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualText = actualText + iterator.next();
                            if (iterator.hasNext()) {
                                actualText = actualText + ", ";
                            }
                        }
                    }
                    details.add("(" + actualText + ")");
                    throw new IntegrityException("-1160384973");
                }
            }
            // super.onCreate runs only after all four checks above have passed.
            super.onCreate(savedInstanceState);

            // Must come before every findViewById below; without a content view those lookups
            // return null and the casts and setters after them fail.
            setContentView(R.layout.activity_custom_pump_fuelup);

            preferences = new PreferenceStore(this);
            // The screen size comes from stored preferences, not from the display. If both values
            // are missing, every computed size below is 0 and the views collapse.
            screenWidth = preferences.sharedPreferences.getInt("ScreenWidth", 0);
            screenHeight = preferences.sharedPreferences.getInt("ScreenHeight", 0);
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            String simpleName = getClass().getSimpleName();
            Object service;
            try {
                // Builds apiService from a class resolved through ClassTable.lookup, using its
                // (Context, ValueSetter, String) constructor. The activity is passed as both the
                // Context and the ValueSetter, and the third argument is the simple class name
                // FuelPumpActivity.
                Object[] args = {this, this, simpleName};
                service = ((Class) ClassTable.lookup(ImageFormat.getBitsPerPixel(0) + 6,
                        37 - (ViewConfiguration.getEdgeSlop() >> 16), (char) (17906 - Color.red(0))))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps a callee's own exception in InvocationTargetException, so
                // throwing its cause brings back the original exception. Failures with no cause,
                // such as NoSuchMethodException, are thrown unchanged. Every reflective call below
                // repeats this unwrap.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            apiService = service;
            // Starts empty, so the pump button reports no location until a store search succeeds.
            stores = new ArrayList<>();
            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImage = (ImageView) findViewById(R.id.slideMenuImageView);
            titleText = (TextView) findViewById(R.id.slideMenuTitleTextView);
            final View cartImageView = findViewById(R.id.slideMenuCartImageView);
            final View resetText = findViewById(R.id.slideMenuResetTextView);
            final View filterImageView = findViewById(R.id.slideMenuFilterImageView);
            homeImage = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            fuelPayAndPinLayout = (LinearLayout) findViewById(R.id.fuelPayAndPinLinearLayout);
            payWithValueLabel = (TextView) findViewById(R.id.fuelPaywithValueTextView);
            resetPinButton = (TextView) findViewById(R.id.tvResetPin);
            fuelEnterPinLabel = (TextView) findViewById(R.id.fuelEnterPinTextView);
            pinEdit = (EditText) findViewById(R.id.fuelPinValueEditText);
            enterPinButton = (TextView) findViewById(R.id.tvEnterFuelPin);
            pumpLocationLayout = (LinearLayout) findViewById(R.id.fuelPumpLocationMainLinearLayout);
            locationDetailLayout = (RelativeLayout) findViewById(R.id.locationDetailRelativeLayout);
            noStoreFoundLayout = (RelativeLayout) findViewById(R.id.NoStoreFoundRelativeLayout);
            final View locationImage = findViewById(R.id.pumpLocationImageView);
            storeValueLabel = (TextView) findViewById(R.id.storeValueTextView);
            addressValueLabel = (TextView) findViewById(R.id.addressValueTextView);
            changeLocationButton = (TextView) findViewById(R.id.tvChangeFuelLocation);
            noLocationText = (TextView) findViewById(R.id.noLocationFoundTextView);
            pumpNoLabel = (TextView) findViewById(R.id.fuelEnterPumpNoTextView);
            pumpNoEdit = (EditText) findViewById(R.id.fuelPumpNoValueEditText);
            enterPumpNumberButton = (TextView) findViewById(R.id.tvEnterFuelPumpNumber);
            purchaseLayout = (FrameLayout) findViewById(R.id.purchaseConfirmationAlertLayout);
            pumpActivatedLayout = (FrameLayout) findViewById(R.id.pumpActivatedAlertLayout);
            pumpAlertLayout = (FrameLayout) findViewById(R.id.pumpAndLocationAlertLayout);
            purchaseContentLayout = (RelativeLayout) findViewById(R.id.purchaseConfirmationAlertContentLayout);
            pumpActivatedContentLayout = (RelativeLayout) findViewById(R.id.pumpActivatedAlertContentLayout);
            pumpAlertContentLayout = (RelativeLayout) findViewById(R.id.pumpAndLocationAlertContentLayout);
            purchaseTitleLayout = (RelativeLayout) findViewById(R.id.purchaseConfirmationAlertTitleLayout);
            pumpActivatedTitleLayout = (RelativeLayout) findViewById(R.id.pumpActivatedAlertTitleLayout);
            pumpAlertTitleLayout = (RelativeLayout) findViewById(R.id.pumpAndLocationAlertTitleLayout);
            purchaseTitleText = (TextView) findViewById(R.id.purchaseConfirmationAlertTitleTextView);
            pumpActivatedTitleText = (TextView) findViewById(R.id.pumpActivatedAlertTitleTextView);
            pumpAlertTitleText = (TextView) findViewById(R.id.pumpAndLocationAlertTitleTextView);
            purchaseCloseImage = (ImageView) findViewById(R.id.purchaseConfirmationAlertCloseImageView);
            pumpActivatedCloseImage = (ImageView) findViewById(R.id.pumpActivatedAlertCloseImageView);
            pumpAlertCloseImage = (ImageView) findViewById(R.id.pumpAndLocationAlertCloseImageView);
            purchaseImage = (ImageView) findViewById(R.id.purchaseConfirmationAlertImageView);
            pumpActivatedImage = (ImageView) findViewById(R.id.pumpActivatedAlertImageView);
            purchaseDescriptionText = (TextView) findViewById(R.id.purchaseConfirmationAlertDescriptionTextView);
            pumpActivatedDescriptionText = (TextView) findViewById(R.id.pumpActivatedAlertDescriptionTextView);
            pumpAlertDescriptionText = (TextView) findViewById(R.id.pumpAndLocationAlertDescriptionTextView);
            storeAddressText = (TextView) findViewById(R.id.pumpAndLocationAlertStoreAddressTextView);
            thankYouText = (TextView) findViewById(R.id.purchaseConfirmationThankYouTextView);
            fuelPriceText = (TextView) findViewById(R.id.purchaseConfirmationFuelPriceTextView);
            doneButton = (TextView) findViewById(R.id.purchaseConfirmationDoneTextView);
            yesButton = (TextView) findViewById(R.id.pumpAndLocationYesTextView);
            noButton = (TextView) findViewById(R.id.pumpAndLocationNoTextView);

            mapLayout = (MapLayout) findViewById(R.id.mapLayout);

            titleText.setText(getString(R.string.zipline_fulup_page_title_text));
            titleText.setTextColor(getResources().getColor(R.color.primary_color));

            // The home icon replaces the slide-menu icon, and the PIN section is visible first.
            // Case 0 of onSuccess later swaps it for pumpLocationLayout.
            slideMenuImage.setVisibility(View.GONE);
            homeImage.setVisibility(View.VISIBLE);
            fuelPayAndPinLayout.setVisibility(View.VISIBLE);

            // Sizes scale with stored pixel dimensions and are truncated by the int cast. For
            // screenWidth 1080: 0.037 gives 39, 0.0864 gives 93, 0.0494 gives 53, 0.0294 gives 31,
            // 0.032 gives 34, 0.3086 gives 333.
            int textSizeNormal = (int) (screenWidth * 0.037);
            int textSizeNormal2 = (int) (screenWidth * 0.0864);
            int textSize16Margin = (int) (screenWidth * 0.0494);
            int textSize9Margin = (int) (screenWidth * 0.0294);
            // Height-based values for screenHeight 1920: 1920 * 0.0299 = 57.4, truncated to 57.
            int textSize10Margin = (int) (screenHeight * 0.0299);
            int textSize6Margin = (int) (screenWidth * 0.032);
            int textSize50Margin = (int) (screenWidth * 0.3086);

            // For width 1080 these give 66 px (close icons) and 709 px (alert images); for height
            // 1920 the map height is 501 px and tinyMargin is 17 px.
            int textSize12Margin = (int) (screenWidth * 0.0617);
            int textSize77Margin = (int) (screenWidth * 0.6568);
            int mapViewWidth = (int) (screenHeight * 0.2612);
            int tinyMargin = (int) (screenHeight * 0.0089);

            // 1080 * 0.0153 = 16.5, truncated to 16 px; it is used for the Done button's padding
            // and, multiplied by four, its margins.
            int smallPadding = (int) (screenWidth * 0.0153);
            // Each cast to a LayoutParams subclass must match the parent type of the view in the
            // layout file, or it throws ClassCastException. The slide menu height for screenHeight
            // 1920 is 1920 * 0.0899 = 172.6, so 172 px.
            LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            slideMenuLayoutParams.height = (int) (screenHeight * 0.0899);
            slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

            LinearLayout.LayoutParams slideMenuHomeImageLayoutParams = (LinearLayout.LayoutParams) homeImage.getLayoutParams();
            slideMenuHomeImageLayoutParams.setMargins(textSizeNormal, 0, textSizeNormal, 0);
            // The home icon becomes a square of textSizeNormal2 with textSizeNormal on both sides,
            // for example 93 by 93 px with 39 px margins at width 1080.
            slideMenuHomeImageLayoutParams.width = textSizeNormal2;
            slideMenuHomeImageLayoutParams.height = textSizeNormal2;
            homeImage.setLayoutParams(slideMenuHomeImageLayoutParams);

            // All three alert content layouts are reset to zero margins, except the pump alert
            // content, which later gets side margins.
            FrameLayout.LayoutParams purchaseContentLayoutParams = (FrameLayout.LayoutParams) purchaseContentLayout.getLayoutParams();
            purchaseContentLayoutParams.setMargins(0, 0, 0, 0);
            purchaseContentLayout.setLayoutParams(purchaseContentLayoutParams);

            RelativeLayout.LayoutParams purchaseTitleLayoutParams = (RelativeLayout.LayoutParams) purchaseTitleLayout.getLayoutParams();
            // Alert titles are inset by textSize16Margin at the sides and textSize10Margin at the
            // top, for example 53 px and 57 px.
            purchaseTitleLayoutParams.setMargins(textSize16Margin, textSize10Margin, textSize16Margin, 0);
            purchaseTitleLayout.setLayoutParams(purchaseTitleLayoutParams);

            RelativeLayout.LayoutParams purchaseCloseImageLayoutParams = (RelativeLayout.LayoutParams) purchaseCloseImage.getLayoutParams();
            purchaseCloseImageLayoutParams.setMargins(0, 0, 0, 0);
            purchaseCloseImageLayoutParams.width = textSize12Margin;
            purchaseCloseImageLayoutParams.height = textSize12Margin;
            purchaseCloseImage.setLayoutParams(purchaseCloseImageLayoutParams);

            RelativeLayout.LayoutParams purchaseImageParams = (RelativeLayout.LayoutParams) purchaseImage.getLayoutParams();
            purchaseImageParams.setMargins(0, 0, 0, textSize10Margin);
            // Square image sized from screen width, 709 by 709 px at width 1080, with
            // textSize10Margin below it.
            purchaseImageParams.width = textSize77Margin;
            purchaseImageParams.height = textSize77Margin;
            purchaseImage.setLayoutParams(purchaseImageParams);

            RelativeLayout.LayoutParams thankYouTextLayoutParams = (RelativeLayout.LayoutParams) thankYouText.getLayoutParams();
            // A left shift by one doubles the margin: 53 << 1 = 106 px on each side of the text in
            // the purchase alert.
            thankYouTextLayoutParams.setMargins(textSize16Margin << 1, 0, textSize16Margin << 1, textSize10Margin);
            thankYouText.setLayoutParams(thankYouTextLayoutParams);

            RelativeLayout.LayoutParams fuelPriceTextLayoutParams = (RelativeLayout.LayoutParams) fuelPriceText.getLayoutParams();
            fuelPriceTextLayoutParams.setMargins(textSize16Margin << 1, 0, textSize16Margin << 1, 0);
            fuelPriceText.setLayoutParams(fuelPriceTextLayoutParams);

            RelativeLayout.LayoutParams purchaseDescriptionTextLayoutParams = (RelativeLayout.LayoutParams) purchaseDescriptionText.getLayoutParams();
            purchaseDescriptionTextLayoutParams.setMargins(textSize16Margin << 1, 0, textSize16Margin << 1, textSize10Margin);
            purchaseDescriptionText.setLayoutParams(purchaseDescriptionTextLayoutParams);

            RelativeLayout.LayoutParams purchaseConfirmationDoneButtonParams = (RelativeLayout.LayoutParams) doneButton.getLayoutParams();
            // 16 << 2 gives 64 px side margins, and 17 << 3 gives a fixed height of 136 px for
            // screenHeight 1920. The padding is then 16 px horizontal and 17 px vertical.
            purchaseConfirmationDoneButtonParams.setMargins(smallPadding << 2, 0, smallPadding << 2, 0);
            purchaseConfirmationDoneButtonParams.height = tinyMargin << 3;
            doneButton.setLayoutParams(purchaseConfirmationDoneButtonParams);
            doneButton.setPadding(smallPadding, tinyMargin, smallPadding, tinyMargin);

            FrameLayout.LayoutParams pumpActivatedContentLayoutParams = (FrameLayout.LayoutParams) pumpActivatedContentLayout.getLayoutParams();
            pumpActivatedContentLayoutParams.setMargins(0, 0, 0, 0);
            pumpActivatedContentLayout.setLayoutParams(pumpActivatedContentLayoutParams);

            RelativeLayout.LayoutParams pumpActivatedTitleLayoutParams = (RelativeLayout.LayoutParams) pumpActivatedTitleLayout.getLayoutParams();
            pumpActivatedTitleLayoutParams.setMargins(textSize16Margin, textSize10Margin, textSize16Margin, 0);
            pumpActivatedTitleLayout.setLayoutParams(pumpActivatedTitleLayoutParams);

            RelativeLayout.LayoutParams pumpActivatedCloseImageLayoutParams = (RelativeLayout.LayoutParams) pumpActivatedCloseImage.getLayoutParams();
            pumpActivatedCloseImageLayoutParams.setMargins(0, 0, 0, 0);
            pumpActivatedCloseImageLayoutParams.width = textSize12Margin;
            pumpActivatedCloseImageLayoutParams.height = textSize12Margin;
            pumpActivatedCloseImage.setLayoutParams(pumpActivatedCloseImageLayoutParams);

            RelativeLayout.LayoutParams pumpActivatedImageParams = (RelativeLayout.LayoutParams) pumpActivatedImage.getLayoutParams();
            // 57 px above and 57 << 1 = 114 px below the pump-activated image at screenHeight
            // 1920.
            pumpActivatedImageParams.setMargins(0, textSize10Margin, 0, textSize10Margin << 1);
            pumpActivatedImageParams.width = textSize77Margin;
            pumpActivatedImageParams.height = textSize77Margin;
            pumpActivatedImage.setLayoutParams(pumpActivatedImageParams);

            RelativeLayout.LayoutParams pumpActivatedDescriptionTextLayoutParams = (RelativeLayout.LayoutParams) pumpActivatedDescriptionText.getLayoutParams();
            pumpActivatedDescriptionTextLayoutParams.setMargins(textSize16Margin << 1, 0, textSize16Margin << 1, textSize10Margin);
            pumpActivatedDescriptionText.setLayoutParams(pumpActivatedDescriptionTextLayoutParams);

            FrameLayout.LayoutParams pumpAlertContentLayoutParams = (FrameLayout.LayoutParams) pumpAlertContentLayout.getLayoutParams();
            // Only this alert's content is inset from the screen edges, by textSize16Margin on
            // each side.
            pumpAlertContentLayoutParams.setMargins(textSize16Margin, 0, textSize16Margin, 0);
            pumpAlertContentLayout.setLayoutParams(pumpAlertContentLayoutParams);

            RelativeLayout.LayoutParams pumpAlertTitleLayoutParams = (RelativeLayout.LayoutParams) pumpAlertTitleLayout.getLayoutParams();
            pumpAlertTitleLayoutParams.setMargins(textSize16Margin, textSize10Margin, textSize16Margin, 0);
            pumpAlertTitleLayout.setLayoutParams(pumpAlertTitleLayoutParams);

            RelativeLayout.LayoutParams pumpAlertCloseImageLayoutParams = (RelativeLayout.LayoutParams) pumpAlertCloseImage.getLayoutParams();
            pumpAlertCloseImageLayoutParams.setMargins(0, 0, 0, 0);
            pumpAlertCloseImageLayoutParams.width = textSize12Margin;
            pumpAlertCloseImageLayoutParams.height = textSize12Margin;
            pumpAlertCloseImage.setLayoutParams(pumpAlertCloseImageLayoutParams);

            RelativeLayout.LayoutParams pumpAlertDescriptionTextLayoutParams = (RelativeLayout.LayoutParams) pumpAlertDescriptionText.getLayoutParams();
            pumpAlertDescriptionTextLayoutParams.setMargins(textSize16Margin << 1, 0, textSize16Margin << 1, 0);
            pumpAlertDescriptionText.setLayoutParams(pumpAlertDescriptionTextLayoutParams);

            RelativeLayout.LayoutParams storeAddressTextLayoutParams = (RelativeLayout.LayoutParams) storeAddressText.getLayoutParams();
            // The store address sits tinyMargin below the description and shares its doubled side
            // margins.
            storeAddressTextLayoutParams.setMargins(textSize16Margin << 1, tinyMargin, textSize16Margin << 1, 0);
            storeAddressText.setLayoutParams(storeAddressTextLayoutParams);

            LinearLayout.LayoutParams pumpAlertYesButtonParams = (LinearLayout.LayoutParams) yesButton.getLayoutParams();
            // The bottom margin is one and a half times textSize10Margin with integer division: 57
            // + 57 / 2 = 57 + 28 = 85 px. Yes and No each take 333 px of width at 1080 and are
            // separated by 31 px on each side.
            pumpAlertYesButtonParams.setMargins(0, textSize10Margin, textSize9Margin, textSize10Margin + textSize10Margin / 2);
            pumpAlertYesButtonParams.width = textSize50Margin;
            yesButton.setLayoutParams(pumpAlertYesButtonParams);
            yesButton.setPadding(0, textSize6Margin, 0, textSize6Margin);

            LinearLayout.LayoutParams pumpAlertNoButtonParams = (LinearLayout.LayoutParams) noButton.getLayoutParams();
            pumpAlertNoButtonParams.setMargins(textSize9Margin, textSize10Margin, 0, textSize10Margin + textSize10Margin / 2);
            pumpAlertNoButtonParams.width = textSize50Margin;
            noButton.setLayoutParams(pumpAlertNoButtonParams);
            noButton.setPadding(0, textSize6Margin, 0, textSize6Margin);

            RelativeLayout.LayoutParams mapLayoutParams = (RelativeLayout.LayoutParams) mapLayout.getLayoutParams();
            // 53 << 2 = 212 px side margins for the map at width 1080, with textSize10Margin above
            // and below it.
            mapLayoutParams.setMargins((textSize16Margin << 2), textSize10Margin, textSize16Margin << 2, textSize10Margin);
            mapLayout.setLayoutParams(mapLayoutParams);

            // The map fragment's view gets its height from the screen height, for example 501 px
            // for 1920. getView() is non-null only after the fragment has created its view.
            MapFragmentWrapper mapViewTraining = (MapFragmentWrapper) getSupportFragmentManager().findFragmentById(R.id.map);
            ViewGroup.LayoutParams mapViewTrainingParams = mapViewTraining.getView().getLayoutParams();
            mapViewTrainingParams.height = mapViewWidth;
            mapViewTraining.getView().setLayoutParams(mapViewTrainingParams);

            // Reads the static field MediaBrowserCompat$ItemReceiver of a looked-up class and
            // passes it with the title-style views to a static read(Context, String, View[]). The
            // field value must therefore be a String or null; any other type makes invoke throw
            // IllegalArgumentException.
            Object titleTypeface = ((Class) ClassTable.lookup(5 - (KeyEvent.getMaxKeyCode() >> 16),
                    android.os.Process.getGidForName("") + 48, (char) TextUtils.indexOf("", "", 0, 0)))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            View[] pumpTextView = {titleText, enterPinButton, enterPumpNumberButton, purchaseTitleText, pumpActivatedTitleText, doneButton, thankYouText, fuelPriceText, yesButton, noButton, noLocationText};
            try {
                Object[] args = {this, titleTypeface, pumpTextView};
                ((Class) ClassTable.lookup(View.MeasureSpec.getSize(0) + 5,
                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47, (char) Color.alpha(0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same call with the static field MediaMetadataCompat and the input, label and
            // description views.
            Object bodyTypeface = ((Class) ClassTable.lookup(Color.red(0) + 5, TextUtils.indexOf("", '0', 0, 0) + 48,
                    (char) (-1 - android.os.Process.getGidForName("")))).getField("MediaMetadataCompat").get(null);
            View[] pumpEditText = {pumpNoEdit, pumpNoLabel, storeValueLabel, addressValueLabel, pinEdit, payWithValueLabel,
                    resetPinButton, pumpAlertDescriptionText, pumpAlertTitleText, fuelEnterPinLabel, pumpActivatedDescriptionText, storeAddressText};
            try {
                Object[] args = {this, bodyTypeface, pumpEditText};
                int classIndex = 5 - Color.green(0);
                int tableIndex = TextUtils.indexOf("", '0') + 48;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class) ClassTable.lookup(classIndex, tableIndex,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context baseContext4 = getBaseContext();
            Context appContext4 = baseContext4 != null ? baseContext4.getApplicationContext() : null;
            if (appContext4 != null) {
                // This environment check runs before any listener below is attached, so a failure
                // ends onCreate with no clickable views wired.
                EnvironmentCheckResult check = IntegrityChecks.checkEnvironment(new CheckContext(appContext4), 0);
                int expected = check.expectedValue();
                if (check.actualValue() != expected) {
                    new ArrayList<>().add(check.details());
                    throw new IntegrityException("440824722");
                }
            }

            // Eleven views send clicks to this activity; onClick matches them by id.
            enterPumpNumberButton.setOnClickListener(this);
            yesButton.setOnClickListener(this);
            noButton.setOnClickListener(this);
            pumpAlertCloseImage.setOnClickListener(this);
            pumpActivatedCloseImage.setOnClickListener(this);
            purchaseCloseImage.setOnClickListener(this);
            doneButton.setOnClickListener(this);
            enterPinButton.setOnClickListener(this);
            changeLocationButton.setOnClickListener(this);
            homeImage.setOnClickListener(this);
            resetPinButton.setOnClickListener(this);

            RuntimeCheckResult runtimeCheck = IntegrityChecks.checkRuntime(0);
            int runtimeExpected = runtimeCheck.expectedValue();
            if (runtimeCheck.actualValue() != runtimeExpected) {
                new ArrayList<>().add(runtimeCheck.details());
                throw new IntegrityException("-1213858060");
            }

            // apiClient starts null on each new instance, so this block runs once per activity
            // instance. connect() leads to onConnected or onConnectionFailed.
            if (apiClient == null) {
                GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);
                builder.addConnectionCallbacks(this);
                builder.addOnConnectionFailedListener(this);
                apiClient = builder.addApi(LocationServices.API).build();

                apiClient.connect();
                // The request asks for high accuracy, with updates about every 10000 ms and no
                // faster than every 2000 ms.
                locationRequest = new LocationRequest();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                locationRequest.setInterval(10000L);
                locationRequest.setFastestInterval(2000L);

                LocationSettingsRequest.Builder requestBuilder = new LocationSettingsRequest.Builder();
                LocationRequest request = locationRequest;
                if (request != null) {
                    requestBuilder.addLocationRequest(request);
                }
                settingsRequestBuilder = requestBuilder;

                Context baseContext5 = getBaseContext();
                Context appContext5 = baseContext5 != null ? baseContext5.getApplicationContext() : null;
                if (appContext5 != null) {
                    EnvironmentCheckResult check = IntegrityChecks.checkEnvironment(new CheckContext(appContext5), 0);
                    int expected = check.expectedValue();
                    if (check.actualValue() != expected) {
                        new ArrayList<>().add(check.details());
                        throw new IntegrityException("191101639");
                    }
                }
                SettingsApi settingsChecker = LocationServices.SettingsApi;
                // The settings check covers the requests gathered above. Its outcome is handled by
                // PlayServicesResolutionCallback, which holds this activity.
                pendingSettings = settingsChecker.checkLocationSettings(apiClient,
                        settingsRequestBuilder.build());
                pendingSettings.setResultCallback(new PlayServicesResolutionCallback(this));
            }
        } catch (Throwable t) {
            // rethrow lets checked exceptions from reflection leave onCreate without a throws
            // clause.
            throw rethrow(t);
        }
    }

    /**
     * Returns false when the GPS provider is off or when either location permission is denied;
     * only all three conditions together return true. A null LocationManager skips the GPS test.
     * Example: GPS on, coarse granted, fine denied gives false.
     */
    private boolean hasLocationPermissions() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return false;
        }
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Collects only the permissions not yet granted and asks for them under code 2. Example:
     * coarse granted and fine denied produce a one-element array holding just the fine permission.
     */
    private void requestMissingPermissions() {
        List<String> permissionsNeededList = new ArrayList<String>();
        for (String permission : LOCATION_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeededList.add(permission);
            }
        }

        // An empty list means both permissions are granted, and no request is made even if GPS is
        // off.
        if (!permissionsNeededList.isEmpty()) {
            String[] permissionsNeeded = permissionsNeededList.toArray(new String[permissionsNeededList.size()]);
            PermissionRequester.requestPermissions(this, permissionsNeeded, PERMISSIONS_REQUEST_LOCATION);
        }
    }

    /**
     * Builds the store search body from the current location and the range stored in an integer
     * resource. The location must be non-null, because getLatitude is called on it directly.
     */
    private JSONObject buildStoreSearchJson() {
        try {
            Location currentLocation;
            try {
                Object[] args = {this};
                // The location comes from a static MediaBrowserCompat$MediaItem(Context) method of
                // a looked-up class.
                currentLocation = (Location) ((Class) ClassTable.lookup(TextUtils.indexOf("", '0') + 6,
                        47 - (ViewConfiguration.getEdgeSlop() >> 16), (char) View.MeasureSpec.getMode(0)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // Example body for a fix at 40.7, -74.0: MerchantID "TEST", RangeMiles set to the
                // resource value, SourceLatitude 40.7, SourceLongitude -74.0. On JSONException the
                // trace is printed and null is returned, and the caller passes that null on as the
                // search argument.
                return new JSONObject().putOpt("MerchantID", "TEST").putOpt("RangeMiles", getResources().getInteger(R.integer.zipline_find_store_range_miles_value)).putOpt("SourceLatitude", currentLocation.getLatitude()).putOpt("SourceLongitude", currentLocation.getLongitude());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs two integrity checks, recentres the map on the stored store coordinates when both are
     * present, and fills the store labels and the pump alert text from preferences. Callers pass
     * null when no pump number is known yet.
     */
    private void showStoreDetails(final String pumpNumber) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            EnvironmentCheckResult check = IntegrityChecks.checkEnvironment(new CheckContext(appContext), 0);
            int expected = check.expectedValue();
            if (check.actualValue() != expected) {
                new ArrayList<>().add(check.details());
                throw new IntegrityException("1650172333");
            }
        }
        RuntimeCheckResult runtimeCheck = IntegrityChecks.checkRuntime(0);
        int runtimeExpected = runtimeCheck.expectedValue();
        if (runtimeCheck.actualValue() != runtimeExpected) {
            new ArrayList<>().add(runtimeCheck.details());
            throw new IntegrityException("1650172333");
        }

        // Both coordinates must be stored as non-empty strings before the map moves.
        // Double.valueOf throws NumberFormatException on non-numeric text, and this method does
        // not catch it.
        if ((!preferences.sharedPreferences.getString("storelati", "").equalsIgnoreCase("")) && (!preferences.sharedPreferences.getString("storelong", "").equalsIgnoreCase(""))) {
            final Double lati = Double.valueOf(preferences.sharedPreferences.getString("storelati", ""));
            final Double longi = Double.valueOf(preferences.sharedPreferences.getString("storelong", ""));
            final FuelPumpActivity context = this;
            ((MapFragmentWrapper) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyListener() {
                @Override
                public final void onMapReady(MapDelegate mapController) {
                    context.map = mapController;
                    context.moveMap(lati, longi);
                }
            });
        }
        // The labels show empty text for any store key not yet saved; the store number label shows
        // the resource prefix alone.
        storeValueLabel.setText(getResources().getString(R.string.zipline_fuelup_store_number_text) + preferences.sharedPreferences.getString("storecode", ""));
        addressValueLabel.setText(preferences.sharedPreferences.getString("storeAddress", ""));
        storeAddressText.setText(preferences.sharedPreferences.getString("storeAddress", ""));
        // Example: pump "4" and store code "0123" give the alert resource text, then "4 at ", the
        // store number prefix, then "0123?". With a null pump number, string concatenation inserts
        // the word null.
        pumpAlertDescriptionText.setText(getResources().getString(R.string.pump_and_location_alert_text) + pumpNumber + " at " + getResources().getString(R.string.zipline_fuelup_store_number_text) + preferences.sharedPreferences.getString("storecode", "") + "?");
    }

    /**
     * Runs an environment check and a file check, both seeded with requestCode, before handing the
     * result to super. It then re-checks location access after a successful result under code 1.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            EnvironmentCheckResult check = IntegrityChecks.checkEnvironment(new CheckContext(appContext), requestCode);
            int expected = check.expectedValue();
            if (check.actualValue() != expected) {
                new ArrayList<>().add(check.details());
                throw new IntegrityException("-26531624");
            }
        }
        Context baseContext1 = getBaseContext();
        Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (appContext1 != null) {
            FileCheckResult fileCheck = IntegrityChecks.checkFiles(appContext1, requestCode);
            int expected = fileCheck.expectedValue();
            if (fileCheck.actualValue() != expected) {
                List<String> details = new ArrayList<>();
                List<String> expectedEntries = fileCheck.expectedEntries();
                String actualText = "";
                String expectedText = "";
                if (expectedEntries != null) {
                    Iterator<String> iterator = fileCheck.expectedEntries().iterator();
                    while (iterator.hasNext()) {
                        expectedText = expectedText + iterator.next();
                        if (iterator.hasNext()) {
                            expectedText = expectedText + ", ";
                        }
                    }
                }
                details.add("(" + expectedText + ")");
                if (fileCheck.actualEntries() != null) {
                    Iterator<String> iterator = fileCheck.actualEntries().iterator();
                    while (iterator.hasNext()) {
                        actualText = actualText + iterator.next();
                        if (iterator.hasNext()) {
                            actualText = actualText + ", ";
                        }
                    }
                }
                details.add("(" + actualText + ")");
                throw new IntegrityException("-26531624");
            }
        }

        super.onActivityResult(requestCode, resultCode, intent);
        // Code 1 with RESULT_OK: if hasLocationPermissions still fails, the missing permissions
        // are requested. When only GPS is off and both permissions are granted,
        // requestMissingPermissions finds nothing to ask for.
        if (PERMISSIONS_REQUEST_GPS == requestCode && RESULT_OK == resultCode) {
            if (!hasLocationPermissions()) {
                requestMissingPermissions();
            }
        }
    }

    /**
     * Reacts only to code 2 when the first result is granted. It takes the last known location,
     * replaces any registered listeners with a new GPS listener, and adds network updates when a
     * fresh fix is needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Only grantResults[0] is checked. If only the fine permission was requested, index 0
            // is that permission; if both were requested, it is coarse.
            if (PERMISSIONS_REQUEST_LOCATION == requestCode && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationManager manager = locationManager;
                Location location;
                try {
                    Object[] args = {this, manager};
                    // The last known location comes from a static write(Context, LocationManager)
                    // of a looked-up class and may be null.
                    location = (Location) ((Class) ClassTable.lookup(TextUtils.indexOf("", '0', 0, 0) + 6,
                            47 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) TextUtils.getOffsetBefore("", 0)))
                            .getMethod("write", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                currentLocation = location;
                // Removing the earlier listeners first keeps at most one GPS and one network
                // listener registered through these fields.
                stopLocationUpdates(this);
                locationListenerFine = new LocationUpdateListener(this);
                // A zero time and zero distance ask for every fix the GPS provider produces.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, locationListenerFine);
                Location lastLocation = currentLocation;
                boolean shouldRefreshLocation;
                try {
                    Object[] args = {lastLocation};
                    // A static read(Location) returns the Boolean that decides whether to clear
                    // currentLocation and listen on both providers.
                    shouldRefreshLocation = (Boolean) ((Class) ClassTable.lookup(android.os.Process.getGidForName("") + 6,
                            ExpandableListView.getPackedPositionChild(0L) + 48, (char) View.MeasureSpec.getMode(0)))
                            .getMethod("read", Location.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (shouldRefreshLocation) {
                    currentLocation = null;
                    // Registering the same listener again replaces its earlier GPS request. The
                    // network listener is added so both providers can deliver the next fix.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, locationListenerFine);
                    locationListenerNetwork = new LocationUpdateListener(this);
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0.0F, locationListenerNetwork);
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Dispatches by view id. Branches that call into a looked-up class return right after the
     * call, and any exception, checked or not, leaves through rethrow.
     */
    @Override
    public void onClick(View v) {
        try {
            int id = v.getId();
            if (id == R.id.tvEnterFuelPumpNumber) {

                // Blank or whitespace-only input counts as empty, because the text is trimmed
                // first.
                if (TextUtils.isEmpty(pumpNoEdit.getText().toString().trim())) {
                    String dialogMessage = getResources().getString(R.string.zipline_fuel_pump_no_empty_message);
                    try {
                        // Messages are shown through a static read(Activity, String, boolean) of a
                        // looked-up class. Every message call in this class passes true as the
                        // flag.
                        Object[] args = {this, dialogMessage, true};
                        int classIndex = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class) ClassTable.lookup(classIndex,
                                48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) View.resolveSize(0, 0)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {

                    // A non-empty store list fills the alert with this pump number before the
                    // alert is shown; without stores the user sees the no-location message
                    // instead.
                    if (stores != null && !stores.isEmpty()) {
                        showStoreDetails(pumpNoEdit.getText().toString().trim());
                        pumpAlertLayout.setVisibility(View.VISIBLE);
                    } else {
                        String dialogMessage = getResources().getString(R.string.zipline_no_location_found_text);
                        try {
                            Object[] args = {this, dialogMessage, true};
                            ((Class) ClassTable.lookup(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                    46 - TextUtils.lastIndexOf("", '0', 0, 0), (char) View.MeasureSpec.getMode(0)))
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


                }
            } else if (id == R.id.pumpAndLocationYesTextView) {

                // The alert closes before the network step, so it stays closed even when there is
                // no connection.
                pumpAlertLayout.setVisibility(View.GONE);
                Context baseContext = getBaseContext();
                Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
                if (appContext != null) {
                    // The installation check is seeded with 0 and throws before any request is
                    // built.
                    CheckResult check = IntegrityChecks.checkInstallation(appContext, 0);
                    int expected = check.expectedValue();
                    int actual = check.actualValue();
                    if (actual != expected) {
                        new CheckReport(actual, expected, 4);
                        throw new IntegrityException("-1802520830");
                    }
                }

                boolean isConnected;
                try {
                    Object[] args = {this};
                    // The connection test is a static
                    // MediaBrowserCompat$SearchResultReceiver(Context) returning Boolean; a false
                    // result only shows a toast.
                    isConnected = (Boolean) ((Class) ClassTable.lookup(5 - View.combineMeasuredStates(0, 0),
                            41 - android.os.Process.getGidForName(""),
                            (char) (38683 - TextUtils.lastIndexOf("", '0', 0, 0))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isConnected) {
                    Dialog dialog;
                    try {
                        Object[] args = {this};
                        // The progress dialog comes from a static
                        // MediaSessionCompat$ResultReceiverWrapper(Context) of a looked-up class
                        // and may be null.
                        dialog = (Dialog) ((Class) ClassTable.lookup(5 - Color.red(0),
                                AndroidCharacter.getMirror('0') - 1, (char) View.MeasureSpec.getSize(0)))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    // isDestroyed guards show(), because showing a dialog on a destroyed activity
                    // throws WindowManager.BadTokenException.
                    if (dialog != null && !isDestroyed()) {
                        progressDialog.show();
                    }
                    pumpId = pumpNoEdit.getText().toString().trim();

                    JSONObject jsonObject = new JSONObject();
                    JSONObject storeObject = new JSONObject();
                    try {
                        // pumpId cannot be null after trim, so only session decides whether the
                        // fields are filled. Example: pump "4", store id "17" and token "t" give
                        // MerchantID, Token and a Store object holding PumpID "4", StoreID "17"
                        // and the GPS flag from resources. With no session, {} is sent.
                        if (session != null && pumpId != null) {
                            jsonObject.put("MerchantID", "TEST");
                            storeObject.put("PumpID", pumpId);
                            storeObject.put("StoreID", preferences.sharedPreferences.getString("storeid", ""));
                            storeObject.put("IsStoreIDSetByGPS", getResources().getBoolean(R.bool.zipline_is_storeid_set_by_GPS));
                            jsonObject.put("Token", session.token);
                            jsonObject.put("Store", storeObject);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Object service = apiService;
                    try {
                        // Sends the pump request through apiService's
                        // MediaBrowserCompat$CustomActionResultReceiver(JSONObject); the reply
                        // arrives later in onSuccess or onError, where the dialog is dismissed.
                        Object[] args = {jsonObject};
                        ((Boolean) ((Class) ClassTable.lookup(View.getDefaultSize(0, 0) + 5,
                                ExpandableListView.getPackedPositionGroup(0L) + 37,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 17907)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", JSONObject.class)
                                .invoke(service, args)).booleanValue();
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                }
            } else if (id == R.id.pumpAndLocationNoTextView) {
                pumpAlertLayout.setVisibility(View.GONE);
            } else if (id == R.id.pumpAndLocationAlertCloseImageView) {
                pumpAlertLayout.setVisibility(View.GONE);
            } else if (id == R.id.pumpActivatedAlertCloseImageView) {
                // Closing the pump-activated alert clears both the PIN and the pump number, so the
                // next purchase starts from empty fields.
                pinEdit.getText().clear();
                pumpNoEdit.getText().clear();
                pumpActivatedLayout.setVisibility(View.GONE);
            } else if (id == R.id.purchaseConfirmationDoneTextView) {
                // Done hides the purchase alert, then calls a static write(Activity) of a
                // looked-up class.
                purchaseLayout.setVisibility(View.GONE);
                try {
                    Object[] args = {this};
                    int classIndex = Color.green(0) + 5;
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassTable.lookup(classIndex, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 41,
                            (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 38684)))
                            .getMethod("write", Activity.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.tvEnterFuelPin) {
                // Location is usable only if the GPS or network provider is allowed in settings
                // and fine location is granted.
                boolean hasLocation = hasGpsOrNetworkEnabled() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                // The PIN is checked before location, so an empty PIN with location off shows the
                // PIN message.
                if (TextUtils.isEmpty(pinEdit.getText().toString().trim())) {
                    String dialogMessage = getResources().getString(R.string.zipline_fuel_pin_empty_message);
                    try {
                        Object[] args = {this, dialogMessage, true};
                        ((Class) ClassTable.lookup((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else if (!hasLocation) {
                    String dialogMessage = getResources().getString(R.string.gps_location_permission_check_text);
                    try {
                        Object[] args = {this, dialogMessage, true};
                        int classIndex = 5 - TextUtils.getOffsetAfter("", 0);
                        float minVolume = AudioTrack.getMinVolume();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassTable.lookup(classIndex, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 47,
                                (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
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
                boolean isConnected;
                try {
                    Object[] args = {this};
                    isConnected = (Boolean) ((Class) ClassTable.lookup(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                            41 - TextUtils.lastIndexOf("", '0'), (char) (View.MeasureSpec.getMode(0) + 38684)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (isConnected) {
                    Dialog dialog;
                    try {
                        Object[] args = {this};
                        int classIndex = 5 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        dialog = (Dialog) ((Class) ClassTable.lookup(classIndex,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                                (char) KeyEvent.getDeadChar(0, 0)))
                                .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = dialog;
                    if (dialog != null && !isDestroyed()) {
                        progressDialog.show();
                    }
                    // The email comes from preferences, not from a field on this screen; a missing
                    // key sends an empty string.
                    email = preferences.sharedPreferences.getString("emailaddress", "");
                    pin = pinEdit.getText().toString().trim();

                    JSONObject json = new JSONObject();
                    try {
                        // Example body for PIN "1234": Email from preferences, PIN "1234",
                        // MerchantID "TEST", ReturnDisplayCard false, and the two card flags from
                        // boolean resources.
                        json.put("Email", email);
                        json.put("PIN", pin);
                        json.put("MerchantID", "TEST");
                        json.put("ReturnDisplayCard", false);
                        json.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.zipline_fuel_is_returnpseudo_cardnumber));
                        json.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.zipline_fuel_is_returnloyalty_cardnumber));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Object service = apiService;
                    try {
                        // Sends the PIN request through apiService's write(JSONObject); the
                        // progress dialog shown above stays up until a reply handler dismisses it.
                        Object[] args = {json};
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Boolean) ((Class) ClassTable.lookup(6
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                View.getDefaultSize(0, 0) + 37, (char) (17906 - Color.alpha(0))))
                                .getMethod("write", JSONObject.class).invoke(service, args)).booleanValue();
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    String dialogMessage = getResources().getString(R.string.no_internet_text);
                    try {
                        Object[] args = {this, dialogMessage, true};
                        ((Class) ClassTable.lookup(4 - ImageFormat.getBitsPerPixel(0), TextUtils.getTrimmedLength("") + 47,
                                (char) TextUtils.indexOf("", "", 0)))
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
            } else if (id == R.id.tvChangeFuelLocation) {
                // The cast succeeds only while stores is Serializable, as the ArrayList created in
                // onCreate is. The list from a store search must be Serializable as well.
                Intent intentStore = new Intent(FuelPumpActivity.this, StoreLocationActivity.class);
                intentStore.putExtra("storeData", (Serializable) stores);
                FuelPumpActivity.this.startActivity(intentStore);
            } else if (id == R.id.slideMenuHomeImageView) {
                try {
                    // Home calls a static write(Activity) of a looked-up class with this activity.
                    Object[] args = {this};
                    ((Class) ClassTable.lookup(ExpandableListView.getPackedPositionGroup(0L) + 5,
                            47 - (android.os.Process.myPid() >> 22), (char) View.getDefaultSize(0, 0)))
                            .getMethod("write", Activity.class).invoke(null, args);
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.tvResetPin) {
                // The extra iFrame set to fromReset is what IframeActivity receives for the PIN
                // reset.
                Intent iframeIntent = new Intent(FuelPumpActivity.this, IframeActivity.class);
                iframeIntent.putExtra("iFrame", "fromReset");
                startActivity(iframeIntent);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Maps the tag to a code in a first switch, then handles each reply type in a second. An
     * unknown tag leaves the code at 65535 and does nothing, and a null tag throws
     * NullPointerException in the string switch.
     */
    @Override
    public final <T> void onSuccess(T result, String tag) {
        try {
            // Codes: GetAuthToken_tag 0, FindStoresTag 1, ActivateStorePump_tag 2,
            // GetTransactionResultEx_tag 3, GetTransactionReceipt_tag 4.
            char c = 65535;
            switch (tag) {
                case "FindStoresTag":
                    c = 1;
                    break;
                case "GetTransactionResultEx_tag":
                    c = 3;
                    break;
                case "GetTransactionReceipt_tag":
                    c = 4;
                    break;
                case "ActivateStorePump_tag":
                    c = 2;
                    break;
                case "GetAuthToken_tag":
                    c = 0;
                    break;
                default:
                    break;
            }
            switch (c) {
                case 0: {
                    // result.toString() is the raw reply text; a null result throws here.
                    String responseData = result.toString();

                    RuntimeCheckResult runtimeCheck = IntegrityChecks.checkRuntime(0);
                    int runtimeExpected = runtimeCheck.expectedValue();
                    if (runtimeCheck.actualValue() != runtimeExpected) {
                        new ArrayList<>().add(runtimeCheck.details());
                        throw new IntegrityException("1466516232");
                    }

                    if (!TextUtils.isEmpty(responseData)) {
                        try {
                            session = SessionResponseParser.parse(new JSONObject(responseData));
                            // Error id 0 means success: the session is saved and the store search
                            // starts. Any other id shows the server's message.
                            if (session.error.id == 0) {
                                // commit writes synchronously, so the token and session id are
                                // stored before the next request is sent.
                                preferences.sharedPreferences.edit().putString("token", session.token).commit();
                                preferences.sharedPreferences.edit().putString("sessionid", String.valueOf(session.sessionId)).commit();

                                // Success swaps the PIN section for the pump and location section.
                                fuelPayAndPinLayout.setVisibility(View.GONE);
                                pumpLocationLayout.setVisibility(View.VISIBLE);

                                Object service = apiService;
                                // The progress dialog is left open here; case 1 dismisses it when
                                // the search reply arrives. A null search body from
                                // buildStoreSearchJson is still sent.
                                JSONObject searchJson = buildStoreSearchJson();
                                try {
                                    Object[] args = {searchJson};
                                    ((Class) ClassTable.lookup(TextUtils.indexOf("", "", 0) + 5,
                                            View.MeasureSpec.getMode(0) + 37,
                                            (char) (17906 - ExpandableListView.getPackedPositionGroup(0L))))
                                            .getMethod("read", JSONObject.class).invoke(service, args);
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                // The dialog must close before the error message is shown in its
                                // place.
                                dismissProgressDialog();
                                String dialogMessage = session.error.message;
                                try {
                                    Object[] args = {this, dialogMessage, true};
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    ((Class) ClassTable.lookup((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                            -16777169 - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("read", Activity.class, String.class, boolean.class)
                                            .invoke(null, args);
                                    return;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON closes the dialog and shows a default error toast
                            // instead of a dialog.
                            e.printStackTrace();
                            dismissProgressDialog();
                            Toast.makeText(getApplicationContext(), getString(R.string.default_service_error_text), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // An empty reply shows the default message and then closes the progress
                        // dialog.
                        String dialogMessage = getResources().getString(R.string.default_service_error_text);
                        try {
                            Object[] args = {this, dialogMessage, true};
                            ((Class) ClassTable.lookup(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    TextUtils.getOffsetBefore("", 0) + 47,
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        dismissProgressDialog();
                    }
                    break;
                }
                case 1: {
                    // The dialog closes first, so every store-search outcome leaves it dismissed.
                    dismissProgressDialog();
                    String data = result.toString();
                    Gson mapper = new Gson();
                    // Gson maps the reply text to FindStoresResponse; an error code of 0 means
                    // stores were returned.
                    FindStoresResponse response = mapper.fromJson(data, FindStoresResponse.class);

                    if (response.error.code == 0) {
                        // The list is replaced even when it is null or empty, and the pump button
                        // checks it again on every press.
                        stores = response.stores;

                        if (stores != null && !stores.isEmpty()) {
                            locationDetailLayout.setVisibility(View.VISIBLE);
                            noLocationText.setVisibility(View.GONE);
                            // Only the first store is used to fill the screen; the rest stay in
                            // the list for StoreLocationActivity.
                            StoreItem store = stores.get(0);

                            Context baseContext = getBaseContext();
                            Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
                            if (appContext != null) {
                                EnvironmentCheckResult check = IntegrityChecks.checkEnvironment(new CheckContext(appContext), 0);
                                int expected = check.expectedValue();
                                if (check.actualValue() != expected) {
                                    new ArrayList<>().add(check.details());
                                    throw new IntegrityException("320498748");
                                }
                            }
                            Context baseContext1 = getBaseContext();
                            Context appContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
                            if (appContext1 != null) {
                                CheckResult check = IntegrityChecks.checkProcess(appContext1, 320498748);
                                int expected = check.expectedValue();
                                int actual = check.actualValue();
                                if (actual != expected) {
                                    new CheckReport(actual, expected, 512);
                                    throw new IntegrityException("320498748");
                                }
                            }

                            String address = null;
                            if (store != null) {
                                // Example: street "12 Main St", city "Springfield", state "IL"
                                // give "12 Main St, Springfield, IL". Each value is committed
                                // before showStoreDetails reads it back.
                                address = store.street + ", " + store.city + ", " + store.state;
                                preferences.sharedPreferences.edit().putString("storecode", store.storeCode).commit();
                                preferences.sharedPreferences.edit().putString("storeAddress", address).commit();
                                preferences.sharedPreferences.edit().putString("storeid", String.valueOf(store.storeId)).commit();

                                // With a null pump number the alert text holds the word null until
                                // the pump button passes the real number. The map callback that
                                // follows is registered whether or not the first store was null.
                                showStoreDetails(null);
                            }
                            ((MapFragmentWrapper) getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new LocationResultCallback(this));

                        } else {
                            // No stores: the detail block is hidden and the no-store block and
                            // text are shown.
                            locationDetailLayout.setVisibility(View.GONE);
                            noStoreFoundLayout.setVisibility(View.VISIBLE);
                            noLocationText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-zero error code shows the server's message and the same no-store
                        // state as an empty list.
                        String dialogMessage = response.error.message;
                        try {
                            Object[] args = {this, dialogMessage, true};
                            ((Class) ClassTable.lookup((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 47, (char) View.resolveSize(0, 0)))
                                    .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        locationDetailLayout.setVisibility(View.GONE);
                        noStoreFoundLayout.setVisibility(View.VISIBLE);
                        noLocationText.setVisibility(View.VISIBLE);
                    }

                    break;
                }
                case 2: {

                    // An empty reply shows the default error; either way the dialog is dismissed
                    // at the end of this case.
                    String pumpResponseData = result.toString();
                    if (!TextUtils.isEmpty(pumpResponseData)) {
                        try {
                            JSONObject jsonObject = new JSONObject(pumpResponseData);
                            ErrorResponse response = new ErrorResponse();
                            // The reply is parsed field by field: DisplayMessage, then the Error
                            // object's ID and Message.
                            response.displayMessage = CouponParser.EventReader.parseString(jsonObject, "DisplayMessage");
                            JSONObject errorObject = jsonObject.optJSONObject("Error");
                            response.error = new ErrorInfo(CouponParser.EventReader.parseInt(errorObject, "ID"), CouponParser.EventReader.parseString(errorObject, "Message"));
                            apiResponse = response;

                            // Success needs error id 0 and a DisplayMessage. It starts the
                            // transaction-result request and swaps back to the PIN section with
                            // the pump-activated alert on top.
                            if (response.error.id == 0 && apiResponse.displayMessage != null) {
                                requestTransactionResult();

                                pumpLocationLayout.setVisibility(View.GONE);
                                fuelPayAndPinLayout.setVisibility(View.VISIBLE);
                                pumpActivatedLayout.setVisibility(View.VISIBLE);
                            } else {
                                // Any other result closes the dialog and shows the error message
                                // from the reply.
                                dismissProgressDialog();
                                String dialogMessage = apiResponse.error.message;
                                try {
                                    Object[] args = {this, dialogMessage, true};
                                    int classIndex = 5 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int tableIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    ((Class) ClassTable.lookup(classIndex, tableIndex,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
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
                        } catch (JSONException e) {
                            // A JSON failure is only printed; the dismiss call below still closes
                            // the dialog.
                            e.printStackTrace();
                        }
                    } else {
                        String dialogMessage = getResources().getString(R.string.default_service_error_text);
                        try {
                            Object[] args = {this, dialogMessage, true};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class) ClassTable.lookup((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                    47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    dismissProgressDialog();
                    break;
                }
                case 3: {

                    // Replies arriving after the activity is finishing or destroyed are ignored,
                    // which also ends any further polling.
                    if (!isFinishing() && !isDestroyed()) {

                        String resultData = result.toString();

                        Context baseContext = getBaseContext();
                        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
                        if (appContext != null) {
                            EnvironmentCheckResult check = IntegrityChecks.checkEnvironment(new CheckContext(appContext), 0);
                            int expected = check.expectedValue();
                            if (check.actualValue() != expected) {
                                new ArrayList<>().add(check.details());
                                throw new IntegrityException("1688750615");
                            }
                        }

                        if (!TextUtils.isEmpty(resultData)) {
                            JSONObject jsonObject;
                            try {
                                jsonObject = new JSONObject(resultData);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                jsonObject = null;
                            }
                            if (jsonObject != null) {
                                JSONObject errorObject = jsonObject.optJSONObject("Error");
                                if (errorObject != null) {
                                    errorObject.optInt("ID");
                                    errorObject.optString("Message");
                                }
                                // A reply without TransactionResult leaves the switch with no
                                // request and no UI change.
                                JSONObject resultObject = jsonObject.optJSONObject("TransactionResult");
                                if (resultObject == null) {
                                    break;
                                }
                                Gson mapper = new Gson();
                                // transactionStatus is read as a long and compared with 1 and 2;
                                // other values do nothing.
                                transactionData = mapper.fromJson(resultObject.toString(), TransactionData.class);
                                long resultCode = transactionData.transactionStatus;
                                // Status 2 with error ID 0 closes the pump alert, shows the
                                // purchase confirmation and requests the receipt. A missing Error
                                // object counts as a failure.
                                if (errorObject != null && errorObject.optInt("ID") == 0 && 2L == resultCode) {
                                    pumpActivatedLayout.setVisibility(View.GONE);
                                    fuelPayAndPinLayout.setVisibility(View.VISIBLE);
                                    purchaseLayout.setVisibility(View.VISIBLE);
                                    boolean isConnected;
                                    try {
                                        Object[] args = {this};
                                        isConnected = (Boolean) ((Class) ClassTable.lookup(KeyEvent.getDeadChar(0, 0) + 5,
                                                TextUtils.indexOf("", '0') + 43,
                                                (char) (38684 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                                .invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (isConnected) {

                                        JSONObject jsonObject1 = new JSONObject();
                                        JSONObject queryObject = new JSONObject();
                                        try {
                                            if (session != null) {
                                                // Example: session id 55 and token "t" give a Query
                                                // object holding SessionID 55 and Token "t"; with no
                                                // session, {} is sent.
                                                jsonObject1.put("Query", queryObject);
                                                queryObject.put("SessionID", session.sessionId);
                                                queryObject.put("Token", session.token);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        Object service = apiService;
                                        try {
                                            // The receipt request goes through apiService's
                                            // IconCompatParcelizer(JSONObject); its reply is
                                            // handled in case 4.
                                            Object[] args = {jsonObject1};
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            ((Boolean) ((Class) ClassTable.lookup((maxVolume > 0.0F ? 1
                                                    : maxVolume == 0.0F ? 0 : -1) + 4,
                                                    38 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                    (char) (17907
                                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                                    .getMethod("IconCompatParcelizer", JSONObject.class).invoke(service, args))
                                                    .booleanValue();
                                            return;
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                                    }

                                } else if (errorObject != null && errorObject.optInt("ID") == 0 && 1L == resultCode) {
                                    // Status 1 sends the same request again. Replies with status
                                    // 1, 1, then 2 make two more requests before the receipt is
                                    // asked for, and no count limits the repeats.
                                    requestTransactionResult();
                                }
                            }
                        }
                    }
                    break;
                }
                case 4: {
                    // Handles the receipt only while the activity is alive, and only after a
                    // runtime check and a connection test.
                    if (!isFinishing() && !isDestroyed()) {

                        String resultData = result.toString();

                        RuntimeCheckResult runtimeCheck = IntegrityChecks.checkRuntime(0);
                        int runtimeExpected = runtimeCheck.expectedValue();
                        if (runtimeCheck.actualValue() != runtimeExpected) {
                            new ArrayList<>().add(runtimeCheck.details());
                            throw new IntegrityException("48637021");
                        }

                        boolean isConnected;
                        try {
                            Object[] args = {this};
                            isConnected = (Boolean) ((Class) ClassTable.lookup(Color.alpha(0) + 5,
                                    42 - View.combineMeasuredStates(0, 0), (char) (Color.blue(0) + 38684)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (isConnected) {

                            if (!TextUtils.isEmpty(resultData)) {
                                JSONObject jsonObject;
                                try {
                                    jsonObject = new JSONObject(resultData);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    jsonObject = null;
                                }
                                if (jsonObject != null) {
                                    JSONObject errorObject = jsonObject.optJSONObject("Error");
                                    if (errorObject != null) {
                                        errorObject.optInt("ID");
                                        errorObject.optString("Message");
                                    }
                                    JSONObject receiptObject = jsonObject.optJSONObject("TransactionReceipt");
                                    Gson mapper = new Gson();
                                    // A missing TransactionReceipt leaves paymentReceipt null,
                                    // which sends the flow to the error branch.
                                    paymentReceipt = receiptObject != null ? mapper.fromJson(receiptObject.toString(), PaymentReceipt.class) : null;
                                    if (errorObject != null && errorObject.optInt("ID") == 0 && paymentReceipt != null && paymentReceipt.receipt != null) {
                                        // \r\n is listed before \r and \n, so a Windows line break
                                        // becomes one <br /> rather than two.
                                        String finalString = paymentReceipt.receipt.replaceAll("(\r\n|\n\r|\r|\n)", "<br />");

                                        System.out.println(" String********** " + finalString);
                                        // The amount is read from up to 11 characters right after
                                        // the 9-character label FUEL SALE. Example: "FUEL SALE"
                                        // followed by "     $45.20" yields "$45.20" after trim. A
                                        // receipt without the label yields "".
                                        int fuelIndexPriceStart = finalString.indexOf("FUEL SALE");
                                        int fuelIndexPriceEnd = fuelIndexPriceStart + 9;
                                        String fuelPrice = fuelIndexPriceStart < 0 ? "" : finalString.substring(fuelIndexPriceEnd, Math.min(fuelIndexPriceEnd + 11, finalString.length())).trim();
                                        // A zero or missing amount leaves whatever the price text
                                        // already held.
                                        if (!fuelPrice.isEmpty() && !fuelPrice.equalsIgnoreCase("$0.00")) {
                                            fuelPriceText.setText(fuelPrice);
                                        }
                                    } else {
                                        // Error path: the server's Message is used when non-empty,
                                        // otherwise the default error text.
                                        dismissProgressDialog();
                                        String dialogMessage = errorObject != null && !errorObject.optString("Message").isEmpty() ? errorObject.optString("Message") : getResources().getString(R.string.default_service_error_text);
                                        try {
                                            Object[] args = {this, dialogMessage, true};
                                            ((Class) ClassTable.lookup((KeyEvent.getMaxKeyCode() >> 16) + 5,
                                                    47 - Color.green(0),
                                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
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
                                }
                            } else {
                                // An empty receipt reply shows the default error; the dismiss call
                                // after it closes the dialog.
                                String dialogMessage = getResources().getString(R.string.default_service_error_text);
                                try {
                                    Object[] args = {this, dialogMessage, true};
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((Class) ClassTable.lookup((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                                            46 - TextUtils.lastIndexOf("", '0', 0),
                                            (char) TextUtils.indexOf("", "", 0, 0)))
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
                            dismissProgressDialog();
                        } else {
                            // Without a connection the message is shown and the method returns at
                            // once.
                            String dialogMessage = getResources().getString(R.string.no_internet_text);
                            try {
                                Object[] args = {this, dialogMessage, true};
                                int classIndex = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ClassTable.lookup(classIndex, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("read", Activity.class, String.class, boolean.class)
                                        .invoke(null, args);
                                return;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }


                    }
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Closes the progress dialog and shows error.toString() as the message; a null error throws
     * before the message is shown.
     */
    @Override
    public final void onError(Object error, String tag) {
        try {
            dismissProgressDialog();
            String exception = error.toString();
            try {
                Object[] args = {this, exception, true};
                ((Class) ClassTable.lookup(KeyEvent.normalizeMetaState(0) + 5, KeyEvent.getDeadChar(0, 0) + 47,
                        (char) (-1 - android.os.Process.getGidForName(""))))
                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Keeps the newest fix in currentLocation; nothing else happens here.
     */
    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
    }

    /**
     * Runs once Play services connects; a false result from hasLocationPermissions requests the
     * denied permissions.
     */
    @Override
    public void onConnected(Bundle bundle) {
        if (!hasLocationPermissions()) {
            requestMissingPermissions();
        }

    }

    /**
     * Asks for the transaction result with WaitOnResponse set. Case 3 of onSuccess calls it again
     * on status 1, which keeps polling until the status changes.
     */
    private void requestTransactionResult() {
        try {
            boolean isConnected;
            try {
                Object[] args = {this};
                // This MediaBrowserCompat$SearchResultReceiver takes a Context. getMethod picks
                // the method by name and parameter types, so it is a different method from the
                // JSONObject one called on apiService below.
                isConnected = (Boolean) ((Class) ClassTable.lookup(5 - (android.os.Process.myPid() >> 22),
                        ExpandableListView.getPackedPositionChild(0L) + 43,
                        (char) (ImageFormat.getBitsPerPixel(0) + 38685)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (isConnected) {

                JSONObject jsonObject = new JSONObject();
                JSONObject queryObject = new JSONObject();
                try {
                    if (session != null) {
                        // Example with session id 55 and token "t": WaitOnResponse true and a
                        // Query object holding SessionID 55 and Token "t". With no session the
                        // body is {}.
                        jsonObject.put("WaitOnResponse", true);
                        jsonObject.put("Query", queryObject);
                        queryObject.put("SessionID", session.sessionId);
                        queryObject.put("Token", session.token);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Object service = apiService;
                try {
                    Object[] args = {jsonObject};
                    ((Boolean) ((Class) ClassTable.lookup(Gravity.getAbsoluteGravity(0, 0) + 5,
                            TextUtils.getTrimmedLength("") + 37,
                            (char) (17905 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", JSONObject.class).invoke(service, args))
                            .booleanValue();
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Runs a runtime check and then closes the dialog only if one exists and is showing, so
     * repeated calls do no harm. A failed check throws before the dialog is closed.
     */
    private void dismissProgressDialog() {
        RuntimeCheckResult runtimeCheck = IntegrityChecks.checkRuntime(0);
        int runtimeExpected = runtimeCheck.expectedValue();
        if (runtimeCheck.actualValue() != runtimeExpected) {
            new ArrayList<>().add(runtimeCheck.details());
            throw new IntegrityException("1937317783");
        }
        Dialog dialog = progressDialog;
        if (dialog != null && dialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Reconnects Play services, refreshes the store labels and the map from preferences, and, when
     * location is usable, reads the last fix and passes its coordinates on. super.onResume runs
     * last.
     */
    @Override
    public void onResume() {
        try {
            // Calling connect on a client that is already connected or connecting does nothing.
            apiClient.connect();
            // Refreshes from preferences, so a store chosen elsewhere shows up when the user
            // returns.
            showStoreDetails(null);
            if (hasGpsOrNetworkEnabled() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationManager manager = locationManager;
                Location location;
                try {
                    Object[] args = {this, manager};
                    float minVolume = AudioTrack.getMinVolume();
                    // The last known fix comes from the same static write(Context,
                    // LocationManager) used after permissions are granted; a null result skips the
                    // coordinate step.
                    location = (Location) ((Class) ClassTable.lookup((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                            + 5, View.resolveSize(0, 0) + 47, (char) (ViewConfiguration.getTapTimeout() >> 16)))
                            .getMethod("write", Context.class, LocationManager.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                currentLocation = location;
                if (location != null) {
                    Context applicationContext = getApplicationContext();
                    double latitude = currentLocation.getLatitude();
                    double longitude = currentLocation.getLongitude();
                    try {
                        // Passes the application context and the coordinates to a static
                        // write(Context, double, double) of a looked-up class.
                        Object[] args = {applicationContext, latitude, longitude};
                        ((Class) ClassTable.lookup((android.os.Process.myPid() >> 22) + 5,
                                TextUtils.getTrimmedLength("") + 47, (char) View.getDefaultSize(0, 0)))
                                .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            super.onResume();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    /**
     * Unregisters both location listeners before the activity goes away; the method is null-safe,
     * so it works even if none was registered.
     */
    @Override
    public void onDestroy() {
        stopLocationUpdates(this);
        super.onDestroy();
    }

    /**
     * A process check seeded with a fixed number must pass before the default back action runs.
     */
    @Override
    public void onBackPressed() {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult check = IntegrityChecks.checkProcess(appContext, -1471525486);
            int expected = check.expectedValue();
            int actual = check.actualValue();
            if (actual != expected) {
                new CheckReport(actual, expected, 512);
                throw new IntegrityException("-1471525486");
            }
        }
        super.onBackPressed();
    }

    /**
     * Reads the allowed-providers setting, a comma-separated list such as "gps,network". "network"
     * alone gives true, an empty string gives false, and a null setting throws
     * NullPointerException.
     */
    private boolean hasGpsOrNetworkEnabled() {

        String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        return (provider.contains(LocationManager.GPS_PROVIDER) || provider.contains(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Puts a marker at the given point, moves the camera there without changing zoom, and turns
     * off the my-location layer, zoom controls, compass and map toolbar. Markers from earlier
     * calls are not removed, so each call adds another marker.
     */
    public final void moveMap(Double lati2, Double long2) {


        // The first exception, including MapRemoteException from any step, skips the steps after
        // it and is only printed, so callers never see a map failure.
        try {
            MapDelegate markerMap = map;
            MapFocusRequest marker = new MapFocusRequest();
            marker.location = new LatLng(lati2.doubleValue(), long2.doubleValue());
            // map must already be set by a getMapAsync callback, or this line throws and the catch
            // below swallows it.
            markerMap.addMarker(marker);
            LatLng latLng = new LatLng(lati2.doubleValue(), long2.doubleValue());
            MapDelegate cameraMap = map;
            // newLatLng moves the centre to the point and keeps the current zoom level.
            MapCameraUpdate cOp = MapCameraUpdates.newLatLng(latLng);
            try {
                cameraMap.delegate.moveCamera(cOp.wrapped);
            } catch (RemoteException e) {
                throw new MapRemoteException(e);
            }
            MapDelegate locationMap = map;
            try {
                com.google.android.gms.maps.internal.IGoogleMapDelegate delegate = locationMap.delegate;
                delegate.setMyLocationEnabled(false);
            } catch (RemoteException e) {
                throw new MapRemoteException(e);
            }
            MapUiSettings zoomSettings = map.getUiSettings();
            try {
                zoomSettings.delegate.setZoomControlsEnabled(false);
            } catch (RemoteException e) {
                throw new MapRemoteException(e);
            }
            MapUiSettings compassSettings = map.getUiSettings();
            try {
                compassSettings.delegate.setCompassEnabled(false);
            } catch (RemoteException e) {
                throw new MapRemoteException(e);
            }
            MapUiSettings toolbarSettings = map.getUiSettings();
            try {
                toolbarSettings.delegate.setMapToolbarEnabled(false);
            } catch (RemoteException e) {
                throw new MapRemoteException(e);
            }
            // Hides the first two child views of the map's view with id 1.
            View mapView = ((MapFragmentWrapper) getSupportFragmentManager().findFragmentById(R.id.map)).getView().findViewById(1);
            // The view must be a ViewGroup for this cast. Only children at positions 0 and 1 are
            // hidden; the rest stay visible.
            for (int i = 0; i < ((ViewGroup) mapView).getChildCount(); i++) {
                View view = ((ViewGroup) mapView).getChildAt(i);
                if (i == 0) {
                    view.setVisibility(View.GONE);
                }
                if (i == 1) {
                    view.setVisibility(View.GONE);
                }

            }
            map.setMarkerClickListener(new ConsumeMarkerClickListener());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Static so it can be called with any activity instance. Each listener is removed only if set
     * and then reset to null, so a second call does nothing.
     */
    static void stopLocationUpdates(FuelPumpActivity activity) {
        LocationManager manager = activity.locationManager;
        if (manager != null) {
            LocationListener fineListener = activity.locationListenerFine;
            if (fineListener != null) {
                manager.removeUpdates(fineListener);
                activity.locationListenerFine = null;
            }
            LocationListener networkListener = activity.locationListenerNetwork;
            if (networkListener != null) {
                activity.locationManager.removeUpdates(networkListener);
                activity.locationListenerNetwork = null;
            }
        }
    }

    /**
     * Enables the pump button and gives it the active background only when the trimmed pump text
     * is non-empty. For example, "  " counts as empty and disables the button.
     */
    static void updatePumpNumberButton(FuelPumpActivity activity) {
        if (TextUtils.isEmpty(activity.pumpNoEdit.getText().toString().trim())) {
            activity.enterPumpNumberButton.setEnabled(false);
            activity.enterPumpNumberButton.setBackgroundResource(R.drawable.button_rounded_corners_bg_design1_disable);
            return;
        }
        activity.enterPumpNumberButton.setEnabled(true);
        activity.enterPumpNumberButton.setBackgroundResource(R.drawable.button_rounded_corners_bg_design1);
    }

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

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    /**
     * The only work here is an application check seeded with the provider status; it throws
     * IntegrityException on a mismatch.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            CheckResult check = IntegrityChecks.checkApplication(appContext, status);
            int expected = check.expectedValue();
            int actual = check.actualValue();
            if (actual != expected) {
                new CheckReport(actual, expected, 128);
                throw new IntegrityException("-1748230156");
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Runs an environment check only; a failed connection is not retried or reported to the user.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Context baseContext = getBaseContext();
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            EnvironmentCheckResult check = IntegrityChecks.checkEnvironment(new CheckContext(appContext), 0);
            int expected = check.expectedValue();
            if (check.actualValue() != expected) {
                new ArrayList<>().add(check.details());
                throw new IntegrityException("-113215424");
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site and the cast is unchecked, so
        // checked throwables pass the compiler undeclared. The RuntimeException return type lets
        // callers write throw rethrow(t), ending the method for the compiler.
        throw (T) thrown;
    }
}
