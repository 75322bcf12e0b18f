/*
 * Runs the e-gift card creation screen. After integrity checks it sizes its views from the screen
 * width, then on each full-reset onResume it asks the view model's key loader for the program when
 * online and shows its card designs in a snapping horizontal list with a dot indicator. The view
 * model's loading value shows or hides a loading or alert dialog, and its keyResult value is
 * parsed into programResult, whose card items are flattened into configRecords. Scrolling to a
 * design calls onCardSelected, which points selectedCard at the matching CardItem and shows either
 * one fixed price or up to three preset prices plus an optional custom amount checked against the
 * card's min and max. When Next opens the personalize screen, quantity and a delivery date picked
 * between today and one year ahead are stored on selectedCard, and the result of that screen
 * decides through refreshCreateScreen whether the next onResume resets everything.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.ui.Gson;
import app.ui.ConstraintContainer;

/**
 * The activity is its own click listener for the quantity, price, Next, Skip and delivery date
 * views, so onClick tells them apart by view id. Most view fields are filled in onCreate. The
 * custom amount dialog's views and the date picker dialog's views are filled only when that dialog
 * is first built in onClick, so they stay null until then.
 */
public class EGiftCardActivity extends BaseActivity implements View.OnClickListener {

    androidx.recyclerview.widget.SnapHelper snapHelper;
    GiftCardAdapter cardAdapter;
    DotIndicatorAdapter indicatorAdapter;
    RecyclerView cardRecycler;
    private RecyclerView indicatorRecycler;
    /**
     * Last parsed program response, replaced on every keyResult update. onCardSelected walks its
     * card items, and the scroll listener that leads there is registered only after a successful
     * parse.
     */
    ProgramResult programResult = null;
    /**
     * Flat list of every design of every card, in program order. onProgramLoaded hands the same
     * list object to cardAdapter.cards, so a position reported by the scroll listener indexes
     * both.
     */
    List<ConfigRecord> configRecords = new ArrayList<>();
    androidx.recyclerview.widget.LinearLayoutManager layoutManager;
    /**
     * Index into configRecords of the design in view. A full onResume resets it to 0, and it is
     * copied into the dot indicator's selectedPosition.
     */
    int cardPosition = 0;

    TextView eGiftTitle;
    private TextView currencyTitle;
    private TextView quantityTitle;
    private TextView deliveryDateTitle;
    private TextView nextButton;
    private TextView skipButton;
    private TextView quantityMinus;
    private TextView quantityPlus;
    private TextView quantityText;

    TextView priceDefault;
    private TextView priceInitial;
    private TextView priceMiddle;
    private TextView priceFinal;
    TextView priceOther;
    private TextView dollarText;
    TextView customPriceError;
    EditText customPriceEdit;

    private TextView customPriceTitle;
    TextView currencyDescText;
    ImageView applyButton;
    private ImageView cancelButton;
    TextView deliveryDateView;
    private ConstraintContainer deliveryDateContainer;
    private ConstraintContainer popupMainLayout;
    ConstraintContainer multiPriceContainer;
    ConstraintContainer customFieldContainer;
    Dialog customPriceDialog = null;
    Dialog datePickerDialog = null;

    /**
     * Bounds for a custom amount, kept as text. onCardSelected sets them from the card's minPrice
     * and maxPrice, falling back to "0", and the Apply handler of the custom amount dialog parses
     * them as doubles.
     */
    java.lang.String fromAmount;
    java.lang.String toAmount;

    /**
     * Positions within the current card's priceOptions that the middle and final price circles
     * show. selectPriceOption and the label methods compare selections against them, so they must
     * belong to the card whose prices are on screen.
     */
    int priceMiddleIndex;
    int priceFinalIndex;
    /**
     * Number of cards to buy. The minus button stops at 1, and a full onResume resets it to 1.
     */
    private int quantity = 1;

    private GiftCardViewModel viewModel;
    /**
     * Collects the choices sent to the personalize screen. After onCardSelected it is the same
     * CardItem object held in programResult, so writes to it (custom price, price index, quantity,
     * date, items) also change that parsed item.
     */
    CardItem selectedCard = new CardItem();
    /**
     * Request code for the personalize screen; onActivityResult matches it again.
     */
    private int personalizeRequestCode = 1;

    /**
     * When true, onResume skips its full reset and keeps the current card, prices, quantity and
     * date. Only onActivityResult assigns it.
     */
    private boolean refreshCreateScreen;
    private ProgressDialog loadingDialog;
    private boolean isDesign1Enabled;
    private boolean isFeatureEnabled;
    private Dialog alertDialog;
    TextView datePickerApplyText;
    DatePicker datePicker;
    double scaleFactor;
    private int highContrastColor;
    /**
     * Working delivery date. It follows the picker as it moves, but deliveryDateView shows it only
     * after Apply. Next formats it as yyyy-MM-dd.
     */
    Calendar deliveryDate;
    private ImageView deliveryDateIcon;
    /**
     * Card id of the last selected design. onCardSelected rebuilds the preset price circles only
     * when a design belongs to a different card, and a full onResume clears this to force a
     * rebuild.
     */
    java.lang.Integer lastSelectedKey;
    AspectRatioView giftImageBorder;

