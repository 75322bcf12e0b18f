package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Card payment screen: a card tab and a Google Pay tab, the card form with its billing fields,
 * and the tip. The form fields are static so that the watchers and editor listeners reach them.
 */
public class PaymentActivity extends FragmentActivity {
    static Context context;
    static EditText cardNumberInput;
    static EditText expiryDateInput;
    static EditText cvvInput;
    static EditText addressInput;
    static EditText cityInput;
    static EditText zipInput;
    static EditText stateInput;
    static EditText countryInput;
    static EditText verifyExpiryDateInput;
    static int verifyExpiryMonth;
    static int verifyExpiryYear;
    static ProgressDialog progressDialog;
    static boolean progressDialogEnabled;
    static boolean progressDialogReady;
    static HashMap<String, String> billingParameters;
    static boolean billingAddressEnabled;
    static boolean billingCityEnabled;
    static boolean billingZipEnabled;
    static boolean billingStateEnabled;
    static boolean billingCountryEnabled;
    static boolean requiresCvv;
    static String subTotal;
    static CardVerifier cardVerifier;
    static JsonResponse verifyResponse;

    View googlePayTab;
    View cardTab;
    TextView cardLabel;
    ImageView cardIcon;
    ImageView googlePayIcon;
    ImageView cvvToggleIcon;
    String cvvVisibilityTag = "eyeclosed";
    EditText tipInput;
    List<SavedCardData> savedCards;
    SavedCardData selectedCard;
    String cardType;
    int cardExpiryMonth;
    int cardExpiryYear;
    Object apiClient;
    String amount;
    String paymentJson;
    String giftCardSuffix;
    Store store;
    Basket basket;
    final Map<String, Object> loggedEvents = new HashMap<>();

