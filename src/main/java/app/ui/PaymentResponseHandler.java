/*
 * Observes the JSON string result of an e-gift order and reacts to it. A "success" result that
 * carries an order number clears the stored selection and payment details through helpers looked
 * up at runtime. It then finishes the payment activity and starts the order summary, passing sale
 * groups, promotions, billing profiles and totals as extras. A non-success result without an error
 * message shows a generic message, one with a message shows it in the activity's error alert, and
 * a null value is ignored.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import app.ui.Gson;

final class PaymentResponseHandler implements androidx.lifecycle.Observer<Object> {
    private EgiftPaymentActivity activity;

    PaymentResponseHandler(EgiftPaymentActivity egiftPaymentActivity) {
        this.activity = egiftPaymentActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value is cast to String; a null value skips all handling.
        String str = (String) obj;
        if (str != null) {
            OrderResponse2 orderResponse2 = new Gson().fromJson(str, OrderResponse2.class);
            // Writing `"success".equals(...)` keeps a null `result` from throwing, and a null
            // `result` falls through to the error branches.
            if (orderResponse2 != null && "success".equals(orderResponse2.result)) {
                // A success without an order or an order number does nothing at all: no navigation
                // and no error is shown.
                if (!(orderResponse2.order == null || orderResponse2.order.orderNumber == null)) {
                    // Clear the stored selection and payment details through a class resolved at runtime.
                    try {
                        ((Class<?>) ClassLookup.resolve(View.MeasureSpec.getSize(0) + 5,
                                46 - android.os.Process.getGidForName(""), (char) View.MeasureSpec.getMode(0)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{this.activity, "EGiftCardSelectedItems", null});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        // Unwraps the reflection wrapper so the helper's own exception propagates.
                        throw sneakyThrow(cause != null ? cause : th);
                    }
                    try {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        ((Class<?>) ClassLookup.resolve(5 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                48 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                                .invoke(null, new Object[]{this.activity, "EGiftCardPaymentDetails", null});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        throw sneakyThrow(cause != null ? cause : th);
                    }
                    // `finish` only requests the activity's closure, so its fields are still read
                    // below to build the summary intent.
                    this.activity.finish();
                    Intent intent = new Intent(this.activity, OrderSummaryActivity.class);
                    Gson gson = new Gson();
                    List<SaleGroup> list = this.activity.saleGroups;
                    // A null list is replaced by serializing `NoOpFilter.INSTANCE`, so the extra
                    // is always set; otherwise the list is serialized using its runtime class.
                    intent.putExtra("paymentData", list == null ? gson.toJson(NoOpFilter.INSTANCE) : gson.toJson(list, list.getClass()));
                    Gson gson2 = new Gson();
                    List<PromotionItem> list2 = this.activity.promotions;
                    intent.putExtra("paymentpromationdata", list2 == null ? gson2.toJson(NoOpFilter.INSTANCE) : gson2.toJson(list2, list2.getClass()));
                    // The flag is true only when the launching intent has extras and they hold
                    // true for "IsFromDrawerOrDashBoard"; otherwise it is false.
                    intent.putExtra("IsFromDrawerOrDashBoard", (this.activity.getIntent().getExtras() == null || !this.activity.getIntent().getExtras().getBoolean("IsFromDrawerOrDashBoard", false)) ? false : true);
                    // The promotion count, subtotal and total price come from the activity's
                    // earlier `response.order`, which must be non-null here, while the order
                    // number comes from the new result.
                    intent.putExtra("paymentpromationCount", String.valueOf(this.activity.response.order.promotionItemCount));
                    Gson gson3 = new Gson();
                    List<BillingProfile> list3 = this.activity.billingProfiles;
                    intent.putExtra("billingInfo", list3 == null ? gson3.toJson(NoOpFilter.INSTANCE) : gson3.toJson(list3, list3.getClass()));
                    intent.putExtra("subTotal", this.activity.response.order.subtotal);
                    intent.putExtra("totalprice", this.activity.response.order.totalPrice);
                    intent.putExtra("ordernumber", orderResponse2.order.orderNumber);
                    this.activity.startActivity(intent);
                }
            } else if (orderResponse2 == null || orderResponse2.errorMessage == null) {
                EgiftPaymentActivity egiftPaymentActivity = this.activity;
                // Shows the generic error message through a class resolved at runtime.
                try {
                    ((Class<?>) ClassLookup.resolve(5 - Color.argb(0, 0, 0, 0), Color.rgb(0, 0, 0) + 16777263,
                            (char) Drawable.resolveOpacity(0, 0)))
                            .getMethod("read", Activity.class, String.class, boolean.class)
                            .invoke(null, new Object[]{egiftPaymentActivity, "Something went wrong, please try after sometime", false});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    throw sneakyThrow(cause != null ? cause : th);
                }
            } else {
                // A non-success result with a server message shows that message through the
                // activity's alert.
                EgiftPaymentActivity.showErrorAlert(this.activity, orderResponse2.errorMessage);
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked, erased cast lets a checked throwable escape without being declared.
        throw (T) throwable;
    }
}
