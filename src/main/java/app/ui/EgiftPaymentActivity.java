/*
 * Drives the e-gift card cart payment screen. onCreate runs SlotCache guards, binds the views,
 * reads the stored selected cards, registers GiftCardViewModel observers and restores any saved
 * transaction. Each onResume resends the cards through saveGiftCards, and the saveResult observer
 * merges the returned sale groups into the cart adapter and the totals. onSubmit starts a
 * PaymentTask. The tokenResult observer then stores the transaction JSON, fills billingProfiles
 * and enables checkout, which sends billingProfiles and the order total to viewModel.checkout.
 * Shared helper behaviour is reached by reflection through invokeHelper and helperField.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import io.card.payment.CardIOActivity;
import io.card.payment.CardType;
import io.card.payment.CreditCard;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import app.ui.Gson;
import com.google.gson.JsonNull;

/**
 * Serves as the click listener for every button, as the ActionResultListener whose onSubmit
 * receives entered card data, and as the cart adapter's OnActionListener for row edit and delete.
 */
public class EgiftPaymentActivity extends BaseActivity2 implements View.OnClickListener, ActionResultListener, GiftCardCartAdapter.OnActionListener {

    /**
     * Storage key for the last transaction JSON. The tokenResult observer writes it and
     * loadTransaction reads it back. Deleting the card in showEditDialog overwrites it with null.
     */
    private static final String EGIFT_CARD_PAYMENT_DETAILS = "EGiftCardPaymentDetails";
    /**
     * Storage key for the selected cards JSON. onCreate and loadCardItems parse it as a CardItem
     * array, and call goBack when the stored value is null.
     */
    private static final String EGIFT_CARD_SELECTED_ITEMS = "EGiftCardSelectedItems";
    LinearLayout cardLayout;
    /**
     * Rebuilt from storage on every loadCardItems call. The saveResult observer pairs it with
     * saleGroups by index, so its order matters.
     */
    List<CardItem> cardItems = new ArrayList<>();
    /**
     * Last parsed saveResult response. onClick reads its order total and promotion count for
     * checkout, which is reachable only after saleGroups was taken from this same response.
     */
    ApiResponse3 response;
    /**
     * Card data from the latest onSubmit. The tokenResult observer reads its country and number to
     * complete the returned profile.
     */
    PaymentHolder paymentHolder;
    /**
     * Null until a successful saveResult carries sale groups. Checkout sends nothing while it is
     * null or empty.
     */
    List<SaleGroup> saleGroups;
    List<PromotionItem> promotions;
    private ImageView cardImage;
    TextView cityText;
    TextView nameText;
    TextView countryText;
    TextView mobileText;
    TextView emailText;
    private TextView cardNumberText;
    TextView addressText;

    private GiftCardViewModel viewModel;
    TextView billingInfoHeader;
    private Button checkoutButton;
    private TextView subTotalValueText;
    private TextView orderTotalValueText;
    private TextView subTotalText;
    private TextView orderTotalText;
    private Dialog stepDialog;
    /**
     * When both this and isDesign1Enabled are true, showLoader and the loading observer use
     * stepDialog instead of progressDialog.
     */
    private boolean isAltFlow;
    private boolean isDesign1Enabled;
    /**
     * Assigned once by the static initializer and read only by decodeString.
     */
    private static byte xorKey;
    private CardListView cardsRecyclerView;
    private ImageView addCardImage;
    private TextView addAnotherLabelText;
    LinearLayout addCardParent;
    private LinearLayout addAnotherCardLayout;
    private LinearLayout billingInfoLayout;
    private ImageView editButton;
    private ImageView deleteButton;
    private TextView addCardLabelText;
    private TextView paymentInfoHeader;
    public GiftCardCartAdapter cardAdapter;
    /**
     * Set to true by showBillingProfiles when it receives at least one profile. While false, the
     * checkout button opens card entry instead of checking out.
     */
    private Boolean hasCards = false;
    /**
     * Each token JSON delivered to the tokenResult observer adds its parsed result here.
     */
    List<TransactionResult> transactions = new ArrayList<>();
    /**
     * Holds at most one profile: both loadTransaction and the tokenResult observer clear it before
     * adding. It is passed to checkout and to the edit-card helper, and the delete confirmation
     * empties it.
     */
    List<BillingProfile> billingProfiles = new ArrayList<>();

    TransactionResult transaction;

    /**
     * Created lazily by showLoader. The loading observer dismisses it and sets it back to null, so
     * the next load builds a new one.
     */
    private ProgressDialog progressDialog;

