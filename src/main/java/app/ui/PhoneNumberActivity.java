/*
 * Collects a phone number and then starts GiftCardActivity, passing on payment extras copied from
 * the launching intent. onCreate runs a series of code checks, sizes views as fractions of the
 * screen and installs a TextWatcher that inserts brackets, a space and a dash as digits arrive.
 * When the device is connected, it either fills in the number saved under MobileNumber or, if none
 * is saved and open dining is off, sends a contact request through a handler built by reflection.
 * That reply reaches handleResponse through onSuccess or onError, which closes the waiting
 * indicator and then fills the field or reports the error. onClick validates and saves the digits
 * and picks one of several extra sets for the next screen, and onCreate and onClick rethrow any
 * failure unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Screen that collects the customer's phone number in the payment flow and forwards the payment
 * extras it received to GiftCardActivity. Asynchronous results arrive through ValueSetter.onSuccess and
 * onError.
 */
public class PhoneNumberActivity extends BaseStoreActivity implements View.OnClickListener, ValueSetter {

    /**
     * Set to this instance in onCreate and cleared in onDestroy.
     */
    public static Activity currentActivity;
    private RelativeLayout slideMenuLayout;
    private Store store;
    private TextView titleView, subTitleView, description1View, description2View, continueButton;
    TextView phoneLabel;
    private ImageView slideMenuImageView, homeImageView, phoneImageView;
    EditText phoneNumberEditText;
    /**
     * Result of a reflective check on this activity. Together with isDesign1Enabled it decides
     * whether dialog or loadingDialog covers the contact request, both when it is shown in
     * onCreate and when it is closed in handleResponse.
     */
    private boolean flagEnabled;
    /**
     * Read from the IsCreditCard extra. onClick consults it only after the Cash screen type, so a
     * launch that is both Cash and credit card takes the Cash route.
     */
    private boolean isCreditCard;
    private boolean isNewCard;
    private boolean isOnlyGift;
    private SerializableRecord account;
    private CreditCardDetails.CardInfo cardInfo;
    /**
     * Both start as empty strings, but onCreate overwrites them with getStringExtra, which yields
     * null when the extra is absent. In open dining mode creditCardSuffix is never read from the
     * intent and stays empty.
     */
    private String giftCardSuffix = "";
    private String creditCardSuffix = "";
    private GiftCardDetailsActivity.GiftCardInfo giftCardInfo;
    private boolean isNewGiftCard;
    /**
     * In open dining credit card launches it is parsed from a String extra. In the standard gift
     * card path it comes from a double extra defaulting to 0.0, and otherwise it stays 0.0.
     */
    private double payableTotal;
    /**
     * Its sharedPreferences hold the last accepted number under MobileNumber. onClick and
     * handleResponse write it, and onCreate reads it to fill in the field.
     */
    private PreferenceStore preferences;

