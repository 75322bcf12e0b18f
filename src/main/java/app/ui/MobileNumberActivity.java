/*
 * Shows the user's card as a QR code or Code 128 barcode, with the card or mobile number as text
 * and a bottom bar of navigation buttons. onCreate first runs a chain of integrity checks that
 * throw IntegrityException on any mismatch, then builds the layout, restores the card data kept in
 * the static "setMenu" field of the class returned by ReflectionLoader, chooses the encoded text,
 * sizes and renders the code bitmap, and wires each button to its own listener class.
 * onSaveInstanceState stores that static field so onCreate can put it back after recreation. The
 * enroll button starts a screen with request code 23, whose result onActivityResult handles after
 * its own checks; onResume also checks before resuming.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MobileNumberActivity extends Activity {

    /**
     * Shows the card number, or the stored mobile number when that feature is on; its text is also
     * passed to a static helper of the runtime-loaded class.
     */
    private TextView cardNumberText;
    /**
     * Pixel size of the generated code image, chosen in onCreate from a dimension resource or from
     * the screen size.
     */
    private int qrWidth, qrHeight;
    private ImageView qrImageView;
    private QrCodeGenerator qrGenerator;
    /**
     * Set from a boolean resource in onCreate; package-private so HomeClickListener can choose its
     * branch.
     */
    boolean navDrawerEnabled;
    /**
     * Taken from the "unenroll" and "from" intent extras; both stay false when the activity starts
     * without an intent.
     */
    private boolean unenroll, fromIntent;
    /**
     * Visible only when "unenroll" is set; it starts the enroll screen and is hidden again after a
     * successful result.
     */
    private Button nonEnrollButton;
    /**
     * Loaded from assets only when launched with "from" set; stays null otherwise or when loading
     * fails.
     */
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;

    /**
     * Holds this instance's home toggle, set in onCreate.
     */
    private ToggleButton homeToggle;
    /**
     * The action bar layout and the title layout are alternatives: onCreate makes exactly one of
     * them visible.
     */
    private RelativeLayout qrCodeActionBarLayout;
    private RelativeLayout titleTextLayout;
    private TextView titleText;
    /**
     * Public so HomeClickListener can read it; overwritten from a resource in onCreate.
     */
    public boolean design1Enabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // integrity verification
            {
                // Each check below that needs a context runs only when an application context is
                // available, and compares an actual value with an expected one; any mismatch
                // aborts onCreate before the layout is built.
                Context context = this.getBaseContext();
                Context appContext = (context != null) ? context.getApplicationContext() : null;
                if (appContext != null) {
                    // The hashCode of this activity is passed into the signature check.
                    IntegrityResult check_ = IntegrityChecker.verifySignature(appContext, hashCode());
                    int actualModulus = check_.getActual();
                    int expectedModulus = check_.getExpected();
                    if (actualModulus != expectedModulus) {
                        ErrorInfo errorInfo = new ErrorInfo(actualModulus, expectedModulus, 128);
                        throw new IntegrityException("" + 1814932579);
                    }
                }
                // The context is re-read for each check, so every check has its own null guard.
                context = this.getBaseContext();
                appContext = (context != null) ? context.getApplicationContext() : null;
                if (appContext != null) {
                    AppContextHolder contextHolder = new AppContextHolder(appContext);
                    BasketCheck check_ = IntegrityChecker.checkBasket(contextHolder, 0);
                    int actualModulus = check_.getActual();
                    int expectedModulus = check_.getExpected();
                    if (actualModulus != expectedModulus) {
                        List<Object> infoList = new ArrayList<Object>();
                        infoList.add(check_.getDetails());
                        throw new IntegrityException("" + 1814932579);
                    }
                }
                context = this.getBaseContext();
                appContext = (context != null) ? context.getApplicationContext() : null;
                if (appContext != null) {
                    IntegrityResult check_ = IntegrityChecker.verifyCertificate(appContext, 0, 0);
                    int actualModulus = check_.getActual();
                    int expectedModulus = check_.getExpected();
                    if (actualModulus != expectedModulus) {
                        ErrorInfo errorInfo = new ErrorInfo(actualModulus, expectedModulus, 2);
                        throw new IntegrityException("" + 1814932579);
                    }
                }
                context = this.getBaseContext();
                appContext = (context != null) ? context.getApplicationContext() : null;
                if (appContext != null) {
                    IntegrityResult check_ = IntegrityChecker.verifyPackage(appContext, 1814932579);
                    int actualModulus = check_.getActual();
                    int expectedModulus = check_.getExpected();
                    if (actualModulus != expectedModulus) {
                        ErrorInfo errorInfo = new ErrorInfo(actualModulus, expectedModulus, 512);
                        throw new IntegrityException("" + 1814932579);
                    }
                }
                context = this.getBaseContext();
                appContext = (context != null) ? context.getApplicationContext() : null;
                if (appContext != null) {
                    // The number of files in the app's private files directory is passed to the
                    // scan.
                    FileScanResult result = IntegrityChecker.scanFiles(appContext, appContext.fileList().length);
                    int actualHash = result.getActual();
                    int expectedHash = result.getExpected();
                    if (actualHash != expectedHash) {
                        List<String> infoList = new ArrayList<String>();
                        // Joins the reported names with ", " and wraps them in parentheses, e.g.
                        // files a and b give "(a, b)"; a null or empty list gives "()".
                        String fileList = "";
                        if (result.getFiles() != null) {
                            Iterator<String> files_ = result.getFiles().iterator();
                            while (files_.hasNext()) {
                                fileList += files_.next();
                                if (files_.hasNext()) {
                                    fileList += ", ";
                                }
                            }
                        }
                        fileList = "(" + fileList + ")";
                        infoList.add(fileList);
                        String folderList = "";
                        if (result.getFolders() != null) {
                            Iterator<String> folders_ = result.getFolders().iterator();
                            while (folders_.hasNext()) {
                                folderList += folders_.next();
                                if (folders_.hasNext()) {
                                    folderList += ", ";
                                }
                            }
                        }
                        folderList = "(" + folderList + ")";
                        infoList.add(folderList);
                        throw new IntegrityException("" + 1814932579);
                    }
                }
                // Unlike the checks above, this one needs no context and always runs.
                ConfigStatus check_ = IntegrityChecker.checkConfig(0);
                int actualModulus = check_.getActual();
                int expectedModulus = check_.getExpected();
                if (actualModulus != expectedModulus) {
                    List<Object> infoList = new ArrayList<Object>();
                    infoList.add(check_.getDetails());
                    throw new IntegrityException("" + 1814932579);
                }
            }
            // super.onCreate is reached only after every check has passed.
            super.onCreate(savedInstanceState);
            // Must come before setContentView, since window features cannot be requested once
            // content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.qr_code_layout);
            // Restores card data saved by onSaveInstanceState into the static field, so the field
            // holds it again after recreation.
            if (savedInstanceState != null && savedInstanceState.containsKey(ApiConstants.ENDPOINTS_KEY)) {
                ApiEndpoints saved = (ApiEndpoints) savedInstanceState.getSerializable(ApiConstants.ENDPOINTS_KEY);
                // the saved card data lives in a static field of a class loaded at runtime
                ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("setMenu").set(null, saved);
            }
            // When a "curr_item" value exists it is copied into "dash_index"; when it is null
            // "dash_index" is left untouched.
            Object currentItem;
            try {
                currentItem = ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                        .invoke(null, new Object[]{this, "curr_item"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (currentItem != null) {
                // Reads "curr_item" a second time to get the value to copy.
                Object savedItem;
                try {
                    savedItem = ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, new Object[]{this, "curr_item"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, new Object[]{this, "dash_index", savedItem});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Window brightness ranges from 0 to 1; 1.0 sets this window to maximum brightness.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.screenBrightness = 1.0f;

            getWindow().setAttributes(lp);

            qrCodeActionBarLayout = (RelativeLayout) findViewById(R.id.qrCodeActionBarRelativeLayout);
            titleTextLayout = (RelativeLayout) findViewById(R.id.titleTextLayout);

            // Both flags also decide the bar layout below and the home button's behavior.
            navDrawerEnabled = this.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
            design1Enabled = this.getResources().getBoolean(R.bool.is_design1_enabled);

            nonEnrollButton = (Button) findViewById(R.id.ziplineNonEnrollButton);

            // Missing extras default to false, so an intent without them behaves like no intent.
            if (getIntent() != null) {
                fromIntent = getIntent().getBooleanExtra("from", false);
                unenroll = getIntent().getBooleanExtra("unenroll", false);
            }
            Context context = getBaseContext();
            Context appContext = (context != null) ? context.getApplicationContext() : null;
            if (appContext != null) {
                // A second package check with a different argument; a mismatch throws before any
                // view text is set.
                IntegrityResult check_ = IntegrityChecker.verifyPackage(appContext, 1703077917);
                int expectedModulus = check_.getExpected();
                int actualModulus = check_.getActual();
                if (actualModulus != expectedModulus) {
                    ErrorInfo errorInfo = new ErrorInfo(actualModulus, expectedModulus, 512);
                    throw new IntegrityException("" + 1703077917);
                }
            }
            cardNumberText = (TextView) findViewById(R.id.card_number);
            titleText = (TextView) findViewById(R.id.titleText);
            // Passes the title view and the "My Card" text to a static helper of the
            // runtime-loaded class.
            try {
                ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{titleText, "My Card", "", true});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Button backButton = (Button) findViewById(R.id.back_button);
            qrImageView = (ImageView) findViewById(R.id.img_qrcode);
            // Stays empty unless a branch below sets it; the empty string is then what gets
            // encoded.
            String content = "";

            // Only the plain design with no "from" extra keeps the action bar; every other case
            // shows the title layout instead.
            if (!navDrawerEnabled && !design1Enabled && !fromIntent) {
                qrCodeActionBarLayout.setVisibility(View.VISIBLE);
                titleTextLayout.setVisibility(View.GONE);
            } else {
                if (fromIntent) {
                    // Launched with "from" set: the card text takes the primary color and the
                    // fonts named in string resources.
                    cardNumberText.setTextColor(getResources().getColor(R.color.primary_color));
                    String primaryFont = this.getResources().getString(R.string.primary_font);
                    String secondaryFont = this.getResources().getString(R.string.secondary_font);
                    AssetManager assetManager = getResources().getAssets();
                    // An empty font name skips loading; a bad asset path is printed and the
                    // default typeface is kept.
                    if (!TextUtils.isEmpty(primaryFont)) {
                        try {
                            primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                            nonEnrollButton.setTypeface(primaryTypeface);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!TextUtils.isEmpty(secondaryFont)) {
                        try {
                            secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                            cardNumberText.setTypeface(secondaryTypeface);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Otherwise the text color comes from its own color resource through
                    // ColorHelper.
                    cardNumberText.setTextColor(ColorHelper.getColor(this, R.color.qr_code_card_number_text_color));
                }
                qrCodeActionBarLayout.setVisibility(View.GONE);
                titleTextLayout.setVisibility(View.VISIBLE);
            }

            if (unenroll) {
                nonEnrollButton.setVisibility(View.VISIBLE);
            } else {
                nonEnrollButton.setVisibility(View.GONE);
            }
            // Prefix and suffix wrap the number to form the encoded text, e.g. prefix "A", number
            // "123" and suffix "Z" give "A123Z".
            String prefix = getResources().getString(R.string.qrcode_prefix);
            String suffix = getResources().getString(R.string.qrcode_suffix);
            String cardNumber = "";
            // The static field is read three times; the card number stays "" when the field or its
            // urls value is null, and the text is only set when the field itself is non-null.
            if (((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("setMenu").get(null) != null) {
                if (((ApiEndpoints) ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getField("setMenu").get(null)).getUrls() != null) {
                    cardNumber = ((ApiEndpoints) ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                            .getField("setMenu").get(null)).getUrls().getValue();
                }
                cardNumberText.setText(cardNumber);
            }

            // Replacing the empty string inserts a space before, between and after every
            // character, and trim drops the outer two, e.g. "1234" becomes " 1 2 3 4 " then "1 2 3
            // 4"; an empty number stays "".
            String spacedCardNumber = cardNumber.replace("", " ").trim();
            try {
                ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{cardNumberText, spacedCardNumber, " ", false});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Each bottom bar button gets a listener that holds this activity for starting screens
            // and reading resources.
            backButton.setOnClickListener(new MobileNumberBackClickListener(this));
            ((Button) findViewById(R.id.accountbtn)).setOnClickListener(new AccountClickListener(this));
            ((Button) findViewById(R.id.homebtn)).setOnClickListener(new HomeClickListener(this));
            ((Button) findViewById(R.id.locationbtn)).setOnClickListener(new LocationsClickListener(this));
            // The home button is looked up again as a ToggleButton; marking it pressed shows the
            // current tab.
            homeToggle = (ToggleButton) findViewById(R.id.homebtn);
            homeToggle.setPressed(true);
            // Runs after setOnClickListener, which itself makes a view clickable, so this call
            // decides the final clickable state.
            homeToggle.setClickable(false);
            // At most one extra bottom bar button is shown, in this priority: third-party SSO,
            // rewards, OLO, multi-SSO; if none applies the buttons keep their layout visibility.
            Boolean isMultiThirdPartySsoEnabled = new Boolean(this.getResources().getBoolean(R.bool.is_third_party_sso_enabled));
            if (isMultiThirdPartySsoEnabled) {
                Button ssoButton = (Button) findViewById(R.id.btnThirdPartySso);
                ssoButton.setVisibility(View.VISIBLE);
                ssoButton.setOnClickListener(new ThirdPartySsoClickListener(this));
            } else {
                Button rewardBtn = (Button) findViewById(R.id.tgRewardYourself);
                Boolean isRewardsEnabled = getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled);
                if (isRewardsEnabled) {
                    rewardBtn.setVisibility(View.VISIBLE);
                    rewardBtn.setOnClickListener(new RewardsClickListener(this));
                } else {
                    Button embeddedbrowserbtn = (Button) findViewById(R.id.embeddedbrowserbtn);
                    boolean isMultiSsoEnabled = getResources().getBoolean(R.bool.embedded_browser_enabled);
                    boolean isOloEnabled = getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                    Button olosso = (Button) findViewById(R.id.olossobtn);
                    // OLO takes priority over the embedded browser when both flags are on.
                    if (isOloEnabled) {
                        olosso.setVisibility(View.VISIBLE);
                        olosso.setOnClickListener(new OloClickListener(this));
                    } else if (isMultiSsoEnabled) {
                        embeddedbrowserbtn.setVisibility(View.VISIBLE);
                        embeddedbrowserbtn.setOnClickListener(new MultiSsoClickListener(this));
                    }
                }
            }

            // the smaller side of the screen bounds the code image
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int width = size.x;
            int height = size.y;
            // The smaller screen side, e.g. 1080 for a 1080 by 1920 screen.
            int smallestDimen = (width < height ? width : height);
            // The mobile number is used only when the feature is on and the activity was not
            // opened with "from"; otherwise the card number is encoded.
            if (getResources().getBoolean(R.bool.is_mobile_number_enabled) && !fromIntent) {
                Object mobileNumber;
                try {
                    mobileNumber = ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, new Object[]{this, "mobile_number"});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A null stored number leaves the encoded content as "" and the text as set above.
                if (mobileNumber != null) {
                    String storedNumber;
                    try {
                        storedNumber = (String) ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, new Object[]{this, "mobile_number"});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The same value is read three times, once cast to String for the content and
                    // once as CharSequence for the text view.
                    content = prefix + storedNumber + suffix;
                    CharSequence displayedNumber;
                    try {
                        displayedNumber = (CharSequence) ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                                .invoke(null, new Object[]{this, "mobile_number"});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    cardNumberText.setText(displayedNumber);
                }
            } else {
                // Encodes the card number and shows it as plain text, set after the helper call
                // that received the spaced form.
                content = prefix + cardNumber + suffix;
                cardNumberText.setText(cardNumber);
            }
            // Only "qrcode" or "barcode", ignoring case, produce an image; any other value leaves
            // qrGenerator null and the image view unchanged.
            String homescreenButtonFeature = getResources().getString(R.string.homescreen_button_feature);
            if (homescreenButtonFeature.equalsIgnoreCase("qrcode")) {
                // A non-zero dimension gives a square of that size; otherwise each side is three
                // quarters of the smaller screen side in integer arithmetic, e.g. 1080 * 3 / 4 =
                // 810.
                if (getResources().getDimension(R.dimen.qr_or_barcode_image_width) != 0) {
                    qrWidth = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
                    qrHeight = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
                } else {
                    qrHeight = qrWidth = smallestDimen * 3 / 4;
                }
                qrGenerator = new QrCodeGenerator(content, QrBarcodeType.QR_CODE.toString(), qrWidth, qrHeight);
                qrImageView.setContentDescription("QR Code");
            } else if (homescreenButtonFeature.equalsIgnoreCase("barcode")) {
                // With the dimension set, the barcode is three times as wide as tall, e.g. a width
                // of 600 gives a height of 200.
                if (getResources().getDimension(R.dimen.qr_or_barcode_image_width) != 0) {
                    qrWidth = getResources().getDimensionPixelSize(R.dimen.qr_or_barcode_image_width);
                    qrHeight = qrWidth / 3;
                } else {
                    int barcodeHeight;
                    try {
                        // The height comes from a static helper given this context and 80; the
                        // width is the smaller screen side minus that height, e.g. 1080 - 200 =
                        // 880.
                        barcodeHeight = (Integer) ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class)
                                .invoke(null, new Object[]{this, 80});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    qrHeight = barcodeHeight;
                    qrWidth = smallestDimen - qrHeight;
                }
                qrGenerator = new QrCodeGenerator(content, QrBarcodeType.CODE_128.toString(),
                        qrWidth, qrHeight);
                qrImageView.setContentDescription("Bar Code");
            }
            // A generation error is printed and the image view keeps its previous state.
            if (qrGenerator != null) {
                try {
                    Bitmap qrCodeBitmap = qrGenerator.toBitmap();
                    qrImageView.setImageBitmap(qrCodeBitmap);
                    qrImageView.setVisibility(View.VISIBLE);
                } catch (QrWriterException e) {
                    e.printStackTrace();
                }
            }
            nonEnrollButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds an implicit intent whose action is the package name plus a class
                    // name, so it resolves only if an intent filter declares that action.
                    String enrollActivityCanonicalName = getPackageName() + ".ZiplineiFrameActivity";
                    Intent enrollScreenIntent = new Intent(enrollActivityCanonicalName);
                    enrollScreenIntent.putExtra("iFrame", "fromBarCode");
                    // Request code 23 ties this launch to the branch in onActivityResult.
                    startActivityForResult(enrollScreenIntent, 23);
                }
            });
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle saveInstance) {
        try {
            // Casts the static card data to Serializable; a null value is stored as null, and
            // onCreate then restores null.
            saveInstance.putSerializable(ApiConstants.ENDPOINTS_KEY,
                    (Serializable) ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0)).getField("setMenu").get(null));
            super.onSaveInstanceState(saveInstance);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // integrity verification
            {
                // Runtime and configuration checks run before any result is handled; a mismatch
                // aborts the callback.
                Context context = this.getBaseContext();
                Context appContext = (context != null) ? context.getApplicationContext() : null;
                if (appContext != null) {
                    IntegrityResult check_ = IntegrityChecker.verifyRuntime(appContext, 0);
                    int actualInteger = check_.getActual();
                    int expectedInteger = check_.getExpected();
                    if (actualInteger != expectedInteger) {
                        ErrorInfo errorInfo = new ErrorInfo(actualInteger, expectedInteger, 4);
                        throw new IntegrityException("" + 573506408);
                    }
                }
                // The request code is passed to the configuration check.
                ConfigStatus check_ = IntegrityChecker.checkConfig(requestCode);
                int actualModulus = check_.getActual();
                int expectedModulus = check_.getExpected();
                if (actualModulus != expectedModulus) {
                    List<Object> infoList = new ArrayList<Object>();
                    infoList.add(check_.getDetails());
                    throw new IntegrityException("" + 573506408);
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
            // Only results of the enroll screen that carry data are handled; others are ignored.
            if (requestCode == 23 && data != null) {
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                String cardStatus = data.getStringExtra("status");
                String cardMessage = data.getStringExtra("message");
                // On success the enroll button is hidden; both outcomes pass the "message" extra
                // to the same static "read" method.
                if (isSuccess) {
                    nonEnrollButton.setVisibility(View.GONE);
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, new Object[]{this, cardMessage, true});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    try {
                        ((Class<?>) ReflectionLoader.loadClass(5, 47, (char) 0))
                                .getMethod("read", Activity.class, String.class, boolean.class)
                                .invoke(null, new Object[]{this, cardMessage, true});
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
            throw rethrow(undeclared);
        }
    }

    /**
     * The overrides below only delegate to Activity.
     */
    @Override
    protected void onPause() {
        super.onPause();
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
    protected void onResume() {
        {
            // Not wrapped in try, so IntegrityException must be unchecked for this to compile; it
            // is thrown before super.onResume runs.
            Context context = this.getBaseContext();
            Context appContext = (context != null) ? context.getApplicationContext() : null;
            if (appContext != null) {
                IntegrityResult check_ = IntegrityChecker.verifyPackage(appContext, -1703076690);
                int expectedModulus = check_.getExpected();
                int actualModulus = check_.getActual();
                if (actualModulus != expectedModulus) {
                    ErrorInfo errorInfo = new ErrorInfo(actualModulus, expectedModulus, 512);
                    throw new IntegrityException("" + -1703076690);
                }
            }
        }
        super.onResume();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets the lifecycle methods above pass any throwable on without declaring it.
        throw (T) thrown;
    }

}
