/*
 * Validates a payment form when its button is clicked and, if every check passes, hands the
 * entered card, contact and billing details to an ActionResultListener. The form's input views,
 * the helpers that check and convert values, and the submit constants are all static members of a
 * class obtained from ClassLookup, and each click reaches them by reflection. onClick reads field
 * lengths and ids, asks a helper which required fields are empty, and runs the month and year
 * helpers. It then either shows "too short", "invalid" or "is required" messages in the error
 * TextViews given to the constructor, or builds the nested beans and calls onSubmit. Any throwable
 * raised along the way leaves onClick unchecked through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

public final class PaymentInfoClickListener implements View.OnClickListener {

    /**
     * Each error view shows one field's message, built as that field's placeholder string, a
     * space, and a suffix such as the "is required" or "too short" string; this listener only ever
     * makes these views visible and never hides them.
     */
    private TextView cardNumberError;
    private TextView cvvError;
    private TextView emailError;
    private TextView firstNameError;
    private TextView lastNameError;
    private TextView monthError;
    private TextView yearError;
    private TextView phoneError;
    private TextView addressError;
    private TextView address2Error;
    private TextView cityError;
    private TextView postalCodeError;
    private TextView stateError;
    private TextView countryError;
    /**
     * Passed unchanged to the required-field helper, together with the field ids and keys.
     */
    private View rootView;
    /**
     * Used only to reach string resources for the error messages.
     */
    private Activity activity;
    /**
     * Receives the assembled PaymentHolder once the form passes every check.
     */
    private ActionResultListener listener;

    /**
     * Only stores the references, with no null checks. The parameter order mixes error views with
     * the root view, activity and listener, and most arguments are plain TextViews, so the
     * compiler cannot catch two swapped error views; a caller must match each position exactly.
     */
    public PaymentInfoClickListener(View rootView, TextView cardNumberError, Activity activity,
                                    TextView cvvError, TextView emailError, ActionResultListener listener,
                                    TextView firstNameError, TextView lastNameError, TextView monthError,
                                    TextView yearError, TextView phoneError, TextView addressError,
                                    TextView address2Error, TextView cityError, TextView postalCodeError,
                                    TextView stateError, TextView countryError) {
        this.rootView = rootView;
        this.cardNumberError = cardNumberError;
        this.activity = activity;
        this.cvvError = cvvError;
        this.emailError = emailError;
        this.listener = listener;
        this.firstNameError = firstNameError;
        this.lastNameError = lastNameError;
        this.monthError = monthError;
        this.yearError = yearError;
        this.phoneError = phoneError;
        this.addressError = addressError;
        this.address2Error = address2Error;
        this.cityError = cityError;
        this.postalCodeError = postalCodeError;
        this.stateError = stateError;
        this.countryError = countryError;
    }

    @Override
    public void onClick(View view) {
        // Every reflective lookup below can throw checked exceptions such as NoSuchFieldException
        // or IllegalAccessException, and the helpers can throw anything; the single outer catch
        // rethrows them all unchecked so onClick keeps the OnClickListener signature.
        try {
            // The form's views, helpers and constants are static members of the class resolved by ClassLookup
            int cardNumberLength = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("ImmLeaksCleaner").get(null)).getText().toString().trim().length();

            // Lengths are taken after trim, so a field holding only spaces counts as 0 and is
            // treated as empty rather than too short.
            int cvvLength = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("Keep").get(null)).getText().toString().trim().length();

            // Read here for the email validity check; the email that gets submitted is read again
            // from the same view further down.
            java.lang.String email = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setHasDecor").get(null)).getText().toString().trim();

            // The ids come from the same static views as the text, so the helper can match each
            // field to its key by id under rootView.
            int cardNumberId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("ImmLeaksCleaner").get(null)).getId();
            int firstNameId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setChecked").get(null)).getId();
            int lastNameId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setExpandedFormat").get(null)).getId();
            int cvvId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("Keep").get(null)).getId();
            int monthId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setOverlayMode").get(null)).getId();
            int yearId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setUiOptions").get(null)).getId();
            int emailId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setHasDecor").get(null)).getId();
            int phoneId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("AppCompatViewInflater").get(null)).getId();
            int addressId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("PlaybackStateCompat").get(null)).getId();
            int address2Id = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setContentView").get(null)).getId();
            int cityId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable").get(null)).getId();
            int postalCodeId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setWindowCallback").get(null)).getId();
            int stateId = ((View) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setShowingForActionMode").get(null)).getId();

            // fieldIds and fieldKeys are paired by position: index 0 pairs the card number view
            // with "CardNumber", and index 6 pairs the email view with "EmailAddress".
            int[] fieldIds = {cardNumberId, firstNameId, lastNameId, cvvId, monthId, yearId, emailId,
                    phoneId, addressId, address2Id, cityId, postalCodeId, stateId};
            // These are the same strings later searched for in the validation result, so renaming
            // a key here means renaming its check in the else branch too.
            java.lang.String[] fieldKeys = {"CardNumber", "FirstName", "LastName", "CVV", "Month", "Year",
                    "EmailAddress", "PhoneNumber", "BillingAddress", "BillingAddressTwo", "City", "PostalCode",
                    "State", "Country"};

            // Collects the keys of the required fields that are still empty
            java.lang.String validationString;
            try {
                // invoke wraps anything the helper throws in an InvocationTargetException; the
                // catch unwraps it so the helper's own exception, not the wrapper, reaches the
                // outer handler.
                validationString = (java.lang.String) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", int[].class, java.lang.String[].class, View.class)
                        .invoke(null, new java.lang.Object[]{fieldIds, fieldKeys, rootView});
            } catch (Throwable e) {
                // Exceptions from reflection itself, such as a missing method, usually carry no
                // cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Month and year are read as TextViews rather than EditTexts; only their displayed
            // text is used.
            java.lang.String month = ((TextView) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setOverlayMode").get(null)).getText().toString().trim();
            java.lang.String year = ((TextView) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                    .getField("setUiOptions").get(null)).getText().toString().trim();

            // The helper's return value is discarded, so this call matters only for what it does
            // or throws; a failure here ends the click before any message is shown or anything is
            // submitted.
            try {
                ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                        .getMethod("read", java.lang.String.class, java.lang.String.class)
                        .invoke(null, new java.lang.Object[]{month, "MMM"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Same call for the year, with "yyyy" as its second argument; its result is discarded
            // as well.
            try {
                ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                        .getMethod("read", java.lang.String.class, java.lang.String.class)
                        .invoke(null, new java.lang.Object[]{year, "yyyy"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            java.lang.String convertedMonth;
            try {
                // The converted month is computed on every click, even when validation later
                // fails, and is the only submitted detail that is not copied straight from a
                // view's text.
                convertedMonth = (java.lang.String) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                        .getMethod("RemoteActionCompatParcelizer", java.lang.String.class)
                        .invoke(null, new java.lang.Object[]{month});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // An empty result means no required field was reported; only on this branch can the
            // form be submitted, after the format checks below.
            if (validationString.equals("")) {
                // Both bounds matter: 0 means the field is empty, which the required-field check
                // handles, and 14 or more passes. For example, a trimmed length of 10 shows the
                // "too short" message, while 16 shows nothing.
                if (cardNumberLength < 14 && cardNumberLength > 0) {
                    cardNumberError.setText(activity.getResources().getString(R.string.e_gift_card_payment_info_screen_card_number_place_holder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_istoo_short_text));
                    cardNumberError.setVisibility(View.VISIBLE);
                }
                // Same rule for the CVV with a minimum of 3: a length of 2 is too short, 3 or 4
                // pass, and 0 is left to the required-field check.
                if (cvvLength < 3 && cvvLength > 0) {

                    cvvError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_cvv_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_istoo_short_text));
                    cvvError.setVisibility(View.VISIBLE);
                }

                boolean emailValid;
                try {
                    // The email check runs even when the card number or CVV has already failed, so
                    // several messages can appear after one click.
                    emailValid = (Boolean) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getMethod("IconCompatParcelizer", CharSequence.class)
                            .invoke(null, new java.lang.Object[]{email});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The "invalid" suffix is used here, in place of the "too short" or "is required"
                // suffixes used for the other messages.
                if (!emailValid) {
                    emailError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_email_address_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_invalid_text));
                    emailError.setVisibility(View.VISIBLE);
                }

                // Submission is decided by reading back the three error views rather than local
                // flags; because this listener never hides them, a message left visible from an
                // earlier click keeps this test false.
                if (cardNumberError.getVisibility() != View.VISIBLE && cvvError.getVisibility() != View.VISIBLE &&
                        emailError.getVisibility() != View.VISIBLE) {
                    // The payload nests as a PaymentHolder whose container is this ContainerBean,
                    // which carries the email plus the payment details and keyed beans.
                    ContainerBean containerObj = new ContainerBean();
                    containerObj.email = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("setHasDecor").get(null)).getText().toString().trim();
                    // Most values below are the trimmed text of the form views; the month, the
                    // phone number and the two field-name strings are handled differently.
                    PaymentHolder paymentHolderObj = new PaymentHolder();
                    PaymentDetails paymentDetailsObj = new PaymentDetails();
                    paymentDetailsObj.firstName = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("setChecked").get(null)).getText().toString().trim();
                    paymentDetailsObj.lastName = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("setExpandedFormat").get(null)).getText().toString().trim();
                    paymentDetailsObj.number = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("ImmLeaksCleaner").get(null)).getText().toString().trim();
                    paymentDetailsObj.verificationValue = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("Keep").get(null)).getText().toString().trim();
                    // Uses the helper's converted month, while the year is sent as the text shown
                    // in its view.
                    paymentDetailsObj.month = convertedMonth;
                    paymentDetailsObj.year = ((TextView) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("setUiOptions").get(null)).getText().toString().trim();
                    paymentDetailsObj.address1 = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("PlaybackStateCompat").get(null)).getText().toString().trim();
                    paymentDetailsObj.address2 = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("setContentView").get(null)).getText().toString().trim();
                    paymentDetailsObj.zip = ((TextView) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("setWindowCallback").get(null)).getText().toString().trim();
                    paymentDetailsObj.state = ((TextView) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("setShowingForActionMode").get(null)).getText().toString().trim();
                    // The phone number is not trimmed but stripped of every non-digit, so "(12)
                    // 345-67" becomes "1234567".
                    paymentDetailsObj.phoneNumber = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("AppCompatViewInflater").get(null)).getText().toString().replaceAll("[^0-9]", "");
                    // These two are String static fields read with getDeclaredField, which, unlike
                    // getField, also finds non-public fields declared directly in that class.
                    paymentDetailsObj.monthField = (java.lang.String) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getDeclaredField("ParcelableVolumeInfo").get(null);
                    paymentDetailsObj.yearField = (java.lang.String) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getDeclaredField("setHideOnContentScrollEnabled").get(null);
                    paymentDetailsObj.city = ((EditText) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable").get(null)).getText().toString().trim();
                    // The keyed bean always gets the same three fixed values, whatever was typed
                    // into the form.
                    KeyedBean keyedBeanObj = new KeyedBean();
                    keyedBeanObj.key = "string value";
                    keyedBeanObj.anotherKey = 123;
                    keyedBeanObj.finalKey = Boolean.TRUE;
                    // The details and keyed beans are attached only after they are fully filled,
                    // and the holder gets its container last.
                    containerObj.details = paymentDetailsObj;
                    containerObj.keyed = keyedBeanObj;
                    paymentHolderObj.container = containerObj;
                    // The second argument is an int read from a static field of the looked-up
                    // class; this call is the only place where form data leaves this listener.
                    listener.onSubmit(paymentHolderObj, ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getField("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver")
                            .getInt(null));
                }
            } else {
                // Each check searches the validation string for its key, so one result can name
                // several fields, and every matching error is shown on the same click.
                if (validationString.contains("CardNumber")) {
                    cardNumberError.setText(activity.getResources().getString(R.string.e_gift_card_payment_info_screen_card_number_place_holder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));

                    cardNumberError.setVisibility(View.VISIBLE);
                }

                if (validationString.contains("FirstName")) {
                    firstNameError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_first_name_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    firstNameError.setVisibility(View.VISIBLE);
                }

                if (validationString.contains("LastName")) {
                    lastNameError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_last_name_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    lastNameError.setVisibility(View.VISIBLE);
                }

                if (validationString.contains("CVV")) {
                    cvvError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_cvv_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    cvvError.setVisibility(View.VISIBLE);
                }
                if (validationString.contains("Month")) {
                    monthError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_expiry_month_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    monthError.setVisibility(View.VISIBLE);
                }
                if (validationString.contains("Year")) {
                    yearError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_year_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    yearError.setVisibility(View.VISIBLE);
                }

                if (validationString.contains("EmailAddress")) {
                    emailError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_email_address_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    emailError.setVisibility(View.VISIBLE);
                }

                if (validationString.contains("PhoneNumber")) {
                    phoneError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_phone_number_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    phoneError.setVisibility(View.VISIBLE);
                }

                if (validationString.equals("BillingAddress")) {
                    addressError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_address_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    addressError.setVisibility(View.VISIBLE);
                }
                if (validationString.contains("BillingAddressTwo")) {
                    address2Error.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_street_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    address2Error.setVisibility(View.VISIBLE);
                }
                if (validationString.contains("City")) {
                    cityError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_city_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    cityError.setVisibility(View.VISIBLE);
                }

                if (validationString.contains("PostalCode")) {
                    postalCodeError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_zip_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    postalCodeError.setVisibility(View.VISIBLE);
                }
                if (validationString.contains("State")) {
                    stateError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_state_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    stateError.setVisibility(View.VISIBLE);
                }
                if (validationString.contains("Country")) {
                    countryError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_country_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_isrequired_text));
                    countryError.setVisibility(View.VISIBLE);
                }

                // The length checks run on this branch too, so a short card number or CVV is
                // flagged alongside any missing fields; a field reported both missing and too
                // short ends with the "too short" text, since it is written last.
                if (cardNumberLength < 14 && cardNumberLength > 0) {
                    cardNumberError.setText(activity.getResources().getString(R.string.e_gift_card_payment_info_screen_card_number_place_holder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_istoo_short_text));
                    cardNumberError.setVisibility(View.VISIBLE);
                }
                if (cvvLength < 3 && cvvLength > 0) {

                    cvvError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_cvv_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_istoo_short_text));
                    cvvError.setVisibility(View.VISIBLE);
                }
                // Because this runs after the required-field checks, when the email is both
                // reported missing and judged invalid, the "invalid" text replaces the "is
                // required" text in the same view.
                boolean emailValid;
                try {
                    emailValid = (Boolean) ((java.lang.Class<?>) ClassLookup.find(5, 47, (char) 0))
                            .getMethod("IconCompatParcelizer", CharSequence.class)
                            .invoke(null, new java.lang.Object[]{email});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!emailValid) {
                    emailError.setText(activity.getResources().getString(R.string.egift_card_payment_info_screen_email_address_placeholder) + " " +
                            activity.getResources().getString(R.string.egift_card_payment_info_invalid_text));
                    emailError.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable throwable) {
            // The declared RuntimeException return type lets this be written as a throw statement
            // so the compiler accepts that onClick ends here; sneakyThrow itself never returns and
            // throws the original throwable.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable, checked
        // or not, is thrown unchanged.
        throw (T) thrown;
    }
}