    private String oldCreditCardDetails;
    private String giftCardDetails;
    private String giftCardNumber;
    private String giftCardPin;
    private String newCreditCardDetails;
    private double giftBalance;
    /**
     * These payment detail strings pass through to GiftCardActivity unchanged.
     * singlePaymentDetails is read only when isOnlyCash is set, and multiplePaymentDetails2 only
     * when screenType equals Cash ignoring case.
     */
    private String singlePaymentDetails;
    private String multiplePaymentDetails;
    private String multiplePaymentDetails2;
    private boolean isOnlyCash;
    /**
     * Compared case-insensitively with Cash. A null or empty value falls through to the card or
     * gift card routes in onClick.
     */
    private String screenType;
    private boolean isDesign1Enabled;
    /**
     * Pixel sizes taken from BaseStoreActivity helpers; every margin, width and height set in
     * onCreate is derived from them.
     */
    private int screenHeight, screenWidth;
    /**
     * Two alternative waiting indicators. loadingDialog is created lazily, reused while it exists
     * and set to null after dismissal, so a later request builds a fresh one.
     */
    private ProgressDialog loadingDialog;
    /**
     * Built once in onCreate by a reflective factory and possibly null, so both showing and
     * dismissing check for null first.
     */
    private Dialog dialog;
    private LinearLayout progressLayout;
    /**
     * Built reflectively in onCreate with this activity as its ValueSetter. Its read method sends
     * the contact request.
     */
    private Object handler;
    /**
     * onSuccess and onError compare the incoming status with this tag using equals, and any other
     * status is ignored.
     */
    private static final String GET_CONTACT_DETAILS = "get_contact_details_tag";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any Throwable raised in this block, checked or not, reaches the outer catch and is
        // rethrown unchanged by sneakyThrow, so reflective failures are not wrapped in another
        // exception.
        try {
            // tamper checks
            Context baseContext = getBaseContext();
            // Each check is skipped when no application context is available. The same
            // null-guarded pattern repeats for the next two checks.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // verifyInstance receives this object's hashCode. If the two returned codes
                // differ, creation aborts before super.onCreate runs.
                CodeCheck instanceCheck = SlotCache.verifyInstance(applicationContext, hashCode());
                int firstCode = instanceCheck.getFirstCode();
                int secondCode = instanceCheck.getSecondCode();
                if (secondCode != firstCode) {
                    new CheckFailure(secondCode, firstCode, 128);
                    throw new InvalidStateException("470201646");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
            if (applicationContext1 != null) {
                // Same rule as the previous check with a fixed seed: differing codes throw
                // InvalidStateException.
                CodeCheck contextCheck = SlotCache.verifyContext(applicationContext1, 470201646);
                int firstCode = contextCheck.getFirstCode();
                int secondCode = contextCheck.getSecondCode();
                if (secondCode != firstCode) {
                    new CheckFailure(secondCode, firstCode, 512);
                    throw new InvalidStateException("470201646");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
            String secondFiles = "";
            if (applicationContext2 != null) {
                // The file check receives the number of entries in the app's private files
                // directory. On mismatch both returned lists are joined and bracketed before the
                // exception is thrown.
                FileCheck fileCheck = SlotCache.verifyFiles(applicationContext2, applicationContext2.fileList().length);
                int firstCode = fileCheck.getFirstCode();
                if (fileCheck.getSecondCode() != firstCode) {
                    List<String> details = new ArrayList<>();
                    String firstFiles;
                    if (fileCheck.getFirstList() != null) {
                        Iterator<String> iterator = fileCheck.getFirstList().iterator();
                        firstFiles = "";
                        while (iterator.hasNext()) {
                            firstFiles = firstFiles + iterator.next();
                            // A separator is added only while more items remain, so the names x
                            // and y give x, y with no trailing comma. A null list gives empty
                            // brackets.
                            if (iterator.hasNext()) {
                                firstFiles = firstFiles + ", ";
                            }
                        }
                    } else {
                        firstFiles = "";
                    }
                    details.add("(" + firstFiles + ")");
                    if (fileCheck.getSecondList() != null) {
                        Iterator<String> iterator = fileCheck.getSecondList().iterator();
                        while (iterator.hasNext()) {
                            secondFiles = secondFiles + iterator.next();
                            if (iterator.hasNext()) {
                                secondFiles = secondFiles + ", ";
                            }
                        }
                    }
                    details.add("(" + secondFiles + ")");
                    throw new InvalidStateException("470201646");
                }
            }

            // super.onCreate runs only after all three checks pass, so a failing check never sets
            // up the layout or handler.
            super.onCreate(savedInstanceState);

            // The theme is applied before setContentView so the inflated views resolve their
            // attributes against it.
            setTheme(R.style.AppCompatTheme);
            setContentView(R.layout.activity_phone_number);
            preferences = new PreferenceStore(this);
            screenWidth = getScreenWidth();
            screenHeight = getScreenHeight();
            // The runtime class's simple name is passed to the handler constructor as its third
            // argument.
            String screenName = getClass().getSimpleName();
            // helper classes are resolved at runtime through ClassTable
            Object serviceHandler;
            // Every reflective block here follows one pattern. ClassTable.lookup returns a Class
            // from three values computed at runtime, and the member is found by its exact
            // parameter types and invoked. On failure the cause, when present, is rethrown, so an
            // exception raised inside the target surfaces instead of InvocationTargetException.
            try {
                // The constructor takes Context, ValueSetter and String, and this activity fills
                // the first two, so the handler can report back through onSuccess and onError.
                Object[] args = {this, this, screenName};
                serviceHandler = ((Class<?>) ClassTable.lookup(KeyEvent.getDeadChar(0, 0) + 4,
                        8 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (44614 - (ViewConfiguration.getTapTimeout() >> 16))))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, String.class).newInstance(args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            handler = serviceHandler;
            // currentActivity is published only after the handler has been built, so a failed
            // construction leaves it untouched.
            currentActivity = this;
            this.slideMenuLayout = findViewById(R.id.slideMenuLayout);
            this.slideMenuImageView = findViewById(R.id.slideMenuImageView);
            this.titleView = findViewById(R.id.slideMenuTitleTextView);
            this.homeImageView = findViewById(R.id.slideMenuHomeImageView);
            this.subTitleView = findViewById(R.id.subTitleTextView);
            this.description1View = findViewById(R.id.description1TextView);
            this.description2View = findViewById(R.id.description2TextView);
            this.phoneImageView = findViewById(R.id.phoneImageView);
            this.phoneNumberEditText = findViewById(R.id.phoneNumberEditText);
            this.continueButton = findViewById(R.id.continueTextView);
            // The button view and its current text go to a four-argument static helper with the
            // kind button and false. The same helper is later applied to the title and the home
            // icon.
            String continueText = continueButton.getText().toString();
            try {
                Object[] args = {continueButton, continueText, "button", false};
                ((Class<?>) ClassTable.lookup(5 - (android.os.Process.myTid() >> 22),
                        TextUtils.indexOf("", '0', 0, 0) + 48, (char) Color.green(0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            titleView.setText(getString(R.string.phone_number_title_text));
            phoneLabel = findViewById(R.id.phoneNumberLabelTV);
            boolean flag;
            try {
                Object[] args = {this};
                // The invoked method must return a non-null Boolean, because the result is unboxed
                // into a primitive.
                flag = (Boolean) ((Class<?>) ClassTable.lookup(5 - TextUtils.getCapsMode("", 0, 0),
                        (ViewConfiguration.getTapTimeout() >> 16) + 47, (char) Color.alpha(0)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            flagEnabled = flag;
            // The custom dialog route needs both this resource and flagEnabled to be true.
            // Otherwise a ProgressDialog is used.
            isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            Dialog popup;
            try {
                Object[] args = {this};
                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                long uptime = SystemClock.uptimeMillis();
                // Each sign test yields minus one, zero or one from the runtime value, and the sum
                // selects the class passed to lookup. The factory receives only this Context.
                popup = (Dialog) ((Class<?>) ClassTable.lookup((packedGroup < 0L ? -1
                        : packedGroup == 0L ? 0 : 1) + 5,
                        (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 46,
                        (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            dialog = popup;
            progressLayout = findViewById(R.id.layoutOrderProgressBar);

            String titleText = getString(R.string.phone_number_title_text);
            try {
                // The title is passed with an empty kind and true, unlike the continue button and
                // home icon calls, which pass button and false.
                Object[] args = {titleView, titleText, "", true};
                int first = ExpandableListView.getPackedPositionType(0L) + 5;
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassTable.lookup(first,
                        (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 48,
                        (char) TextUtils.indexOf("", "", 0)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Sizes are screen fractions truncated by the int cast. On a 1080 by 1920 screen
            // paddingTop is 39, backButtonWidth 93, logoWidth 279, phoneNumberFieldWidth 825,
            // paddingTop1 28, continueButtonHeight 157, paddingTop2 134 and paddingTop3 153.
            int paddingTop = (int) (screenWidth * 0.03700);
            int backButtonWidth = (int) (screenWidth * 0.08640);
            int logoWidth = (int) (screenWidth * 0.25860);
            int paddingTop1 = (int) (screenHeight * 0.01500);
            int continueButtonHeight = (int) (screenHeight * 0.082100);
            int paddingTop2 = (int) (screenHeight * 0.07000);
            int paddingTop3 = (int) (screenHeight * 0.08000);
            int phoneNumberFieldWidth = (int) (screenWidth * 0.76400);

            // These casts require the layout to place each view inside a LinearLayout, or a
            // RelativeLayout for the continue button, or they throw ClassCastException. On a
            // 1920-pixel screen the header height becomes 172.
            LinearLayout.LayoutParams rl1Params = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            rl1Params.height = (int) (screenHeight * 0.08990);
            slideMenuLayout.setLayoutParams(rl1Params);

            LinearLayout.LayoutParams backButtonParams = (LinearLayout.LayoutParams) homeImageView.getLayoutParams();
            // The home icon is square, with equal margins on both sides.
            backButtonParams.setMargins(paddingTop, 0, paddingTop, 0);
            backButtonParams.width = backButtonWidth;
            backButtonParams.height = backButtonWidth;
            homeImageView.setLayoutParams(backButtonParams);
            // Initial focus goes to the home icon rather than the phone field.
            homeImageView.requestFocus();

            // The home icon's spoken label comes from ada_voice_note_for_home and is applied
            // through the same helper used for the continue button.
            String homeVoiceNote = getResources().getString(R.string.ada_voice_note_for_home);
            try {
                Object[] args = {homeImageView, homeVoiceNote, "button", false};
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassTable.lookup(5 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        47 - TextUtils.getOffsetAfter("", 0),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Only top margins are set for the description, logo and phone field, which spaces
            // them down the screen. The logo is square at logoWidth.
            LinearLayout.MarginLayoutParams description1Params = (LinearLayout.LayoutParams) description1View.getLayoutParams();
            description1Params.setMargins(0, paddingTop1, 0, 0);
            description1View.setLayoutParams(description1Params);

            LinearLayout.LayoutParams logoParams = (LinearLayout.LayoutParams) phoneImageView.getLayoutParams();
            logoParams.setMargins(0, paddingTop2, 0, 0);
            logoParams.width = logoWidth;
            logoParams.height = logoWidth;
            phoneImageView.setLayoutParams(logoParams);

            LinearLayout.LayoutParams phoneNumberEditParams = (LinearLayout.LayoutParams) phoneNumberEditText.getLayoutParams();
            phoneNumberEditParams.setMargins(0, paddingTop3, 0, 0);
            phoneNumberEditParams.width = phoneNumberFieldWidth;
            phoneNumberEditText.setLayoutParams(phoneNumberEditParams);

            RelativeLayout.LayoutParams continueButtonParams = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
            continueButtonParams.height = continueButtonHeight;
            continueButton.setLayoutParams(continueButtonParams);

            // This activity is the listener for the menu, home and continue views, and onClick
            // tells them apart by id.
            this.slideMenuImageView.setOnClickListener(this);
            this.homeImageView.setOnClickListener(this);
            this.continueButton.setOnClickListener(this);
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                // Stretches the title's glyphs horizontally by 20 percent when the letter-spacing
                // resource is on.
                titleView.setTextScaleX(1.2F);
            }

            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            float maxVolume = AudioTrack.getMaxVolume();
            // A static field of a looked-up class supplies the title font, which is applied to the
            // title and continue button. A second static field supplies the body font for the
            // descriptions, subtitle and phone field.
            Object titleFont = ((Class<?>) ClassTable.lookup(5
                    - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                    43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 38684)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The font helper's signature takes a String, so each field value must be a String or
            // the invoke throws IllegalArgumentException.
            View[] titleViews = {titleView, continueButton};
            try {
                Object[] args = {this, titleFont, titleViews};
                ((Class<?>) ClassTable.lookup((ViewConfiguration.getJumpTapTimeout() >> 16) + 5,
                        42 - TextUtils.getCapsMode("", 0, 0), (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 38684)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object bodyFont = ((Class<?>) ClassTable.lookup(5 - Color.blue(0), TextUtils.indexOf("", "", 0, 0) + 42,
                    (char) (38683 - ImageFormat.getBitsPerPixel(0)))).getField("IconCompatParcelizer").get(null);
            View[] bodyViews = {description1View, description2View, subTitleView, phoneNumberEditText};
            try {
                Object[] args = {this, bodyFont, bodyViews};
                int first = 5 - TextUtils.indexOf("", "", 0, 0);
                int second = (byte) KeyEvent.getModifierMetaStateMask() + 43;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassTable.lookup(first, second,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 38683)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Context baseContext3 = getBaseContext();
            Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
            if (applicationContext3 != null) {
                PackageVerifier verifier = new PackageVerifier(applicationContext3);
                // A package verification check runs midway through setup; a code mismatch throws
                // before the header and input field are configured.
                CheckResult config = SlotCache.verify(verifier, 0);
                if (config.getSecondCode() != config.getFirstCode()) {
                    ArrayList<Object> missing = new ArrayList<>();
                    missing.add(config.getMessage());
                    throw new InvalidStateException("1190745179");
                }
            }
            // The header shows only the home icon, and the menu icon is gone from the layout.
            PhoneNumberActivity.this.slideMenuImageView.setVisibility(View.GONE);
            PhoneNumberActivity.this.homeImageView.setVisibility(View.VISIBLE);
            try {
                // progressLayout is handed, with this activity and the label Payment, to a static
                // helper.
                Object[] args = {this, progressLayout, "Payment"};
                int first = 4 - TextUtils.indexOf("", '0');
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ClassTable.lookup(first,
                        41 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                        (char) (38684 - TextUtils.getOffsetAfter("", 0))))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, LinearLayout.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The cap from number_of_digits_for_phone counts every character, including the
            // brackets, space and dash the watcher inserts. A fully formatted ten-digit number is
            // 14 characters long.
            phoneNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.number_of_digits_for_phone))});
            phoneNumberEditText.addTextChangedListener(new TextWatcher() {
                // Formatting is driven by the current length, and every setText here re-enters
                // this method with the new text. Typing 5551234 gives (5 after the first digit. At
                // (5551 a bracket goes before the last digit, giving (555)1, and the nested call
                // at length 6 adds a space to give (555) 1. At (555) 1234 the dash branch yields
                // (555) 123-4.
                public void afterTextChanged(Editable s) {
                    String number = phoneNumberEditText.getText().toString();
                    int length = phoneNumberEditText.getText().length();
                    // Text ending in a dash or space is left alone, so backspacing onto a
                    // separator does not add it back. The label update below is skipped in that
                    // case too.
                    if (!number.endsWith("-") && !number.endsWith(" ")) {
                        if (length == 1) {
                            if (!number.contains("(")) {
                                // Inserting before the last character keeps the typed digit at the
                                // end, and moving the selection to the end keeps the cursor after
                                // it.
                                phoneNumberEditText.setText(new StringBuilder(number).insert(number.length() - 1, "(").toString());
                                phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                            }
                        } else if (length == 5) {
                            if (!number.contains(")")) {
                                phoneNumberEditText.setText(new StringBuilder(number).insert(number.length() - 1, ")").toString());
                                phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                            }
                        } else if (length == 6) {
                            // No contains check guards this branch, so any six-character text not
                            // ending in a separator gets a space before its last character.
                            phoneNumberEditText.setText(new StringBuilder(number).insert(number.length() - 1, " ").toString());
                            phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                        } else if (length == 10) {
                            if (!number.contains("-")) {
                                if (!number.contains("(")) {
                                    // Handles ten characters with no "(" arriving at once.
                                    // Example: "5551234567" becomes "(555) 123-4567", and the
                                    // nested call matches no length branch. The length
                                    // filter still applies to this setText.
                                    String formatNumber = new StringBuilder(number).insert(0, "(").insert(4, ")").insert(5, " ").insert(9, "-").toString();
                                    phoneNumberEditText.setText(formatNumber);
                                } else {
                                    phoneNumberEditText.setText(new StringBuilder(number).insert(number.length() - 1, "-").toString());
                                    phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                                }
                            }
                        } else if (length == 15) {
                            if (number.contains("-")) {
                                // Lengths 15 and 18 add a dash before the last character only when
                                // a dash is already present. For example, (555) 123-45678 becomes
                                // (555) 123-4567-8.
                                phoneNumberEditText.setText(new StringBuilder(number).insert(number.length() - 1, "-").toString());
                                phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                            }
                        } else if (length == 18) {
                            if (number.contains("-")) {
                                phoneNumberEditText.setText(new StringBuilder(number).insert(number.length() - 1, "-").toString());
                                phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                            }
                        }

                        // The floating label is toggled here only on API level 25 and lower, shown
                        // when the field is non-empty and hidden when it is empty.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1)      {
                            if (!(phoneNumberEditText.getText().toString().equals(""))) {
                                phoneLabel.setVisibility(View.VISIBLE);
                            } else {
                                phoneLabel.setVisibility(View.GONE);
                            }
                        }

                    }
                }

                public void beforeTextChanged(CharSequence s, int start, int before, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int after) {
                }
            });

            boolean isConnected;
            try {
                Object[] args = {this};
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // Connectivity comes from a reflective call that must return a non-null Boolean.
                // When it is false, only a no-internet toast appears, but the intent extras below
                // are still read.
                isConnected = (Boolean) ((Class<?>) ClassTable.lookup(6
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        42 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (Color.alpha(0) + 38684)))
                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (isConnected) {
                preferences.sharedPreferences.getString("MobileNumber", "");
                if ((!preferences.sharedPreferences.getString("MobileNumber", "").equalsIgnoreCase(""))) {
                    // A saved number is formatted for the US region and shown, and that setText
                    // also passes through the watcher. The cursor moves to the end only when the
                    // resulting text is non-empty.
                    String formattedNumber = PhoneNumberUtils.formatNumber(preferences.sharedPreferences.getString("MobileNumber", ""), "US");
                    phoneNumberEditText.setText(formattedNumber);
                    if (phoneNumberEditText.getText().length() > 0) {
                        phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                    }
                } else if(!getResources().getBoolean(R.bool.is_open_dining_enabled)){
                    // no saved number: request the customer's contact details

                    if(isDesign1Enabled&&flagEnabled){
                       if(dialog!=null){
                           dialog.show();
                       }
                    }else{
                        try {
                            // An existing loadingDialog is reused. A RuntimeException while
                            // building or showing it is only printed, so the contact request is
                            // still sent.
                            if (loadingDialog == null) {
                                ProgressDialog progressDialog;
                                try {
                                    Object[] args = {this, R.string.loading_title_label, R.string.loading_text_label};
                                    progressDialog = (ProgressDialog) ((Class<?>) ClassTable.lookup((ViewConfiguration.getScrollDefaultDelay()
                                            >> 16) + 5, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 42,
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38684)))
                                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                            .invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                loadingDialog = progressDialog;
                                // The dialog is not cancelable, so only handleResponse or onDestroy closes it.
                                progressDialog.setCancelable(false);
                                loadingDialog.setCanceledOnTouchOutside(false);
                                loadingDialog.show();
                            } else {
                                loadingDialog.show();
                            }
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }

                    // contactRequest is produced by a static write method that takes this Context,
                    // and it is passed as the String argument of the handler's read method.
                    // handleResponse closes the indicator shown above.
                    Object requestHandler = handler;
                    Object contactRequest;
                    try {
                        Object[] args = {this};
                        int first = android.os.Process.getGidForName("") + 6;
                        float minVolume = AudioTrack.getMinVolume();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        contactRequest = ((Class<?>) ClassTable.lookup(first,
                                42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (38685 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                .getMethod("write", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    try {
                        Object[] args = {contactRequest};
                        int first = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int second = View.MeasureSpec.getSize(0) + 8;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        ((Boolean) ((Class<?>) ClassTable.lookup(first, second,
                                (char) (44615 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                .getMethod("read", String.class).invoke(requestHandler, args)).booleanValue();
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
            // onClick relies on the fields filled in from here, since they are forwarded to the
            // next screen.
            Intent intent = getIntent();
            if (intent != null) {
                // In open dining mode only a subset of extras is kept and the method returns
                // early. IsOnlyGift, gift card details, giftBalance and creditCardSuffixValue are
                // therefore not read and keep their defaults.
                if(getResources().getBoolean(R.bool.is_open_dining_enabled)){
                    store = (Store) intent.getSerializableExtra("Store");
                    isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                    isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                    screenType = intent.getStringExtra("ScreenType");
                    if(isOnlyCash) {
                        singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                    }
                    if(screenType != null && screenType.equalsIgnoreCase("Cash")){
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                    }

                    if(isCreditCard) {
                        isNewCard = intent.getBooleanExtra("IsNewCard", false);
                        // check whether it is new card or saved card
                        if (isNewCard) {
                            intent.getSerializableExtra("CardInfo");
                            newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");

                        } else {
                            intent.getSerializableExtra("CardInfo");
                            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                        }
                        // Here payableTotal must arrive as a String extra. A missing extra makes
                        // parseDouble throw NullPointerException and a malformed one
                        // NumberFormatException, both rethrown by the outer catch.
                        payableTotal = Double.parseDouble(intent.getStringExtra("payableTotal"));
                    }

                    giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
                    return;
               }
                // Outside open dining, the Cash screen type and single-payment details are read
                // independently of the card flags, and Store is read in both the credit card and
                // gift card branches.
                isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                screenType = intent.getStringExtra("ScreenType");
                isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                isOnlyGift = intent.getBooleanExtra("IsOnlyGift", false);
                if(isOnlyCash) {
                    singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                }
                if(screenType != null && screenType.equalsIgnoreCase("Cash")){
                    multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                }
                if (isOnlyGift) {
                    giftCardDetails = intent.getStringExtra("GiftCardDetails");
                }

                if (isCreditCard) {
                    store = (Store) intent.getSerializableExtra("Store");
                    isNewCard = intent.getBooleanExtra("IsNewCard", false);

                    // check whether it is new card or saved card
                    if (isNewCard) {
                        // A new card carries CardInfo and NewCreditCardDetails, and a saved card
                        // carries Account and OldCreditCardDetails. onClick forwards each pair
                        // under the same keys.
                        cardInfo = (CreditCardDetails.CardInfo) intent.getSerializableExtra("CardInfo");
                        newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    } else {
                        account = (SerializableRecord) intent.getSerializableExtra("Account");
                        oldCreditCardDetails = intent.getStringExtra("OldCreditCardDetails");
                        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    }
                 } else {
                    // The gift card path reads payableTotal and giftBalance as double extras with
                    // 0.0 defaults, unlike the parsed string used in open dining mode.
                    store = (Store) intent.getSerializableExtra("Store");
                    isNewGiftCard = intent.getBooleanExtra("IsNewGiftCard", false);
                    giftCardInfo = (GiftCardDetailsActivity.GiftCardInfo) intent.getSerializableExtra("GiftCardInfo");
                    isCreditCard = intent.getBooleanExtra("IsCreditCard", false);
                    payableTotal = intent.getDoubleExtra("payableTotal", 0.00);
                    giftBalance = intent.getDoubleExtra("giftBalance", 0.00);
                    giftCardNumber = intent.getStringExtra("GiftCardNumber");
                    giftCardPin = intent.getStringExtra("GiftCardPinNumber");
                }

                // suffix values passed on to the gift card screen
                giftCardSuffix = intent.getStringExtra("giftCardSuffixValue");
                creditCardSuffix = intent.getStringExtra("creditCardSuffixValue");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onClick(View view) {
        // Ids other than the three handled ones do nothing. Any failure is rethrown unchanged by
        // sneakyThrow.
        try {
            int id = view.getId();
            if (id == R.id.slideMenuImageView) {
                PhoneNumberActivity.this.onBackPressed();
            } else if (id == R.id.slideMenuHomeImageView) {
                // The home icon passes this activity to a static write method found through
                // lookup.
                try {
                    Object[] args = {this};
                    ((Class<?>) ClassTable.lookup(Color.blue(0) + 5,
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 42,
                            (char) (38684 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else if (id == R.id.continueTextView) {

                String action = getResources().getString(R.string.phone_number_continue_action);
                String buttonText = continueButton.getText().toString();
                // Before validation the click is reported to a static helper with the value 3, the
                // continue action string or clicked if that were null, and the button text.
                String actionName = action == null ? "clicked" : action;
                try {
                    String label = buttonText == null ? "label" : buttonText;
                    Object[] args = {this, 3, actionName, label};
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ClassTable.lookup(4
                            - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                            47 - TextUtils.getOffsetAfter("", 0), (char) KeyEvent.keyCodeFromString("")))
                            .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // stripSeparators removes the formatting the watcher added, so (555) 123-4567
                // becomes 5551234567, which is ten characters.
                String phoneNumber = PhoneNumberUtils.stripSeparators(String.valueOf(phoneNumberEditText.getText()));
                // Rejects text made only of letters and any length outside 6 to 13. For example,
                // 12345 gets the enter_valid_phone_number toast, while 12345678 passes here but
                // fails the exact-ten test below.
                boolean isPhoneNumberValid = !Pattern.matches("[a-zA-Z]+", phoneNumber) && phoneNumber.length() >= 6 && phoneNumber.length() <= 13;

                if (isPhoneNumberValid) {
                    if(phoneNumber.length()==10) {
                        // Only exactly ten characters go forward. The number is committed
                        // synchronously under MobileNumber before the next screen starts, so
                        // returning here fills it in again.
                        preferences.sharedPreferences.edit().putString("MobileNumber", phoneNumber).commit();
                        if(!getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                            // Routes are tried in order: Cash screen type, then credit card, then
                            // gift card, each starting GiftCardActivity with the extras onCreate
                            // collected. This activity is not finished, so back returns to it.
                            if(!TextUtils.isEmpty(screenType)&&screenType.equalsIgnoreCase("Cash")){
                                Intent intent = new Intent(PhoneNumberActivity.this, GiftCardActivity.class);
                                intent.putExtra("Store", store);
                                intent.putExtra("ScreenType", "Cash");
                                intent.putExtra("giftCardSuffixValue", giftCardSuffix);
                                intent.putExtra("creditCardSuffixValue", creditCardSuffix);
                                if(screenType.equalsIgnoreCase("Cash")) {
                                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    intent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                }
                                if(isOnlyCash) {
                                    intent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                    intent.putExtra("isOnlyCash", true);
                                }
                                startActivity(intent);
                            }else if (isCreditCard) {
                                Intent intent = new Intent(PhoneNumberActivity.this, GiftCardActivity.class);
                                intent.putExtra("Store", store);
                                intent.putExtra("IsNewCard", isNewCard);
                                intent.putExtra("IsCreditCard", isCreditCard);
                                intent.putExtra("giftCardSuffixValue", giftCardSuffix);
                                intent.putExtra("creditCardSuffixValue", creditCardSuffix);

                                if (isNewCard) {
                                    intent.putExtra("CardInfo", cardInfo);
                                    intent.putExtra("NewCreditCardDetails", newCreditCardDetails);
                                    // multiplePaymentDetails is added only when it is non-null,
                                    // for both new and saved cards.
                                    if(multiplePaymentDetails!=null){
                                        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    }
                                } else {
                                    intent.putExtra("Account", account);
                                    intent.putExtra("OldCreditCardDetails", oldCreditCardDetails);
                                    if(multiplePaymentDetails!=null){
                                        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    }
                                }
                                startActivity(intent);
                            } else {
                                // On this route IsCreditCard is always sent as false.
                                // GiftCardDetails and IsOnlyGift are added only for gift-only
                                // payments.
                                Intent intent = new Intent(PhoneNumberActivity.this, GiftCardActivity.class);
                                intent.putExtra("payableTotal", payableTotal);
                                intent.putExtra("Store", store);
                                intent.putExtra("IsNewGiftCard", isNewGiftCard);
                                intent.putExtra("GiftCardInfo", giftCardInfo);
                                intent.putExtra("IsCreditCard", false);
                                intent.putExtra("giftBalance", giftBalance);
                                intent.putExtra("GiftCardNumber", giftCardNumber);
                                intent.putExtra("GiftCardPinNumber", giftCardPin);
                                intent.putExtra("giftCardSuffixValue", giftCardSuffix);
                                intent.putExtra("creditCardSuffixValue", creditCardSuffix);
                                if(isOnlyGift){
                                    intent.putExtra("GiftCardDetails", giftCardDetails);
                                    intent.putExtra("IsOnlyGift", isOnlyGift);
                                }
                                startActivity(intent);
                            }
                        }else{
                            // In open dining mode, CardInfo and the gift card suffix are read
                            // again from the launching intent because onCreate did not keep them.
                            // The CardInfo extra must be a CreditCardDetails.CardInfo or absent,
                            // or the cast throws.
                            Intent intent = getIntent();
                            if(intent !=null){
                                // The open dining Cash route sends the same extras as the standard
                                // Cash route plus giftBalance, which is 0.0 here because onCreate
                                // does not read it in this mode. Every other case goes through
                                // GiftCardActivity.start.
                                if(!TextUtils.isEmpty(screenType)&&screenType.equalsIgnoreCase("Cash")){
                                    Intent intent2 = new Intent(PhoneNumberActivity.this, GiftCardActivity.class);
                                    intent2.putExtra("Store", store);
                                    intent2.putExtra("ScreenType", "Cash");
                                    intent2.putExtra("giftCardSuffixValue", giftCardSuffix);
                                    intent2.putExtra("giftBalance", giftBalance);
                                    intent2.putExtra("creditCardSuffixValue", creditCardSuffix);
                                    if(screenType.equalsIgnoreCase("Cash")) {
                                        intent2.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                        intent2.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                                    }
                                    if(isOnlyCash) {
                                        intent2.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                        intent2.putExtra("isOnlyCash", true);
                                    }
                                    startActivity(intent2);
                                }else {
                        GiftCardActivity.start(PhoneNumberActivity.this,
                                store,
                                (CreditCardDetails.CardInfo) (intent.getSerializableExtra("CardInfo")),
                                isNewCard,
                                (intent.getStringExtra("giftCardSuffixValue")),
                                payableTotal,
                                multiplePaymentDetails, giftBalance);
                                }}
                                }
                        }

                    else {
                        try {
                            // Lengths from 6 to 13 other than 10 get an Invalid phone number
                            // message through a reflective helper, instead of the toast used for
                            // the first check.
                            Object[] args = {this, "Invalid phone number"};
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((Class<?>) ClassTable.lookup(6
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 41,
                                    (char) (Color.blue(0) + 38684)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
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
                    Toast.makeText(PhoneNumberActivity.this, getString(R.string.enter_valid_phone_number), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final <T> void onSuccess(T data, String status) {
        T responseData = data;
        // The context and environment checks run before the response is handled, and a mismatch
        // throws InvalidStateException. status and data must both be non-null because both are
        // dereferenced.
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CodeCheck contextCheck = SlotCache.verifyContext(applicationContext, 2063931535);
            int firstCode = contextCheck.getFirstCode();
            int secondCode = contextCheck.getSecondCode();
            if (secondCode != firstCode) {
                new CheckFailure(secondCode, firstCode, 512);
                throw new InvalidStateException("2063931535");
            }
        }
        EnvironmentCheck config = SlotCache.verifyEnvironment(0);
        int firstCode = config.getFirstCode();
        if (config.getSecondCode() != firstCode) {
            ArrayList<Object> missing = new ArrayList<>();
            missing.add(config.getMessage());
            throw new InvalidStateException("2063931535");
        }
        if (status.equals(GET_CONTACT_DETAILS)) {

            // handleResponse parses the response's toString as JSON.
            handleResponse(responseData.toString(),false);

        }

    }

    @Override
    public final void onError(Object errorObject, String status) {
        // Only the environment check runs here. errorObject must be non-null because its toString
        // becomes the error body.
        EnvironmentCheck config = SlotCache.verifyEnvironment(0);
        int firstCode = config.getFirstCode();
        if (config.getSecondCode() != firstCode) {
            ArrayList<Object> missing = new ArrayList<>();
            missing.add(config.getMessage());
            throw new InvalidStateException("-2082772962");
        }
        if (status.equals(GET_CONTACT_DETAILS)) {

            handleResponse(errorObject.toString(),true);
        }

    }


    private void handleResponse(String response,boolean isFail){
        // Closes whichever indicator onCreate chose, using the same isDesign1Enabled and
        // flagEnabled test, before handling the reply.
        if (isDesign1Enabled&&flagEnabled) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                // The reference is dropped after dismissal. The custom dialog is only ever shown
                // from onCreate.
                dialog = null;
            }
        } else {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    // Clearing the field makes a later request build a new ProgressDialog instead
                    // of reusing this one.
                    loadingDialog = null;
                }

            } catch (final RuntimeException e) {
                e.printStackTrace();
            }
        }
        if(!isFail){
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject contactDetailsJsonObject = new JSONObject(response);

                    // getString throws JSONException when contactdetails is absent, and that, like
                    // malformed JSON, is only printed, leaving the field and saved number
                    // unchanged. A valid value is saved raw and displayed formatted for the
                    // default locale's country, not the US region used at startup.
                    String phoneNumber = contactDetailsJsonObject.getString("contactdetails");
                    preferences.sharedPreferences.edit().putString("MobileNumber", phoneNumber).commit();

                    String phoneNumberValue = PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().getCountry());
                    phoneNumberEditText.setText(phoneNumberValue);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }else{
            if(response!=null&&response.length()>0){
                try {
                    JSONObject errorObject = new JSONObject(response);
                    // optString returns an empty string when message is absent, so the toast can
                    // be blank. A non-JSON error body produces no toast at all.
                    String message = errorObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
        }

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
    public void onPause() {
        // Three checks run before super.onPause, and any mismatch throws InvalidStateException
        // from this callback before super.onPause is reached.
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            PackageVerifier verifier = new PackageVerifier(applicationContext);
            CheckResult config = SlotCache.verify(verifier, 0);
            if (config.getSecondCode() != config.getFirstCode()) {
                ArrayList<Object> missing = new ArrayList<>();
                missing.add(config.getMessage());
                throw new InvalidStateException("765866376");
            }
        }
        Context baseContext1 = getBaseContext();
        Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (applicationContext1 != null) {
            CodeCheck packageCheck = SlotCache.verifyPackage(applicationContext1, 0);
            int firstCode = packageCheck.getFirstCode();
            int secondCode = packageCheck.getSecondCode();
            if (secondCode != firstCode) {
                new CheckFailure(secondCode, firstCode, 4);
                throw new InvalidStateException("765866376");
            }
        }
        EnvironmentCheck environmentCheck = SlotCache.verifyEnvironment(0);
        int firstCode = environmentCheck.getFirstCode();
        if (environmentCheck.getSecondCode() != firstCode) {
            ArrayList<Object> missing = new ArrayList<>();
            missing.add(environmentCheck.getMessage());
            throw new InvalidStateException("765866376");
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The progress dialog is dismissed here so it does not outlive the window. The custom
        // dialog is not handled here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The static reference is cleared only while it still points at this instance, so a newer
        // PhoneNumberActivity that already replaced it keeps its entry.
        if (currentActivity == this) {
            currentActivity = null;
        }
        super.onDestroy();
    }

    // rethrows any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the unchecked cast checks nothing and the original Throwable, checked or
        // not, is thrown as it is. The method never returns normally; its RuntimeException return
        // type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
