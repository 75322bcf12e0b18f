/*
 * Runs the screen for editing a gift card that is already in the stored selection. onCreate first
 * passes integrity checks through SlotCache, then inflates the layout, sizes views from the
 * inherited screenWidth and screenHeight, and fills them from the CardItem passed in the intent.
 * Price tiles, the custom-price dialog, the quantity buttons, the date dialog and the update
 * button all route through onClick, which keeps cardItem, quantity and deliveryCalendar in step
 * with the screen. Price changes end in refreshPrices, which rebuilds each tile's label by parsing
 * its dollar text back. On update, the edited card replaces the stored entry with the same id in
 * the JSON list kept under "EGiftCardSelectedItems". Most helper work goes through classes that
 * RuntimeClasses loads by reflection, and any throwable escapes through sneakyThrow.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Implements View.OnClickListener so that one onClick method serves every tappable control
 * registered in onCreate. The dialog buttons, the back button and the date picker use their own
 * anonymous listeners instead. quantity, deliveryCalendar, customValue and the tile selection are
 * fields shared between onCreate, the listeners and the label updaters, so their order of
 * assignment matters throughout.
 */
public class GiftCardEditActivity extends BaseActivity2 implements View.OnClickListener {

    private androidx.cardview.widget.CardView giftCardView;

    private AspectRatioView selectedCardImage;

    private TextView titleText;

    private TextView quantityText;

    private TextView quantityTitleText;

    private TextView currencyTitleText;

    private TextView deliveryDateTitleText;

    private TextView quantityMinusText;

    private TextView quantityPlusText;

    /**
     * Shown in place of the multi-price row when the card has a fixed price. Its text is "$" plus
     * that price, and updatePriceDefaultText parses this text back to build the tile's label, so
     * the "$" prefix and the dot are what it relies on.
     */
    private TextView priceDefaultText;

    private TextView priceInitialText;

    private TextView priceMiddleText;

    private TextView priceFinalText;

    /**
     * Tile for a custom amount. It holds either the resource "other" text or a dollar amount such
     * as "$25.50". onClick, the dialog prefill and updateOtherPriceText all branch on which of the
     * two it shows, so changing its wording changes their behavior.
     */
    TextView otherPriceText;

    private TextView currencyDescText;

    /**
     * Shows the chosen delivery date in "MMMM dd, yyyy" form. setupDatePicker parses this text to
     * seed the picker, so whatever writes here must use the same pattern and the default locale,
     * or the picker falls back to the current moment.
     */
    TextView deliverDateText;

    /**
     * Tapping this row opens the date dialog through onClick.
     */
    private ConstraintContainer deliverDateContainer;

    private TextView selectedDescText;

    private EditText messageEdit;

    private TextView messageCountText;

    private EditText senderNameEdit;

    private EditText recipientNameEdit;

    private EditText recipientEmailEdit;

    private TextView nextButtonText;

    /**
     * Holds the initial, middle, final and other tiles. It is hidden when the card has a fixed
     * price and shown otherwise.
     */
    private ConstraintContainer multiPriceContainer;

    /**
     * Index into cardItem.priceOptions of the option shown on the middle tile, computed in
     * onCreate. selectPrice and updatePriceMiddleText compare the chosen index against it. A value
     * of 0 means no middle tile is shown, because index 0 already belongs to the initial tile.
     */
    private int middlePriceIndex;

    /**
     * Index of the last price option, which the final tile shows. With a single option it is 0,
     * the final tile is hidden, and index 0 is handled by the initial tile.
     */
    private int finalPriceIndex;

    private ImageView deliverDateIcon;

    private RelativeLayout messageOptionalLayout;

    /**
     * Working copy of the card quantity. Only the plus and minus buttons change it, and it is
     * copied back to cardItem only when the update button is tapped. The buttons never take it
     * below 1, and they leave it untouched if the card arrived with 0.
     */
    private int quantity;

    /**
     * Last amount parsed by the custom-price dialog's apply handler. It reaches
     * cardItem.customPrice only when it falls between minPrice and maxPrice.
     */
    double customValue;

    /**
     * Delivery date being edited. It stays null until a stored date parses in onCreate or the date
     * dialog is built. After that the picker listener, setupDatePicker and the dialog setup each
     * replace it with a new Calendar: its day, month and year come from the picker and its time of
     * day is the current time.
     */
    Calendar deliveryCalendar;

    /**
     * Color used for the picker wheels and their text. It is read from resources when the date
     * dialog is first built, before tintDatePicker runs, and holds 0 until then.
     */
    private int highContrastColor;

    /**
     * Bounds for a custom amount, kept as text and parsed with Double.valueOf on each apply.
     * onCreate sets them from the card, or to "0" when the card has none, so with both missing the
     * apply handler accepts only 0.
     */
    java.lang.String minPrice;

    java.lang.String maxPrice;

    /**
     * Built on the first tap of the other tile and reused afterwards. A non-null value tells
     * onClick to skip building and only reset the error line and, when needed, the input.
     */
    Dialog customPriceDialog = null;

    /**
     * Built on the first tap of the date row and reused afterwards. The picker limits and tinting
     * are applied only while building it.
     */
    Dialog datePickerDialog = null;

    /**
     * Picker inside datePickerDialog. setupDatePicker, dateChangedListener and the dialog setup
     * all read day, month and year back from it to rebuild deliveryCalendar.
     */
    DatePicker datePicker;

    /**
     * Apply button of the date dialog. Its label is rebuilt with the chosen date by the dialog
     * setup, setupDatePicker and dateChangedListener.
     */
    TextView datePickerApplyText;

    /**
     * Replaced by the intent's "EGiftCard" card whenever the intent has extras.
     */
    CardItem cardItem = new CardItem();

    //Custom Price POPUP_WINDOW VIEWS
    private ConstraintContainer mainLayout;

    private TextView customPriceTitleText;

    private TextView dollarText;

    /**
     * Error line of the custom-price dialog. It is cleared on every edit and set either to the
     * empty-amount message or to the range message built from minPrice and maxPrice.
     */
    TextView fieldErrorText;

    /**
     * Amount entry in the custom-price dialog. It is limited to 10 characters, passes through
     * DecimalDigitsFilter, and is parsed as a double when apply is tapped.
     */
    EditText customPriceEdit;

    /**
     * Container around the amount entry. Its width is set to half the screen, and it receives the
     * placeholder label built from the price bounds.
     */
    ConstraintContainer customFieldContainer;

    /**
     * Accept button of the custom-price dialog. Its listener validates the amount before closing
     * the dialog.
     */
    ImageView applyButton;

    private ImageView cancelButton;

