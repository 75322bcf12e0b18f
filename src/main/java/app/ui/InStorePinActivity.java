/*
 * Runs a PIN entry screen for in-store payment. onCreate first runs a chain of ProfileForm
 * integrity checks and throws InvalidStateException on any mismatch. Only then does it build a
 * request handler through reflection, size the header from stored screen dimensions and apply
 * asset fonts. Tapping submit validates the PIN, checks connectivity through a reflectively loaded
 * helper, shows a progress dialog and passes a JSON request to the handler's write method. The
 * ValueSetter callbacks handle results: onSuccess stores session values and opens
 * InStoreQrActivity for the GetAuthToken_tag identifier, while onError and failed parses show an
 * alert. Every reflective call unwraps a failure's cause and rethrows it unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields are shared across callbacks: preferences and loadedHandler are set in onCreate and
 * used in onClick; progressDialog is created in onClick and dismissed in onSuccess or onError;
 * sessionResponse holds the last parsed reply.
 */
public class InStorePinActivity extends BaseStoreActivity implements View.OnClickListener, ValueSetter {
    private int screenWidth;
    private int screenHeight;
    private RelativeLayout slideMenuLayout;
    private ImageView titleImageView;
    private TextView titleView;
    private TextView debitTextView;
    /**
     * Built reflectively in onCreate with this activity as its Context and ValueSetter; onClick
     * invokes write on it with the request JSON.
     */
    private Object loadedHandler;
    private ImageView homeImageView;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private TextView descriptionView;
    private EditText pinEditText;
    private Button submitButton;
    private TextView resetPinView;
    private SessionResponse sessionResponse;
    private PreferenceStore preferences;
    /**
     * Null until the first submit with connectivity, and replaced by a new dialog on each such
     * submit.
     */
    private Dialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Integrity checks before the activity is set up
        Context baseContext = getBaseContext();
        // When there is no base context, or it yields no application context, this check and each
        // similar one below are skipped rather than failing.
        Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // Each check returns an expected and an actual value, and any mismatch throws
            // InvalidStateException before super.onCreate runs, so no layout is ever set.
            IntegrityResult instanceResult = ProfileForm.checkInstance(appContext, hashCode());
            int expected = instanceResult.getExpected();
            int actual = instanceResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 128);
                throw new InvalidStateException("1794857140");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            IntegrityResult environmentResult = ProfileForm.checkEnvironment(appContext, 0, 0);
            int expected = environmentResult.getExpected();
            int actual = environmentResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 2);
                throw new InvalidStateException("1794857140");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            IntegrityResult contextResult = ProfileForm.checkContext(appContext, 0);
            int expected = contextResult.getExpected();
            int actual = contextResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 4);
                throw new InvalidStateException("1794857140");
            }
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // The file check is passed the count of names that fileList() returns for the app's
            // private files directory.
            FileCheckResult fileResult = ProfileForm.checkFiles(appContext, appContext.fileList().length);
            int expected = fileResult.getExpected();
            if (fileResult.getActual() != expected) {
                List<String> errorList = new ArrayList<>();
                List<String> expectedItems = fileResult.getExpectedItems();
                String actualText = "";
                String expectedText;
                if (expectedItems != null) {
                    Iterator<String> iterator = fileResult.getExpectedItems().iterator();
                    expectedText = "";
                    while (iterator.hasNext()) {
                        expectedText = expectedText + iterator.next();
                        if (iterator.hasNext()) {
                            expectedText = expectedText + ", ";
                        }
                    }
                } else {
                    expectedText = "";
                }
                errorList.add("(" + expectedText + ")");
                if (fileResult.getActualItems() != null) {
                    Iterator<String> iterator = fileResult.getActualItems().iterator();
                    while (iterator.hasNext()) {
                        actualText = actualText + iterator.next();
                        if (iterator.hasNext()) {
                            actualText = actualText + ", ";
                        }
                    }
                }
                errorList.add("(" + actualText + ")");
                throw new InvalidStateException("1794857140");
            }
        }
        // Unlike the context-based checks, this runtime check has no context guard and runs on
        // every onCreate.
        CheckResult2 runtimeResult = ProfileForm.checkRuntime(0);
        int runtimeExpected = runtimeResult.getExpected();
        if (runtimeResult.getActual() != runtimeExpected) {
            ArrayList<Object> errorList = new ArrayList<>();
            errorList.add(runtimeResult.getDetails());
            throw new InvalidStateException("1794857140");
        }
        // super.onCreate and setContentView run only after all earlier checks have passed, so the
        // views looked up below exist only on this path.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instore_pin);
        preferences = new PreferenceStore(this);
        // A missing preference key gives 0, which makes every size computed from it 0 as well.
        screenWidth = preferences.sharedPreferences.getInt("ScreenWidth", 0);
        screenHeight = preferences.sharedPreferences.getInt("ScreenHeight", 0);
        String simpleName = getClass().getSimpleName();
        try {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Loads a class through ReflectionLoader and builds it with its (Context, ValueSetter,
            // String) constructor, passing this activity twice and the simple class name.
            Class readerClass = (Class) ReflectionLoader.loadClass(4 - ExpandableListView.getPackedPositionChild(0L),
                    37 - View.MeasureSpec.getSize(0),
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 17905));
            Constructor readerConstructor = readerClass.getDeclaredConstructor(Context.class, ValueSetter.class, String.class);
            loadedHandler = readerConstructor.newInstance(this, this, simpleName);
        } catch (Throwable throwable) {
            // Constructor.newInstance and Method.invoke wrap exceptions thrown by the target in
            // InvocationTargetException. The cause is rethrown so the real error surfaces, and a
            // throwable without a cause is rethrown unchanged.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
        baseContext = getBaseContext();
        appContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (appContext != null) {
            // This second group of checks runs after the handler is built, and its mismatches
            // throw with a different message from the first group.
            IntegrityResult applicationResult = ProfileForm.checkApplication(appContext, 1451056988);
            int expected = applicationResult.getExpected();
            int actual = applicationResult.getActual();
            if (actual != expected) {
                new CheckFailure(actual, expected, 512);
                throw new InvalidStateException("1451056988");
            }
        }
        CheckResult2 secondRuntimeResult = ProfileForm.checkRuntime(0);
        int secondRuntimeExpected = secondRuntimeResult.getExpected();
        if (secondRuntimeResult.getActual() != secondRuntimeExpected) {
            ArrayList<Object> errorList = new ArrayList<>();
            errorList.add(secondRuntimeResult.getDetails());
            throw new InvalidStateException("1451056988");
        }
        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        titleImageView = findViewById(R.id.slideMenuImageView);
        titleView = findViewById(R.id.slideMenuTitleTextView);
        homeImageView = findViewById(R.id.slideMenuHomeImageView);
        debitTextView = findViewById(R.id.inStorePayDebitTV);
        descriptionView = findViewById(R.id.inStorePinDescriptionTV);
        pinEditText = findViewById(R.id.pinValueET);
        submitButton = findViewById(R.id.storePinEnterButton);
        resetPinView = findViewById(R.id.inStoreResetPinTV);
        submitButton.setOnClickListener(this);
        resetPinView.setOnClickListener(this);
        homeImageView.setOnClickListener(this);
        // Header and home-icon sizes are fractions of the stored screen size. For a 1080 x 1920
        // screen, height = (int)(1920 * 0.0899) = 172, margin = (int)(1080 * 0.037) = 39, and the
        // icon is (int)(1080 * 0.0864) = 93 pixels square.
        int headerHeight = (int) (screenHeight * 0.0899);
        int margin = (int) (screenWidth * 0.037);
        int imageWidth = (int) (screenWidth * 0.0864);
        // The cast requires the layout's params to be LinearLayout params; any other type throws
        // ClassCastException and ends onCreate.
        ViewGroup.LayoutParams params = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        params.height = headerHeight;
        slideMenuLayout.setLayoutParams(params);
        LinearLayout.LayoutParams homeParams = (LinearLayout.LayoutParams) homeImageView.getLayoutParams();
        homeParams.setMargins(margin, 0, margin, 0);
        homeParams.width = imageWidth;
        homeParams.height = imageWidth;
        homeImageView.setLayoutParams(homeParams);
        titleView.setText(getString(R.string.in_store_screen_title));
        // On this screen the header shows the home icon in place of the title image.
        titleImageView.setVisibility(View.GONE);
        homeImageView.setVisibility(View.VISIBLE);
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);
        // An empty font name leaves the layout fonts in place. A font that fails to load is logged
        // and skipped, so primaryTypeface stays null and the views keep their layout fonts.
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                // The 1.2 horizontal text scale applies to the title only, and only when the
                // resource flag is true.
                if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                    titleView.setTextScaleX(1.2f);
                }
                titleView.setTypeface(primaryTypeface);
                submitButton.setTypeface(primaryTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Fails the same way as the primary font: on error the three body views keep their layout
        // fonts and secondaryTypeface stays null.
        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                debitTextView.setTypeface(secondaryTypeface);
                descriptionView.setTypeface(secondaryTypeface);
                resetPinView.setTypeface(secondaryTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The home icon calls a static write(Activity) on a reflectively loaded class and returns,
        // so none of the submit or reset branches run.
        if (v == homeImageView) {
            try {
                Class navigatorClass = (Class) ReflectionLoader.loadClass(5 - View.combineMeasuredStates(0, 0),
                        Color.red(0) + 42, (char) (TextUtils.getOffsetAfter("", 0) + 38684));
                Method navigateMethod = navigatorClass.getMethod("write", Activity.class);
                navigateMethod.invoke(null, this);
                return;
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(throwable);
            }
        }
        if (v == submitButton) {
            // A PIN that is empty after trimming whitespace is rejected: the description text is
            // shown through the static read(Activity, String, boolean) helper, and no request is
            // sent.
            if (TextUtils.isEmpty(pinEditText.getText().toString().trim())) {
                String errorText = getResources().getString(R.string.in_store_pin_description_text);
                try {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    Class alertClass = (Class) ReflectionLoader.loadClass(
                            5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            47 - TextUtils.getTrimmedLength(""), (char) ExpandableListView.getPackedPositionType(0L));
                    Method showErrorMethod = alertClass.getMethod("read", Activity.class, String.class, boolean.class);
                    showErrorMethod.invoke(null, this, errorText, true);
                    return;
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
            } else {
                Context baseContext = getBaseContext();
                Context appContext = baseContext != null ? baseContext.getApplicationContext() : null;
                if (appContext != null) {
                    // The manifest is verified on every non-empty submit, and a mismatch throws
                    // InvalidStateException out of the click handler.
                    CheckResult validationResult = ProfileForm.verifyManifest(new ManifestVerifier(appContext), 0);
                    if (validationResult.getExpected() != validationResult.getActual()) {
                        ArrayList<Object> errorList = new ArrayList<>();
                        errorList.add(validationResult.getDetails());
                        throw new InvalidStateException("-1840736734");
                    }
                }
                boolean isConnected;
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    Class checkerClass = (Class) ReflectionLoader.loadClass(TextUtils.getTrimmedLength("") + 5,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 42,
                            (char) (38685 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                    Method checkMethod = checkerClass.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class);
                    // The helper's result is unboxed from Boolean, so a null return raises a
                    // NullPointerException. That exception has no cause and is rethrown as is.
                    isConnected = (Boolean) checkMethod.invoke(null, this);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(throwable);
                }
                if (isConnected) {
                    // The runtime check runs again on each connected submit, immediately before
                    // the dialog and request are built.
                    CheckResult2 connectivityResult = ProfileForm.checkRuntime(0);
                    if (connectivityResult.getExpected() != connectivityResult.getActual()) {
                        ArrayList<Object> errorList = new ArrayList<>();
                        errorList.add(connectivityResult.getDetails());
                        throw new InvalidStateException("71164112");
                    }
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class indicatorClass = (Class) ReflectionLoader.loadClass(
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                                android.os.Process.getGidForName("") + 48, (char) (TextUtils.indexOf("", '0') + 1));
                        Method createMethod = indicatorClass.getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class);
                        // The previous reference is overwritten here; onSuccess and onError
                        // dismiss whichever dialog is current at that time.
                        progressDialog = (Dialog) createMethod.invoke(null, this);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(throwable);
                    }
                    // The dialog is shown only when the factory returned one and the activity has
                    // not been destroyed.
                    if (progressDialog != null && !(isDestroyed())) {
                        progressDialog.show();
                    }
                    // The email defaults to an empty string, so a missing preference still sends
                    // an Email key with empty text.
                    String emailAddress = preferences.sharedPreferences.getString("emailaddress", "");
                    String pinString = pinEditText.getText().toString().trim();
                    JSONObject requestObject = new JSONObject();
                    // If put throws, the exception is only logged, and the request still goes out
                    // with whatever keys were added before it.
                    try {
                        requestObject.put("Email", emailAddress);
                        requestObject.put("PIN", pinString);
                        requestObject.put("MerchantID", "TEST");
                        // These three flags come from boolean resources and are sent as JSON
                        // booleans.
                        requestObject.put("ReturnDisplayCard", getResources().getBoolean(R.bool.zipline_instore_is_return_display_card));
                        requestObject.put("ReturnPseudoCardNumber", getResources().getBoolean(R.bool.zipline_fuel_is_returnpseudo_cardnumber));
                        requestObject.put("ReturnLoyaltyCardNumber", getResources().getBoolean(R.bool.zipline_fuel_is_returnloyalty_cardnumber));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Object handler = loadedHandler;
                    try {
                        // write(JSONObject) is invoked on the handler built in onCreate. Its
                        // result is cast to Boolean, so a null or non-Boolean return fails and is
                        // rethrown through the catch below.
                        Class handlerClass = (Class) ReflectionLoader.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                                37 - TextUtils.getCapsMode("", 0, 0), (char) (17905 - MotionEvent.axisFromString("")));
                        Method dispatchMethod = handlerClass.getMethod("write", JSONObject.class);
                        Object reflectionResult = dispatchMethod.invoke(handler, requestObject);
                        boolean workflowResult = (Boolean) reflectionResult;
                        return;
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(throwable);
                    }
                } else {
                    // Without connectivity, the no-internet text is shown through the read helper
                    // and nothing is sent.
                    String promptText = getResources().getString(R.string.no_internet_text);
                    try {
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class alertClass = (Class) ReflectionLoader.loadClass(
                                6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                46 - ImageFormat.getBitsPerPixel(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        Method showErrorMethod = alertClass.getMethod("read", Activity.class, String.class, boolean.class);
                        showErrorMethod.invoke(null, this, promptText, true);
                        return;
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(throwable);
                    }
                }
            }
        } else if (v == resetPinView) {
            // Reset opens IframeActivity with the iFrame extra set to fromReset. This activity is
            // not finished here.
            Intent resetIntent = new Intent(InStorePinActivity.this, IframeActivity.class);
            resetIntent.putExtra("iFrame", "fromReset");
            startActivity(resetIntent);
        }
    }

    @Override
    public final <T> void onSuccess(T value, String identifier) {
        // Only results tagged GetAuthToken_tag are handled. Any other identifier is ignored, and a
        // showing progress dialog stays open.
        if ("GetAuthToken_tag".equals(identifier)) {
            // value must be non-null, since toString is called before any other check.
            String jsonContent = value.toString();
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // An empty response body and one that fails to parse as JSON both end in the default
            // service error alert.
            if (!TextUtils.isEmpty(jsonContent)) {
                try {
                    JSONObject responseObject = new JSONObject(jsonContent);
                    sessionResponse = SessionResponseParser.parse(responseObject);
                    // An error id of 0 is treated as success; any other id shows the server's
                    // error message through the read helper.
                    if (sessionResponse.error.id == 0) {
                        // Each value is written through its own edit and commit, so all three are
                        // saved synchronously before the QR screen starts. String.valueOf stores
                        // the text null for a null id or token.
                        preferences.sharedPreferences.edit().putString("token", sessionResponse.token).commit();
                        preferences.sharedPreferences.edit().putString("sessionid", String.valueOf(sessionResponse.sessionId)).commit();
                        preferences.sharedPreferences.edit().putString("qrtoken", String.valueOf(sessionResponse.displayCard.token)).commit();
                        // The QR activity is started on top of this one, which is not finished
                        // here.
                        Intent qrIntent = new Intent(InStorePinActivity.this, InStoreQrActivity.class);
                        startActivity(qrIntent);
                    } else {
                        String errorText = sessionResponse.error.message;
                        try {
                            Class alertClass = (Class) ReflectionLoader.loadClass(5 - View.getDefaultSize(0, 0),
                                    Color.red(0) + 47, (char) View.getDefaultSize(0, 0));
                            Method showErrorMethod = alertClass.getMethod("read", Activity.class, String.class, boolean.class);
                            showErrorMethod.invoke(null, this, errorText, true);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw sneakyThrow(cause);
                            }
                            throw sneakyThrow(throwable);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showDefaultServiceError();
                }
            } else {
                showDefaultServiceError();
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Plain delegation. The checks in onCreate and onClick call this and treat a null result as
     * having no context.
     */
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final void onError(Object errorValue, String identifier) {
        // A showing progress dialog is dismissed first. Then errorValue's text, which requires
        // errorValue to be non-null, goes to the read helper.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        String message = errorValue.toString();
        try {
            Class alertClass = (Class) ReflectionLoader.loadClass(TextUtils.indexOf("", '0') + 6,
                    46 - android.os.Process.getGidForName(""), (char) (-1 - TextUtils.indexOf("", '0', 0)));
            Method showErrorMethod = alertClass.getMethod("read", Activity.class, String.class, boolean.class);
            showErrorMethod.invoke(null, this, message, true);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
    }

    // Shows the default service error through the app's alert helper.
    private void showDefaultServiceError() {
        String errorText = getResources().getString(R.string.default_service_error_text);
        try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Uses the same read(Activity, String, boolean) signature as the other alerts, with
            // true as the flag; a failure inside it is unwrapped and rethrown.
            Class alertClass = (Class) ReflectionLoader.loadClass(
                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6,
                    TextUtils.getTrimmedLength("") + 47, (char) (TextUtils.indexOf("", '0', 0) + 1));
            Method showErrorMethod = alertClass.getMethod("read", Activity.class, String.class, boolean.class);
            showErrorMethod.invoke(null, this, errorText, true);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // sneakyThrow(x) to end a branch; the method never returns normally.
        throw (T) thrown;
    }
}
