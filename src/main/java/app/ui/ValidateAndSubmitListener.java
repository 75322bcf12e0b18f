/*
 * Validates the card verification sheet and submits it. The CVV, the activity's static
 * verifyExpiryDateInput and the zip are checked in that order, and the first empty one produces a
 * message through a reflectively loaded helper while the sheet stays open. When all three hold
 * text, the sheet is dismissed and the first stored card from the session's JSON is copied with
 * zip, CVV, expiry month and expiry year added. A one-card array then goes to the card verifier's
 * repository along with the shared response handler.
 */
package app.ui;

import android.content.Context;
import android.graphics.PointF;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ValidateAndSubmitListener implements View.OnClickListener {
    private EditText cvvField;
    private BottomSheetDialog dialog;
    private EditText zipField;

    ValidateAndSubmitListener(EditText editText, EditText editText2, BottomSheetDialog sheetDialog) {
        this.cvvField = editText;
        this.zipField = editText2;
        this.dialog = sheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Only emptiness is checked, so whitespace counts as input, and only the first missing
            // field is reported per click.
            if (this.cvvField.getText().length() == 0) {
                try {
                    // Shows the message through a reflectively loaded helper.
                    Object[] objArr = {PaymentActivity.context, "Cvv number is Required field"};
                    ((Class) ReflectionLoader.loadClass(MotionEvent.axisFromString("") + 6, (ViewConfiguration.getTapTimeout() >> 16) + 42, (char) (38684 - (ViewConfiguration.getTapTimeout() >> 16)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, objArr);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            } else if (PaymentActivity.verifyExpiryDateInput.getText().length() == 0) {
                try {
                    Object[] objArr2 = {PaymentActivity.context, "Expiry date is Required field"};
                    int first = 5 - (Process.myTid() >> 22);
                    int second = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 42;
                    float length = PointF.length(0.0f, 0.0f);
                    ((Class) ReflectionLoader.loadClass(first, second, (char) (38684 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, objArr2);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw th2;
                    }
                    throw cause2;
                }
            } else if (this.zipField.getText().length() == 0) {
                try {
                    Object[] objArr3 = {PaymentActivity.context, "Zip code is Required field"};
                    ((Class) ReflectionLoader.loadClass(5 - (ViewConfiguration.getLongPressTimeout() >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 42, (char) (38684 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, objArr3);
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 == null) {
                        throw th3;
                    }
                    throw cause3;
                }
            } else {
                // The sheet is dismissed before the JSON work, so it closes even if parsing fails.
                this.dialog.dismiss();
                try {
                    // storedCardsJson must parse as a JSON array; if it does not, the
                    // JSONException is printed and no verification request is made.
                    JSONArray jSONArray = new JSONArray(CheckoutSession.storedCardsJson);
                    // Only the first card is used; any other cards in the stored array are not
                    // sent.
                    JSONObject optJSONObject = jSONArray.optJSONObject(0);
                    // Zip and CVV are sent untrimmed; the expiry values come from the static
                    // fields set by the date picker.
                    optJSONObject.put("zip", this.zipField.getText().toString());
                    optJSONObject.put("cvv", this.cvvField.getText().toString());
                    optJSONObject.put("expiryyear", PaymentActivity.verifyExpiryYear);
                    optJSONObject.put("expirymonth", PaymentActivity.verifyExpiryMonth);
                    // The new array holds just the modified card, shaped like [{stored fields...,
                    // zip, cvv, expiryyear, expirymonth}].
                    JSONArray jSONArray2 = new JSONArray();
                    jSONArray2.put(optJSONObject);
                    PaymentActivity.CardVerifier verifier = PaymentActivity.cardVerifier;
                    JsonResponse jsonResponse = PaymentActivity.verifyResponse;
                    verifier.repository.verifyCards(jSONArray2, jsonResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from the reflective helpers escape unchecked through rethrow,
            // since onClick declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The compiler treats T as unchecked at the call site, so any throwable passes through
        // unwrapped.
        throw (T) thrown;
    }
}