    /**
     * Runs the integrity checks before super.onCreate, then builds the screen in a fixed order:
     * layout, toolbar, sizing, listeners, styles, card contents, price row and finally the
     * per-view labels. The text watchers are attached before the card's text goes into the fields,
     * so those setText calls fire them. Every failure, checked or not, leaves through the outer
     * catch and sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Integrity checks; a mismatch aborts with IntegrityException
            Context baseContext = getBaseContext();
            // Each check runs only when a base context and its application context exist. With no
            // context that check is skipped and creation continues.
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // checkInstance receives this activity's hashCode. The status it returns carries
                // an expected and an actual value, and creation stops as soon as the two differ.
                CheckStatus instanceStatus = SlotCache.checkInstance(applicationContext, hashCode());
                int expected = instanceStatus.getExpected();
                int actual = instanceStatus.getActual();
                if (actual != expected) {
                    // The CheckFailure is built from both values and a numeric code. The
                    // IntegrityException that follows ends onCreate through the outer catch.
                    new CheckFailure(actual, expected, 128);
                    throw new IntegrityException("-1578517094");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                // Same expected-versus-actual comparison as the instance check, with its own code
                // on the failure object.
                CheckStatus environmentStatus = SlotCache.checkEnvironment(applicationContext, 0);
                int expected = environmentStatus.getExpected();
                int actual = environmentStatus.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 4);
                    throw new IntegrityException("-1578517094");
                }
            }
            baseContext = getBaseContext();
            applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            java.lang.String actualEntries = "";
            if (applicationContext != null) {
                // The file check is given the number of entries that fileList() reports in the
                // application's private files directory.
                FileCheckStatus fileStatus = SlotCache.checkFiles(applicationContext, applicationContext.fileList().length);
                int expected = fileStatus.getExpected();
                if (fileStatus.getActual() != expected) {
                    List<java.lang.String> details = new ArrayList<>();
                    java.lang.String expectedEntries = "";
                    if (fileStatus.getExpectedEntries() != null) {
                        // On a mismatch the expected entries are joined with ", " and wrapped in
                        // parentheses, so entries a and b give "(a, b)", and a null list gives
                        // "()". The actual entries below are joined the same way before the
                        // exception is thrown.
                        Iterator<java.lang.String> iterator = fileStatus.getExpectedEntries().iterator();
                        while (iterator.hasNext()) {
                            expectedEntries = expectedEntries + iterator.next();
                            if (iterator.hasNext()) {
                                expectedEntries = expectedEntries + ", ";
                            }
                        }
                    }
                    details.add("(" + expectedEntries + ")");
                    if (fileStatus.getActualEntries() != null) {
                        Iterator<java.lang.String> iterator = fileStatus.getActualEntries().iterator();
                        while (iterator.hasNext()) {
                            actualEntries = actualEntries + iterator.next();
                            if (iterator.hasNext()) {
                                actualEntries = actualEntries + ", ";
                            }
                        }
                    }
                    details.add("(" + actualEntries + ")");
                    throw new IntegrityException("-1578517094");
                }
            }

            // super.onCreate runs only after all three checks pass, so a failed check stops the
            // activity before its base setup or layout exist.
            super.onCreate(savedInstanceState);

            // Must come before every findViewById below, which would otherwise return null, and
            // before the toolbar fields are touched.
            setContentView(R.layout.activity_egift_card_edit);

            // Hides the logo, locks the drawer through setDrawerLockMode and shows the back
            // button, whose listener is set next.
            toolbarLogo.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(1);
            backButton.setVisibility(View.VISIBLE);

            // The back button's listener resets the shared menu selection and hands the activity
            // to a helper's write method, which is resolved through RuntimeClasses. Errors from
            // that call are unwrapped and then rethrown unchecked by the outer catch.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // selectedMenuIndex is set before the helper runs, so the helper sees -1.
                        BaseActivity2.selectedMenuIndex = -1;
                        try {
                            java.lang.Object[] args = {GiftCardEditActivity.this};
                            int classIndex = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) RuntimeClasses.load(classIndex,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47,
                                    (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                    .getMethod("write", Activity.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps an exception thrown inside the helper in
                            // InvocationTargetException, and getCause returns the helper's own
                            // exception. An exception with no cause, such as a missing class or
                            // method, is rethrown as it is. Every reflective call in this class
                            // repeats this unwrapping.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                }
            });

            // getActionBar returns the framework action bar. When this screen has one, its
            // background is made transparent.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }

            // The toolbar title comes from the edit-screen title resource, and later in this
            // method it is passed, as it then reads, to a write helper.
            titleView.setText(getResources().getString(R.string.e_gift_card_edit_screen_title));

            // Helpers below are resolved reflectively through RuntimeClasses
            try {
                // The IconCompatParcelizer helper takes the activity and returns a Boolean.
                // onCreate goes on whatever its value is.
                java.lang.Object[] args = {this};
                float maxVolume = AudioTrack.getMaxVolume();
                ((Boolean) ((java.lang.Class) RuntimeClasses.load((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                        (ViewConfiguration.getEdgeSlop() >> 16) + 47, (char) (ViewConfiguration.getTouchSlop() >> 8)))
                        .getMethod("IconCompatParcelizer", Activity.class).invoke(null, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            getResources().getBoolean(R.bool.is_design1_enabled);

            try {
                // Passes the activity, as a Context, to the helper's
                // MediaSessionCompat$ResultReceiverWrapper method.
                java.lang.Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((java.lang.Class) RuntimeClasses.load(6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        47 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("MediaSessionCompat$ResultReceiverWrapper", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // checkConfig is the only check here that needs no context. On a mismatch the reason
            // is collected into a local list and creation stops.
            CheckResult verificationResult = SlotCache.checkConfig(0);
            int expectedConfig = verificationResult.getExpected();
            if (verificationResult.getActual() != expectedConfig) {

                List<java.lang.Object> tempReasonTypes = new ArrayList<>();

                tempReasonTypes.add(verificationResult.getReason());

                throw new IntegrityException("-1255344383");
            }

            // Sizes are fractions of the inherited screen dimensions, and the int casts truncate
            // rather than round. On a 1080 by 1920 screen: extraMargin0 = (int) 16.52 = 16,
            // extraMargin1 = (int) 17.09 = 17 and extraMargin = (int) 71.71 = 71.
            int extraMargin0 = (int) (screenWidth * 0.0153);
            int extraMargin1 = (int) (screenHeight * 0.0089);
            int extraMargin = (int) (screenWidth * 0.0664);

            // One tenth of the screen width, 108 px at 1080, used as the unit for the tile sizes
            // below.
            int extraWidth = screenWidth / 10;

            // Each lookup depends on the layout set above. A missing id yields null and fails at
            // its first use further down.
            giftCardView = findViewById(R.id.e_gift_card_view);
            selectedCardImage = findViewById(R.id.ivSelectedCardImg);
            titleText = findViewById(R.id.e_gift_title);
            quantityText = findViewById(R.id.quantity);
            quantityTitleText = findViewById(R.id.quantity_title);
            currencyTitleText = findViewById(R.id.currency_title);
            quantityMinusText = findViewById(R.id.quantity_minus);
            quantityPlusText = findViewById(R.id.quantity_plus);
            priceDefaultText = findViewById(R.id.price_default);
            multiPriceContainer = findViewById(R.id.multi_price_constrain);
            priceInitialText = findViewById(R.id.price_initial);
            priceMiddleText = findViewById(R.id.price_middle);
            priceFinalText = findViewById(R.id.price_final);
            otherPriceText = findViewById(R.id.price_other);
            currencyDescText = findViewById(R.id.currency_desc_txt);
            deliveryDateTitleText = findViewById(R.id.delivery_date_title);
            deliverDateText = findViewById(R.id.deliver_Date);
            deliverDateContainer = findViewById(R.id.deliver_Date_cl);

            selectedDescText = findViewById(R.id.tvSelectedDesc);

            messageEdit = findViewById(R.id.etMessage);
            messageOptionalLayout = findViewById(R.id.rl_etMessageOptional);
            messageCountText = findViewById(R.id.messageTotalCount);

            TextView recipientInfoText = findViewById(R.id.tvRecipientInfoTitle);
            TextView senderInfoText = findViewById(R.id.tvSenderInfoTitle);

            senderNameEdit = findViewById(R.id.etSendersName);
            recipientNameEdit = findViewById(R.id.etRecipientName);
            recipientEmailEdit = findViewById(R.id.etRecipientEmail);
            deliverDateIcon = findViewById(R.id.deliver_Date_icon);

            nextButtonText = findViewById(R.id.nextBtn);
            // The casts assume each view's parent lays it out with ConstraintContainer parameters.
            // Minus and plus become squares with sides of extraMargin, 71 px in the 1080-wide
            // example.
            ConstraintContainer.LayoutParams params = (ConstraintContainer.LayoutParams) quantityMinusText.getLayoutParams();

            params.width = extraMargin;
            params.height = extraMargin;

            quantityMinusText.setLayoutParams(params);

            ConstraintContainer.LayoutParams params1 = (ConstraintContainer.LayoutParams) quantityPlusText.getLayoutParams();

            params1.width = extraMargin;
            params1.height = extraMargin;

            quantityPlusText.setLayoutParams(params1);

            // (extraWidth << 3) / 4 is twice extraWidth, so each price tile is a square one fifth
            // of the screen wide: 108 << 3 = 864, then 864 / 4 = 216 px.
            ConstraintContainer.LayoutParams params2 = (ConstraintContainer.LayoutParams) priceDefaultText.getLayoutParams();
            params2.setMargins(0, 0, 0, 0);
            params2.width = (extraWidth << 3) / 4;
            params2.height = (extraWidth << 3) / 4;

            priceDefaultText.setLayoutParams(params2);

            ConstraintContainer.LayoutParams params3 = (ConstraintContainer.LayoutParams) priceInitialText.getLayoutParams();
            params3.setMargins(0, 0, 0, 0);
            params3.width = (extraWidth << 3) / 4;
            params3.height = (extraWidth << 3) / 4;

            priceInitialText.setLayoutParams(params3);

            ConstraintContainer.LayoutParams params4 = (ConstraintContainer.LayoutParams) priceMiddleText.getLayoutParams();
            // The middle, final and other tiles get a left margin of 2 * extraMargin0, 32 px in
            // the example, to space them from the tile before. The default and initial tiles start
            // with zero margins.
            params4.setMargins(2 * extraMargin0, 0, 0, 0);
            params4.width = (extraWidth << 3) / 4;
            params4.height = (extraWidth << 3) / 4;

            priceMiddleText.setLayoutParams(params4);

            ConstraintContainer.LayoutParams params5 = (ConstraintContainer.LayoutParams) priceFinalText.getLayoutParams();

            params5.setMargins(2 * extraMargin0, 0, 0, 0);
            params5.width = (extraWidth << 3) / 4;
            params5.height = (extraWidth << 3) / 4;

            priceFinalText.setLayoutParams(params5);

            ConstraintContainer.LayoutParams params6 = (ConstraintContainer.LayoutParams) otherPriceText.getLayoutParams();

            params6.setMargins(2 * extraMargin0, 0, 0, 0);
            params6.width = (extraWidth << 3) / 4;
            params6.height = (extraWidth << 3) / 4;

            otherPriceText.setLayoutParams(params6);

            // The card preview gets side margins of 3 * extraMargin0 (48 px), a top margin of 2 *
            // extraMargin1 (34 px) and a width of seven tenths of the screen, 756 px at 1080.
            ConstraintContainer.LayoutParams params7 = (ConstraintContainer.LayoutParams) giftCardView.getLayoutParams();

            params7.setMargins(3 * extraMargin0, 2 * extraMargin1, 3 * extraMargin0, 0);
            params7.width = (screenWidth / 10) * 7;

            // All nine controls share this activity as their listener, and onClick tells them
            // apart by view id.
            quantityMinusText.setOnClickListener(this);
            quantityPlusText.setOnClickListener(this);
            priceDefaultText.setOnClickListener(this);
            priceInitialText.setOnClickListener(this);
            priceMiddleText.setOnClickListener(this);
            priceFinalText.setOnClickListener(this);
            otherPriceText.setOnClickListener(this);
            nextButtonText.setOnClickListener(this);
            deliverDateContainer.setOnClickListener(this);

            // labelWatcher is shared by the three contact fields, so an edit in any of them
            // re-evaluates all three. Attaching the watchers here, before the card's values are
            // set into the fields, means that loading runs them as well.
            senderNameEdit.addTextChangedListener(labelWatcher);
            recipientNameEdit.addTextChangedListener(labelWatcher);
            recipientEmailEdit.addTextChangedListener(labelWatcher);
            messageEdit.addTextChangedListener(messageWatcher);

            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Reads a static field value from a class that RuntimeClasses loads. It is then passed
            // to a helper's read method together with this activity and the heading and button
            // views, in the parameter slot that read declares as String.
            java.lang.Object primaryStyle = ((java.lang.Class) RuntimeClasses.load(5 - KeyEvent.normalizeMetaState(0),
                    48 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("MediaBrowserCompat$ItemReceiver")
                    .get(null);
            // Title, section headings, quantity controls and the update button all share this
            // first value.
            View[] primaryViews = {titleView, recipientInfoText, senderInfoText, quantityText,
                    quantityMinusText, quantityPlusText, titleText,
                    quantityTitleText, currencyTitleText, deliveryDateTitleText, nextButtonText};
            try {
                java.lang.Object[] args = {this, primaryStyle, primaryViews};
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                ((java.lang.Class) RuntimeClasses.load((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                        48 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (char) TextUtils.getOffsetBefore("", 0)))
                        .getMethod("read", Context.class, java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            float length = PointF.length(0.0F, 0.0F);
            // A second static field value, read the same way, goes with this activity to a read
            // helper together with the price tiles, the descriptive texts and all four input
            // fields.
            java.lang.Object secondaryStyle = ((java.lang.Class) RuntimeClasses.load((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                    MotionEvent.axisFromString("") + 48, (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                    .getField("MediaMetadataCompat").get(null);
            View[] secondaryViews = {priceDefaultText, priceInitialText, priceMiddleText,
                    priceFinalText, otherPriceText, currencyDescText,
                    deliverDateText, selectedDescText,
                    messageCountText, messageEdit,
                    senderNameEdit, recipientNameEdit,
                    recipientEmailEdit};
            try {
                java.lang.Object[] args = {this, secondaryStyle, secondaryViews};
                ((java.lang.Class) RuntimeClasses.load(Color.rgb(0, 0, 0) + 16777221,
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
                        (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("read", Context.class, java.lang.String.class, View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Any extras are taken to carry an "EGiftCard" card whose cards list has at
            // least one entry. cards.get(0) supplies the image, name and description.
            if (getIntent().getExtras() != null) {

                cardItem = (CardItem) getIntent().getSerializableExtra("EGiftCard");
                // quantity starts from the card's stored quantity, and the count view shows it
                // before the plus and minus buttons can change it.
                quantity = cardItem.quantity;

                quantityText.setText(java.lang.String.valueOf(quantity));
                // The quantity label is the resource text, a space and the count shown, so a count
                // of 2 gives that text followed by " 2". The view and label are passed to a
                // helper's write method.
                java.lang.String selectedQuantity = getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity)
                        + " " + quantityText.getText().toString();
                try {
                    java.lang.Object[] args = {quantityText, selectedQuantity};
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((java.lang.Class) RuntimeClasses.load(5 - Color.green(0),
                            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 47,
                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The first entry's imageUrl, this activity, the target image view and the
                // placeholder drawable id go to a helper's IconCompatParcelizer method.
                java.lang.String selectedCardImage = cardItem.items.get(0).imageUrl;

                try {
                    // The local String named selectedCardImage shadows the AspectRatioView field
                    // of the same name, which is why the image view is reached as
                    // this.selectedCardImage.
                    java.lang.Object[] args = {this, selectedCardImage, this.selectedCardImage, R.drawable.e_gift_placeholder_img};
                    int classIndex = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((java.lang.Class) RuntimeClasses.load(classIndex, 47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) TextUtils.indexOf("", "", 0)))
                            .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class, ImageView.class,
                                    int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The title shows a resource prefix followed by the first entry's name. A separate
                // write call below gives the same view a label built from a different resource
                // with that same name.
                java.lang.String selectedCardItemName = getResources().getString(R.string.e_gift_card_personalize_screen_selected_card_txt)
                        + " " + cardItem.items.get(0).name;

                titleText.setText(selectedCardItemName);
                selectedDescText.setText(cardItem.items.get(0).description);
                java.lang.String selectedCardName = getResources().getString(R.string.ada_label_for_egift_personalize_card_selected_card_text)
                        + " " + cardItem.items.get(0).name;
                try {
                    java.lang.Object[] args = {titleText, selectedCardName};
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((java.lang.Class) RuntimeClasses.load(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (KeyEvent.getMaxKeyCode() >> 16) + 47, (char) Color.red(0)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The card preview and the date row go as an array to a helper's read method. The
                // image view alone then goes to a helper's IconCompatParcelizer method.
                View[] cardViews = {giftCardView, deliverDateContainer};
                try {
                    java.lang.Object[] args = {cardViews};
                    int classIndex = 4 - TextUtils.indexOf("", '0', 0);
                    int methodIndex = KeyEvent.normalizeMetaState(0) + 47;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getMethod("read", View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                View[] imageViews = {this.selectedCardImage};
                try {
                    java.lang.Object[] args = {imageViews};
                    ((java.lang.Class) RuntimeClasses.load((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                            47 - View.resolveSizeAndState(0, 0, 0), (char) TextUtils.getTrimmedLength("")))
                            .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Here the name comes first and the resource text second, the reverse of the title
                // label's order.
                java.lang.String selectedImage = cardItem.items.get(0).name + " "
                        + getResources().getString(R.string.ada_label_for_egift_personalize_card_selected_image);
                try {
                    java.lang.Object[] args = {this.selectedCardImage, selectedImage};
                    ((java.lang.Class) RuntimeClasses.load((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                            Color.alpha(0) + 47, (char) KeyEvent.keyCodeFromString("")))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The description label is whatever the description view holds at this point, so
                // it has to run after that view's setText above.
                java.lang.String selectedDesc = selectedDescText.getText().toString();
                try {
                    java.lang.Object[] args = {selectedDescText, selectedDesc};
                    ((java.lang.Class) RuntimeClasses.load(Drawable.resolveOpacity(0, 0) + 5, 47 - KeyEvent.keyCodeFromString(""),
                            (char) View.MeasureSpec.getMode(0))).getMethod("write", View.class, java.lang.String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // These setText calls fire the watchers attached earlier: messageWatcher updates
                // the counter and labelWatcher sets the update button state and the field labels.
                messageEdit.setText(cardItem.message);
                senderNameEdit.setText(cardItem.senderName);
                recipientNameEdit.setText(cardItem.recipientName);
                recipientEmailEdit.setText(cardItem.recipientEmail);

                // A stored date is parsed with the pattern yyyy-MM-dd. If parsing fails the stack
                // trace is printed, date stays null, and deliveryCalendar and the date text keep
                // their earlier values.
                if (cardItem.deliveryDate != null) {
                    java.lang.String deliveryDate = cardItem.deliveryDate;
                    Date date = null;
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        date = sdf.parse(deliveryDate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (date != null) {
                        deliveryCalendar = Calendar.getInstance();
                        deliveryCalendar.setTime(date);
                        // "MMMM dd, yyyy" takes the month name from the device's default locale.
                        // setupDatePicker later parses this same text with the same pattern and
                        // locale.
                        SimpleDateFormat displayDate = new SimpleDateFormat("MMMM dd, yyyy");
                        java.lang.String displayDateStr = displayDate.format(deliveryCalendar.getTime());
                        deliverDateText.setText(displayDateStr);
                        java.lang.String deliveryLabel = getResources().getString(R.string.ada_label_for_egift_create_card_selected_delivery_date)
                                + " " + displayDateStr;
                        try {
                            java.lang.Object[] args = {deliverDateText, deliveryLabel};
                            ((java.lang.Class) RuntimeClasses.load(4 - ImageFormat.getBitsPerPixel(0), Color.alpha(0) + 47,
                                    (char) Color.green(0))).getMethod("write", View.class, java.lang.String.class)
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

                Context baseContext3 = getBaseContext();
                Context applicationContext3 = baseContext3 != null ? baseContext3.getApplicationContext() : null;
                if (applicationContext3 != null) {
                    // checkManifest wraps the application context in a ManifestVerifier. On a
                    // mismatch the detail is collected into a list and creation stops before the
                    // price row is set up.
                    ManifestCheckResult manifestResult = SlotCache.checkManifest(new ManifestVerifier(applicationContext3), 0);
                    int expected = manifestResult.getExpected();
                    if (manifestResult.getActual() != expected) {
                        new ArrayList<>().add(manifestResult.getDetail());
                        throw new IntegrityException("909307047");
                    }
                }

                // A fixed price replaces the multi-price row with the single default tile.
                // Clearing customPrice and setting selectedPriceIndex to -1 leaves no option tile
                // marked, and refreshPrices(true, null) builds only the default tile's label.
                if (cardItem.fixedPrice != null) {

                    multiPriceContainer.setVisibility(View.GONE);
                    priceDefaultText.setVisibility(View.VISIBLE);
                    java.lang.String fixedPrice = "$" + cardItem.fixedPrice;
                    priceDefaultText.setText(fixedPrice);
                    cardItem.customPrice = null;
                    cardItem.selectedPriceIndex = -1;
                    currencyDescText.setVisibility(View.INVISIBLE);
                    refreshPrices(true, null);
                } else {
                    multiPriceContainer.setVisibility(View.VISIBLE);
                    priceDefaultText.setVisibility(View.GONE);
                    // With no price options, the three option tiles and the other tile keep
                    // whatever visibility the layout gives them, and no option is marked.
                    if (cardItem.priceOptions != null && cardItem.priceOptions.size() > 0) {

                        // Both branches choose the first option, a middle option and the last
                        // option. For 4 options, middle = 4 / 2 - 1 = 1 and final = 3, so options
                        // 0, 1 and 3 appear. For 5, middle = 6 / 2 - 1 = 2 and final = 4, so
                        // options 1 and 3 never appear. For 2 options the middle index is 0 and
                        // the middle tile hides. For 1 option the final index is 0 too, so only
                        // the initial tile shows.
                        if (cardItem.priceOptions.size() % 2 == 0) {
                            middlePriceIndex = (cardItem.priceOptions.size() / 2) - 1;
                            finalPriceIndex = cardItem.priceOptions.size() - 1;
                            showPriceOptions(cardItem.priceOptions.get(0),
                                    (middlePriceIndex != 0) ? cardItem.priceOptions.get(middlePriceIndex) : null,
                                    (cardItem.priceOptions.size() - 1 != 0) ? cardItem.priceOptions.get(cardItem.priceOptions.size() - 1) : null);
                            // The other tile appears only when cardItem.showOtherPrice is set, and
                            // that tile is the only way to open the custom-price dialog.
                            if (cardItem.showOtherPrice) {
                                otherPriceText.setVisibility(View.VISIBLE);
                            } else {
                                otherPriceText.setVisibility(View.GONE);
                            }
                        } else {
                            middlePriceIndex = ((cardItem.priceOptions.size() + 1) / 2) - 1;
                            finalPriceIndex = cardItem.priceOptions.size() - 1;
                            showPriceOptions(cardItem.priceOptions.get(0),
                                    (middlePriceIndex != 0) ? cardItem.priceOptions.get(middlePriceIndex) : null,
                                    (cardItem.priceOptions.size() - 1 != 0) ? cardItem.priceOptions.get(cardItem.priceOptions.size() - 1) : null);
                            if (cardItem.showOtherPrice) {
                                otherPriceText.setVisibility(View.VISIBLE);
                            } else {
                                otherPriceText.setVisibility(View.GONE);
                            }
                        }
                    }

                    // Missing bounds fall back to "0". The currency description is formatted from
                    // the card's fields with the same fallback, so the text shown and the bounds
                    // used by the apply handler agree.
                    minPrice = (cardItem.minPrice != null ? cardItem.minPrice : "0");
                    maxPrice = (cardItem.maxPrice != null ? cardItem.maxPrice : "0");
                    currencyDescText.setVisibility(View.VISIBLE);
                    currencyDescText.setText(getResources().getString(R.string.e_gift_card_edit_screen_currency_from_to,
                            (cardItem.minPrice != null ? cardItem.minPrice : "0"),
                            (cardItem.maxPrice != null ? cardItem.maxPrice : "0")));
                    java.lang.String currencyDesc = currencyDescText.getText().toString();
                    try {
                        java.lang.Object[] args = {currencyDescText, currencyDesc};
                        ((java.lang.Class) RuntimeClasses.load(4 - ExpandableListView.getPackedPositionChild(0L),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 48, (char) (-1 - MotionEvent.axisFromString(""))))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }

            }

            // The calls from here to the end of onCreate run whether or not the intent had extras.
            // They pass the message field, the date icon, the optional-message layout, the toolbar
            // title, the back button and the headings to helper methods.
            View[] messageViews = {messageEdit};
            try {
                java.lang.Object[] args = {messageViews};
                int classIndex = TextUtils.indexOf("", '0', 0) + 6;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((java.lang.Class) RuntimeClasses.load(classIndex,
                        47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) TextUtils.getOffsetBefore("", 0))).getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The date icon and the optional-message layout go together to a helper's
            // IconCompatParcelizer method.
            View[] iconViews = {deliverDateIcon, messageOptionalLayout};
            try {
                java.lang.Object[] args = {iconViews};
                ((java.lang.Class) RuntimeClasses.load((ViewConfiguration.getEdgeSlop() >> 16) + 5,
                        TextUtils.indexOf("", '0', 0) + 48, (char) TextUtils.getTrimmedLength("")))
                        .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The title view's label is its current text, set from the title resource earlier in
            // this method.
            java.lang.String editText = titleView.getText().toString();
            try {
                java.lang.Object[] args = {titleView, editText};
                int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 5;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                ((java.lang.Class) RuntimeClasses.load(classIndex, 48 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) TextUtils.indexOf("", "", 0, 0))).getMethod("write", View.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The back button receives the home-button resource text through a helper's write
            // method.
            java.lang.String localizedHomeText = getResources().getString(R.string.ada_label_for_egift_create_card_home_button);
            try {
                java.lang.Object[] args = {backButton, localizedHomeText};
                int classIndex = 5 - Color.green(0);
                int methodIndex = android.text.AndroidCharacter.getMirror('0') - 1;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The quantity heading, then the plus and minus buttons, each receive their own
            // resource text through a write helper.
            java.lang.String quantityTitle = getResources().getString(R.string.ada_label_for_egift_create_card_select_quantity);
            try {
                java.lang.Object[] args = {quantityTitleText, quantityTitle};
                ((java.lang.Class) RuntimeClasses.load(5 - ExpandableListView.getPackedPositionGroup(0L),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 47, (char) (android.os.Process.myPid() >> 22)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.String quantityPlus = getResources().getString(R.string.ada_label_for_egift_create_card_increment_quantity);
            try {
                java.lang.Object[] args = {quantityPlusText, quantityPlus};
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) RuntimeClasses.load((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.String quantityMinus = getResources().getString(R.string.ada_label_for_egift_create_card_decrement_quantity);
            try {
                java.lang.Object[] args = {quantityMinusText, quantityMinus};
                int classIndex = 5 - TextUtils.indexOf("", "");
                int methodIndex = 47 - View.resolveSizeAndState(0, 0, 0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // currencyText is formatted with the heading's current text as its argument, so it
            // relies on the heading still holding its layout text. The delivery-date heading below
            // is built the same way.
            java.lang.String currencyText = getResources().getString(R.string.ada_label_for_egift_create_card_currency_text,
                    currencyTitleText.getText().toString());
            try {
                java.lang.Object[] args = {currencyTitleText, currencyText};
                int classIndex = 5 - (ViewConfiguration.getEdgeSlop() >> 16);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((java.lang.Class) RuntimeClasses.load(classIndex,
                        48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.String deliveryDateText = getResources().getString(R.string.ada_label_for_egift_create_card_delivery_date_text,
                    deliveryDateTitleText.getText().toString());
            try {
                java.lang.Object[] args = {deliveryDateTitleText, deliveryDateText};
                ((java.lang.Class) RuntimeClasses.load((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                        47 - View.MeasureSpec.getSize(0), (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The date icon receives its own resource text through a write helper.
            java.lang.String deliveryDateIcon = getResources().getString(R.string.ada_label_for_egift_create_card_delivery_date_icon);
            try {
                java.lang.Object[] args = {deliverDateIcon, deliveryDateIcon};
                long elapsedRealtime1 = SystemClock.elapsedRealtime();
                ((java.lang.Class) RuntimeClasses.load((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) + 4,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 47,
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Sets the update button's label to its enabled variant after the card loading above.
            // Later edits in the contact fields replace it through labelWatcher.
            java.lang.String nextBtnText = getResources().getString(R.string.ada_label_for_egift_edit_screen_update_button_enabled);
            try {
                java.lang.Object[] args = {nextButtonText, nextBtnText};
                int classIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 5;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((java.lang.Class) RuntimeClasses.load(classIndex,
                        46 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The optional-message layout gets the placeholder text and the optional-message
            // resource text, joined by a space.
            java.lang.String personalizeScreenMessage = getResources().getString(R.string.e_gift_card_personalize_message_placeholder)
                    + " " + getResources().getString(R.string.ada_label_for_egift_personalize_card_optional_message_text);
            try {
                java.lang.Object[] args = {messageOptionalLayout, personalizeScreenMessage};
                ((java.lang.Class) RuntimeClasses.load(Color.blue(0) + 5, 47 - KeyEvent.normalizeMetaState(0),
                        (char) View.MeasureSpec.getMode(0))).getMethod("write", View.class, java.lang.String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shared by the sender name, recipient name and recipient email fields. onTextChanged decides
     * whether the update button is enabled, and afterTextChanged rebuilds a label for each field
     * that is not empty.
     */
    private final TextWatcher labelWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        // The button is enabled only when all three fields are non-empty after trimming and the
        // trimmed email matches Patterns.EMAIL_ADDRESS. Names made only of spaces count as empty,
        // and an address with no dot after the @ fails the pattern. The check reads the three
        // fields directly, so it does not matter which field fired it.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                java.lang.String senderName = senderNameEdit.getText().toString().trim();
                java.lang.String recipientName = recipientNameEdit.getText().toString().trim();
                java.lang.String recipientEmail = recipientEmailEdit.getText().toString().trim();

