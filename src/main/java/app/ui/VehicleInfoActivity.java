/*
 * Runs the vehicle details step of checkout, from creating the screen through to opening the next
 * one. onCreate runs a series of context checks, binds the views and sizes them against the
 * screen, sets up accessibility through reflective helpers, and finally calls initContent.
 * initContent loads the basket from the intent and prefills the fields and the colour list. A
 * continue tap validates the required fields and starts a save chain: saveField sends one field,
 * and each put_vehicle_info_tag success in onSuccess moves currentStep from make to model to color
 * before navigateNext runs. makeDone, currentStep and the value and id strings are the state these
 * methods share.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Screen that collects vehicle make, model, colour and (with elvetro tracking) licence plate,
 * stores them one field at a time against the basket, then routes to the next checkout step. Most
 * helper calls go through classes resolved at run time by HandleResultByMessage.writeApplication.
 * Any failure is rethrown unchanged through sneakyThrow.
 */
public class VehicleInfoActivity extends BaseStoreActivity implements View.OnClickListener,
        ValueSetter, VehicleColorAdapter.OnColorClickListener {
    /**
     * The custom recycler that shows colorOptions in a row; initContent gives it a horizontal
     * LinearLayoutManager and colorAdapter.
     */
    private VehicleColorRecyclerView colorRecyclerView;
    /**
     * Fetched once in onCreate and may be null; initContent and onColorClick send announcements
     * only when it is non-null and enabled.
     */
    private AccessibilityManager accessibilityManager;
    private RelativeLayout slideMenuLayout;
    private RelativeLayout scrollLayout;
    /**
     * This same list instance is handed to colorAdapter, so initContent and onColorClick change it
     * in place by clearing and adding. Assigning a new list to the field would leave the adapter
     * drawing the old one.
     */
    private ArrayList<VehicleColor> colorOptions = new ArrayList<>();

    private TextView titleText, continueButton;
    private ImageView slideMenuImage, homeImage;

    /**
     * baseWidth holds the screen width and baseSize the screen height. Every margin and size in
     * onCreate scales from them, and baseWidth is also passed to the colour adapter.
     */
    private int baseSize, baseWidth;
    /**
     * Built reflectively in onCreate with this activity as both the Context and the ValueSetter,
     * plus the simple class name; saveField invokes the field-saving method on it.
     */
    private Object reflectedTarget;
    /**
     * Backs saveField's read of the stored "BasketID" preference, so it must exist before the
     * first save.
     */
    private PreferenceStore preferences;

    private EditText makeEditText, modelEditText, colorEditText, licenceEditText;
    private TextView colorDividerText, licenceDivider;
    /**
     * Default to optional. initContent sets these from the basket's extra fields, and forces all
     * three true when elvetro tracking is enabled.
     */
    private boolean makeRequired = false, modelRequired = false, colorRequired = false;
    private ImageView vehicleTypeImage;
    private TextView vehicleTypeText, colorText, colorLabel, modelLabel, makeLabel;
    /**
     * Deserialized from the intent in initContent. Its extraFields supply the ids, required flags
     * and starting values, and navigateNext forwards it unchanged to whichever screen it opens.
     */
    private CachedConfig basket;
    /**
     * The starting values come from the basket's extra fields. onClick overwrites all four with
     * the trimmed text of the fields before validating. licenceValue starts empty and is never
     * prefilled.
     */
    private String makeValue = "", modelValue = "", colorValue = "", licenceValue = "";
    /**
     * String forms of the extra-field ids: an id of 42 becomes "42". A field with no matching
     * extra field keeps "", and saveField still sends that empty id.
     */
    private String makeId = "", modelId = "", colorId = "";
    private ArrayList<ExtraDataHolder> extraDataList = new ArrayList<>();
    /**
     * currentStep holds "", "make", "model" or "color" and tells onSuccess which save has just
     * finished. basketId stays "" when the intent has no "BasketID" extra, as happens with
     * launchForSuggestion.
     */
    private String currentStep = "", basketId = "", payableTotal = "";
    private boolean showCouponLayout = false;

    /**
     * Used when isDesign1Enabled or useNewLayout is false. saveField creates it lazily, and
     * dismissProgress sets it back to null after dismissing it.
     */
    private ProgressDialog progressDialog;
    /**
     * The indicator used only when isDesign1Enabled and useNewLayout are both true.
     */
    private Dialog dialog;
    /**
     * makeDone turns true only after the make field has been stored, and a failed store clears it.
     * While it is true a continue tap skips storing and goes straight to navigateNext.
     */
    private boolean isLoggedIn, elvetroEnabled, useNewLayout, isDesign1Enabled, makeDone = false;

    /**
     * Created in initContent over colorOptions with this activity as its click listener, so a tap
     * on a swatch arrives in onColorClick.
     */
    private VehicleColorAdapter colorAdapter;

    /**
     * launch and launchForSuggestion write these key strings and initContent reads them back, so a
     * change to one must be made on both sides.
     */
    private static final String ARG_BASKET_ID = "BasketID";
    private static final String ARG_IS_CREDIT_CARD = "IsCreditCard";
    private static final String ARG_IS_ONLY_GIFT = "IsOnlyGift";
    private static final String ARG_PAYABLE_TOTAL = "payableTotal";
    private static final String ARG_GIFT_BALANCE = "GiftBalance";
    private static final String AR_COUNPON_DISCOUNTT = "couponDiscountt";
    private static final String AR_BALANCE_PAYABLE = "balancePayable";
    private static final String ARG_STORE = "Store";
    private static final String ARG_BASKET = "basket";
    private static final String ARG_SHOW_COUPON_LAYOUT = "showCouponLayout";
    private static final String AR_TOTAL = "total";
    private static final String ARG_IS_MAY_WE_SUGGEST = "isMayWeSuggest";
    /**
     * Read from the intent in initContent and passed on to the next screen in navigateNext.
     */
    private Store store;

    /**
     * Only afterTextChanged does any work. onCreate attaches this watcher to the colour, make and
     * model fields, so every setText call in initContent and onColorClick also refreshes the
     * labels.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            updateLabels();
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        }
    };

    public VehicleInfoActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The four checks run before super.onCreate, so a mismatch throws before any view exists.
        // Every Throwable, including those unwrapped from reflective helpers, reaches the final
        // catch and is rethrown unchanged through sneakyThrow.
        try {
            // Integrity checks before the screen is set up
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            // Each check is skipped when there is no base or application context, so it runs only
            // once the activity is attached to one.
            if (applicationContext != null) {
                // The check receives the application context and this object's hash code and
                // returns an expected and an actual value. If they differ, a CheckReport is built
                // and an InvalidStateException ends onCreate.
                CheckResult result = SlotCache.verifyContext(applicationContext, hashCode());
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 128);
                    throw new InvalidStateException("-1710203949");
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
                // The same expected-versus-actual pattern as the check above, using the range
                // variant and report flag 2.
                CheckResult result = SlotCache.verifyContextRange(applicationContext1, 0, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 2);
                    throw new InvalidStateException("-1710203949");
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
                // The third check in the same pattern, using the state variant and report flag 4.
                CheckResult result = SlotCache.verifyContextState(applicationContext2, 0);
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new CheckReport(actual, expected, 4);
                    throw new InvalidStateException("-1710203949");
                }
            }
            Context baseContext3 = getBaseContext();
            Context applicationContext3;
            if (baseContext3 != null) {
                applicationContext3 = baseContext3.getApplicationContext();
            } else {
                applicationContext3 = null;
            }
            // Declared outside the branch so it starts empty. It collects the actual entries only
            // when the file check fails.
            String actualText = "";
            if (applicationContext3 != null) {
                // The file check receives the application context and the count of that context's
                // private files.
                FileCheckResult fileCheck = SlotCache.verifyFiles(applicationContext3, applicationContext3.fileList().length);
                int expected = fileCheck.expected();
                // On a mismatch, each entry list is joined with ", " and wrapped in parentheses
                // before the exception is thrown. Entries a and b give "(a, b)", and a null list
                // gives "()".
                if (fileCheck.actual() != expected) {
                    List list = new ArrayList<>();
                    String expectedText;
                    if (fileCheck.expectedEntries() != null) {
                        Iterator<String> iterator = fileCheck.expectedEntries().iterator();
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
                    list.add("(" + expectedText + ")");
                    if (fileCheck.actualEntries() != null) {
                        Iterator<String> iterator = fileCheck.actualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualText = actualText + iterator.next();
                            if (iterator.hasNext()) {
                                actualText = actualText + ", ";
                            }
                        }
                    }
                    list.add("(" + actualText + ")");
                    throw new InvalidStateException("-1710203949");
                }
            }

            // super.onCreate and setContentView run only after all four checks pass, and every
            // findViewById call below depends on this order.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_vehicle_info);

            // screenWidth and getScreenHeight are inherited. They must be read here, before any of
            // the size calculations below use baseWidth and baseSize.
            baseWidth = screenWidth;
            baseSize = getScreenHeight();

            // Created before any saveField call can happen, because saveField reads the stored
            // basket id through it.
            preferences = new PreferenceStore(this);

            // Passed to the reflected constructor as its String argument.
            String screenName = getClass().getSimpleName();
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // writeApplication returns a Class. Its constructor taking (Context, ValueSetter,
                // String) is called with this activity in both of the first two slots, so this
                // class's onSuccess and onError form the ValueSetter it receives.
                reflectedTarget = ((Class) HandleResultByMessage.writeApplication(
                        6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21,
                        (char) (-16757731 - Color.rgb(0, 0, 0))))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, String.class)
                        .newInstance(new Object[]{this, this, screenName});
            } catch (Throwable th) {
                // Reflection wraps an exception thrown inside the invoked constructor or method in
                // an InvocationTargetException. Rethrowing the cause surfaces the original error,
                // and a lookup failure with no cause is rethrown as it is. Every reflective call
                // in this class uses the same catch.
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }

            // getSystemService can return null here; every later use checks for that.
            accessibilityManager = (AccessibilityManager) this.getSystemService(Context.ACCESSIBILITY_SERVICE);

            Context baseContext4 = getBaseContext();
            Context applicationContext4;
            if (baseContext4 != null) {
                applicationContext4 = baseContext4.getApplicationContext();
            } else {
                applicationContext4 = null;
            }
            if (applicationContext4 != null) {
                // A probe over the application context. On a mismatch its details are gathered and
                // an InvalidStateException is thrown; by then reflectedTarget already exists, but
                // no view has been bound.
                ProbeCheckResult probeCheck = SlotCache.verifyProbe(new ContextProbe(applicationContext4), 0);
                int expected = probeCheck.expected();
                if (probeCheck.actual() != expected) {
                    new ArrayList<>().add(probeCheck.details());
                    throw new InvalidStateException("-1231029062");
                }
            }

            // These lookups need setContentView to have run. Each cast assumes the layout declares
            // that view type, and a different type throws a ClassCastException that ends onCreate.
            slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
            slideMenuImage = (ImageView) findViewById(R.id.slideMenuImageView);
            titleText = (TextView) findViewById(R.id.slideMenuTitleTextView);
            homeImage = (ImageView) findViewById(R.id.slideMenuHomeImageView);

            scrollLayout = (RelativeLayout) findViewById(R.id.scrollLayout);

            vehicleTypeImage = (ImageView) findViewById(R.id.vehicleTypeImageView);
            vehicleTypeText = (TextView) findViewById(R.id.vehicleTypeTextView);

            colorText = (TextView) findViewById(R.id.vehicleColorTextView);
            colorRecyclerView = (VehicleColorRecyclerView) findViewById(R.id.vehicleColorRecyclerView);
            colorEditText = (EditText) findViewById(R.id.vehicleColorEditText);
            colorDividerText = (TextView) findViewById(R.id.vehicleColorDividerTextView);

            makeEditText = (EditText) findViewById(R.id.vehicleMakeEditText);
            findViewById(R.id.vehicleMakeDividerTextView);

            modelEditText = (EditText) findViewById(R.id.vehicleModelEditText);
            findViewById(R.id.vehicleModelDividerTextView);

            continueButton = (TextView) findViewById(R.id.continueTextView);
            // The button's own text is reused as the label for the reflective view helper, passed
            // with the role "button" and false.
            String viewLabel = continueButton.getText().toString();
            try {
                ((Class) HandleResultByMessage.writeApplication(Color.red(0) + 5,
                        47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (char) (AndroidCharacter.getMirror('0') - 48)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{continueButton, viewLabel, "button", false});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }

            colorLabel = (TextView) findViewById(R.id.colorLabelTV);
            modelLabel = (TextView) findViewById(R.id.modelLabelTV);
            makeLabel = (TextView) findViewById(R.id.makeLabelTV);

            // The licence field gets no watcher, so updateLabels never reacts to it.
            colorEditText.addTextChangedListener(textWatcher);
            makeEditText.addTextChangedListener(textWatcher);
            modelEditText.addTextChangedListener(textWatcher);

            licenceEditText = (EditText) findViewById(R.id.vehicleLicenceEditText);
            licenceDivider = (TextView) findViewById(R.id.vehicleLicenceDividerTextView);

            // The same title string is fetched again further down as the spoken label for this
            // view.
            titleText.setText(getString(R.string.vehicle_info_title_text));

            // This screen shows the home icon in place of the slide menu icon, and the home icon
            // takes the initial focus.
            slideMenuImage.setVisibility(View.GONE);
            homeImage.setVisibility(View.VISIBLE);

            homeImage.requestFocus();
            // The home icon gets the spoken home label with the same "button" role and false flag
            // as the continue button.
            String homeLabel = getResources().getString(R.string.ada_voice_note_for_home);
            try {
                ((Class) HandleResultByMessage.writeApplication(KeyEvent.normalizeMetaState(0) + 5,
                        47 - TextUtils.indexOf("", "", 0, 0),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{homeImage, homeLabel, "button", false});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }

            try {
                // The returned Boolean is unboxed, so a null result would throw a
                // NullPointerException that ends onCreate.
                useNewLayout = (Boolean) ((Class) HandleResultByMessage.writeApplication(
                        5 - Gravity.getAbsoluteGravity(0, 0), Color.green(0) + 47,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, new Object[]{this});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            // Together with useNewLayout, this flag picks the indicator that saveField and
            // dismissProgress use: dialog when both are true, progressDialog otherwise.
            isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
            try {
                // Created once here and reused by saveField. dismissProgress only hides it, so
                // later saves show it again.
                dialog = (Dialog) ((Class) HandleResultByMessage.writeApplication(
                        4 - ExpandableListView.getPackedPositionChild(0L), 46 - TextUtils.indexOf("", '0', 0),
                        (char) TextUtils.indexOf("", "", 0, 0)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class)
                        .invoke(null, new Object[]{this});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }

            // Read before initContent runs, because initContent uses it to hide the licence field
            // and to force the fields to be required.
            elvetroEnabled = getResources().getBoolean(R.bool.olo_flybuy_elvetro_tracking_enable);

            String titleLabel = getString(R.string.vehicle_info_title_text);
            // The title and the colour heading are passed with an empty role and true, unlike the
            // button and the home icon, which use "button" and false.
            try {
                float minVolume = AudioTrack.getMinVolume();
                ((Class) HandleResultByMessage.writeApplication(
                        5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        47 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{titleText, titleLabel, "", true});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }
            String colorTitleLabel = getString(R.string.vehicle_info_color_text);
            try {
                ((Class) HandleResultByMessage.writeApplication(TextUtils.indexOf("", '0') + 6,
                        47 - (android.os.Process.myTid() >> 22),
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                        .getMethod("IconCompatParcelizer", View.class, String.class, String.class, boolean.class)
                        .invoke(null, new Object[]{colorText, colorTitleLabel, "", true});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }

            // Casts truncate. For a 1080 x 1920 screen: sideMargin 39, homeIconSize 93, buttonHeight
            // 163, vehicleImageTop 143, vehicleImageWidth 400, vehicleImageHeight 286.
            int sideMargin = (int) (baseWidth * 0.037);
            int homeIconSize = (int) (baseWidth * 0.0864);
            int buttonHeight = (int) (baseSize * 0.085);
            int vehicleImageTop = (int) (0.0746 * baseSize);
            int vehicleImageWidth = (int) (baseWidth * 0.3704);
            int vehicleImageHeight = (int) (baseSize * 0.1493);

            // For a screen height of 1920: colorTitleTop 71, colorListTop 43, fieldTop 28,
            // smallMargin 14.
            int colorTitleTop = (int) (baseSize * 0.0373);
            int colorListTop = (int) (baseSize * 0.0224);
            int fieldTop = (int) (baseSize * 0.0149);
            int smallMargin = (int) (baseSize * 0.0075);

            LinearLayout.LayoutParams menuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
            // The top bar is 0.0899 of the screen height: a height of 1920 gives 172.608, which
            // truncates to 172 pixels.
            menuLayoutParams.height = (int) (baseSize * 0.0899);
            slideMenuLayout.setLayoutParams(menuLayoutParams);

            // The home icon becomes a square of homeIconSize with sideMargin on both sides.
            LinearLayout.LayoutParams homeImageParams = (LinearLayout.LayoutParams) homeImage.getLayoutParams();
            homeImageParams.setMargins(sideMargin, 0, sideMargin, 0);
            homeImageParams.width = homeIconSize;
            homeImageParams.height = homeIconSize;
            homeImage.setLayoutParams(homeImageParams);

            // The scroll area uses the same sideMargin on the left and right, so its content lines
            // up with the home icon's inset.
            FrameLayout.LayoutParams scrollParams = (FrameLayout.LayoutParams) this.scrollLayout.getLayoutParams();
            scrollParams.setMargins(sideMargin, 0, sideMargin, 0);
            scrollLayout.setLayoutParams(scrollParams);

            // Each LayoutParams cast must match the parent type in the layout, or a
            // ClassCastException is thrown.
            RelativeLayout.LayoutParams vehicleImageParams = (RelativeLayout.LayoutParams) vehicleTypeImage.getLayoutParams();
            vehicleImageParams.setMargins(0, vehicleImageTop, 0, 0);
            vehicleImageParams.width = vehicleImageWidth;
            vehicleImageParams.height = vehicleImageHeight;

            vehicleTypeImage.setLayoutParams(vehicleImageParams);

            RelativeLayout.LayoutParams colorTitleParams = (RelativeLayout.LayoutParams) colorText.getLayoutParams();
            colorTitleParams.setMargins(0, colorTitleTop, 0, 0);
            colorText.setLayoutParams(colorTitleParams);

            RelativeLayout.LayoutParams colorListParams = (RelativeLayout.LayoutParams) colorRecyclerView.getLayoutParams();
            colorListParams.setMargins(0, colorListTop, 0, 0);
            colorRecyclerView.setLayoutParams(colorListParams);

            RelativeLayout.LayoutParams colorFieldParams = (RelativeLayout.LayoutParams) colorEditText.getLayoutParams();
            colorFieldParams.setMargins(0, fieldTop, 0, 0);
            colorEditText.setLayoutParams(colorFieldParams);

            RelativeLayout.LayoutParams colorDividerParams = (RelativeLayout.LayoutParams) colorDividerText.getLayoutParams();
            colorDividerParams.setMargins(0, smallMargin, 0, 0);
            colorDividerText.setLayoutParams(colorDividerParams);

            RelativeLayout.LayoutParams makeFieldParams = (RelativeLayout.LayoutParams) makeEditText.getLayoutParams();
            // The make, model and licence fields get the same top gap and bottom margin, so the
            // three are spaced evenly.
            makeFieldParams.setMargins(0, fieldTop, 0, smallMargin);
            makeEditText.setLayoutParams(makeFieldParams);

            RelativeLayout.LayoutParams modelFieldParams = (RelativeLayout.LayoutParams) modelEditText.getLayoutParams();
            modelFieldParams.setMargins(0, fieldTop, 0, smallMargin);
            modelEditText.setLayoutParams(modelFieldParams);

            RelativeLayout.LayoutParams continueParams = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
            // Only the height is set here; the width comes from the layout.
            continueParams.height = buttonHeight;
            continueButton.setLayoutParams(continueParams);

            RelativeLayout.LayoutParams licenceFieldParams = (RelativeLayout.LayoutParams) licenceEditText.getLayoutParams();
            licenceFieldParams.setMargins(0, fieldTop, 0, smallMargin);
            licenceEditText.setLayoutParams(licenceFieldParams);

            // Both taps go to onClick, which tells them apart by view id.
            continueButton.setOnClickListener(this);
            homeImage.setOnClickListener(this);

            // When the resource flag is set, a scale of 1.2 stretches the title's glyphs
            // horizontally by 20 percent.
            if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
                titleText.setTextScaleX(1.2f);
            }

            // Accessibility behaviour of the views is configured reflectively
            float complexToFloat = TypedValue.complexToFloat(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // Each of the three groups below reads a mode from a static field of a resolved class.
            // It then passes the activity, that mode and an array of views to the same reflective
            // configuration method, one call per group.
            Object titleMode = ((Class) HandleResultByMessage.writeApplication(
                    (ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                    42 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 38683)))
                    .getField("RemoteActionCompatParcelizer").get(null);
            // The title and the continue button are configured together. The five views in
            // fieldViews get a mode read from a different field, and the vehicle type text is
            // configured on its own.
            View[] titleViews = {titleText, continueButton};
            try {
                ((Class) HandleResultByMessage.writeApplication(TextUtils.indexOf("", "", 0, 0) + 5,
                        42 - (android.os.Process.myPid() >> 22), (char) (38684 - Color.blue(0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class)
                        .invoke(null, new Object[]{this, titleMode, titleViews});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }

            Object fieldMode = ((Class) HandleResultByMessage.writeApplication(
                    4 - ExpandableListView.getPackedPositionChild(0L),
                    42 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                    (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 38684)))
                    .getField("IconCompatParcelizer").get(null);
            View[] fieldViews = {colorText, colorEditText, makeEditText, modelEditText, licenceEditText};
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class) HandleResultByMessage.writeApplication(5 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42,
                        (char) (38685 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class)
                        .invoke(null, new Object[]{this, fieldMode, fieldViews});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }

            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object typeMode = ((Class) HandleResultByMessage.writeApplication(
                    6 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    42 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                    (char) (TextUtils.indexOf("", "", 0, 0) + 38684)))
                    .getField("IconCompatParcelizer").get(null);
            View[] typeViews = {vehicleTypeText};
            try {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                ((Class) HandleResultByMessage.writeApplication(
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                        41 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (38685 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                View[].class)
                        .invoke(null, new Object[]{this, typeMode, typeViews});
            } catch (Throwable th) {
                if (th.getCause() != null) {
                    throw th.getCause();
                }
                throw th;
            }

            // Runs last, because it needs elvetroEnabled, the views and the layout values set
            // above.
            initContent();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called only from the end of onCreate. It reads the intent, maps the basket's extra fields
     * onto make, model and colour, builds the colour list, prefills the fields and announces the
     * screen. Any Throwable is rethrown through sneakyThrow.
     */
    private void initContent() {
        try {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // isLoggedIn is true only when the static "setMenu" field is non-null and reports
            // logged in. A null field gives false without calling isLoggedIn.
            isLoggedIn = ((Class) HandleResultByMessage.writeApplication(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 46,
                    (char) (ViewConfiguration.getEdgeSlop() >> 16))).getField("setMenu").get(null) != null
                    && ((ApiService) ((Class) HandleResultByMessage.writeApplication(5 - Drawable.resolveOpacity(0, 0),
                    46 - TextUtils.lastIndexOf("", '0'), (char) KeyEvent.normalizeMetaState(0)))
                    .getField("setMenu").get(null)).isLoggedIn();
            // Without elvetro tracking the licence field is hidden. The model field then becomes
            // the last input, so its IME action is set to 6, IME_ACTION_DONE.
            if (!elvetroEnabled) {
                licenceEditText.setVisibility(View.GONE);
                licenceDivider.setVisibility(View.GONE);
                modelEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
            // When getIntent returns null, every value that comes from the intent keeps its
            // default and basket stays null.
            Intent intent = getIntent();
            if (intent != null) {
                // This is null when the extra is missing, and it is passed as it is to the
                // reflective setter below.
                payableTotal = intent.getStringExtra(ARG_PAYABLE_TOTAL);
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    ((Class) HandleResultByMessage.writeApplication(5 - TextUtils.indexOf("", "", 0, 0),
                            42 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 38684)))
                            .getMethod("RatingCompat", String.class).invoke(null, new Object[]{payableTotal});
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
                intent.getStringExtra(AR_TOTAL);
                // Defaults to false when the extra is absent; navigateNext forwards it.
                showCouponLayout = intent.getBooleanExtra(ARG_SHOW_COUPON_LAYOUT, false);
                String extraBasketId = intent.getStringExtra(ARG_BASKET_ID);
                // A missing extra leaves basketId as "" instead of null.
                if (extraBasketId != null) {
                    basketId = extraBasketId;
                }
                // Both extras may be null. If the basket is missing, the screen starts with empty
                // fields and nothing is required unless elvetro tracking is on.
                store = (Store) intent.getSerializableExtra(ARG_STORE);

                intent.getStringExtra(ARG_GIFT_BALANCE);
                basket = (CachedConfig) intent.getSerializableExtra(ARG_BASKET);
            }
            // The size check means an empty extraFields list leaves extraDataList as the empty
            // list created with the field.
            if (basket != null && basket.extraFields != null && basket.extraFields.size() > 0) {
                // The cast requires extraFields to be an ArrayList at run time; any other List
                // implementation throws a ClassCastException.
                extraDataList = (ArrayList<ExtraDataHolder>) basket.extraFields;

                if (extraDataList != null && !extraDataList.isEmpty()) {
                    for (int i = 0; i < extraDataList.size(); i++) {
                        ExtraDataHolder extraData = extraDataList.get(i);
                        long extraId = extraData.id;
                        // Matching is by substring on the lower-cased key, checked in the order
                        // make, model, color. "Vehicle Make" maps to make, and a key containing
                        // both "make" and "model" also maps to make. A later match overwrites an
                        // earlier one, and a null key throws a NullPointerException that
                        // sneakyThrow passes on.
                        String key = extraData.key.toLowerCase();
                        if (key.contains("make")) {
                            this.makeId = String.valueOf(extraId);
                            this.makeRequired = extraData.required;
                            this.makeValue = extraData.value;
                        } else if (key.contains("model")) {
                            this.modelId = String.valueOf(extraId);
                            this.modelRequired = extraData.required;
                            this.modelValue = extraData.value;
                        } else if (key.contains("color")) {
                            this.colorId = String.valueOf(extraId);
                            this.colorRequired = extraData.required;
                            this.colorValue = extraData.value;
                        }
                    }
                }
            }

            // Elvetro tracking overrides whatever the basket said, so all three fields become
            // mandatory.
            if (elvetroEnabled) {
                this.makeRequired = true;
                this.modelRequired = true;
                this.colorRequired = true;
            }

            // The adapter receives the colorOptions list before it is filled. The list is cleared
            // and populated below, and notifyDataSetChanged is called afterwards.
            this.colorAdapter = new VehicleColorAdapter(this, colorOptions, baseWidth, this);

            // Swatches are laid out in one horizontal row, in their natural order.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            colorRecyclerView.setLayoutManager(linearLayoutManager);
            colorRecyclerView.setAdapter(colorAdapter);
            // getInteger returns a primitive int, boxed here. A value of 0 or less adds no colour
            // entries and no "others" entry.
            Integer vehicleColorCount = getResources().getInteger(R.integer.vehicle_color_count);
            this.colorOptions.clear();
            int count = 0;
            if (vehicleColorCount != null && vehicleColorCount.intValue() > 0) {
                Resources resources = getResources();

                for (int i = 0; i < vehicleColorCount.intValue(); i++) {
                    try {
                        // Each colour comes from an array resource named vehicle_color_0,
                        // vehicle_color_1 and so on. The display name sits at index 0 and the
                        // colour code at index 1.
                        TypedArray colorArray = resources.obtainTypedArray(
                                resources.getIdentifier("vehicle_color_" + i, "array", getPackageName()));
                        String name = colorArray.getString(0);
                        String code = colorArray.getString(1);
                        // Recycled straight after reading, because TypedArray instances are pooled
                        // and must be released.
                        colorArray.recycle();
                        VehicleColor credentials = new VehicleColor();
                        credentials.name = name;
                        credentials.colorCode = code;
                        // The match ignores case, so a stored "red" selects a configured "Red".
                        // count tallies every match, so duplicate names can select more than one
                        // swatch.
                        if (name.equalsIgnoreCase(colorValue)) {
                            credentials.selected = true;
                            count++;
                        } else {
                            credentials.selected = false;
                        }
                        colorOptions.add(credentials);
                    } catch (Exception e) {
                        // A missing resource or a null name lands here and is printed.
                        // getIdentifier returns 0 for a missing resource, and obtainTypedArray
                        // then throws. That colour is skipped and the loop moves on to the next
                        // index.
                        e.printStackTrace();
                    }
                }

                // The "others" entry is appended only when at least one colour is configured. It
                // is always last, and onColorClick relies on that position.
                VehicleColor credentials = new VehicleColor();
                credentials.name = "others";
                credentials.colorCode = "";
                credentials.selected = false;
                colorOptions.add(credentials);
            }

            // There are three outcomes. If the stored colour matches a swatch, the list shows it
            // selected and the field hides. If no colours are configured, the free-text field is
            // the only input. If colours exist but none matches, the field hides as well and
            // nothing is selected; a stored value such as "teal" is still written into the hidden
            // field below, and onClick reads it from there.
            if (count > 0) {
                colorEditText.setVisibility(View.GONE);
                colorAdapter.notifyDataSetChanged();
            } else if (colorOptions.size() <= 0 || count != 0) {
                colorEditText.setVisibility(View.VISIBLE);
            } else {
                colorEditText.setVisibility(View.GONE);
                colorAdapter.notifyDataSetChanged();
            }

            // These setText calls run after the visibility choice and fire textWatcher, so
            // updateLabels shows the labels of prefilled fields.
            makeEditText.setText(makeValue);
            modelEditText.setText(modelValue);
            colorEditText.setText(colorValue);
            licenceEditText.setText(licenceValue);

            if (accessibilityManager != null) {
                if (accessibilityManager.isEnabled()) {
                    AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
                    accessibilityEvent.setEventType(AccessibilityEvent.
                            TYPE_ANNOUNCEMENT);
                    accessibilityEvent.setClassName(this.getClass().getName());
                    accessibilityEvent.setPackageName(this.getPackageName());
                    // The first announcement text joins the title, the word " Screen" and the
                    // colour heading with no extra separator. The loop below then adds one text
                    // per colour, including "others".
                    accessibilityEvent.getText().add(getString(R.string.vehicle_info_title_text)
                                    + " Screen"
                                    + getString(R.string.vehicle_info_color_text));

                    for (int i = 0; i < colorOptions.size(); i++) {
                        accessibilityEvent.getText().add(colorOptions.get(i).name);
                    }

                    accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The view id chooses between the continue button and the home icon; a tap on any
            // other view does nothing.
            int id = view.getId();
            if (id == R.id.continueTextView) {
                // action and label feed the tracking call below, falling back to "clicked" and
                // "label" when either is null.
                String action = getResources().getString(R.string.vehicle_info_continue_action);
                String label = continueButton.getText().toString();
                Context baseContext = getBaseContext();
                Context applicationContext;
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = null;
                }
                if (applicationContext != null) {
                    // A probe check runs before anything is tracked or read; a mismatch throws,
                    // and the tap has no other effect.
                    ProbeCheckResult probeCheck = SlotCache.verifyProbe(new ContextProbe(applicationContext), 0);
                    int expected = probeCheck.expected();
                    if (probeCheck.actual() != expected) {
                        new ArrayList<>().add(probeCheck.details());
                        throw new InvalidStateException("-124659037");
                    }
                }
                // Tracks the click event
                try {
                    String eventAction = action == null ? "clicked" : action;
                    String eventLabel = label == null ? "label" : label;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class) HandleResultByMessage.writeApplication(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                            48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                            .getMethod("IconCompatParcelizer", Activity.class, int.class, String.class, String.class)
                            .invoke(null, new Object[]{this, 3, eventAction, eventLabel});
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
                Context baseContext1 = getBaseContext();
                Context applicationContext1;
                if (baseContext1 != null) {
                    applicationContext1 = baseContext1.getApplicationContext();
                } else {
                    applicationContext1 = null;
                }
                if (applicationContext1 != null) {
                    // A second check, keyed by its own code, runs after tracking and before the
                    // field values are read.
                    CheckResult result = SlotCache.verifyContextCode(applicationContext1, -487582140);
                    int expected = result.expected();
                    int actual = result.actual();
                    if (actual != expected) {
                        new CheckReport(actual, expected, 512);
                        throw new InvalidStateException("-487582140");
                    }
                }
                // The colour is always read from the edit text, even when it is hidden.
                // onColorClick copies the chosen colour name into it for that reason.
                colorValue = colorEditText.getText().toString().trim();
                // Trimming means a field holding only spaces counts as empty in the checks below.
                makeValue = makeEditText.getText().toString().trim();
                modelValue = modelEditText.getText().toString().trim();
                licenceValue = licenceEditText.getText().toString().trim();

                boolean canProceed;
                try {
                    // This reflective check receives only the context. When it returns false, no
                    // field is validated, and the reflective call in the final else branch runs
                    // instead.
                    canProceed = (Boolean) ((Class) HandleResultByMessage.writeApplication(
                            5 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getTapTimeout() >> 16) + 42,
                            (char) (View.MeasureSpec.getSize(0) + 38684)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                            .invoke(null, new Object[]{this});
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }

                if (canProceed) {
                    // Validation checks colour, then make, then model, and stops at the first
                    // failure. With colour and make both required and empty, only the colour
                    // message appears. An optional field passes even when it is empty.
                    if (!colorRequired || !colorValue.isEmpty()) {
                        if (!makeRequired || !makeValue.isEmpty()) {
                            if (!modelRequired || !modelValue.isEmpty()) {
                                if (!this.makeDone) {
                                    // currentStep must be "make" before saveField runs, because
                                    // onSuccess uses it to choose the next field to send.
                                    this.currentStep = "make";
                                    String make = this.makeValue;
                                    // The trimmed make and model go to their own reflective
                                    // setters before the make field is saved.
                                    try {
                                        ((Class) HandleResultByMessage.writeApplication(5 - View.MeasureSpec.getMode(0),
                                                42 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                (char) (38683 - TextUtils.indexOf("", '0'))))
                                                .getMethod("ComponentActivity$3", String.class)
                                                .invoke(null, new Object[]{make});
                                    } catch (Throwable th) {
                                        if (th.getCause() != null) {
                                            throw th.getCause();
                                        }
                                        throw th;
                                    }
                                    String model = this.modelValue;
                                    try {
                                        ((Class) HandleResultByMessage.writeApplication(5 - KeyEvent.getDeadChar(0, 0),
                                                TextUtils.getTrimmedLength("") + 42,
                                                (char) (TextUtils.getCapsMode("", 0, 0) + 38684)))
                                                .getMethod("PlaybackStateCompat", String.class)
                                                .invoke(null, new Object[]{model});
                                    } catch (Throwable th) {
                                        if (th.getCause() != null) {
                                            throw th.getCause();
                                        }
                                        throw th;
                                    }
                                    // With elvetro tracking, the colour and licence are also
                                    // handed to their own reflective setters. The licence is never
                                    // sent through saveField.
                                    if (this.elvetroEnabled) {
                                        // Only with elvetro tracking do the trimmed colour and
                                        // licence go to their own setters, in that order, before
                                        // the save starts.
                                        String color = this.colorValue;
                                        try {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            ((Class) HandleResultByMessage.writeApplication(
                                                    6 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41,
                                                    (char) (38685 - (globalActionKeyTimeout < 0L ? -1
                                                            : globalActionKeyTimeout == 0L ? 0 : 1))))
                                                    .getMethod("ParcelableVolumeInfo", String.class)
                                                    .invoke(null, new Object[]{color});
                                        } catch (Throwable th) {
                                            if (th.getCause() != null) {
                                                throw th.getCause();
                                            }
                                            throw th;
                                        }
                                        String licence = this.licenceValue;
                                        try {
                                            ((Class) HandleResultByMessage.writeApplication(
                                                    5 - Gravity.getAbsoluteGravity(0, 0),
                                                    42 - TextUtils.indexOf("", ""),
                                                    (char) (38684 - Color.argb(0, 0, 0, 0))))
                                                    .getMethod("PlaybackStateCompat$CustomAction", String.class)
                                                    .invoke(null, new Object[]{licence});
                                        } catch (Throwable th) {
                                            if (th.getCause() != null) {
                                                throw th.getCause();
                                            }
                                            throw th;
                                        }
                                    }
                                    // Only the make is sent here. The model and colour follow from
                                    // onSuccess, each after the previous save reports success.
                                    saveField(this.makeId, this.makeValue);
                                } else {
                                    navigateNext();
                                }
                            } else {
                                // Focus moves to the failing field before its message is shown.
                                this.modelEditText.requestFocus();
                                String modelMessage = getResources().getString(R.string.vehicle_info_model_empty_text);
                                try {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((Class) HandleResultByMessage.writeApplication(
                                            6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            Color.blue(0) + 42,
                                            (char) (38683 - (packedPositionForChild < 0L ? -1
                                                    : packedPositionForChild == 0L ? 0 : 1))))
                                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                    String.class)
                                            .invoke(null, new Object[]{this, modelMessage});
                                } catch (Throwable th) {
                                    if (th.getCause() != null) {
                                        throw th.getCause();
                                    }
                                    throw th;
                                }
                            }
                        } else {
                            this.makeEditText.requestFocus();
                            String makeMessage = getResources().getString(R.string.vehicle_info_make_empty_text);
                            try {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                ((Class) HandleResultByMessage.writeApplication(
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                                        42 - TextUtils.indexOf("", "", 0, 0),
                                        (char) (38685 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1))))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                String.class)
                                        .invoke(null, new Object[]{this, makeMessage});
                            } catch (Throwable th) {
                                if (th.getCause() != null) {
                                    throw th.getCause();
                                }
                                throw th;
                            }
                        }
                    } else {
                        // The message depends on how the colour is entered: the visible free-text
                        // field gets the empty-colour text, and the swatch list gets the
                        // choose-colour text. In both cases focus then goes to colorEditText.
                        if (this.colorEditText.getVisibility() == View.VISIBLE) {
                            String colorMessage = getResources().getString(R.string.vehicle_info_color_empty_text);
                            try {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Class) HandleResultByMessage.writeApplication(
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                                        42 - Color.alpha(0),
                                        (char) ((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 38685)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                String.class)
                                        .invoke(null, new Object[]{this, colorMessage});
                            } catch (Throwable th) {
                                if (th.getCause() != null) {
                                    throw th.getCause();
                                }
                                throw th;
                            }
                        } else {
                            String chooseColorMessage = getResources().getString(R.string.vehicle_info_choose_color_text);
                            try {
                                float length = PointF.length(0.0F, 0.0F);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                ((Class) HandleResultByMessage.writeApplication(-16777211 - Color.rgb(0, 0, 0),
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 42,
                                        (char) ((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 38685)))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                String.class)
                                        .invoke(null, new Object[]{this, chooseColorMessage});
                            } catch (Throwable th) {
                                if (th.getCause() != null) {
                                    throw th.getCause();
                                }
                                throw th;
                            }
                        }
                        this.colorEditText.requestFocus();
                    }
                } else {
                    // Reached only when the reflective check above returned false; it receives
                    // just this activity.
                    try {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((Class) HandleResultByMessage.writeApplication(5 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42,
                                (char) (38684 - (ViewConfiguration.getKeyRepeatDelay() >> 16))))
                                .getMethod("MediaMetadataCompat", Context.class).invoke(null, new Object[]{this});
                    } catch (Throwable th) {
                        if (th.getCause() != null) {
                            throw th.getCause();
                        }
                        throw th;
                    }
                }
            } else if (id == R.id.slideMenuHomeImageView) {
                // A home tap hands this activity to a reflective "write" method and changes
                // nothing else on this screen.
                try {
                    ((Class) HandleResultByMessage.writeApplication(ExpandableListView.getPackedPositionChild(0L) + 6,
                            TextUtils.getOffsetAfter("", 0) + 42, (char) (TextUtils.getTrimmedLength("") + 38684)))
                            .getMethod("write", Activity.class).invoke(null, new Object[]{this});
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows a busy indicator, then sends one id and value pair for the basket through
     * reflectedTarget. onClick calls it once for the make, and onSuccess calls it for the model
     * and then the colour, so the indicator is shown again at each step of the chain.
     */
    private void saveField(String fieldId, String fieldValue) {
        try {
            // The basket id comes from the "BasketID" preference, not from the basketId field read
            // from the intent. When nothing is stored, it is "".
            String savedBasketId = this.preferences.sharedPreferences.getString("BasketID", "");
            // This indicator choice must match dismissProgress: design1 and the new layout
            // together use dialog, and any other combination uses progressDialog.
            if (!this.isDesign1Enabled || !this.useNewLayout) {
                try {
                    // The progress dialog is created on first use and shown again on later calls.
                    // It is rebuilt only after dismissProgress has set the reference to null.
                    if (this.progressDialog == null) {
                        ProgressDialog loadingDialog;
                        try {
                            loadingDialog = (ProgressDialog) ((Class) HandleResultByMessage.writeApplication(
                                    5 - (KeyEvent.getMaxKeyCode() >> 16), Color.blue(0) + 42,
                                    (char) (38732 - AndroidCharacter.getMirror('0'))))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class, int.class)
                                    .invoke(null, new Object[]{this, R.string.loading_title_label,
                                            R.string.loading_text_label});
                        } catch (Throwable th) {
                            if (th.getCause() != null) {
                                throw th.getCause();
                            }
                            throw th;
                        }
                        this.progressDialog = loadingDialog;
                        // It cannot be cancelled by the back key or an outside touch, so it stays
                        // up until dismissProgress closes it.
                        loadingDialog.setCancelable(false);
                        this.progressDialog.setCanceledOnTouchOutside(false);
                        this.progressDialog.show();
                    } else {
                        this.progressDialog.show();
                    }
                } catch (RuntimeException e) {
                    // A RuntimeException while creating or showing the indicator is printed, and
                    // the save still goes ahead.
                    e.printStackTrace();
                }
            } else if (this.dialog != null) {
                this.dialog.show();
            }

            try {
                // For makeId "42" and the value "Ford", the payload is {"id":"42","value":"Ford"};
                // the id is always sent as a string.
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("id", fieldId);
                jSONObject.put("value", fieldValue);
                // The save method is invoked on reflectedTarget with the stored basket id and this
                // payload.
                Object obj = this.reflectedTarget;
                try {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Boolean) ((Class) HandleResultByMessage.writeApplication(5 - TextUtils.indexOf("", "", 0, 0),
                            21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (char) (View.combineMeasuredStates(0, 0) + 19485)))
                            .getMethod("MediaSessionCompat$QueueItem", String.class, JSONObject.class)
                            .invoke(obj, new Object[]{savedBasketId, jSONObject})).booleanValue();
                } catch (Throwable th) {
                    if (th.getCause() != null) {
                        throw th.getCause();
                    }
                    throw th;
                }
            } catch (Exception e2) {
                // An Exception from building the payload or from the call is printed and swallowed
                // here, and the indicator is left showing. Other Throwables reach the outer catch
                // and sneakyThrow.
                e2.printStackTrace();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The hash code is only a quick filter; equals decides, and only the put_vehicle_info_tag tag
     * is handled. The data argument is ignored. Any currentStep value other than make, model or
     * color does nothing.
     */
    @Override
    public final <T> void onSuccess(T data, String str) {
        if (str.hashCode() == -1801285780 && str.equals("put_vehicle_info_tag")) {
            // After the make save succeeds, makeDone is set so that a later tap skips saving, and
            // the model save starts straight away.
            if (this.currentStep.equalsIgnoreCase("make")) {
                this.makeDone = true;
                this.currentStep = "model";
                saveField(this.modelId, this.modelValue);
            } else if (this.currentStep.equalsIgnoreCase("model")) {
                this.currentStep = "color";
                saveField(this.colorId, this.colorValue);
            } else if (this.currentStep.equalsIgnoreCase("color")) {
                // The indicator closes only after the colour save; between steps it stays up.
                dismissProgress();
                navigateNext();
            }
        }
    }

    @Override
    public final void onError(Object obj, String str) {
        // An error hides the indicator and clears makeDone, so the next tap restarts from make.
        if (str.hashCode() == -1801285780 && str.equals("put_vehicle_info_tag")) {
            this.makeDone = false;
            dismissProgress();
        }
    }

    /**
     * Chooses the next screen from two stored flags, the login state and the menu setting, and
     * passes the store, basket and coupon flag along. For example, with estimated_total_zero true,
     * a logged-in user and phone entry not allowed, GiftCardActivity opens with ScreenType "Cash"
     * and empty suffix and balance extras.
     */
    private void navigateNext() {
        PreferenceStore preferenceStore = new PreferenceStore(this);
        // Both flags default to false when nothing is stored, and that combination routes to
        // BasketActivity2.
        boolean isFromPlaceOrder = preferenceStore.sharedPreferences.getBoolean("isFromPlaceOrdercreen", false);

        boolean estimatedTotalIsZero = preferenceStore.sharedPreferences.getBoolean("estimated_total_zero", false);

        MenuSettings session = getMenuSettings();
        // Without menu settings, phone entry counts as not allowed.
        boolean allowToEnterPhone = session != null ? session.allowToEnterPhone.booleanValue() : false;

        // For a zero estimated total: logged-in users who may enter a phone and did not come from
        // place order go to phone entry. Users who are not logged in go to the basket. Every
        // remaining logged-in user goes to the gift card screen.
        if (estimatedTotalIsZero) {
            if (this.isLoggedIn && allowToEnterPhone && !isFromPlaceOrder) {

                // PhoneNumberActivity and BasketActivity both get IsCreditCard and IsOnlyGift set
                // to false; only the phone screen also gets the basket id.
                Intent intent = new Intent(this, PhoneNumberActivity.class);
                intent.putExtra(ARG_BASKET_ID, basketId);
                intent.putExtra(ARG_SHOW_COUPON_LAYOUT, showCouponLayout);
                intent.putExtra(ARG_STORE, store);
                intent.putExtra(ARG_BASKET, basket);
                intent.putExtra(ARG_IS_CREDIT_CARD, false);
                intent.putExtra(ARG_IS_ONLY_GIFT, false);
                startActivity(intent);

            } else if (!isLoggedIn) {

                Intent intent = new Intent(this, BasketActivity.class);
                intent.putExtra(ARG_SHOW_COUPON_LAYOUT, showCouponLayout);
                intent.putExtra(ARG_STORE, store);
                intent.putExtra(ARG_BASKET, basket);
                intent.putExtra(ARG_IS_CREDIT_CARD, false);
                intent.putExtra(ARG_IS_ONLY_GIFT, false);
                startActivity(intent);

            } else {
                getIntent();
                Intent intent1 = new Intent(this, GiftCardActivity.class);
                intent1.putExtra(ARG_STORE, store);
                // The gift card screen receives only the store and these fixed values; the basket
                // is not forwarded to it.
                intent1.putExtra("ScreenType", "Cash");
                intent1.putExtra("giftCardSuffixValue", "");
                intent1.putExtra("giftBalance", "");
                intent1.putExtra("creditCardSuffixValue", "");
                startActivity(intent1);

            }
        } else {
            // Any non-zero estimated total goes through BasketActivity2.launch with the basket id,
            // coupon flag, basket and store.
            BasketActivity2.launch(this, basketId, showCouponLayout, basket, store);
        }
    }

    private void dismissProgress() {
        // Mirrors the choice made in saveField. A dialog is closed only when it is showing. The
        // progress dialog's reference is then cleared; dialog is kept for the next save.
        if (this.isDesign1Enabled && this.useNewLayout) {
            if (this.dialog != null && this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        } else if (this.progressDialog != null) {
            try {
                if (this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    // The reference is cleared only inside the isShowing branch. A progress dialog
                    // that is not showing keeps its reference, and saveField reuses it.
                    this.progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    /**
     * Rebuilds colorOptions from a copy, using fresh VehicleColor objects, so that only the tapped
     * position is selected. With Red, Blue and others, tapping position 1 selects Blue, hides the
     * free-text field, writes "Blue" into it and announces "Vehicle color option selected, Blue".
     */
    @Override
    public final void onColorClick(int position) {
        try {
            // The copy is needed because the shared list is cleared on the next line; reading
            // colorOptions after the clear would find nothing.
            ArrayList dataList = new ArrayList(this.colorOptions);
            this.colorOptions.clear();
            if (dataList.size() > 0) {
                for (int i = 0; i < dataList.size(); i++) {
                    try {
                        VehicleColor credentials = (VehicleColor) dataList.get(i);
                        VehicleColor newCredentials = new VehicleColor();
                        newCredentials.name = credentials.name;
                        newCredentials.colorCode = credentials.colorCode;
                        if (i == position) {
                            newCredentials.selected = true;
                        } else {
                            newCredentials.selected = false;
                        }
                        this.colorOptions.add(newCredentials);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The last entry is the "others" option with free text input
                if (position == dataList.size() - 1) {
                    // Picking "others" while the free-text field is hidden replaces the last entry
                    // with a selected "others" entry, then shows, clears and focuses the field. Picking it again
                    // while the field is visible changes only the selection.
                    if (this.colorEditText.getVisibility() == View.GONE) {
                        VehicleColor customCredentials = new VehicleColor();
                        customCredentials.name = "others";
                        customCredentials.colorCode = "";
                        customCredentials.selected = true;
                        this.colorOptions.set(this.colorOptions.size() - 1, customCredentials);
                        this.colorEditText.setVisibility(View.VISIBLE);
                        this.colorEditText.getText().clear();
                        this.colorEditText.requestFocus();
                    }
                } else {
                    // A position outside the list throws from dataList.get. The catch below prints
                    // it, and the adapter is still refreshed.
                    String label = ((VehicleColor) dataList.get(position)).name;
                    // setText fires textWatcher, so the colour label follows the chosen name even
                    // though the field is hidden.
                    this.colorEditText.setVisibility(View.GONE);
                    this.colorEditText.setText(label);

                    if (accessibilityManager != null) {
                        if (accessibilityManager.isEnabled()) {
                            AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
                            accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            accessibilityEvent.setClassName(this.getClass().getName());
                            accessibilityEvent.setPackageName(this.getPackageName());
                            accessibilityEvent.getText().add("Vehicle color option selected, "
                                    + label);
                            accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the try, so the adapter refreshes even when an exception was caught.
        colorAdapter.notifyDataSetChanged();
    }

    // Shows the floating labels of filled fields on older platforms
    private void updateLabels() {
        // Acts only up to API 25 (N_MR1); on newer platforms the labels are left as they are. A
        // label shows whenever its field holds any text, including spaces alone.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            if (!colorEditText.getText().toString().equals("")) {
                colorLabel.setVisibility(View.VISIBLE);
            } else {
                colorLabel.setVisibility(View.GONE);
            }
            if (!makeEditText.getText().toString().equals("")) {
                makeLabel.setVisibility(View.VISIBLE);
            } else {
                makeLabel.setVisibility(View.GONE);
            }
            if (!modelEditText.getText().toString().equals("")) {
                modelLabel.setVisibility(View.VISIBLE);
                return;
            }
            modelLabel.setVisibility(View.GONE);
        }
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
        // Every resource lookup in this class, from the layout sizing to the strings in onClick,
        // passes through this check first. A mismatch throws from whichever call asked for
        // resources.
        OverrideContext resourcesCheck = SlotCache.verifyResources(0);
        int expected = resourcesCheck.expected();
        if (resourcesCheck.actual() != expected) {
            new ArrayList<>().add(resourcesCheck.details());
            throw new InvalidStateException("2035718574");
        }
        return super.getResources();
    }

    @Override
    public void onPause() {
        // The probe check runs before super.onPause. A mismatch throws, and the superclass call is
        // never reached.
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ProbeCheckResult probeCheck = SlotCache.verifyProbe(new ContextProbe(applicationContext), 0);
            int expected = probeCheck.expected();
            if (probeCheck.actual() != expected) {
                new ArrayList<>().add(probeCheck.details());
                throw new InvalidStateException("-94211815");
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The same probe check as in onPause, here run before super.onResume with its own code in
        // the exception.
        Context baseContext = getBaseContext();
        Context applicationContext;
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {
            ProbeCheckResult probeCheck = SlotCache.verifyProbe(new ContextProbe(applicationContext), 0);
            int expected = probeCheck.expected();
            if (probeCheck.actual() != expected) {
                new ArrayList<>().add(probeCheck.details());
                throw new InvalidStateException("-1878283426");
            }
        }
        super.onResume();
    }

    /**
     * Starts the screen and also returns the intent it built. The payable total is the discounted
     * total when the coupon layout shows, and the plain total otherwise. basket must be non-null,
     * because its fields are read before the intent is sent.
     */
    public static Intent launch(Context context, String basketId,
                                boolean showCouponLayout, CachedConfig basket,
                                Store store) {

        Intent intent = new Intent(context, VehicleInfoActivity.class);
        intent.putExtra(ARG_BASKET_ID, basketId);
        if (showCouponLayout) {
            intent.putExtra(ARG_PAYABLE_TOTAL, basket.discountedTotal);
        } else {
            intent.putExtra(ARG_PAYABLE_TOTAL, basket.total);
        }
        intent.putExtra(AR_BALANCE_PAYABLE, basket.total);
        intent.putExtra(AR_COUNPON_DISCOUNTT, basket.couponDiscount);
        intent.putExtra(AR_TOTAL, basket.total);
        intent.putExtra(ARG_SHOW_COUPON_LAYOUT, showCouponLayout);
        intent.putExtra(ARG_STORE, store);
        intent.putExtra(ARG_BASKET, basket);
        context.startActivity(intent);
        return intent;
    }

    /**
     * Unlike launch, this sets no "BasketID" extra, so basketId stays "" in initContent, and it
     * always sends false for the coupon flag. The strings passed in are stored exactly as given.
     */
    public static Intent launchForSuggestion(Context context, String payableTotal,
                                             String discountedTotal, String balance,
                                             Store store, CachedConfig basket) {

        Intent intent = new Intent(context, VehicleInfoActivity.class);
        intent.putExtra(ARG_PAYABLE_TOTAL, payableTotal);
        intent.putExtra(ARG_STORE, store);
        intent.putExtra(AR_COUNPON_DISCOUNTT, discountedTotal);
        intent.putExtra(AR_BALANCE_PAYABLE, balance);
        intent.putExtra(ARG_SHOW_COUPON_LAYOUT, false);
        intent.putExtra(ARG_IS_MAY_WE_SUGGEST, true);
        intent.putExtra(ARG_BASKET, basket);
        context.startActivity(intent);
        return intent;
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable propagates unchanged.
        // Callers write throw sneakyThrow(x) only so that the compiler treats the path as ending
        // there.
        throw (T) thrown;
    }
}