    /**
     * Installed through datePicker.init in updateDeliveryDate. Each change of the picker rebuilds
     * deliveryDate from the picker's day, month and year and refreshes the Apply button's label
     * with the new date. The date on screen waits until Apply is tapped.
     */
    private DatePicker.OnDateChangedListener dateChangedListener = new DatePicker.OnDateChangedListener() {
        @Override
        public void onDateChanged(final DatePicker datePickerView, final int year, final int monthOfYear, final int dayOfMonth) {
            int day = datePickerView.getDayOfMonth();
            int month = datePickerView.getMonth();
            int yearly = datePickerView.getYear();
            deliveryDate = Calendar.getInstance();
            deliveryDate.set(Calendar.DAY_OF_MONTH, day);
            deliveryDate.set(Calendar.MONTH, month);
            deliveryDate.set(Calendar.YEAR, yearly);

            SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy");
            java.lang.String date = format.format(deliveryDate.getTime());
            applyAccessibilityLabel(5, 47, (char) 1, datePickerApplyText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + date);
        }
    };
    /**
     * Lower bound for the picker. It is refreshed to now each time the picker dialog is built, and
     * updateDeliveryDate uses it to move past dates forward to today.
     */
    private Calendar today = Calendar.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Four TamperGuard checks run before super.onCreate. Each one compares an expected value
        // with an actual value and throws IntegrityException on a mismatch, so no view is set up.
        // A check is skipped when no base or application context is available.
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult codeCheck = TamperGuard.checkCodeIntegrity(applicationContext, hashCode());
            int expected = codeCheck.expectedValue();
            int actual = codeCheck.actualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, 128);
                throw new IntegrityException("-1487512962");
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult installCheck = TamperGuard.checkInstallSource(applicationContext, 0, 0);
            int expected = installCheck.expectedValue();
            int actual = installCheck.actualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new IntegrityException("-1487512962");
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult signatureCheck = TamperGuard.checkSignature(applicationContext, -1487512962);
            int expected = signatureCheck.expectedValue();
            int actual = signatureCheck.actualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, 512);
                throw new IntegrityException("-1487512962");
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            // The file check is given the number of files that Context.fileList reports for the
            // app's private files directory.
            FileCheckResult fileCheck = TamperGuard.checkFiles(applicationContext, applicationContext.fileList().length);
            int expected = fileCheck.expectedValue();
            if (fileCheck.actualValue() != expected) {
                List<java.lang.String> details = new ArrayList<>();
                java.lang.String primary = "";
                if (fileCheck.primaryEntries() != null) {
                    primary = TextUtils.join(", ", fileCheck.primaryEntries());
                }
                details.add("(" + primary + ")");
                java.lang.String secondary = "";
                if (fileCheck.secondaryEntries() != null) {
                    secondary = TextUtils.join(", ", fileCheck.secondaryEntries());
                }
                details.add("(" + secondary + ")");
                throw new IntegrityException("-1487512962");
            }
        }

        super.onCreate(savedInstanceState);

        // The layout must be set before any findViewById below. titleImage, drawerLayout,
        // homeButton, titleView and screenWidth are not declared here, so they come from
        // BaseActivity.
        setContentView(R.layout.activity_egift_card_create);
        /*
         * Disables and hides the drawer toggle icon in this activity
         */
        titleImage.setVisibility(View.GONE);
        drawerLayout.setDrawerLockMode(1);
        homeButton.setVisibility(View.VISIBLE);
        // The home button clears the inherited selectedPosition to -1, then passes this activity
        // to the write method of the class that ClassDecoder returns for these arguments.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = -1;
                invokeDecoded(5, 47, (char) 0, "write", new java.lang.Class<?>[]{Activity.class}, new java.lang.Object[]{EGiftCardActivity.this});
            }
        });

        // getActionBar returns null when the theme has no action bar, so the background is set
        // only when one exists.
        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));


        //update header title when a title is passed with the intent
        if (getIntent().getExtras() != null && getIntent().getStringExtra("title") != null) {
            titleView.setText(getIntent().getStringExtra("title"));
        } else {
            titleView.setText(getResources().getString(R.string.e_gift_card_home_screen_title));
        }

        // The Boolean cast unboxes the result, so the invoked method must return a non-null
        // Boolean or onCreate fails here.
        isFeatureEnabled = (Boolean) invokeDecoded(5, 47, (char) 1, "IconCompatParcelizer", new java.lang.Class<?>[]{Activity.class}, new java.lang.Object[]{this});

        // Together with isFeatureEnabled, this flag chooses between alertDialog and the
        // ProgressDialog in showDialogs and dismissDialogs.
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);


        //Dialog shown instead of the loading dialog when design 1 and the feature are enabled
        alertDialog = (Dialog) invokeDecoded(5, 47, (char) 0, "MediaSessionCompat$ResultReceiverWrapper", new java.lang.Class<?>[]{Context.class}, new java.lang.Object[]{this});

        // Sizes are fractions of screenWidth, and the (int) casts truncate toward zero. With
        // screenWidth 1080, imageWidth is 16 (16.52 truncated), imageHeight is 71 and
        // recyclerViewSize is 108.
        int imageWidth = (int) (screenWidth * 0.0153);
        int imageHeight = (int) (screenWidth * 0.0664);
        int recyclerViewSize = screenWidth / 10;


        cardRecycler = findViewById(R.id.e_gift_card_rv);
        giftImageBorder = findViewById(R.id.e_gift_image_border);
        indicatorRecycler = findViewById(R.id.e_gift_card_indicator_rv);
        eGiftTitle = findViewById(R.id.e_gift_title);
        quantityText = findViewById(R.id.quantity);
        quantityTitle = findViewById(R.id.quantity_title);
        currencyTitle = findViewById(R.id.currency_title);
        quantityMinus = findViewById(R.id.quantity_minus);
        quantityPlus = findViewById(R.id.quantity_plus);
        priceDefault = findViewById(R.id.price_default);
        multiPriceContainer = findViewById(R.id.multi_price_constrain);
        priceInitial = findViewById(R.id.price_initial);
        priceMiddle = findViewById(R.id.price_middle);
        priceFinal = findViewById(R.id.price_final);
        priceOther = findViewById(R.id.price_other);
        currencyDescText = findViewById(R.id.currency_desc_txt);
        deliveryDateTitle = findViewById(R.id.delivery_date_title);
        deliveryDateView = findViewById(R.id.deliver_Date);
        deliveryDateContainer = findViewById(R.id.deliver_Date_cl);
        nextButton = findViewById(R.id.nextBtn);
        skipButton = findViewById(R.id.tvSkipBtn);
        deliveryDateIcon = findViewById(R.id.deliver_Date_icon);

        //set dynamic layout params for views
        cardRecycler.setPadding((int) (recyclerViewSize * 1.7), 0, (int) (recyclerViewSize * 1.7), 0);
        // The card list gets 1.7 tenths of the screen as padding on each side (183 px at width
        // 1080). The image border is 6.3 tenths wide (680 px). Its width is changed on the
        // existing LayoutParams object.
        ViewGroup.LayoutParams imageBorderLayoutParams = ((ConstraintContainer.LayoutParams) giftImageBorder.getLayoutParams());
        imageBorderLayoutParams.width = (int) (recyclerViewSize * 6.3);

        // Both quantity buttons are squares whose width and height are both imageHeight, 71 px at
        // width 1080.
        int width = imageHeight;
        int height = imageHeight;
        ViewGroup.LayoutParams qantityMinusParams = (ConstraintContainer.LayoutParams) quantityMinus.getLayoutParams();
        qantityMinusParams.width = width;
        qantityMinusParams.height = height;
        quantityMinus.setLayoutParams(qantityMinusParams);
        ViewGroup.LayoutParams quantityPlusParams = (ConstraintContainer.LayoutParams) quantityPlus.getLayoutParams();
        quantityPlusParams.width = width;
        quantityPlusParams.height = height;
        quantityPlus.setLayoutParams(quantityPlusParams);

        //For Default
        ConstraintContainer.LayoutParams viewParams = (ConstraintContainer.LayoutParams) priceDefault.getLayoutParams();
        viewParams.setMargins(0, 0, 0, 0);
        // Every price circle is a square of recyclerViewSize * 8 / 4, which is two tenths of the
        // screen. The multiply comes before the divide, so 108 * 8 / 4 gives exactly 216.
        int customWidth = (recyclerViewSize * 8 / 4);
        int customHeight = (recyclerViewSize * 8 / 4);
        viewParams.width = customWidth;
        viewParams.height = customHeight;
        priceDefault.setLayoutParams(viewParams);

        //For Initial
        ConstraintContainer.LayoutParams initialLayoutParams = (ConstraintContainer.LayoutParams) priceInitial.getLayoutParams();
        initialLayoutParams.setMargins(0, 0, 0, 0);
        initialLayoutParams.width = customWidth;
        initialLayoutParams.height = customHeight;
        priceInitial.setLayoutParams(initialLayoutParams);

        //For Middle
        ConstraintContainer.LayoutParams middleParam = (ConstraintContainer.LayoutParams) priceMiddle.getLayoutParams();
        // The middle, final and other circles get a left margin of imageWidth * 2 (32 px at width
        // 1080). The default and initial circles have no margin.
        middleParam.setMargins(imageWidth * 2, 0, 0, 0);
        middleParam.width = customWidth;
        middleParam.height = customHeight;
        priceMiddle.setLayoutParams(middleParam);

        //For Final
        ConstraintContainer.LayoutParams finalParam = (ConstraintContainer.LayoutParams) priceFinal.getLayoutParams();
        finalParam.setMargins(imageWidth * 2, 0, 0, 0);
        finalParam.width = customWidth;
        finalParam.height = customHeight;
        priceFinal.setLayoutParams(finalParam);

        //For Other
        ConstraintContainer.LayoutParams otherParam = (ConstraintContainer.LayoutParams) priceOther.getLayoutParams();
        otherParam.setMargins(imageWidth * 2, 0, 0, 0);
        otherParam.width = customWidth;
        otherParam.height = customHeight;
        priceOther.setLayoutParams(otherParam);

        // All these views go to this activity's onClick, which tells them apart by id.
        quantityMinus.setOnClickListener(this);
        quantityPlus.setOnClickListener(this);
        priceDefault.setOnClickListener(this);
        priceInitial.setOnClickListener(this);
        priceMiddle.setOnClickListener(this);
        priceFinal.setOnClickListener(this);
        priceOther.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        deliveryDateContainer.setOnClickListener(this);

        // Two static fields are read by name from the class that ClassDecoder returns. Each value
        // is passed with this activity and a group of views to that class's read method: the first
        // with the headings, buttons and quantity views, the second with the price circles, range
        // text and delivery date.
        java.lang.Object smallTextSize = readDecodedField(5, 47, (char) 0, "MediaBrowserCompat$ItemReceiver");
        View[] smallViewArr = {titleView, quantityText, quantityMinus, quantityPlus, eGiftTitle, quantityTitle, currencyTitle, deliveryDateTitle, nextButton, skipButton};
        invokeDecoded(5, 47, (char) 0, "read", new java.lang.Class<?>[]{Context.class, java.lang.String.class, View[].class}, new java.lang.Object[]{this, smallTextSize, smallViewArr});
        java.lang.Object mediumTextSize = readDecodedField(5, 47, (char) 0, "MediaMetadataCompat");
        View[] mediumViewArr = {priceDefault, priceInitial, priceMiddle, priceFinal, priceOther, currencyDescText, deliveryDateView};
        invokeDecoded(5, 47, (char) 0, "read", new java.lang.Class<?>[]{Context.class, java.lang.String.class, View[].class}, new java.lang.Object[]{this, mediumTextSize, mediumViewArr});

        //snap for card to view full card.
        this.snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        // PagerSnapHelper settles the horizontal list so one card is centred after each fling or
        // drag.
        snapHelper.attachToRecyclerView(cardRecycler);

        //set adaLabel for all views
        applyAccessibilityLabel(5, 47, (char) 0, titleView, titleView.getText().toString());
        // Every label call here passes (5, 47, 0) unchanged to ClassDecoder.decode. The date
        // listener and the quantity plus handler pass key 1 instead, and the Other default label
        // passes 48 as the second value.
        applyAccessibilityLabel(5, 47, (char) 0, homeButton, getResources().getString(R.string.ada_label_for_egift_create_card_home_button));
        applyAccessibilityLabel(5, 47, (char) 0, quantityTitle, getResources().getString(R.string.ada_label_for_egift_create_card_select_quantity));
        applyAccessibilityLabel(5, 47, (char) 0, quantityPlus, getResources().getString(R.string.ada_label_for_egift_create_card_increment_quantity));
        applyAccessibilityLabel(5, 47, (char) 0, quantityMinus, getResources().getString(R.string.ada_label_for_egift_create_card_decrement_quantity));
        applyAccessibilityLabel(5, 47, (char) 0, currencyTitle, getResources().getString(R.string.ada_label_for_egift_create_card_currency_text, currencyTitle.getText().toString()));
        applyAccessibilityLabel(5, 47, (char) 0, deliveryDateTitle, getResources().getString(R.string.ada_label_for_egift_create_card_delivery_date_text, deliveryDateTitle.getText().toString()));
        applyAccessibilityLabel(5, 47, (char) 0, deliveryDateIcon, getResources().getString(R.string.ada_label_for_egift_create_card_delivery_date_icon));
        applyAccessibilityLabel(5, 47, (char) 0, nextButton, getResources().getString(R.string.ada_label_for_egift_home_screen_next_button_enabled));

        // The view model is created once per onCreate. Its loading and keyResult (program) values
        // drive the dialogs and the card list.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(GiftCardViewModel.class);
        // initKeyLoader runs on every onCreate, before onResume uses viewModel.keyLoader to start
        // a lookup.
        viewModel.initKeyLoader();


        // LiveData calls this only while the activity is at least started and drops the observer
        // on destroy. True shows a dialog; false hides it. The Boolean cast means a null value
        // would fail when unboxed.
        viewModel.loading.observe(this, new androidx.lifecycle.Observer<java.lang.Object>() {
            @Override
            public void onChanged(java.lang.Object response) {
                if ((Boolean) response) {
                    showDialogs(EGiftCardActivity.this);
                    return;
                }
                dismissDialogs();
            }
        });

        // A newly added observer receives the latest keyResult once the activity starts. A view
        // model that survives recreation therefore has its stored response parsed again.
        viewModel.keyResult.observe(this, new androidx.lifecycle.Observer<java.lang.Object>() {
            @Override
            public void onChanged(java.lang.Object response) {
                handleProgramResponse((java.lang.String) response);
            }

            /**
             * Parses the program response and shows its cards, or shows an error alert and closes the screen.
             *
             * @param jsonModel program response as json
             */
            public void handleProgramResponse(java.lang.String jsonModel) {
                Gson gson = new Gson();
                programResult = gson.fromJson(jsonModel, ProgramResult.class);

                // Only a result field equal to success loads the cards. The literal is on the
                // left, so a null result goes to the error path instead of throwing.
                if (programResult != null && "success".equals(programResult.result)) {
                    onProgramLoaded();
                    return;
                }

                // The response's errorMessage is shown when present, otherwise a fixed message.
                // Both go to the read method with false, and finish then closes the screen.
                if ((programResult != null) && (programResult.errorMessage != null)) {
                    invokeDecoded(5, 47, (char) 0, "read", new java.lang.Class<?>[]{Activity.class, java.lang.String.class, boolean.class}, new java.lang.Object[]{EGiftCardActivity.this, programResult.errorMessage, false});
                } else {
                    invokeDecoded(5, 47, (char) 0, "read", new java.lang.Class<?>[]{Activity.class, java.lang.String.class, boolean.class}, new java.lang.Object[]{EGiftCardActivity.this, "Something went wrong, please try after sometime", false});
                }
                finish();
            }
        });

    }

    /**
     * Static, so the target activity is passed in as dest; a package-name check runs first. With
     * design 1 and the feature on, alertDialog is dismissed if already up and then shown again.
     * Otherwise a ProgressDialog is built only when loadingDialog is null, so a repeat call while
     * one exists does nothing; dismissDialogs clears the field so that the next call builds a
     * fresh one.
     */
    static void showDialogs(EGiftCardActivity dest) {
        Context baseContext = dest.getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult packageCheck = TamperGuard.checkPackageName(applicationContext, 0);
            int expected = packageCheck.expectedValue();
            int actual = packageCheck.actualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, 4);
                throw new IntegrityException("-1779414553");
            }
        }
        if (dest.isDesign1Enabled && dest.isFeatureEnabled && dest.alertDialog != null) {
            if (dest.alertDialog.isShowing()) {
                dest.alertDialog.dismiss();
            }
            dest.alertDialog.show();
            return;
        }
        // The ProgressDialog comes from the IconCompatParcelizer method of the class that
        // ClassDecoder returns. It is given the loading title string id twice and no AsyncTask,
        // and back presses and outside taps cannot close it.
        if (dest.loadingDialog == null) {
            dest.loadingDialog = (ProgressDialog) invokeDecoded(5, 47, (char) 0, "IconCompatParcelizer",
                    new java.lang.Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                    new java.lang.Object[]{dest, R.string.loading_title_label, R.string.loading_title_label, null});

            dest.loadingDialog.setCanceledOnTouchOutside(false);
            dest.loadingDialog.setCancelable(false);
            dest.loadingDialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A full reset runs unless the personalize screen asked to keep its state.
        // refreshCreateScreen is not cleared here, so the state is kept on every resume until
        // onActivityResult sets the flag to false.
        if (!refreshCreateScreen) {
            quantity = 1;
            cardPosition = 0;
            lastSelectedKey = null;

            // Skip, which opens the payment screen, is shown only when a lookup for the
            // EGiftCardSelectedItems key returns a non-null value.
            java.lang.Object selectedItems = invokeDecoded(5, 47, (char) 0, "MediaBrowserCompat$SearchResultReceiver",
                    new java.lang.Class<?>[]{Context.class, java.lang.String.class}, new java.lang.Object[]{this, "EGiftCardSelectedItems"});
            if (selectedItems != null) {
                skipButton.setVisibility(View.VISIBLE);
            } else {
                skipButton.setVisibility(View.GONE);
            }

            quantityText.setText(java.lang.String.valueOf(quantity));
            applyAccessibilityLabel(5, 47, (char) 0, quantityText, getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity) + " " + quantityText.getText().toString());
            // New adapters and layout managers replace the old ones on each full reset, dropping
            // any cards shown before. Both lists stay empty until onProgramLoaded fills them.
            cardAdapter = new GiftCardAdapter(this, screenWidth);
            layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false);
            cardRecycler.setLayoutManager(layoutManager);
            cardRecycler.setAdapter(cardAdapter);

            indicatorAdapter = new DotIndicatorAdapter(this, indicatorRecycler);
            androidx.recyclerview.widget.LinearLayoutManager indicatorLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false);
            indicatorRecycler.setLayoutManager(indicatorLayoutManager);
            indicatorRecycler.setAdapter(indicatorAdapter);

            View[] containerViews = {deliveryDateContainer};
            invokeDecoded(5, 47, (char) 0, "read", new java.lang.Class<?>[]{View[].class}, new java.lang.Object[]{containerViews});
            // The delivery date starts at the current moment and is shown as full month name,
            // two-digit day and four-digit year. updateDeliveryDate later parses this same text
            // back with the same pattern.
            deliveryDate = Calendar.getInstance();
            SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy");
            java.lang.String date = format.format(deliveryDate.getTime());
            deliveryDateView.setText(date);
            applyAccessibilityLabel(5, 47, (char) 0, deliveryDateView, getResources().getString(R.string.ada_label_for_egift_create_card_selected_delivery_date) + " " + date);
            cardAdapter.cards = new ArrayList<>();
            cardAdapter.notifyDataSetChanged();

            indicatorAdapter.selectedPosition = 0;
            indicatorAdapter.itemCount = 0;
            indicatorAdapter.notifyDataSetChanged();

            // The Boolean cast requires the invoked method to return a non-null value. When
            // offline, a not-connected message goes to the read method with true and no lookup
            // starts, so the lists stay empty.
            boolean isConnectedNetwork = (Boolean) invokeDecoded(5, 47, (char) 0, "MediaBrowserCompat$ItemReceiver",
                    new java.lang.Class<?>[]{Context.class}, new java.lang.Object[]{getApplicationContext()});

            if (!isConnectedNetwork) {
                invokeDecoded(5, 47, (char) 0, "read", new java.lang.Class<?>[]{Activity.class, java.lang.String.class, boolean.class},
                        new java.lang.Object[]{this, getResources().getString(R.string.not_connected), true});
            } else {
                //Call program api
                java.lang.String programType = getResources().getString(R.string.e_gift_program_type);
                // loading turns true before the task starts, so the dialog is up while the lookup
                // runs.
                viewModel.loading.setValue(Boolean.TRUE);
                viewModel.keyLoader.new LookupTask(programType, new KeyLoader.KeyCallback() {
                    @Override
                    public void onResult(java.lang.String response) {
                        // A failed lookup posts null instead of a response body.
                        viewModel.keyResult.setValue(response);
                        // keyResult is set before loading turns false. The program is therefore
                        // parsed, and the screen may already be finished, while the dialog is
                        // still shown. LiveData.setValue must run on the main thread.
                        viewModel.loading.setValue(Boolean.FALSE);
                    }
                }).execute(new Void[0]);

            }
        }
    }

    /**
     * An environment check runs first. The method shows up to three preset amounts with a $ prefix
     * and hides the circle for each null one. A present initial amount is selected at once through
     * selectPriceOption(0), which also resets Other and customPrice. That call relabels circles
     * while middle and final still hold the previous card's text, so updateSelection(false, 0)
     * runs again at the end to relabel everything from the new text.
     */
    final void updateSelectedPrices(java.lang.String initial, java.lang.String middle, java.lang.String finalPrice) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ContextCheckResult environmentCheck = TamperGuard.checkEnvironment(new CheckContext(applicationContext), 0);
            int expected = environmentCheck.expectedValue();
            if (environmentCheck.actualValue() != expected) {
                new ArrayList<>().add(environmentCheck.details());
                throw new IntegrityException("767873796");
            }
        }
        if (initial != null) {
            priceInitial.setVisibility(View.VISIBLE);
            priceInitial.setText("$" + initial);
            selectPriceOption(0);
        } else priceInitial.setVisibility(View.GONE);

        if (middle != null) {
            priceMiddle.setVisibility(View.VISIBLE);
            priceMiddle.setText("$" + middle);
        } else priceMiddle.setVisibility(View.GONE);

        if (finalPrice != null) {
            priceFinal.setVisibility(View.VISIBLE);
            priceFinal.setText("$" + finalPrice);
        } else priceFinal.setVisibility(View.GONE);

        int index = 0;
        updateSelection(false, index);
    }

    /**
     * onclick events for the price, quantity, navigation and delivery date views
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // A debugger check runs before any click is handled and throws IntegrityException on a
        // mismatch.
        ProcessCheckResult debugCheck = TamperGuard.checkDebugger(0);
        int expected = debugCheck.expectedValue();
        if (debugCheck.actualValue() != expected) {
            new ArrayList<>().add(debugCheck.details());
            throw new IntegrityException("-1099061424");
        }

        int id = view.getId();

        // Preset circles go through selectPriceOption with the index they stand for. Other passes
        // null to highlight itself and then opens the custom amount dialog.
        if (id == R.id.price_initial) {
            selectPriceOption(0);
        } else if (id == R.id.price_middle) {
            selectPriceOption(priceMiddleIndex);
        } else if (id == R.id.price_final) {
            selectPriceOption(priceFinalIndex);
        } else if (id == R.id.price_other) {
            selectPriceOption(null);

            // The dialog and its views are built on the first tap only and kept in fields. Later
            // taps reuse them through the else branch below.
            if (customPriceDialog == null) {
                customPriceDialog = new Dialog(this);
                customPriceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so back presses and outside taps leave it open. It closes only
                // through Apply with a valid amount or through the cancel icon.
                customPriceDialog.setCancelable(false);
                View dialogView = getLayoutInflater().inflate(R.layout.e_gift_custom_price_popup, null);
                customPriceDialog.setContentView(dialogView);

                popupMainLayout = dialogView.findViewById(R.id.main_ll);
                customPriceTitle = dialogView.findViewById(R.id.custom_price_title);
                dollarText = dialogView.findViewById(R.id.dollar_txt);
                customPriceError = dialogView.findViewById(R.id.field_error);
                customPriceEdit = dialogView.findViewById(R.id.customPrice);
                customFieldContainer = dialogView.findViewById(R.id.custom_field_constrain);
                applyButton = dialogView.findViewById(R.id.apply);
                cancelButton = dialogView.findViewById(R.id.cancel);

                View[] views = {customPriceEdit, dollarText};
                invokeDecoded(5, 47, (char) 0, "read", new java.lang.Class<?>[]{View[].class}, new java.lang.Object[]{views});
                View[] containerViews = {customFieldContainer};
                invokeDecoded(5, 47, (char) 0, "IconCompatParcelizer", new java.lang.Class<?>[]{View[].class}, new java.lang.Object[]{containerViews});

                // Input is capped at 10 characters and then passed through DecimalDigitsFilter.
                customPriceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10), new DecimalDigitsFilter()});

                LinearLayout.LayoutParams popupLayoutParams = (LinearLayout.LayoutParams) popupMainLayout.getLayoutParams();
                // The popup is a square of 8 tenths of the screen: screenWidth / 10 shifted left
                // by 3 is a multiply by 8, which gives 864 px at width 1080. The field area is 540
                // px wide, and the text field is at most 378 px wide.
                popupLayoutParams.width = ((screenWidth / 10) << 3);
                popupLayoutParams.height = ((screenWidth / 10) << 3);
                popupMainLayout.setLayoutParams(popupLayoutParams);

                ConstraintContainer.LayoutParams customConstraint = (ConstraintContainer.LayoutParams) customFieldContainer.getLayoutParams();
                customConstraint.width = (screenWidth / 10) * 5;
                customFieldContainer.setLayoutParams(customConstraint);

                ConstraintContainer.LayoutParams priceEditParam = (ConstraintContainer.LayoutParams) customPriceEdit.getLayoutParams();
                customPriceEdit.setLayoutParams(priceEditParam);

                customPriceEdit.setMaxWidth((int) (((screenWidth / 10) * 3.5)));
                java.lang.Object smallTextSize = readDecodedField(5, 47, (char) 0, "MediaBrowserCompat$ItemReceiver");
                View[] titleViews = {customPriceTitle};
                invokeDecoded(5, 47, (char) 0, "read", new java.lang.Class<?>[]{Context.class, java.lang.String.class, View[].class}, new java.lang.Object[]{this, smallTextSize, titleViews});
                java.lang.Object mediumTextSize = readDecodedField(5, 47, (char) 0, "MediaMetadataCompat");
                View[] mediumViewArr = {dollarText, customPriceError, customPriceEdit};
                invokeDecoded(5, 47, (char) 0, "read", new java.lang.Class<?>[]{Context.class, java.lang.String.class, View[].class}, new java.lang.Object[]{this, mediumTextSize, mediumViewArr});

                applyAccessibilityLabel(5, 47, (char) 0, applyButton, getResources().getString(R.string.ada_label_for_egift_create_card_circle_pop_up_tick_icon));
                applyAccessibilityLabel(5, 47, (char) 0, cancelButton, getResources().getString(R.string.ada_label_for_egift_create_card_circle_pop_up_close_icon));
                applyAccessibilityLabel(5, 47, (char) 0, customPriceTitle, getResources().getString(R.string.ada_label_for_egift_create_card_custom_value_text));
                // The placeholder label with the from and to amounts is set only when the dialog
                // is built with an empty field. It therefore carries the bounds that were current
                // at that moment.
                if (customPriceEdit.getText().toString().length() == 0) {
                    applyAccessibilityLabel(5, 47, (char) 0, customFieldContainer, getResources().getString(R.string.ada_label_for_egift_create_card_custom_value_placeholder_text, fromAmount, toAmount));
                }
                applyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A custom amount is accepted only if it parses as a double and lies
                        // within fromAmount to toAmount, both ends included. With bounds 10 and
                        // 500, the amounts 10 and 500 pass while 9.99 and 500.01 fail. Empty text,
                        // or a bound text that is not a number, also counts as invalid and shows
                        // the error.
                        java.lang.String customValue = customPriceEdit.getText().toString();
                        boolean isValidCustomValue = true;
                        if (customValue.length() == 0) {
                            isValidCustomValue = false;
                        } else {
                            try {
                                double value = Double.parseDouble(customValue);
                                double fromDen = Double.parseDouble(fromAmount);
                                double toDen = Double.parseDouble(toAmount);

                                if (value < fromDen || value > toDen) {
                                    isValidCustomValue = false;
                                }
                            } catch (NumberFormatException ex) {
                                isValidCustomValue = false;
                            }
                        }

                        if (!isValidCustomValue) {
                            customPriceError.setVisibility(View.VISIBLE);
                        } else {
                            // On success, the circle shows the amount as typed and customPrice
                            // holds its value. The labels are refreshed with a null index, so the
                            // Other label reads as selected.
                            customPriceDialog.dismiss();
                            priceOther.setText("$" + customValue);
                            selectedCard.customPrice = Double.valueOf(customValue);
                            updateSelection(false, null);
                        }
                    }
                });
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The draft is cleared only while no amount is applied, that is while the
                        // circle text still reads other in any letter case. An applied amount
                        // stays in the field for the next opening.
                        customPriceDialog.dismiss();
                        if (priceOther.getText().toString().equalsIgnoreCase("other") && customPriceEdit != null) {
                            customPriceEdit.setText("");
                        }
                    }
                });
                // Any edit hides the error left by a failed Apply.
                customPriceEdit.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        customPriceError.setVisibility(View.GONE);
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });

                // The window gets the same 8-tenths width and a transparent background, so only
                // the inflated layout is drawn.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(customPriceDialog.getWindow().getAttributes());
                layoutParams.width = ((screenWidth / 10) << 3);
                customPriceDialog.getWindow().setAttributes(layoutParams);
                Objects.requireNonNull(customPriceDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                // On reopening, the old error is hidden and an unapplied draft is cleared, the
                // same as the cancel icon does.
                customPriceError.setVisibility(View.GONE);
                if (priceOther.getText().toString().equalsIgnoreCase("other") && customPriceEdit != null) {
                    customPriceEdit.setText("");
                }
            }

            customPriceDialog.show();
        }

        // Minus stops at 1, so quantity never drops below 1. Plus has no upper bound here, and its
        // quantity > 0 test holds from the start value of 1 onward.
        if (id == R.id.quantity_minus && quantity > 1) {
            quantity -= 1;
            quantityText.setText(java.lang.String.valueOf(quantity));
            applyAccessibilityLabel(5, 47, (char) 0, quantityText, getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity) + " " + quantityText.getText().toString());
        }
        if (id == R.id.quantity_plus && quantity > 0) {
            quantity += 1;
            quantityText.setText(java.lang.String.valueOf(quantity));
            applyAccessibilityLabel(5, 47, (char) 1, quantityText, getResources().getString(R.string.ada_label_for_egift_create_card_selected_quantity) + " " + quantityText.getText().toString());
        }
        // Next copies quantity and the delivery date, as yyyy-MM-dd, onto selectedCard and sends
        // it under the EGiftCard extra. The result comes back to onActivityResult with
        // personalizeRequestCode.
        if (id == R.id.nextBtn) {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            java.lang.String date = format.format(deliveryDate.getTime());

            selectedCard.quantity = quantity;
            selectedCard.deliveryDate = date;

            Intent personalizeIntent = new Intent(this, PersonalizeEGiftActivity.class);
            personalizeIntent.putExtra("EGiftCard", selectedCard);
            startActivityForResult(personalizeIntent, personalizeRequestCode);
        }

        // Skip opens the payment screen directly and expects no result.
        if (id == R.id.tvSkipBtn) {
            Intent intent = new Intent(this, EgiftPaymentActivity.class);
            startActivity(intent);
        }

        if (id == R.id.deliver_Date_cl) {
            // The date dialog is built on the first tap and reused afterwards, like the custom
            // amount dialog. Unlike that dialog, back presses and outside taps cancel it.
            if (datePickerDialog == null) {
                datePickerDialog = new Dialog(this);
                datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                datePickerDialog.setCancelable(true);
                View dialogView = getLayoutInflater().inflate(R.layout.e_gift_dob_picker_popup, null);
                datePickerDialog.setContentView(dialogView);

                // Spacing comes from the screen size. At 1080 x 1920, padding is 16 and topMargin
                // is 17, so the dialog body has 48 px side margins, and the Apply and Cancel
                // buttons are each 160 px wide with 96 px outer margins.
                int padding = (int) (screenWidth * 0.0153);
                int topMargin = (int) (screenHeight * 0.0089);
                datePicker = dialogView.findViewById(R.id.datePicker);
                RelativeLayout dialogLayout = dialogView.findViewById(R.id.rlDatePicker);
                datePickerApplyText = dialogView.findViewById(R.id.datePickerAlertApplyTextView);
                TextView datePickerCancelText = dialogView.findViewById(R.id.datePickerAlertCancelTextView);
                TextView datePickerTitleText = dialogView.findViewById(R.id.datePickerAlertTitleTextView);

                java.lang.Object textSize = readDecodedField(5, 47, (char) 0, "MediaBrowserCompat$ItemReceiver");
                View[] arr = {datePickerApplyText, datePickerCancelText, datePickerTitleText};
                invokeDecoded(5, 47, (char) 0, "read", new java.lang.Class<?>[]{Context.class, java.lang.String.class, View[].class}, new java.lang.Object[]{this, textSize, arr});

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) dialogLayout.getLayoutParams();
                int padding2 = padding * 3;
                layoutParams.setMargins(padding2, topMargin, padding2, topMargin);
                dialogLayout.setLayoutParams(layoutParams);
                dialogLayout.setPadding(padding, 0, padding, 0);

                RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) datePickerTitleText.getLayoutParams();
                titleLayoutParams.setMargins(padding * 2, topMargin * 2, 0, 0);
                datePickerTitleText.setLayoutParams(titleLayoutParams);

                RelativeLayout.LayoutParams applyParams = (RelativeLayout.LayoutParams) datePickerApplyText.getLayoutParams();
                int buttonWidth = padding * 10;
                applyParams.setMargins((padding * 6), 0, 0, topMargin * 2);
                applyParams.width = buttonWidth;
                datePickerApplyText.setLayoutParams(applyParams);
                datePickerApplyText.setPadding(0, topMargin, 0, topMargin);

                RelativeLayout.LayoutParams cancelParams = (RelativeLayout.LayoutParams) datePickerCancelText.getLayoutParams();
                cancelParams.setMargins(0, 0, (padding * 6), topMargin * 2);
                cancelParams.width = buttonWidth;
                datePickerCancelText.setLayoutParams(cancelParams);
                datePickerCancelText.setPadding(0, topMargin, 0, topMargin);

                java.lang.String title = getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_pop_up_title);
                applyAccessibilityLabel(5, 47, (char) 0, datePickerTitleText, title);

                // highContrastColor must be read before tintDatePicker below, because all the
                // picker tinting uses it.
                highContrastColor = getResources().getColor(R.color.high_contrast_color);

                // deliveryDate first takes the picker's current value. updateDeliveryDate below
                // then resets both the picker and deliveryDate to the date on screen.
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                deliveryDate = Calendar.getInstance();
                deliveryDate.set(Calendar.DAY_OF_MONTH, day);
                deliveryDate.set(Calendar.MONTH, month);
                deliveryDate.set(Calendar.YEAR, year);

                SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy");
                java.lang.String date = format.format(deliveryDate.getTime());
                applyAccessibilityLabel(5, 47, (char) 0, datePickerApplyText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + date);

                title = getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_cancel_button);
                applyAccessibilityLabel(5, 47, (char) 0, datePickerCancelText, title);

                // Cancel resets the picker and deliveryDate to the displayed date, then closes
                // the dialog.
                datePickerCancelText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dialog.dismiss does not fire the OnCancelListener, so the reset is
                        // called here directly.
                        updateDeliveryDate();
                        datePickerDialog.dismiss();
                    }
                });
                // Back and a tap outside reset deliveryDate to the displayed date as Cancel does.
                datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        updateDeliveryDate();
                    }
                });
                // Apply uses deliveryDate as dateChangedListener left it and copies it into the
                // date shown on screen.
                datePickerApplyText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        datePickerDialog.dismiss();
                        java.lang.String selectedDate = new SimpleDateFormat("MMMM dd, yyyy").format(deliveryDate.getTime());
                        deliveryDateView.setText(selectedDate);
                    }
                });

                Dialog dialog = datePickerDialog;
                DatePicker picker = datePicker;
                // The lower bound is refreshed to now each time the dialog is built. On Lollipop
                // and earlier it is set one second back, and the same one-second-back value is
                // used if setMinDate throws.
                today.setTime(new Date());
                try {
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                        picker.setMinDate(today.getTimeInMillis());
                    } else {
                        picker.setMinDate(today.getTimeInMillis() - 1000);
                    }
                } catch (Exception e) {
                    picker.setMinDate(today.getTimeInMillis() - 1000);
                }
                // The upper bound is one year from now.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.YEAR, 1);
                picker.setMaxDate(c.getTimeInMillis());
                // Tinting is done before updateDeliveryDate re-initialises the picker with the
                // date on screen.
                tintDatePicker(dialog, picker);

                updateDeliveryDate();

                WindowManager.LayoutParams layoutParams1 = new WindowManager.LayoutParams();
                layoutParams1.copyFrom(datePickerDialog.getWindow().getAttributes());
                layoutParams1.width = (screenWidth / 10) << 3;
                datePickerDialog.getWindow().setAttributes(layoutParams1);
                Objects.requireNonNull(datePickerDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                // On reopening, the picker and deliveryDate are reset to the date on screen, which
                // drops any change the user did not apply.
                updateDeliveryDate();
            }

            datePickerDialog.show();
        }
    }


    /**
     * Capture the result returned from {@link PersonalizeEGiftActivity}.
     *
     * @param requestCode code for the request
     * @param resultCode  code for the result
     * @param data        intent data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A signature check and a debugger check run before super.onActivityResult. Either one
        // throws IntegrityException on a mismatch.
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult signatureCheck = TamperGuard.checkSignature(applicationContext, requestCode);
            int expected = signatureCheck.expectedValue();
            int actual = signatureCheck.actualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, 512);
                throw new IntegrityException("1678828963");
            }
        }
        ProcessCheckResult debugCheck = TamperGuard.checkDebugger(0);
        int expected = debugCheck.expectedValue();
        if (debugCheck.actualValue() != expected) {
            new ArrayList<>().add(debugCheck.details());
            throw new IntegrityException("1678828963");
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == personalizeRequestCode) {
            // On RESULT_OK the personalize screen decides through its "RefreshCreateScreen" extra,
            // which defaults to false. On RESULT_CANCELED the next onResume does a full reset.
            if (resultCode == RESULT_OK) {
                refreshCreateScreen = data.getBooleanExtra("RefreshCreateScreen", false);
            }
            // Any other result code leaves refreshCreateScreen as it was.
            if (resultCode == RESULT_CANCELED) {
                refreshCreateScreen = false;
            }
        }
    }

    /**
     * Highlights one price circle and greys the others. Index 0 is tested before priceMiddleIndex,
     * so with one or two denominations, where priceMiddleIndex is also 0, a 0 selects the initial
     * circle. A preset choice resets Other to its default text, clears customPrice and records
     * selectedPriceIndex. Null highlights Other but leaves customPrice and selectedPriceIndex
     * untouched. An index that matches no circle changes nothing.
     */
    final void selectPriceOption(Integer index) {
        if (index != null) {
            if (index == 0) {
                priceInitial.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_selected_round_bg));
                priceInitial.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));

                priceMiddle.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceMiddle.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));

                priceFinal.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceFinal.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));

                priceOther.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceOther.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                priceOther.setText(getResources().getString(R.string.e_gift_card_home_screen_other_text));

                selectedCard.customPrice = null;

                selectedCard.selectedPriceIndex = 0;
                updateSelection(false, 0);
                return;
            } else if (index == priceMiddleIndex) {
                priceMiddle.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_selected_round_bg));
                priceMiddle.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));

                priceInitial.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceInitial.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                priceFinal.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceFinal.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                priceOther.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceOther.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                priceOther.setText(getResources().getString(R.string.e_gift_card_home_screen_other_text));

                selectedCard.customPrice = null;

                selectedCard.selectedPriceIndex = priceMiddleIndex;

                updateSelection(false, priceMiddleIndex);
                return;

            } else if (index == priceFinalIndex) {
                priceFinal.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_selected_round_bg));
                priceFinal.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));

                priceMiddle.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceMiddle.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                priceInitial.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceInitial.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                priceOther.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
                priceOther.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
                priceOther.setText(getResources().getString(R.string.e_gift_card_home_screen_other_text));

                selectedCard.customPrice = null;
                selectedCard.selectedPriceIndex = priceFinalIndex;

                updateSelection(false, priceFinalIndex);
                return;
            }
        } else {
            priceOther.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_selected_round_bg));
            priceOther.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));

            priceMiddle.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceMiddle.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));

            priceFinal.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceFinal.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));

            priceInitial.setBackground(ContextCompat.getDrawable(this, R.drawable.e_gift_unselected_round_bg));
            priceInitial.setTextColor(ContextCompat.getColor(this, R.color.secondary_color));
            updateSelection(false, null);
        }
    }

    /**
     * A package-name check runs first. isSingle relabels only the fixed-price circle. Otherwise
     * each of the four multi-price circles compares selectedIndex with the index it stands for,
     * and a null index marks Other as the selected one.
     */
    final void updateSelection(boolean isSingle, Integer selectedIndex) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult packageCheck = TamperGuard.checkPackageName(applicationContext, 0);
            int expected = packageCheck.expectedValue();
            int actual = packageCheck.actualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, 4);
                throw new IntegrityException("40909007");
            }
        }

        if (isSingle) updatePriceDefaultLabel();
        else {
            updatePriceInitialLabel(selectedIndex);
            updatePriceMiddleLabel(selectedIndex);
            updatePriceFinalLabel(selectedIndex);
            updatePriceOtherLabel(selectedIndex);
        }
    }


    /**
     * The $ is stripped and the text is split at the dot. Both 25 and 25.00 read as the whole
     * amount 25, because the part after the dot parses to 0, while 25.50 reads as 25 and 50. The
     * length test comes first, so priceArray[1] is read only when a dot was present. Text with two
     * dots matches neither branch and keeps its old label.
     */
    private void updatePriceDefaultLabel() {
        if (priceDefault.getVisibility() == View.VISIBLE) {
            java.lang.String selectedText = priceDefault.getText().toString();
            if (selectedText.contains("$")) {
                selectedText = selectedText.replace("$", "");
            }
            java.lang.String[] priceArray = selectedText.split("\\.");
            if (priceArray.length == 1 || (priceArray[1] != null && Integer.parseInt(priceArray[1]) <= 0)) {
                java.lang.String number = priceArray[0];
                applyAccessibilityLabel(5, 47, (char) 0, priceDefault, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, number));
            } else if (priceArray.length == 2) {
                java.lang.String number = priceArray[0];
                java.lang.String decimal = priceArray[1];
                applyAccessibilityLabel(5, 47, (char) 0, priceDefault, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, number, decimal));
            }
        }
    }

    /**
     * Same parsing as the default label. The selected wording is used only when selectedIndex is
     * 0.
     */
    private void updatePriceInitialLabel(Integer selectedIndex) {
        if (priceInitial.getVisibility() == View.VISIBLE) {
            java.lang.String selectedText = priceInitial.getText().toString();
            if (selectedText.contains("$")) {
                selectedText = selectedText.replace("$", "");
            }
            java.lang.String[] priceArray = selectedText.split("\\.");
            if (priceArray.length == 1 || (priceArray[1] != null && Integer.parseInt(priceArray[1]) <= 0)) {
                java.lang.String number = priceArray[0];
                if (selectedIndex != null && selectedIndex == 0) {
                    applyAccessibilityLabel(5, 47, (char) 0, priceInitial, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, number));

                } else {
                    applyAccessibilityLabel(5, 47, (char) 0, priceInitial, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, number));
                }
            } else if (priceArray.length == 2) {
                java.lang.String number = priceArray[0];
                java.lang.String decimal = priceArray[1];
                if (selectedIndex != null && selectedIndex == 0) {
                    applyAccessibilityLabel(5, 47, (char) 0, priceInitial, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, number, decimal));
                } else {
                    applyAccessibilityLabel(5, 47, (char) 0, priceInitial, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, number, decimal));
                }
            }
        }
    }

    /**
     * Same parsing; the circle reads as selected only when selectedIndex equals priceMiddleIndex.
     * With two denominations priceMiddleIndex is 0, but this circle is hidden, so its label is
     * left alone.
     */
    private void updatePriceMiddleLabel(Integer selectedIndex) {

        if (priceMiddle.getVisibility() == View.VISIBLE) {
            java.lang.String selectedText = priceMiddle.getText().toString();
            if (selectedText.contains("$")) {
                selectedText = selectedText.replace("$", "");
            }
            java.lang.String[] priceArray = selectedText.split("\\.");
            if (priceArray.length == 1 || (priceArray[1] != null && Integer.parseInt(priceArray[1]) <= 0)) {
                java.lang.String number = priceArray[0];
                if (selectedIndex != null && selectedIndex == priceMiddleIndex) {
                    applyAccessibilityLabel(5, 47, (char) 0, priceMiddle, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, number));
                } else {
                    applyAccessibilityLabel(5, 47, (char) 0, priceMiddle, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, number));
                }
            } else if (priceArray.length == 2) {
                java.lang.String number = priceArray[0];
                java.lang.String decimal = priceArray[1];
                if (selectedIndex != null && selectedIndex == priceMiddleIndex) {
                    applyAccessibilityLabel(5, 47, (char) 0, priceMiddle, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, number, decimal));
                } else {
                    applyAccessibilityLabel(5, 47, (char) 0, priceMiddle, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, number, decimal));
                }
            }
        }
    }

    /**
     * An environment check runs first. The parsing then matches the other circles, and this circle
     * reads as selected only when selectedIndex equals priceFinalIndex.
     */
    private void updatePriceFinalLabel(Integer selectedIndex) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ContextCheckResult environmentCheck = TamperGuard.checkEnvironment(new CheckContext(applicationContext), 0);
            int expected = environmentCheck.expectedValue();
            if (environmentCheck.actualValue() != expected) {
                new ArrayList<>().add(environmentCheck.details());
                throw new IntegrityException("-228349316");
            }
        }

        if (priceFinal.getVisibility() == View.VISIBLE) {
            java.lang.String selectedText = priceFinal.getText().toString();
            if (selectedText.contains("$")) {
                selectedText = selectedText.replace("$", "");
            }
            java.lang.String[] priceArray = selectedText.split("\\.");
            if (priceArray.length == 1 || (priceArray[1] != null && Integer.parseInt(priceArray[1]) <= 0)) {
                java.lang.String number = priceArray[0];
                if (selectedIndex != null && selectedIndex == priceFinalIndex) {
                    applyAccessibilityLabel(5, 47, (char) 0, priceFinal, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, number));
                } else {
                    applyAccessibilityLabel(5, 47, (char) 0, priceFinal, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, number));
                }
            } else if (priceArray.length == 2) {
                java.lang.String number = priceArray[0];
                java.lang.String decimal = priceArray[1];
                if (selectedIndex != null && selectedIndex == priceFinalIndex) {
                    applyAccessibilityLabel(5, 47, (char) 0, priceFinal, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, number, decimal));
                } else {
                    applyAccessibilityLabel(5, 47, (char) 0, priceFinal, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, number, decimal));
                }
            }
        }
    }

    /**
     * While the circle shows its default Other text, the label is Select followed by that text.
     * Once an amount is applied it is parsed like the other circles and reads as selected only
     * when selectedIndex is null.
     */
    private void updatePriceOtherLabel(Integer selectedIndex) {


        if (priceOther.getVisibility() == View.VISIBLE) {
            java.lang.String selectedText = priceOther.getText().toString();
            if (selectedText.equals(getResources().getString(R.string.e_gift_card_home_screen_other_text))) {
                applyAccessibilityLabel(5, 48, (char) 0, priceOther, "Select " + priceOther.getText().toString());
                return;
            }
            if (selectedText.contains("$")) {
                selectedText = selectedText.replace("$", "");
            }
            java.lang.String[] priceArray = selectedText.split("\\.");
            if (priceArray.length == 1 || (priceArray[1] != null && Integer.parseInt(priceArray[1]) <= 0)) {
                java.lang.String number = priceArray[0];
                if (selectedIndex == null) {
                    applyAccessibilityLabel(5, 47, (char) 0, priceOther, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_selected_price, number));
                } else {
                    applyAccessibilityLabel(5, 47, (char) 0, priceOther, getResources().getString(R.string.ada_label_for_egift_home_screen_without_decimal_select_price, number));
                }
            } else if (priceArray.length == 2) {
                java.lang.String number = priceArray[0];
                java.lang.String decimal = priceArray[1];
                if (selectedIndex == null) {
                    applyAccessibilityLabel(5, 47, (char) 0, priceOther, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_selected_price, number, decimal));
                } else {
                    applyAccessibilityLabel(5, 47, (char) 0, priceOther, getResources().getString(R.string.ada_label_for_egift_home_screen_with_decimal_select_price, number, decimal));
                }
            }
        }
    }

    /**
     * After a debugger check, re-initialises the picker from the date on screen. A future date is
     * kept; a past or current date, or empty text, becomes today. If parsing fails, date keeps its
     * starting value of now, so the picker lands on today. deliveryDate and the Apply label are
     * then rebuilt from the picker right here rather than waiting for dateChangedListener.
     */
    private void updateDeliveryDate() {
        ProcessCheckResult debugCheck = TamperGuard.checkDebugger(0);
        int expected = debugCheck.expectedValue();
        if (debugCheck.actualValue() != expected) {
            new ArrayList<>().add(debugCheck.details());
            throw new IntegrityException("-1169982240");
        }
        java.lang.String dateString = deliveryDateView.getText().toString();
        if (!dateString.equals("")) {
            // The displayed text is parsed in the default locale, in which it is written.
            DateFormat format = new SimpleDateFormat("MMMM dd, yyyy");
            Date date = new Date();
            try {
                date = format.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                // today carries the current time of day, while a parsed date is at midnight. A
                // screen date equal to today's date is therefore not after today, takes the else
                // branch and lands on the same day.
                if (today.getTime().before(date)) {
                    Calendar c = Calendar.getInstance();
                    c.setTime(date);
                    int y = c.get(Calendar.YEAR);
                    int m = c.get(Calendar.MONTH);
                    int d = c.get(Calendar.DAY_OF_MONTH);

                    datePicker.init(y, m, d, dateChangedListener);
                } else {
                    int y = today.get(Calendar.YEAR);
                    int m = today.get(Calendar.MONTH);
                    int d = today.get(Calendar.DAY_OF_MONTH);

                    datePicker.init(y, m, d, dateChangedListener);
                }

                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();
                deliveryDate = Calendar.getInstance();
                deliveryDate.set(Calendar.DAY_OF_MONTH, day);
                deliveryDate.set(Calendar.MONTH, month);
                deliveryDate.set(Calendar.YEAR, year);

                format = new SimpleDateFormat("MMMM dd, yyyy");
                dateString = format.format(deliveryDate.getTime());
                applyAccessibilityLabel(5, 47, (char) 0, datePickerApplyText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + dateString);
            }
        } else {
            int y = today.get(Calendar.YEAR);
            int m = today.get(Calendar.MONTH);
            int d = today.get(Calendar.DAY_OF_MONTH);

            datePicker.init(y, m, d, dateChangedListener);

            int day = datePicker.getDayOfMonth();
            int month = datePicker.getMonth();
            int year = datePicker.getYear();
            deliveryDate = Calendar.getInstance();
            deliveryDate.set(Calendar.DAY_OF_MONTH, day);
            deliveryDate.set(Calendar.MONTH, month);
            deliveryDate.set(Calendar.YEAR, year);

            SimpleDateFormat format = new SimpleDateFormat("MMMM dd, yyyy");
            java.lang.String date = format.format(deliveryDate.getTime());
            applyAccessibilityLabel(5, 47, (char) 0, datePickerApplyText, getResources().getString(R.string.ada_label_for_egift_create_card_date_picker_apply_button) + " " + date);

        }
    }

    /**
     * After a signature check, colours the picker's day, month and year spinners with
     * highContrastColor by reading fields through reflection: mDelegate on the picker, then the
     * three spinner fields on it. A NoSuchFieldException, thrown here or inside tintSpinner,
     * switches to finding the android day, month and year NumberPickers by id. Any other exception
     * leaves the picker as it is. One try covers all three spinners, so a failure part-way skips
     * the rest.
     */
    private void tintDatePicker(Dialog dialog, DatePicker picker) {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult signatureCheck = TamperGuard.checkSignature(applicationContext, -987842355);
            int expected = signatureCheck.expectedValue();
            int actual = signatureCheck.actualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, 512);
                throw new IntegrityException("-987842355");
            }
        }
        try {
            Field delegate = picker.getClass().getDeclaredField("mDelegate");
            delegate.setAccessible(true);
            java.lang.Object spinnersHolder = delegate.get(picker);

            tintSpinner(dialog, spinnersHolder, spinnersHolder.getClass().getDeclaredField("mDaySpinner"));
            tintSpinner(dialog, spinnersHolder, spinnersHolder.getClass().getDeclaredField("mMonthSpinner"));
            tintSpinner(dialog, spinnersHolder, spinnersHolder.getClass().getDeclaredField("mYearSpinner"));
        } catch (Exception e) {
            if (e instanceof NoSuchFieldException) {

                NumberPicker dayPicker = picker.findViewById(Resources.getSystem().getIdentifier("day", "id", "android"));
                NumberPicker monthPicker = picker.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));
                NumberPicker yearPicker = picker.findViewById(Resources.getSystem().getIdentifier("year", "id", "android"));

                // NumberPicker.setTextColor exists from Android Q onward. Older versions colour
                // the wheel through tintNumberPicker's reflection instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    dayPicker.setTextColor(highContrastColor);
                    monthPicker.setTextColor(highContrastColor);
                    yearPicker.setTextColor(highContrastColor);
                } else {
                    tintNumberPicker(dayPicker);
                    tintNumberPicker(monthPicker);
                    tintNumberPicker(yearPicker);
                }
            }
        }
    }

    /**
     * Makes the spinner visible and gives it -2 px padding on both sides, then colours its
     * selector wheel paint and input text. The Field objects come from the class of the dialog's
     * android month view but are read on spinner, so spinner must be an instance of that class. A
     * missing field throws NoSuchFieldException back to tintDatePicker.
     */
    private void tintSpinner(Dialog dialog, java.lang.Object spinnersHolder, Field spinnerField) throws IllegalAccessException, NoSuchFieldException {
        spinnerField.setAccessible(true);
        java.lang.Object spinner = spinnerField.get(spinnersHolder);

        View spinnerView = (View) spinner;
        spinnerView.setVisibility(View.VISIBLE);


        int width = -2;
        spinnerView.setPadding(width, 0, width, 0);
        ViewGroup monthPicker = (ViewGroup) dialog.findViewById(Resources.getSystem().getIdentifier("month", "id", "android"));

        Field inputTextField = monthPicker.getClass().getDeclaredField("mInputText");
        inputTextField.setAccessible(true);
        java.lang.Object inputText = inputTextField.get(spinner);

        Field selectorWheelPaintField = monthPicker.getClass().getDeclaredField("mSelectorWheelPaint");
        selectorWheelPaintField.setAccessible(true);
        Paint selectorWheelPaint = (Paint) selectorWheelPaintField.get(spinner);
        selectorWheelPaint.setColor(highContrastColor);

        ((TextView) inputText).setTextColor(highContrastColor);
    }

    /**
     * Does nothing for a null picker. The wheel paint is recoloured through reflection, and any
     * failure there is ignored so the EditText children are still recoloured. invalidate redraws
     * the wheel with the new colour.
     */
    private void tintNumberPicker(NumberPicker picker) {
        if (picker != null) {
            try {
                Field selectorWheelPaintField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                selectorWheelPaintField.setAccessible(true);
                Paint selectorWheelPaint = (Paint) selectorWheelPaintField.get(picker);
                selectorWheelPaint.setColor(highContrastColor);
            } catch (Exception e) {
            }

            int childCount = picker.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = picker.getChildAt(i);
                if (child instanceof EditText) {
                    ((EditText) child).setTextColor(highContrastColor);
                }
            }
            picker.invalidate();
        }
    }

    /**
     * Environment and signature checks run before leaving the screen, and each one throws
     * IntegrityException on a mismatch. finish is called after super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        Context baseContext = getBaseContext();
        Context applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            ContextCheckResult environmentCheck = TamperGuard.checkEnvironment(new CheckContext(applicationContext), 0);
            int expected = environmentCheck.expectedValue();
            if (environmentCheck.actualValue() != expected) {
                new ArrayList<>().add(environmentCheck.details());
                throw new IntegrityException("-869757669");
            }
        }
        baseContext = getBaseContext();
        applicationContext = baseContext != null ? baseContext.getApplicationContext() : null;
        if (applicationContext != null) {
            CheckResult signatureCheck = TamperGuard.checkSignature(applicationContext, -869757669);
            int expected = signatureCheck.expectedValue();
            int actual = signatureCheck.actualValue();
            if (actual != expected) {
                new TamperReport(actual, expected, 512);
                throw new IntegrityException("-869757669");
            }
        }
        super.onBackPressed();
        finish();
    }

    /**
     * Mirrors showDialogs. With design 1 and the feature on, only alertDialog is dismissed.
     * Otherwise a showing ProgressDialog is dismissed and the field cleared so the next
     * showDialogs builds a new one; a ProgressDialog that is not showing is kept.
     */
    private void dismissDialogs() {
        if (isDesign1Enabled && isFeatureEnabled) {
            alertDialog.dismiss();
            return;
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Flattens each card's designs into configRecords and stamps each design with its card's id so
     * onCardSelected can find the card again. For example, card A with two designs and card B with
     * one give three positions: A, A, B. The card adapter and dot indicator are refreshed, and a
     * scroll listener maps positions back to designs. Nothing is shown when the program or its
     * card list is missing.
     */
    private void onProgramLoaded() {
        configRecords = new ArrayList<>();
        if (programResult != null && programResult.program != null && programResult.program.cardItems != null) {
            for (CardItem cardItem : programResult.program.cardItems) {
                List<ConfigRecord> records = cardItem.items;
                /* Assigning the card id to each of its designs */
                for (ConfigRecord configRecord : records) {
                    configRecord.cardId = cardItem.id;
                }
                configRecords.addAll(records);
            }

            cardAdapter.cards = configRecords;
            cardAdapter.notifyDataSetChanged();
            indicatorAdapter.selectedPosition = cardPosition;
            indicatorAdapter.itemCount = configRecords.size();
            indicatorAdapter.notifyDataSetChanged();

            CardScrollListener scrollListener = new CardScrollListener() {
                @Override
                public void onCardScrolled(int position) {
                    // Positions outside configRecords are ignored.
                    if (configRecords == null || position < 0 || configRecords.size() <= position)
                        return;
                    cardPosition = position;
                    indicatorAdapter.selectedPosition = cardPosition;
                    indicatorAdapter.notifyDataSetChanged();
                    onCardSelected(configRecords.get(cardPosition));
                }
            };
            // register the scroll listener on the card list
            cardRecycler.addOnScrollListener(scrollListener);
        }
    }

    /**
     * Finds the CardItem whose id equals the design's cardId and makes it selectedCard. A fixed
     * price shows only the default circle, clears customPrice and sets selectedPriceIndex to -1.
     * Otherwise the preset circles are rebuilt only when the card differs from lastSelectedKey. In
     * each matched case items becomes a list holding just this design and lastSelectedKey is
     * updated. A design whose card id matches nothing changes nothing.
     */
    private void onCardSelected(ConfigRecord configRecord) {
        for (CardItem cardItem : programResult.program.cardItems) {
            if (!configRecord.cardId.equals(cardItem.id)) {
                continue;
            }
            selectedCard = cardItem;
            if (cardItem.fixedPrice != null) {
                multiPriceContainer.setVisibility(View.GONE);
                priceDefault.setVisibility(View.VISIBLE);
                priceDefault.setText("$" + cardItem.fixedPrice);
                selectedCard.customPrice = null;
                selectedCard.selectedPriceIndex = -1;
                // INVISIBLE, unlike GONE, keeps the range text's space in the layout.
                currencyDescText.setVisibility(View.INVISIBLE);
                updateSelection(true, null);
            } else {
                multiPriceContainer.setVisibility(View.VISIBLE);
                priceDefault.setVisibility(View.GONE);
                // prices are only rebuilt when a different card is selected
                if (lastSelectedKey == null || !lastSelectedKey.equals(configRecord.cardId)) {
                    List<java.lang.String> denominations = cardItem.priceOptions;
                    if (denominations != null && denominations.size() > 0) {
                        // The middle circle shows the middle denomination, taking the lower one
                        // for an even count: 5 options give index 2, 4 give 1, 3 give 1, 2 give 0
                        // and 1 gives 0. A middle or final index of 0 passes null. So 2 options
                        // show initial and final, 1 option shows only initial, and with 4 options
                        // the one at index 2 is never offered.
                        int middle;
                        if (denominations.size() % 2 == 0) {
                            middle = denominations.size() / 2 - 1;
                        } else {
                            middle = (denominations.size() + 1) / 2 - 1;
                        }
                        priceMiddleIndex = middle;
                        priceFinalIndex = denominations.size() - 1;
                        updateSelectedPrices(denominations.get(0),
                                middle != 0 ? denominations.get(middle) : null,
                                denominations.size() - 1 != 0 ? denominations.get(denominations.size() - 1) : null);
                        if (cardItem.showOtherPrice) {
                            priceOther.setVisibility(View.VISIBLE);
                        } else {
                            priceOther.setVisibility(View.GONE);
                        }
                    }
                    // Missing bounds fall back to 0, both for the custom amount check and for the
                    // range text. This runs even when the card has no price options.
                    fromAmount = cardItem.minPrice != null ? cardItem.minPrice : "0";
                    toAmount = cardItem.maxPrice != null ? cardItem.maxPrice : "0";
                    currencyDescText.setVisibility(View.VISIBLE);
                    java.lang.String currencyDescription = getResources().getString(R.string.e_gift_card_home_screen_currency_from_to,
                            cardItem.minPrice != null ? cardItem.minPrice : "0",
                            cardItem.maxPrice != null ? cardItem.maxPrice : "0");
                    currencyDescText.setText(currencyDescription);
                    applyAccessibilityLabel(5, 47, (char) 0, currencyDescText, currencyDescription);
                }
            }
            // Replaces items on the shared CardItem with the one chosen design, and that
            // single-design list is what the personalize screen receives.
            List<ConfigRecord> designs = new ArrayList<>();
            designs.add(configRecord);
            selectedCard.items = designs;
            lastSelectedKey = configRecord.cardId;
            return;
        }
    }

    /**
     * These overrides only call through to the superclass.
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

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Sets the accessibility label of a view through the decoded helper class.
     */
    private static void applyAccessibilityLabel(int first, int second, char key, View view, java.lang.String label) {
        // The three key arguments go unchanged to ClassDecoder.decode, and write is called as a
        // static method with the view and the text.
        invokeDecoded(first, second, key, "write", new java.lang.Class<?>[]{View.class, java.lang.String.class}, new java.lang.Object[]{view, label});
    }

    /**
     * Calls a static method of a class resolved through {@link ClassDecoder}, rethrowing the cause of a failed call.
     */
    private static java.lang.Object invokeDecoded(int first, int second, char key, java.lang.String methodName,
                                                  java.lang.Class<?>[] parameterTypes, java.lang.Object[] args) {
        // The result of decode is cast to Class, and the public static method is looked up by its
        // exact parameter types. A failure inside the method arrives wrapped in
        // InvocationTargetException, so its cause is rethrown unwrapped; lookup failures that have
        // no cause are rethrown as they are.
        try {
            return ((java.lang.Class<?>) ClassDecoder.decode(first, second, key)).getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Reads a static field of a class resolved through {@link ClassDecoder}.
     */
    private static java.lang.Object readDecodedField(int first, int second, char key, java.lang.String fieldName) {
        try {
            // Unlike invokeDecoded, any failure here is rethrown as caught, with no cause
            // unwrapped.
            return ((java.lang.Class<?>) ClassDecoder.decode(first, second, key)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), so the path visibly
     * ends at the call. The method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
