package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Basket screen with the payment choice: coupon, credit card, pay in store or gift card rows
 * (each tagged with an OptionTag and handled by BasketActivity2$5), a coupon box and a rewards box.
 * Started by start/open/launch with the basket id, whether the coupon layout shows, the cached
 * basket and the store.
 */
public class BasketActivity2 extends BaseStoreActivity {

    static final String EXTRA_BASKET_ID = "BasketID";
    static final String EXTRA_SHOW_COUPON = "showCouponLayout";
    static final String EXTRA_STORE = "Store";
    static final String EXTRA_BASKET = "basket";
    static final String EXTRA_TOTAL = "total";
    static final String EXTRA_LABEL = "basketLabel";
    static final String EXTRA_TAG = "basketTag";

    /** Whether rewards apply to the payment choice. */
    static boolean rewardsEnabled;

    PreferencesHolder session;
    BasketData basketData = new BasketData();
    boolean paymentSelected;
    boolean couponApplied;
    Double couponTotal;

    TextView couponText;
    TextView rewardsText;
    LinearLayout couponBox;
    LinearLayout rewardsBox;
    Button couponButton;
    TextView paymentOptionText;
    String paymentType = "";

    String basketId = "";
    boolean showCouponLayout;
    Serializable store;
    Serializable basket;

    /** What the payment handler reads of the basket. */
    static final class BasketData implements Serializable {
        String couponCode;
        String label = "";
        String rewardsOption = "";
        int rewardsId;
        List<String> couponList;
        int paymentMode;
        String total = "";
    }

    /** Tag of a payment option row: its type ("coupon", "creditcard", "payinstore", "giftcard") and position. */
    static final class OptionTag {
        final String type;
        final int position;

        OptionTag(String type, int position) {
            this.type = type;
            this.position = position;
        }
    }

    public static void start(Activity activity, String total, String basketLabel, String basketTag, Serializable store, Serializable basket) {
        Intent intent = new Intent(activity, BasketActivity2.class);
        intent.putExtra(EXTRA_TOTAL, total);
        intent.putExtra(EXTRA_LABEL, basketLabel);
        intent.putExtra(EXTRA_TAG, basketTag);
        intent.putExtra(EXTRA_STORE, store);
        intent.putExtra(EXTRA_BASKET, basket);
        activity.startActivity(intent);
    }

    public static void start(Context context, String basketId, boolean showCouponLayout, Serializable basket, Serializable store) {
        context.startActivity(newIntent(context, basketId, showCouponLayout, basket, store));
    }

    public static void open(Context context, String basketId, boolean showCouponLayout, Serializable basket, Serializable store) {
        start(context, basketId, showCouponLayout, basket, store);
    }

    public static void launch(Context context, String basketId, boolean showCouponLayout, Serializable basket, Serializable store) {
        start(context, basketId, showCouponLayout, basket, store);
    }

