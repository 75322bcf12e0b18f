package app.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity passes itself as the ValueSetter argument when it builds reflectedHandler in
 * onCreate. onSuccess and onError are the overrides that receive the tagged replies after
 * submitOrder has sent a request.
 */
public class CateringDetailsActivity extends BaseActivity2 implements ValueSetter {

    public static String selectedOption;
    /**
     * The form views are static so the static listener classes, the static submit methods and the
     * result callbacks can reach them without an instance. Each onCreate reassigns them from the
     * new layout, so they point at the views of the screen whose onCreate ran last.
     */
    public static Button deliveryContinueButton;
    public static EditText addressEdit;
    /**
     * This is the time field of the delivery layout. It is visible only when orderType does not
     * contain "Pick Up", and tapping or focusing it opens deliveryTimePicker.
     */
    public static EditText deliveryTimeEdit;
    /**
     * Both submit paths parse this field after trimming it. They proceed only when it holds a
     * count of at least 2, and a value of 0 or 1 shows the minimum guest message.
     */
    public static EditText guestCountEdit;
    public static RelativeLayout cityLayout;
    public static RelativeLayout postalCodeLayout;
    /**
     * These containers hold the delivery-only rows. onCreate hides all of them in the pickup
     * layout and shows all of them in the delivery layout.
     */
    public static LinearLayout orderToLayout;
    public static RelativeLayout othersLayout;
    public static EditText deliveryDateEdit;
    public static EditText cityEdit;
    public static Button continueButton;
    /**
     * This bottom sheet lists the R.array.statefillnameProvince entries, with a leading empty
     * entry. Its builder's listener is DeliveryResultCallback, which writes the chosen entry into
     * stateEdit.
     */
    public static BottomSheetDialog statePicker;
    public static RelativeLayout addressLayout;
    /**
     * This field is only read in applyFieldConfig, where it offsets the values stored in
     * gravitySeed. No code in this class assigns it after its initial value of 1.
     */
    private static int collapseSeed = 1;
    public static EditText stateEdit;
    public static TextView orderForTitle;
    /**
     * This is the time field of the pickup layout. The submit gates of both forms test this field
     * rather than deliveryTimeEdit, which is why the delivery callback fills it as well.
     */
    public static EditText pickupTimeEdit;
    public static EditText othersEdit;
    /**
     * This builder creates both time sheets. Its single listener field decides which field
     * receives the chosen time, and onCreate sets that field to match the layout.
     */
    private static ResultDialog timePicker;
    public static RelativeLayout stateLayout;
    public static TextView cityError;
    public static EditText postalCodeEdit;
    /**
     * applyFieldConfig writes this field as a value modulo 128, which gives 0 to 127. This class
     * never reads it.
     */
    private static int gravitySeed;
    public static TextView addressError;
    public static TextView stateError;
    public static TextView deliveryTimeError;
    /**
     * The static initializer sets this key once, through initXorKey, before any instance exists.
     * decode then XORs every byte with it.
     */
    private static byte xorKey;
    public static TextView guestError;
    public static TextView deliveryDateError;
    /**
     * This list holds the R.array.orderTime_array entries with an empty string inserted at index
     * 0. The pickup and delivery time sheets both use it.
     */
    private static List<String> timeOptions;
    public static TextView pickupTimeError;
    public static TextView postalCodeError;
    /**
     * Inputs, warnings and the delivery icon of the contact and date form that the top-level
     * listeners (DateTextWatcher, NameTextWatcher, ErrorResultCallback...) keep in step; set by the
     * form that shows them.
     */
    public static EditText dateInput;
    public static TextView dateWarning;
    public static EditText nameInput;
    public static TextView nameWarning;
    public static EditText emailInput;
    public static TextView emailWarning;
    public static EditText phoneInput;
    public static TextView phoneWarning;
    public static EditText pickupInput;
    public static EditText addressInput;
    public static EditText errorInput;
    public static TextView errorWarning;
    public static TextView deliveryWarning;
    public static EditText deliveryInput;
    public static ImageView deliveryImage;
    /** The date input that DateSelectionListener fills, and the warning under it. */
    public static EditText dateField;
    public static TextView pickupWarning;
    /**
     * This list allows multiple choices. PerkItemClickListener copies each item's checked state
     * into checkedPerks, keyed by position.
     */
    ListView perksList;
    /**
     * This is the comma separated text read from R.string.catering_edit_optional_fields. It is
     * decoded first when it starts with the "+!-" prefix.
     */
    private String optionalFields;
    private Store store;
    private OrderItemsRecyclerView recyclerView;
    private OrderTypeAdapter2 orderTypeAdapter;
    /**
     * clearFieldError applies this typeface to an EditText when it hides that field's error.
     */
    private Typeface fieldTypeface;
    /**
     * This array maps a perk position to its checked flag. onCreate creates it anew each time.
     */
    SparseBooleanArray checkedPerks;
    /**
     * This flag is read from "IsCateringDeatilsAddressApplied" only when the intent also carries
     * "catering_item_request". When true, onCreate restores the saved details and returns early,
     * both submits call submitOrder, and the back action simply finishes.
     */
    boolean addressApplied;
    /**
     * Both sheets are built from timeOptions, this one under the key "changeDeliveryTimeTime" and
     * pickupTimePicker under "changePickupTimeTime". Click and focus listeners show them.
     */
    public BottomSheetDialog deliveryTimePicker;
    public BottomSheetDialog pickupTimePicker;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * The screen size in pixels, read in onCreate. Every field's margins, padding and height are
     * derived from it through verticalUnit and horizontalUnit.
     */
    private int screenHeight;
    /**
     * This is 0.89 percent of screenHeight, truncated to an int. For example, 1920 px gives
     * 17.088, so 17; a field is 8 units tall, which makes 136 px.
     */
    private int verticalUnit;
    /**
     * onCreate builds this object reflectively, passing this activity as both Context and
     * ValueSetter along with the simple class name. submitOrder sends the basket request through
     * its MediaBrowserCompat$ItemReceiver method.
     */
    private Object reflectedHandler;
    /**
     * This is 1.53 percent of screenWidth, truncated to an int. For example, 1080 px gives 16.524,
     * so 16; the side margins are 5 units, which makes 80 px.
     */
    private int horizontalUnit;
    /**
     * Its int under "value" is written as 0 for pickup and 1 for delivery while onCreate chooses
     * the layout.
     */
    private PreferenceStore preferenceStore;
    private int screenWidth;
    /**
     * submitOrder creates this dialog. dismissProgress dismisses it and sets the field to null
     * when a reply arrives and the activity is not finishing.
     */
    private ProgressDialog progressDialog;
    /**
     * This boolean is read through a static reflective read() in onCreate. It is then copied into
     * the highlight flag of both ResultDialog builders before their sheets are created.
     */
    boolean reflectedFlag;
    /**
     * This holds the name of the first basket item for a new order, or "Pick Up" or the saved type
     * when details are restored. Any value containing "Pick Up" selects the pickup layout, the
     * pickup callback and a one-hour minimum date.
     */
    private String orderType;
    PreferencesHolder preferencesHolder;
    /**
     * The keys are resource entry names of fields. clearFieldError removes a field's key when it
     * hides that field's error label.
     */
    private Map<String, String> errorFields;
    /**
     * One instance of each listener is created per activity, so the same focus listener object is
     * shared by every field it is set on.
     */
    private SoftInputFocusListener focusListener;
    TouchListener touchListener;
    /**
     * Each basket item of the matched store adds one Contact holding its name, number and first
     * catalog order id. The list feeds OrderTypeAdapter2 and, in pickup mode, the stored
     * "OrderGuideID".
     */
    private List<Contact> contacts;
    /**
     * This starts empty and is taken from the intent. Each basket order line that has items then
     * overwrites it with its own store id, so the last such line wins.
     */
    String storeId;
    /**
     * The submit methods set this to the parsed guest count. Text that fails to parse leaves the
     * older value in place.
     */
    int guestCount;
    /**
     * submitOrder builds this request body from the "catering_item_request" preference. After an
     * MM success reply it is saved back to that preference and replaced with an empty object.
     */
    private JSONObject basketJson;
    /**
     * This flag is set in onPause and cleared in onCreate and onResume. While it is set,
     * submitOrder does not show its progress dialog.
     */
    private boolean paused;
    /**
     * These are the parsed basket lines of the matched store, and orderLinesJson holds the raw
     * JSON they were parsed from.
     */
    private List<OrderLine> orderLines;
    private JSONArray orderLinesJson;
    /**
     * This is the basket id of the last order line with items. Both submits copy it into the saved
     * AddressFields.
     */
    String basketId;
    /**
     * This comes from the "navigate_from_menu_screen" extra. After a submit that does not edit
     * applied details, a true value makes the screen finish instead of opening VendorMenuActivity.
     */
    boolean fromMenu;

    static {
        initXorKey();
    }

    /**
     * The constructor sets per-instance defaults before onCreate runs. storeId and basketId start
     * as empty strings and guestCount at 0, so the guest gate fails until a count of 2 or more is
     * parsed.
     */
    public CateringDetailsActivity() {
        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"};
        errorFields = new HashMap<String, String>();
        focusListener = new SoftInputFocusListener();
        touchListener = new TouchListener();
        new ArrayList<String>();
        new CateringOrderData();
        contacts = new ArrayList<Contact>();
        storeId = "";
        guestCount = 0;
        basketJson = new JSONObject();
        paused = false;
        orderLines = new ArrayList<OrderLine>();
        orderLinesJson = new JSONArray();
        basketId = "";
        fromMenu = false;
    }

    /*
    event listener for focus change
     */
    public final class SoftInputFocusListener implements View.OnFocusChangeListener {

        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        /**
         * When a view gains focus and it is an EditText, the window is asked to keep the keyboard
         * visible. Any focused view then has its error state cleared, and losing focus does
         * nothing.
         */
        @Override
        public final void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                if (view instanceof EditText) {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }

