/*
 * Keeps a payment form's per-field labels and its submit button in step with what the user has
 * typed, as a TextWatcher whose only active callback is onTextChanged. On each change it reads the
 * current text of fourteen inputs through static fields of classes returned by
 * ReflectionUtil.loadClass. For each input it composes a string from a resource prefix, a space
 * and the trimmed value, and hands that string with the matching view to a static write(View,
 * String) method found the same way. Most target views come from the constructor; the expiry month
 * and year targets are instead read from static fields. Last, it enables the submit button only
 * when thirteen of the values are non-empty and an email check passes, and picks the button's
 * string by isUpdate.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Refreshes the labels of the payment form fields and the state of the submit button whenever the input changes.
 */
public  final class PaymentInfoWatcher implements TextWatcher {
    /**
     * Source of the resources used for every composed string, held for the watcher's lifetime.
     */
    private Activity activity;
    /**
     * Containers that receive the composed text for their field, each passed as the View argument
     * of write; the expiry month and year have no container here.
     */
    private LinearLayout cardNumberLayout, firstNameLayout, lastNameLayout, emailLayout, phoneLayout, addressLayout, streetLayout, cityLayout, zipLayout;
    /**
     * Same role as the LinearLayout fields, typed as RelativeLayout.
     */
    private RelativeLayout cvvLayout, stateLayout, countryLayout;
    /**
     * Enabled or disabled after every change, and also passed to write with the matching button
     * string.
     */
    private TextView submitButton;
    /**
     * Fixed at construction; chooses the update-payment strings over the continue strings for the
     * button in every branch.
     */
    private boolean isUpdate;

    /**
     * Only stores the references as given; nothing is read from any view here, so all reading
     * waits until the first onTextChanged call.
     */
    public PaymentInfoWatcher(LinearLayout cardNumberLayout, Activity activity, LinearLayout firstNameLayout, RelativeLayout cvvLayout, LinearLayout lastNameLayout, LinearLayout emailLayout, LinearLayout phoneLayout, LinearLayout addressLayout, LinearLayout streetLayout, LinearLayout cityLayout, LinearLayout zipLayout, RelativeLayout stateLayout, RelativeLayout countryLayout, TextView submitButton, boolean isUpdate) {
        this.cardNumberLayout = cardNumberLayout;
        this.activity = activity;
        this.firstNameLayout = firstNameLayout;
        this.cvvLayout = cvvLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.streetLayout = streetLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.stateLayout = stateLayout;
        this.countryLayout = countryLayout;
        this.submitButton = submitButton;
        this.isUpdate = isUpdate;
    }

