/*
 * Click listener that moves checkout forward from PaymentActivity. When savedCards is non-null, it
 * opens TipActivity with the subtotal, a one-element list holding the selected card id, the
 * payment type "creditcard", the card type and the tip input text. Otherwise it calls a static
 * method, found by reflection on a class from ClassResolver, with the activity and true.
 * Exceptions from either path are thrown on without being wrapped.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

final class PaymentActivity$5 implements View.OnClickListener {
    private PaymentActivity activity;

    PaymentActivity$5(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            // A non-null list is enough, even an empty one. selectedCard is dereferenced next, so
            // it must be set or the click throws NullPointerException.
            if (this.activity.savedCards != null) {
                ArrayList cards = new ArrayList<>();
                cards.add(this.activity.selectedCard.cardId);
                Intent tipIntent = new Intent(this.activity, TipActivity.class);
                // subTotal is read from a static field of PaymentActivity, not from this instance.
                tipIntent.putExtra("subTotal", PaymentActivity.subTotal);
                tipIntent.putExtra("savedCardList", cards);
                tipIntent.putExtra("paymentType", "creditcard");
                tipIntent.putExtra("cardType", this.activity.cardType);
                // The tip is passed as raw text without parsing, so an empty field sends an empty
                // string.
                tipIntent.putExtra("tipValue", PaymentActivity.getTipInput(this.activity).getText().toString());
                this.activity.startActivity(tipIntent);
                return;
            }
            PaymentActivity current = this.activity;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                // The arguments follow the looked-up signature: the Activity, then true, which is
                // boxed into the Object array and unboxed by invoke.
                args[1] = true;
                args[0] = current;
                // Resolves a class at runtime and invokes one of its static methods by name
                ((java.lang.Class) ClassResolver.resolve(5 - TextUtils.indexOf("", "", 0), TextUtils.indexOf("", '0', 0, 0) + 48,
                        (char) Color.blue(0))).getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class)
                        .invoke(null, args);
                return;
            } catch (Throwable e) {
                // The invoked method's own exception is surfaced instead of the reflection
                // wrapper; the original is rethrown when there is no cause.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // rethrow passes checked exceptions out of onClick unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