                if (!senderName.equals("") && !recipientName.equals("") && !recipientEmail.equals("")) {

                    // A valid email enables the button, gives it the primary color background and
                    // the enabled label text.
                    if (Patterns.EMAIL_ADDRESS.matcher(recipientEmail).matches()) {

                        nextButtonText.setEnabled(true);
                        nextButtonText.setBackgroundResource(R.color.primary_color);

                        java.lang.String nextBtnText = getResources().getString(R.string.ada_label_for_egift_edit_screen_update_button_enabled);
                        try {
                            java.lang.Object[] args = {nextButtonText, nextBtnText};
                            ((java.lang.Class) RuntimeClasses.load(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    47 - KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else {
                        // An email that fails the pattern disables the button, gives it the
                        // low-contrast background and the disabled label text. An empty field does
                        // the same in the outer else.
                        nextButtonText.setEnabled(false);
                        nextButtonText.setBackgroundResource(R.color.low_contrast_color);

                        java.lang.String nextBtnText = getResources().getString(R.string.ada_label_for_egift_edit_screen_update_button_disabled);
                        try {
                            java.lang.Object[] args = {nextButtonText, nextBtnText};
                            long uptimeMillis = SystemClock.uptimeMillis();
                            ((java.lang.Class) RuntimeClasses.load((ViewConfiguration.getWindowTouchSlop() >> 8) + 5,
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                                    (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                } else {

                    nextButtonText.setEnabled(false);
                    nextButtonText.setBackgroundResource(R.color.low_contrast_color);

                    java.lang.String nextBtnText = getResources().getString(R.string.ada_label_for_egift_edit_screen_update_button_disabled);
                    try {
                        java.lang.Object[] args = {nextButtonText, nextBtnText};
                        ((java.lang.Class) RuntimeClasses.load(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                                46 - TextUtils.indexOf("", '0'), (char) TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        // For each non-empty field the label is that field's hint resource followed directly by
        // its text, with no space between. Empty fields are skipped, so they keep whatever label
        // they had before.
        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (senderNameEdit.getText().toString().length() > 0) {
                    java.lang.String hintText = getResources().getString(R.string.ada_label_e_gift_sender_name_hint)
                            + senderNameEdit.getText();
                    try {
                        java.lang.Object[] args = {senderNameEdit, hintText};
                        ((java.lang.Class) RuntimeClasses.load(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 47,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }
                if (recipientNameEdit.getText().toString().length() > 0) {
                    java.lang.String hintText = getResources().getString(R.string.ada_label_e_gift_recipient_name_hint)
                            + recipientNameEdit.getText();

                    try {
                        java.lang.Object[] args = {recipientNameEdit, hintText};
                        ((java.lang.Class) RuntimeClasses.load(53 - android.text.AndroidCharacter.getMirror('0'),
                                46 - TextUtils.lastIndexOf("", '0'),
                                (char) ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                if (recipientEmailEdit.getText().toString().length() > 0) {

                    java.lang.String hintText = getResources().getString(R.string.ada_label_e_gift_recipient_email_hint)
                            + recipientEmailEdit.getText();

                    try {
                        java.lang.Object[] args = {recipientEmailEdit, hintText};
                        ((java.lang.Class) RuntimeClasses.load(4 - MotionEvent.axisFromString(""),
                                47 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Keeps the message counter and the message label in step with the message field.
     */
    private final TextWatcher messageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        // The counter reads length/limit, where the limit is an integer resource; with a limit of
        // 150, a 12-character message shows "12/150". This watcher only displays the limit.
        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            java.lang.String messageTxt = s.length() +
                    "/" +
                    getResources().getInteger(R.integer.e_gift_card_personalize_screen_message_txt_length);
            messageCountText.setText(messageTxt);
        }

        // Only a non-empty message rebuilds the label, from the field's hint, a space and the
        // optional-message resource text. The typed text itself is not part of the label.
        @Override
        public void afterTextChanged(Editable s) {
            try {
                if (messageEdit.getText().toString().length() > 0) {
                    java.lang.String hintText = messageEdit.getHint().toString() + " "
                            + getResources().getString(R.string.ada_label_for_egift_personalize_card_optional_message_text);

                    try {
                        java.lang.Object[] args = {messageEdit, hintText};
                        ((java.lang.Class) RuntimeClasses.load((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                ExpandableListView.getPackedPositionGroup(0L) + 47,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Fills the three option tiles from the given prices, hides any tile whose price is null, and
     * marks the card's stored choice again. A stored option is marked only when there is no custom
     * price and selectedPriceIndex equals that tile's index. A custom price is handled last, so it
     * overrides any option marked before it.
     */
    private void showPriceOptions(java.lang.String initialPrice, java.lang.String middlePrice, java.lang.String finalPrice) {

        // An initial price is always passed from onCreate, so the initial tile is shown whenever
        // there are price options.
        if (initialPrice != null) {
            priceInitialText.setVisibility(View.VISIBLE);
            java.lang.String formatInitialPrice = "$" + initialPrice;
            priceInitialText.setText(formatInitialPrice);
            if (cardItem.customPrice == null && cardItem.selectedPriceIndex == 0) {
                selectPrice(0);
            }
        } else {
            priceInitialText.setVisibility(View.GONE);
        }

        if (middlePrice != null) {
            priceMiddleText.setVisibility(View.VISIBLE);
            java.lang.String formatMiddlePrice = "$" + middlePrice;
            priceMiddleText.setText(formatMiddlePrice);
            if (cardItem.customPrice == null && cardItem.selectedPriceIndex == middlePriceIndex) {

                selectPrice(middlePriceIndex);
            }
        } else {
            priceMiddleText.setVisibility(View.GONE);
        }

        if (finalPrice != null) {
            priceFinalText.setVisibility(View.VISIBLE);
            java.lang.String formatFinalPrice = "$" + finalPrice;
            priceFinalText.setText(formatFinalPrice);
            if (cardItem.customPrice == null && cardItem.selectedPriceIndex == finalPriceIndex) {

                selectPrice(finalPriceIndex);
            }
        } else {
            priceFinalText.setVisibility(View.GONE);
        }

        // A stored custom price is shown with two decimals in US format and then read back from
        // the tile, so cardItem.customPrice ends up rounded to two places. For example 25.5 shows
        // as "$25.50" and is stored as 25.5, while 7.125 shows as "$7.13" and is stored as 7.13.
        if (cardItem.customPrice != null) {
            java.lang.String customPriceFormatted = java.lang.String.format(Locale.US, "%.2f", cardItem.customPrice);
            java.lang.String customPrice = "$" + customPriceFormatted;
            // selectPrice(null) marks the other tile before its text is set. It does not touch
            // cardItem, which is updated on the lines just after.
            selectPrice(null);
            otherPriceText.setText(customPrice);
            java.lang.String customAmount = otherPriceText.getText().toString().replace("$", "");
            cardItem.customPrice = java.lang.Double.valueOf(customAmount);
            cardItem.selectedPriceIndex = -1;
        }

        // Labels are rebuilt with the stored option index, or with null when a custom price is
        // selected, so the matching tile gets the selected wording.
        if (cardItem.customPrice == null) {
            refreshPrices(false, cardItem.selectedPriceIndex);
        } else {
            refreshPrices(false, null);
        }
    }

    /**
     * Dispatches on view id with separate if statements. Each id matches only its own branch, so
     * at most one branch runs per tap.
     */
    @Override
    public void onClick(View view) {
        try {
            // The three option tiles map to indexes 0, middlePriceIndex and finalPriceIndex, which
            // are the same indexes selectPrice and the label updaters compare against.
            if (view.getId() == R.id.price_initial) {
                selectPrice(0);
            }
            if (view.getId() == R.id.price_middle) {
                selectPrice(middlePriceIndex);
            }
            if (view.getId() == R.id.price_final) {
                selectPrice(finalPriceIndex);
            }
            // Tapping other marks it at once and then shows the custom-price dialog. cardItem
            // keeps its earlier price until an amount is accepted.
            if (view.getId() == R.id.price_other) {
                selectPrice(null);
                // The dialog, its views, sizes and listeners are created only on the first tap.
                // Later taps take the else branch and reuse them.
                if (customPriceDialog == null) {
                    customPriceDialog = new Dialog(this);
                    customPriceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Not cancelable, so back and outside taps leave it open. It closes only
                    // through the apply or cancel button.
                    customPriceDialog.setCancelable(false);
                    LayoutInflater layoutInflater = getLayoutInflater();
                    View popupWindowView = layoutInflater.inflate(R.layout.e_gift_custom_price_popup, null);
                    customPriceDialog.setContentView(popupWindowView);
                    mainLayout = popupWindowView.findViewById(R.id.main_ll);
                    customPriceTitleText = popupWindowView.findViewById(R.id.custom_price_title);
                    dollarText = popupWindowView.findViewById(R.id.dollar_txt);
                    fieldErrorText = popupWindowView.findViewById(R.id.field_error);
                    customPriceEdit = popupWindowView.findViewById(R.id.customPrice);
                    customFieldContainer = popupWindowView.findViewById(R.id.custom_field_constrain);
                    applyButton = popupWindowView.findViewById(R.id.apply);
                    cancelButton = popupWindowView.findViewById(R.id.cancel);

                    // The amount field and the dollar sign go to a read helper, and the field
                    // container to an IconCompatParcelizer helper.
                    View[] editViews = {customPriceEdit, dollarText};
                    try {
                        java.lang.Object[] args = {editViews};
                        int classIndex = 4 - MotionEvent.axisFromString("");
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((java.lang.Class) RuntimeClasses.load(classIndex, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)))).getMethod("read", View[].class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    View[] containerViews = {customFieldContainer};
                    try {
                        java.lang.Object[] args = {containerViews};
                        int classIndex = 5 - View.getDefaultSize(0, 0);
                        int methodIndex = 47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod("IconCompatParcelizer", View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // LengthFilter caps the field at 10 characters, and DecimalDigitsFilter runs
                    // after it on the same input.
                    customPriceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalDigitsFilter()});

                    // The dialog content is a square eight tenths of the screen wide, (1080 / 10)
                    // << 3 = 864 px at 1080. The input area is five tenths (540 px), and the text
                    // field is at most 3.5 tenths, 108 * 3.5 = 378 px. The field's own parameters
                    // are set back unchanged.
                    ViewGroup.LayoutParams params = (LinearLayout.LayoutParams) mainLayout.getLayoutParams();
                    params.width = (screenWidth / 10) << 3;
                    params.height = (screenWidth / 10) << 3;

                    mainLayout.setLayoutParams(params);

                    ViewGroup.LayoutParams params3 = (ConstraintContainer.LayoutParams) customFieldContainer.getLayoutParams();

                    params3.width = (screenWidth / 10) * 5;

                    customFieldContainer.setLayoutParams(params3);

                    ConstraintContainer.LayoutParams params4 = (ConstraintContainer.LayoutParams) customPriceEdit.getLayoutParams();

                    customPriceEdit.setLayoutParams(params4);

                    customPriceEdit.setMaxWidth((int) ((screenWidth / 10) * 3.5));

                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The dialog title receives the first static value through a read helper. The
                    // dollar sign, error line and amount field then receive the second, in the
                    // same way as the main screen's views.
                    java.lang.Object primaryStyle = ((java.lang.Class) RuntimeClasses.load((android.os.Process.myTid() >> 22) + 5,
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 47,
                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getField("MediaBrowserCompat$ItemReceiver").get(null);
                    View[] titleViews = {customPriceTitleText};
                    try {
                        java.lang.Object[] args = {this, primaryStyle, titleViews};
                        ((java.lang.Class) RuntimeClasses.load(4 - TextUtils.indexOf("", '0'),
                                47 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("read", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float scrollFriction1 = ViewConfiguration.getScrollFriction();
                    float minVolume = AudioTrack.getMinVolume();
                    // Read from another class through RuntimeClasses, then passed with the dollar
                    // sign, error line and amount field to a read helper.
                    java.lang.Object secondaryStyle = ((java.lang.Class) RuntimeClasses.load(6
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            (scrollFriction1 > 0.0F ? 1 : scrollFriction1 == 0.0F ? 0 : -1) + 46,
                            (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))).getField("MediaMetadataCompat")
                            .get(null);
                    View[] valueViews = {dollarText, fieldErrorText, customPriceEdit};
                    try {
                        java.lang.Object[] args = {this, secondaryStyle, valueViews};
                        int classIndex = ImageFormat.getBitsPerPixel(0) + 6;
                        int methodIndex = TextUtils.indexOf("", "", 0) + 47;
                        float minVolume1 = AudioTrack.getMinVolume();
                        ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                                (char) (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1)))
                                .getMethod("read", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The tick and close images, and then the dialog title, each receive their own
                    // resource text through a write helper.
                    java.lang.String applyBtnText = getResources().getString(R.string.ada_label_for_egift_create_card_circle_pop_up_tick_icon);
                    try {
                        java.lang.Object[] args = {applyButton, applyBtnText};
                        ((java.lang.Class) RuntimeClasses.load(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                Color.alpha(0) + 47, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    java.lang.String cancelBtnText = getResources().getString(R.string.ada_label_for_egift_create_card_circle_pop_up_close_icon);
                    try {
                        java.lang.Object[] args = {cancelButton, cancelBtnText};
                        int classIndex = Color.red(0) + 5;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class) RuntimeClasses.load(classIndex,
                                48 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The dialog title is labelled with the custom-value resource text.
                    java.lang.String customValueText = getResources().getString(R.string.ada_label_for_egift_create_card_custom_value_text);
                    try {
                        java.lang.Object[] args = {customPriceTitleText, customValueText};
                        ((java.lang.Class) RuntimeClasses.load((ViewConfiguration.getTouchSlop() >> 8) + 5,
                                (ViewConfiguration.getScrollBarSize() >> 8) + 47,
                                (char) TextUtils.getOffsetAfter("", 0)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // On a freshly inflated dialog the field is empty, so the container is
                    // labelled with a text formatted from minPrice and maxPrice.
                    if (customPriceEdit.getText().toString().length() == 0) {
                        java.lang.String placeholder = getResources().getString(R.string.ada_label_for_egift_create_card_custom_value_placeholder_text,
                                minPrice,
                                maxPrice);
                        try {
                            java.lang.Object[] args = {customFieldContainer, placeholder};
                            int classIndex = TextUtils.indexOf("", '0', 0, 0) + 6;
                            int methodIndex = 47 - TextUtils.getCapsMode("", 0, 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                    // A tile showing "other", in any letter case, starts the field empty. A tile
                    // showing an amount such as "$25.50" prefills "25.50".
                    if (otherPriceText.getText().toString().equalsIgnoreCase("other")) {
                        customPriceEdit.setText("");
                    } else {
                        java.lang.String defaultText = otherPriceText.getText().toString().replace("$", "");
                        customPriceEdit.setText(defaultText);
                    }

                    // Empty input shows the empty-amount message and keeps the dialog open.
                    // Otherwise the text is parsed as a double and accepted only when minPrice <=
                    // value <= maxPrice, with both ends included. With bounds of 10 and 100, both
                    // 10 and 100 pass, while 100.01 fails and shows the range message.
                    applyButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            java.lang.String customVal = customPriceEdit.getText().toString();

                            if (customPriceEdit != null && customVal.length() != 0) {

                                customValue = java.lang.Double.valueOf(customVal);

                                if (customValue >= java.lang.Double.valueOf(minPrice) && customValue <= java.lang.Double.valueOf(maxPrice)) {
                                    // The tile text is first set from the raw double, such as
                                    // "$25.5", and then replaced by the two-decimal US form,
                                    // "$25.50", which is what stays on screen.
                                    otherPriceText.setVisibility(View.VISIBLE);
                                    java.lang.String formatCustomPrice = "$" + customValue;
                                    selectPrice(null);
                                    otherPriceText.setText(formatCustomPrice);
                                    java.lang.String format = "$" + java.lang.String.format(Locale.US, "%.2f", customValue);
                                    otherPriceText.setText(format);
                                    otherPriceText.setVisibility(View.VISIBLE);
                                    // cardItem stores the parsed value and the option index
                                    // becomes -1. Labels are rebuilt for the other tile, and only
                                    // then does the dialog close; a rejected amount leaves the
                                    // dialog open.
                                    cardItem.customPrice = customValue;
                                    cardItem.selectedPriceIndex = -1;
                                    refreshPrices(false, null);

                                    customPriceDialog.dismiss();
                                } else {
                                    fieldErrorText.setVisibility(View.VISIBLE);
                                    fieldErrorText.setText(getResources().getString(R.string.e_gift_card_edit_screen_custom_price_amount_error_message, minPrice, maxPrice));
                                }

                            } else {
                                // Both messages are formatted with minPrice and maxPrice, and the
                                // error line stays visible until the next edit clears it.
                                fieldErrorText.setVisibility(View.VISIBLE);
                                fieldErrorText.setText(getResources().getString(R.string.e_gift_card_edit_screen_custom_price_amount_empty_message, minPrice, maxPrice));
                            }
                        }
                    });
                    // Cancel only closes the dialog. cardItem, the tile text and the tile
                    // highlighting stay as they are.
                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            customPriceDialog.dismiss();
                        }
                    });

                    // Each edit first clears and hides the error, then shows the empty-amount
                    // message if the field is now empty. An out-of-range error therefore
                    // disappears as soon as the user types.
                    customPriceEdit.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            fieldErrorText.setVisibility(View.GONE);
                            fieldErrorText.setText("");

                            if (customPriceEdit.getText().toString().length() == 0) {
                                fieldErrorText.setVisibility(View.VISIBLE);
                                fieldErrorText.setText(getResources().getString(R.string.e_gift_card_edit_screen_custom_price_amount_empty_message, minPrice, maxPrice));
                            }

                        }
                    });

                    // copyFrom keeps the window's existing attributes, so only the width changes,
                    // to eight tenths of the screen.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(customPriceDialog.getWindow().getAttributes());
                    layoutParams.width = (screenWidth / 10) << 3;
                    customPriceDialog.getWindow().setAttributes(layoutParams);

                    // The window background becomes transparent, so only the inflated layout's own
                    // background is drawn.
                    Objects.requireNonNull(customPriceDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                } else {
                    // When the dialog is reopened, the previous error is hidden. The input is
                    // cleared only when the tile shows no custom amount; otherwise it keeps
                    // whatever was last typed.
                    fieldErrorText.setVisibility(View.GONE);
                    if (otherPriceText.getText().toString().equalsIgnoreCase("other")) {
                        if (customPriceEdit != null) {
                            customPriceEdit.setText("");
                        }
                    }
                }
                // Runs on every tap of the other tile, for both a new and a reused dialog.
                customPriceDialog.show();
            }

            // Decrement stops at 1, and a quantity of 1 or less is left as it is. The count label
            // is refreshed with the resource prefix and the new count.
            if (view.getId() == R.id.quantity_minus) {
                if (quantity > 1) {
                    quantity -= 1;
                    quantityText.setText(java.lang.String.valueOf(quantity));
                    java.lang.String variant = getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity);
                    java.lang.String quantityLabel = variant + " " + quantityText.getText().toString();
                    try {
                        java.lang.Object[] args = {quantityText, quantityLabel};
                        ((java.lang.Class) RuntimeClasses.load(-16777211 - Color.rgb(0, 0, 0), TextUtils.indexOf("", '0', 0) + 48,
                                (char) TextUtils.getOffsetBefore("", 0)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Increment has no upper bound but needs a positive quantity, so a card loaded with 0
            // cannot be raised by this button.
            if (view.getId() == R.id.quantity_plus) {
                if (quantity > 0) {
                    quantity += 1;
                    quantityText.setText(java.lang.String.valueOf(quantity));
                    java.lang.String quantitySelectedText = getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity);
                    java.lang.String quantityLabel = quantitySelectedText + " " + quantityText.getText().toString();
                    try {
                        java.lang.Object[] args = {quantityText, quantityLabel};
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class) RuntimeClasses.load((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                + 4, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                                (char) (android.os.Process.myPid() >> 22)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // When deliveryCalendar is unset, the stored date is kept. It is set when the item's stored date
            // parses or when the date dialog is set up. The "yyyy-MM-dd" pattern is the same one
            // onCreate parses, so saved dates can be read back on the next edit. Text fields are
            // stored as typed. The trimming in labelWatcher only decides whether the button is
            // enabled.
            if (view.getId() == R.id.nextBtn) {

                SimpleDateFormat displayDate = new SimpleDateFormat("yyyy-MM-dd");
                java.lang.String displayDateStr = deliveryCalendar != null ? displayDate.format(deliveryCalendar.getTime()) : cardItem.deliveryDate;

                // Every edit is copied into cardItem before the stored list is read, so the
                // replacement below carries all of them.
                cardItem.quantity = quantity;
                cardItem.deliveryDate = displayDateStr;
                cardItem.recipientName = recipientNameEdit.getText().toString();
                cardItem.recipientEmail = recipientEmailEdit.getText().toString();
                cardItem.senderName = senderNameEdit.getText().toString();
                cardItem.message = messageEdit.getText().toString();

                java.lang.String EGIFT_CARD_SELECTED_ITEMS = "EGiftCardSelectedItems";

                List<CardItem> itemArrayList = new ArrayList<>();

                // The stored list is fetched under the key through a helper's
                // MediaBrowserCompat$SearchResultReceiver method. A null result means nothing is
                // stored: the tap saves nothing and the screen stays open.
                java.lang.Object selectedArrayListString;
                try {
                    java.lang.Object[] args = {this, EGIFT_CARD_SELECTED_ITEMS};
                    selectedArrayListString = ((java.lang.Class) RuntimeClasses.load(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                            46 - TextUtils.indexOf("", '0', 0),
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, java.lang.String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                if (selectedArrayListString != null) {

                    Gson jsonMapper = new Gson();

                    // The same helper method is called again, this time for the value as a String,
                    // which Gson parses into a CardItem array.
                    java.lang.String savedJson;
                    try {
                        java.lang.Object[] args = {this, EGIFT_CARD_SELECTED_ITEMS};
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        savedJson = (java.lang.String) ((java.lang.Class) RuntimeClasses.load(6
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 47,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                        java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    itemArrayList.addAll(Arrays.asList(jsonMapper.fromJson(savedJson, CardItem[].class)));

                    // The first stored card whose id equals this card's id is replaced, and the
                    // loop stops there. When no id matches, the list is written back unchanged and
                    // these edits are not part of it.
                    for (int index = 0; index < itemArrayList.size(); index++) {
                        if (itemArrayList.get(index).id == cardItem.id) {
                            itemArrayList.set(index, cardItem);
                            break;
                        }
                    }

                    // Serialized with the list's runtime class, ArrayList, and written back under
                    // the same key through a helper's IconCompatParcelizer method before the
                    // screen finishes.
                    java.lang.String json = jsonMapper.toJson(itemArrayList, itemArrayList.getClass());

                    try {
                        java.lang.Object[] args = {this, EGIFT_CARD_SELECTED_ITEMS, json};
                        int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                        int methodIndex = 46 - TextUtils.indexOf("", '0', 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getMethod("IconCompatParcelizer", Context.class, java.lang.String.class,
                                        java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The screen closes only on this path, after the list has been written.
                    this.finish();
                }
            }

            // Tapping the date row runs the environment check, builds the date dialog on first
            // use, and otherwise re-syncs the picker to the shown date before showing the dialog.
            if (view.getId() == R.id.deliver_Date_cl) {

                Context baseContext = getBaseContext();
                Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
                if (applicationContext != null) {
                    CheckStatus environmentStatus = SlotCache.checkEnvironment(applicationContext, 0);
                    int expected = environmentStatus.getExpected();
                    int actual = environmentStatus.getActual();
                    if (actual != expected) {
                        new CheckFailure(actual, expected, 4);
                        throw new IntegrityException("255030309");
                    }
                }

                if (datePickerDialog == null) {

                    datePickerDialog = new Dialog(this);
                    datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // Cancelable, so back or an outside tap closes it without running either
                    // button's listener.
                    datePickerDialog.setCancelable(true);
                    LayoutInflater layoutInflater = getLayoutInflater();
                    View datePickerView = layoutInflater.inflate(R.layout.e_gift_dob_picker_popup, null);
                    datePickerDialog.setContentView(datePickerView);

                    // Uses the same screen fractions as onCreate: 16 and 17 px on a 1080 by 1920
                    // screen. The panel gets 48 px side margins and 16 px side padding, and apply
                    // and cancel are each 160 px wide with 17 px vertical padding.
                    int extraWidth = (int) (screenWidth * 0.0153);
                    int extraHeight = (int) (screenHeight * 0.0089);

                    datePicker = datePickerView.findViewById(R.id.datePicker);

                    final RelativeLayout datePickerLL = datePickerView.findViewById(R.id.rlDatePicker);
                    datePickerApplyText = datePickerView.findViewById(R.id.datePickerAlertApplyTextView);
                    TextView datePickerCancelText = datePickerView.findViewById(R.id.datePickerAlertCancelTextView);
                    TextView datePickerTitleText = datePickerView.findViewById(R.id.datePickerAlertTitleTextView);

                    // The dialog's apply, cancel and title texts receive the first static value
                    // through a read helper.
                    java.lang.Object primaryStyle = ((java.lang.Class) RuntimeClasses.load(5 - View.MeasureSpec.getSize(0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47,
                            (char) (android.os.Process.myTid() >> 22))).getField("MediaBrowserCompat$ItemReceiver")
                            .get(null);
                    View[] dialogViews = {datePickerApplyText, datePickerCancelText, datePickerTitleText};
                    try {
                        java.lang.Object[] args = {this, primaryStyle, dialogViews};
                        ((java.lang.Class) RuntimeClasses.load(Drawable.resolveOpacity(0, 0) + 5,
                                (android.os.Process.myPid() >> 22) + 47,
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                                .getMethod("read", Context.class, java.lang.String.class, View[].class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The casts assume the panel sits in a FrameLayout and the three texts sit in
                    // a RelativeLayout. The title is offset 32 px from the left and 34 px from the
                    // top.
                    ViewGroup.MarginLayoutParams dialogParams = (FrameLayout.LayoutParams) datePickerLL.getLayoutParams();
                    dialogParams.setMargins(3 * extraWidth, extraHeight, 3 * extraWidth, extraHeight);
                    datePickerLL.setLayoutParams(dialogParams);
                    datePickerLL.setPadding(extraWidth, 0, extraWidth, 0);

                    RelativeLayout.LayoutParams pickerTitleParams = (RelativeLayout.LayoutParams) datePickerTitleText.getLayoutParams();
                    pickerTitleParams.setMargins(2 * extraWidth, 2 * extraHeight, 0, 0);
                    datePickerTitleText.setLayoutParams(pickerTitleParams);

                    // Apply sits 96 px from the left edge and cancel 96 px from the right, both 34
                    // px above the bottom.
                    RelativeLayout.LayoutParams pickerApplyParams = (RelativeLayout.LayoutParams) datePickerApplyText.getLayoutParams();
                    pickerApplyParams.setMargins(6 * extraWidth, 0, 0, 2 * extraHeight);
                    pickerApplyParams.width = 10 * extraWidth;
                    datePickerApplyText.setLayoutParams(pickerApplyParams);
                    datePickerApplyText.setPadding(0, extraHeight, 0, extraHeight);

                    RelativeLayout.LayoutParams pickerCancelParams = (RelativeLayout.LayoutParams) datePickerCancelText.getLayoutParams();
                    pickerCancelParams.setMargins(0, 0, 6 * extraWidth, 2 * extraHeight);
                    pickerCancelParams.width = 10 * extraWidth;
                    datePickerCancelText.setLayoutParams(pickerCancelParams);
                    datePickerCancelText.setPadding(0, extraHeight, 0, extraHeight);

                    java.lang.String datePickerTitlePopup = getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_pop_up_title);
                    try {
                        java.lang.Object[] args = {datePickerTitleText, datePickerTitlePopup};
                        int classIndex = 4 - TextUtils.indexOf("", '0', 0, 0);
                        int methodIndex = TextUtils.lastIndexOf("", '0', 0) + 48;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Must be read before tintDatePicker runs below, which colors the wheels with
                    // it.
                    highContrastColor = getResources().getColor(R.color.high_contrast_color);

                    // deliveryCalendar is first taken from the picker as inflated, and the apply
                    // label uses that value. setupDatePicker below replaces both once the picker
                    // has been initialised to the shown date.
                    int selectedDay = datePicker.getDayOfMonth();
                    int selectedMonth = datePicker.getMonth();
                    int selectedYear = datePicker.getYear();

                    deliveryCalendar = Calendar.getInstance();
                    deliveryCalendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                    deliveryCalendar.set(Calendar.MONTH, selectedMonth);
                    deliveryCalendar.set(Calendar.YEAR, selectedYear);
                    SimpleDateFormat displayDate = new SimpleDateFormat("MMMM dd, yyyy");
                    java.lang.String displayDateStr = displayDate.format(deliveryCalendar.getTime());

                    java.lang.String variant = getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button);
                    java.lang.String applyLabel = variant + " " + displayDateStr;
                    try {
                        java.lang.Object[] args = {datePickerApplyText, applyLabel};
                        ((java.lang.Class) RuntimeClasses.load(Gravity.getAbsoluteGravity(0, 0) + 5,
                                47 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    java.lang.String cancelButtonText = getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_cancel_button);
                    try {
                        java.lang.Object[] args = {datePickerCancelText, cancelButtonText};
                        ((java.lang.Class) RuntimeClasses.load((android.os.Process.myTid() >> 22) + 5,
                                47 - Gravity.getAbsoluteGravity(0, 0), (char) Color.blue(0)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    datePickerCancelText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Cancel resets the picker and deliveryCalendar to the displayed date,
                            // then closes the dialog.
                            setupDatePicker();
                            datePickerDialog.dismiss();
                        }
                    });

                    datePickerApplyText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // deliveryCalendar is already current. Apply shows it in
                            // deliverDateText and closes the dialog.
                            deliverDateText.setText(new SimpleDateFormat("MMMM dd, yyyy").format(deliveryCalendar.getTime()));
                            datePickerDialog.dismiss();
                        }
                    });

                    Dialog dialog = datePickerDialog;
                    DatePicker picker = datePicker;

                    Context baseContext1 = getBaseContext();
                    Context applicationContext1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
                    if (applicationContext1 != null) {
                        // A failed value check stops the tap before the picker limits are set and
                        // before the dialog is shown.
                        CheckStatus valueStatus = SlotCache.checkValue(applicationContext1, 497351118);
                        int expected = valueStatus.getExpected();
                        int actual = valueStatus.getActual();
                        if (actual != expected) {
                            new CheckFailure(actual, expected, 512);
                            throw new IntegrityException("497351118");
                        }
                    }

                    // Deliveries can be scheduled from today up to one year ahead
                    currentDate.setTime(new Date());
                    try {
                        // Above API 21 the minimum is the current moment. At API 21 and below, or
                        // if setMinDate throws, it is one second earlier.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                            picker.setMinDate(currentDate.getTimeInMillis());
                        } else {
                            picker.setMinDate(currentDate.getTimeInMillis() - 1000L);
                        }
                    } catch (Exception e) {
                        picker.setMinDate(currentDate.getTimeInMillis() - 1000L);
                    }
                    // The maximum is one year after the moment the dialog is built. Both limits
                    // are set only here, so later openings keep them.
                    Calendar maxDate = Calendar.getInstance();
                    maxDate.add(Calendar.YEAR, 1);
                    picker.setMaxDate(maxDate.getTimeInMillis());

                    // Tinting comes before setupDatePicker and depends on highContrastColor being
                    // read above.
                    this.tintDatePicker(dialog, picker);
                    this.setupDatePicker();

                    // Same window sizing as the custom-price dialog: the current attributes are
                    // kept, the width becomes eight tenths of the screen, and the background is
                    // made transparent.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(datePickerDialog.getWindow().getAttributes());
                    layoutParams.width = (screenWidth / 10) << 3;
                    datePickerDialog.getWindow().setAttributes(layoutParams);

                    Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                } else {
                    // On later openings the picker is reinitialised from the shown date. Picker
                    // changes left by a cancelled or dismissed session are replaced, and so is
                    // deliveryCalendar.
                    setupDatePicker();
                }
                // Shown on every tap, whether the dialog was just built or reused.
                datePickerDialog.show();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Marks one tile as selected and the others as unselected. null selects the other tile without
     * changing cardItem. 0, middlePriceIndex or finalPriceIndex select an option tile, reset the
     * other tile's text, clear customPrice and store the index. Branches are tried in that order,
     * so when middlePriceIndex or finalPriceIndex is 0, index 0 lands in the initial-tile branch.
     * Any other index changes nothing.
     */
    final void selectPrice(Integer priceIndex) {
        if (priceIndex == null) {
            otherPriceText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_selected_round_bg));
            otherPriceText.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));
            priceMiddleText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceMiddleText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            priceFinalText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceFinalText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            priceInitialText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceInitialText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            // The other tile's text is left alone here, so a custom amount or the "other" text
            // stays visible. Callers set the amount and cardItem themselves.
            refreshPrices(false, null);
        } else if (priceIndex == 0) {
            priceInitialText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_selected_round_bg));
            priceInitialText.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));
            priceMiddleText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceMiddleText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            priceFinalText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceFinalText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            otherPriceText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            otherPriceText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            // Choosing an option drops any custom amount: the other tile goes back to its resource
            // text and customPrice becomes null.
            otherPriceText.setText(getResources().getString(R.string.e_gift_card_edit_screen_other_text));
            cardItem.customPrice = null;
            cardItem.selectedPriceIndex = 0;
            refreshPrices(false, 0);
        } else if (priceIndex == middlePriceIndex) {
            priceMiddleText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_selected_round_bg));
            priceMiddleText.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));
            priceInitialText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceInitialText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            priceFinalText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceFinalText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            otherPriceText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            otherPriceText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            otherPriceText.setText(getResources().getString(R.string.e_gift_card_edit_screen_other_text));
            cardItem.customPrice = null;
            cardItem.selectedPriceIndex = middlePriceIndex;
            refreshPrices(false, middlePriceIndex);
        } else if (priceIndex == finalPriceIndex) {
            priceFinalText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_selected_round_bg));
            priceFinalText.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));
            priceMiddleText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceMiddleText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            priceInitialText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceInitialText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            otherPriceText.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            otherPriceText.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            otherPriceText.setText(getResources().getString(R.string.e_gift_card_edit_screen_other_text));
            cardItem.customPrice = null;
            cardItem.selectedPriceIndex = finalPriceIndex;
            refreshPrices(false, finalPriceIndex);
        }
    }

    /**
     * Re-seeds the picker from the shown date text, falling back to the current date. It then
     * rebuilds deliveryCalendar from the picker and refreshes the apply label. The cancel button,
     * later openings and the first build all call it.
     */
    private void setupDatePicker() {
        try {
            java.lang.String dateStr = deliverDateText.getText().toString();
            // A non-empty text is parsed with the display pattern. If parsing fails, the stack
            // trace is printed and date keeps its starting value, the current moment.
            if (!dateStr.equals("")) {
                SimpleDateFormat sdf = new SimpleDateFormat("MMMM dd, yyyy");
                Date date = new Date();
                try {
                    date = sdf.parse(dateStr);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (date != null) {
                    // Only a date strictly after currentDate seeds the picker. A parsed date falls
                    // at midnight, so today's date and any earlier one compare before
                    // currentDate's time of day, and the picker starts at currentDate instead.
                    if (currentDate.getTime().before(date)) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        int selectedYear = calendar.get(Calendar.YEAR);
                        int selectedMonth = calendar.get(Calendar.MONTH);
                        int selectedDate = calendar.get(Calendar.DAY_OF_MONTH);

                        // init also attaches dateChangedListener, so later turns of the wheels
                        // update deliveryCalendar and the apply label.
                        datePicker.init(selectedYear, selectedMonth, selectedDate, dateChangedListener);
                    } else {

                        int year = currentDate.get(Calendar.YEAR);
                        int month = currentDate.get(Calendar.MONTH);
                        int date1 = currentDate.get(Calendar.DATE);
                        datePicker.init(year, month, date1, dateChangedListener);
                    }

                    // deliveryCalendar starts from a fresh Calendar, so its hour and minute are
                    // the current time while the day, month and year come from the picker.
                    int selectedDay = datePicker.getDayOfMonth();
                    int selectedMonth = datePicker.getMonth();
                    int selectedYear = datePicker.getYear();

                    deliveryCalendar = Calendar.getInstance();
                    deliveryCalendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                    deliveryCalendar.set(Calendar.MONTH, selectedMonth);
                    deliveryCalendar.set(Calendar.YEAR, selectedYear);
                    SimpleDateFormat displayDate = new SimpleDateFormat("MMMM dd, yyyy");
                    java.lang.String displayDateStr = displayDate.format(deliveryCalendar.getTime());
                    java.lang.String applyLabel = getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button)
                            + " " + displayDateStr;
                    try {
                        java.lang.Object[] args = {datePickerApplyText, applyLabel};
                        ((java.lang.Class) RuntimeClasses.load(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 47,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            } else {
                // With no shown date the picker starts at currentDate, and deliveryCalendar and
                // the apply label follow it.
                int year = currentDate.get(Calendar.YEAR);
                int month = currentDate.get(Calendar.MONTH);
                int date1 = currentDate.get(Calendar.DATE);
                datePicker.init(year, month, date1, dateChangedListener);

                int selectedDay = datePicker.getDayOfMonth();
                int selectedMonth = datePicker.getMonth();
                int selectedYear = datePicker.getYear();

                deliveryCalendar = Calendar.getInstance();
                deliveryCalendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                deliveryCalendar.set(Calendar.MONTH, selectedMonth);
                deliveryCalendar.set(Calendar.YEAR, selectedYear);
                SimpleDateFormat displayDate = new SimpleDateFormat("MMMM dd, yyyy");
                java.lang.String displayDateStr = displayDate.format(deliveryCalendar.getTime());
                java.lang.String applyLabel = getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button)
                        + " " + displayDateStr;
                try {
                    java.lang.Object[] args = {datePickerApplyText, applyLabel};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) RuntimeClasses.load(5
                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (android.os.Process.myPid() >> 22) + 47, (char) (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs on every picker change. It reads the values back from the picker instead of using its
     * parameters, rebuilds deliveryCalendar and relabels the apply button. deliverDateText changes
     * only when apply is tapped.
     */
    private DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(DatePicker datePicker, int year, int month, int date) {
            try {
                int selectedDay = datePicker.getDayOfMonth();
                int selectedMonth = datePicker.getMonth();
                int selectedYear = datePicker.getYear();

                deliveryCalendar = Calendar.getInstance();
                deliveryCalendar.set(Calendar.DAY_OF_MONTH, selectedDay);
                deliveryCalendar.set(Calendar.MONTH, selectedMonth);
                deliveryCalendar.set(Calendar.YEAR, selectedYear);
                SimpleDateFormat displayDate = new SimpleDateFormat("MMMM dd, yyyy");
                java.lang.String displayDateStr = displayDate.format(deliveryCalendar.getTime());
                java.lang.String applyLabel = getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button)
                        + " " + displayDateStr;
                try {
                    java.lang.Object[] args = {datePickerApplyText, applyLabel};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    ((java.lang.Class) RuntimeClasses.load((packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1) + 5,
                            47 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) View.resolveSizeAndState(0, 0, 0)))
                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }
    };

    /**
     * Reference point for the picker. It is created with the activity and reset to the current
     * moment when the date dialog is built. setupDatePicker both compares against it and seeds
     * from it.
     */
    private Calendar currentDate = Calendar.getInstance();

    /**
     * Colors the day, month and year wheels. It first reads the DatePicker's private mDelegate
     * field and that object's mDaySpinner, mMonthSpinner and mYearSpinner, tinting each through
     * tintSpinner. A failure partway leaves the wheels already done tinted.
     */
    private void tintDatePicker(Dialog dialog, DatePicker datePicker) {
        try {
            java.lang.reflect.Field mDelegateField = datePicker.getClass().getDeclaredField("mDelegate");
            mDelegateField.setAccessible(true);
            java.lang.Object mDelegate = mDelegateField.get(datePicker);
            java.lang.reflect.Field mDayField = mDelegate.getClass().getDeclaredField("mDaySpinner");
            tintSpinner(dialog, mDelegate, mDayField);
            java.lang.reflect.Field mMonthField = mDelegate.getClass().getDeclaredField("mMonthSpinner");
            tintSpinner(dialog, mDelegate, mMonthField);
            java.lang.reflect.Field mYearField = mDelegate.getClass().getDeclaredField("mYearSpinner");
            tintSpinner(dialog, mDelegate, mYearField);

        } catch (Exception e) {
            // Only a NoSuchFieldException leads to the fallback, which finds the wheels by the
            // framework ids "day", "month" and "year". Other exceptions end the method quietly.
            if (e instanceof NoSuchFieldException) {

                NumberPicker mDayPicker = datePicker.findViewById(Resources.getSystem().getIdentifier(
                        "day", "id", "android"));
                NumberPicker mMonthPicker = datePicker.findViewById(Resources.getSystem().getIdentifier(
                        "month", "id", "android"));
                NumberPicker mYearPicker = datePicker.findViewById(Resources.getSystem().getIdentifier(
                        "year", "id", "android"));

                // NumberPicker.setTextColor exists from API 29 (Q). Older versions are tinted
                // through tintNumberPicker's reflection instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    tintNumberPicker(mDayPicker);
                    tintNumberPicker(mMonthPicker);
                    tintNumberPicker(mYearPicker);
                } else {
                    mDayPicker.setTextColor(highContrastColor);
                    mMonthPicker.setTextColor(highContrastColor);
                    mYearPicker.setTextColor(highContrastColor);
                }
            }
        }
    }

    /**
     * After a manifest check, tintSpinner reads the spinner from the delegate, shows it and sets
     * its left and right padding to -2. The month wheel found in the dialog supplies the class on
     * which mInputText and mSelectorWheelPaint are looked up, and those fields are then read from
     * this spinner. The spinner must therefore be of that same class. The wheel paint and the
     * input text both take highContrastColor.
     */
    private void tintSpinner(Dialog dialog, java.lang.Object delegate, java.lang.reflect.Field mField) throws IllegalAccessException, NoSuchFieldException {

        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ManifestCheckResult manifestResult = SlotCache.checkManifest(new ManifestVerifier(applicationContext), 0);
            int expected = manifestResult.getExpected();
            if (manifestResult.getActual() != expected) {
                new ArrayList<>().add(manifestResult.getDetail());
                throw new IntegrityException("-1195581588");
            }
        }

        mField.setAccessible(true);
        java.lang.Object mSpinner = mField.get(delegate);
        View view = (View) mSpinner;
        view.setVisibility(View.VISIBLE);
        view.setPadding(-2, 0, -2, 0);

        // dialog.findViewById searches the dialog's content. The month wheel is used here only for
        // its class, not for its own fields.
        ViewGroup mViewGroup = dialog.findViewById(Resources.getSystem().getIdentifier(
                "month", "id", "android"));
        java.lang.reflect.Field InputField = mViewGroup.getClass().getDeclaredField("mInputText");
        InputField.setAccessible(true);
        java.lang.Object thisEditTextField = InputField.get(mSpinner);

        java.lang.reflect.Field selectionPaintField = mViewGroup.getClass().getDeclaredField("mSelectorWheelPaint");
        selectionPaintField.setAccessible(true);
        Paint mSelectorWheelPaint = (Paint) selectionPaintField.get(mSpinner);
        mSelectorWheelPaint.setColor(highContrastColor);
        ((TextView) thisEditTextField).setTextColor(highContrastColor);
    }

    /**
     * Skips null pickers. The wheel paint is colored through the private mSelectorWheelPaint field
     * when it exists, and any failure there is ignored so the EditText children still get the
     * color.
     */
    private void tintNumberPicker(NumberPicker numberPicker) {
        if (numberPicker != null) {
            try {
                java.lang.reflect.Field selectorWheelPaintField = numberPicker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(highContrastColor);
            } catch (Exception e) {
            }
            final int count = numberPicker.getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = numberPicker.getChildAt(i);
                if (child instanceof EditText) {
                    ((EditText) child).setTextColor(highContrastColor);
                }
            }
            // Makes the picker redraw so the new paint color shows without waiting for another
            // change.
            numberPicker.invalidate();
        }
    }

    /**
     * After a manifest check, rebuilds the tile labels. true updates only the default tile. false
     * updates the initial, middle, final and other tiles, and each decides for itself whether
     * priceIndex makes it the selected one. Each updater skips a tile that is not visible.
     */
    final void refreshPrices(boolean updateDefaultViewOnly, Integer priceIndex) {

        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ManifestCheckResult manifestResult = SlotCache.checkManifest(new ManifestVerifier(applicationContext), 0);
            int expected = manifestResult.getExpected();
            if (manifestResult.getActual() != expected) {
                new ArrayList<>().add(manifestResult.getDetail());
                throw new IntegrityException("-1308482965");
            }
        }

        if (updateDefaultViewOnly) {
            updatePriceDefaultText();
            return;
        } else {
            updatePriceInitialText(priceIndex);
            updatePriceMiddleText(priceIndex);
            updatePriceFinalText(priceIndex);
            updateOtherPriceText(priceIndex);
        }
    }

    /**
     * Strips "$" and splits on a literal dot, escaped because split takes a regular expression.
     * "$25.50" gives 25 and 50, and because the fraction is above zero it uses the with-decimal
     * label with both parts. "$25.00" and "$25" both use the without-decimal label with 25.
     */
    private void updatePriceDefaultText() {
        try {
            if (priceDefaultText.getVisibility() == View.VISIBLE) {
                java.lang.String priceDefaultValue = priceDefaultText.getText().toString();
                if (priceDefaultValue.contains("$")) {
                    priceDefaultValue = priceDefaultValue.replace("$", "");
                }
                java.lang.String[] priceDefaultArr = priceDefaultValue.split("\\.");
                // A length other than 1 means a dot was present, and parseInt on the second part
                // chooses the label. The fraction is passed as written, so "$5.5" is labelled with
                // 5 and 5. More than one dot with a non-zero second part produces no label, and a
                // second part that is not digits makes parseInt throw.
                if (priceDefaultArr.length != 1 && (priceDefaultArr[1] == null || Integer.parseInt(priceDefaultArr[1]) > 0)) {
                    if (priceDefaultArr.length == 2) {
                        java.lang.String price1 = priceDefaultArr[0];
                        java.lang.String price2 = priceDefaultArr[1];
                        java.lang.String label = getResources().getString(
                                R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, price1, price2);
                        try {
                            java.lang.Object[] args = {priceDefaultText, label};
                            int classIndex = 5 - View.resolveSize(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            ((java.lang.Class) RuntimeClasses.load(classIndex, 47 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                } else {
                    java.lang.String dollar = priceDefaultArr[0];
                    java.lang.String label = getResources().getString(
                            R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, dollar);
                    try {
                        java.lang.Object[] args = {priceDefaultText, label};
                        ((java.lang.Class) RuntimeClasses.load(Color.red(0) + 5, 47 - (android.os.Process.myTid() >> 22),
                                (char) TextUtils.getOffsetBefore("", 0)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses the same way as the default tile. The selected wording is used when priceIndex is 0,
     * and the select wording otherwise, including when priceIndex is null.
     */
    private void updatePriceInitialText(Integer priceIndex) {
        try {
            if (priceInitialText.getVisibility() == View.VISIBLE) {
                java.lang.String cardInitialPrice = priceInitialText.getText().toString();
                if (cardInitialPrice.contains("$")) {
                    cardInitialPrice = cardInitialPrice.replace("$", "");
                }
                java.lang.String[] cardInitialPriceArr = cardInitialPrice.split("\\.");
                if (cardInitialPriceArr.length != 1 && (cardInitialPriceArr[1] == null || Integer.parseInt(cardInitialPriceArr[1]) > 0)) {
                    if (cardInitialPriceArr.length == 2) {
                        java.lang.String price1 = cardInitialPriceArr[0];
                        java.lang.String price2 = cardInitialPriceArr[1];
                        if (priceIndex != null && priceIndex == 0) {
                            java.lang.String label = getResources().getString(
                                    R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, price1, price2);
                            try {
                                java.lang.Object[] args = {priceInitialText, label};
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                ((java.lang.Class) RuntimeClasses.load((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 4,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46,
                                        (char) View.getDefaultSize(0, 0)))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String label = getResources().getString(
                                    R.string.ada_label_for_egift_home_screen_with_decimal_select_price, price1, price2);
                            try {
                                java.lang.Object[] args = {priceInitialText, label};
                                ((java.lang.Class) RuntimeClasses.load(5 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        47 - View.resolveSize(0, 0),
                                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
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
                    java.lang.String dollar = cardInitialPriceArr[0];
                    if (priceIndex != null && priceIndex == 0) {
                        java.lang.String label = getResources().getString(
                                R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, dollar);
                        try {
                            java.lang.Object[] args = {priceInitialText, label};
                            ((java.lang.Class) RuntimeClasses.load(KeyEvent.normalizeMetaState(0) + 5,
                                    47 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) TextUtils.getOffsetAfter("", 0)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        java.lang.String label = getResources().getString(
                                R.string.ada_label_for_egift_home_screen_without_decimal_select_price, dollar);
                        try {
                            java.lang.Object[] args = {priceInitialText, label};
                            ((java.lang.Class) RuntimeClasses.load(TextUtils.lastIndexOf("", '0', 0, 0) + 6,
                                    47 - View.resolveSize(0, 0), (char) Drawable.resolveOpacity(0, 0)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a manifest check first, then parses like the other tiles. The selected wording applies
     * when priceIndex equals middlePriceIndex. A hidden middle tile, as with two or fewer options,
     * gets no label.
     */
    private void updatePriceMiddleText(Integer priceIndex) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                ManifestCheckResult manifestResult = SlotCache.checkManifest(new ManifestVerifier(applicationContext), 0);
                int expected = manifestResult.getExpected();
                if (manifestResult.getActual() != expected) {
                    new ArrayList<>().add(manifestResult.getDetail());
                    throw new IntegrityException("-1145107717");
                }
            }

            if (priceMiddleText.getVisibility() == View.VISIBLE) {
                java.lang.String cardMiddlePrice = priceMiddleText.getText().toString();
                if (cardMiddlePrice.contains("$")) {
                    cardMiddlePrice = cardMiddlePrice.replace("$", "");
                }
                java.lang.String[] cardMiddlePriceArr = cardMiddlePrice.split("\\.");
                if (cardMiddlePriceArr.length != 1 && (cardMiddlePriceArr[1] == null || Integer.parseInt(cardMiddlePriceArr[1]) > 0)) {
                    if (cardMiddlePriceArr.length == 2) {
                        java.lang.String price1 = cardMiddlePriceArr[0];
                        java.lang.String price2 = cardMiddlePriceArr[1];
                        if (priceIndex != null && priceIndex == middlePriceIndex) {
                            java.lang.String label = getResources().getString(
                                    R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, price1, price2);
                            try {
                                java.lang.Object[] args = {priceMiddleText, label};
                                ((java.lang.Class) RuntimeClasses.load(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        View.MeasureSpec.getMode(0) + 47, (char) KeyEvent.keyCodeFromString("")))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String label = getResources().getString(
                                    R.string.ada_label_for_egift_home_screen_with_decimal_select_price, price1, price2);
                            try {
                                java.lang.Object[] args = {priceMiddleText, label};
                                int classIndex = 5 - Color.blue(0);
                                int methodIndex = 47 - (android.os.Process.myTid() >> 22);
                                float length = PointF.length(0.0F, 0.0F);
                                ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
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
                    java.lang.String dollar = cardMiddlePriceArr[0];
                    if (priceIndex != null && priceIndex == middlePriceIndex) {
                        java.lang.String label = getResources().getString(
                                R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, dollar);
                        try {
                            java.lang.Object[] args = {priceMiddleText, label};
                            ((java.lang.Class) RuntimeClasses.load(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    47 - TextUtils.getOffsetAfter("", 0),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        java.lang.String label = getResources().getString(
                                R.string.ada_label_for_egift_home_screen_without_decimal_select_price, dollar);
                        try {
                            java.lang.Object[] args = {priceMiddleText, label};
                            ((java.lang.Class) RuntimeClasses.load(5 - (KeyEvent.getMaxKeyCode() >> 16),
                                    47 - View.getDefaultSize(0, 0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same parsing again. The selected wording applies when priceIndex equals finalPriceIndex, and
     * a hidden final tile, as with a single option, gets no label.
     */
    private void updatePriceFinalText(Integer priceIndex) {
        try {
            if (priceFinalText.getVisibility() == View.VISIBLE) {
                java.lang.String cardFinalPrice = priceFinalText.getText().toString();
                if (cardFinalPrice.contains("$")) {
                    cardFinalPrice = cardFinalPrice.replace("$", "");
                }
                java.lang.String[] cardFinalPriceArr = cardFinalPrice.split("\\.");
                if (cardFinalPriceArr.length != 1 && (cardFinalPriceArr[1] == null || Integer.parseInt(cardFinalPriceArr[1]) > 0)) {
                    if (cardFinalPriceArr.length == 2) {
                        java.lang.String price1 = cardFinalPriceArr[0];
                        java.lang.String price2 = cardFinalPriceArr[1];
                        if (priceIndex != null && priceIndex == finalPriceIndex) {
                            java.lang.String label = getResources().getString(
                                    R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, price1, price2);
                            try {
                                java.lang.Object[] args = {priceFinalText, label};
                                int classIndex = 5 - TextUtils.indexOf("", "");
                                int methodIndex = 47 - KeyEvent.normalizeMetaState(0);
                                float length = PointF.length(0.0F, 0.0F);
                                ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String label = getResources().getString(
                                    R.string.ada_label_for_egift_home_screen_with_decimal_select_price, price1, price2);
                            try {
                                java.lang.Object[] args = {priceFinalText, label};
                                int classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                ((java.lang.Class) RuntimeClasses.load(classIndex, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 46,
                                        (char) TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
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
                    java.lang.String dollar = cardFinalPriceArr[0];
                    if (priceIndex != null && priceIndex == finalPriceIndex) {
                        java.lang.String label = getResources().getString(
                                R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, dollar);
                        try {
                            java.lang.Object[] args = {priceFinalText, label};
                            ((java.lang.Class) RuntimeClasses.load(5 - TextUtils.getOffsetAfter("", 0),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 47,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        java.lang.String label = getResources().getString(
                                R.string.ada_label_for_egift_home_screen_without_decimal_select_price, dollar);
                        try {
                            java.lang.Object[] args = {priceFinalText, label};
                            ((java.lang.Class) RuntimeClasses.load(android.os.Process.getGidForName("") + 6,
                                    47 - ExpandableListView.getPackedPositionType(0L),
                                    (char) (android.os.Process.myTid() >> 22)))
                                    .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }

                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs a value check first; on a mismatch no tile label is touched.
     */
    private void updateOtherPriceText(Integer priceIndex) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
            if (applicationContext != null) {
                CheckStatus valueStatus = SlotCache.checkValue(applicationContext, -1311095842);
                int expected = valueStatus.getExpected();
                int actual = valueStatus.getActual();
                if (actual != expected) {
                    new CheckFailure(actual, expected, 512);
                    throw new IntegrityException("-1311095842");
                }
            }

            if (otherPriceText.getVisibility() == View.VISIBLE) {
                java.lang.String cardOtherPrice = otherPriceText.getText().toString();
                // A tile that still shows the home-screen "other" resource text is labelled
                // "Select " followed by that text.
                if (cardOtherPrice.equals(getResources().getString(R.string.e_gift_card_home_screen_other_text))) {
                    java.lang.String makeOther = "Select " + otherPriceText.getText().toString();
                    try {
                        java.lang.Object[] args = {otherPriceText, makeOther};
                        ((java.lang.Class) RuntimeClasses.load(5 - TextUtils.indexOf("", ""),
                                TextUtils.indexOf("", '0', 0, 0) + 48, (char) View.getDefaultSize(0, 0)))
                                .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // A tile showing an amount is parsed like the other tiles. The selected
                    // wording applies when priceIndex is null, which is how callers indicate a
                    // custom price.
                    if (cardOtherPrice.contains("$")) {
                        cardOtherPrice = cardOtherPrice.replace("$", "");
                    }
                    java.lang.String[] cardOtherPriceArr = cardOtherPrice.split("\\.");
                    if (cardOtherPriceArr.length != 1 && (cardOtherPriceArr[1] == null || Integer.parseInt(cardOtherPriceArr[1]) > 0)) {
                        if (cardOtherPriceArr.length == 2) {
                            java.lang.String price1 = cardOtherPriceArr[0];
                            java.lang.String price2 = cardOtherPriceArr[1];
                            if (priceIndex == null) {
                                java.lang.String label = getResources().getString(
                                        R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, price1, price2);
                                try {
                                    java.lang.Object[] args = {otherPriceText, label};
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    ((java.lang.Class) RuntimeClasses.load((convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 5,
                                            47 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else {
                                java.lang.String label = getResources().getString(
                                        R.string.ada_label_for_egift_home_screen_with_decimal_select_price, price1, price2);
                                try {
                                    java.lang.Object[] args = {otherPriceText, label};
                                    int classIndex = Drawable.resolveOpacity(0, 0) + 5;
                                    int methodIndex = View.getDefaultSize(0, 0) + 47;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    ((java.lang.Class) RuntimeClasses.load(classIndex, methodIndex,
                                            (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                            .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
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
                        java.lang.String dollar = cardOtherPriceArr[0];
                        if (priceIndex == null) {
                            java.lang.String label = getResources().getString(
                                    R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, dollar);
                            try {
                                java.lang.Object[] args = {otherPriceText, label};
                                ((java.lang.Class) RuntimeClasses.load(5 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        47 - (android.os.Process.myTid() >> 22),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("write", View.class, java.lang.String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            java.lang.String label = getResources().getString(
                                    R.string.ada_label_for_egift_home_screen_without_decimal_select_price, dollar);
                            try {
                                java.lang.Object[] args = {otherPriceText, label};
                                int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 5;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                ((java.lang.Class) RuntimeClasses.load(classIndex,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                                + 47, (char) Color.red(0))).getMethod("write", View.class, java.lang.String.class)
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
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass. The integrity checks and resource lookups
     * in this class go through getBaseContext and getResources.
     */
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

    /**
     * The pause and resume callbacks add nothing beyond the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // Callers write throw sneakyThrow(x) so the compiler sees a RuntimeException, which this
        // method never actually returns.
        throw (T) thrown;
    }
}
