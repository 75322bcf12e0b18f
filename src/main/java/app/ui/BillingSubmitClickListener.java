/*
 * Handles the submit button of the billing bottom sheet. It validates the CVV and address fields
 * through the owning activity, dismisses the sheet, and records the enabled billing fields in the
 * activity's static billingParameters map before logging them. When PaymentActivity.requiresCvv is
 * set, it also builds a nested payment_method JSON body holding the trimmed CVV and hands it, with
 * the endpoint path, to the activity's API client through a reflectively loaded read method;
 * otherwise it calls proceedWithPayment directly. Failed validation leaves the sheet open and does
 * nothing else.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

final class BillingSubmitClickListener implements View.OnClickListener {
    private EditText addressField;
    private EditText cityField;
    private EditText countryField;
    private EditText cvvField;
    private BottomSheetDialog dialog;
    private PaymentActivity owner;
    private EditText stateField;
    private EditText zipField;

    /**
     * Argument order matters: the six fields arrive as CVV, address, city, zip, state, country,
     * the same order later passed to validateBillingFields.
     */
    BillingSubmitClickListener(PaymentActivity activity, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, BottomSheetDialog sheetDialog) {
        this.owner = activity;
        this.cvvField = editText;
        this.addressField = editText2;
        this.cityField = editText3;
        this.zipField = editText4;
        this.stateField = editText5;
        this.countryField = editText6;
        this.dialog = sheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            // Any pending verification flag on the shared checkout session is cleared before
            // validation, even when validation then fails.
            if (CheckoutSession.pendingVerification) {
                CheckoutSession.pendingVerification = false;
            }
            // Both branches validate the same six fields; requiresCvv only decides whether the CVV
            // goes to the API client before the parameters are stored.
            if (PaymentActivity.requiresCvv && this.owner.validateBillingFields(this.cvvField, this.addressField, this.cityField, this.zipField, this.stateField, this.countryField)) {
                this.dialog.dismiss();
                // The shared progress dialog is used only when it is both enabled and ready;
                // otherwise the activity's own loading indicator is shown.
                if (PaymentActivity.progressDialogEnabled && PaymentActivity.progressDialogReady) {
                    PaymentActivity.progressDialog.show();
                } else {
                    this.owner.showLoadingIndicator();
                }
                try {
                    // Builds {payment_method: {credit_card: {verification_value: cvv}}}; for
                    // example, a CVV typed as " 123 " is sent as "123".
                    JSONObject jSONObject = new JSONObject();
                    JSONObject jSONObject2 = new JSONObject();
                    JSONObject jSONObject3 = new JSONObject();
                    jSONObject3.put("verification_value", this.cvvField.getText().toString().trim());
                    jSONObject2.put("credit_card", jSONObject3);
                    jSONObject.put("payment_method", jSONObject2);
                    Object apiClient = PaymentActivity.getApiClient(this.owner);
                    String path = PaymentActivity.Endpoints.paymentMethodPath;
                    try {
                        Object[] objArr = {path, jSONObject};
                        ((Class) ReflectionLoader.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 5, 21 - MotionEvent.axisFromString(""), (char) (View.resolveSize(0, 0) + 19485))).getMethod("read", String.class, JSONObject.class).invoke(apiClient, objArr);
                    } catch (Throwable th) {
                        // Reflection wraps failures of the invoked method, so its cause is thrown
                        // instead when present; a failure with no cause is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A fresh map replaces the previous one on each successful submit, so keys from
                // fields that are now disabled never linger.
                PaymentActivity.billingParameters = new HashMap<>();
                if (PaymentActivity.billingAddressEnabled) {
                    PaymentActivity.billingParameters.put("billing_address", this.addressField.getText().toString().trim());
                }
                if (PaymentActivity.billingCityEnabled) {
                    PaymentActivity.billingParameters.put("billing_city", this.cityField.getText().toString().trim());
                }
                if (PaymentActivity.billingZipEnabled) {
                    PaymentActivity.billingParameters.put("billing_zip", this.zipField.getText().toString().trim());
                }
                if (PaymentActivity.billingStateEnabled) {
                    PaymentActivity.billingParameters.put("billing_state", this.stateField.getText().toString().trim());
                }
                if (PaymentActivity.billingCountryEnabled) {
                    PaymentActivity.billingParameters.put("billing_country", this.countryField.getText().toString().trim());
                }
                // The map is logged after all enabled fields are added; with every flag off, it is
                // logged empty.
                this.owner.logEvent("enableBillingParameters", PaymentActivity.billingParameters);
            } else if (this.owner.validateBillingFields(this.cvvField, this.addressField, this.cityField, this.zipField, this.stateField, this.countryField)) {
                this.dialog.dismiss();
                PaymentActivity.billingParameters = new HashMap<>();
                if (PaymentActivity.billingAddressEnabled) {
                    PaymentActivity.billingParameters.put("billing_address", this.addressField.getText().toString().trim());
                }
                if (PaymentActivity.billingCityEnabled) {
                    PaymentActivity.billingParameters.put("billing_city", this.cityField.getText().toString().trim());
                }
                if (PaymentActivity.billingZipEnabled) {
                    PaymentActivity.billingParameters.put("billing_zip", this.zipField.getText().toString().trim());
                }
                if (PaymentActivity.billingStateEnabled) {
                    PaymentActivity.billingParameters.put("billing_state", this.stateField.getText().toString().trim());
                }
                if (PaymentActivity.billingCountryEnabled) {
                    PaymentActivity.billingParameters.put("billing_country", this.countryField.getText().toString().trim());
                }
                this.owner.logEvent("enableBillingParameters", PaymentActivity.billingParameters);
                // Only this branch calls proceedWithPayment; the CVV branch stops after logging.
                this.owner.proceedWithPayment();
                if (CheckoutSession.pendingVerification) {
                    CheckoutSession.pendingVerification = false;
                }
            }
        } catch (Throwable th) {
            // Checked exceptions from the reflective calls escape unwrapped through rethrow,
            // because onClick cannot declare them.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets callers write throw rethrow(th) without the compiler
        // demanding a throws clause; the declared return value is never produced.
        throw (T) thrown;
    }
}