                // This runs for every focused view. clearFieldError changes nothing when no "tv_"
                // label id is found for the view's entry name.
                clearFieldError(activity, view);
            }
        }
    }

    /**
     * This clears the touched view's error state. It returns false, so the touch still reaches the
     * view's normal handling such as focus and cursor placement.
     */
    public final class TouchListener implements View.OnTouchListener {

        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            clearFieldError(activity, view);
            return false;
        }
    }

    /**
     * Stores -1 in BaseActivity.selectedPosition and returns that same value.
     */
    static int resetSelectedPosition() {
        BaseActivity.selectedPosition = -1;
        return -1;
    }

    /**
     * Hides the error label ("tv_" + field id) of the given field and restores its normal look.
     */
    static void clearFieldError(CateringDetailsActivity activity, View view) {
        // Error labels are found by naming convention. A field with entry name "DeliveryToCity"
        // maps to the label id "tv_DeliveryToCity", which is looked up by name in this app's
        // package.
        int viewId = view.getId();
        String resourceId = activity.getResources().getResourceEntryName(viewId);
        if (!TextUtils.isEmpty(resourceId)) {
            int textViewId = activity.getResources().getIdentifier("tv_" + resourceId, "id", activity.getPackageName());
            // getIdentifier returns 0 when no id has that name, so fields without a matching label
            // are left as they are.
            if (textViewId > 0) {
                TextView errorText = activity.findViewById(textViewId);
                errorText.setVisibility(View.GONE);
                // The map is keyed by the same entry name, so the label and its map entry are
                // cleared together.
                activity.errorFields.remove(resourceId);
                if (view instanceof EditText) {
                    EditText editText = (EditText) view;
                    // The colour, typeface and normal input background are restored here. The
                    // submit methods swap in the error drawable as the background when they mark a
                    // field.
                    editText.setTextColor(activity.getResources().getColor(R.color.secondary_color));
                    editText.setTypeface(activity.fieldTypeface);
                    view.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        }
    }

    /**
     * Only the static initializer calls this, so the key is in place as soon as the class is
     * loaded.
     */
    private static void initXorKey() {
        xorKey = -105;
    }

    /**
     * Decodes an encoded string.
     * @param encoded can not be null.
     * @return decoded string.
     */
    private String decode(String encoded) {
        // The input is Base64 text. The decoded bytes are written back in reverse order and XORed
        // with xorKey, so for three bytes b0, b1, b2 the result is b2^k, b1^k, b0^k.
        byte[] encodedBArr = Base64.decode(encoded, Base64.DEFAULT);
        byte[] decodedBArr = new byte[encodedBArr.length];
        for (int i = 0; i < encodedBArr.length; i++) {
            decodedBArr[i] = (byte) (encodedBArr[encodedBArr.length - i - 1] ^ xorKey);
        }
        // The resulting bytes are read as UTF-8.
        return new String(decodedBArr, StandardCharsets.UTF_8);
    }

    /**
     * Validates the delivery form and stores the delivery details.
     */
    static void submitDeliveryDetails(CateringDetailsActivity activity) {
        // The whole body is wrapped so that any exception from the reflective calls, checked or
        // not, leaves through sneakyThrow unchanged.
        try {
            // The state check runs only when a base and application context exist. If the expected
            // and actual values differ, InvalidStateException ends the submit before any field is
            // touched.
            Context baseContext = activity.getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                VersionInfo info = SlotCache.checkIntegrity(applicationContext, 475009503);
                int real = info.getActual();
                int expected = info.getExpected();
                if (expected != real) {
                    new MismatchInfo(expected, real, 512);
                    throw new InvalidStateException("475009503");
                }
            }
            // Focus is cleared from the editable text fields before errors are drawn, so no field
            // keeps an in-progress edit or the keyboard.
            guestCountEdit.clearFocus();
            addressEdit.clearFocus();
            othersEdit.clearFocus();
            cityEdit.clearFocus();
            postalCodeEdit.clearFocus();
            Method method;
            // Each empty field shows its label and the error background, but checking goes on, so
            // every problem is marked in one pass.
            if (deliveryDateEdit.getText().toString().equals("")) {
                deliveryDateError.setVisibility(View.VISIBLE);
                deliveryDateEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
                Context appContext = activity.getApplicationContext();
                int timeValue;
                try {
                    long nanos = SystemClock.elapsedRealtimeNanos();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // A class is loaded through ReflectionLoader from three computed arguments,
                    // and its static read(Context, String) returns the int stored under
                    // "pickuptimevalue". onCreate stores 0 there in pickup mode and 1 in delivery
                    // mode, and 0 picks the pickup date message.
                    method = ((Class<?>) ReflectionLoader.loadClass(4 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 46,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getMethod("read", Context.class, String.class);
                    timeValue = (Integer) method.invoke(null, appContext, "pickuptimevalue");
                } catch (Throwable realException) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException. Its
                    // cause is rethrown instead, so the real error reaches the outer handler, and
                    // the same pattern guards every reflective call here.
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
                if (timeValue == 0) {
                    deliveryDateError.setText(activity.getString(R.string.error_pickup_date));
                } else {
                    deliveryDateError.setText(activity.getString(R.string.error_delivery_date));
                }
            }
            if (deliveryTimeEdit.getText().toString().equals("")) {
                deliveryTimeError.setVisibility(View.VISIBLE);
                deliveryTimeError.setText(activity.getString(R.string.error_delivery_time));
                deliveryTimeEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (guestCountEdit.getText().toString().equals("")) {
                guestError.setVisibility(View.VISIBLE);
                guestError.setText(activity.getString(R.string.error_numberof_guest));
                guestCountEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            // The pickup time field is also checked in the delivery form, because
            // DeliveryTimeCallback writes the chosen time into both fields.
            if (pickupTimeEdit.getText().toString().equals("")) {
                pickupTimeEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
                deliveryTimeError.setVisibility(View.GONE);
                String pickupHint = activity.getResources().getString(R.string.hint_pickup_time);
                // The hint tells the two layouts apart. onCreate sets the pickup time hint only in
                // pickup mode, so any other hint shows the delivery time message.
                if (pickupTimeEdit.getHint().toString().equals(pickupHint)) {
                    pickupTimeError.setVisibility(View.VISIBLE);
                    deliveryTimeError.setVisibility(View.GONE);
                    pickupTimeError.setText(activity.getResources().getString(R.string.error_pickup_time));
                } else {
                    pickupTimeError.setVisibility(View.VISIBLE);
                    pickupTimeError.setText(activity.getResources().getString(R.string.error_delivery_time));
                }
            }
            // This turns the delivery time label back on if the field is blank or only spaces,
            // after the pickup branch above may have hidden it.
            if (deliveryTimeEdit.getText().toString().trim().isEmpty()) {
                deliveryTimeError.setVisibility(View.VISIBLE);
            }
            try {
                // The text is trimmed before parsing. For example, "1" stores 1 and shows the
                // minimum message, then fails the guestCount >= 2 gate below.
                int parsedCount = Integer.parseInt(guestCountEdit.getText().toString().trim());
                activity.guestCount = parsedCount;
                if (parsedCount == 0 || parsedCount == 1) {
                    guestError.setVisibility(View.VISIBLE);
                    guestError.setText(activity.getString(R.string.error_min_numberofGuest));
                }
            } catch (Exception e) {
                // a non-numeric guest count keeps the previous value
            }
            if (addressEdit.getText().toString().equals("")) {
                addressError.setVisibility(View.VISIBLE);
                addressError.setText(activity.getString(R.string.error_address));
                addressEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (cityEdit.getText().toString().equals("")) {
                cityError.setVisibility(View.VISIBLE);
                cityError.setText(activity.getString(R.string.error_city));
                cityEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (stateEdit.getText().toString().equals("")) {
                stateError.setVisibility(View.VISIBLE);
                stateError.setText(activity.getString(R.string.error_state));
                stateEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (postalCodeEdit.getText().toString().equals("")) {
                postalCodeError.setVisibility(View.VISIBLE);
                postalCodeError.setText(activity.getString(R.string.error_postalcode));
                postalCodeEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            // The postal code must reach the length in R.integer.catering_delivery_pincode_length,
            // and shorter text shows the postal code error. The gate below then requires exactly
            // that length.
            if (postalCodeEdit.getText().toString().length() < activity.getResources()
                    .getInteger(R.integer.catering_delivery_pincode_length)) {
                postalCodeError.setVisibility(View.VISIBLE);
                postalCodeError.setText(activity.getString(R.string.error_postalcode));
                postalCodeEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            // The submit proceeds only if every delivery input is filled, guestCount is at least
            // 2, and the postal code has exactly the configured length. pickupTimeEdit is tested
            // here in place of deliveryTimeEdit.
            if (!deliveryDateEdit.getText().toString().equals("")
                    && !pickupTimeEdit.getText().toString().equals("") && !guestCountEdit.getText().toString().equals("")
                    && activity.guestCount >= 2
                    && !addressEdit.getText().toString().equals("")
                    && !cityEdit.getText().toString().equals("")
                    && !stateEdit.getText().toString().equals("")
                    && !postalCodeEdit.getText().toString().equals("") && postalCodeEdit.getText().toString().length()
                    == activity.getResources().getInteger(R.integer.catering_delivery_pincode_length)) {
                // This is a snapshot of the trimmed inputs with order type "Delivery" plus the
                // current basket and store ids. It is passed to a static
                // RemoteActionCompatParcelizer(Context, AddressFields) on a reflectively loaded
                // class.
                AddressFields addressFields = new AddressFields();
                addressFields.deliveryDate = deliveryDateEdit.getText().toString().trim();
                addressFields.deliveryTime = deliveryTimeEdit.getText().toString().trim();
                addressFields.guests = guestCountEdit.getText().toString().trim();
                addressFields.address = addressEdit.getText().toString().trim();
                addressFields.address2 = othersEdit.getText().toString().trim();
                addressFields.city = cityEdit.getText().toString().trim();
                addressFields.state = stateEdit.getText().toString().trim();
                addressFields.postalCode = postalCodeEdit.getText().toString().trim();
                addressFields.orderType = "Delivery";
                addressFields.basketId = activity.basketId;
                addressFields.storeId = activity.storeId;
                Context appContext = activity.getApplicationContext();
                try {
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class<?>) ReflectionLoader.loadClass(TextUtils.getTrimmedLength("") + 5,
                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 42,
                            (char) (38685 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, AddressFields.class);
                    method.invoke(null, appContext, addressFields);
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
                // When editing details that were already applied, the request goes out at once
                // through submitOrder. Otherwise the catering state is reset and the screen moves
                // on to the menu.
                if (activity.addressApplied) {
                    activity.submitOrder();
                } else {
                    try {
                        long uptime = SystemClock.uptimeMillis();
                        // A no-argument static method is called first, and then OrderType.Kind.MM
                        // is handed to a static MediaBrowserCompat$CustomActionResultReceiver,
                        // both on reflectively loaded classes.
                        method = ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getTouchSlop() >> 8),
                                17 - View.MeasureSpec.getSize(0),
                                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1)))
                                .getMethod("RemoteActionCompatParcelizer");
                        method.invoke(null);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                    OrderType.Kind kind = OrderType.Kind.MM;
                    try {
                        float complexFloat = TypedValue.complexToFloat(0);
                        method = ((Class<?>) ReflectionLoader.loadClass(5 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                View.MeasureSpec.getMode(0) + 17,
                                (char) (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", OrderType.Kind.class);
                        method.invoke(null, kind);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                    // This marks the chosen service as "Catering" and blanks "BasketID", so
                    // getBasketId returns an empty string until another id is stored.
                    activity.preferencesHolder.prefs.edit().putString("selected_order_service_type", "Catering").commit();
                    activity.preferencesHolder.prefs.edit().putString("BasketID", "").commit();
                    Context countContext = activity.getApplicationContext();
                    int itemCount;
                    try {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        // An item count is read through a static IconCompatParcelizer(Context).
                        // Only when it is above 0 is read(Context, int) called with 0.
                        method = ((Class<?>) ReflectionLoader.loadClass((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 42,
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 38685)))
                                .getMethod("IconCompatParcelizer", Context.class);
                        itemCount = (Integer) method.invoke(null, countContext);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                    if (itemCount > 0) {
                        Context resetContext = activity.getApplicationContext();
                        try {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class<?>) ReflectionLoader.loadClass((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4,
                                    42 - Color.alpha(0),
                                    (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 38684)))
                                    .getMethod("read", Context.class, int.class);
                            method.invoke(null, resetContext, 0);
                        } catch (Throwable realException) {
                            Throwable t = realException.getCause();
                            if (t != null) {
                                throw t;
                            }
                            throw realException;
                        }
                    }
                    // With a default of "", this test passes whether the key is absent or holds
                    // text, so the stored request is cleared either way.
                    if (activity.preferencesHolder.prefs.getString("catering_item_request", "") != null) {
                        activity.preferencesHolder.prefs.edit().putString("catering_item_request", "").commit();
                    }
                    activity.preferencesHolder.prefs.edit().putString("basketCost", "").commit();
                    // A screen opened from the menu just finishes, which returns there. Otherwise
                    // it starts VendorMenuActivity with the store, its id and the saved
                    // "order_or_store_id".
                    if (activity.fromMenu) {
                        activity.finish();
                    } else {
                        Intent intent = new Intent(activity, VendorMenuActivity.class);
                        intent.putExtra("storeId", activity.storeId);
                        intent.putExtra("store", activity.store);
                        intent.putExtra("order_or_store_id", activity.preferencesHolder.prefs.getString("order_or_store_id", ""));
                        activity.startActivity(intent);
                    }
                }
            }
            // This flag is reset after every delivery submit, whether or not validation passed.
            activity.preferencesHolder.prefs.edit().putBoolean("catering_add_more_clicked", false).commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Three state checks run before super.onCreate. The method then resolves the order from the
     * intent and basket payloads, builds and sizes the form, and chooses the pickup or delivery
     * layout. Restored details fill the inputs and end the method early.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // Each check compares an expected and an actual value and aborts creation with
                // InvalidStateException if they differ. All three run before super.onCreate, so a
                // failure leaves no layout built.
                VersionInfo info = SlotCache.checkInstance(applicationContext, hashCode());
                int real = info.getActual();
                int expected = info.getExpected();
                if (expected != real) {
                    new MismatchInfo(expected, real, 128);
                    throw new InvalidStateException("-757760278");
                }
            }
            Context baseContext1 = getBaseContext();
            Context applicationContext1;
            if (baseContext1 != null) {
                applicationContext1 = baseContext1.getApplicationContext();
            } else {
                applicationContext1 = null;
            }
            if (applicationContext1 != null) {
                VersionInfo info = SlotCache.checkContext(applicationContext1, 0);
                int real = info.getActual();
                int expected = info.getExpected();
                if (expected != real) {
                    new MismatchInfo(expected, real, 4);
                    throw new InvalidStateException("-757760278");
                }
            }
            Context baseContext2 = getBaseContext();
            Context applicationContext2;
            if (baseContext2 != null) {
                applicationContext2 = baseContext2.getApplicationContext();
            } else {
                applicationContext2 = null;
            }
            String actualNames = "";
            if (applicationContext2 != null) {
                // This check is given the current number of private app files. On a mismatch the
                // expected and actual names are joined with ", ", so for example "a" and "b"
                // become "(a, b)", before the exception is thrown.
                FileCheckResult fileCheck = SlotCache.checkFiles(applicationContext2, applicationContext2.fileList().length);
                int real = fileCheck.getActual();
                if (fileCheck.getExpected() != real) {
                    List<String> details = new ArrayList<String>();
                    String expectedNames;
                    if (fileCheck.getExpectedNames() != null) {
                        Iterator<String> iterator = fileCheck.getExpectedNames().iterator();
                        expectedNames = "";
                        while (iterator.hasNext()) {
                            expectedNames = expectedNames + iterator.next();
                            if (iterator.hasNext()) {
                                expectedNames = expectedNames + ", ";
                            }
                        }
                    } else {
                        expectedNames = "";
                    }
                    details.add("(" + expectedNames + ")");
                    if (fileCheck.getActualNames() != null) {
                        Iterator<String> iterator = fileCheck.getActualNames().iterator();
                        while (iterator.hasNext()) {
                            actualNames = actualNames + iterator.next();
                            if (iterator.hasNext()) {
                                actualNames = actualNames + ", ";
                            }
                        }
                    }
                    details.add("(" + actualNames + ")");
                    throw new InvalidStateException("-757760278");
                }
            }
            // The base setup runs only after every check has passed.
            super.onCreate(savedInstanceState);
            paused = false;
            getResources().getString(R.string.favoritestore_maxdistacne);
            getResources().getString(R.string.favoritestore_maxlocations);
            // The screen size comes from the default display's metrics in pixels and sets the
            // units used for every field below.
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) getApplicationContext().getSystemService(
                    WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
            screenWidth = metrics.widthPixels;
            screenHeight = metrics.heightPixels;

            Method method;
            // An ApiService saved by an earlier instance is written into the static setMenu field
            // of a reflectively loaded class when the activity is recreated.
            if (savedInstanceState != null
                    && savedInstanceState.containsKey(ApiConstants.API_SERVICE_KEY)) {
                ApiService savedConfig = (ApiService) savedInstanceState.getSerializable(ApiConstants.API_SERVICE_KEY);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                ((Class<?>) ReflectionLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 5,
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 47,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                        .getField("setMenu").set(null, savedConfig);
            }
            // If that static field is still null, it is filled from a static factory method that
            // takes this activity as its Context.
            Object configHolder = ((Class<?>) ReflectionLoader.loadClass(5 - View.MeasureSpec.getMode(0),
                    KeyEvent.keyCodeFromString("") + 47, (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                    .getField("setMenu").get(null);
            if (configHolder == null) {
                Object instance;
                try {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class<?>) ReflectionLoader.loadClass(5 - ExpandableListView.getPackedPositionType(0L),
                            48 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                            (char) Drawable.resolveOpacity(0, 0)))
                            .getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver", Context.class);
                    instance = method.invoke(null, this);
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
                ((Class<?>) ReflectionLoader.loadClass(Color.blue(0) + 5, ExpandableListView.getPackedPositionType(0L) + 47,
                        (char) TextUtils.indexOf("", ""))).getField("setMenu").set(null, instance);
            }
            horizontalUnit = (int) (screenWidth * 0.0153);
            verticalUnit = (int) (screenHeight * 0.0089);
            preferencesHolder = new PreferencesHolder(this);
            // The simple class name is the handler's third constructor argument. This activity
            // fills both the Context and the ValueSetter parameters.
            String ref = getClass().getSimpleName();
            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                Constructor<?> cons = ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 22,
                        (char) (19486 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1))))
                        .getDeclaredConstructor(Context.class, ValueSetter.class, String.class);
                Object instance = cons.newInstance(this, this, ref);
                reflectedHandler = instance;
            } catch (Throwable realException) {
                Throwable t = realException.getCause();
                if (t != null) {
                    throw t;
                }
                throw realException;
            }
            preferenceStore = new PreferenceStore(getApplicationContext());
            try {
                long uptime = SystemClock.uptimeMillis();
                method = ((Class<?>) ReflectionLoader.loadClass(6 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                        17 - View.MeasureSpec.getSize(0), (char) ExpandableListView.getPackedPositionType(0L)))
                        .getMethod("RemoteActionCompatParcelizer");
                method.invoke(null);
            } catch (Throwable realException) {
                Throwable t = realException.getCause();
                if (t != null) {
                    throw t;
                }
                throw realException;
            }

            try {
                long uptime = SystemClock.uptimeMillis();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class<?>) ReflectionLoader.loadClass(5 - ExpandableListView.getPackedPositionType(0L),
                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 16,
                        (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                        .getMethod("read");
                // The value read here is kept in reflectedFlag and later copied into the highlight
                // flag of both picker builders.
                reflectedFlag = (Boolean) method.invoke(null);
            } catch (Throwable realException) {
                Throwable t = realException.getCause();
                if (t != null) {
                    throw t;
                }
                throw realException;
            }

            // store and fromMenu are always read when an intent exists. The
            // "catering_item_request" extra only decides whether addressApplied and a second
            // storeId are read.
            Intent intent = getIntent();
            if (getIntent() != null) {
                new CachedConfig();
                store = (Store) intent.getSerializableExtra("store");
                fromMenu = intent.getBooleanExtra("navigate_from_menu_screen", false);

                storeId = intent.getStringExtra("storeId");
                // Without this extra, addressApplied keeps its default of false and the new-order
                // path below runs.
                if (getIntent() != null && getIntent().getStringExtra("catering_item_request") != null) {
                    intent.getStringExtra("catering_item_request");
                    addressApplied = intent.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
                    storeId = intent.getStringExtra("storeId");
                }

            }
            // New orders match the payload on the id of the store passed in the intent, while
            // restored orders below match on storeId.
            if (!addressApplied) {

                // The first payload whose storeId equals the store id, ignoring case, is used. Its
                // items become orderLinesJson and are parsed into orderLines, and the loop stops
                // there.
                for (int iterate = 0; iterate < NewOrderActivity.storePayloads.size(); iterate++) {
                    JsonPayload jsonPayload = NewOrderActivity.storePayloads.get(iterate);
                    if (jsonPayload != null && jsonPayload.storeId.equalsIgnoreCase(store.id)) {
                        orderLinesJson = NewOrderActivity.storePayloads.get(iterate).items;
                        orderLines = RestaurantListLoader.parse(orderLinesJson);
                        NewOrderActivity.storePayloads.get(iterate);
                        break;
                    }
                }

                // contacts is cleared at the start of each order line, so only the last line's
                // items remain. Each item stores its order id under "order_or_store_id", so the
                // last item's id is what stays stored.
                for (int i = 0; i < orderLines.size(); i++) {
                    contacts.clear();
                    if (orderLines.get(i).basket != null && orderLines.get(i).basket.items != null) {
                        basketId = orderLines.get(i).basket.basketId;
                        int itemsCount = orderLines.get(i).basket.items.size();
                        storeId = orderLines.get(i).orderMeta.storeId;
                        if (itemsCount > 0) {

                            for (int j = 0; j < itemsCount; j++) {
                                String itemName = orderLines.get(i).basket.items.get(j).name;
                                String itemPrice = orderLines.get(i).basket.items.get(j).number;
                                // The order id comes from the first catalog item, so every basket
                                // item is read as having at least one catalog entry.
                                String itemOrderId = orderLines.get(i).basket.items.get(j).catalogItems.get(0).orderId;

                                Contact contact = new Contact();
                                contact.orderGuideId = itemOrderId;
                                contact.number = itemPrice;
                                contact.orderTypeId = itemName;

                                contacts.add(contact);
                                preferencesHolder.prefs.edit().putString("order_or_store_id", itemOrderId).commit();
                            }

                        }
                    }
                }

                // Each pass parses the item number as an int, which throws NumberFormatException
                // for non-integer text. It also sets orderType to the first contact's name, so
                // with no contacts orderType stays null.
                for (int i = 0; i < contacts.size(); i++) {
                    Integer.parseInt(contacts.get(i).number);
                    orderType = contacts.get(0).orderTypeId;
                }
            } else {

                AddressFields addressFields;
                try {
                    long packed = ExpandableListView.getPackedPositionForGroup(0);
                    // The restored path reads the saved AddressFields through a static no-argument
                    // setExpandedFormat. A null result skips the rest of this block.
                    method = ((Class<?>) ReflectionLoader.loadClass(View.combineMeasuredStates(0, 0) + 5,
                            (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 42,
                            (char) (38684 - TextUtils.getCapsMode("", 0, 0))))
                            .getMethod("setExpandedFormat");
                    addressFields = (AddressFields) method.invoke(null);
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }

                if (addressFields != null) {
                    for (int iterate = 0; iterate < NewOrderActivity.storePayloads.size(); iterate++) {
                        JsonPayload jsonPayload = NewOrderActivity.storePayloads.get(iterate);
                        if (jsonPayload != null && jsonPayload.storeId.equalsIgnoreCase(storeId)) {
                            orderLinesJson = NewOrderActivity.storePayloads.get(iterate).items;
                            orderLines = RestaurantListLoader.parse(orderLinesJson);
                            NewOrderActivity.storePayloads.get(iterate);
                            break;
                        }
                    }
                    for (int i = 0; i < orderLines.size(); i++) {
                        contacts.clear();
                        if (orderLines.get(i).basket != null && orderLines.get(i).basket.items != null) {
                            basketId = orderLines.get(i).basket.basketId;
                            int itemsCount = orderLines.get(i).basket.items.size();
                            storeId = orderLines.get(i).orderMeta.storeId;
                            if (itemsCount > 0) {

                                for (int j = 0; j < itemsCount; j++) {
                                    String itemName = orderLines.get(i).basket.items.get(j).name;
                                    String itemPrice = orderLines.get(i).basket.items.get(j).number;
                                    String itemOrderId = orderLines.get(i).basket.items.get(j).catalogItems.get(0).orderId;

                                    Contact contact = new Contact();
                                    contact.orderGuideId = itemOrderId;
                                    contact.number = itemPrice;
                                    contact.orderTypeId = itemName;

                                    contacts.add(contact);
                                    preferencesHolder.prefs.edit().putString("order_or_store_id", itemOrderId).commit();
                                }

                            }
                        }
                    }
                    // A saved "PickUp", in any case, becomes the display type "Pick Up" and stores
                    // "value" 0. Any other saved type is kept as it is and stores "value" 1.
                    if (addressFields.orderType.equalsIgnoreCase("PickUp")) {
                        orderType = "Pick Up";
                        try {
                            method = ((Class<?>) ReflectionLoader.loadClass(TextUtils.getOffsetBefore("", 0) + 5,
                                    View.MeasureSpec.getMode(0) + 47, (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                            // A static IconCompatParcelizer(Context, String, String) is given the
                            // key "Pick Up" with "Pick Up" here, and with "Delivery" in the other
                            // branch.
                            method.invoke(null, CateringDetailsActivity.this, "Pick Up", "Pick Up");
                        } catch (Throwable realException) {
                            Throwable t = realException.getCause();
                            if (t != null) {
                                throw t;
                            }
                            throw realException;
                        }
                        preferenceStore.prefs.edit().putInt("value", 0).commit();
                    } else {
                        orderType = addressFields.orderType;

                        try {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class<?>) ReflectionLoader.loadClass((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 5,
                                    47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (android.os.Process.myPid() >> 22)))
                                    .getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                            method.invoke(null, CateringDetailsActivity.this, "Pick Up", "Delivery");
                        } catch (Throwable realException) {
                            Throwable t = realException.getCause();
                            if (t != null) {
                                throw t;
                            }
                            throw realException;
                        }
                        preferenceStore.prefs.edit().putInt("value", 1).commit();

                    }
                }

            }

            // The details layout is inflated and placed first in contentContainer. The title text,
            // logo and back button it uses are inherited fields.
            final View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.activity_detailspage_layout, null, false);
            titleText.setText(getResources().getString(R.string.text_detailpage_title));
            toolbarLogo.setVisibility(View.GONE);
            titleText.setTextColor(ColorHelper.getColor(this, R.color.theme_one_color_navigation_bar_text));
            contentContainer.addView(view, 0);
            backButton.setVisibility(View.VISIBLE);
            recyclerView = (OrderItemsRecyclerView) findViewById(R.id.recycler_view);

            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            recyclerView.setHasFixedSize(true);

            // The item cards are laid out in two columns that scroll vertically.
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
            }

            deliveryTimeEdit = (EditText) findViewById(R.id.deliverytime);
            deliveryTimeEdit.setOnFocusChangeListener(focusListener);
            deliveryTimeEdit.setOnFocusChangeListener(new FocusChangeListener());

            // Every form field gets the same sizing: side margins of 5 horizontal units, a bottom
            // margin of 3 vertical units, padding of 2 units, and a height of 8 vertical units.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) deliveryTimeEdit.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, verticalUnit * 3);
            deliveryTimeEdit.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            layoutParams.height = verticalUnit * 8;
            deliveryTimeEdit.setLayoutParams(layoutParams);

            pickupTimeEdit = (EditText) findViewById(R.id.pickupTime);
            pickupTimeError = (TextView) findViewById(R.id.text_pickupTime);
            pickupTimeEdit.setOnFocusChangeListener(focusListener);

            layoutParams = (RelativeLayout.LayoutParams) pickupTimeEdit.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, verticalUnit * 3);
            pickupTimeEdit.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            layoutParams.height = verticalUnit * 8;
            pickupTimeEdit.setLayoutParams(layoutParams);

            orderForTitle = findViewById(R.id.pageTitleDeliveryOrderfor);
            orderToLayout = findViewById(R.id.DeliveryOrderTo_Lay);
            addressLayout = findViewById(R.id.DeliveryToAddress_lay);
            othersLayout = findViewById(R.id.DeliveryToOthers_lay);
            cityLayout = findViewById(R.id.DeliveryToCity_lay);
            cityLayout = findViewById(R.id.DeliveryToCity_lay);
            stateLayout = findViewById(R.id.stateProvince_lay);
            postalCodeLayout = findViewById(R.id.DeliverypostalCode_lay);
            continueButton = findViewById(R.id.catering_details_continue_button);
            deliveryContinueButton = findViewById(R.id.catering_details_delivery_continue_button);
            // Both continue buttons are 8.21 percent of the screen height, truncated. For example,
            // 1920 px gives 157.632, so 157 px.
            int scaledSize = (int) (screenHeight * 0.0821);
            RelativeLayout.LayoutParams btnLayoutParms = (RelativeLayout.LayoutParams) continueButton
                    .getLayoutParams();
            btnLayoutParms.height = scaledSize;
            continueButton.setLayoutParams(btnLayoutParms);

            RelativeLayout.LayoutParams btnDeliveryLayoutParms = (RelativeLayout.LayoutParams) deliveryContinueButton
                    .getLayoutParams();
            btnDeliveryLayoutParms.height = scaledSize;
            deliveryContinueButton.setLayoutParams(btnDeliveryLayoutParms);
            // The pickup button submits through submitPickupDetails, and the delivery button, set
            // below, submits through submitDeliveryDetails.
            continueButton.setOnClickListener(new SubmitClickListener());
            float styleFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // A value is read from a static RemoteActionCompatParcelizer field and then passed
            // with the title and both buttons to a static
            // MediaBrowserCompat$CustomActionResultReceiver(Context, String, View[]).
            Object buttonStyle = ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                    42 - (android.os.Process.myPid() >> 22),
                    (char) (38684 - (styleFraction > 0.0F ? 1 : styleFraction == 0.0F ? 0 : -1))))
                    .getField("RemoteActionCompatParcelizer").get(null);
            View[] styledViews = {titleText, continueButton, deliveryContinueButton};
            try {
                long nanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class<?>) ReflectionLoader.loadClass(4 - TextUtils.lastIndexOf("", '0', 0),
                        TextUtils.indexOf("", "", 0, 0) + 42,
                        (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 38683)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, View[].class);
                method.invoke(null, new Object[]{this, buttonStyle, styledViews});
            } catch (Throwable realException) {
                Throwable t = realException.getCause();
                if (t != null) {
                    throw t;
                }
                throw realException;
            }
            deliveryContinueButton.setOnClickListener(new RefreshClickListener());

            // The error labels are looked up once here. The submit methods and text watchers reach
            // them later through the static fields.
            deliveryTimeError = (TextView) findViewById(R.id.text_salutation);
            deliveryDateError = (TextView) findViewById(R.id.text_deliverydate);
            guestError = (TextView) findViewById(R.id.tv_numberofGuest);
            addressError = (TextView) findViewById(R.id.tv_DeliveryToAddress);
            cityError = (TextView) findViewById(R.id.tv_DeliveryToCity);
            stateError = (TextView) findViewById(R.id.tv_stateProvince);
            postalCodeError = (TextView) findViewById(R.id.tv_DeliverypostalCode);

            deliveryDateEdit = (EditText) findViewById(R.id.deliverydate);
            deliveryDateEdit.setOnFocusChangeListener(focusListener);
            layoutParams = (RelativeLayout.LayoutParams) deliveryDateEdit.getLayoutParams();
            // The date field also gets a top margin of 2 vertical units, and so does the postal
            // code field below.
            layoutParams.setMargins(horizontalUnit * 5, verticalUnit * 2, horizontalUnit * 5, verticalUnit * 3);
            deliveryDateEdit.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            layoutParams.height = verticalUnit * 8;
            deliveryDateEdit.setLayoutParams(layoutParams);

            guestCountEdit = (EditText) findViewById(R.id.numberofGuest);
            layoutParams = (RelativeLayout.LayoutParams) guestCountEdit.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, verticalUnit * 3);
            guestCountEdit.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            layoutParams.height = verticalUnit * 8;
            guestCountEdit.setLayoutParams(layoutParams);

            addressEdit = (EditText) findViewById(R.id.DeliveryToAddress);
            layoutParams = (RelativeLayout.LayoutParams) addressEdit.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, verticalUnit * 3);
            addressEdit.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            layoutParams.height = verticalUnit * 8;
            addressEdit.setLayoutParams(layoutParams);

            othersEdit = (EditText) findViewById(R.id.DeliveryToOthers);
            // The second address line sends focus down to the city field, both through
            // setNextFocusDownId and through FocusKeyListener.
            othersEdit.setOnKeyListener(new FocusKeyListener());
            othersEdit.setNextFocusDownId(R.id.DeliveryToCity);
            layoutParams = (RelativeLayout.LayoutParams) othersEdit.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, verticalUnit * 3);
            othersEdit.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            layoutParams.height = verticalUnit * 8;
            othersEdit.setLayoutParams(layoutParams);

            cityEdit = (EditText) findViewById(R.id.DeliveryToCity);
            layoutParams = (RelativeLayout.LayoutParams) cityEdit.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, verticalUnit * 3);
            cityEdit.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            layoutParams.height = verticalUnit * 8;
            cityEdit.setLayoutParams(layoutParams);

            postalCodeEdit = (EditText) findViewById(R.id.DeliverypostalCode);
            layoutParams = (RelativeLayout.LayoutParams) postalCodeEdit.getLayoutParams();
            layoutParams.setMargins(horizontalUnit * 5, verticalUnit * 2, horizontalUnit * 5, verticalUnit * 3);
            postalCodeEdit.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            layoutParams.height = verticalUnit * 8;
            postalCodeEdit.setLayoutParams(layoutParams);

            stateEdit = (EditText) findViewById(R.id.stateProvince);
            stateEdit.setOnFocusChangeListener(focusListener);
            layoutParams = (RelativeLayout.LayoutParams) stateEdit.getLayoutParams();
            // The state field keeps only 1 vertical unit of bottom margin, unlike the 3 used by
            // the other fields.
            layoutParams.setMargins(horizontalUnit * 5, 0, horizontalUnit * 5, verticalUnit);
            layoutParams.height = verticalUnit * 8;
            stateEdit.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
            stateEdit.setLayoutParams(layoutParams);
            stateEdit.setOnFocusChangeListener(focusListener);

            guestCountEdit.setOnFocusChangeListener(focusListener);

            addressEdit.setOnFocusChangeListener(focusListener);
            othersEdit.setOnFocusChangeListener(focusListener);
            cityEdit.setOnFocusChangeListener(focusListener);
            postalCodeEdit.setOnFocusChangeListener(focusListener);

            perksList = (ListView) findViewById(R.id.perks_lay);
            // Multiple choice lets the list keep its own checked state, which
            // PerkItemClickListener reads after each click.
            perksList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

            checkedPerks = new SparseBooleanArray();

            perksList.setOnItemClickListener(new PerkItemClickListener());

            // DateTextWatcher hides the guest label, NameTextWatcher the city label,
            // EmailTextWatcher the address label, and PhoneTextWatcher the postal code label, each
            // once its field has text.
            guestCountEdit.addTextChangedListener(new DateTextWatcher());
            cityEdit.addTextChangedListener(new NameTextWatcher());
            addressEdit.addTextChangedListener(new EmailTextWatcher());
            postalCodeEdit.addTextChangedListener(new PhoneTextWatcher());

            // These field names are passed with R.string.catering_details_edit_field_order and the
            // R.id.llEditfields container to a static IconCompatParcelizer(Activity, int, int,
            // List).
            List<String> fieldExceptions = new ArrayList<String>();
            fieldExceptions.add("dateOfBirth");
            fieldExceptions.add("etanniversaryDate");

            try {
                method = ((Class<?>) ReflectionLoader.loadClass(4 - TextUtils.lastIndexOf("", '0', 0),
                        47 - View.MeasureSpec.getMode(0), (char) View.resolveSizeAndState(0, 0, 0)))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, int.class, List.class);
                method.invoke(null, this, R.string.catering_details_edit_field_order, R.id.llEditfields, fieldExceptions);
            } catch (Throwable realException) {
                Throwable t = realException.getCause();
                if (t != null) {
                    throw t;
                }
                throw realException;
            }
            // The field configuration is applied after that ordering call, using the same
            // reflective pattern.
            applyFieldConfig();

            // Index 0 is an empty entry, so the list starts blank; an array of 3 times, for
            // example, becomes a list of 4.
            String[] timeArray = getResources().getStringArray(R.array.orderTime_array);
            timeOptions = new ArrayList<String>(Arrays.asList(timeArray));
            timeOptions.add(0, "");
            timePicker = new ResultDialog();

            try {
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class<?>) ReflectionLoader.loadClass(5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                        46 - TextUtils.lastIndexOf("", '0', 0), (char) View.MeasureSpec.getSize(0)))
                        .getMethod("read", Context.class, String.class);
                ((Integer) method.invoke(null, getApplicationContext(), "pickuptimevalue")).intValue();
            } catch (Throwable realException) {
                Throwable t = realException.getCause();
                if (t != null) {
                    throw t;
                }
                throw realException;
            }

            // The highlight flag is set on the builder before createDialog is called for either
            // sheet.
            timePicker.highlight = reflectedFlag;

            pickupTimePicker = timePicker.createDialog(this, (ArrayList<String>) timeOptions, "changePickupTimeTime", false);
            deliveryTimePicker = timePicker.createDialog(this, (ArrayList<String>) timeOptions, "changeDeliveryTimeTime", false);

            timePicker.listener = new DeliveryTimeCallback();
            // callback is a single field, so it is chosen by layout. The pickup layout uses
            // PickupResultCallback; the delivery layout keeps DeliveryTimeCallback, which also
            // fills pickupTimeEdit because the submit gates check pickupTimeEdit.
            if (!TextUtils.isEmpty(orderType) && orderType.contains("Pick Up")) {
                timePicker.listener = new PickupResultCallback();
            }

            // The state list gets the same leading empty entry as the time list.
            String[] stateFullArray = getResources().getStringArray(R.array.statefillnameProvince);
            List<String> stateFullList = new ArrayList<String>(Arrays.asList(stateFullArray));
            stateFullList.add(0, "");
            ResultDialog statePickerSheet = new ResultDialog();

            statePickerSheet.highlight = reflectedFlag;
            statePicker = statePickerSheet.createDialog(this, (ArrayList<String>) stateFullList, "state", false);

            statePickerSheet.listener = new DeliveryResultCallback();

            // Tapping the delivery time, pickup time, state or date field opens its picker.
            deliveryTimeEdit.setOnClickListener(new PickupClickListener());

            pickupTimeEdit.setOnClickListener(new ImageClickListener());

            stateEdit.setOnClickListener(new ShowDialogClickListener());
            deliveryDateEdit.setOnClickListener(new DateClickListener());

            // The back button runs onBackPressed, so it follows the same addressApplied rule as
            // the system back action.
            backButton.setOnClickListener(new HomeClickListener());

            // In pickup mode the stored values are set first: the "changePickupTimeTime" key pair,
            // "pickuptimevalue" 0, the "Pick Up" pair and "OrderGuideID". Then the delivery rows
            // are hidden and the hints and title switch to pickup wording.
            if (!TextUtils.isEmpty(orderType) && orderType.contains("Pick Up")) {
                try {
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    method = ((Class<?>) ReflectionLoader.loadClass((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 4,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 47,
                            (char) Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                    method.invoke(null, getApplicationContext(), "changePickupTimeTime", "changePickupTimeTime");
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }

                try {
                    method = ((Class<?>) ReflectionLoader.loadClass(Color.blue(0) + 5, TextUtils.getOffsetBefore("", 0) + 47,
                            (char) Color.argb(0, 0, 0, 0)))
                            .getMethod("write", Context.class, String.class, int.class);
                    method.invoke(null, getApplicationContext(), "pickuptimevalue", 0);
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }

                try {
                    method = ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getTapTimeout() >> 16) + 5,
                            47 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char) (KeyEvent.getMaxKeyCode() >> 16)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                    method.invoke(null, getApplicationContext(), "Pick Up", "Pick Up");
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
                // Only the first contact's order id is stored, and nothing is stored when the
                // basket has no items.
                if (contacts != null && contacts.size() > 0) {
                    Context guideContext = getApplicationContext();
                    String orderGuideId = contacts.get(0).orderGuideId;
                    try {
                        method = ((Class<?>) ReflectionLoader.loadClass(-16777211 - Color.rgb(0, 0, 0),
                                Gravity.getAbsoluteGravity(0, 0) + 47,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                        method.invoke(null, guideContext, "OrderGuideID", orderGuideId);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                }
                deliveryDateError.setVisibility(View.GONE);
                guestError.setVisibility(View.GONE);
                deliveryTimeError.setVisibility(View.GONE);
                pickupTimeEdit.setVisibility(View.VISIBLE);
                deliveryTimeEdit.setVisibility(View.GONE);
                deliveryDateEdit.setHint(getResources().getString(R.string.hint_pickup_date));
                pickupTimeEdit.setHint(getResources().getString(R.string.hint_pickup_time));
                orderForTitle.setText(getResources().getString(R.string.text_pickuporderfor_title));
                orderToLayout.setVisibility(View.GONE);
                postalCodeLayout.setVisibility(View.GONE);
                addressLayout.setVisibility(View.GONE);
                othersLayout.setVisibility(View.GONE);
                cityLayout.setVisibility(View.GONE);
                stateLayout.setVisibility(View.GONE);

                deliveryDateError.setText(getResources().getString(R.string.error_pickup_date));
            } else {
                // In delivery mode "pickuptimevalue" is stored as 1, so later submits show
                // delivery wording, and all address rows become visible.
                try {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class<?>) ReflectionLoader.loadClass(6 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                            (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 48,
                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getMethod("write", Context.class, String.class, int.class);
                    method.invoke(null, getApplicationContext(), "pickuptimevalue", 1);
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }

                try {
                    method = ((Class<?>) ReflectionLoader.loadClass(5 - (KeyEvent.getMaxKeyCode() >> 16),
                            View.combineMeasuredStates(0, 0) + 47,
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask())))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class);
                    method.invoke(null, getApplicationContext(), "changeDeliveryTimeTime", "changeDeliveryTimeTime");
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
                deliveryDateError.setVisibility(View.GONE);
                guestError.setVisibility(View.GONE);
                deliveryTimeError.setVisibility(View.GONE);
                pickupTimeEdit.setVisibility(View.GONE);
                deliveryTimeEdit.setVisibility(View.VISIBLE);
                deliveryDateEdit.setHint(getResources().getString(R.string.hint_delivery_date));

                orderForTitle.setText(getResources().getString(R.string.text_deliveryorderfor_title));
                orderToLayout.setVisibility(View.VISIBLE);
                postalCodeLayout.setVisibility(View.VISIBLE);
                addressLayout.setVisibility(View.VISIBLE);
                othersLayout.setVisibility(View.VISIBLE);
                cityLayout.setVisibility(View.VISIBLE);
                stateLayout.setVisibility(View.VISIBLE);

                deliveryDateError.setText(getResources().getString(R.string.error_delivery_date));
            }
            // This branch restores a saved record and returns before the new-order adapter setup
            // below.
            if (addressApplied) {
                AddressFields addressFields;
                try {
                    long elapsed = SystemClock.elapsedRealtime();
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class<?>) ReflectionLoader.loadClass((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 41,
                            (char) (38685 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1))))
                            .getMethod("setExpandedFormat");
                    addressFields = (AddressFields) method.invoke(null);
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }

                if (addressFields != null) {

                    // A "Delivery" record fills every delivery input and leaves only the delivery
                    // button visible. deliveryTime goes into both time fields because the delivery
                    // gate checks pickupTimeEdit.
                    if (addressFields.orderType.equalsIgnoreCase("Delivery")) {
                        preferenceStore.prefs.edit().putInt("value", 1).commit();
                        continueButton.setVisibility(View.GONE);
                        deliveryContinueButton.setVisibility(View.VISIBLE);
                        pickupTimeEdit.setText(addressFields.deliveryTime);
                        deliveryDateEdit.setText(addressFields.deliveryDate);
                        deliveryTimeEdit.setText(addressFields.deliveryTime);
                        guestCountEdit.setText(addressFields.guests);
                        addressEdit.setText(addressFields.address);
                        othersEdit.setText(addressFields.address2);
                        cityEdit.setText(addressFields.city);
                        stateEdit.setText(addressFields.state);
                        postalCodeEdit.setText(addressFields.postalCode);
                        stateError.setVisibility(View.GONE);
                    } else {
                        // Any other record type is treated as pickup: pickupTime fills both time
                        // fields, pickupDate fills the date field, and only the pickup button is
                        // shown.
                        preferenceStore.prefs.edit().putInt("value", 0).commit();
                        continueButton.setVisibility(View.VISIBLE);
                        deliveryContinueButton.setVisibility(View.GONE);
                        deliveryTimeEdit.setText(addressFields.pickupTime);
                        pickupTimeEdit.setText(addressFields.pickupTime);
                        deliveryDateEdit.setText(addressFields.pickupDate);
                        guestCountEdit.setText(addressFields.guests);
                    }

                    // The adapter receives addressApplied together with the screen size in pixels.
                    orderTypeAdapter = new OrderTypeAdapter2(getApplicationContext(), contacts, addressApplied, screenWidth, screenHeight);
                    recyclerView.setAdapter(orderTypeAdapter);
                }
                // Returning here keeps the "value" written above. Falling through would reset it
                // to 0 and build a second adapter.
                return;
            }
            // New orders with items store "value" 0 and show their items, while an empty basket
            // leaves the list without an adapter.
            if (contacts != null && !contacts.isEmpty()) {
                preferenceStore.prefs.edit().putInt("value", 0).commit();

                orderTypeAdapter = new OrderTypeAdapter2(getApplicationContext(), contacts, addressApplied, screenWidth, screenHeight);
                recyclerView.setAdapter(orderTypeAdapter);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /*
    Listener for clicks on perk items
     */
    public final class PerkItemClickListener implements AdapterView.OnItemClickListener {

        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The list updates its own checked state before this listener runs, so the state after
            // the click is copied into checkedPerks by position.
            activity.checkedPerks.put(position, activity.perksList.isItemChecked(position));
        }

    }

    /*
    Listener for clicks on the delivery time edit
     */
    public final class PickupClickListener implements View.OnClickListener {

        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final void onClick(View v) {
            // The picker built in onCreate for this field is shown on every click.
            activity.deliveryTimePicker.show();
        }

    }

    /*
    Listener for clicks on the date edit
     */
    public final class DateClickListener implements View.OnClickListener {

        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final void onClick(View v) {
            // The picker opens on today's date.
            final Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int selectedYear, int selectedMonth, int selectedDay) {
                    // The month from the picker starts at 0, so 1 is added. For example, day 5 of
                    // month index 2 is written as "05-03-" followed by the four-digit year.
                    deliveryDateEdit.setText(String.format(Locale.US, "%02d-%02d-%d",
                            selectedDay, selectedMonth + 1, selectedYear));
                }
            }, year, month, day);
            // The earliest pickup is one hour from now, which is 3,600,000 ms.
            long pickuptinme = (60 * 60 * 1000) + System.currentTimeMillis();

            if (!TextUtils.isEmpty(activity.orderType) && activity.orderType.contains("Pick Up")) {
                dialog.getDatePicker().setMinDate(pickuptinme);
            } else {
                // Delivery needs two days, which is 172,800,000 ms. One hour is always less than
                // that, so this branch always sets the two-day minimum.
                long deliverytime = (2 * 24 * 60 * 60 * 1000) + System.currentTimeMillis();

                if (pickuptinme < deliverytime) {
                    dialog.getDatePicker().setMinDate(deliverytime);
                } else {
                    dialog.getDatePicker().setMinDate(pickuptinme);
                }
            }

            dialog.show();
        }

    }

    /*
    Listener for clicks on the state edit
     */
    public final class ShowDialogClickListener implements View.OnClickListener {

        @Override
        public final void onClick(View v) {
            // This shows the state sheet built in onCreate.
            statePicker.show();
        }

    }

    /*
    Listener for clicks on the pickup time edit
     */
    public final class ImageClickListener implements View.OnClickListener {

        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final void onClick(View v) {
            activity.pickupTimePicker.show();
        }

    }

    public final class SubmitClickListener implements View.OnClickListener {

        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final void onClick(View v) {
            // This runs the pickup form's validation and save steps.
            submitPickupDetails(activity);
        }

    }

    public final class RefreshClickListener implements View.OnClickListener {

        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final void onClick(View v) {
            // This runs the delivery form's validation and save steps.
            submitDeliveryDetails(activity);
        }

    }

    public final class HomeClickListener implements View.OnClickListener {

        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final void onClick(View v) {
            // Going through onBackPressed applies the same addressApplied rule as the system back
            // action.
            activity.onBackPressed();
        }

    }

    /*
    Opens the delivery time picker when the delivery time edit gains focus
     */
    public final class FocusChangeListener implements View.OnFocusChangeListener {

        private CateringDetailsActivity activity = CateringDetailsActivity.this;

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            // This opens the same sheet that a click on the field opens.
            if (hasFocus) {
                activity.deliveryTimePicker.show();
            }

        }

    }

    /*
    Moves focus from the second address line to the city field
     */
    public static final class FocusKeyListener implements View.OnKeyListener {

        @Override
        public final boolean onKey(View v, int keyCode, KeyEvent event) {

            // Only the D-pad centre key is handled, and it sets the same next-focus target as
            // onCreate. Returning false lets the key continue to the field.
            if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
                othersEdit.setNextFocusDownId(R.id.DeliveryToCity);
            }

            return false;
        }

    }

    public static final class DateTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any text hides the guest label, and clearing the text does not show it again.
            if (s.length() > 0) {
                guestError.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public static final class NameTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any text hides the city label, and clearing the text does not show it again.
            if (s.length() > 0) {
                cityError.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public static final class EmailTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any text hides the address label, and clearing the text does not show it again.
            if (s.length() > 0) {
                addressError.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    public static final class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Any text hides the postal code label, and clearing the text does not show it again.
            if (s.length() > 0) {
                postalCodeError.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * Applies field configuration in three reflective static calls: the required-fields resource
     * with true, then the optional field names, then the immutable field names. Each list is read
     * from a comma separated string resource, which may be encoded under a "+!-" prefix, and each
     * entry is trimmed.
     */
    private void applyFieldConfig() {
        try {
            Method method;

            try {
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class<?>) ReflectionLoader.loadClass(View.resolveSize(0, 0) + 5,
                        47 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                        .getMethod("IconCompatParcelizer", Activity.class, int.class, boolean.class);
                method.invoke(null, this, R.string.catering_edit_required_fields, true);
            } catch (Throwable realException) {
                Throwable t = realException.getCause();
                if (t != null) {
                    throw t;
                }
                throw realException;
            }

            // get the optional fields list; values prefixed with "+!-" are encoded
            String fields = getString(R.string.catering_edit_optional_fields);
            // 95 is chosen only when the "+!-" prefix is present, so this just tests for the
            // prefix. Its three characters are removed before decode.
            if ((fields.startsWith("+!-") ? 95 : 44) == 95) {
                fields = decode(fields.substring(3)).intern();
            }
            optionalFields = fields;
            List<String> optionalEdits;
            collectOptional:
            {
                // A blank string yields a null list rather than an empty one.
                if (fields.trim().length() > 0) {
                    // With collapseSeed at 1 the seed is 80, so gravitySeed becomes 80 and the
                    // even branch splits the string.
                    int seed = collapseSeed + 79;
                    gravitySeed = seed % 128;
                    String[] tokens;
                    if (seed % 2 != 0) {
                        tokens = optionalFields.split(",");
                        int length = tokens.length;
                        ((CateringDetailsActivity) null).superHashCode();
                        if (length == 0) {
                            optionalEdits = null;
                            break collectOptional;
                        }
                    } else {
                        tokens = optionalFields.split(",");
                        if (tokens.length == 0) {
                            optionalEdits = null;
                            break collectOptional;
                        }
                    }
                    // For example, " a, b " splits into " a" and " b ", which become the list
                    // ["a", "b"].
                    optionalEdits = new ArrayList<String>();
                    // With collapseSeed at 1, gravitySeed becomes 54 here.
                    int nextSeed = collapseSeed + 53;
                    gravitySeed = nextSeed % 128;
                    int parity = nextSeed % 2;
                    // The 97 and 80 values only encode the test extras < tokens.length.
                    for (int extras = 0; (extras < tokens.length ? 97 : 80) != 80; extras++) {
                        optionalEdits.add(tokens[extras].trim());
                    }
                } else {
                    optionalEdits = null;
                }
            }

            try {
                method = ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getTapTimeout() >> 16),
                        47 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("IconCompatParcelizer", Activity.class, List.class);
                // The optional list, or null when none was found, goes to a static
                // IconCompatParcelizer(Activity, List).
                method.invoke(null, this, optionalEdits);
            } catch (Throwable realException) {
                Throwable t = realException.getCause();
                if (t != null) {
                    throw t;
                }
                throw realException;
            }

            // get the immutable fields list
            String immutableFields = getString(R.string.immutable_fields);
            // This test is true exactly when the "+!-" prefix is present.
            if ((immutableFields.startsWith("+!-") ? 0 : 1) != 1) {
                immutableFields = decode(immutableFields.substring(3)).intern();
            }
            List<String> immutableEdits;
            if ((immutableFields.trim().length() > 0 ? 1 : 0) != 0) {
                // With collapseSeed at 1 the seed is 114, which gives gravitySeed 114.
                int seed = collapseSeed + 113;
                gravitySeed = seed % 128;
                int randomNumber = seed % 2;
                String[] tokens = immutableFields.split(",");
                if (tokens.length != 0) {
                    immutableEdits = new ArrayList<String>();
                    // The loop runs while i < tokens.length, adding each trimmed entry.
                    for (int i = 0; (i < tokens.length ? 0 : 1) != 1; i++) {
                        immutableEdits.add(tokens[i].trim());
                    }
                } else {
                    immutableEdits = null;
                }
            } else {
                immutableEdits = null;
            }

            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                method = ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getLongPressTimeout() >> 16) + 5,
                        47 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)))
                        .getMethod("read", Activity.class, List.class);
                // A static read(Activity, List) receives the immutable list, or null when the
                // resource is blank.
                method.invoke(null, this, immutableEdits);
            } catch (Throwable realException) {
                Throwable t = realException.getCause();
                if (t != null) {
                    throw t;
                }
                throw realException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final class PickupResultCallback implements ResultDialog.ResultListener {
        @Override
        public final void onResult(int wheelIndex, int selectedIndex, String result) {
            // This callback is used only in pickup mode, and only the pickup time field receives
            // the chosen entry.
            pickupTimeEdit.setText(result);
        }

    }

    public final class DeliveryTimeCallback implements ResultDialog.ResultListener {
        @Override
        public final void onResult(int wheelIndex, int selectedIndex, String result) {
            deliveryTimeEdit.setText(result);
            pickupTimeEdit.setText(result);
        }

    }

    public final class DeliveryResultCallback implements ResultDialog.ResultListener {
        @Override
        public final void onResult(int wheelIndex, int selectedIndex, String result) {
            // The state sheet's chosen entry becomes the state text. Its error label stays as it
            // is until that field gains focus.
            stateEdit.setText(result);
        }

    }

    /**
     * Writes the stored catering details into the basket request and sends it.
     */
    final void submitOrder() {
        // The body is wrapped so any exception from the reflective calls leaves through
        // sneakyThrow unchanged.
        try {
            Context baseContext = getBaseContext();
            Context applicationContext;
            if (baseContext != null) {
                applicationContext = baseContext.getApplicationContext();
            } else {
                applicationContext = null;
            }
            if (applicationContext != null) {
                // If the environment check's expected and actual values differ, the send is
                // aborted with InvalidStateException before any request is built.
                EnvironmentCheckResult check = SlotCache.checkEnvironment(new ContextHolder(applicationContext), 0);
                int real = check.getActual();
                if (check.getExpected() != real) {
                    new ArrayList<Object>().add(check.getDetails());
                    throw new InvalidStateException("1840582330");
                }
            }
            AddressFields addressFields;
            Method method;
            try {
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class<?>) ReflectionLoader.loadClass(5 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 42,
                        (char) (TextUtils.indexOf("", '0', 0) + 38685)))
                        .getMethod("setExpandedFormat");
                // The saved record is read back through a static setExpandedFormat, and the fields
                // below are read from it.
                addressFields = (AddressFields) method.invoke(null);
            } catch (Throwable realException) {
                Throwable t = realException.getCause();
                if (t != null) {
                    throw t;
                }
                throw realException;
            }

            // The record is printed to standard output as JSON.
            Gson converter = new Gson();
            System.out.println("the mm basket is " + (addressFields == null
                    ? converter.toJson(NoOpFilter.NULL_ELEMENT)
                    : converter.toJson(addressFields, addressFields.getClass())));
            String distributionType = addressFields.orderType;
            // This is the stored request text. If it does not parse as JSON, the stack trace is
            // printed and basketJson keeps its previous object.
            String basketStr = preferencesHolder.prefs.getString("catering_item_request", "");

            try {
                basketJson = new JSONObject(basketStr);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                basketJson.put("numberOfGuests", addressFields.guests);
                Object fulfillmentDateTime;
                // Pickup date and time are used when both are set; otherwise delivery date and
                // time are used.
                if (!TextUtils.isEmpty(addressFields.pickupDate)
                        && !TextUtils.isEmpty(addressFields.pickupTime)) {
                    // Of a time range the part after the first hyphen is used. For example, "10:00
                    // AM-11:00 AM" adds "11:00 AM" after the date and a space.
                    String[] timeParts = addressFields.pickupTime.split("-");
                    String pickupDate = addressFields.pickupDate + " " + (timeParts.length > 1 ? timeParts[1] : timeParts[0]);
                    try {
                        method = ((Class<?>) ReflectionLoader.loadClass((android.os.Process.myPid() >> 22) + 5,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 42,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 38684)))
                                .getMethod("RemoteActionCompatParcelizer", String.class, String.class, String.class);
                        // The joined text and two pattern strings go to a static
                        // RemoteActionCompatParcelizer(String, String, String). Its return value
                        // is stored as fulfillmentDateTime without change.
                        fulfillmentDateTime = method.invoke(null, pickupDate, "dd-mm-yyy hh:ss a", "yyy-dd-mm'T'HH:ss");
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                } else {
                    String[] timeParts = addressFields.deliveryTime.split("-");
                    String deliveryDate = addressFields.deliveryDate + " " + (timeParts.length > 1 ? timeParts[1] : timeParts[0]);
                    try {
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class<?>) ReflectionLoader.loadClass(Color.green(0) + 5,
                                41 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                (char) (38684 - (android.os.Process.getThreadPriority(0) + 20 >> 6))))
                                .getMethod("RemoteActionCompatParcelizer", String.class, String.class, String.class);
                        fulfillmentDateTime = method.invoke(null, deliveryDate, "dd-mm-yyy hh:ss a", "yyy-dd-mm'T'HH:ss");
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                }

                // The type is copied from the saved record, so a pickup record sends "PickUp" as
                // its distributionType.
                basketJson.put("fulfillmentDateTime", fulfillmentDateTime);
                basketJson.put("distributionType", distributionType);
                // The address is read from the live inputs, not from the saved record, and only
                // for a "Delivery" type in any case.
                if (!TextUtils.isEmpty(distributionType) && distributionType.equalsIgnoreCase("Delivery")) {
                    basketJson.put("addressLine1", addressEdit.getText().toString().trim());
                    basketJson.put("addressLine2", othersEdit.getText().toString().trim());
                    basketJson.put("addressCity", cityEdit.getText().toString().trim());
                    basketJson.put("addressState", stateEdit.getText().toString().trim());
                    basketJson.put("addressZipcode", postalCodeEdit.getText().toString().trim());
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The request is sent only when a stored request existed. With an empty preference,
            // the JSON is built but nothing is sent.
            if (basketStr != null && !basketStr.isEmpty()) {
                getBasketId();
                ProgressDialog dialog;
                try {
                    float complexFloat = TypedValue.complexToFloat(0);
                    method = ((Class<?>) ReflectionLoader.loadClass(AndroidCharacter.getMirror('0') - 43,
                            (complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 42,
                            (char) (ExpandableListView.getPackedPositionChild(0L) + 38685)))
                            .getMethod("IconCompatParcelizer", Context.class, int.class, int.class);
                    // The progress dialog comes from a static IconCompatParcelizer(Context, int,
                    // int) given the loading title and text resources.
                    dialog = (ProgressDialog) method.invoke(null, CateringDetailsActivity.this,
                            R.string.loading_title_label, R.string.loading_text_label);
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
                progressDialog = dialog;
                // The dialog cannot be cancelled, so the user cannot dismiss it before a reply
                // arrives. It is shown only while the activity is not finishing and not paused.
                dialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                if (!this.isFinishing() && !paused) {
                    progressDialog.show();
                }

                // The id stored under "BasketID" and the request JSON are passed to the handler's
                // MediaBrowserCompat$ItemReceiver(String, JSONObject), and its Boolean result is
                // not used.
                Object handler = reflectedHandler;
                String currentBasketId = getBasketId();
                JSONObject requestJson = basketJson;
                try {
                    method = ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            21 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (19485 - Color.green(0))))
                            .getMethod("MediaBrowserCompat$ItemReceiver", String.class, JSONObject.class);
                    ((Boolean) method.invoke(handler, currentBasketId, requestJson)).booleanValue();
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The progress dialog is dismissed for any tag, but only "delete_basket_item_tag" replies are
     * processed further. Text that is not valid JSON prints its stack trace and nothing else
     * happens.
     */
    @Override
    public final <T> void onSuccess(T response, String tag) {
        try {
            dismissProgress();

            switch (tag) {
                case "delete_basket_item_tag":
                    String resultData = response.toString();
                    if (!TextUtils.isEmpty(resultData)) {
                        try {
                            JSONObject json = new JSONObject(resultData);
                            // The reply object is parsed into a CachedConfig through
                            // OrderTaskFactory.parser.
                            CachedConfig cachedConfig = OrderTaskFactory.parser.parse(json);
                            Method method;
                            try {
                                method = ((Class<?>) ReflectionLoader.loadClass(MotionEvent.axisFromString("") + 6,
                                        17 - KeyEvent.normalizeMetaState(0), (char) TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("RemoteActionCompatParcelizer");
                                method.invoke(null);
                            } catch (Throwable realException) {
                                Throwable t = realException.getCause();
                                if (t != null) {
                                    throw t;
                                }
                                throw realException;
                            }

                            Object currentKind;
                            try {
                                method = ((Class<?>) ReflectionLoader.loadClass(View.resolveSizeAndState(0, 0, 0) + 5,
                                        (android.os.Process.myPid() >> 22) + 17, (char) Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("write");
                                // A static write() returns the current kind. Only
                                // OrderType.Kind.MM saves the config, stores the request, and
                                // closes the screen; any other kind leaves the screen open.
                                currentKind = method.invoke(null);
                            } catch (Throwable realException) {
                                Throwable t = realException.getCause();
                                if (t != null) {
                                    throw t;
                                }
                                throw realException;
                            }

                            if (currentKind == OrderType.Kind.MM) {
                                try {
                                    method = ((Class<?>) ReflectionLoader.loadClass(5 - Gravity.getAbsoluteGravity(0, 0),
                                            41 - MotionEvent.axisFromString(""),
                                            (char) (38683 - TextUtils.indexOf("", '0'))))
                                            .getMethod("write", Context.class, CachedConfig.class);
                                    method.invoke(null, CateringDetailsActivity.this, cachedConfig);
                                } catch (Throwable realException) {
                                    Throwable t = realException.getCause();
                                    if (t != null) {
                                        throw t;
                                    }
                                    throw realException;
                                }
                                // The full request is saved back under "catering_item_request"
                                // before basketJson is replaced with an empty object.
                                preferencesHolder.prefs.edit().putString("catering_item_request", basketJson.toString()).commit();

                                basketJson = new JSONObject();
                                finish();
                                // onBackPressed also applies its addressApplied rule: it either
                                // finishes again or clears "selected_order_service_type".
                                onBackPressed();
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For "delete_basket_item_tag" the error is passed to a static
     * RemoteActionCompatParcelizer(Context, Object). Other tags only dismiss the progress dialog.
     */
    @Override
    public final void onError(Object errorMsg, String tag) {
        try {
            dismissProgress();
            if (tag.equalsIgnoreCase("delete_basket_item_tag")) {
                Method method;
                try {
                    method = ((Class<?>) ReflectionLoader.loadClass(ImageFormat.getBitsPerPixel(0) + 6,
                            TextUtils.getCapsMode("", 0, 0) + 42,
                            (char) (38684 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, Object.class);
                    method.invoke(null, CateringDetailsActivity.this, errorMsg);
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nothing happens while the activity is finishing. The field is set to null after dismissal,
     * so a second reply finds nothing to dismiss.
     */
    private void dismissProgress() {
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The screen is set back to portrait on every configuration change.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onResume() {
        // A runtime check runs first, and a mismatch throws before super.onResume.
        CheckResult2 result = SlotCache.checkRuntime(0);
        int real = result.getActual();
        int expected = result.getExpected();
        if (expected != real) {
            new ArrayList<Object>().add(result.getDetails());
            throw new InvalidStateException("287261465");
        }
        super.onResume();
        paused = false;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The keyboard is hidden using the focused view's window token, or a new View's token when
        // nothing has focus.
        View focusedView = getCurrentFocus();
        if (focusedView == null) {
            focusedView = new View(this);
        }
        inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // submitOrder checks this flag before showing its dialog.
        paused = true;
    }

    /**
     * Editing applied details just finishes. Otherwise the chosen service type is cleared before
     * the normal back handling runs.
     */
    @Override
    public void onBackPressed() {

        if (addressApplied) {
            finish();
        } else {
            preferencesHolder.prefs.edit().putString("selected_order_service_type", "").commit();

            super.onBackPressed();
        }

    }

    /**
     * The context check runs first, then the stored "BasketID" is returned, or "" when it is
     * absent.
     */
    private String getBasketId() {
        Context applicationContext;
        Context baseContext = getBaseContext();
        if (baseContext != null) {
            applicationContext = baseContext.getApplicationContext();
        } else {
            applicationContext = null;
        }
        if (applicationContext != null) {

            VersionInfo info = SlotCache.checkContext(applicationContext, 0);
            int real = info.getActual();
            int expected = info.getExpected();
            if (expected != real) {
                new MismatchInfo(expected, real, 4);
                throw new InvalidStateException("588520396");
            }
        }
        return preferencesHolder.prefs.getString("BasketID", "");
    }

    /**
     * Validates the pickup form and stores the pickup details.
     */
    static void submitPickupDetails(CateringDetailsActivity activity) {
        // The body is wrapped so any exception from the reflective calls leaves through
        // sneakyThrow unchanged.
        try {
            guestCountEdit.clearFocus();
            addressEdit.clearFocus();
            othersEdit.clearFocus();
            cityEdit.clearFocus();
            postalCodeEdit.clearFocus();
            boolean dateEmpty = deliveryDateEdit.getText().toString().equals("");
            // The boxed 0 is the int argument passed later to the reflective read(Context, int).
            Integer zero = 0;
            Method method;
            if (dateEmpty) {
                deliveryDateError.setVisibility(View.VISIBLE);
                deliveryDateEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
                Context appContext = activity.getApplicationContext();
                int timeValue;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class<?>) ReflectionLoader.loadClass(5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            48 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("read", Context.class, String.class);
                    timeValue = (Integer) method.invoke(null, appContext, "pickuptimevalue");
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
                if (timeValue == 0) {
                    deliveryDateError.setText(activity.getString(R.string.error_pickup_date));
                } else {
                    deliveryDateError.setText(activity.getString(R.string.error_delivery_date));
                }
            }
            // The delivery time checks run here too, even though the delivery field is hidden in
            // the pickup layout.
            if (deliveryTimeEdit.getText().toString().equals("")) {
                deliveryTimeError.setVisibility(View.VISIBLE);
                deliveryTimeError.setText(activity.getString(R.string.error_delivery_time));
                deliveryTimeEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (guestCountEdit.getText().toString().equals("")) {
                guestError.setVisibility(View.VISIBLE);
                guestError.setText(activity.getString(R.string.error_numberof_guest));
                guestCountEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
            }
            if (pickupTimeEdit.getText().toString().equals("")) {
                pickupTimeEdit.setBackground(activity.getResources()
                        .getDrawable(R.drawable.catering_details_continue_button_curve));
                deliveryTimeError.setVisibility(View.GONE);
                String pickupHint = activity.getResources().getString(R.string.hint_pickup_time);
                if (pickupTimeEdit.getHint().toString().equals(pickupHint)) {
                    pickupTimeError.setVisibility(View.VISIBLE);
                    deliveryTimeError.setVisibility(View.GONE);
                    pickupTimeError.setText(activity.getResources().getString(R.string.error_pickup_time));
                } else {
                    pickupTimeError.setVisibility(View.VISIBLE);
                    pickupTimeError.setText(activity.getResources().getString(R.string.error_delivery_time));
                }
            }
            if (deliveryTimeEdit.getText().toString().trim().isEmpty()) {
                deliveryTimeError.setVisibility(View.VISIBLE);
            }
            try {
                int parsedCount = Integer.parseInt(guestCountEdit.getText().toString().trim());
                activity.guestCount = parsedCount;
                if (parsedCount == 0 || parsedCount == 1) {
                    guestError.setVisibility(View.VISIBLE);
                    guestError.setText(activity.getString(R.string.error_min_numberofGuest));
                }
            } catch (Exception e) {
                // a non-numeric guest count keeps the previous value
            }
            // Valid input leads to the same save-and-continue steps either way. If
            // "pickuptimevalue" is 1 they run in this block, which returns; any other value falls
            // through to the second gate below.
            if (!deliveryDateEdit.getText().toString().equals("")
                    && !pickupTimeEdit.getText().toString().equals("") && !guestCountEdit.getText().toString().equals("")
                    && activity.guestCount >= 2) {
                Context appContext = activity.getApplicationContext();
                int timeValue;
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class<?>) ReflectionLoader.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4,
                            (android.os.Process.myPid() >> 22) + 47,
                            (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("read", Context.class, String.class);
                    timeValue = (Integer) method.invoke(null, appContext, "pickuptimevalue");
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
                if (timeValue == 1) {
                    // The pickup record holds the trimmed guest count, date and time with type
                    // "PickUp", and no address fields.
                    AddressFields addressFields = new AddressFields();
                    addressFields.guests = guestCountEdit.getText().toString().trim();
                    addressFields.pickupDate = deliveryDateEdit.getText().toString().trim();
                    addressFields.pickupTime = pickupTimeEdit.getText().toString().trim();
                    addressFields.orderType = "PickUp";
                    addressFields.basketId = activity.basketId;
                    addressFields.storeId = activity.storeId;
                    Context saveContext = activity.getApplicationContext();
                    try {
                        long elapsed = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 5,
                                (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 41,
                                (char) (TextUtils.lastIndexOf("", '0', 0) + 38685)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, AddressFields.class);
                        method.invoke(null, saveContext, addressFields);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                    // When editing applied details, the record is sent at once and the add-more
                    // flag is reset before returning.
                    if (activity.addressApplied) {
                        activity.submitOrder();
                        activity.preferencesHolder.prefs.edit().putBoolean("catering_add_more_clicked", false).commit();
                        return;
                    }
                    try {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class<?>) ReflectionLoader.loadClass(6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                17 - Color.green(0),
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                .getMethod("RemoteActionCompatParcelizer");
                        method.invoke(null);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                    OrderType.Kind kind = OrderType.Kind.MM;
                    try {
                        long globalTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 5,
                                18 - (globalTimeout < 0L ? -1 : globalTimeout == 0L ? 0 : 1),
                                (char) Gravity.getAbsoluteGravity(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", OrderType.Kind.class);
                        method.invoke(null, kind);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                    activity.preferencesHolder.prefs.edit().putString("selected_order_service_type", "Catering").commit();
                    activity.preferencesHolder.prefs.edit().putString("BasketID", "").commit();
                    Context countContext = activity.getApplicationContext();
                    int itemCount;
                    try {
                        long elapsed = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionLoader.loadClass((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 4,
                                42 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 38684)))
                                .getMethod("IconCompatParcelizer", Context.class);
                        itemCount = (Integer) method.invoke(null, countContext);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                    if (itemCount > 0) {
                        Context resetContext = activity.getApplicationContext();
                        try {
                            method = ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 42,
                                    (char) (38683 - MotionEvent.axisFromString(""))))
                                    .getMethod("read", Context.class, int.class);
                            // The reset call receives the boxed zero.
                            method.invoke(null, resetContext, zero);
                        } catch (Throwable realException) {
                            Throwable t = realException.getCause();
                            if (t != null) {
                                throw t;
                            }
                            throw realException;
                        }
                    }
                    activity.preferencesHolder.prefs.edit().putString("basketCost", "").commit();
                    if (activity.preferencesHolder.prefs.getString("catering_item_request", "") != null) {
                        activity.preferencesHolder.prefs.edit().putString("catering_item_request", "").commit();
                    }
                    // Each exit of this block resets "catering_add_more_clicked" itself, because
                    // the returns skip the reset at the end of the method.
                    if (activity.fromMenu) {
                        activity.finish();
                        activity.preferencesHolder.prefs.edit().putBoolean("catering_add_more_clicked", false).commit();
                        return;
                    }
                    Intent intent = new Intent(activity, VendorMenuActivity.class);
                    intent.putExtra("storeId", activity.storeId);
                    intent.putExtra("store", activity.store);
                    intent.putExtra("order_or_store_id", activity.preferencesHolder.prefs.getString("order_or_store_id", ""));
                    activity.startActivity(intent);
                    activity.preferencesHolder.prefs.edit().putBoolean("catering_add_more_clicked", false).commit();
                    return;
                }
            }
            // This gate checks the same conditions as the first and is reached only when
            // "pickuptimevalue" was not 1.
            if (!deliveryDateEdit.getText().toString().equals("")
                    && !pickupTimeEdit.getText().toString().equals("") && !guestCountEdit.getText().toString().equals("")
                    && activity.guestCount >= 2) {
                AddressFields addressFields = new AddressFields();
                addressFields.guests = guestCountEdit.getText().toString().trim();
                addressFields.pickupDate = deliveryDateEdit.getText().toString().trim();
                addressFields.pickupTime = pickupTimeEdit.getText().toString().trim();
                addressFields.orderType = "PickUp";
                addressFields.basketId = activity.basketId;
                addressFields.storeId = activity.storeId;
                Context saveContext = activity.getApplicationContext();
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 5,
                            43 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (38684 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, AddressFields.class);
                    method.invoke(null, saveContext, addressFields);
                } catch (Throwable realException) {
                    Throwable t = realException.getCause();
                    if (t != null) {
                        throw t;
                    }
                    throw realException;
                }
                if (activity.addressApplied) {
                    activity.submitOrder();
                } else {
                    try {
                        method = ((Class<?>) ReflectionLoader.loadClass(4 - android.os.Process.getGidForName(""),
                                16 - TextUtils.lastIndexOf("", '0', 0, 0), (char) Color.blue(0)))
                                .getMethod("RemoteActionCompatParcelizer");
                        method.invoke(null);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                    OrderType.Kind kind = OrderType.Kind.MM;
                    try {
                        method = ((Class<?>) ReflectionLoader.loadClass(Color.alpha(0) + 5,
                                17 - TextUtils.indexOf("", "", 0, 0),
                                (char) (48 - AndroidCharacter.getMirror('0'))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", OrderType.Kind.class);
                        method.invoke(null, kind);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                    activity.preferencesHolder.prefs.edit().putString("selected_order_service_type", "Catering").commit();
                    activity.preferencesHolder.prefs.edit().putString("BasketID", "").commit();
                    Context countContext = activity.getApplicationContext();
                    int itemCount;
                    try {
                        method = ((Class<?>) ReflectionLoader.loadClass(5 - TextUtils.getTrimmedLength(""),
                                42 - TextUtils.indexOf("", ""), (char) (38684 - (android.os.Process.myTid() >> 22))))
                                .getMethod("IconCompatParcelizer", Context.class);
                        itemCount = (Integer) method.invoke(null, countContext);
                    } catch (Throwable realException) {
                        Throwable t = realException.getCause();
                        if (t != null) {
                            throw t;
                        }
                        throw realException;
                    }
                    if (itemCount > 0) {
                        Context resetContext = activity.getApplicationContext();
                        try {
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsed = SystemClock.elapsedRealtime();
                            method = ((Class<?>) ReflectionLoader.loadClass(TextUtils.indexOf("", "", 0) + 5,
                                    42 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (38685 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1))))
                                    .getMethod("read", Context.class, int.class);
                            method.invoke(null, resetContext, zero);
                        } catch (Throwable realException) {
                            Throwable t = realException.getCause();
                            if (t != null) {
                                throw t;
                            }
                            throw realException;
                        }
                    }
                    if (activity.preferencesHolder.prefs.getString("catering_item_request", "") != null) {
                        activity.preferencesHolder.prefs.edit().putString("catering_item_request", "").commit();
                    }
                    activity.preferencesHolder.prefs.edit().putString("basketCost", "").commit();
                    if (activity.fromMenu) {
                        activity.finish();
                    } else {
                        Intent intent = new Intent(activity, VendorMenuActivity.class);
                        intent.putExtra("storeId", activity.storeId);
                        intent.putExtra("store", activity.store);
                        intent.putExtra("order_or_store_id", activity.preferencesHolder.prefs.getString("order_or_store_id", ""));
                        activity.startActivity(intent);
                    }
                }
            }
            // The add-more flag is reset for every path that reaches the end, whether or not
            // validation passed.
            activity.preferencesHolder.prefs.edit().putBoolean("catering_add_more_clicked", false).commit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only call the parent and return its result.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves the method
        // unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    private int superHashCode() {
        // Returns the parent class's hashCode; this class does not override hashCode itself.
        return super.hashCode();
    }
}
