package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The activity passes itself as the listener when it builds its SwipeGestureDetector, so swipes
 * seen in dispatchTouchEvent come back to onSwipe. titleView, titleImage, distanceSpinner,
 * contentLayout and selectedTab are used here but not declared here, so they come from
 * BaseActivity.
 */
public class LoginActivity extends BaseActivity implements SwipeGestureDetector.SwipeListener {
    /**
     * Complete store list from the last successful AllStoresTask, and null until one succeeds.
     * Because it is static it outlives a single activity instance. SearchStoresTask keeps only
     * those results whose storeId also appears here.
     */
    static List<PendingAction> allStores;
    /**
     * Spinner position of the last chosen radius. It is written to preferences as the "distance"
     * string, which onResume reads back to restore the selection and to decide whether to search
     * at all.
     */
    private static int selectedDistance;
    /**
     * Static handle to the location tab toggle, set in onCreate. onPause, onResume and each
     * spinner selection press it again so that it keeps showing this tab as the active one.
     */
    private static ToggleButton locationToggle;
    /**
     * Search radius parsed from the selected spinner item's text. It stays 0.0 until a selection
     * parses, and a later item that fails to parse leaves the previous value in place. The
     * location listener, NearbyStoresTask, ZipSearchTask and the permission paths all pass it to
     * the store queries.
     */
    private static double currentRadius;
    /**
     * XOR key applied by decode() to resource strings that carry the "+!-" prefix.
     */
    private static byte decodeKey = -105;
    /**
     * Receives every touch from dispatchTouchEvent before normal dispatch.
     */
    private SwipeGestureDetector swipeDetector;
    /**
     * Read from resources in onCreate. Together with cityStateSearchEnabled it decides whether
     * typed text goes to the city lookup, to SearchStoresTask or to ZipSearchTask.
     */
    boolean citySearchEnabled;
    boolean cityStateSearchEnabled;
    /**
     * Shown when location services are off or fine location permission is missing; several paths
     * hide it again once stores arrive.
     */
    RelativeLayout noLocationServiceLayout;
    TextView distanceLabel;
    ImageButton clearButton;
    EditText searchEditText;
    /**
     * Draws distanceRows. It is built once in onCreate and given the same list object for the life
     * of the activity, which is why that list is always cleared and refilled and never replaced.
     */
    public LocationListAdapter locationAdapter;
    /**
     * Shown when a location search comes back empty.
     */
    RelativeLayout noLocationLayout;
    /**
     * Location attached to the details screen when a row is tapped. It is set from a freshly read
     * location, falling back to lastLocation.
     */
    Location currentLocation;
    Button cancelButton;
    /**
     * Listener registered with the gps provider. removeLocationUpdates unregisters it and sets it
     * to null, so a null value means no gps request is active.
     */
    private LocationListener gpsListener;
    /**
     * Shown when a ZIP or query search comes back empty.
     */
    RelativeLayout noZipcodeLayout;
    /**
     * Stores behind the visible rows, indexed by row position in onLocationClick. Some paths clear
     * it in place and others swap in a new list, so code that keeps a reference to it can end up
     * holding a list the activity no longer uses.
     */
    List<PendingAction> storeList;
    SharedPreferences prefs;
    private RecyclerView recyclerView;
    private LinearLayout searchBar;
    /**
     * Listener registered with the network provider, added only when the location already known
     * does not pass the check in the permission paths. removeLocationUpdates clears it just as it
     * clears the gps listener.
     */
    private LocationListener networkListener;
    /**
     * Records whether setupHeaderButtons found a session on its last run.
     */
    private boolean hasAccountButton;
    /**
     * Most recent location known to the activity. Each path that wants a fresh location falls back
     * to this one when its reflective lookup returns null.
     */
    Location lastLocation;
    /**
     * Key passed to the store queries. onCreate and onResume both refresh it through the same
     * reflective method name before any search starts.
     */
    private String apiKey;
    private LocationManager locationManager;
    private ImageView fabPlaces;
    /**
     * One map per visible row, with the keys "NAME" and "DISTANCE". It can also hold a single
     * waiting placeholder row, which has no store behind it in storeList.
     */
    final List<Map<String, String>> distanceRows = new ArrayList<>();
    /**
     * Whether the gps provider is listed as allowed. Several methods recompute it from the secure
     * setting, so it reflects only the latest of those reads.
     */
    public boolean gpsEnabled = true;
    /**
     * Asked for together; onRequestPermissionsResult and the gps updates go by the fine entry,
     * so a grant of coarse alone counts as denied.
     */
    private String[] locationPermissions = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * Result list of the last SearchStoresTask after matching against allStores and sorting by
     * distance.
     */
    private List<PendingAction> filteredStores = null;

