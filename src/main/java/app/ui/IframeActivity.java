/*
 * Hosts a web form in a WebView for reset, enrollment, rewards or debit flows, chosen by the
 * "iFrame" intent extra. onCreate runs state checks and builds a service object by reflection,
 * with this activity as its ValueSetter callback. It then sets the title and header sizes and
 * either loads the page at once (reset) or starts PageLoadTask, which fetches a PageHolder off the
 * main thread and then calls loadPage. loadPage builds a URL and a form-encoded body and posts
 * them into the WebView, whose client hides the loading dialog when a page finishes or fails. For
 * the barcode flow, back press sends a JSON request through the service, and the
 * "CardValidation_tag" callbacks set result code 23 and finish.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class IframeActivity extends BaseStoreActivity implements View.OnClickListener, ValueSetter {

    private RelativeLayout menuLayout;
    private ImageView menuImage;
    private TextView titleView;
    /**
     * Stays null until PageLoadTask.onPostExecute assigns it. loadPage reads pageHolder.session on
     * every non-reset path, so loadPage must not run before this is set unless the type is
     * "fromReset".
     */
    private PageHolder pageHolder = null;
    /**
     * Both sizes come from the "ScreenWidth" and "ScreenHeight" preferences and default to 0,
     * which gives a zero-height header and a zero-size home image.
     */
    private int screenWidth;
    private int screenHeight;
    private ImageView homeImage;
    private WebView webView;
    private WebSettings webSettings;
    private PreferenceStore preferences;
    private String iframeType;
    private String title;
    /**
     * The single loading dialog shared by showLoadingDialog, onBackPressed, hideLoadingDialog and
     * both callbacks; each new show replaces the reference, so only the latest dialog can be
     * dismissed.
     */
    private Dialog dialog;
    /**
     * Built reflectively in onCreate and used only by the barcode back-press path, which calls a
     * method on it.
     */
    private Object apiService;
    /**
     * status and message are copied into the result intent by onSuccess and onError; either may
     * still be null when the intent is built.
     */
    private String status;
    private String message;
    private static int sFlag;
    private ResultInfo resultInfo;
    private static int sIndex = 1;
    /**
     * XOR mask that decode applies to every byte after Base64 decoding.
     */
    private static byte XOR_KEY = (byte) 151;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // All three checks run before super.onCreate, so a mismatch throws InvalidStateException
        // before any layout or field is set. Each check is skipped when there is no application
        // context.
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckResult primaryCheck = SlotCache.checkPrimary(applicationContext, hashCode());
                int expected = primaryCheck.expected();
                int actual = primaryCheck.actual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 128);
                    throw new InvalidStateException("-1351718058");
                }
            }
            Context secondaryBaseContext = getBaseContext();
            Context secondaryContext = secondaryBaseContext != null ? secondaryBaseContext.getApplicationContext() : null;
            if (secondaryContext != null) {
                CheckResult secondaryCheck = SlotCache.checkSecondary(secondaryContext, 0);
                int expected = secondaryCheck.expected();
                int actual = secondaryCheck.actual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 4);
                    throw new InvalidStateException("-1351718058");
                }
            }
            Context filesBaseContext = getBaseContext();
            Context filesContext = filesBaseContext != null ? filesBaseContext.getApplicationContext() : null;
            if (filesContext != null) {
                // The file check is given the count of entries in the app's private files
                // directory.
                FileCheckResult fileCheck = SlotCache.checkFiles(filesContext, filesContext.fileList().length);
                int expected = fileCheck.expected();
                if (fileCheck.actual() != expected) {
                    List arrayList = new ArrayList();
                    arrayList.add(String.format("(%s)", fileCheck.expectedItems() != null ? TextUtils.join(", ", fileCheck.expectedItems()) : ""));
                    arrayList.add(String.format("(%s)", fileCheck.actualItems() != null ? TextUtils.join(", ", fileCheck.actualItems()) : ""));
                    throw new InvalidStateException("-1351718058");
                }
            }
            // super.onCreate only runs once every check has passed or been skipped.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_iframe_webview);
            preferences = new PreferenceStore(IframeActivity.this);
            screenWidth = preferences.sharedPreferences.getInt("ScreenWidth", 0);
            screenHeight = preferences.sharedPreferences.getInt("ScreenHeight", 0);
            String simpleName = getClass().getSimpleName();
            // The API service class is resolved at runtime and constructed with this activity as callback.
            Object service;
            try {
                Object[] args = new Object[3];
                args[2] = simpleName;
                args[1] = this;
                args[0] = this;
                int serviceIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 6;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // ClassResolver.resolve takes an index, a group number and a char and returns a
                // Class. The resolved class must declare a (Context, ValueSetter, String)
                // constructor; it receives this activity twice and the activity's simple class
                // name.
                service = ((Class) ClassResolver.resolve(serviceIndex, 38 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17906)))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, String.class).newInstance(args);
            } catch (Throwable e) {
                // Reflection wraps anything the target throws in an exception whose cause is the
                // real error. Rethrowing the cause surfaces the original exception, and a
                // throwable without a cause is rethrown as is. The same pattern recurs around
                // every reflective call below.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            apiService = service;
            int sessionIndex = TextUtils.indexOf("", "", 0, 0) + 5;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // When the static field "setMenu" on the resolved class is still null, a new object is
            // made by the static method named below and stored in that field. Later code reads
            // "setMenu" and casts it to AccountSession, so it relies on this initialisation.
            if (((Class) ClassResolver.resolve(sessionIndex, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47,
                    (char) (ViewConfiguration.getTouchSlop() >> 8))).getField("setMenu").get(null) == null) {
                Object session;
                try {
                    Object[] args = {this};
                    session = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5,
                            TextUtils.indexOf("", "", 0) + 47, (char) Color.red(0)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
                            Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class) ClassResolver.resolve(5 - View.resolveSizeAndState(0, 0, 0),
                        47 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        (char) (ViewConfiguration.getLongPressTimeout() >> 16))).getField("setMenu").set(null, session);
            }
            // "iFrame" selects the flow and "title" overrides only the PumpPal title; both stay
            // null when the intent or its extras are missing.
            Intent intent = getIntent();
            if (intent != null) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    iframeType = extras.getString("iFrame");
                    title = extras.getString("title");
                }
            }
            menuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            menuImage = findViewById(R.id.slideMenuImageView);
            titleView = findViewById(R.id.slideMenuTitleTextView);
            findViewById(R.id.slideMenuCartImageView);
            findViewById(R.id.slideMenuResetTextView);
            findViewById(R.id.slideMenuFilterImageView);
            homeImage = (ImageView) findViewById(R.id.slideMenuHomeImageView);
            webView = findViewById(R.id.webView);
            // The reset flow needs no PageHolder, because buildResetUrl does not read it, so it
            // loads at once. Every other type first loads the PageHolder in PageLoadTask, which
            // calls loadPage when done. All type comparisons ignore case.
            if (iframeType != null && iframeType.equalsIgnoreCase("fromReset")) {
                titleView.setText(getString(R.string.zipline_iframe_reset_screen_title));
                loadPage();
            } else {
                if (iframeType != null && iframeType.equalsIgnoreCase("fromRewards")) {
                    titleView.setText(getString(R.string.rewards_title_text));
                } else if (iframeType != null && iframeType.equalsIgnoreCase("fromPumpPalDebit")) {
                    titleView.setText(title != null ? title : getString(R.string.pumppal_screen_title));
                } else {
                    // Any other or missing type falls through to the enroll title.
                    titleView.setText(getString(R.string.zipline_iframe_enroll_screen_title));
                }
                new PageLoadTask().execute(new Void[0]);
            }
            titleView.setTextColor(getResources().getColor(R.color.primary_color));
            menuImage.setVisibility(View.GONE);
            homeImage.setVisibility(View.VISIBLE);
            homeImage.setOnClickListener(this);
            // Header sizes are fractions of the stored screen size. With 1080x1920: header height
            // 1920*0.0899=172.6→172 px, side margin 1080*0.037=39.96→39 px, home image
            // 1080*0.0864=93.3→93 px square.
            int menuHeight = (int) (screenHeight * 0.0899d);
            int homeMargin = (int) (((double) screenWidth) * 0.037d);
            int homeWidth = (int) (((double) screenWidth) * 0.0864d);
            // The casts assume both views sit in a LinearLayout; with any other parent they throw
            // ClassCastException, which sneakyThrow passes on.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) menuLayout.getLayoutParams();
            layoutParams.height = menuHeight;
            menuLayout.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) homeImage.getLayoutParams();
            layoutParams2.setMargins(homeMargin, 0, homeMargin, 0);
            layoutParams2.width = homeWidth;
            layoutParams2.height = homeWidth;
            homeImage.setLayoutParams(layoutParams2);
            int styleIndex = TextUtils.indexOf("", "", 0, 0) + 5;
            int styleGroup = Drawable.resolveOpacity(0, 0) + 47;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Reads the static String field "MediaBrowserCompat$ItemReceiver" and passes it, with
            // the title view in an array, to the static method "read(Context, String, View[])" on
            // the resolved class.
            Object styleKey = ((Class) ClassResolver.resolve(styleIndex, styleGroup,
                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                    .getField("MediaBrowserCompat$ItemReceiver").get(null);
            View[] views = {titleView};
            try {
                Object[] args = new Object[3];
                args[2] = views;
                args[1] = styleKey;
                args[0] = this;
                ((Class) ClassResolver.resolve(5 - TextUtils.getTrimmedLength(""), Color.alpha(0) + 47,
                        (char) TextUtils.getOffsetAfter("", 0)))
                        .getMethod("read", Context.class, String.class, View[].class).invoke(null, args);
                return;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            // Rethrows the original throwable, checked or not, without wrapping, so onCreate needs
            // no throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The home image is the only view this class registers as a listener; its click calls
            // the static method "write(Activity)" on the resolved class with this activity.
            if (view.getId() == R.id.slideMenuHomeImageView) {
                try {
                    Object[] args = {this};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class) ClassResolver.resolve(5
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            47 - TextUtils.indexOf("", ""), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds the target URL and POST body for the current type and posts them into the WebView. It
     * must run on the main thread because it touches the WebView. For non-reset types pageHolder
     * must already be set, or the session reads throw and are rethrown.
     */
    private void loadPage() {
        try {
            int i2 = sIndex + 57;
            sFlag = i2 % 128;
            Context baseContext;
            Context context;
            if (i2 % 2 != 0) {
                baseContext = getBaseContext();
                int i3 = 58 / 0;
                context = baseContext == null ? null : baseContext.getApplicationContext();
            } else {
                baseContext = getBaseContext();
                context = baseContext == null ? null : baseContext.getApplicationContext();
            }
            if (context != null) {
                // An integrity mismatch throws before any settings are changed or content is
                // posted.
                CheckResult check = SlotCache.checkIntegrity(context, -198822442);
                int expected = check.expected();
                int actual = check.actual();
                if (actual != expected) {
                    new ConfigHolder(actual, expected, 512);
                    throw new InvalidStateException("-198822442");
                }
            }
            String iframeUrl;
            // Reset posts to a URL made of three decoded parts. The other types use a decoded
            // prefix, the merchant id string resource and a decoded suffix.
            if (iframeType != null && iframeType.equalsIgnoreCase("fromReset")) {
                StringBuilder builder = new StringBuilder();
                int i4 = sFlag + 21;
                sIndex = i4 % 128;
                String urlStart;
                if (i4 % 2 == 0) {
                    urlStart = decode("").intern();
                    int i5 = 88 / 0;
                } else {
                    urlStart = decode("").intern();
                }
                iframeUrl = builder.append(urlStart).append(decode("").intern())
                        .append(decode("").intern())
                        .toString();
            } else {
                iframeUrl = new StringBuilder()
                        .append(decode("").intern())
                        .append(getResources().getString(R.string.zipline_iFrame_enroll_url_merchant_id))
                        .append(decode("").intern())
                        .toString();
            }
            // The settings are cached in a field. JavaScript is on, zoom works by gesture without
            // on-screen buttons, and overview mode starts zoomed out to fit the page width.
            WebSettings settings = webView.getSettings();
            webSettings = settings;
            if (settings != null) {
                int i6 = sIndex + 85;
                sFlag = i6 % 128;
                int i7 = i6 % 2;
                settings.setJavaScriptEnabled(true);
                webSettings.setBuiltInZoomControls(true);
                webSettings.setDisplayZoomControls(false);
                webSettings.setLoadWithOverviewMode(true);
            }
            // 0 is View.SCROLLBARS_INSIDE_OVERLAY, so scrollbars draw over the content without
            // taking padding.
            webView.setScrollBarStyle(0);
            // The client is set before posting so that the first page's finish or error already
            // hides the loading dialog.
            webView.setWebViewClient(webViewClient);
            String postURLStr;
            if (iframeType != null && iframeType.equalsIgnoreCase("fromReset")) {
                postURLStr = buildResetUrl();
            } else {
                // Copies the user's session fields. A missing date of birth becomes an empty
                // string rather than null.
                EnrollmentData enrollmentData = new EnrollmentData();
                enrollmentData.firstName = pageHolder.session.firstName;
                enrollmentData.lastName = pageHolder.session.lastName;
                enrollmentData.birthdate = pageHolder.session.dateOfBirth != null
                        ? formatDate(pageHolder.session.dateOfBirth)
                        : "";
                enrollmentData.mobilePhone = pageHolder.session.mobilePhone;
                enrollmentData.email = pageHolder.session.email;
                // The card number is added only when the session object held in "setMenu" has a
                // card. Otherwise cardNumber stays null and is sent as an empty value.
                if (((AccountSession) ((Class) ClassResolver.resolve(5 - View.getDefaultSize(0, 0), Color.blue(0) + 47,
                        (char) View.MeasureSpec.getMode(0))).getField("setMenu").get(null))
                        .getCard() != null) {
                    int i8 = sIndex + 123;
                    sFlag = i8 % 128;
                    int i9 = i8 % 2;
                    enrollmentData.cardNumber = ((AccountSession) ((Class) ClassResolver.resolve(4 - ExpandableListView.getPackedPositionChild(0L),
                            47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).getField("setMenu").get(null))
                            .getCard().getNumber();
                }
                postURLStr = buildEnrollmentBody(enrollmentData);
            }
            // When the body is null or empty, for example because an encoding exception made a
            // builder return null, nothing is posted and the WebView stays empty.
            if (!TextUtils.isEmpty(postURLStr)) {
                // postUrl sends the bytes as the POST body. The body is already URL-encoded ASCII,
                // so the default charset in getBytes does not change it.
                webView.postUrl(iframeUrl, postURLStr.getBytes());
                int i10 = sIndex + 89;
                sFlag = i10 % 128;
                int i11 = i10 % 2;
            }
            int i12 = sIndex + 65;
            sFlag = i12 % 128;
            int i13 = i12 % 2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Produces an application/x-www-form-urlencoded body with six fields in fixed order, each
     * UTF-8 encoded, with null treated as empty. Example: firstName "Ann Lee" and lastName null
     * give "FirstName=Ann+Lee&LastName=&Email=…". It returns null only if the encoding exception
     * is caught.
     */
    private static String buildEnrollmentBody(EnrollmentData enrollmentData) {
        String str = null;
        try {
            return "FirstName=" + URLEncoder.encode(enrollmentData.firstName != null ? enrollmentData.firstName : "", StandardCharsets.UTF_8.name()) + "&LastName=" + URLEncoder.encode(enrollmentData.lastName != null ? enrollmentData.lastName : "", StandardCharsets.UTF_8.name()) + "&Email=" + URLEncoder.encode(enrollmentData.email != null ? enrollmentData.email : "", StandardCharsets.UTF_8.name()) + "&MobilePhone=" + URLEncoder.encode(enrollmentData.mobilePhone != null ? enrollmentData.mobilePhone : "", StandardCharsets.UTF_8.name()) + "&Birthdate=" + URLEncoder.encode(enrollmentData.birthdate != null ? enrollmentData.birthdate : "", StandardCharsets.UTF_8.name()) + "&CardNumber=" + URLEncoder.encode(enrollmentData.cardNumber != null ? enrollmentData.cardNumber : "", StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return str;
        }
    }


    /**
     * Keeps every navigation inside this WebView and hides the loading dialog on page finish, on a
     * load error or on an HTTP error status. These callbacks may fire for subresources as well as
     * the main page.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            // Loading the clicked URL here and returning true keeps the user in the app; the
            // follow-up request is a plain GET with no POST body.
            webView.loadUrl(webResourceRequest.getUrl().toString());
            return true;
        }

        @Override
        public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            hideLoadingDialog();
        }

        @Override
        public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
            super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            hideLoadingDialog();
        }

        @Override
        public final void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
            hideLoadingDialog();
        }
    };

    /**
     * Base64-decodes the input with default flags, then walks the bytes from last to first and
     * XORs each with XOR_KEY before reading them as UTF-8. Example: decoded bytes {0x10, 0x20}
     * with key 0x97 become {0x20^0x97=0xB7, 0x10^0x97=0x87}.
     */
    private String decode(String str) {
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ XOR_KEY);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    /**
     * Builds the reset POST body: the target comes from a string resource, fixed email and
     * merchant code values follow, and the decoded API key comes last, every value URL-encoded as
     * UTF-8. It returns null if encoding throws.
     */
    private String buildResetUrl() {
        try {
            StringBuilder builder = new StringBuilder().append("target=")
                    .append(URLEncoder.encode(getResources().getString(R.string.zipline_iframe_reset_target_key), StandardCharsets.UTF_8.name()))
                    .append("&email=").append(URLEncoder.encode("tester@test.example", StandardCharsets.UTF_8.name()))
                    .append("&merchantcode=").append(URLEncoder.encode("TEST", StandardCharsets.UTF_8.name()))
                    .append("&ZLapiKey=");
            int i = sFlag + 123;
            sIndex = i % 128;
            int i1 = i % 2;
            String apiKey = decode("").intern();
            int i2 = sFlag + 11;
            sIndex = i2 % 128;
            int i3 = i2 % 2;
            return builder.append(URLEncoder.encode(apiKey, StandardCharsets.UTF_8.name())).toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Runs an integrity check, then formats the date as two-digit month and day with a four-digit
     * year, separated by slashes, in the device's default time zone.
     */
    private String formatDate(Date date) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext == null ? null : baseContext.getApplicationContext();
        if (applicationContext != null) {
            CheckResult check = SlotCache.checkIntegrity(applicationContext, 1869883773);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 512);
                throw new InvalidStateException("1869883773");
            }
        }
        return new SimpleDateFormat("MM/dd/yyyy").format(date);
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
    public void onResume() {
        // The state check runs before super.onResume, so a mismatch throws before the activity
        // resumes.
        StateCheckResult check = SlotCache.checkState(0);
        int expected = check.expected();
        if (check.actual() != expected) {
            new ArrayList().add(check.details());
            throw new InvalidStateException("809931965");
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // After the state check and the superclass teardown, the WebView is destroyed to release
        // its native resources. The null check covers an onCreate that threw before webView was
        // assigned.
        StateCheckResult check = SlotCache.checkState(0);
        int expected = check.expected();
        if (check.actual() != expected) {
            new ArrayList().add(check.details());
            throw new InvalidStateException("-594520608");
        }
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public final <T> void onSuccess(T value, String tag) {
        if ("CardValidation_tag".equals(tag)) {
            String response = value.toString();
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
            if (!TextUtils.isEmpty(response)) {
                try {
                    this.resultInfo = ResultInfoParser.parse(new JSONObject(response));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ResultInfo info = this.resultInfo;
                if (info != null && info.status.equalsIgnoreCase("ACTIVE")) {
                    this.status = this.resultInfo.status;
                } else {
                    ResultInfo otherInfo = this.resultInfo;
                    if (otherInfo != null) {
                        this.status = otherInfo.status;
                        this.message = this.resultInfo.message;
                    } else {
                        this.message = getResources().getString(R.string.default_service_error_text);
                    }
                }
            } else {
                this.message = getResources().getString(R.string.default_service_error_text);
            }
            Intent intent = new Intent();
            intent.putExtra("status", this.status);
            intent.putExtra("message", this.message);
            intent.putExtra("isSuccess", true);
            // Result code 23 is used for both success and error; callers tell them apart by the
            // "isSuccess" extra, which is true here even when message holds error text.
            setResult(23, intent);
            finish();
        }
    }

    @Override
    public final void onError(Object error, String tag) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext == null ? null : baseContext.getApplicationContext();
        if (applicationContext != null) {
            CheckResult check = SlotCache.checkIntegrity(applicationContext, 374731894);
            int expected = check.expected();
            int actual = check.actual();
            if (actual != expected) {
                new ConfigHolder(actual, expected, 512);
                throw new InvalidStateException("374731894");
            }
        }
        if ("CardValidation_tag".equals(tag)) {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
            try {
                String errorText = String.valueOf(error);
                JSONObject errorJson = new JSONObject(errorText);
                boolean equalsIgnoreCase = errorJson.optString("Status").equalsIgnoreCase("UN-ENROLLED");
                boolean unenrolled = true;
                // unenrolled ends up equal to equalsIgnoreCase; the 89/94 comparison only selects
                // between the two outcomes.
                if ((equalsIgnoreCase ? 89 : 94) != 89) {
                    unenrolled = false;
                }
                if (unenrolled) {
                    this.status = errorJson.optString("Status");
                } else {
                    this.message = errorJson.optString("Message");
                }
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            intent.putExtra("status", this.status);
            intent.putExtra("message", this.message);
            intent.putExtra("isSuccess", false);
            setResult(23, intent);
            finish();

        }
    }

    /**
     * For every type except "fromBarCode", the normal back action runs first. Rewards and PumpPal
     * types then also call the static "write(Activity)" method. The barcode type does not go back
     * here: it shows the loading dialog and sends a validation request, and its callbacks finish
     * the activity later.
     */
    @Override
    public void onBackPressed() {
        try {
            // The barcode-type screen stays open until the card validation answers; onSuccess and
            // onError set the result and finish it then.
            if (iframeType == null || !iframeType.equalsIgnoreCase("fromBarCode")) {
                super.onBackPressed();
            }
            String cardNumber = "";
            if (iframeType != null && iframeType.equalsIgnoreCase("fromBarCode")) {
                Context baseContext = getBaseContext();
                Context applicationContext = baseContext == null ? null : baseContext.getApplicationContext();
                if (applicationContext != null) {
                    CheckResult check = SlotCache.checkSecondary(applicationContext, 0);
                    int expected = check.expected();
                    int actual = check.actual();
                    if (actual != expected) {
                        new ConfigHolder(actual, expected, 4);
                        throw new InvalidStateException("1197305858");
                    }
                }
                Dialog loadingDialog;
                try {
                    Object[] args = {this};
                    loadingDialog = (Dialog) ((Class) ClassResolver.resolve(Gravity.getAbsoluteGravity(0, 0) + 5,
                            47 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) View.getDefaultSize(0, 0)))
                            .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The same show-unless-destroyed logic as showLoadingDialog, applied to a dialog
                // made by the same static factory.
                this.dialog = loadingDialog;
                if (loadingDialog != null && !isDestroyed()) {
                    this.dialog.show();
                }
                // The user's email comes from the "emailaddress" preference and defaults to empty.
                String userName = preferences.sharedPreferences.getString("emailaddress", "");
                int sessionIndex = Color.red(0) + 5;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The card number stays empty unless the session object in "setMenu" has a card.
                if (((AccountSession) ((Class) ClassResolver.resolve(sessionIndex,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 46,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getField("setMenu").get(null))
                        .getCard() != null) {
                    cardNumber = ((AccountSession) ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47,
                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getField("setMenu")
                            .get(null)).getCard().getNumber();
                }
                String decode = decode("").intern();
                JSONObject jSONObject2 = new JSONObject();
                try {
                    jSONObject2.put("target", "user");
                    jSONObject2.put("email", userName);
                    jSONObject2.put("cardnumber", cardNumber);
                    jSONObject2.put("ZLapiKey", decode);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Calls "RemoteActionCompatParcelizer(JSONObject)" on the service built in
                // onCreate with the request JSON; the Boolean it returns is not used.
                Object service = this.apiService;
                try {
                    Object[] args = {jSONObject2};
                    ((Boolean) ((Class) ClassResolver.resolve(Color.red(0) + 5,
                            android.text.AndroidCharacter.getMirror('0') - 11,
                            (char) (17906 - (android.os.Process.myPid() >> 22))))
                            .getMethod("RemoteActionCompatParcelizer", JSONObject.class).invoke(service, args)).booleanValue();
                    // The return skips the rewards branch below, which cannot match a barcode type
                    // anyway.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            if (iframeType != null && (iframeType.equalsIgnoreCase("fromRewards") || iframeType.equalsIgnoreCase("fromPumpPalDebit"))) {
                try {
                    Object[] args = {this};
                    int homeIndex = TextUtils.indexOf("", '0') + 6;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve(homeIndex, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 46,
                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1))).getMethod("write", Activity.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Does nothing when no dialog was created or it is no longer showing.
     */
    private void hideLoadingDialog() {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Builds the dialog through the static factory, stores it for hideLoadingDialog, and shows it
     * only while the activity is not destroyed, because showing a dialog on a destroyed window
     * fails.
     */
    private void showLoadingDialog() {
        try {
            Dialog loadingDialog;
            try {
                Object[] args = {this};
                int dialogIndex = Drawable.resolveOpacity(0, 0) + 5;
                float maxVolume = AudioTrack.getMaxVolume();
                loadingDialog = (Dialog) ((Class) ClassResolver.resolve(dialogIndex,
                        48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) TextUtils.getOffsetAfter("", 0)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialog = loadingDialog;
            if (loadingDialog != null && !isDestroyed()) {
                this.dialog.show();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Loads the PageHolder for the activity in the background. onPreExecute either shows the
     * loading dialog or cancels the task. The background step fetches the holder or returns the
     * failure, and onPostExecute stores it and calls loadPage on the main thread.
     */
    public final class PageLoadTask extends AsyncTask<Void, Void, Object> {
        private IframeActivity activity;

        public PageLoadTask() {
            super();
            activity = IframeActivity.this;
        }

        @Override
        protected final Object doInBackground(Void... voids) {
            // Runs on a worker thread, so it must not touch views.
            return fetchPageHolder();
        }

        @Override
        protected final void onPreExecute() {
            try {
                super.onPreExecute();
                IframeActivity activity = this.activity;
                boolean isReady;
                try {
                    Object[] args = {activity};
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // The static method "MediaBrowserCompat$ItemReceiver(Context)" must return a
                    // Boolean. When it is false, "RatingCompat(Context)" is called and the task is
                    // cancelled before the dialog is shown.
                    isReady = (Boolean) ((Class) ClassResolver.resolve(6
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            (ViewConfiguration.getTapTimeout() >> 16) + 47, (char) TextUtils.indexOf("", "")))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!isReady) {
                    IframeActivity currentActivity = this.activity;
                    try {
                        Object[] args = {currentActivity};
                        ((Class) ClassResolver.resolve(5 - Color.argb(0, 0, 0, 0),
                                47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) KeyEvent.keyCodeFromString(""))).getMethod("RatingCompat", Context.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After cancel, fetchPageHolder sees isCancelled and returns null, and
                    // onCancelled runs instead of onPostExecute.
                    cancel(true);
                    return;
                }
                this.activity.showLoadingDialog();
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        protected final void onCancelled() {
            super.onCancelled();
            // When the task was cancelled in onPreExecute no dialog was shown, so this call
            // changes nothing.
            activity.hideLoadingDialog();
        }

        // Returns the loaded page holder, or the exception that stopped loading it.
        private Object fetchPageHolder() {
            // The account id comes from the session's card when it has one, otherwise from the
            // stored account for the activity. Both come from the object held in "setMenu", and
            // the call returns null once the task is cancelled.
            try {
                try {
                    return !isCancelled()
                            ? ((AccountSession) ((Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() >> 16) + 5,
                            47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("setMenu").get(null))
                            .fetchPageHolder(activity,
                            ((AccountSession) ((Class) ClassResolver.resolve(5 - (android.os.Process.myTid() >> 22),
                            ExpandableListView.getPackedPositionChild(0L) + 48, (char) View.getDefaultSize(0, 0)))
                            .getField("setMenu").get(null)).getCard() != null
                            ? ((AccountSession) ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getTouchSlop() >> 8),
                            (KeyEvent.getMaxKeyCode() >> 16) + 47, (char) (-1 - TextUtils.indexOf("", '0'))))
                            .getField("setMenu").get(null)).getCard().getAccountId()
                            : ((AccountSession) ((Class) ClassResolver.resolve(4 - TextUtils.lastIndexOf("", '0'),
                            Color.argb(0, 0, 0, 0) + 47, (char) View.MeasureSpec.getMode(0))).getField("setMenu")
                            .get(null)).getStoredAccount(activity).accountId) : null;
                } catch (IOException | ServiceException | SessionException | NullPointerException e) {
                    // The listed failures are returned rather than thrown, so onPostExecute sees
                    // them as a result that is not a PageHolder.
                    return e;
                }
            } catch (Throwable th) {
                throw sneakyThrow(th);
            }
        }

        @Override
        protected final void onPostExecute(Object result) {
            super.onPostExecute(result);
            try {
                // An exception returned by fetchPageHolder fails this cast and lands in the catch
                // below.
                activity.pageHolder = (PageHolder) result;
            } catch (ClassCastException e) {
                // The load failed: no page to show, so the loading dialog goes.
                e.printStackTrace();
                activity.hideLoadingDialog();
                return;
            }
            // loadPage runs only after pageHolder is assigned, which is the order its session
            // reads need.
            activity.loadPage();
        }
    }

}
