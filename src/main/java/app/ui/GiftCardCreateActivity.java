package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Creates an e-gift card: a carousel of designs with dot indicators, a preset or custom amount and
 * a delivery date. The listeners GiftCardCreateActivity$N read the fields below.
 */
public class GiftCardCreateActivity extends FragmentActivity {
    CardItem giftCardDetails = new CardItem();
    List<ConfigRecord> cardDesigns = new ArrayList<>();
    List<Double> amountOptions = new ArrayList<>();
    int selectedCardIndex;
    ConfigRecord selectedDesign;
    RecyclerView cardCarouselView;
    RecyclerView cardIndicatorView;
    LinearLayoutManager cardLayoutManager;
    SnapHelper snapHelper;
    GiftCardAdapter cardAdapter;
    DotIndicatorAdapter dotIndicatorAdapter;
    TextView cardNameText;
    TextView amountText;
    Dialog amountDialog;
    EditText customAmountInput;
    AccessibilityHUDRelativeLayoutProxy customAmountLayout;
    View amountApplyButton;
    TextView amountErrorText;
    double customAmount;
    String minAmount;
    String maxAmount;
    Dialog datePickerDialog;
    DatePicker deliveryDatePicker;
    TextView dateApplyButton;
    TextView deliveryDateText;
    Calendar deliveryDate;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gift_card_create);
        Intent intent = getIntent();
        if (intent.getSerializableExtra("EGiftCard") instanceof CardItem) {
            giftCardDetails = (CardItem) intent.getSerializableExtra("EGiftCard");
        }
        if (giftCardDetails.items != null) {
            cardDesigns = giftCardDetails.items;
        }
        if (giftCardDetails.priceOptions != null) {
            for (String price : giftCardDetails.priceOptions) {
                amountOptions.add(Double.valueOf(price));
            }
        }
        minAmount = giftCardDetails.minPrice;
        maxAmount = giftCardDetails.maxPrice;
        cardNameText = (TextView) findViewById(R.id.cardNameText);
        amountText = (TextView) findViewById(R.id.amountText);
        deliveryDateText = (TextView) findViewById(R.id.deliveryDateText);
        cardCarouselView = (RecyclerView) findViewById(R.id.cardCarousel);
        cardIndicatorView = (RecyclerView) findViewById(R.id.cardIndicator);

        cardLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        cardCarouselView.setLayoutManager(cardLayoutManager);
        cardAdapter = new GiftCardAdapter(this, getResources().getDisplayMetrics().widthPixels);
        cardAdapter.cards = cardDesigns;
        cardCarouselView.setAdapter(cardAdapter);
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(cardCarouselView);
        cardCarouselView.addOnScrollListener(new GiftCardCreateActivity$3(this));

        cardIndicatorView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        dotIndicatorAdapter = new DotIndicatorAdapter(this, cardIndicatorView);
        dotIndicatorAdapter.itemCount = cardDesigns.size();
        cardIndicatorView.setAdapter(dotIndicatorAdapter);

        amountDialog = new Dialog(this);
        amountDialog.setContentView(R.layout.e_gift_custom_price_popup);
        customAmountInput = (EditText) amountDialog.findViewById(R.id.customPrice);
        customAmountLayout = (AccessibilityHUDRelativeLayoutProxy) amountDialog.findViewById(R.id.custom_field_constrain);
        amountApplyButton = amountDialog.findViewById(R.id.apply);
        amountErrorText = (TextView) amountDialog.findViewById(R.id.field_error);
        customAmountInput.addTextChangedListener(new GiftCardCreateActivity$10(this));
        amountApplyButton.setOnClickListener(new GiftCardCreateActivity$7(this));
        amountDialog.findViewById(R.id.cancel).setOnClickListener(new GiftCardCreateActivity$6(this));
        amountText.setOnClickListener(view -> amountDialog.show());

        datePickerDialog = new Dialog(this);
        datePickerDialog.setContentView(R.layout.e_gift_dob_picker_popup);
        deliveryDatePicker = (DatePicker) datePickerDialog.findViewById(R.id.datePicker);
        dateApplyButton = (TextView) datePickerDialog.findViewById(R.id.datePickerAlertApplyTextView);
        dateApplyButton.setOnClickListener(new GiftCardCreateActivity$9(this));
        datePickerDialog.findViewById(R.id.datePickerAlertCancelTextView).setOnClickListener(new GiftCardCreateActivity$8(this));
        deliveryDateText.setOnClickListener(view -> datePickerDialog.show());

        if (!cardDesigns.isEmpty()) {
            cardDesigns.get(0).selected = true;
            cardNameText.setText(cardDesigns.get(0).title);
        }
        if (giftCardDetails.selectedPriceIndex != null) {
            selectAmountOption(giftCardDetails.selectedPriceIndex);
        }
    }

    /** Picks the preset amount at index; an index outside the presets leaves the amount unset. */
    final void selectAmountOption(Integer index) {
        if (index == null || index < 0 || index >= amountOptions.size()) {
            updateAmountSelection(true, null);
            return;
        }
        giftCardDetails.customPrice = amountOptions.get(index);
        giftCardDetails.selectedPriceIndex = index;
        amountText.setText("$" + String.format(Locale.US, "%.2f", giftCardDetails.customPrice));
        updateAmountSelection(true, index);
    }

    /**
     * Marks the amount as chosen: a preset (index) or the custom amount. The amount text is
     * selected when an amount is set.
     */
    final void updateAmountSelection(boolean preset, Integer index) {
        amountText.setSelected(giftCardDetails.customPrice != null && (!preset || index != null));
    }

    /** Takes the design shown in the carousel as the card's design. */
    static void access$900(GiftCardCreateActivity activity, ConfigRecord design) {
        activity.selectedDesign = design;
    }
}