    /**
     * Reads the shared ApiEndpoints from the static "setMenu" field and asks it whether a session
     * exists. With a session the account and home buttons are wired to their activities; without
     * one a reflective static method is called with this activity and false. setupRewardButtons
     * runs in both cases, and onCreate and onResume each call this method, so the buttons follow
     * the session state every time the screen returns.
     */
    private void setupHeaderButtons() {
        try {
            boolean hasSession;
            // The first read is compared with null so that hasSession is never called on a missing
            // object. The field is read again for the call itself.
            if (((Class) ClassLookup.find(Drawable.resolveOpacity(0, 0) + 5, KeyEvent.normalizeMetaState(0) + 47,
                    (char) KeyEvent.getDeadChar(0, 0))).getField("setMenu").get(null) != null
                    && ((ApiEndpoints) ((Class) ClassLookup.find(5 - View.getDefaultSize(0, 0),
                    46 - TextUtils.indexOf("", '0', 0, 0), (char) (AndroidCharacter.getMirror('0') - 48)))
                    .getField("setMenu").get(null)).hasSession()) {
                hasSession = true;
            } else {
                hasSession = false;
            }
            this.hasAccountButton = hasSession;
            // Each click creates a new anonymous listener bound to a final copy of this activity,
            // so the listener does not depend on the enclosing method's state once that method
            // returns.
            if (hasSession) {
                Button accountButton = (Button) findViewById(R.id.accountbtn);
                accountButton.setVisibility(View.VISIBLE);
                final LoginActivity activity = this;
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target
                // activity forward instead of stacking a new copy on top of it.
                accountButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Context context = activity;
                        context.startActivity(new Intent(context, HomeActivity2.class)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
                // Only a click listener is set here; the home button's visibility stays as the
                // layout declares it.
                Button menuButton = (Button) findViewById(R.id.homebtn);
                menuButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Context context = activity;
                        context.startActivity(new Intent(context, MenuActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    }
                });
            } else {
                try {
                    // Arguments for the reflective static call made when there is no session: this
                    // activity and a false flag.
                    Object[] args = {this, false};
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class) ClassLookup.find(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            47 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception, and a failure with no cause, such as a missing method,
                    // is rethrown as it came.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Runs whether or not a session exists, so the reward, SSO or ordering buttons are
            // always set up after the header buttons.
            setupRewardButtons();
        } catch (Throwable t) {
            // Any checked exception from the reflective calls leaves this method unchecked through
            // sneakyThrow, so callers do not need to declare it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows at most one bottom bar action, picked in a fixed order: the rewards button when its
     * flag is on and a session exists, else the third-party SSO button when that flag is on, else
     * the custom ordering button or the embedded browser button. Each of the first two branches
     * returns once its button is wired, so a later branch runs only when every earlier condition
     * failed.
     */
    private void setupRewardButtons() throws IllegalAccessException, NoSuchFieldException {
        Resources resources = this.getResources();
        // Read before the rewards check but used only when the rewards branch does not apply.
        boolean isProviderSso = resources.getBoolean(R.bool.is_third_party_sso_enabled);
        Button rewardsBtn = (Button) findViewById(R.id.tgRewardYourself);

        // The API client is looked up once, and only when the rewards button is enabled.
        ApiEndpoints apiClient = this.getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled)
                ? (ApiEndpoints) ((Class) ClassLookup.find(4 - TextUtils.indexOf("", '0', 0),
                TextUtils.indexOf("", '0', 0) + 48, (char) (KeyEvent.getMaxKeyCode() >> 16))).getField("setMenu")
                .get(null) : null;
        // Both the enabled flag and a live session are needed. A disabled flag leaves apiClient
        // null, so the session is never queried.
        if (apiClient != null && apiClient.hasSession()) {
            rewardsBtn.setVisibility(View.VISIBLE);

            final LoginActivity activity = this;
            rewardsBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    Context context = activity;
                    context.startActivity(new Intent(context, RewardsActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
            return;
        }
        // Reached only when rewards did not apply; the listener below resolves the provider at
        // click time, not now.
        if (isProviderSso) {
            Button ssoBtn = (Button) findViewById(R.id.btnThirdPartySso);
            ssoBtn.setVisibility(View.VISIBLE);

            final LoginActivity activity = this;
            ssoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        // The provider position is kept as a string resource and turned into an
                        // int by a reflective static method.
                        String index = activity.getResources().getString(R.string.bottom_bar_third_party_sso_index_position);
                        int providerIndex;
                        try {
                            Object[] args = {index};
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int i = 6 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int i1 = 47 - Color.argb(0, 0, 0, 0);
                            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
                            providerIndex = (Integer) ((Class) ClassLookup.find(i, i1,
                                    (char) (1
                                    - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1))))
                                    .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The registry is consulted on each click, so a provider list that changes
                        // after setup is still seen.
                        ClientRegistry registry = ClientRegistry.getInstance();
                        // An index of -1 or one at or past the end of the list gives null. For
                        // example, with two providers an index of 2 yields null and the click does
                        // nothing.
                        SsoProvider provider = (providerIndex == -1 || providerIndex >= registry.providers.size())
                                ? null
                                : registry.providers.get(providerIndex);
                        if (provider == null) {
                            return;
                        }

                        // The flag is read again here and passed on; this branch only runs when it
                        // was true at setup.
                        boolean isSsoEnabled = activity.getResources().getBoolean(R.bool.is_third_party_sso_enabled);
                        boolean enabledSso;
                        try {
                            // The reflective "write" method gets the activity, true, the SSO flag
                            // and the provider's name and path, and returns a Boolean that gates
                            // the launch below.
                            Object[] args = {activity, true, isSsoEnabled, provider.name, provider.path};
                            int i = 5 - Drawable.resolveOpacity(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            enabledSso = (Boolean) ((Class) ClassLookup.find(i,
                                    47 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) TextUtils.indexOf("", "", 0)))
                                    .getMethod("write", Activity.class, boolean.class, boolean.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // Both the reflective result and a non-empty provider URL are needed;
                        // TextUtils.isEmpty treats null and "" alike as empty.
                        if (enabledSso && !TextUtils.isEmpty(provider.url)) {
                            Intent intent = new Intent(activity, OloActivity.class);
                            // FLAG_ACTIVITY_NO_HISTORY keeps the launched screen out of the back
                            // stack once the user leaves it; NEW_TASK and BROUGHT_TO_FRONT are
                            // combined with it.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_HISTORY
                                    | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                            // Passes the provider's position so that the launched screen can look
                            // the same provider up again.
                            intent.putExtra("MultiThiredParySsoApiPositionArg", providerIndex);
                            activity.startActivity(intent);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });
            return;
        }
        // Reached only when neither rewards nor third-party SSO applies.
        Button oloBtn = (Button) findViewById(R.id.embeddedbrowserbtn);
        boolean isWebBrowserEnabled = this.getResources().getBoolean(R.bool.embedded_browser_enabled);
        boolean isOloButtonEnabled = this.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
        Button customOloBtn = (Button) findViewById(R.id.olossobtn);
        final LoginActivity activity = this;

        // The configuration flag wins over the embedded browser flag. When both are off, neither
        // button is made visible and no listener is set.
        if (!isOloButtonEnabled) {
            if (isWebBrowserEnabled) {
                oloBtn.setVisibility(View.VISIBLE);

                oloBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        try {
                            // The application context is passed, not the activity, so the
                            // reflective call does not hold on to this screen.
                            Context applicationContext = activity.getApplicationContext();
                            try {
                                // Arguments are the context, the key "dash_index" and a null
                                // value.
                                Object[] args = {applicationContext, "dash_index", null};
                                ((Class) ClassLookup.find(Color.red(0) + 5,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 47,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Built here but consulted only after the multi-SSO check, which
                            // returns first.
                            SessionChecker sessionChecker = new SessionChecker(activity);
                            // A multi-SSO setup always opens MsSsoActivity; login state is checked
                            // only when this flag is off.
                            if (activity.getResources().getBoolean(R.bool.is_multisso_configured)) {
                                Context context = activity;
                                context.startActivity(new Intent(context, MsSsoActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                                return;
                            }
                            // Without a login the click does nothing further.
                            if (sessionChecker.isLoggedIn()) {
                                Context context = activity;
                                context.startActivity(new Intent(context, RequiredLoginActivity.class)
                                        .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }
                });
            }
        } else {
            // Reached when the configuration flag is on; the embedded browser flag is then not
            // consulted.
            customOloBtn.setVisibility(View.VISIBLE);

            customOloBtn.setOnClickListener(new View.OnClickListener() {
                // Private copy of the key used by this listener's own decode method.
                private final byte xorKey = -105;

                @Override
                public final void onClick(View v) {
                    try {
                        // Every value is read at click time, so resource changes such as a locale
                        // switch are picked up.
                        boolean isOloButtonEnabled = activity.getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                        String oloUrl = activity.getResources().getString(R.string.olo_loggedin_url);
                        String nonRegisteredUrl = activity.getResources().getString(R.string.olo_non_loggedin_url);

                        // Resource values starting with "+!-" are stored encoded
                        if (nonRegisteredUrl.startsWith("+!-")) {
                            // The three-character prefix is dropped before decoding; intern
                            // returns the canonical String instance for the result.
                            nonRegisteredUrl = decode(nonRegisteredUrl.substring(3)).intern();
                        }

                        boolean isOloDefaultUrlsEnabled;
                        try {
                            // The reflective "write" call gets the activity, true, the flag and
                            // both URLs, and its Boolean decides whether the screen opens.
                            Object[] args = {activity, true, isOloButtonEnabled, oloUrl, nonRegisteredUrl};
                            isOloDefaultUrlsEnabled = (Boolean) ((Class) ClassLookup.find(TextUtils.indexOf("", '0') + 6,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 47,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("write", Activity.class, boolean.class, boolean.class,
                                    String.class, String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        // When the reflective check returns false, the click has no further
                        // effect.
                        if (isOloDefaultUrlsEnabled) {
                            Context applicationContext = activity.getApplicationContext();
                            try {
                                // Same key and null value as the embedded browser button passes
                                // before it opens its screen.
                                Object[] args = {applicationContext, "dash_index", null};
                                ((Class) ClassLookup.find(ExpandableListView.getPackedPositionGroup(0L) + 5,
                                        47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        (char) TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                            Intent intent = new Intent(activity, OloActivity.class);
                            // setFlags replaces any flags already on the intent rather than adding
                            // to them.
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            activity.startActivity(intent);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }

                // Base64-decodes the text, reverses the byte order and XORs each byte with xorKey
                // before reading the result as UTF-8. For three decoded bytes b0, b1, b2 the
                // output is b2^k, b1^k, b0^k.
                private String decode(String string) {
                    final byte[] inputBytes = Base64.decode(string, Base64.DEFAULT);
                    final byte[] outputBytes = new byte[inputBytes.length];

                    for (int i = 0; i < inputBytes.length; i++) {
                        // The index inputBytes.length - i - 1 walks from the last byte to the
                        // first, which performs the reversal in the same pass as the XOR.
                        outputBytes[i] = (byte) (inputBytes[inputBytes.length - i - 1] ^ xorKey);
                    }

                    return new String(outputBytes, StandardCharsets.UTF_8);
                }
            });
        }
    }

    /**
     * Runs the integrity checks before super.onCreate, so a failed check stops creation before any
     * view exists. It then restores the shared ApiEndpoints from saved state, builds the list,
     * search bar and spinner, and registers the listeners that drive every later search.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks
            Context baseContext = getBaseContext();
            // Each check first resolves the application context and is skipped when the base
            // context or its application context is null.
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // The activity's hashCode is passed along with the context; a mismatch between the
                // two values returned throws IntegrityException, which sneakyThrow passes out of
                // onCreate.
                IntegrityResult integrityResult = IntegrityChecker.checkContext(applicationContext, hashCode());
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 128);
                    throw new IntegrityException("1369835240");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            } else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                // The context is wrapped in an AppContextHolder before the check, which is given 0
                // as its second argument.
                BasketCheck basketCheck = IntegrityChecker.checkHolder(new AppContextHolder(applicationContext1), 0);
                int expectedRes = basketCheck.getExpected();
                if (basketCheck.getActual() != expectedRes) {
                    new ArrayList<>().add(basketCheck.getDetails());
                    throw new IntegrityException("1369835240");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            if (applicationContext2 != null) {
                // Same flow as the first check, with a signature check and a fixed number as its
                // second argument.
                IntegrityResult integrityResult = IntegrityChecker.checkSignature(applicationContext2, 1369835240);
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 512);
                    throw new IntegrityException("1369835240");
                }
            }
            Context baseContext3 = getBaseContext();
            Context applicationContext3;
            if (baseContext3 != null) {
                applicationContext3 = baseContext3.getApplicationContext();
            } else {
                applicationContext3 = null;
            }
            String foundNames = "";
            if (applicationContext3 != null) {
                // The count of files in the app's private files directory is passed to the check.
                FileCheckResult fileCheck = IntegrityChecker.checkFiles(applicationContext3,
                        applicationContext3.fileList().length);
                int expectedFiles = fileCheck.getExpected();
                if (fileCheck.getActual() != expectedFiles) {
                    // On a mismatch, the expected and found file names are each joined with ", "
                    // and wrapped in parentheses before the exception is thrown; names "a" and "b"
                    // become "(a, b)".
                    List<String> details = new ArrayList<>();
                    String expectedNames;
                    if (fileCheck.getExpectedNames() != null) {
                        Iterator<String> iterator = fileCheck.getExpectedNames().iterator();
                        expectedNames = "";
                        while (iterator.hasNext()) {
                            expectedNames = expectedNames + iterator.next();
                            if (iterator.hasNext()) {
                                expectedNames = expectedNames + ", ";
                            }
                        }
                    } else {
                        expectedNames = "";
                    }
                    // A null expected-name list gives "()".
                    details.add("(" + expectedNames + ")");
                    if (fileCheck.getFoundNames() != null) {
                        Iterator<String> iterator = fileCheck.getFoundNames().iterator();
                        while (iterator.hasNext()) {
                            foundNames = foundNames + iterator.next();
                            if (iterator.hasNext()) {
                                foundNames = foundNames + ", ";
                            }
                        }
                    }
                    details.add("(" + foundNames + ")");
                    throw new IntegrityException("1369835240");
                }
            }
            // Reached only after every check passes, or after a check is skipped because its
            // context was null.
            super.onCreate(savedInstanceState);
            String key;
            // The key comes from a reflective static method given this activity and is stored in
            // apiKey for later queries.
            try {
                Object[] args = {this};
                int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5;
                int i1 = 47 - TextUtils.getTrimmedLength("");
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                key = (String) ((Class) ClassLookup.find(i, i1,
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                        .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.apiKey = key;
            // onSaveInstanceState stores the shared ApiEndpoints under the same key. Writing it
            // back to the static "setMenu" field restores it for every later reader after the
            // process is recreated.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.SERVICE_KEY)) {
                ApiEndpoints endpoints = (ApiEndpoints) savedInstanceState.getSerializable(ApiConstants.SERVICE_KEY);
                ((Class) ClassLookup.find((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5,
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47, (char) Color.alpha(0)))
                        .getField("setMenu").set(null, endpoints);
            }
            // The default preferences hold the "distance" spinner position that onResume and
            // DistanceSelectedListener use.
            this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The detector is given this activity twice: once as a context and once as the
            // SwipeListener that receives onSwipe.
            this.swipeDetector = new SwipeGestureDetector(this, this);
            // Needed before requestLocationPermissions or onRequestPermissionsResult registers any
            // listener.
            this.locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            try {
                // Passes the key "locations_tab" with "1"; onResume repeats this call each time
                // the screen returns.
                Object[] args = {this, "locations_tab", "1"};
                int i = 5 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                float maxVolume = AudioTrack.getMaxVolume();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class) ClassLookup.find(i, 48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))))
                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Inflated with no parent and then added at index 0 of contentLayout, so it sits
            // before any views the base layout already holds there.
            View locationsList = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.locations_list, null, false);
            this.titleView.setText(getResources().getString(R.string.locations_list_title));
            this.titleImage.setVisibility(View.VISIBLE);
            this.distanceSpinner.setVisibility(View.VISIBLE);
            this.contentLayout.addView(locationsList, 0);
            this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            // Marks the RecyclerView's own size as independent of adapter contents, so
            // notifyDataSetChanged does not force a new layout of the list's bounds.
            this.recyclerView.setHasFixedSize(true);
            this.recyclerView.setLayoutManager(mLayoutManager);
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // This provider check is overwritten by the secure setting read below, before the
            // adapter is built.
            this.gpsEnabled = this.locationManager.isProviderEnabled("gps");
            this.searchEditText = (EditText) findViewById(R.id.ed_Search);
            this.cancelButton = (Button) findViewById(R.id.btn_cancel);
            this.clearButton = (ImageButton) findViewById(R.id.ed_cancel);
            findViewById(R.id.no_locations);
            findViewById(R.id.no_zip_locations);
            findViewById(R.id.no_location_service);
            this.searchBar = (LinearLayout) findViewById(R.id.search_bar);
            this.noZipcodeLayout = (RelativeLayout) findViewById(R.id.no_zipcode_location_lay);
            this.noLocationLayout = (RelativeLayout) findViewById(R.id.no_location_lay);
            this.noLocationServiceLayout = (RelativeLayout) findViewById(R.id.no_location_service_lay);
            this.distanceLabel = (TextView) findViewById(R.id.distance_label);
            this.fabPlaces = (ImageView) findViewById(R.id.fab_places);
            // When the search box is empty, a reflective call clears the "postal_Code" entry by
            // passing null; onResume does the same.
            if (this.searchEditText.getText().toString().trim().length() == 0) {
                try {
                    Object[] args = {this, "postal_Code", null};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassLookup.find(6
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            TextUtils.indexOf("", "") + 47, (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Both flags are read once here, so later resource changes need a new activity to take
            // effect.
            this.cityStateSearchEnabled = getResources().getBoolean(R.bool.is_citystate_search_enabled);
            this.citySearchEnabled = getResources().getBoolean(R.bool.is_city_search_enabled);
            // The toggle is pressed and made unclickable so that it shows this tab as the active
            // one without reacting to taps.
            locationToggle = (ToggleButton) findViewById(R.id.locationbtn);
            locationToggle.setPressed(true);
            locationToggle.setClickable(false);
            // Runs after the toggle exists, since setupHeaderButtons and setupRewardButtons find
            // their own buttons in the inflated layout.
            setupHeaderButtons();
            // Focus, text, clear, editor action and cancel behaviour come from separate listener
            // classes that each hold this activity.
            this.searchEditText.setOnFocusChangeListener(new SearchFocusListener(this));
            this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
            this.clearButton.setOnClickListener(new ClearSearchClickListener(this));
            this.searchEditText.setOnEditorActionListener(new PostalCodeEditorActionListener(this));
            this.cancelButton.setOnClickListener(new ResetSearchClickListener(this));
            this.fabPlaces.setOnClickListener(new LaunchActivityClickListener(this));
            // On API 11 and lower the search box is reset to left-aligned, emptied, and given a
            // plain hint and search icon.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
                this.searchEditText.setGravity(Gravity.LEFT);
                this.searchEditText.setText("");
                this.searchEditText.setHint("Search by ZIP");
                this.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_search, 0, 0, 0);
            }
            // Without the bottom bar, the places button gets margins of 20 pixels on the right and
            // bottom instead; setMargins takes pixels, not dp.
            if (getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
                ((LinearLayout) findViewById(R.id.bottombar)).setVisibility(View.VISIBLE);
            } else {
                FrameLayout.LayoutParams layoutLp = (FrameLayout.LayoutParams) this.fabPlaces.getLayoutParams();
                layoutLp.setMargins(0, 0, 20, 20);
                this.fabPlaces.setLayoutParams(layoutLp);
            }
            // Starts empty; the first rows arrive from onResume's searches or the spinner
            // listener.
            this.storeList = new ArrayList<>();
            this.lastLocation = null;
            // location_providers_allowed is a comma-separated list of provider names, and
            // contains("gps") is a plain substring test on it.
            this.gpsEnabled = Settings.Secure.getString(getContentResolver(), "location_providers_allowed").contains("gps");
            // The adapter maps the row keys NAME and DISTANCE to the name and distance views in
            // that order, and is told whether gps is enabled at creation.
            this.locationAdapter = new LocationListAdapter(this, this.distanceRows, new String[]{"NAME", "DISTANCE"},
                    new int[]{R.id.location_name, R.id.location_distance}, this.gpsEnabled);
            this.recyclerView.setAdapter(this.locationAdapter);
            // setClickListener is called on the class, so this listener is shared by every
            // LocationListAdapter.
            LocationListAdapter.setClickListener(new LocationListAdapter.OnLocationClickListener() {
                // Opens LocationDetailsActivity for the store at the tapped position. The position
                // is used directly as an index into storeList, so it relies on storeList and
                // distanceRows being in the same order.
                @Override
                public final void onLocationClick(int position) {
                    try {
                        // An empty or null storeList ignores the tap. This covers the waiting
                        // placeholder row, which has no store behind it.
                        if (storeList != null && storeList.size() != 0) {
                            PendingAction availableStores = storeList.get(position);
                            LoginActivity activity = LoginActivity.this;
                            Location location;
                            try {
                                Object[] args = {activity};
                                // Asks a reflective helper for a current location; lastLocation is
                                // used when it returns null.
                                location = (Location) ((Class) ClassLookup.find(5
                                        - (ViewConfiguration.getEdgeSlop() >> 16), -16777169 - Color.rgb(0, 0, 0),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            activity.currentLocation = location;
                            if (LoginActivity.this.currentLocation == null) {
                                LoginActivity.this.currentLocation = LoginActivity.this.lastLocation;
                            }
                            Intent intent = new Intent(LoginActivity.this, LocationDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            // With an empty search box the details screen gets the device's
                            // coordinates, or none when no location is known.
                            if (LoginActivity.this.searchEditText.getText().length() <= 0) {
                                bundle.putSerializable("store", availableStores);
                                if (LoginActivity.this.currentLocation != null) {
                                    bundle.putDouble("last_location_long", LoginActivity.this.currentLocation.getLongitude());
                                    bundle.putDouble("last_location_lat", LoginActivity.this.currentLocation.getLatitude());
                                }
                            }
                            // With search text the store's own coordinates are sent instead, so
                            // the details screen never measures from a location the user searched
                            // away from. This condition and the one above are complements, so
                            // exactly one of them runs.
                            if (LoginActivity.this.searchEditText.getText().length() > 0) {
                                bundle.putSerializable("store", availableStores);
                                bundle.putDouble("last_location_long", availableStores.longitude.doubleValue());
                                bundle.putDouble("last_location_lat", availableStores.latitude.doubleValue());
                            }
                            intent.putExtras(bundle);
                            try {
                                // Passes "activity" with "list" before the details screen starts.
                                Object[] args = {LoginActivity.this, "activity", "list"};
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                ((Class) ClassLookup.find((elapsedRealtimeNanos < 0L ? -1
                                        : elapsedRealtimeNanos == 0L ? 0 : 1) + 4,
                                        46 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            LoginActivity.this.startActivity(intent);
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });
            // Each item of distance_array is later parsed as a number by DistanceSelectedListener
            // to become currentRadius.
            ArrayAdapter<CharSequence> distanceAdapter = ArrayAdapter.createFromResource(this,
                    R.array.distance_array, R.layout.distance_filter);
            distanceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            this.distanceSpinner.setAdapter(distanceAdapter);
            // The listener reads and saves the selection and starts the matching search.
            this.distanceSpinner.setOnItemSelectedListener(new DistanceSelectedListener());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Appends one row per store through addStoreRow and leaves distanceRows uncleared, so callers
     * that want a fresh list must clear it first. The adapter is notified after each row; three
     * stores give three rows and three notifications. A null or empty list only notifies.
     */
    private void updateStoreList(List<PendingAction> locations) {
        if (locations != null && locations.size() != 0) {
            for (PendingAction store : locations) {
                this.addStoreRow(store);
                RecyclerView.Adapter adapter = this.locationAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            return;
        }
        this.locationAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a listener that is run once per location update. It runs a configuration check every
     * time it is created, so each registration in the permission paths repeats that check.
     */
    private LocationListener createLocationListener() {
        ConfigStatus configStatus = IntegrityChecker.checkConfig(0);
        int expectedResult = configStatus.getExpected();
        if (configStatus.getActual() != expectedResult) {
            new ArrayList<>().add(configStatus.getDetails());
            throw new IntegrityException("147901131");
        }
        return new LocationListener() {
            @Override
            public final void onLocationChanged(Location location) {
                // The first update from either provider removes both listeners, so each
                // registration yields a single reading. That reading becomes lastLocation and is
                // sent to a reflective "write" method with its coordinates.
                try {
                    removeLocationUpdates();
                    lastLocation = location;
                    Context applicationContext = getApplicationContext();
                    double latitude = lastLocation.getLatitude();
                    double longitude = lastLocation.getLongitude();
                    try {
                        Object[] args = {applicationContext, latitude, longitude};
                        ((Class) ClassLookup.find(5 - Color.blue(0), TextUtils.indexOf("", "", 0) + 47,
                                (char) (-1 - TextUtils.indexOf("", '0', 0))))
                                .getMethod("write", Context.class, double.class, double.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    List<PendingAction> locations;
                    try {
                        ApiEndpoints endpoints = (ApiEndpoints) ((Class) ClassLookup.find(
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5,
                                47 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6))).getField("setMenu")
                                .get(null);
                        // Stores within currentRadius of the new location are fetched with the
                        // saved apiKey.
                        locations = endpoints.fetchStores(LoginActivity.this, lastLocation.getLatitude(),
                                lastLocation.getLongitude(), Double.valueOf(currentRadius), null, apiKey);
                    } catch (Exception exception) {
                        return;
                    }
                    // The list is replaced whenever the fetch returns stores. The rows, including
                    // the waiting placeholder, are cleared first so they line up with storeList.
                    if (locations != null && locations.size() > 0) {
                        storeList = locations;
                        distanceRows.clear();
                        updateStoreList(locations);
                        locationAdapter.notifyDataSetChanged();
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            @Override
            public final void onProviderDisabled(String s) {
            }

            @Override
            public final void onProviderEnabled(String s) {
            }

            @Override
            public final void onStatusChanged(String s, int i, Bundle bundle) {
            }
        };
    }

    /**
     * Adds one row for a store: its name under "NAME" and a distance string produced by a
     * reflective formatter under "DISTANCE". The configuration check runs first, so every row
     * added repeats it.
     */
    private void addStoreRow(PendingAction store) {
        try {
            ConfigStatus cs = IntegrityChecker.checkConfig(0);
            int expected = cs.getExpected();
            if (cs.getActual() != expected) {
                new ArrayList<>().add(cs.getDetails());
                throw new IntegrityException("-1172353637");
            }
            // The map is added to the list before its keys are set; the list holds the same
            // object, so the puts still show in the row.
            Map map = new HashMap<>();
            this.distanceRows.add(map);
            map.put("NAME", store.name);
            Double distance = store.distance;
            Object formattedDistance;
            try {
                // The store's distance is passed as a Double, which may be null; the formatter's
                // result is stored as given.
                Object[] args = {distance};
                long uptimeMillis = SystemClock.uptimeMillis();
                formattedDistance = ((Class) ClassLookup.find((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4,
                        Color.blue(0) + 47, (char) ExpandableListView.getPackedPositionGroup(0L)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Double.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            map.put("DISTANCE", formattedDistance);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Unregisters both listeners when present and sets each to null, so calling it twice, or with
     * nothing registered, does nothing. A missing LocationManager skips the whole step.
     */
    void removeLocationUpdates() {
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            if (this.gpsListener != null) {
                locationManager.removeUpdates(this.gpsListener);
                this.gpsListener = null;
            }
            if (this.networkListener != null) {
                this.locationManager.removeUpdates(this.networkListener);
                this.networkListener = null;
            }
        }
    }

    /**
     * Stops location updates while the screen is hidden and passes "stopPopup" with FALSE to a
     * reflective method. onResume queries that same key before deciding whether to ask for
     * permission again.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            // storeList is emptied here. It holds its own copy, so allStores keeps its contents.
            if (this.storeList != null) {
                this.storeList.clear();
            }
            // Keeps the tab toggle pressed so that it still shows this tab when the activity comes
            // back.
            locationToggle.setPressed(true);
            // No listener stays registered while paused, so no update can arrive and alter the
            // rows in the background.
            removeLocationUpdates();
            Context applicationContext = getApplicationContext();
            try {
                Object[] args = {applicationContext, "stopPopup", Boolean.FALSE};
                int i = AndroidCharacter.getMirror('0') - 43;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ClassLookup.find(i,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46,
                        (char) View.MeasureSpec.getSize(0)))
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

    /**
     * Saves the shared ApiEndpoints from the static "setMenu" field so that onCreate can restore
     * it after the process is recreated. The value is cast to Serializable, and a null value
     * passes the cast.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            outState.putSerializable(ApiConstants.SERVICE_KEY,
                    (Serializable) ((Class) ClassLookup.find(5 - TextUtils.getTrimmedLength(""),
                    47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                    .getField("setMenu").get(null));
            super.onSaveInstanceState(outState);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * A signature check runs on each configuration change, and then the orientation is locked to
     * portrait.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            IntegrityResult integrityResult = IntegrityChecker.checkSignature(applicationContext, 1887637608);
            int expected = integrityResult.getExpected();
            int actual = integrityResult.getActual();
            if (actual != expected) {
                new ErrorInfo(actual, expected, 512);
                throw new IntegrityException("1887637608");
            }
        }
        super.onConfigurationChanged(newConfig);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Rebuilds the list each time the screen returns. It clears the rows, may ask for permission,
     * refreshes the key, and then picks a search based on the saved distance, location state,
     * permission and search text. Afterwards it restores the spinner, rewires the bar buttons and
     * updates the adapter's distance flag.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            // Old rows are cleared and the adapter is told right away, so stale stores never show
            // while the new searches run.
            if (this.distanceRows != null) {
                this.distanceRows.clear();
            }
            this.locationAdapter.notifyDataSetChanged();
            Context applicationContext = getApplicationContext();
            boolean popupStopped;
            try {
                // The reflective query for "stopPopup" returns a Boolean. After a permission
                // result has passed TRUE under this key, false is needed before the permission
                // request runs again.
                Object[] args = {applicationContext, "stopPopup"};
                int i = 5 - View.getDefaultSize(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                popupStopped = (Boolean) ((Class) ClassLookup.find(i,
                        48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("write", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (!popupStopped) {
                // When permission is already granted, requestLocationPermissions does more than
                // ask: it can register listeners and fetch stores on this thread.
                requestLocationPermissions((Activity) this);
            }
            String key;
            try {
                Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                key = (String) ((Class) ClassLookup.find(6
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        View.resolveSizeAndState(0, 0, 0) + 47, (char) (-1 - android.os.Process.getGidForName(""))))
                        .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A fresh key is taken on every resume before any search below uses it.
            this.apiKey = key;
            if (this.searchEditText.getText().toString().trim().length() == 0) {
                try {
                    Object[] args = {this, "postal_Code", null};
                    ((Class) ClassLookup.find((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                            View.getDefaultSize(0, 0) + 47, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class,
                            String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // With both providers off, the no-service message is shown and the no-locations
            // message hidden, whatever the searches below find.
            if (!this.isLocationEnabled()) {
                this.noLocationServiceLayout.setVisibility(View.VISIBLE);
                this.noLocationLayout.setVisibility(View.GONE);
            }
            // Labelled block: a failure while starting a search breaks out of it, which skips the
            // AllStoresTask that would otherwise follow.
            distanceCheck:
            {
                // The searches run only when a "distance" preference exists, which
                // DistanceSelectedListener writes on a selection. Before any selection this whole
                // block is skipped.
                if (this.prefs.getString("distance", null) != null) {
                    if (Integer.valueOf(this.prefs.getString("distance", null)).intValue()
                            == this.distanceSpinner.getSelectedItemPosition()) {
                        Settings.Secure.getString(getContentResolver(), "location_providers_allowed").contains("gps");
                    }
                    // Both lists are emptied before any search starts, so new rows never mix with
                    // old ones.
                    this.gpsEnabled = this.isLocationEnabled();
                    this.distanceRows.clear();
                    this.storeList.clear();
                    this.locationAdapter.notifyDataSetChanged();
                    // Boxed TRUE and FALSE are used because the reflective "write" methods below
                    // take a Boolean parameter.
                    boolean locationOn = this.gpsEnabled;
                    Boolean showTrue = Boolean.TRUE;
                    Boolean showFalse = Boolean.FALSE;
                    // Location must be on and fine location granted; otherwise the else branch
                    // below handles the ZIP search or the full store list.
                    if (locationOn && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            this.noLocationServiceLayout.setVisibility(View.GONE);
                            Location lastLocation;
                            try {
                                Object[] args = {this};
                                // A current location from a reflective helper, falling back to
                                // lastLocation when it is null.
                                lastLocation = (Location) ((Class) ClassLookup.find(4 - TextUtils.lastIndexOf("", '0', 0),
                                        47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (char) View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (lastLocation == null) {
                                lastLocation = this.lastLocation;
                            }
                            // The check-in radius resource may be stored with the "+!-" prefix,
                            // and is decoded first in that case.
                            String checkInDistance = getResources().getString(R.string.check_in_distance);
                            // Resource values starting with "+!-" are stored encoded
                            String distanceValue = checkInDistance.startsWith("+!-")
                                    ? decode(checkInDistance.substring(3)).intern()
                                    : checkInDistance;
                            // When both locations are null, the task's background call fails on
                            // the null location, catches that exception and does nothing.
                            new LocationSearchTask(lastLocation, Double.parseDouble(distanceValue)).execute(new Location[0]);
                            try {
                                // With text in the box, the search type is chosen from it. With
                                // city/state search on, text that trims to two or more non-digit
                                // characters goes to the city lookup when city search is on; with
                                // city search off, exactly two non-digit characters, such as "TX",
                                // go to SearchStoresTask; anything else, such as "12345", goes to
                                // ZipSearchTask. With city/state search off, every text goes to
                                // ZipSearchTask.
                                if (this.searchEditText.length() > 0) {
                                    this.noZipcodeLayout.setVisibility(View.GONE);
                                    if (this.searchEditText.getText().toString().length() > 0) {
                                        if (this.cityStateSearchEnabled) {
                                            if (this.citySearchEnabled
                                                    && this.searchEditText.getText().toString().trim().length() >= 2
                                                    && !TextUtils.isDigitsOnly(this.searchEditText.getText().toString().trim())) {
                                                Context applicationContext1 = getApplicationContext();
                                                try {
                                                    // Before the city lookup, "showdistance" gets TRUE
                                                    // and "showdistancestate" gets FALSE through
                                                    // reflective calls.
                                                    Object[] args = {applicationContext1, "showdistance", showTrue};
                                                    int i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                                                    int i1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47;
                                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                    ((Class) ClassLookup.find(i, i1,
                                                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1
                                                            : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                                            .getMethod("write", Context.class, String.class,
                                                            Boolean.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Context applicationContext2 = getApplicationContext();
                                                try {
                                                    Object[] args = {applicationContext2, "showdistancestate", showFalse};
                                                    ((Class) ClassLookup.find(5 - Color.alpha(0),
                                                            ExpandableListView.getPackedPositionChild(0L) + 48,
                                                            (char) Drawable.resolveOpacity(0, 0)))
                                                            .getMethod("write", Context.class, String.class,
                                                            Boolean.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // The untrimmed text is passed on;
                                                // searchByPostalCode checks connectivity before
                                                // starting CityStatusTask.
                                                this.searchByPostalCode(this.searchEditText.getText().toString(), this);
                                            } else if (this.searchEditText.getText().toString().trim().length() == 2
                                                    && !TextUtils.isDigitsOnly(this.searchEditText.getText().toString().trim())) {
                                                // "showdistancestate" becomes TRUE only with
                                                // location on and fine permission; "showdistance" is
                                                // set to FALSE either way.
                                                if (this.isLocationEnabled() && ContextCompat.checkSelfPermission(this,
                                                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                                    Context applicationContext1 = getApplicationContext();
                                                    try {
                                                        Object[] args = {applicationContext1, "showdistancestate", showTrue};
                                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                                        int i = (scrollFriction > 0.0F ? 1
                                                                : scrollFriction == 0.0F ? 0 : -1) + 4;
                                                        int i1 = 47 - Color.red(0);
                                                        float scrollFriction1 = ViewConfiguration.getScrollFriction();
                                                        ((Class) ClassLookup.find(i, i1,
                                                                (char) ((scrollFriction1 > 0.0F ? 1
                                                                : scrollFriction1 == 0.0F ? 0 : -1) - 1)))
                                                                .getMethod("write", Context.class,
                                                                String.class, Boolean.class).invoke(null, args);
                                                    } catch (Throwable e) {
                                                        Throwable cause = e.getCause();
                                                        if (cause != null) {
                                                            throw cause;
                                                        }
                                                        throw e;
                                                    }
                                                }
                                                Context applicationContext1 = getApplicationContext();
                                                try {
                                                    Object[] args = {applicationContext1, "showdistance", showFalse};
                                                    int i = View.getDefaultSize(0, 0) + 5;
                                                    int i1 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47;
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    ((Class) ClassLookup.find(i, i1,
                                                            (char) ((elapsedRealtime < 0L ? -1
                                                            : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                                            .getMethod("write", Context.class, String.class,
                                                            Boolean.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // The trimmed text is used here, so "tx " and "tx"
                                                // search alike; SearchStoresTask upper-cases it.
                                                new SearchStoresTask(this.searchEditText.getText().toString().trim()).execute();
                                            } else {
                                                Context applicationContext1 = getApplicationContext();
                                                try {
                                                    Object[] args = {applicationContext1, "showdistance", showTrue};
                                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                                    ((Class) ClassLookup.find(6 - (elapsedRealtime < 0L ? -1
                                                            : elapsedRealtime == 0L ? 0 : 1),
                                                            TextUtils.getOffsetAfter("", 0) + 47,
                                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                                            .getMethod("write", Context.class, String.class,
                                                            Boolean.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                Context applicationContext2 = getApplicationContext();
                                                try {
                                                    Object[] args = {applicationContext2, "showdistancestate", showFalse};
                                                    int i = (ViewConfiguration.getFadingEdgeLength() >> 16) + 5;
                                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                                    ((Class) ClassLookup.find(i,
                                                            48 - (currentThreadTimeMillis < -1L ? -1
                                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                                            (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                                            .getMethod("write", Context.class, String.class,
                                                            Boolean.class).invoke(null, args);
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                                // ZipSearchTask reads the search box itself when it
                                                // runs, rather than taking the text here.
                                                new ZipSearchTask().execute(new Location[0]);
                                            }
                                        } else {
                                            Context applicationContext1 = getApplicationContext();
                                            try {
                                                Object[] args = {applicationContext1, "showdistance", showTrue};
                                                ((Class) ClassLookup.find(4 - MotionEvent.axisFromString(""),
                                                        47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                        (char) Color.red(0)))
                                                        .getMethod("write", Context.class, String.class,
                                                        Boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            Context applicationContext2 = getApplicationContext();
                                            try {
                                                Object[] args = {applicationContext2, "showdistancestate", showFalse};
                                                ((Class) ClassLookup.find(View.getDefaultSize(0, 0) + 5,
                                                        (KeyEvent.getMaxKeyCode() >> 16) + 47,
                                                        (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                                        .getMethod("write", Context.class, String.class,
                                                        Boolean.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            new ZipSearchTask().execute(new Location[0]);
                                        }
                                    } else {
                                        Context applicationContext1 = getApplicationContext();
                                        try {
                                            Object[] args = {applicationContext1, "showdistance", showTrue};
                                            float minVolume = AudioTrack.getMinVolume();
                                            ((Class) ClassLookup.find((minVolume > 0.0F ? 1
                                                    : minVolume == 0.0F ? 0 : -1) + 5,
                                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 47,
                                                    (char) KeyEvent.getDeadChar(0, 0)))
                                                    .getMethod("write", Context.class, String.class,
                                                    Boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        Context applicationContext2 = getApplicationContext();
                                        try {
                                            Object[] args = {applicationContext2, "showdistancestate", showFalse};
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            ((Class) ClassLookup.find((zoomControlsTimeout < 0L ? -1
                                                    : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                                    47 - View.resolveSizeAndState(0, 0, 0),
                                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                                    .getMethod("write", Context.class, String.class,
                                                    Boolean.class).invoke(null, args);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        new NearbyStoresTask(lastLocation).execute(new Location[0]);
                                    }
                                    // Clears the box's selected state after the search has
                                    // started.
                                    this.searchEditText.setSelected(false);
                                } else {
                                    this.noLocationLayout.setVisibility(View.GONE);
                                    this.noLocationServiceLayout.setVisibility(View.GONE);
                                    Context applicationContext1 = getApplicationContext();
                                    try {
                                        Object[] args = {applicationContext1, "showdistance", showTrue};
                                        ((Class) ClassLookup.find(5 - (android.os.Process.myTid() >> 22),
                                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 47,
                                                (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                                .getMethod("write", Context.class, String.class,
                                                Boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Context applicationContext2 = getApplicationContext();
                                    try {
                                        Object[] args = {applicationContext2, "showdistancestate", showFalse};
                                        ((Class) ClassLookup.find(5 - TextUtils.indexOf("", "", 0, 0),
                                                TextUtils.indexOf("", "", 0) + 47,
                                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0))))
                                                .getMethod("write", Context.class, String.class,
                                                Boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    new NearbyStoresTask(lastLocation).execute(new Location[0]);
                                }
                            } catch (Exception e) {
                                break distanceCheck;
                            }
                        }
                        // Also loads the full list. Its result replaces the rows only when
                        // location is off or permission is denied; otherwise it only fills
                        // allStores for SearchStoresTask to match against.
                        new AllStoresTask().execute();
                    } else {
                        // Location is off or fine permission is missing. Text in the box still
                        // runs a ZIP search.
                        try {
                            if (this.searchEditText.length() > 0) {
                                this.noZipcodeLayout.setVisibility(View.GONE);
                                new ZipSearchTask().execute(new Location[0]);
                                this.searchEditText.setSelected(false);
                            } else {
                                // checkSelfPermission returns either granted or denied, so this
                                // holds exactly when the permission state and the location setting
                                // disagree. With permission granted but location off, or denied
                                // but location on, all stores are loaded; with both missing,
                                // nothing is loaded here.
                                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                        && !this.isLocationEnabled()
                                        || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED
                                        && this.isLocationEnabled()) {
                                    Context applicationContext1 = getApplicationContext();
                                    try {
                                        Object[] args = {applicationContext1, "showdistance", showFalse};
                                        ((Class) ClassLookup.find(ExpandableListView.getPackedPositionType(0L) + 5,
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                                                (char) TextUtils.getTrimmedLength("")))
                                                .getMethod("write", Context.class, String.class,
                                                Boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Context applicationContext2 = getApplicationContext();
                                    try {
                                        Object[] args = {applicationContext2, "showdistancestate", showFalse};
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        ((Class) ClassLookup.find((convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                                                (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                                .getMethod("write", Context.class, String.class,
                                                Boolean.class).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    new AllStoresTask().execute();
                                }
                                // With an empty box and no location, the no-service message is
                                // shown whichever way the check above went.
                                this.noLocationServiceLayout.setVisibility(View.VISIBLE);
                                this.noLocationLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // A failure here is only logged, so the rest of onResume still runs.
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Restores the saved position, stored as a string of the index. If this changes the
            // selection, the spinner reports it to DistanceSelectedListener, which starts its own
            // search.
            if (this.prefs.getString("distance", null) != null) {
                this.distanceSpinner.setSelection(Integer.valueOf(this.prefs.getString("distance", null)).intValue());
            }
            // Repeats the same "locations_tab" call that onCreate makes.
            locationToggle.setPressed(true);
            try {
                Object[] args = {this, "locations_tab", "1"};
                ((Class) ClassLookup.find(5 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 47,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Rewired on each resume, since the session may have changed while the screen was
            // away.
            this.setupHeaderButtons();
            // -1 is written to the inherited tab index on each resume.
            this.selectedTab = -1;
            this.gpsEnabled = Settings.Secure.getString(getContentResolver(), "location_providers_allowed").contains("gps");
            // The adapter shows distances only when location is on and fine permission is granted,
            // and it redraws whichever way this goes.
            if (this.isLocationEnabled() && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                this.locationAdapter.showDistance = true;
                this.locationAdapter.notifyDataSetChanged();
            } else {
                this.locationAdapter.showDistance = false;
                this.locationAdapter.notifyDataSetChanged();
            }
            // Runs last, after every path above has had a chance to change the search text.
            this.refreshSearchState();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Brings the search box's buttons in line with its text after a resume: the clear button shows
     * only while the box holds text.
     */
    private void refreshSearchState() {
        this.clearButton.setVisibility(this.searchEditText.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks first, and any failure throws before the search bar changes. Mode 1 hides the search
     * bar, mode 2 shows it, and any other value leaves it as it is; the mode is also passed to
     * both checks.
     */
    @Override
    public final void onSwipe(int mode) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            BasketCheck basketCheck = IntegrityChecker.checkHolder(new AppContextHolder(applicationContext), mode);
            int expected = basketCheck.getExpected();
            if (basketCheck.getActual() != expected) {
                new ArrayList<>().add(basketCheck.getDetails());
                throw new IntegrityException("110150131");
            }
        }
        ConfigStatus configStatus = IntegrityChecker.checkConfig(mode);
        int expected = configStatus.getExpected();
        if (configStatus.getActual() != expected) {
            new ArrayList<>().add(configStatus.getDetails());
            throw new IntegrityException("110150131");
        }
        switch (mode) {
            case 1:
                this.searchBar.setVisibility(View.GONE);
                break;
            case 2:
                this.searchBar.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
    }

    /**
     * Every touch runs a holder check and a configuration check before the swipe detector sees the
     * event. Normal dispatch follows, and its result is returned, so the gesture detector never
     * consumes a touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            BasketCheck basketCheck = IntegrityChecker.checkHolder(new AppContextHolder(applicationContext), 0);
            int expected = basketCheck.getExpected();
            if (basketCheck.getActual() != expected) {
                new ArrayList<>().add(basketCheck.getDetails());
                throw new IntegrityException("-183498223");
            }
        }
        ConfigStatus configStatus = IntegrityChecker.checkConfig(0);
        int expected = configStatus.getExpected();
        if (configStatus.getActual() != expected) {
            new ArrayList<>().add(configStatus.getDetails());
            throw new IntegrityException("-183498223");
        }
        this.swipeDetector.handleTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Walks locationPermissions in order and collects each one that fails the check. When any are
     * collected it requests them with code 10, the only code onRequestPermissionsResult acts on,
     * and returns false. Each entry that passes reads a location, registers a gps listener and
     * either waits for an update or fetches stores at once. With both permissions granted that
     * work runs once for each entry.
     */
    private boolean requestLocationPermissions(Activity activity) {
        try {
            ConfigStatus configStatus = IntegrityChecker.checkConfig(0);
            int expected = configStatus.getExpected();
            if (configStatus.getActual() != expected) {
                new ArrayList<>().add(configStatus.getDetails());
                throw new IntegrityException("-1275813274");
            }
            // Filled only with the permissions still missing, so a request never repeats one
            // already granted.
            List<String> permissionsToRequest = new ArrayList<>();
            String[] permissions = this.locationPermissions;
            int length = permissions.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    // Reached after the last entry. True means every entry passed and no request
                    // was made.
                    if (!permissionsToRequest.isEmpty()) {
                        ActivityCompat.requestPermissions(activity,
                                permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 10);
                        return false;
                    }
                    return true;
                }
                String permission = permissions[index];
                // The gps updates below need fine location; with coarse alone both are asked for.
                if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationManager manager = this.locationManager;
                    Location location;
                    try {
                        Object[] args = {this, manager};
                        int i = TextUtils.getOffsetAfter("", 0) + 5;
                        int i1 = 47 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        // Last known location from a reflective helper given this activity and the
                        // LocationManager.
                        location = (Location) ((Class) ClassLookup.find(i, i1,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                .getMethod("write", Context.class, LocationManager.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.lastLocation = location;
                    // Earlier listeners are removed before a new one is registered, so the second
                    // pass through the loop does not leave two gps listeners behind.
                    removeLocationUpdates();
                    LocationListener listener = this.gpsListener = this.createLocationListener();
                    // A minimum time of 0 and distance of 0 ask for every update; the listener
                    // removes itself after the first.
                    this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, listener);
                    boolean locationStale;
                    try {
                        Object[] args = {this.lastLocation};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // When this reflective check of the location returns true, the code does
                        // not use the location and waits for a new one.
                        locationStale = (Boolean) ((Class) ClassLookup.find(6
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                View.MeasureSpec.getMode(0) + 47, (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("read", Location.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Waiting path: lastLocation is dropped, the rows are replaced by one
                    // placeholder row, and both gps and network listeners are registered. Passing
                    // the same gps listener again updates its existing request.
                    if (locationStale) {
                        this.lastLocation = null;
                        this.distanceRows.clear();
                        this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, this.gpsListener);
                        LocationListener listener1 = this.networkListener = this.createLocationListener();
                        this.locationManager.requestLocationUpdates("network", 0L, 0.0F, listener1);
                        Map<String, String> reference = new HashMap<>();
                        this.distanceRows.add(reference);
                        // The placeholder's text may carry the "+!-" prefix and is decoded in that
                        // case; its DISTANCE is empty, so no distance shows.
                        String currentString = getString(R.string.waiting_for_location_text);
                        if (currentString.startsWith("+!-")) {
                            currentString = decode(currentString.substring(3)).intern();
                        }
                        reference.put("NAME", currentString);
                        reference.put("DISTANCE", "");
                        this.locationAdapter.notifyDataSetChanged();
                    } else {
                        // The query runs on the calling thread with the known location,
                        // currentRadius and apiKey.
                        List<PendingAction> locations;
                        try {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ApiEndpoints api = (ApiEndpoints) ((Class) ClassLookup.find((packedPositionForGroup < 0L ? -1
                                    : packedPositionForGroup == 0L ? 0 : 1) + 5, 47 - View.combineMeasuredStates(0, 0),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1))).getField("setMenu")
                                    .get(null);
                            double latitude = this.lastLocation.getLatitude();
                            double longitude = this.lastLocation.getLongitude();
                            double radius = LoginActivity.currentRadius;
                            String str = this.apiKey;
                            locations = api.fetchStores(this, latitude, longitude, Double.valueOf(radius), null, str);
                        } catch (Exception exception) {
                            // On a failed query, updates are stopped and true is returned, which
                            // ends the loop early.
                            removeLocationUpdates();
                            return true;
                        }
                        removeLocationUpdates();
                        // An empty result returns false, ending the loop before any remaining
                        // permission is checked.
                        if (locations == null || locations.size() == 0) {
                            return false;
                        }
                        // Rows and stores are both appended, so they stay in the same order; with
                        // both permissions granted, the second entry appends the same stores
                        // again.
                        updateStoreList(locations);
                        this.storeList.addAll(locations);
                    }
                } else {
                    permissionsToRequest.add(permission);
                }
                index++;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Passes "stopPopup" with FALSE, as onPause does.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            Context applicationContext = getApplicationContext();
            try {
                Object[] args = {applicationContext, "stopPopup", Boolean.FALSE};
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassLookup.find((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 5,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 46,
                        (char) (ViewConfiguration.getEdgeSlop() >> 16)))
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

    /** A dialog can be shown only while the activity is not finishing. */
    static boolean isDialogAvailable(Activity activity) {
        return !activity.isFinishing();
    }

    /**
     * Runs environment and configuration checks, with the query's length, or 0 for null, going to
     * the first one. When the reflective connectivity check passes, it starts CityStatusTask with
     * the query; otherwise it shows the not_connected message through a reflective "read" call and
     * starts no search.
     */
    final void searchByPostalCode(String query, Context context) {
        try {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                IntegrityResult integrityResult = IntegrityChecker.checkEnvironment(applicationContext,
                        query != null ? query.length() : 0, 0);
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 2);
                    throw new IntegrityException("1858670831");
                }
            }
            ConfigStatus configStatus = IntegrityChecker.checkConfig(0);
            int expected = configStatus.getExpected();
            if (configStatus.getActual() != expected) {
                new ArrayList<>().add(configStatus.getDetails());
                throw new IntegrityException("1858670831");
            }
            boolean connected;
            try {
                Object[] args = {this};
                int i1 = 5 - View.MeasureSpec.getSize(0);
                int i2 = TextUtils.indexOf("", '0') + 48;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                connected = (Boolean) ((Class) ClassLookup.find(i1, i2,
                        (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (connected) {
                new CityStatusTask().execute(new String[]{query});
                return;
            }
            String message = getResources().getString(R.string.not_connected);
            try {
                Object[] args = {this, message, true};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class) ClassLookup.find((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                        + 6, 47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (Color.rgb(0, 0, 0) + 16777216)))
                        .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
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
     * True when either provider name appears in the allowed-providers setting; for example
     * "network" gives true and an empty string gives false.
     */
    public final boolean isLocationEnabled() {
        String providers = Settings.Secure.getString(this.getContentResolver(), "location_providers_allowed");
        return providers.contains("gps") || providers.contains("network");
    }

    /**
     * Only request code 10, used by requestLocationPermissions, is handled after the checks; other
     * codes return after the super call. Every path that reaches the end of the labelled block
     * passes "stopPopup" with TRUE, which onResume reads before asking again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            Context baseContext = this.getBaseContext();
            Context context;
            if (baseContext == null) {
                context = null;
            } else {
                context = baseContext.getApplicationContext();
            }
            if (context != null) {
                // The request code itself is passed to both checks.
                IntegrityResult integrityResult = IntegrityChecker.checkContext(context, requestCode);
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 128);
                    throw new IntegrityException("1117693504");
                }
            }

            Context baseContext1 = this.getBaseContext();
            Context applicationContext;
            if (baseContext1 != null) {
                applicationContext = baseContext1.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                IntegrityResult integrityResult = IntegrityChecker.checkEnvironment(applicationContext, requestCode, 0);
                int expected = integrityResult.getExpected();
                int actual = integrityResult.getActual();
                if (actual != expected) {
                    new ErrorInfo(actual, expected, 2);
                    throw new IntegrityException("1117693504");
                }
            }

            // The base class sees every result before the code filter, so results for other codes
            // still reach it.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != 10) {
                return;
            }

            permissionResult:
            {
                // The granted branch asks the gps provider for updates, which needs fine location,
                // so a grant of coarse location alone takes the denied branch.
                if (grantResults.length <= 0 || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // With fine location denied, the full store list is loaded whether or not
                    // location is on. With fine location granted but an empty result array, as
                    // happens when the request is interrupted, the block is left without loading
                    // anything.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED
                            || !this.isLocationEnabled()) {
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {
                            break permissionResult;
                        }
                        if (this.isLocationEnabled()) {
                            break permissionResult;
                        }
                    }
                    new AllStoresTask().execute();
                } else {
                    // Mirrors the granted path of requestLocationPermissions, but storeList is
                    // cleared before the query and all stores are loaded afterwards.
                    LocationManager manager = this.locationManager;
                    Location location;
                    try {
                        Object[] args = {this, manager};
                        location = (Location) ((Class) ClassLookup.find(TextUtils.indexOf("", "") + 5,
                                TextUtils.lastIndexOf("", '0') + 48, (char) (TextUtils.indexOf("", '0', 0) + 1)))
                                .getMethod("write", Context.class, LocationManager.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.lastLocation = location;
                    // Any listener registered earlier is not removed first here; the reference in
                    // gpsListener is replaced by the new one.
                    LocationListener listener = this.gpsListener = this.createLocationListener();
                    this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, listener);
                    boolean locationStale;
                    try {
                        Object[] args = {this.lastLocation};
                        locationStale = (Boolean) ((Class) ClassLookup.find(5
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                                (char) TextUtils.getOffsetBefore("", 0))).getMethod("read", Location.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // When the reflective check returns true, the placeholder row is shown and
                    // updates from both providers are awaited, as in requestLocationPermissions.
                    if (locationStale) {
                        this.lastLocation = null;
                        this.distanceRows.clear();
                        this.locationManager.requestLocationUpdates("gps", 0L, 0.0F, this.gpsListener);
                        LocationListener listener1 = this.networkListener = this.createLocationListener();
                        this.locationManager.requestLocationUpdates("network", 0L, 0.0F, listener1);
                        Map<String, String> reference = new HashMap<>();
                        this.distanceRows.add(reference);
                        String currentString = getString(R.string.waiting_for_location_text);
                        if (currentString.startsWith("+!-")) {
                            currentString = decode(currentString.substring(3)).intern();
                        }
                        reference.put("NAME", currentString);
                        reference.put("DISTANCE", "");
                        this.locationAdapter.notifyDataSetChanged();
                    } else {
                        List<PendingAction> locations;
                        try {
                            // Cleared inside the try, so a failed lookup still leaves storeList
                            // empty.
                            this.storeList.clear();
                            ApiEndpoints api = (ApiEndpoints) ((Class) ClassLookup.find(android.os.Process.getGidForName("") + 6,
                                    Color.green(0) + 47, (char) TextUtils.getOffsetAfter("", 0))).getField("setMenu")
                                    .get(null);
                            double latitude = this.lastLocation.getLatitude();
                            double longitude = this.lastLocation.getLongitude();
                            double radius = LoginActivity.currentRadius;
                            String str = this.apiKey;
                            locations = api.fetchStores(this, latitude, longitude, Double.valueOf(radius), null, str);
                        } catch (Exception exception) {
                            // These returns leave the whole method, so the "stopPopup" call below
                            // does not run on a failed or empty query.
                            removeLocationUpdates();
                            return;
                        }
                        removeLocationUpdates();
                        if (locations == null || locations.size() == 0) {
                            return;
                        }
                        updateStoreList(locations);
                        this.storeList.addAll(locations);
                    }
                    // AllStoresTask runs after the nearby rows have been added.
                    new AllStoresTask().execute();
                    this.locationAdapter.notifyDataSetChanged();
                }
            }

            // Reached after the store work, or straight from a break inside the denied branch.
            Context context1 = this.getApplicationContext();
            try {
                Object[] args = {context1, "stopPopup", Boolean.TRUE};
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class) ClassLookup.find(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        Drawable.resolveOpacity(0, 0) + 47, (char) (ViewConfiguration.getTouchSlop() >> 8)))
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

    /**
     * Recomputes the gps flag, empties both lists so that no stale store can be tapped, and shows
     * the no-service message when location is off or fine permission is denied.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.gpsEnabled = Settings.Secure.getString(getContentResolver(), "location_providers_allowed").contains("gps");
        this.storeList.clear();
        this.distanceRows.clear();
        if (!isLocationEnabled() || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            this.noLocationServiceLayout.setVisibility(View.VISIBLE);
        } else {
            this.noLocationServiceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Static form of the gps test, used by the tasks and the spinner listener with the activity
     * they hold.
     */
    static boolean isGpsEnabled(LoginActivity activity) {
        return Settings.Secure.getString(activity.getContentResolver(), "location_providers_allowed").contains("gps");
    }

    /**
     * Same scheme as the listener's decode: Base64, reversed byte order, XOR with decodeKey, then
     * UTF-8. Callers strip the "+!-" prefix before calling.
     */
    private String decode(String encoded) {
        byte[] inputBytes = Base64.decode(encoded, Base64.DEFAULT);
        byte[] outputBytes = new byte[inputBytes.length];
        for (int i = 0; i < inputBytes.length; i++) {
            outputBytes[i] = (byte) (inputBytes[inputBytes.length - i - 1] ^ decodeKey);
        }
        return new String(outputBytes, StandardCharsets.UTF_8);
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, leaves unchanged.
        // The declared return type lets callers write "throw sneakyThrow(t)", so the compiler sees
        // every path end.
        throw (T) thrown;
    }

    /**
     * Searches stores by a short query, upper-cased, capped at favorite_store_max_locations. With
     * gps and fine permission the search starts from lastLocation; otherwise it uses 0.0, 0.0. On
     * success it keeps only stores also found in allStores, sorts them by distance and shows them.
     */
    final class SearchStoresTask extends AsyncTask<Void, Void, Object> {
        private LoginActivity activity;
        private String query;

        SearchStoresTask(String s) {
            super();
            this.activity = LoginActivity.this;
            this.query = s;
        }

        @Override
        protected final Object doInBackground(Void... params) {
            return search();
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                try {
                    // Before the background work, the reflective location helper is called with
                    // the activity and its result is discarded.
                    Object[] args = {activity};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ((Class) ClassLookup.find(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                            TextUtils.lastIndexOf("", '0') + 48, (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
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
        protected final void onCancelled() {
            super.onCancelled();
        }

        /**
         * Returns the fetched list, null when the task was cancelled before it started, or the
         * caught Exception; onPostExecute tells these apart by type.
         */
        private Object search() {
            try {
                // The cap is passed as a Long where radius-based queries pass a Double.
                int max = activity.getResources().getInteger(R.integer.favorite_store_max_locations);
                boolean cancelled = isCancelled();
                List<PendingAction> response = null;
                if (!cancelled) {
                    activity.gpsEnabled = isGpsEnabled(activity);
                    if (activity.gpsEnabled && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        activity.storeList.clear();
                        float maxVolume = AudioTrack.getMaxVolume();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        response = ((ApiEndpoints) ((Class) ClassLookup.find((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                                48 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) TextUtils.indexOf("", ""))).getField("setMenu").get(null))
                                .fetchStores(activity, activity.lastLocation.getLatitude(),
                                activity.lastLocation.getLongitude(), Long.valueOf(max), query.toUpperCase(), null);
                    } else {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int i = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int i1 = 47 - KeyEvent.getDeadChar(0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        response = ((ApiEndpoints) ((Class) ClassLookup.find(i, i1,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                                .getField("setMenu").get(null))
                                .fetchStores(activity, 0.0, 0.0, Long.valueOf(max), this.query.toUpperCase(), null);
                    }
                    // Stores are added here on the background thread; onPostExecute clears them
                    // and adds the filtered list instead.
                    if (response != null && !response.isEmpty()) {
                        activity.storeList.addAll(response);
                    }
                }
                return response;
            } catch (Exception exception) {
                return exception;
            }
        }

        @Override
        protected final void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A failed search leaves the list empty and redraws without showing an error.
            if (o instanceof Exception) {
                if (activity.storeList != null) {
                    activity.storeList.clear();
                }
                activity.locationAdapter.notifyDataSetChanged();
                return;
            }
            if (o instanceof ApiException) {
                if (activity.storeList != null) {
                    activity.storeList.clear();
                }
                activity.locationAdapter.notifyDataSetChanged();
                return;
            }
            // Keeps each result whose trimmed storeId equals that of some entry in allStores. For
            // results with ids " 7" and "9" and allStores ids "7" and "8", only the first is kept.
            // When allStores is null, nothing is kept and the list ends empty.
            if (o != null && o instanceof List) {
                List storesWithDistance = (List) o;
                activity.filteredStores = new ArrayList<>();
                if (allStores != null && storesWithDistance != null) {
                    for (int i = 0; i < storesWithDistance.size(); i++) {
                        for (int i1 = 0; i1 < allStores.size(); i1++) {
                            if (allStores.get(i1).storeId.trim()
                                    .equals(((PendingAction) storesWithDistance.get(i)).storeId.trim())) {
                                PendingAction store = (PendingAction) storesWithDistance.get(i);
                                // A missing distance becomes 0.0, so such stores sort first among
                                // those with distances.
                                if (store.distance == null) {
                                    store.distance = 0.0;
                                }
                                activity.filteredStores.add(store);
                            }
                        }
                    }
                }
                // Without location or fine permission the distances are not shown.
                if (!activity.isLocationEnabled() || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                    activity.distanceLabel.setVisibility(View.GONE);
                }
                Collections.sort(activity.filteredStores, new DistanceComparator());
                // storeList is refilled in the sorted order before rows are added, so row
                // positions match store positions.
                activity.storeList.clear();
                activity.storeList.addAll(activity.filteredStores);
                activity.updateStoreList(activity.storeList);
            }
        }
    }

    /**
     * Fetches stores within a fixed radius of a given location. When gps is on and stores come
     * back, it passes the first store's id under the key "store" to a reflective call. The list
     * stays in the task's results field; the background call returns null on success or the
     * exception.
     */
    final class LocationSearchTask extends AsyncTask<Location, Void, Object> {
        private LoginActivity activity;
        private List<PendingAction> results = null;
        private final Location location;
        private final double radius;

        public LocationSearchTask(Location location, double d) {
            super();
            this.activity = LoginActivity.this;
            this.location = location;
            this.radius = d;
        }

        @Override
        protected final Object doInBackground(Location... params) {
            return search();
        }

        private Object search() {
            try {
                int i = 5 - View.combineMeasuredStates(0, 0);
                int i1 = 47 - TextUtils.getTrimmedLength("");
                long uptimeMillis = SystemClock.uptimeMillis();
                ApiEndpoints api = (ApiEndpoints) ((Class) ClassLookup.find(i, i1,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1))).getField("setMenu")
                        .get(null);
                // The location is read in the background, so a null location surfaces as a caught
                // exception that onPostExecute ignores.
                this.results = api.fetchStores(activity, location.getLatitude(), location.getLongitude(),
                        Double.valueOf(radius), null, activity.apiKey);
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected final void onPostExecute(Object o) {
            try {
                super.onPostExecute(o);
                if (o instanceof Exception) {
                    return;
                }
                // Uses the gps flag as last computed on the activity, not a fresh reading.
                if (activity.gpsEnabled) {
                    List<PendingAction> stores = this.results;
                    if (stores != null && !stores.isEmpty()) {
                        // The first store in the order the query returned.
                        String storeId = stores.get(0).storeId;
                        try {
                            Object[] args = {activity, "store", storeId};
                            int i = android.os.Process.getGidForName("") + 6;
                            int i1 = 47 - TextUtils.getOffsetBefore("", 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class) ClassLookup.find(i, i1,
                                    (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1))))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Fetches stores within currentRadius of a location and replaces the shown list with them. It
     * shows the empty or no-service messages depending on the result and the gps flag.
     */
    final class NearbyStoresTask extends AsyncTask<Location, Void, Object> {
        private LoginActivity activity;
        private List<PendingAction> results = null;
        private final Location location;

        public NearbyStoresTask(Location location) {
            super();
            this.activity = LoginActivity.this;
            this.location = location;
        }

        @Override
        protected final Object doInBackground(Location... params) {
            return search();
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                // The context comes from the activity's content layout.
                Context applicationContext = activity.contentLayout.getContext().getApplicationContext();
                boolean connected;
                try {
                    Object[] args = {applicationContext};
                    connected = (Boolean) ((Class) ClassLookup.find(Color.blue(0) + 5,
                            47 - Drawable.resolveOpacity(0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When not connected, a message is shown and the task cancels itself; AsyncTask
                // then calls onCancelled instead of onPostExecute.
                if (!connected) {
                    String v1 = activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = {activity, v1, true};
                        ((Class) ClassLookup.find(5 - KeyEvent.keyCodeFromString(""),
                                TextUtils.indexOf("", "", 0, 0) + 47,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    this.cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private Object search() {
            try {
                // Cleared before the query, so a failed query leaves storeList empty.
                activity.storeList.clear();
                ApiEndpoints api = (ApiEndpoints) ((Class) ClassLookup.find(MotionEvent.axisFromString("") + 6,
                        KeyEvent.normalizeMetaState(0) + 47, (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getField("setMenu").get(null);
                results = api.fetchStores(activity, location.getLatitude(), location.getLongitude(),
                        Double.valueOf(currentRadius), null, activity.apiKey);
                return null;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected final void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (o instanceof Exception) {
                return;
            }
            // Without gps the no-service message is shown and the no-ZIP message hidden; a
            // non-empty result below hides the no-service message again.
            if (!activity.gpsEnabled) {
                activity.noLocationServiceLayout.setVisibility(View.VISIBLE);
                activity.noZipcodeLayout.setVisibility(View.GONE);
            }
            // On success storeList becomes the new list itself, and the rows are cleared and
            // rebuilt from it so positions match.
            if (results != null && results.size() != 0) {
                activity.noLocationLayout.setVisibility(View.GONE);
                activity.noLocationServiceLayout.setVisibility(View.GONE);
                activity.distanceLabel.setVisibility(View.VISIBLE);
                activity.storeList = results;
                activity.distanceRows.clear();
                activity.updateStoreList(activity.storeList);
                activity.locationAdapter.notifyDataSetChanged();
                return;
            }
            // An empty result shows the no-locations message unless the no-service message is
            // already on screen; isShown also needs every ancestor to be visible.
            activity.noLocationLayout.setVisibility(View.VISIBLE);
            if (activity.noLocationServiceLayout.isShown()) {
                activity.noLocationLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Searches stores by the text in the search box within currentRadius. Errors show a dialog or
     * a message, an empty result shows the no-ZIP message, and a hit replaces the list. The
     * connectivity check in onPreExecute cancels the task when offline.
     */
    final class ZipSearchTask extends AsyncTask<Location, Void, Object> {
        private LoginActivity activity;
        private List<PendingAction> results = null;

        ZipSearchTask() {
            super();
            activity = LoginActivity.this;
        }

        @Override
        protected final Object doInBackground(Location... locations) {
            return search();
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                boolean connected;
                try {
                    Object[] args = {activity};
                    connected = (Boolean) ((Class) ClassLookup.find(5 - TextUtils.indexOf("", ""),
                            MotionEvent.axisFromString("") + 48,
                            (char) (48 - AndroidCharacter.getMirror('0'))))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Offline: a message is shown and the task cancelled, so onPostExecute is skipped.
                if (!connected) {
                    String msg = activity.getResources().getString(R.string.not_connected);
                    try {
                        Object[] args = {activity, msg, true};
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        ((Class) ClassLookup.find(6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        private Object search() {
            try {
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    ApiEndpoints api = (ApiEndpoints) ((Class) ClassLookup.find((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 6,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 46,
                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))).getField("setMenu")
                            .get(null);
                    // The box is read on the background thread at run time, untrimmed, and the
                    // result is both stored and returned.
                    return results = api.fetchStoresByQuery(activity, activity.searchEditText.getText().toString(),
                            Double.valueOf(currentRadius), null, activity.apiKey);
                } catch (IOException e) {
                    // IOException and ApiException come back as values for onPostExecute; anything
                    // else leaves through sneakyThrow.
                    return e;
                } catch (ApiException e) {
                    return e;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected final void onPostExecute(Object o) {
            try {
                super.onPostExecute(o);
                if (o instanceof Exception) {
                    // toString includes the exception's class name and its message, so "invalid"
                    // can match in either.
                    if (o.toString().contains("invalid")) {
                        // With the sign-in refresh flag on, an AlertDialogFragment shows the
                        // message; otherwise a plain AlertDialog does.
                        if (activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)) {
                            AlertDialogFragment.showContent(activity, "Error:Invalid zipcode or unrecognized postal code", "OK",
                                    AlertDialogFragment.ModelType.ALERT, new OkDismissListener());
                            return;
                        }
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                        alertDialogBuilder.setMessage("Error:Invalid zipcode or unrecognized postal code");
                        // The OK handler is empty; an AlertDialog button closes the dialog on its
                        // own.
                        alertDialogBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        alertDialogBuilder.show();
                        return;
                    }
                    // Other IOExceptions show their message through the reflective "read" call.
                    if (o instanceof IOException) {
                        String message = ((IOException) o).getMessage();
                        try {
                            Object[] args = {activity, message, true};
                            ((Class) ClassLookup.find(TextUtils.indexOf("", "", 0, 0) + 5,
                                    Color.argb(0, 0, 0, 0) + 47, (char) Color.blue(0)))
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
                    if (o instanceof ApiException) {
                        String message = ((ApiException) o).getMessage();
                        try {
                            Object[] args = {activity, message, true};
                            int i = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            ((Class) ClassLookup.find(i,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                                    (char) View.combineMeasuredStates(0, 0)))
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
                    return;
                }
                // The results replace storeList, and distanceRows is cleared first so the new rows
                // line up with storeList positions.
                if (results != null && results.size() != 0) {
                    activity.distanceLabel.setVisibility(View.VISIBLE);
                    activity.noLocationLayout.setVisibility(View.GONE);
                    activity.storeList = results;
                    activity.distanceRows.clear();
                    activity.updateStoreList(results);
                    activity.locationAdapter.notifyDataSetChanged();
                    return;
                }
                // An empty result shows the no-ZIP message and hides the no-locations message.
                activity.noZipcodeLayout.setVisibility(View.VISIBLE);
                activity.noLocationLayout.setVisibility(View.GONE);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Loads every store with a key it fetches afresh. On success it stores the list in allStores
     * and enables the spinner. When location is off or fine permission is denied, it also sorts
     * the stores by name and shows them.
     */
    final class AllStoresTask extends AsyncTask<Void, Void, Object> {
        private LoginActivity activity;

        AllStoresTask() {
            super();
            this.activity = LoginActivity.this;
        }

        @Override
        protected final Object doInBackground(Void... params) {
            return load();
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
        }

        private Object load() {
            try {
                try {
                    // A task cancelled before it starts returns null, which onPostExecute treats
                    // as no list.
                    boolean cancelled = isCancelled();
                    List<PendingAction> response = null;
                    if (!cancelled) {
                        int i = 53 - AndroidCharacter.getMirror('0');
                        int i1 = 47 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ApiEndpoints api = (ApiEndpoints) ((Class) ClassLookup.find(i, i1,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getField("setMenu").get(null);
                        String key;
                        try {
                            Object[] args = {activity};
                            // The key comes from the same reflective method name onCreate and
                            // onResume use, not from apiKey.
                            key = (String) ((Class) ClassLookup.find(5
                                    - ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("MediaMetadataCompat", Context.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        response = api.fetchAllStores(activity, key);
                    }
                    return response;
                } catch (Exception exception) {
                    return exception;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected final void onPostExecute(Object o) {
            try {
                super.onPostExecute(o);
                // The exception's toString text is shown through the reflective "read" call, and
                // the shown list is left as it was.
                if (o instanceof Exception) {
                    String message = ((Exception) o).toString();
                    try {
                        Object[] args = {activity, message, true};
                        int i = ExpandableListView.getPackedPositionType(0L) + 5;
                        int i1 = (ViewConfiguration.getTapTimeout() >> 16) + 47;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class) ClassLookup.find(i, i1,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    return;
                }
                if (o != null && o instanceof List) {
                    // Stored even when location is available, so later SearchStoresTask runs have
                    // a list to match against.
                    allStores = (List) o;
                    activity.distanceSpinner.setEnabled(true);
                    // With location on and permission granted, the rows from the nearby search are
                    // left untouched.
                    if (!activity.isLocationEnabled() || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
                        // CaseInsensitiveNameComparator orders allStores by name.
                        Collections.sort(allStores, new CaseInsensitiveNameComparator());
                        // storeList takes a copy of allStores, so a later storeList.clear() in
                        // onPause, onStart or a task leaves allStores, which SearchStoresTask
                        // filters against, as it is. The old rows are cleared first.
                        activity.distanceRows.clear();
                        activity.storeList = new ArrayList<>(allStores);
                        activity.distanceLabel.setVisibility(View.GONE);
                        if (activity.storeList != null) {
                            activity.updateStoreList(activity.storeList);
                        }
                        activity.locationAdapter.notifyDataSetChanged();
                        return;
                    }
                } else {
                    // A null result leaves storeList null; onLocationClick checks for this before
                    // indexing.
                    activity.storeList = null;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Orders stores by ascending distance. When either distance is null the pair counts as equal,
     * and Collections.sort is stable, so such stores keep their input order. For example 1.5
     * against 3.0 gives -1.
     */
    public final class DistanceComparator implements Comparator {
        public DistanceComparator() {
            super();
        }

        @Override
        public final int compare(Object lhs, Object rhs) {
            PendingAction store1 = (PendingAction) lhs;
            PendingAction store2 = (PendingAction) rhs;
            if (store1.distance != null && store2.distance != null) {
                Double distance1 = store1.distance.doubleValue();
                Double distance2 = store2.distance.doubleValue();
                if (distance1.compareTo(distance2) < 0) {
                    return -1;
                } else if (distance1.compareTo(distance2) > 0) {
                    return 1;
                }
            }
            return 0;
        }
    }

    /**
     * Runs on each spinner selection. It saves the position, sets currentRadius from the item text
     * and repeats the search for the current state of the box and location, using the same rules
     * as onResume for typed text. With an empty box and location on, nearby stores and the
     * check-in lookup are both started.
     */
    public final class DistanceSelectedListener implements AdapterView.OnItemSelectedListener {
        private LoginActivity activity = LoginActivity.this;

        @Override
        public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            try {
                Location lastLocation;
                try {
                    Object[] args = {activity};
                    // A fresh location from the reflective helper; lastLocation is used further
                    // down when this is null.
                    lastLocation = (Location) ((Class) ClassLookup.find(53 - AndroidCharacter.getMirror('0'),
                            TextUtils.getOffsetBefore("", 0) + 47, (char) TextUtils.getOffsetBefore("", 0)))
                            .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Rows are cleared only when gps and fine permission are both present; other cases
                // keep the rows until a task replaces them.
                if (isGpsEnabled(activity) && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    activity.distanceRows.clear();
                }

                activity.noZipcodeLayout.setVisibility(View.GONE);

                activity.locationAdapter.notifyDataSetChanged();
                // The position is stored as its string form, position 2 as "2"; commit writes it
                // synchronously so onResume can read it right away.
                selectedDistance = position;

                SharedPreferences.Editor editor = activity.prefs.edit();
                editor.putString("distance", String.valueOf(LoginActivity.selectedDistance));
                editor.commit();

                locationToggle.setPressed(true);

                if (lastLocation == null) {
                    lastLocation = activity.lastLocation;
                }

                try {
                    // For example, an item "10" gives a radius of 10.0; text that is not a number
                    // leaves the previous radius in place.
                    currentRadius = Double.valueOf(adapterView.getItemAtPosition(position).toString()).doubleValue();
                } catch (NumberFormatException e) {
                }

                try {
                    if (activity.searchEditText.length() > 0) {
                        activity.noZipcodeLayout.setVisibility(View.GONE);
                        if (activity.searchEditText.getText().toString().length() > 0) {
                            if (activity.cityStateSearchEnabled) {
                                if (activity.citySearchEnabled
                                        && activity.searchEditText.getText().toString().trim().length() >= 2
                                        && !TextUtils.isDigitsOnly(activity.searchEditText.getText().toString().trim())) {
                                    // City search with the untrimmed text, as in onResume.
                                    activity.searchByPostalCode(activity.searchEditText.getText().toString(), activity);
                                } else if (activity.searchEditText.getText().toString().trim().length() == 2
                                        && !TextUtils.isDigitsOnly(activity.searchEditText.getText().toString().trim())) {
                                    // Exactly two non-digit characters when city search is off.
                                    new SearchStoresTask(activity.searchEditText.getText().toString().trim()).execute();
                                } else {
                                    new ZipSearchTask().execute(new Location[0]);
                                }
                            } else {
                                new ZipSearchTask().execute(new Location[0]);
                            }
                        } else {
                            new NearbyStoresTask(lastLocation).execute(new Location[0]);
                        }
                        activity.searchEditText.setSelected(false);
                        return;
                    }
                    // Empty box: with location on and fine permission, both searches start; with
                    // location on but no permission, nothing is started; with location off, only
                    // the no-service message is shown.
                    if (activity.isLocationEnabled()) {
                        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            activity.noLocationServiceLayout.setVisibility(View.GONE);
                            new NearbyStoresTask(lastLocation).execute(new Location[0]);
                            // Here the check-in radius resource is parsed directly, without the
                            // "+!-" decoding onResume applies.
                            new LocationSearchTask(lastLocation,
                                    Double.parseDouble(activity.getResources().getString(R.string.check_in_distance)))
                                    .execute(new Location[0]);
                            return;
                        }
                    } else {
                        activity.noLocationServiceLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e2) {
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Looks up a typed city or state through fetchCityStatus in the background. After a
     * connectivity check, it parses the response with PostalGateway; a status containing "OK"
     * together with a location starts a NearbyStoresTask at that place.
     */
    final class CityStatusTask extends AsyncTask<String, Void, Object> {
        private static final byte KEY = -105;
        private LoginActivity activity;

        CityStatusTask() {
            super();
            this.activity = LoginActivity.this;
        }

        @Override
        protected final Object doInBackground(String... params) {
            try {
                // Two resource strings are decoded at run time and joined in order to form the
                // third argument of fetchCityStatus.
                String part1 = decode("xaPc7++63rrw+eLU1u7E9u3e1g==").intern();
                String part2 = decode("p9Lt7u2nxfz72e/UoNLc7s7O9M0=").intern();
                String value = params[0];
                // Emptied before the query, so the nearby search started later fills a clean list.
                activity.storeList.clear();
                int i = (byte) KeyEvent.getModifierMetaStateMask() + 6;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                return ((ApiEndpoints) ((Class) ClassLookup.find(i,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47,
                        (char) (-1 - TextUtils.lastIndexOf("", '0')))).getField("setMenu").get(null))
                        .fetchCityStatus(activity, value, new StringBuilder().append(part1).append(part2).toString());
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected final void onPostExecute(Object o) {
            try {
                // The background result is cast to String; a null response reaches parseLocation
                // as null.
                String response = (String) o;
                super.onPostExecute(response);
                boolean connected;
                try {
                    Object[] args = {activity};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int i = 5 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    int i1 = 46 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                    connected = (Boolean) ((Class) ClassLookup.find(i, i1,
                            (char) (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1)))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // When offline, "getCitySearchStatus" gets TRUE, and the response is still parsed
                // below.
                if (!connected) {
                    Context applicationContext = activity.getApplicationContext();
                    try {
                        Object[] args = {applicationContext, "getCitySearchStatus", Boolean.TRUE};
                        int i = android.os.Process.getGidForName("") + 6;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((Class) ClassLookup.find(i,
                                48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionType(0L)))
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
                PostalStatus status = PostalGateway.instance.parseLocation(response);
                // All three must hold: a status, a location, and "OK" somewhere in the status
                // text.
                if (status.status != null && status.location != null && status.status.contains("OK")) {
                    activity.distanceLabel.setVisibility(View.VISIBLE);
                    // activity.new binds the new task to that activity instance rather than to the
                    // one enclosing this task.
                    activity.new NearbyStoresTask(status.location).execute(new Location[0]);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected final void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Same reverse-and-XOR scheme as the activity's decode, with the task's own KEY.
         */
        private String decode(String encoded) {
            byte[] inputBytes = Base64.decode(encoded, Base64.DEFAULT);
            byte[] decoded = new byte[inputBytes.length];
            for (int i = 0; i < inputBytes.length; i++) {
                decoded[i] = (byte) (inputBytes[inputBytes.length - i - 1] ^ KEY);
            }
            return new String(decoded, StandardCharsets.UTF_8);
        }
    }
}
