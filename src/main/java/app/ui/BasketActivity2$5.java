/*
 * Click handler for payment option views in BasketActivity2. It records that a payment type was
 * chosen, works out whether rewards let payment proceed, then routes by the view's option tag to
 * the coupon, credit card, pay-in-store or gift card flow. State is shared through the activity's
 * fields (paymentSelected, couponApplied, couponTotal, the coupon and rewards boxes) and its
 * session preferences. The od_payment_type preference gets a code in the card and pay-in-store
 * flows, and in the coupon and gift card flows when rewards are enabled. Several steps call static
 * methods that are looked up by ClassResolver and invoked reflectively.
 */
package app.ui;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.json.JSONException;

final class BasketActivity2$5 implements View.OnClickListener {
    /**
     * The activity this listener drives; its fields and preferences are read and changed on each
     * click.
     */
    private BasketActivity2 basket;

    BasketActivity2$5(BasketActivity2 basket) {
        this.basket = basket;
    }

    @Override
    public final void onClick(View v) {
        try {
            // Written before any branch, so the flag is set even when the tag is missing or has an
            // unknown type; commit writes synchronously.
            this.basket.session.prefs.edit().putBoolean("payment_type_selected", true).commit();
            // paymentSelected is recomputed only when rewards are enabled; otherwise it keeps its
            // earlier value.
            if (BasketActivity2.rewardsEnabled) {
                if (!TextUtils.isEmpty(this.basket.basketData.couponCode)) {
                    // Builds a key of the form "label converted-code", where the converted code is
                    // the String returned by the reflective call below.
                    StringBuilder builder = new StringBuilder().append(this.basket.basketData.label).append(" ");
                    String couponCode = this.basket.basketData.couponCode;
                    String converted;
                    // the target class and method are resolved at runtime
                    try {
                        // The resolved static method takes the coupon code as its only String
                        // argument and its result is cast to String.
                        Object[] args = {couponCode};
                        int first = (ViewConfiguration.getScrollBarSize() >> 8) + 5;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        converted = (String) ((Class) ClassResolver.resolve(first,
                                47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (char) (TextUtils.indexOf("", '0') + 1)))
                                .getMethod("MediaBrowserCompat$SearchResultReceiver", String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exceptions, so the cause is rethrown to
                        // surface the target's own error; lookup failures without a cause
                        // propagate unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    String key = builder.append(converted).toString();
                    // Only the "later" rewards option (any case) asks the resolved method whether
                    // payment is selected; any other option marks it selected. rewardsOption must
                    // be non-null here.
                    if (this.basket.basketData.rewardsOption.equalsIgnoreCase("later")) {
                        BasketActivity2 target = this.basket;
                        int rewardsId = target.basketData.rewardsId;
                        boolean selected;
                        try {
                            // Arguments follow the looked-up (String, int) signature: the key
                            // first, then the rewards id boxed to Integer.
                            Object[] args = new Object[2];
                            args[1] = rewardsId;
                            args[0] = key;
                            int first = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 5;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float length = PointF.length(0.0F, 0.0F);
                            // A null return would throw NullPointerException when unboxed into
                            // selected.
                            selected = (Boolean) ((Class) ClassResolver.resolve(first,
                                    47 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        target.paymentSelected = selected;
                    } else {
                        this.basket.paymentSelected = true;
                    }
                } else {
                    // With rewards on but no coupon code, payment counts as selected straight
                    // away.
                    this.basket.paymentSelected = true;
                }
            }
            // Clicks on views without an OptionTag do nothing beyond the preference write above.
            if (v.getTag() instanceof BasketActivity2.OptionTag) {
                BasketActivity2.OptionTag optiontag = (BasketActivity2.OptionTag) v.getTag();
                char c = (char) -1;
                // Switches on the type's hash, then confirms with equals so a colliding string
                // does not match; unknown types leave c at its initial value and reach the default
                // branch.
                switch (optiontag.type.hashCode()) {
                    case -1674830540:
                        if (optiontag.type.equals("payinstore")) {
                            c = (char) 2;
                            break;
                        }
                        break;
                    case -1354573786:
                        if (optiontag.type.equals("coupon")) {
                            c = (char) 0;
                            break;
                        }
                        break;
                    case -563871351:
                        if (optiontag.type.equals("creditcard")) {
                            c = (char) 1;
                            break;
                        }
                        break;
                    case 849792064:
                        if (optiontag.type.equals("giftcard")) {
                            c = (char) 3;
                            break;
                        }
                        break;
                }
                // Mapping from the step above: coupon 0, creditcard 1, payinstore 2, giftcard 3.
                switch (c) {
                    case 0:
                        this.basket.showPaymentOption(this.basket.getResources().getString(R.string.may_we_suggest_continue_action), "coupon");
                        // With rewards on, choosing coupon clears couponApplied and blanks the
                        // stored payment type.
                        if (BasketActivity2.rewardsEnabled) {
                            this.basket.couponApplied = false;
                            this.basket.session.prefs.edit().putString("od_payment_type", "").commit();
                        }
                        // When couponList already holds entries, the flow stops with a toast
                        // saying only one of coupon or reward can be applied.
                        if (this.basket.basketData.couponList == null || this.basket.basketData.couponList.isEmpty()) {
                            // A null couponTotal is stored back as zero, so the comparison below
                            // and later reads see a value.
                            if (this.basket.couponTotal == null) {
                                this.basket.couponTotal = Double.valueOf(0.0d);
                            }
                            // A positive total shows the coupon box; zero instead focuses the
                            // coupon button and shows the rewards box.
                            if (this.basket.couponTotal.doubleValue() > 0.0d) {
                                this.basket.couponBox.setVisibility(View.VISIBLE);
                            } else {
                                // Moves input and accessibility focus to the coupon button
                                // so screen readers announce it.
                                this.basket.couponButton.requestFocus();
                                this.basket.couponButton.announceForAccessibility(this.basket.getResources().getString(R.string.basket_coupon_title_text));
                                this.basket.couponButton.setFocusable(true);
                                this.basket.couponButton.setFocusableInTouchMode(true);
                                this.basket.couponButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                                this.basket.couponButton.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
                                this.basket.rewardsBox.setVisibility(View.VISIBLE);
                            }
                            // Runs for both totals, then the click is done.
                            BasketActivity2.setPaymentType(this.basket, "coupon");
                            return;
                        }
                        Toast.makeText(this.basket, "You can apply either Coupon or Reward", Toast.LENGTH_SHORT).show();
                        return;
                    case 1:
                        this.basket.showPaymentOption(this.basket.getResources().getString(R.string.payment_option_action), "creditcard");
                        // The payment mode is passed in String form to a resolved static method
                        // whose return value is ignored.
                        String paymentMode = String.valueOf(this.basket.basketData.paymentMode);
                        try {
                            Object[] args = {paymentMode};
                            int first = 5 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            int second = android.os.Process.getGidForName("") + 43;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            ((Class) ClassResolver.resolve(first, second,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 38683)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                                    .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // "cc" is stored before navigating on.
                        this.basket.session.prefs.edit().putString("od_payment_type", "cc").commit();
                        // Without rewards, or with payment already selected, the payment form
                        // opens at the tag's position; otherwise checkout proceeds directly.
                        if (!BasketActivity2.rewardsEnabled) {
                            BasketActivity2.openPaymentForm(this.basket, optiontag.position);
                            return;
                        } else if (this.basket.paymentSelected) {
                            BasketActivity2.openPaymentForm(this.basket, optiontag.position);
                            return;
                        } else {
                            BasketActivity2.proceedToCheckout(this.basket);
                            return;
                        }
                    case 2:
                        this.basket.showPaymentOption(this.basket.getResources().getString(R.string.payment_option_action), "giftcard");
                        // Only a JSONException, which can come from the rethrown cause of the
                        // reflective call, is caught; it is printed and the click ends.
                        try {
                            String modeText = String.valueOf(this.basket.basketData.paymentMode);
                            try {
                                Object[] args = {modeText};
                                ((Class) ClassResolver.resolve(5 - ExpandableListView.getPackedPositionGroup(0L),
                                        42 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) (KeyEvent.getDeadChar(0, 0) + 38684)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver",
                                        String.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // "pip" is stored for the pay-in-store choice.
                            this.basket.session.prefs.edit().putString("od_payment_type", "pip").commit();
                            // Same routing as the credit card flow, but it opens pay-in-store
                            // instead of the payment form.
                            if (!BasketActivity2.rewardsEnabled) {
                                BasketActivity2.openPayInStore(this.basket);
                            } else if (this.basket.paymentSelected) {
                                BasketActivity2.openPayInStore(this.basket);
                            } else {
                                BasketActivity2.proceedToCheckout(this.basket);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return;
                    case 3:
                        this.basket.showPaymentOption(this.basket.getResources().getString(R.string.payment_option_action), "giftcard");
                        // Without rewards, the gift card flow opens immediately.
                        if (!BasketActivity2.rewardsEnabled) {
                            BasketActivity2.openGiftCardFlow(this.basket);
                            return;
                        } else if (BasketActivity2.rewardsEnabled) {
                            // With rewards, "gc" is stored, couponApplied is set and the coupon
                            // box is shown when hasCoupons is true, else the rewards box.
                            this.basket.session.prefs.edit().putString("od_payment_type", "gc").commit();
                            this.basket.couponApplied = true;
                            if (BasketActivity2.hasCoupons(this.basket)) {
                                this.basket.couponBox.setVisibility(View.VISIBLE);
                            } else {
                                this.basket.rewardsBox.setVisibility(View.VISIBLE);
                            }
                            BasketActivity2.setPaymentType(this.basket, "giftcard");
                            return;
                        } else if (this.basket.paymentSelected) {
                            BasketActivity2.openGiftCardFlow(this.basket);
                            return;
                        } else {
                            BasketActivity2.proceedToCheckout(this.basket);
                            return;
                        }
                    // Types that matched no case end here.
                    default:
                        return;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves onClick unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