    public EgiftPaymentActivity() {
        new BillingProfile();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Three guards run before super.onCreate. Each asks SlotCache for an expected and an
        // actual value and throws InvalidStateException when they differ. A null base or
        // application context skips that guard.
        Context baseContext = getBaseContext();
        Context context = baseContext != null ? baseContext.getApplicationContext() : null;
        if (context != null) {
            VersionInfo versionInfo = SlotCache.verify(context, hashCode());
            if (versionInfo.getExpected() != versionInfo.getActual()) {
                new ConfigHolder(versionInfo.getExpected(), versionInfo.getActual(), 128);
                throw new InvalidStateException("676859026");
            }
        }
        Context baseContext1 = getBaseContext();
        Context context1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (context1 != null) {
            VersionInfo versionInfo1 = SlotCache.validate(context1, 0);
            if (versionInfo1.getExpected() != versionInfo1.getActual()) {
                new ConfigHolder(versionInfo1.getExpected(), versionInfo1.getActual(), 4);
                throw new InvalidStateException("676859026");
            }
        }

        Context baseContext2 = getBaseContext();
        Context context2 = baseContext2 != null ? baseContext2.getApplicationContext() : null;
        if (context2 != null) {
            // The file count of the app's private storage is passed in. On a mismatch, the error
            // and warning lists are each joined with ", " and wrapped in parentheses, e.g. errors
            // ["a", "b"] become "(a, b)", before the throw.
            FileListResult fileListResult = SlotCache.scanFiles(context2, context2.fileList().length);
            if (fileListResult.getExpected() != fileListResult.getActual()) {
                List<String> reason = new ArrayList();
                String errors = "";
                if (fileListResult.getErrors() != null) {
                    Iterator<String> iterator = fileListResult.getErrors().iterator();
                    while (iterator.hasNext()) {
                        errors = errors + iterator.next();
                        if (iterator.hasNext()) {
                            errors = errors + ", ";
                        }
                    }
                }
                reason.add("(" + errors + ")");
                String warning = "";
                if (fileListResult.getWarnings() != null) {
                    Iterator<String> iterator2 = fileListResult.getWarnings().iterator();
                    while (iterator2.hasNext()) {
                        warning = warning + iterator2.next();
                        if (iterator2.hasNext()) {
                            warning = warning + ", ";
                        }
                    }
                }
                reason.add("(" + warning + ")");
                throw new InvalidStateException("676859026");
            }
        }

        // Runs after all guards, so a failed guard throws before any layout or observer exists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_egift_card_payment);
        // The inherited titleText is hidden; the screen title goes into titleView a few lines
        // below.
        titleText.setVisibility(View.GONE);

        // The navigation drawer is locked closed on this screen.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        backButton.setVisibility(View.VISIBLE);
        // Back clears the inherited selectedMenuIndex to -1 before passing this activity to the
        // helper's write method.
        backButton.setOnClickListener(v -> {
            BaseActivity2.selectedMenuIndex = -1;
            invokeHelper("write", new Class<?>[]{Activity.class}, this);
        });

        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        titleView.setText(getResources().getString(R.string.e_gift_card_cart_screen_title));
        // The helper's result is cast to Boolean and unboxed, so it must return a non-null
        // Boolean.
        isAltFlow = (Boolean) invokeHelper("IconCompatParcelizer", new Class<?>[]{Activity.class}, this);

        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);

        // Used only when both isDesign1Enabled and isAltFlow are true, by showLoader and the
        // loading observer.
        stepDialog = (Dialog) invokeHelper("MediaSessionCompat$ResultReceiverWrapper", new Class<?>[]{Context.class}, this);

        addCardParent = (LinearLayout) findViewById(R.id.egiftAddcardParent);
        addAnotherLabelText = findViewById(R.id.addAnotherLabelText);
        addAnotherCardLayout = findViewById(R.id.add_another_card_ll);
        addCardImage = findViewById(R.id.addAnotherCardImage);
        cardsRecyclerView = findViewById(R.id.eGiftCardsRecyclerview);
        subTotalText = findViewById(R.id.subTotalText);
        subTotalValueText = findViewById(R.id.subTotalValueText);
        orderTotalText = findViewById(R.id.orderTotalText);
        orderTotalValueText = findViewById(R.id.orderTotalValueText);
        checkoutButton = findViewById(R.id.checkoutButton);
        nameText = findViewById(R.id.tvName);
        addressText = findViewById(R.id.tvAddress);
        cityText = findViewById(R.id.tvCity);
        countryText = findViewById(R.id.tvCountry);
        mobileText = findViewById(R.id.tvMobile);
        emailText = findViewById(R.id.tvEmail);
        cardNumberText = findViewById(R.id.cardNumberTextview);
        cardImage = findViewById(R.id.ivCard);
        editButton = findViewById(R.id.ivEdit);
        deleteButton = findViewById(R.id.ivDelete);
        cardLayout = findViewById(R.id.cardLayout);
        billingInfoLayout = findViewById(R.id.billingInfoll);
        addCardLabelText = findViewById(R.id.addACardLabelText);
        billingInfoHeader = findViewById(R.id.tvBillingInformationHeader);
        paymentInfoHeader = findViewById(R.id.tvPaymentInformationHeader);
        // Checkout starts disabled with the low-contrast background. showBillingProfiles enables
        // it and the delete confirmation disables it again.
        checkoutButton.setEnabled(false);
        checkoutButton.setOnClickListener(this);
        addCardImage.setOnClickListener(this);
        addAnotherLabelText.setOnClickListener(this);
        addAnotherCardLayout.setOnClickListener(this);
        editButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        addCardParent.setOnClickListener(this);
        checkoutButton.setBackgroundResource(R.color.low_contrast_color);
        // The saved-card block stays hidden until a billing profile is shown.
        cardLayout.setVisibility(View.GONE);

        // Two values read from helper fields are passed with two groups of views: headers, totals
        // and the checkout button in the first, and the name, address and contact fields in the
        // second.
        invokeHelper("read", new Class<?>[]{View[].class}, (Object) new View[]{addCardImage, addAnotherLabelText});
        invokeHelper("write", new Class<?>[]{View.class, String.class}, addAnotherCardLayout,
                getResources().getString(R.string.ada_label_for_egift_payment_add_another_card_text));
        Object headingStyle = helperField("MediaBrowserCompat$ItemReceiver");
        invokeHelper("read", new Class<?>[]{Context.class, String.class, View[].class}, this, headingStyle,
                new View[]{titleView, addAnotherLabelText, subTotalText, orderTotalText,
                        subTotalValueText, orderTotalValueText, checkoutButton, paymentInfoHeader, billingInfoHeader});
        Object bodyStyle = helperField("MediaMetadataCompat");
        invokeHelper("read", new Class<?>[]{Context.class, String.class, View[].class}, this, bodyStyle,
                new View[]{addCardLabelText, nameText, addressText, cityText, countryText, mobileText, emailText});