    /** Opens the payment screen for the given amount and the payment lines built by the caller. */
    static void start(Activity activity, String amount, String paymentJson, String total, Store store, Basket basket, String giftCardSuffix) {
        Intent intent = new Intent(activity, PaymentActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("paymentJson", paymentJson);
        intent.putExtra("subTotal", total);
        intent.putExtra("Store", store);
        intent.putExtra("basket", basket);
        intent.putExtra("giftCardSuffix", giftCardSuffix);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_payment);
        progressDialog = null;
        context = this;
        Intent intent = getIntent();
        amount = intent.getStringExtra("amount");
        paymentJson = intent.getStringExtra("paymentJson");
        subTotal = intent.getStringExtra("subTotal");
        store = (Store) intent.getSerializableExtra("Store");
        basket = (Basket) intent.getSerializableExtra("basket");
        giftCardSuffix = intent.getStringExtra("giftCardSuffix");
        cardType = intent.getStringExtra("cardType");
        savedCards = (List<SavedCardData>) intent.getSerializableExtra("savedCards");
        if (savedCards != null && !savedCards.isEmpty()) {
            selectedCard = savedCards.get(0);
        }
        cardTab = findViewById(R.id.cardTab);
        cardLabel = (TextView) findViewById(R.id.cardLabel);
        cardIcon = (ImageView) findViewById(R.id.cardIcon);
        googlePayTab = findViewById(R.id.googlePayTab);
        googlePayIcon = (ImageView) findViewById(R.id.googlePayIcon);
        cvvToggleIcon = (ImageView) findViewById(R.id.cvvToggleIcon);
        tipInput = (EditText) findViewById(R.id.tipInput);
        cardNumberInput = (EditText) findViewById(R.id.cardNumberInput);
        expiryDateInput = (EditText) findViewById(R.id.expiryDateInput);
        cvvInput = (EditText) findViewById(R.id.cvvInput);
        addressInput = (EditText) findViewById(R.id.addressInput);
        cityInput = (EditText) findViewById(R.id.cityInput);
        zipInput = (EditText) findViewById(R.id.zipInput);
        stateInput = (EditText) findViewById(R.id.stateInput);
        countryInput = (EditText) findViewById(R.id.countryInput);
        verifyExpiryDateInput = expiryDateInput;

        cardNumberInput.addTextChangedListener(new CardNumberErrorClearWatcher());
        expiryDateInput.addTextChangedListener(new BackgroundErrorClearWatcher());
        cvvInput.addTextChangedListener(new CvvErrorClearWatcher());
        addressInput.addTextChangedListener(new TransitioningErrorClearWatcher());
        cityInput.addTextChangedListener(new DividerErrorClearWatcher());
        zipInput.addTextChangedListener(new CheckableErrorClearWatcher());
        stateInput.addTextChangedListener(new RatingErrorClearWatcher());
        countryInput.addTextChangedListener(new CountryErrorClearWatcher());
        expiryDateInput.setOnClickListener(new MonthYearPickerListener(this));
        cvvToggleIcon.setOnClickListener(new CvvVisibilityToggleListener(this));
        googlePayTab.setOnClickListener(new PaymentActivity$3(this));
        findViewById(R.id.payButton).setOnClickListener(new PaymentActivity$5(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (context == this) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            context = null;
            cardNumberInput = null;
            expiryDateInput = null;
            cvvInput = null;
            addressInput = null;
            cityInput = null;
            zipInput = null;
            stateInput = null;
            countryInput = null;
            verifyExpiryDateInput = null;
        }
    }

    static View getCardTab(PaymentActivity activity) {
        return activity.cardTab;
    }

    static TextView getCardLabel(PaymentActivity activity) {
        return activity.cardLabel;
    }

    static ImageView getCardIcon(PaymentActivity activity) {
        return activity.cardIcon;
    }

    static ImageView getGooglePayIcon(PaymentActivity activity) {
        return activity.googlePayIcon;
    }

    static EditText getTipInput(PaymentActivity activity) {
        return activity.tipInput;
    }

    static Object getApiClient(PaymentActivity activity) {
        return activity.apiClient;
    }

    /** Empties the card form and clears its errors and the picked expiry. */
    static void resetCardForm(PaymentActivity activity) {
        EditText[] fields = {cardNumberInput, expiryDateInput, cvvInput, addressInput, cityInput, zipInput, stateInput, countryInput};
        for (EditText field : fields) {
            if (field != null) {
                field.setText("");
                field.setError(null);
            }
        }
        activity.cardExpiryMonth = 0;
        activity.cardExpiryYear = 0;
    }

    /**
     * Checks the billing sheet: the CVV when it is required, and each billing field that is
     * enabled. Each empty field gets an error; returns true only when none is empty.
     */
    boolean validateBillingFields(EditText cvv, EditText address, EditText city, EditText zip, EditText state, EditText country) {
        boolean valid = true;
        if (requiresCvv && cvv.getText().toString().trim().length() < 3) {
            cvv.setError("Cvv number is Required field");
            valid = false;
        }
        EditText[] fields = {address, city, zip, state, country};
        boolean[] enabled = {billingAddressEnabled, billingCityEnabled, billingZipEnabled, billingStateEnabled, billingCountryEnabled};
        for (int i = 0; i < fields.length; i++) {
            if (enabled[i] && TextUtils.isEmpty(fields[i].getText().toString().trim())) {
                fields[i].setError("Required field");
                valid = false;
            }
        }
        return valid;
    }

    void showLoadingIndicator() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    void logEvent(String name, Map<String, String> parameters) {
        loggedEvents.put(name, new HashMap<>(parameters));
    }

    /** Goes on to the tip screen with the entered card, as the saved-card path does. */
    void proceedWithPayment() {
        Intent tipIntent = new Intent(this, TipActivity.class);
        tipIntent.putExtra("subTotal", subTotal);
        tipIntent.putExtra("paymentType", "creditcard");
        tipIntent.putExtra("cardType", cardType);
        tipIntent.putExtra("tipValue", tipInput.getText().toString());
        startActivity(tipIntent);
    }

    /** Paths of the payment endpoints, relative to the API base. */
    static final class Endpoints {
        static String paymentMethodPath = "payment_methods";
    }

    /** Holds the repository that verifies stored cards. */
    static final class CardVerifier {
        final Repository repository;

        CardVerifier(Repository repository) {
            this.repository = repository;
        }

        interface Repository {
            void verifyCards(JSONArray cards, JsonResponse response);
        }
    }

    /** Month and year picker; reports the pick to its listener. */
    public static class MonthYearPickerDialog extends DialogFragment {
        DatePickerDialog.OnDateSetListener listener;

        @Override
        public Dialog onCreateDialog(Bundle bundle) {
            Calendar calendar = Calendar.getInstance();
            // The platform dialog counts months from 0; the listener takes them from 1, as on the card.
            return new DatePickerDialog(requireContext(), (view, year, month, day) -> listener.onDateSet(view, year, month + 1, day), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);
        }
    }

    /** Bottom sheet hosted by the payment screen. */
    public static class SheetFragment extends BottomSheetDialogFragment {
        Context getHostContext() {
            return getContext();
        }
    }

    /** Fragment for one saved item (card) of the payment screen. */
    public static class ItemFragment extends Fragment {
        Object requestClient;
        CardItem item;

        static Object getRequestClient(ItemFragment fragment) {
            return fragment.requestClient;
        }

        static CardItem getItem(ItemFragment fragment) {
            return fragment.item;
        }

        Context getHostContext() {
            return getContext();
        }

        FragmentActivity requireHostActivity() {
            return requireActivity();
        }

        void showLoading() {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(requireContext());
            }
            progressDialog.show();
        }
    }
}
