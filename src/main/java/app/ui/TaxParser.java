/*
 * Combines two independent helpers. applyOffsets moves a stored View so its top becomes lastTop
 * plus targetTop and its left becomes targetLeft. The static parse builds an Invoice from one tax
 * JSON object, choosing keys by the platform returned from the second of two reflective calls.
 * OPENDINING input fills id, name, tax id, type, rate, amount and tax; other input fills only
 * label and tax.
 */
package app.ui;

import androidx.core.view.ViewCompat;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class TaxParser {
    /**
     * Must be set, through the one-argument constructor, before applyOffsets is called.
     */
    public View view;
    public int targetTop;
    public int targetLeft;
    public int lastTop;

    public TaxParser() {
    }

    public TaxParser(View view) {
        this.view = view;
    }

    /**
     * The vertical offset undoes any drift from lastTop. For example, lastTop 100, targetTop 20
     * and a current top of 130 give an offset of -10, so the top becomes 120. The horizontal
     * offset works the same way: left 40 and targetLeft 10 give -30, so the left becomes 10.
     */
    public final void applyOffsets() {
        View view = this.view;
        ViewCompat.offsetTopAndBottom(view, this.targetTop - (view.getTop() - this.lastTop));
        View view2 = this.view;
        ViewCompat.offsetLeftAndRight(view2, 0 - (view2.getLeft() - this.targetLeft));
    }

    public static Invoice parse(JSONObject jSONObject) {
        try {
            Invoice invoice = new Invoice();
            // the active platform is resolved reflectively
            try {
                ((Class) ClassRegistry.lookup((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                        TextUtils.getOffsetBefore("", 0) + 17, (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                // Rethrows the callee's own exception from the reflective wrapper when there is
                // one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object platform;
            try {
                platform = ((Class) ClassRegistry.lookup(5 - View.resolveSizeAndState(0, 0, 0), Color.blue(0) + 17,
                        (char) (-1 - MotionEvent.axisFromString("")))).getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (platform == OrderType.Platform.OPENDINING) {
                invoice.id = jSONObject.optString("id");
                invoice.name = jSONObject.optString("name");
                invoice.taxId = jSONObject.optString("tax_id");
                invoice.type = jSONObject.optString("type");
                invoice.rate = jSONObject.optString("rate");
                invoice.amount = jSONObject.optString("amount");
                // Read as an int and then turned into text, so a fractional tax loses its fraction
                // and a missing key gives "0".
                invoice.tax = String.valueOf(jSONObject.optInt("tax"));
            } else {
                invoice.label = jSONObject.optString("label");
                // In this branch tax is copied as text, so its formatting is kept as sent.
                invoice.tax = jSONObject.optString("tax");
            }
            return invoice;
        } catch (Throwable th) {
            // Checked exceptions reach the caller undeclared and unwrapped.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