        // A null stored value leads to goBack, but onCreate keeps running and registers the
        // observers anyway.
        Object storedItems = invokeHelper("MediaBrowserCompat$SearchResultReceiver",
                new Class<?>[]{Context.class, String.class}, this, EGIFT_CARD_SELECTED_ITEMS);
        if (storedItems != null) {
            Gson jsonParser = new Gson();
            String json = (String) invokeHelper("MediaBrowserCompat$SearchResultReceiver",
                    new Class<?>[]{Context.class, String.class}, this, EGIFT_CARD_SELECTED_ITEMS);
            // Gson maps the stored JSON array to CardItem objects, and all of them are appended to
            // cardItems.
            CardItem[] cardItemArray = jsonParser.fromJson(json, CardItem[].class);
            cardItems.addAll(Arrays.asList(cardItemArray));
        } else {
            goBack();
        }

        // ViewModelProvider scopes the view model to this activity. initKeyLoader is called once,
        // before any observer is registered.
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(GiftCardViewModel.class);
        viewModel.initKeyLoader();
        if (cardItems != null) {
            // A null JSON value is ignored. Otherwise there are three outcomes: result "success"
            // fills the cart and totals; an errorMessage shows an alert and goes back; anything
            // else passes a fixed message to the helper and goes back.
            viewModel.saveResult.observe(this, value -> {
                String json = (String) value;
                if (json != null) {

                    Gson jsonParser = new Gson();
                    this.response = jsonParser.fromJson(json, ApiResponse3.class);
                    // The constant is compared first, so a null result falls through to the error
                    // branches instead of throwing.
                    if (this.response != null && "success".equals(this.response.result)) {
                        if (this.response.order != null) {

                            if (this.response.order.saleGroups != null) {
                                saleGroups = this.response.order.saleGroups;
                                // Sale groups merge with the selected cards only when both lists
                                // are the same length. Pairs are matched by position i, and only
                                // when the group number equals the card's id. If the counts differ, no
                                // adapter is set.
                                if ((cardItems.size()) == saleGroups.size()) {

                                    for (int i = 0; i < (saleGroups.size()); i++) {

                                        // A position whose group number differs from the card id
                                        // keeps the server's sale item values unchanged.
                                        if (saleGroups.get(i).groupNumber.equals(cardItems.get(i).id)) {

                                            // Only the first sale item of each matched group is
                                            // overwritten. A null basePrice gives a null price
                                            // through Objects.toString(..., null).
                                            saleGroups.get(i).saleItems.get(0).quantity = String.valueOf(cardItems.get(i).quantity);
                                            saleGroups.get(i).saleItems.get(0).price = java.util.Objects.toString(cardItems.get(i).basePrice, null);
                                            // The label falls back in order: the card's fixed price,
                                            // then its custom price, then
                                            // priceOptions[selectedPriceIndex]. For example, no
                                            // custom price with index 1 and options [10, 25]
                                            // gives "25".
                                            if (cardItems.get(i).fixedPrice != null) {
                                                saleGroups.get(i).saleItems.get(0).label = cardItems.get(i).fixedPrice;
                                            } else {
                                                if (cardItems.get(i).customPrice != null) {
                                                    saleGroups.get(i).saleItems.get(0).label = String.valueOf(cardItems.get(i).customPrice);
                                                } else {
                                                    saleGroups.get(i).saleItems.get(0).label = String.valueOf(cardItems.get(i).priceOptions.get(cardItems.get(i).selectedPriceIndex.intValue()));
                                                }
                                            }
                                            // Every matched card must carry at least one
                                            // design. Only the first design's sku is used.
                                            saleGroups.get(i).saleItems.get(0).sku = cardItems.get(i).items.get(0).sku;
                                        }
                                    }

                                    // The adapter is built whenever the counts are equal, even if
                                    // some positions did not match.
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EgiftPaymentActivity.this);
                                    cardsRecyclerView.setLayoutManager(linearLayoutManager);
                                    promotions = this.response.order.promotionItems;
                                    // The adapter receives the promotion items and their count.
                                    // Setting listener routes row actions to onAction.
                                    cardAdapter = new GiftCardCartAdapter(EgiftPaymentActivity.this, screenWidth, saleGroups, this.response.order.promotionItems, this.response.order.promotionItemCount, boldTypeface, regularTypeface, false);
                                    cardAdapter.listener = EgiftPaymentActivity.this;
                                    cardsRecyclerView.setAdapter(cardAdapter);
                                }

                            }
                            // Each total is shown with a "$" prefix, e.g. subtotal "25.00" becomes
                            // "$25.00". A null value leaves the previous text in place.
                            if (this.response.order.subtotal != null) {

                                String subTotal = "$" + this.response.order.subtotal;
                                subTotalValueText.setText(subTotal);
                            }
                            if (this.response.order.totalPrice != null) {

                                String total = "$" + this.response.order.totalPrice;
                                orderTotalValueText.setText(total);
                            }
                        }

                    } else if (this.response != null && this.response.errorMessage != null) {
                        showErrorAlert(this, this.response.errorMessage);
                        goBack();
                    } else {
                        invokeHelper("read", new Class<?>[]{Activity.class, String.class, boolean.class},
                                this, "Something went wrong, please try after sometime", false);
                        goBack();
                    }
                }
            });
        }

        // The JSON is parsed as a TransactionResult. A payment carrying a profile becomes the
        // single billing profile and is stored under the payment details key. A result without
        // payment shows its error messages instead.
        viewModel.tokenResult.observe(this, value -> {
            String json = (String) value;
            if (json != null) {
                Gson jsonParser = new Gson();
                transaction = jsonParser.fromJson(json, TransactionResult.class);
                this.transactions.add(transaction);

                if (transaction != null) {

                    if (transaction.payment != null) {

                        // A value re-delivered to a recreated activity has no paymentHolder; its
                        // stored profile was already restored by loadTransaction.
                        if (transaction.payment.profile != null && paymentHolder != null) {

                            // getMethod treats null parameter types as an empty array, so this
                            // calls the helper's no-argument method of that name.
                            invokeHelper("RemoteActionCompatParcelizer", null);
                            PaymentMethod profile = transaction.payment;
                            // paymentHolder must already be set by onSubmit. The country
                            // code and last four digits come from the card just entered, not from
                            // the server response.
                            profile.profile.countryCode = paymentHolder.container.details.country;
                            // lastFour trims the entered number, e.g. "4111111111111111" becomes
                            // "1111".
                            profile.profile.lastFourDigits = lastFour(paymentHolder.container.details.number);

                            if (billingProfiles != null && billingProfiles.size() > 0) {
                                billingProfiles.clear();
                            }

                            Gson gson = new Gson();
                            String paymentJson;
                            if (transaction == null) {
                                paymentJson = gson.toJson(JsonNull.INSTANCE);
                            } else {
                                paymentJson = gson.toJson(transaction, transaction.getClass());
                            }
                            // The serialized transaction is stored under the payment details key,
                            // which loadTransaction parses on a later onCreate.
                            invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class},
                                    EgiftPaymentActivity.this, EGIFT_CARD_PAYMENT_DETAILS, paymentJson);
                            // The profile, now holding the local country code and last four
                            // digits, is the only entry when showBillingProfiles runs.
                            billingProfiles.add(profile.profile);
                            showBillingProfiles(billingProfiles);
                        }
                    } else {

                        if (transaction.errors != null) {

                            for (int i = 0; i < transaction.errors.size(); i++) {

                                // One short toast for each error, in list order. After the loop
                                // the helper's no-argument ItemReceiver method is called.
                                Toast.makeText(EgiftPaymentActivity.this, transaction.errors.get(i).message, Toast.LENGTH_SHORT).show();
                            }
                            invokeHelper("MediaBrowserCompat$ItemReceiver", null);
                        }
                    }
                }
            }
        });

        // true shows the loader through showLoader. false dismisses stepDialog when both design
        // flags are set, and otherwise dismisses and clears progressDialog if it is showing.
        viewModel.loading.observe(this, loading -> {

            if (loading) {
                showLoader(EgiftPaymentActivity.this);

            } else {
                if (isDesign1Enabled && isAltFlow) {
                    stepDialog.dismiss();
                }
                else {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }
        });

        // A status guard runs before the checkout observer is attached. PaymentResponseHandler
        // receives each checkoutResult value.
        StatusCheck statusResult = SlotCache.checkStatus(0);
        if (statusResult.getExpected() != statusResult.getActual()) {
            List<String> reason = new ArrayList();
            reason.add(statusResult.getDetail());
            throw new InvalidStateException("1062543907");
        }
        viewModel.checkoutResult.observe(this, new PaymentResponseHandler(this));
        // Runs last, so a stored profile is shown only after the views are bound and the observers
        // exist.
        loadTransaction();
    }

    @Override
    public void onResume() {
        // A guard keyed by a fixed number runs before super.onResume and throws
        // InvalidStateException on a mismatch.
        Context baseContext = getBaseContext();
        Context context = baseContext != null ? baseContext.getApplicationContext() : null;
        if (context != null) {
            VersionInfo versionInfo = SlotCache.check(context, 1406041281);
            if (versionInfo.getExpected() != versionInfo.getActual()) {
                new ConfigHolder(versionInfo.getExpected(), versionInfo.getActual(), 512);
                throw new InvalidStateException("1406041281");
            }
        }
        super.onResume();
        // Every resume reloads the stored cards and requests a new cart summary, so totals are
        // refreshed after returning from other screens.
        loadCardItems();
    }

    /**
     * Reloads the selected cards and sends them to saveGiftCards. The answer arrives through the
     * saveResult observer registered in onCreate.
     */
    final void loadCardItems() {
        StatusCheck statusResult = SlotCache.checkStatus(0);
        if (statusResult.getExpected() != statusResult.getActual()) {
            List<String> reason = new ArrayList();
            reason.add(statusResult.getDetail());
            throw new InvalidStateException("879204370");
        }

        // A fresh list replaces the one filled in onCreate, so cards are not appended twice.
        cardItems = new ArrayList<>();

        Object storedItems = invokeHelper("MediaBrowserCompat$SearchResultReceiver",
                new Class<?>[]{Context.class, String.class}, this, EGIFT_CARD_SELECTED_ITEMS);
        if (storedItems != null) {
            Gson jsonParser = new Gson();
            String json = (String) invokeHelper("MediaBrowserCompat$SearchResultReceiver",
                    new Class<?>[]{Context.class, String.class}, this, EGIFT_CARD_SELECTED_ITEMS);
            CardItem[] cardItemArray = jsonParser.fromJson(json, CardItem[].class);
            cardItems.addAll(Arrays.asList(cardItemArray));
        } else {
            goBack();
        }

        if (cardItems != null) {
            // The helper gets the application context and returns a Boolean that is unboxed. On
            // false, the not_connected string goes to the helper's read method and no request is
            // sent.
            if (!(Boolean) invokeHelper("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, getApplicationContext())) {
                invokeHelper("read", new Class<?>[]{Activity.class, String.class, boolean.class},
                        this, getResources().getString(R.string.not_connected), true);
                return;
            }
            viewModel.saveGiftCards(cardItems);
        }
    }

    /**
     * A status guard runs first. Then the tapped view is matched by identity against the stored
     * button and layout fields.
     */
    @Override
    public void onClick(View view) {
        StatusCheck statusResult = SlotCache.checkStatus(0);
        if (statusResult.getExpected() != statusResult.getActual()) {
            List<String> reason = new ArrayList();
            reason.add(statusResult.getDetail());
            throw new InvalidStateException("534022828");
        }

        if (view == checkoutButton) {

            invokeHelper("RemoteActionCompatParcelizer", new Class<?>[]{View.class}, view);
            // Without a shown profile, checkout instead calls the helper's ten-argument read
            // method: not in edit mode, no source, an empty target name, and no details or
            // profiles.
            if (!hasCards) {
                invokeHelper("RemoteActionCompatParcelizer", null);
                invokeHelper("read", new Class<?>[]{Activity.class, int.class, int.class, int.class, boolean.class,
                                PaymentSource.class, String.class, CardEntry.Details.class, List.class, Boolean.class},
                        this, screenHeight, screenWidth, titleBarHeight, false, null, "", null, null, Boolean.FALSE);
                return;
            }
            if (saleGroups != null) {
                if (saleGroups.size() > 0) {
                    // promotionItemCount is turned into a String and back into an Integer for the
                    // third checkout argument. A value that is not an integer throws
                    // NumberFormatException.
                    String currencyCode = String.valueOf(response.order.promotionItemCount);
                    if (!(Boolean) invokeHelper("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, getApplicationContext())) {
                        invokeHelper("read", new Class<?>[]{Activity.class, String.class, boolean.class},
                                this, getResources().getString(R.string.not_connected), true);
                        return;
                    }
                    // The result arrives at the PaymentResponseHandler attached to checkoutResult
                    // in onCreate.
                    viewModel.checkout(billingProfiles, response.order.totalPrice, Integer.valueOf(currencyCode));
                }
            }
        } else if (view == addCardImage || view == addAnotherLabelText || view == addAnotherCardLayout) {
            // Every add-card tap leaves this screen through goBack, so more cards are picked on
            // the previous screen.
            invokeHelper("RemoteActionCompatParcelizer", new Class<?>[]{View.class}, view);
            goBack();
        } else if (view == editButton) {
            showEditDialog(false);
        } else if (view == deleteButton) {
            showEditDialog(true);
        } else if (view == addCardParent) {
            invokeHelper("RemoteActionCompatParcelizer", new Class<?>[]{View.class}, view);
            invokeHelper("RemoteActionCompatParcelizer", null);
            invokeHelper("read", new Class<?>[]{Activity.class, int.class, int.class, int.class, boolean.class,
                            PaymentSource.class, String.class, CardEntry.Details.class, List.class, Boolean.class},
                    this, screenHeight, screenWidth, titleBarHeight, false, null, "", null, null, Boolean.FALSE);
        }
    }

    /**
     * When the intent extra IsFromDrawerOrDashBoard is true, GiftCardCreateActivity is started and
     * this one finishes. Otherwise onBackPressed runs, including its signature guard.
     */
    final void goBack() {

        if (this.getIntent().getExtras() != null
                && this.getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) {
            this.startActivity(new Intent(this, GiftCardCreateActivity.class));
            finish();
            return;
        }
        EgiftPaymentActivity.this.onBackPressed();
    }


    /**
     * A status guard runs first. An empty list leaves the billing views as they are, but the
     * header texts are still written.
     */
    private void showBillingProfiles(List<BillingProfile> billingProfiles) {
        StatusCheck statusResult = SlotCache.checkStatus(0);
        if (statusResult.getExpected() != statusResult.getActual()) {
            List<String> reason = new ArrayList();
            reason.add(statusResult.getDetail());
            throw new InvalidStateException("-1061403288");
        }

        if (billingProfiles.size() > 0) {
            hasCards = true;
            // Every view is set inside the loop, so with several profiles the last one would win.
            // billingProfiles holds at most one, so the loop runs once.
            for (BillingProfile billingProfile : billingProfiles) {
                billingInfoLayout.setVisibility(View.VISIBLE);
                billingInfoHeader.setVisibility(View.VISIBLE);
                nameText.setVisibility(View.VISIBLE);
                emailText.setVisibility(View.VISIBLE);
                addressText.setVisibility(View.VISIBLE);
                cityText.setVisibility(View.VISIBLE);
                countryText.setVisibility(View.VISIBLE);
                mobileText.setVisibility(View.VISIBLE);
                paymentInfoHeader.setVisibility(View.VISIBLE);
                cardLayout.setVisibility(View.VISIBLE);
                addCardParent.setVisibility(View.GONE);
                checkoutButton.setEnabled(true);
                checkoutButton.setBackgroundResource(R.color.primary_color);
                // String concatenation shows a null fullName as the text "null".
                nameText.setText("" + billingProfile.fullName);
                String addressLine = billingProfile.address1;
                addressText.setText(addressLine);
                // Joins the city, state and zip, e.g. "Springfield", "IL" and "62701" give
                // "Springfield, IL 62701".
                String cityState = billingProfile.city + ", " + billingProfile.state + " " + billingProfile.zip;
                cityText.setText(cityState);
                countryText.setText(billingProfile.country);
                String mobile = PhoneNumberUtils.formatNumber(billingProfile.phoneNumber, billingProfile.countryCode);
                mobileText.setText(mobile);
                emailText.setText(billingProfile.email);
                // Twelve asterisks followed by the stored last four digits, e.g.
                // "************1111".
                String cardNumber = "************" + billingProfile.lastFourDigits;
                cardImage.setBackgroundResource(getCardIcon(billingProfile.cardType));
                cardNumberText.setText(cardNumber);
                // The edit button, delete button and card number each get text built from the card
                // type and last four digits, e.g. "VISA ending with 1111", after the edit and
                // delete label strings.
                invokeHelper("write", new Class<?>[]{View.class, String.class}, editButton,
                        getResources().getString(R.string.ada_label_e_gift_edit_payment) + billingProfile.cardType + " ending with " + billingProfile.lastFourDigits);
                invokeHelper("write", new Class<?>[]{View.class, String.class}, deleteButton,
                        getResources().getString(R.string.ada_label_e_gift_delete_payment) + billingProfile.cardType + " ending with " + billingProfile.lastFourDigits);
                invokeHelper("write", new Class<?>[]{View.class, String.class}, cardNumberText,
                        billingProfile.cardType + " ending with " + billingProfile.lastFourDigits);
            }
        }
        invokeHelper("write", new Class<?>[]{View.class, String.class}, billingInfoHeader,
                getResources().getString(R.string.e_gift_card_order_summary_screen_billing_information_text));
        invokeHelper("write", new Class<?>[]{View.class, String.class}, paymentInfoHeader,
                getResources().getString(R.string.e_gift_card_cart_screen_payment_method_text));
        // Only non-empty fields are passed to the helper. The name gets "Sender's name" prepended
        // with no separator.
        if (!nameText.getText().toString().equals(""))
            invokeHelper("write", new Class<?>[]{View.class, String.class}, nameText, "Sender's name" + nameText.getText().toString());
        if (!addressText.getText().toString().equals(""))
            invokeHelper("write", new Class<?>[]{View.class, String.class}, addressText, addressText.getText().toString());
        if (!cityText.getText().toString().equals(""))
            invokeHelper("write", new Class<?>[]{View.class, String.class}, cityText, cityText.getText().toString());
        if (!countryText.getText().toString().equals(""))
            invokeHelper("write", new Class<?>[]{View.class, String.class}, countryText, countryText.getText().toString());
        if (!mobileText.getText().toString().equals(""))
            invokeHelper("write", new Class<?>[]{View.class, String.class}, mobileText, mobileText.getText().toString());
        if (!emailText.getText().toString().equals(""))
            invokeHelper("write", new Class<?>[]{View.class, String.class}, emailText, emailText.getText().toString());

    }

    /**
     * Matches the card type against card.io CardType names, ignoring case. An unmatched name
     * returns 0. A null value throws, because equalsIgnoreCase is called on it.
     */
    private static int getCardIcon(String value) {

        if (value.equalsIgnoreCase(CardType.VISA.name)) {
            return R.drawable.visa_img;
        } else if (value.equalsIgnoreCase(CardType.AMEX.name)) {
            return R.drawable.american;
        } else if (value.equalsIgnoreCase(CardType.MASTERCARD.name)) {
            return R.drawable.master_card;
        } else if (value.equalsIgnoreCase(CardType.DISCOVER.name)) {
            return R.drawable.discover_card;
        } else if (value.equalsIgnoreCase(CardType.DINERSCLUB.name)) {
            return R.drawable.diner_card;
        } else if (value.equalsIgnoreCase(CardType.JCB.name)) {
            return R.drawable.jcb_card;
        } else if (value.equalsIgnoreCase(CardType.UNKNOWN.name)) {
            return R.drawable.transfer_value_card_no_space;
        }
        return 0;
    }

    @Override
    public final void onSubmit(PaymentHolder payment, int messageId) {
        Context baseContext = getBaseContext();
        Context context = baseContext != null ? baseContext.getApplicationContext() : null;
        if (context != null) {
            VersionInfo versionInfo = SlotCache.check(context, messageId);
            if (versionInfo.getExpected() != versionInfo.getActual()) {
                new ConfigHolder(versionInfo.getExpected(), versionInfo.getActual(), 512);
                throw new InvalidStateException("515250922");
            }
        }
        Context baseContext1 = getBaseContext();
        Context context1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (context1 != null) {
            FileListResult fileListResult2 = SlotCache.scanFiles(context1, messageId);
            if (fileListResult2.getExpected() != fileListResult2.getActual()) {
                List<String> reason2 = new ArrayList();
                String errors2 = "";
                if (fileListResult2.getErrors() != null) {
                    Iterator<String> iterator2 = fileListResult2.getErrors().iterator();
                    while (iterator2.hasNext()) {
                        errors2 = errors2 + iterator2.next();
                        if (iterator2.hasNext()) {
                            errors2 = errors2 + ", ";
                        }
                    }
                }
                reason2.add("(" + errors2 + ")");
                String warning2 = "";
                if (fileListResult2.getWarnings() != null) {
                    Iterator<String> iterator2 = fileListResult2.getWarnings().iterator();
                    while (iterator2.hasNext()) {
                        warning2 = warning2 + iterator2.next();
                        if (iterator2.hasNext()) {
                            warning2 = warning2 + ", ";
                        }
                    }
                }
                reason2.add("(" + warning2 + ")");
                throw new InvalidStateException("515250922");
            }
        }

        // Stored before the connection check, so the tokenResult observer can use it even if this
        // call stops early.
        paymentHolder = payment;
        if (!(Boolean) invokeHelper("MediaBrowserCompat$ItemReceiver", new Class<?>[]{Context.class}, getApplicationContext())) {
            invokeHelper("read", new Class<?>[]{Activity.class, String.class, boolean.class},
                    this, getResources().getString(R.string.not_connected), true);
            return;
        }
        GiftCardViewModel viewModel = this.viewModel;
        // Posting TRUE shows the loader through the loading observer before the request
        // starts.
        viewModel.loading.setValue(Boolean.TRUE);
        KeyLoader repository = viewModel.keyLoader;
        // The callback is built around the same view model whose loading and tokenResult values
        // the observers watch.
        CardLoadCallback callback = new CardLoadCallback(viewModel);
        // AsyncTask.execute starts the task with an empty Void array, so this method returns
        // before payment completes.
        repository.new PaymentTask(payment, callback).execute(new Void[0]);
    }

    /**
     * A signature guard runs before the normal back handling, including when goBack calls this
     * method.
     */
    @Override
    public void onBackPressed() {
        Context baseContext = getBaseContext();
        Context context = baseContext != null ? baseContext.getApplicationContext() : null;
        if (context != null) {
            SignatureResult signatureResult = SlotCache.checkSignature(new CheckContext(context), 0);
            if (signatureResult.getExpected() != signatureResult.getActual()) {
                List<String> reason2 = new ArrayList();
                reason2.add(signatureResult.getReason());
                throw new InvalidStateException("-1954255673");
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 is handled here. With a scan result, card entry reopens with the
        // scanned number, expiry, cvv and postal code; without one, it reopens empty. Both use the
        // same target name.
        if (requestCode == 200) {
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult =
                        data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                scanResult.getFormattedCardNumber();
                scanResult.isExpiryValid();
                // The card.io formatted number is copied before it goes into CardEntry.Details,
                // along with the expiry year and month.
                CardEntry.Details details = new CardEntry.Details(copyString(scanResult.getFormattedCardNumber()), scanResult.expiryYear,
                        scanResult.expiryMonth, scanResult.cvv, scanResult.postalCode);
                String reviewOrderActivity = "EgiftReviewOrderActivity";
                invokeHelper("RemoteActionCompatParcelizer", null);
                invokeHelper("read", new Class<?>[]{Activity.class, int.class, int.class, int.class, boolean.class,
                                PaymentSource.class, String.class, CardEntry.Details.class, List.class, Boolean.class},
                        this, screenHeight, screenWidth, titleBarHeight, false, null, reviewOrderActivity, details, null, Boolean.FALSE);
                return;
            }
            String reviewOrderActivity = "EgiftReviewOrderActivity";
            invokeHelper("RemoteActionCompatParcelizer", null);
            invokeHelper("read", new Class<?>[]{Activity.class, int.class, int.class, int.class, boolean.class,
                            PaymentSource.class, String.class, CardEntry.Details.class, List.class, Boolean.class},
                    this, screenHeight, screenWidth, titleBarHeight, false, null, reviewOrderActivity, null, null, Boolean.FALSE);
        }
    }

    // The last four characters of a card number, or the whole number when it is shorter.
    private static String lastFour(String number) {
        return number == null || number.length() <= 4 ? number : number.substring(number.length() - 4);
    }

    // Copies the string character by character.
    private static String copyString(String original) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < original.length(); i++) {
            sb.append(original.charAt(i));
        }
        return sb.toString();
    }


    /**
     * Runs a signature guard and then a YES/NO dialog. YES with delete clears the shown card and
     * its saved details. YES without delete reopens card entry in edit mode with the current
     * billingProfiles. NO only dismisses.
     */
    private void showEditDialog(final boolean delete) {
        Context baseContext = getBaseContext();
        Context context = baseContext != null ? baseContext.getApplicationContext() : null;
        if (context != null) {
            SignatureResult signatureResult = SlotCache.checkSignature(new CheckContext(context), 0);
            if (signatureResult.getExpected() != signatureResult.getActual()) {
                List<String> reason = new ArrayList();
                reason.add(signatureResult.getReason());
                throw new InvalidStateException("1601340755");
            }
        }

        final String title = "";
        final String content = delete ? getString(R.string.egift_edit_card_payment_info_delete_content) : getResources().getString(R.string.egift_edit_card_payment_info_edit_content);

        AlertDialogFragment.showWithActions(this, title, content, "YES", "NO",
                AlertDialogFragment.ModelType.ALERTDELETE, new DialogActionListener() {
                    @Override public void onDialogAction(int action, Dialog dialog) {
                        if (action == R.id.confirm_yes_btn) {
                            if (delete) {
                                // Delete reverses showBillingProfiles: the card block is hidden,
                                // the add-card row returns, checkout is disabled and the profile
                                // list is emptied.
                                cardLayout.setVisibility(View.GONE);
                                addCardParent.setVisibility(View.VISIBLE);
                                getCheckoutButton(EgiftPaymentActivity.this).setEnabled(false);
                                getCheckoutButton(EgiftPaymentActivity.this).setBackgroundResource(R.color.low_contrast_color);
                                billingProfiles.clear();
                                billingInfoHeader.setVisibility(View.GONE);
                                nameText.setVisibility(View.GONE);
                                emailText.setVisibility(View.GONE);
                                addressText.setVisibility(View.GONE);
                                cityText.setVisibility(View.GONE);
                                countryText.setVisibility(View.GONE);
                                mobileText.setVisibility(View.GONE);
                                // null is written under the payment details key so that the stored
                                // transaction is overwritten.
                                invokeHelper("IconCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class},
                                        EgiftPaymentActivity.this, EGIFT_CARD_PAYMENT_DETAILS, null);
                            } else {

                                invokeHelper("RemoteActionCompatParcelizer", null);
                                String reviewOrderActivity = "EgiftPaymentActivityEditCard";
                                BaseActivity2 activity;
                                activity = EgiftPaymentActivity.this;
                                invokeHelper("read", new Class<?>[]{Activity.class, int.class, int.class, int.class, boolean.class,
                                                PaymentSource.class, String.class, CardEntry.Details.class, List.class, Boolean.class},
                                        activity, screenHeight, screenWidth, titleBarHeight, true, null, reviewOrderActivity, null, billingProfiles, Boolean.TRUE);
                            }
                            // The dialog is dismissed after either YES branch.
                            dialog.dismiss();
                        } else if (action == R.id.confirm_no_btn) {
                            dialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Restores the saved transaction from the payment details key when a value is stored. If it
     * has a payment with a profile, that profile becomes the only entry in billingProfiles and is
     * shown.
     */
    private void loadTransaction() {

        Object storedDetails = invokeHelper("MediaBrowserCompat$SearchResultReceiver",
                new Class<?>[]{Context.class, String.class}, this, EGIFT_CARD_PAYMENT_DETAILS);
        if (storedDetails != null) {
            Gson jsonParser = new Gson();
            String json = (String) invokeHelper("MediaBrowserCompat$SearchResultReceiver",
                    new Class<?>[]{Context.class, String.class}, this, EGIFT_CARD_PAYMENT_DETAILS);
            transaction = jsonParser.fromJson(json, TransactionResult.class);
            if (transaction.payment != null && transaction.payment.profile != null) {
                PaymentMethod profile = transaction.payment;
                if (billingProfiles != null && billingProfiles.size() > 0) {
                    billingProfiles.clear();
                }
                billingProfiles.add(profile.profile);
                showBillingProfiles(billingProfiles);
            }
        }
    }

    /**
     * Runs a signature guard and a validate guard, then shows an "OOPS" alert with the message and
     * a single OK button.
     */
    static void showErrorAlert(EgiftPaymentActivity activity, String message) {
        Context baseContext = activity.getBaseContext();
        Context context = baseContext != null ? baseContext.getApplicationContext() : null;
        if (context != null) {
            SignatureResult signatureResult = SlotCache.checkSignature(new CheckContext(context), 0);
            if (signatureResult.getExpected() != signatureResult.getActual()) {
                List<String> reason = new ArrayList();
                reason.add(signatureResult.getReason());
                throw new InvalidStateException("-200815798");
            }
        }
        Context baseContext1 = activity.getBaseContext();
        Context context1 = baseContext1 != null ? baseContext1.getApplicationContext() : null;
        if (context1 != null) {
            VersionInfo versionInfo = SlotCache.validate(context1, 0);
            if (versionInfo.getExpected() != versionInfo.getActual()) {
                new ConfigHolder(versionInfo.getExpected(), versionInfo.getActual(), 4);
                throw new InvalidStateException("-200815798");
            }
        }
        AlertDialogFragment.show(activity, "OOPS", message, "OK",
                AlertDialogFragment.ModelType.ALERTTITLE, new OkDialogListener());
    }

    /**
     * Shows stepDialog when both design flags are set and it exists, closing it first if it is
     * already showing. Otherwise it falls through to the progress dialog.
     */
    static void showLoader(EgiftPaymentActivity activity) {
        if (activity.isDesign1Enabled && activity.isAltFlow) {
            if (activity.stepDialog != null) {
                if (activity.stepDialog.isShowing()) {
                    activity.stepDialog.dismiss();
                }
                activity.stepDialog.show();
                return;
            }

        }

        // A progress dialog that already exists is not shown again. The loading observer
        // nulls it when hiding.
        if (activity.progressDialog == null) {
            // The helper builds the dialog from the loading title string used twice, with no
            // AsyncTask.
            activity.progressDialog = (ProgressDialog) invokeHelper("IconCompatParcelizer",
                    new Class<?>[]{Context.class, int.class, int.class, AsyncTask.class},
                    activity, R.string.loading_title_label, R.string.loading_title_label, null);
            // It cannot be cancelled, so it stays until the request finishes and loading
            // posts false.
            activity.progressDialog.setCanceledOnTouchOutside(false);
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
        }
    }

    /**
     * Static accessor used by the delete dialog's anonymous listener to reach the private button.
     */
    static Button getCheckoutButton(EgiftPaymentActivity activity) {
        return activity.checkoutButton;
    }

    @Override
    public final void onAction(boolean delete, Integer counter) {

        String title = "";
        String content = delete ? getString(R.string.egift_edit_card_delete_content) : getString(R.string.egift_edit_card_edit_content);
        if (content.startsWith("+!-")) {
            content = decodeString(content.substring(3)).intern();
        }

        AlertDialogFragment.showWithActions(this, title, content, "YES", "NO",
                AlertDialogFragment.ModelType.ALERTDELETE, new GiftCardSelectionDialogListener(this, delete, counter));
    }

    // Base64-decodes the text, reverses the bytes and XORs each with the key.
    private String decodeString(String s) {
        byte[] decoded = Base64.decode(s, Base64.DEFAULT);
        byte[] o = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            o[i] = (byte) (decoded[(decoded.length - i - 1)] ^ xorKey);
        }
        return new String(o, StandardCharsets.UTF_8);

    }

    /**
     * Called once from the static initializer, so the key is set before any instance can decode.
     */
    static void initXorKey() {
        xorKey = -105;
    }

    static {
        initXorKey();
    }

    // Resolves the shared helper class and calls one of its static methods by name;
    // an exception thrown inside the called method is rethrown as itself.
    private static Object invokeHelper(String methodName, Class<?>[] parameterTypes, Object... args) {
        try {
            return ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    // Reads a static field of the shared helper class by name.
    private static Object helperField(String fieldName) {
        try {
            return ((Class<?>) ClassRegistry.lookup(5, 47, (char) 0)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Each of these overrides only calls the superclass method.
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

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