    /**
     * Left empty: onTextChanged runs after the text has already changed, which is the point where
     * everything is recomputed.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    /**
     * Ignores its change arguments and rebuilds everything from scratch, so editing one field
     * still rereads all fourteen values and rewrites every label and the button state.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any throwable from the body, including checked exceptions rethrown by the inner
        // handlers, reaches the outer catch and leaves unchecked, since this override cannot
        // declare checked exceptions.
        try {
            // Current values of the form fields, held in static fields of dynamically resolved classes
            float pointLength = PointF.length(0.0F, 0.0F);
            // Each read has the same shape: a class from ReflectionUtil.loadClass, a named static
            // field (get(null) only works for static fields), a cast to EditText or TextView, then
            // the trimmed text. Because of trim, a value made only of spaces counts as empty in
            // the later check. If any read throws, no label is updated on this call.
            String cardNumber = ((EditText) ((Class<?>) ReflectionUtil.loadClass(ExpandableListView.getPackedPositionChild(0L) + 6, 46 - TextUtils.indexOf("", '0'), (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))).getDeclaredField("ImmLeaksCleaner").get(null)).getText().toString().trim();
            // The expiry month is cast to TextView rather than EditText, so any TextView holding
            // the value is accepted.
            String expiryMonth = ((TextView) ((Class<?>) ReflectionUtil.loadClass(5 - View.getDefaultSize(0, 0), TextUtils.indexOf("", '0', 0) + 48, (char) (TextUtils.lastIndexOf("", '0') + 1))).getDeclaredField("setOverlayMode").get(null)).getText().toString().trim();
            // Like the other timing, layout, key and audio calls in this method, this value only
            // feeds the arguments passed to loadClass and is not used otherwise.
            long cpuTime = Process.getElapsedCpuTime();
            String expiryYear = ((TextView) ((Class<?>) ReflectionUtil.loadClass(4 - MotionEvent.axisFromString(""), 48 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), (char) View.resolveSizeAndState(0, 0, 0))).getDeclaredField("setUiOptions").get(null)).getText().toString().trim();
            String cvv = ((EditText) ((Class<?>) ReflectionUtil.loadClass(5 - (ViewConfiguration.getScrollBarSize() >> 8), 46 - TextUtils.indexOf("", '0', 0), (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getDeclaredField("Keep").get(null)).getText().toString().trim();
            // The first name read follows the same pattern; its value is used whole, without the
            // character spacing applied to the card number and zip.
            String firstName = ((EditText) ((Class<?>) ReflectionUtil.loadClass(5 - TextUtils.indexOf("", "", 0), TextUtils.indexOf("", "", 0, 0) + 47, (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getDeclaredField("setChecked").get(null)).getText().toString().trim();
            float lastNamePointLength = PointF.length(0.0F, 0.0F);
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The last name comes from its own static field, with its loadClass arguments built
            // from the two values above.
            String lastName = ((EditText) ((Class<?>) ReflectionUtil.loadClass((lastNamePointLength > 0.0F ? 1 : lastNamePointLength == 0.0F ? 0 : -1) + 5, TextUtils.getTrimmedLength("") + 47, (char) (1 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)))).getDeclaredField("setExpandedFormat").get(null)).getText().toString().trim();
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Both values here only shape the arguments of the email lookup below.
            int emailClassOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 47;
            long emailCpuTime = Process.getElapsedCpuTime();
            // The email value is used twice: in its label and, when the form is complete, as input
            // to the email check.
            String email = ((EditText) ((Class<?>) ReflectionUtil.loadClass(6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1), emailClassOffset, (char) ((emailCpuTime < 0L ? -1 : emailCpuTime == 0L ? 0 : 1) - 1))).getDeclaredField("setHasDecor").get(null)).getText().toString().trim();
            float minVolume = AudioTrack.getMinVolume();
            long realtime = SystemClock.elapsedRealtime();
            // The phone value goes to its label and to the emptiness test.
            String phone = ((EditText) ((Class<?>) ReflectionUtil.loadClass(5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.lastIndexOf("", '0', 0) + 48, (char) (1 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1)))).getDeclaredField("AppCompatViewInflater").get(null)).getText().toString().trim();
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            // The address is read like the other fields, but below it only feeds its own label.
            String address = ((EditText) ((Class<?>) ReflectionUtil.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 5, (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1) + 47, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getDeclaredField("ComponentActivity$3").get(null)).getText().toString().trim();
            String street = ((EditText) ((Class<?>) ReflectionUtil.loadClass((ViewConfiguration.getScrollDefaultDelay() >> 16) + 5, Color.green(0) + 47, (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getDeclaredField("PlaybackStateCompat").get(null)).getText().toString().trim();
            String city = ((EditText) ((Class<?>) ReflectionUtil.loadClass(4 - (byte) KeyEvent.getModifierMetaStateMask(), 47 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) View.combineMeasuredStates(0, 0))).getDeclaredField("setContentView").get(null)).getText().toString().trim();
            // The zip value is later spaced out character by character, like the card number.
            String zip = ((EditText) ((Class<?>) ReflectionUtil.loadClass((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5, TextUtils.indexOf("", "", 0) + 47, (char) Color.green(0))).getDeclaredField("OnBackPressedDispatcher$LifecycleOnBackPressedCancellable").get(null)).getText().toString().trim();
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // State and country are read as TextView, like the expiry values, rather than as
            // EditText.
            String state = ((TextView) ((Class<?>) ReflectionUtil.loadClass(6 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), 46 - TextUtils.lastIndexOf("", '0'), (char) TextUtils.getTrimmedLength(""))).getDeclaredField("setWindowCallback").get(null)).getText().toString().trim();
            float countryPointLength = PointF.length(0.0F, 0.0F);
            int countryClassOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47;
            float maxVolume = AudioTrack.getMaxVolume();
            // Country is the last value read; every label write below uses only values already
            // read at this point.
            String country = ((TextView) ((Class<?>) ReflectionUtil.loadClass((countryPointLength > 0.0F ? 1 : countryPointLength == 0.0F ? 0 : -1) + 5, countryClassOffset, (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1))).getDeclaredField("setShowingForActionMode").get(null)).getText().toString().trim();

            // The card number is spelled out character by character
            String cardNumberText = activity.getResources().getString(R.string.e_gift_card_payment_info_screen_card_number_place_holder) + " " + cardNumber.replace("", " ").trim();
            // With cardNumber "4111", replace("", " ") puts a space at every boundary, giving " 4
            // 1 1 1 ", and trim leaves "4 1 1 1". An empty card number becomes " " and then "", so
            // the text is the placeholder followed by a single space.
            try {
                ((Class<?>) ReflectionUtil.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 5, (Process.myTid() >> 22) + 47, (char) (ViewConfiguration.getTouchSlop() >> 8))).getMethod("write", View.class, String.class).invoke(null, cardNumberLayout, cardNumberText);
            } catch (Throwable throwable) {
                // A failure inside write reaches here from Method.invoke wrapped in
                // InvocationTargetException; rethrowing its cause passes on the original error
                // instead of the wrapper.
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                // With no cause, as with a lookup failure from getMethod, the throwable itself is
                // passed on.
                throw throwable;
            }

            // Unlike the other labels, the expiry month target is taken from a static field, typed
            // as Object; invoke checks at run time that it fits write's View parameter.
            Object expiryMonthView = ((Class<?>) ReflectionUtil.loadClass(5 - (ViewConfiguration.getPressedStateDuration() >> 16), 47 - View.combineMeasuredStates(0, 0), (char) (TextUtils.indexOf("", '0', 0, 0) + 1))).getDeclaredField("setActionBarVisibilityCallback").get(null);
            String expiryMonthText = activity.getResources().getString(R.string.egift_card_payment_info_screen_expiry_month_placeholder) + " " + expiryMonth;
            // Each write call below uses this same unwrap-and-rethrow handler, so the first
            // failing write stops the remaining labels and the button update.
            try {
                ((Class<?>) ReflectionUtil.loadClass(Gravity.getAbsoluteGravity(0, 0) + 5, 47 - TextUtils.getTrimmedLength(""), (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("write", View.class, String.class).invoke(null, expiryMonthView, expiryMonthText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // This value and the next only shape the arguments of the expiry year lookup.
            float yearMaxVolume = AudioTrack.getMaxVolume();
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The expiry year target view is also read from a static field instead of a
            // constructor field.
            Object expiryYearView = ((Class<?>) ReflectionUtil.loadClass((yearMaxVolume > 0.0F ? 1 : yearMaxVolume == 0.0F ? 0 : -1) + 4, 47 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), (char) TextUtils.indexOf("", ""))).getDeclaredField("setActionBarHideOffset").get(null);
            String expiryYearText = activity.getResources().getString(R.string.egift_card_payment_info_screen_year_placeholder) + " " + expiryYear;
            try {
                ((Class<?>) ReflectionUtil.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16), TextUtils.indexOf("", '0') + 48, (char) KeyEvent.keyCodeFromString(""))).getMethod("write", View.class, String.class).invoke(null, expiryYearView, expiryYearText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // Every composed string has the form prefix, space, value; for an empty first name it
            // ends in that trailing space.
            String firstNameText = activity.getResources().getString(R.string.egift_card_payment_info_screen_first_name_placeholder) + " " + firstName;
            try {
                ((Class<?>) ReflectionUtil.loadClass(ExpandableListView.getPackedPositionType(0L) + 5, View.resolveSizeAndState(0, 0, 0) + 47, (char) (ImageFormat.getBitsPerPixel(0) + 1))).getMethod("write", View.class, String.class).invoke(null, firstNameLayout, firstNameText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The cvv text goes to cvvLayout, one of the RelativeLayout containers.
            String cvvText = activity.getResources().getString(R.string.egift_card_payment_info_screen_cvv_placeholder) + " " + cvv;
            try {
                ((Class<?>) ReflectionUtil.loadClass(Drawable.resolveOpacity(0, 0) + 5, 47 - View.MeasureSpec.getSize(0), (char) View.getDefaultSize(0, 0))).getMethod("write", View.class, String.class).invoke(null, cvvLayout, cvvText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The last name string is written to lastNameLayout in the same way.
            String lastNameText = activity.getResources().getString(R.string.egift_card_payment_info_screen_last_name_placeholder) + " " + lastName;
            try {
                ((Class<?>) ReflectionUtil.loadClass((Process.myPid() >> 22) + 5, 46 - TextUtils.lastIndexOf("", '0', 0), (char) View.combineMeasuredStates(0, 0))).getMethod("write", View.class, String.class).invoke(null, lastNameLayout, lastNameText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The email string is written before any validation, so an invalid address is still
            // shown in full.
            String emailText = activity.getResources().getString(R.string.egift_card_payment_info_screen_email_address_placeholder) + " " + email;
            try {
                ((Class<?>) ReflectionUtil.loadClass(KeyEvent.normalizeMetaState(0) + 5, 47 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) TextUtils.indexOf("", "", 0))).getMethod("write", View.class, String.class).invoke(null, emailLayout, emailText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The phone string is written to phoneLayout.
            String phoneText = activity.getResources().getString(R.string.egift_card_payment_info_screen_phone_number_placeholder) + " " + phone;
            try {
                // This value only shapes the loadClass arguments for the phone write.
                float phoneMaxVolume = AudioTrack.getMaxVolume();
                ((Class<?>) ReflectionUtil.loadClass(6 - (phoneMaxVolume > 0.0F ? 1 : phoneMaxVolume == 0.0F ? 0 : -1), TextUtils.getOffsetBefore("", 0) + 47, (char) (MotionEvent.axisFromString("") + 1))).getMethod("write", View.class, String.class).invoke(null, phoneLayout, phoneText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The address string is written to addressLayout; this is the address value's last use
            // in the method.
            String addressText = activity.getResources().getString(R.string.egift_card_payment_info_screen_address_placeholder) + " " + address;
            try {
                // These three values only shape the loadClass arguments for the address write.
                long uptime = SystemClock.uptimeMillis();
                int addressClassOffset = 47 - TextUtils.indexOf("", "", 0);
                long addressThreadTime = SystemClock.currentThreadTimeMillis();
                ((Class<?>) ReflectionUtil.loadClass(6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), addressClassOffset, (char) (1 - (addressThreadTime < -1L ? -1 : addressThreadTime == -1L ? 0 : 1)))).getMethod("write", View.class, String.class).invoke(null, addressLayout, addressText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The street string is written to streetLayout.
            String streetText = activity.getResources().getString(R.string.egift_card_payment_info_screen_street_placeholder) + " " + street;
            try {
                // This value only shapes the loadClass arguments for the street write.
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                ((Class<?>) ReflectionUtil.loadClass((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 6, View.MeasureSpec.getMode(0) + 47, (char) (Process.getGidForName("") + 1))).getMethod("write", View.class, String.class).invoke(null, streetLayout, streetText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The city string is written to cityLayout.
            String cityText = activity.getResources().getString(R.string.egift_card_payment_info_screen_city_placeholder) + " " + city;
            try {
                ((Class<?>) ReflectionUtil.loadClass(Gravity.getAbsoluteGravity(0, 0) + 5, 47 - TextUtils.indexOf("", "", 0, 0), (char) ExpandableListView.getPackedPositionGroup(0L))).getMethod("write", View.class, String.class).invoke(null, cityLayout, cityText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The zip code is spelled out character by character
            String zipText = activity.getResources().getString(R.string.egift_card_payment_info_screen_zip_placeholder) + " " + zip.replace("", " ").trim();
            // Same transform as the card number: zip "12345" becomes "1 2 3 4 5" after the prefix
            // and a space.
            try {
                ((Class<?>) ReflectionUtil.loadClass(5 - View.MeasureSpec.getSize(0), TextUtils.indexOf("", "", 0, 0) + 47, (char) View.resolveSizeAndState(0, 0, 0))).getMethod("write", View.class, String.class).invoke(null, zipLayout, zipText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The state string is written to stateLayout.
            String stateText = activity.getResources().getString(R.string.egift_card_payment_info_screen_state_placeholder) + " " + state;
            try {
                ((Class<?>) ReflectionUtil.loadClass(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", '0', 0) + 48, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("write", View.class, String.class).invoke(null, stateLayout, stateText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // Country is the last label written, after which the button state is settled.
            String countryText = activity.getResources().getString(R.string.egift_card_payment_info_screen_country_placeholder) + " " + country;
            try {
                ((Class<?>) ReflectionUtil.loadClass((Process.getThreadPriority(0) + 20 >> 6) + 5, 46 - TextUtils.indexOf("", '0'), (char) (Process.myPid() >> 22))).getMethod("write", View.class, String.class).invoke(null, countryLayout, countryText);
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }

            // The button is disabled when any of these thirteen trimmed values is empty; address
            // is not part of this test. Emptiness is tested first, so the email check below runs
            // only once every listed field has text.
            if (cardNumber.equals("") || expiryMonth.equals("") || expiryYear.equals("") || cvv.equals("") || firstName.equals("") || lastName.equals("") || email.equals("") || phone.equals("") || street.equals("") || city.equals("") || zip.equals("") || state.equals("") || country.equals("")) {
                // setEnabled(false) and the low_contrast_color background always change together;
                // the enabled branch sets both back, so the look matches the state.
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.color.low_contrast_color);
                // isUpdate only decides which disabled-state string is written to the button; the
                // disabled state itself is the same either way.
                if (isUpdate) {
                    String label = activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_update_payment_button_disabled);
                    try {
                        // This value only shapes the loadClass arguments for the disabled update
                        // string.
                        double labelQuartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((Class<?>) ReflectionUtil.loadClass(5 - (KeyEvent.getMaxKeyCode() >> 16), 47 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) (labelQuartSecDegrees > 0.0 ? 1 : labelQuartSecDegrees == 0.0 ? 0 : -1))).getMethod("write", View.class, String.class).invoke(null, submitButton, label);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                } else {
                    // The continue flow's disabled string, used when isUpdate is false.
                    String label = activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_continue_button_disabled);
                    try {
                        // These two values only shape the loadClass arguments for this write.
                        int labelClassOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 47;
                        float complexValue = TypedValue.complexToFloat(0);
                        ((Class<?>) ReflectionUtil.loadClass(Color.alpha(0) + 5, labelClassOffset, (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1))).getMethod("write", View.class, String.class).invoke(null, submitButton, label);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
            } else {
                // Assigned only inside the try; if the lookup or the call throws, the method
                // leaves through the rethrow, so the flag is never read unset.
                boolean isValidEmail;
                try {
                    // These two values only shape the loadClass arguments for the email check.
                    int validatorClassOffset = View.resolveSize(0, 0) + 47;
                    float complexValue = TypedValue.complexToFloat(0);
                    // IconCompatParcelizer receives the trimmed email as a CharSequence, and its
                    // Boolean result is unboxed; only true leads to the enabled branch.
                    isValidEmail = (Boolean) ((Class<?>) ReflectionUtil.loadClass(KeyEvent.getDeadChar(0, 0) + 5, validatorClassOffset, (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", CharSequence.class).invoke(null, email);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // From here, a complete form with a passing email check is the only path that
                // enables the button.
                if (isValidEmail) {
                    // The enabled state pairs setEnabled(true) with the primary_color background.
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.color.primary_color);
                    // isUpdate picks the enabled update-payment string over the continue string.
                    if (isUpdate) {
                        // The enabled update-payment string, written to the button like the field
                        // labels.
                        String label = activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_update_payment_button);
                        try {
                            ((Class<?>) ReflectionUtil.loadClass(5 - TextUtils.getOffsetAfter("", 0), 46 - MotionEvent.axisFromString(""), (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("write", View.class, String.class).invoke(null, submitButton, label);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    } else {
                        // The enabled continue string, used when isUpdate is false.
                        String label = activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_continue_button);
                        try {
                            ((Class<?>) ReflectionUtil.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16) + 5, 47 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("write", View.class, String.class).invoke(null, submitButton, label);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                } else {
                    // Same disabled state and strings as the empty-field branch, reached when
                    // every listed field has text but the email check returns false.
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.color.low_contrast_color);
                    if (isUpdate) {
                        // The disabled update string, the same as in the empty-field branch.
                        String label = activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_update_payment_button_disabled);
                        try {
                            ((Class<?>) ReflectionUtil.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 5, 47 - KeyEvent.keyCodeFromString(""), (char) TextUtils.indexOf("", "", 0))).getMethod("write", View.class, String.class).invoke(null, submitButton, label);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    } else {
                        // The disabled continue string, the same as in the empty-field branch.
                        String label = activity.getResources().getString(R.string.ada_label_for_egift_payment_info_screen_continue_button_disabled);
                        try {
                            // This value and the next only shape the loadClass arguments for this
                            // write.
                            int labelClass = 4 - (byte) KeyEvent.getModifierMetaStateMask();
                            float complexValue = TypedValue.complexToFloat(0);
                            ((Class<?>) ReflectionUtil.loadClass(labelClass, 47 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1), (char) Color.alpha(0))).getMethod("write", View.class, String.class).invoke(null, submitButton, label);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the leading throw lets the compiler treat this path as
            // ending the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Left empty, like beforeTextChanged; all work happens in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable, checked or
        // not, leaves with its own type and stack trace.
        throw (T) thrown;
    }

}