    static Intent newIntent(Context context, String basketId, boolean showCouponLayout, Serializable basket, Serializable store) {
        Intent intent = new Intent(context, BasketActivity2.class);
        intent.putExtra(EXTRA_BASKET_ID, basketId);
        intent.putExtra(EXTRA_SHOW_COUPON, showCouponLayout);
        intent.putExtra(EXTRA_BASKET, basket);
        intent.putExtra(EXTRA_STORE, store);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new PreferencesHolder(this);
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra(EXTRA_BASKET_ID);
            basketId = id != null ? id : session.prefs.getString("BasketID", "");
            showCouponLayout = intent.getBooleanExtra(EXTRA_SHOW_COUPON, false);
            store = intent.getSerializableExtra(EXTRA_STORE);
            basket = intent.getSerializableExtra(EXTRA_BASKET);
            if (intent.getStringExtra(EXTRA_TOTAL) != null) {
                basketData.total = intent.getStringExtra(EXTRA_TOTAL);
            }
            if (intent.getStringExtra(EXTRA_LABEL) != null) {
                basketData.label = intent.getStringExtra(EXTRA_LABEL);
            }
        }
        basketData.couponCode = session.prefs.getString("od_coupon_code", "");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView totalText = new TextView(this);
        totalText.setText(basketData.total);
        root.addView(totalText);
        paymentOptionText = new TextView(this);
        root.addView(paymentOptionText);
        String[] types = {"coupon", "creditcard", "payinstore", "giftcard"};
        for (int i = 0; i < types.length; i++) {
            Button row = new Button(this);
            row.setText(types[i]);
            row.setTag(new OptionTag(types[i], i));
            row.setOnClickListener(new BasketActivity2$5(this));
            root.addView(row);
        }
        couponBox = new LinearLayout(this);
        couponBox.setOrientation(LinearLayout.VERTICAL);
        couponBox.setVisibility(showCouponLayout ? android.view.View.VISIBLE : android.view.View.GONE);
        EditText couponEdit = new EditText(this);
        couponEdit.addTextChangedListener(new BasketActivity2$1(this));
        couponBox.addView(couponEdit);
        couponText = new TextView(this);
        couponBox.addView(couponText);
        couponButton = new Button(this);
        couponButton.setText(R.string.basket_coupon_title_text);
        couponBox.addView(couponButton);
        root.addView(couponBox);
        rewardsBox = new LinearLayout(this);
        rewardsBox.setOrientation(LinearLayout.VERTICAL);
        rewardsBox.setVisibility(android.view.View.GONE);
        EditText rewardsEdit = new EditText(this);
        rewardsEdit.addTextChangedListener(new BasketActivity2$3(this));
        rewardsBox.addView(rewardsEdit);
        rewardsText = new TextView(this);
        rewardsBox.addView(rewardsText);
        root.addView(rewardsBox);
        setContentView(root);
    }

    /** Shows which payment option was picked: its title and type. */
    void showPaymentOption(String title, String type) {
        paymentOptionText.setText(title);
        paymentType = type;
    }

    static TextView getRewardsText(BasketActivity2 activity) {
        return activity.rewardsText;
    }

    static void setPaymentType(BasketActivity2 activity, String type) {
        activity.paymentType = type;
        activity.session.prefs.edit().putString("payment_type", type).commit();
    }

    static boolean hasCoupons(BasketActivity2 activity) {
        return activity.basketData.couponList != null && !activity.basketData.couponList.isEmpty();
    }

    /** Clears the basket id and coupon stored for this basket and closes the screen. */
    static void resetBasket(BasketActivity2 activity) {
        activity.session.prefs.edit().remove("BasketID").remove("od_coupon_code").remove("od_payment_type").commit();
        activity.basketData.couponList = new ArrayList<>();
        activity.finish();
    }

    /** Opens the card form for the credit card row at the given position. */
    static void openPaymentForm(BasketActivity2 activity, int position) {
        Intent intent = new Intent(activity, AddCardActivity.class);
        intent.putExtra("position", position);
        intent.putExtra(EXTRA_BASKET_ID, activity.basketId);
        intent.putExtra(EXTRA_STORE, activity.store);
        intent.putExtra(EXTRA_BASKET, activity.basket);
        activity.startActivity(intent);
    }

    /** Pay in store: goes to the tip screen with the pay-in-store type. */
    static void openPayInStore(BasketActivity2 activity) {
        Intent intent = new Intent(activity, TipActivity2.class);
        intent.putExtra("subTotal", activity.basketData.total);
        intent.putExtra("paymentType", "pip");
        activity.startActivity(intent);
    }

    static void openGiftCardFlow(BasketActivity2 activity) {
        Intent intent = new Intent(activity, GiftCardActivity.class);
        intent.putExtra(EXTRA_STORE, activity.store);
        intent.putExtra("ScreenType", "Cash");
        activity.startActivity(intent);
    }

    /** With rewards on and no payment settled yet, the reward choice comes first. */
    static void proceedToCheckout(BasketActivity2 activity) {
        Intent intent = new Intent(activity, RewardSelectionActivity.class);
        intent.putExtra(EXTRA_BASKET_ID, activity.basketId);
        intent.putExtra(EXTRA_BASKET, activity.basket);
        activity.startActivity(intent);
    }
}
