/*
 * Turns gift card selections into order requests, runs them as tasks on a shared KeyLoader, and
 * exposes the outcomes through LiveData. saveGiftCards maps the CardItems it is given into a
 * CardRequest. checkout reads the stored selection as JSON through a helper resolved at runtime
 * and combines it with the first billing profile. Both set loading before their task starts, and
 * the task callback clears it before posting the result string.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.ui.Gson;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GiftCardViewModel extends AndroidViewModel {

    /**
     * Refers to the process-wide KeyLoader.instance. The tasks are created as its inner classes,
     * so it must be non-null before saveGiftCards or checkout runs.
     */
    public KeyLoader keyLoader;

    /**
     * These fields are written with setValue, so every write must happen on the main thread.
     * loading is true while a task started here is running.
     */
    public MutableLiveData<String> keyResult = new MutableLiveData<>();
    public MutableLiveData<String> saveResult = new MutableLiveData<>();
    public MutableLiveData<String> checkoutResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public GiftCardViewModel(Application application) {
        super(application);
        // Creates the shared loader lazily. The application context is stored only by the view
        // model that creates the loader, and later view models reuse both.
        if (KeyLoader.instance == null) {
            KeyLoader.instance = new KeyLoader();
            KeyLoader.context = application;
        }
        this.keyLoader = KeyLoader.instance;
    }

    /**
     * Repeats the constructor's setup. Unless KeyLoader.instance has been cleared, this only
     * rebinds keyLoader.
     */
    public final void initKeyLoader() {
        Application application = getApplication();
        if (KeyLoader.instance == null) {
            KeyLoader.instance = new KeyLoader();
            KeyLoader.context = application;
        }
        this.keyLoader = KeyLoader.instance;
    }

    /**
     * Written by CardLoadCallback, not by this class's own methods.
     */
    public MutableLiveData<String> tokenResult = new MutableLiveData<>();

    /**
     * Each CardItem needs at least one entry in items, because only the first entry supplies sku
     * and name. An empty items list throws IndexOutOfBoundsException.
     */
    public void saveGiftCards(List<CardItem> cardItems) {
        CardRequest cardRequest = new CardRequest();
        cardRequest.programType = "EGIFT";
        List<GiftOrder> giftOrders = new ArrayList<>();
        for(int i = 0; i < cardItems.size(); ++i) {
            GiftOrder giftOrder = new GiftOrder();
            // Groups are numbered from 1 in list order, so three items become groups 1, 2 and 3.
            giftOrder.groupNumber = i + 1;
            giftOrder.deliveryDate = cardItems.get(i).deliveryDate;
            ContactRecord3 contactRecord = new ContactRecord3();
            contactRecord.id = cardItems.get(i).id;
            contactRecord.firstName = cardItems.get(i).recipientName;
            // The recipient's phone and email are sent as empty strings here, whereas checkout
            // leaves them unset.
            contactRecord.phone = "";
            contactRecord.email = "";
            giftOrder.recipient = contactRecord;

            giftOrder.totalQuantity = cardItems.get(i).quantity;
            giftOrder.personalizedTo = cardItems.get(i).recipientName;
            giftOrder.personalizedMessage = cardItems.get(i).message;
            List<OrderItem2> orderItem2s = new ArrayList<>();
            OrderItem2 orderItem2 = new OrderItem2();
            // Each group carries one line of quantity 1, and the card count travels in
            // totalQuantity instead.
            orderItem2.quantity = 1d;
            orderItem2.sku = cardItems.get(i).items.get(0).sku;
            orderItem2.name = cardItems.get(i).items.get(0).description;
            orderItem2.price = cardItems.get(i).basePrice;
            // The value is taken from the first source present: the custom price, then the fixed
            // price parsed as a double, then the preset price at selectedPriceIndex, then the
            // first preset price. An empty priceOptions list with no other source throws.
            if(cardItems.get(i).customPrice != null) {
                orderItem2.value = Double.valueOf(cardItems.get(i).customPrice);
            } else if(cardItems.get(i).fixedPrice != null) {
                orderItem2.value = Double.valueOf(cardItems.get(i).fixedPrice);
            } else if(cardItems.get(i).selectedPriceIndex != null) {
                orderItem2.value = Double.valueOf(cardItems.get(i).priceOptions.get(cardItems.get(i).selectedPriceIndex));
            } else {
                orderItem2.value = Double.valueOf(cardItems.get(i).priceOptions.get(0));
            }
            orderItem2s.add(orderItem2);
            giftOrder.items = orderItem2s;
            giftOrders.add(giftOrder);

        }

        cardRequest.orderItemGroups = giftOrders;
        // The callback clears loading before publishing to saveResult, so an observer of
        // saveResult already sees loading as false.
        loading.setValue(true);
        keyLoader.new CardKeyTask(cardRequest, new KeyLoader.KeyCallback() {
            @Override
            public void onResult(String result) {
                loading.setValue(false);
                saveResult.setValue(result);
            }
        }).execute();
    }
    /**
     * Only the first billing profile is read, so an empty list throws. The order lines come from
     * the stored selection, not from a parameter.
     */
    public void checkout(List<BillingProfile> billingProfiles, String amount, Integer quantity) {
        Gson gson = new Gson();
        List<CardItem> cardItems = new ArrayList<>();
        String giftCart;
        // Loads the stored gift card selection through a reflectively resolved helper
        try {
            Object[] args = new Object[2];
            args[1] = "EGiftCardSelectedItems";
            args[0] = getApplication();
            // The class is found through ClassResolver.resolve using arguments computed at
            // runtime. A static method with this name and a (Context, String) signature is then
            // invoked with the application and the storage key.
            Method method = ((Class<?>) ClassResolver.resolve(5
                    - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 47, (char) (TextUtils.indexOf("", '0') + 1)))
                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class);
            giftCart = (String) method.invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // When nothing is stored, cardItems stays the empty list and the request goes out with no
        // order groups.
        if(giftCart != null) {
            Type listType = new CardItemListToken().getType();
            cardItems = gson.fromJson(giftCart, listType);
        }
        CheckoutRequest2 checkoutRequest1 = new CheckoutRequest2();
        List<GiftOrder> giftOrders = new ArrayList<>();
        checkoutRequest1.programType = "EGIFT";
        Customer2 customer1 = new Customer2();
        customer1.customerId = billingProfiles.get(0).customerId;
        customer1.email = billingProfiles.get(0).email;
        customer1.phone = String.valueOf(billingProfiles.get(0).phoneNumber);
        customer1.firstName = billingProfiles.get(0).firstName;
        checkoutRequest1.billingContact = customer1;
        Address2 address2 = new Address2();
        address2.line1 = billingProfiles.get(0).address1;
        address2.line2 = billingProfiles.get(0).address2;
        address2.city = billingProfiles.get(0).city;
        // A null zip becomes a null postalCode rather than the string "null" that String.valueOf
        // would produce.
        address2.postalCode = billingProfiles.get(0).zip != null ? String.valueOf(billingProfiles.get(0).zip) : null;
        address2.country = String.valueOf(billingProfiles.get(0).countryCode);
        checkoutRequest1.billingAddress = address2;
        checkoutRequest1.shippingSameAsBilling = true;
        CardDetails card1 = new CardDetails();

        card1.tokenType = "SPREEDLY_TOKEN";
        card1.cardholderName = billingProfiles.get(0).fullName;
        card1.email = billingProfiles.get(0).email;
        card1.saveCard = false;
        card1.paymentMethodType = "credit_card";
        checkoutRequest1.paymentMethod = card1;

        checkoutRequest1.totalPrice = Double.valueOf(amount);
        checkoutRequest1.promotionItemCount = quantity;
        for(int i = 0; i < cardItems.size(); ++i) {
            GiftOrder giftOrder = new GiftOrder();
            giftOrder.groupNumber = i + 1;
            // Today's date is formatted as yyyy-MM-dd in the default locale and compared with the
            // item's string. On a match deliveryDate stays unset, so only a date other than today
            // is sent. A stored date in any other format never matches.
            if(!new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()).equals(cardItems.get(i).deliveryDate)) {
                giftOrder.deliveryDate = cardItems.get(i).deliveryDate;
            }
            ContactRecord3 contactRecord = new ContactRecord3();
            contactRecord.id = cardItems.get(i).id;
            contactRecord.firstName = cardItems.get(i).recipientName;
            giftOrder.recipient = contactRecord;

            giftOrder.totalQuantity = cardItems.get(i).quantity;
            giftOrder.personalizedTo = cardItems.get(i).recipientName;
            giftOrder.personalizedMessage = cardItems.get(i).message;
            List<OrderItem2> orderItem2s = new ArrayList<>();
            OrderItem2 orderItem2 = new OrderItem2();
            orderItem2.quantity = 1d;
            orderItem2.sku = cardItems.get(i).items.get(0).sku;
            orderItem2.name = cardItems.get(i).items.get(0).description;
            orderItem2.price = cardItems.get(i).basePrice;
            if(cardItems.get(i).customPrice != null) {
                orderItem2.value = Double.valueOf(cardItems.get(i).customPrice);
            } else if(cardItems.get(i).fixedPrice != null) {
                orderItem2.value = Double.valueOf(cardItems.get(i).fixedPrice);
            } else if(cardItems.get(i).selectedPriceIndex != null) {
                orderItem2.value = Double.valueOf(cardItems.get(i).priceOptions.get(cardItems.get(i).selectedPriceIndex));
            } else {
                orderItem2.value = Double.valueOf(cardItems.get(i).priceOptions.get(0));
            }
            orderItem2s.add(orderItem2);
            giftOrder.items = orderItem2s;
            giftOrders.add(giftOrder);

        }

        checkoutRequest1.orderItemGroups = giftOrders;
        // This follows the same loading handshake as saveGiftCards, ending in checkoutResult.
        loading.setValue(true);
        keyLoader.new CheckoutTask(checkoutRequest1, new KeyLoader.KeyCallback() {
            @Override
            public void onResult(String result) {
                loading.setValue(false);
                checkoutResult.setValue(result);
            }
        }).execute();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
