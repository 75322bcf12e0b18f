/*
 * Shows a non-cancelable modal for editing one address and reports the result to a caller-supplied
 * listener. show() stores the listener and activity in static fields, puts the address values into
 * the fragment arguments and displays the fragment. onCreateView fills the fields from those
 * arguments, applies asset fonts, hides the city input and state row, and attaches the listeners
 * that clear the error labels. The state picker classes write the chosen state back into
 * selectedState, selectedStateIndex and stateNotChosen. Pressing confirm runs resource-driven
 * required-field validation and, if it passes, hands an ItemRecord, the dialog and the id argument
 * to the listener.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;

public final class AddressEditDialog extends DialogFragment implements View.OnClickListener, View.OnTouchListener, View.OnFocusChangeListener {

    private static AddressEditDialog instance;
    /**
     * Receiver of both button results; it is static and shared, so each show() call replaces the
     * listener of any dialog already open.
     */
    private static AddressDialogListener listener;

    /**
     * Activity used for asset fonts, validation resources and the state popup; set by show() and
     * refreshed in onAttach, and read by the picker and adapter classes through this static field.
     */
    static Activity activity;
    private LinearLayout modalContainer;
    private Button confirmNoButton;
    private String addressLineArg;
    /**
     * Position in the state list last picked in the popup; it starts at 0, so the popup opens on
     * the first entry until a pick is made.
     */
    int selectedStateIndex;
    private EditText specialInstructionsEdit;
    private EditText addressEdit;
    RelativeLayout stateLayout;
    TextView stateTextView;
    TextView stateErrorView;
    /**
     * State value handed to the listener: the state argument as given, an empty string when that
     * argument is null, or the code of the entry picked in the popup.
     */
    String selectedState;
    TextView addressLineErrorView;
    TextView cityErrorView;
    TextView specialErrorView;
    private String addressArg;
    private EditText addressLineEdit;
    private Button confirmYesButton;
    private String cityArg;
    private TextView cityDividerView;
    TextView zipcodeErrorView;
    /**
     * True from onCreateView until a popup pick; while true the adapter draws every row
     * unhighlighted, even when a state argument was supplied.
     */
    boolean stateNotChosen;
    private TextView headView;
    /**
     * Serves only to test that a font asset opens; it is closed right away and the typeface is
     * then loaded by path.
     */
    private InputStream fontStream;
    private View dialogView;
    private EditText zipcodeEdit;
    private String idArg;
    private String zipcodeArg;
    private EditText cityEdit;
    private Typeface fontTypeface;
    private String specialInstructionsArg;
    private String stateArg;
    private TextView stateDividerView;
    private TextView addressErrorView;
    InputStream stateFontStream;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        dialogView = inflater.inflate(R.layout.edit_address_custom_dialog, container, false);
        confirmYesButton = (Button) dialogView.findViewById(R.id.confirm_yes_btn);
        confirmNoButton = (Button) dialogView.findViewById(R.id.confirm_no_btn);
        headView = (TextView) dialogView.findViewById(R.id.head);
        addressEdit = (EditText) dialogView.findViewById(R.id.editaddress);
        addressLineEdit = (EditText) dialogView.findViewById(R.id.editaddressLine);
        cityEdit = (EditText) dialogView.findViewById(R.id.editcity);
        stateTextView = (TextView) dialogView.findViewById(R.id.stateTextView);
        stateLayout = (RelativeLayout) dialogView.findViewById(R.id.stateRelativeLayout);
        dialogView.findViewById(R.id.stateArrowImageView);
        zipcodeEdit = (EditText) dialogView.findViewById(R.id.editzipcode);
        specialInstructionsEdit = (EditText) dialogView.findViewById(R.id.editspecialIns);

        modalContainer = (LinearLayout) dialogView.findViewById(R.id.modal_container);
        addressErrorView =  (TextView) dialogView.findViewById(R.id.tveditAddressError);
        addressLineErrorView =  (TextView) dialogView.findViewById(R.id.tveditAddressLineError);
        cityErrorView =  (TextView) dialogView.findViewById(R.id.tveditCityError);
        stateErrorView =  (TextView) dialogView.findViewById(R.id.tveditStateError);
        zipcodeErrorView =  (TextView) dialogView.findViewById(R.id.tveditZipcodeError);
        specialErrorView =  (TextView) dialogView.findViewById(R.id.tveditSpecialError);
        cityDividerView = (TextView) dialogView.findViewById(R.id.cityDivierView);
        stateDividerView = (TextView) dialogView.findViewById(R.id.stateDividerView);
        // The city input, state row and their dividers start hidden; the city text is still filled
        // below and read in onClick, so a passed-in city value comes back in ItemRecord.area as
        // given, or empty if it was null.
        cityEdit.setVisibility(View.GONE);
        stateLayout.setVisibility(View.GONE);
        cityDividerView.setVisibility(View.GONE);
        stateDividerView.setVisibility(View.GONE);
        // Arguments are set by show(); a missing key gives null, which the setText calls below
        // show as empty text.
        addressArg = getArguments().getString("address");
        idArg = getArguments().getString("id");
        addressLineArg = getArguments().getString("addressLine");
        stateArg = getArguments().getString("state");
        cityArg = getArguments().getString("city");
        zipcodeArg = getArguments().getString("zipcode");

        specialInstructionsArg = getArguments().getString("specialInc");

        AssetManager assetManager = getResources().getAssets();

        String fontPath = getResources().getString(R.string.secondary_font);

        //If empty don't attempt to set the font
        if (!TextUtils.isEmpty(fontPath)) {
            try {
                // Opens the font asset through a reflectively resolved helper
                try {
                    // The reflective call opens the secondary font asset; a non-null stream means
                    // it exists, and the typeface is then applied to the four editable fields.
                    // Errors from the call are unwrapped from their invocation wrapper and
                    // rethrown; exceptions reach the catch below and leave the default font in
                    // place.
                    fontStream = (InputStream) ((Class) ClassResolver.resolve(4 - (ViewConfiguration.getWindowTouchSlop() >> 8), (byte) KeyEvent.getModifierMetaStateMask() + 1, (char) Color.alpha(0))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, assetManager, fontPath);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                if (fontStream != null) {
                    fontStream.close();
                    // Loads through the static activity, so show() or onAttach must have run
                    // first.
                    fontTypeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
                    addressEdit.setTypeface(fontTypeface);
                    addressLineEdit.setTypeface(fontTypeface);
                    zipcodeEdit.setTypeface(fontTypeface);
                    specialInstructionsEdit.setTypeface(fontTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        // The same steps for the primary font, applied to the heading and both buttons; fontStream
        // and fontTypeface are reused.
        fontPath = getResources().getString(R.string.primary_font);

        if (!TextUtils.isEmpty(fontPath)) {
            try {
                try {
                    fontStream = (InputStream) ((Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 4, ViewConfiguration.getTapTimeout() >> 16, (char) View.getDefaultSize(0, 0))).getMethod("RemoteActionCompatParcelizer", AssetManager.class, String.class).invoke(null, assetManager, fontPath);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                if (fontStream != null) {
                    fontStream.close();
                    fontTypeface = Typeface.createFromAsset(activity.getAssets(), fontPath);
                    headView.setTypeface(fontTypeface);
                    confirmYesButton.setTypeface(fontTypeface);
                    confirmNoButton.setTypeface(fontTypeface);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        addressEdit.setText(addressArg);
        addressLineEdit.setText(addressLineArg);
        cityEdit.setText(cityArg);
        // A supplied state is shown in high contrast and kept as selectedState; otherwise the hint
        // text appears in low contrast and selectedState stays empty.
        if(stateArg!=null)
        {
            stateTextView.setText(stateArg);
            stateTextView.setTextColor(getResources().getColor(R.color.high_contrast_color));
            selectedState = stateArg;
        }
        else
        {
            stateTextView.setText(getResources().getString(R.string.shipping_address_state_text_hint));
            stateTextView.setTextColor(getResources().getColor(R.color.low_contrast_color));
            selectedState = "";
        }
        zipcodeEdit.setText(zipcodeArg);
        specialInstructionsEdit.setText(specialInstructionsArg);

        addressEdit.setSelection(addressEdit.getText().toString().length());

        // Alpha 220 of 255 leaves the container background about 86% opaque.
        modalContainer.getBackground().setAlpha(220);

        confirmYesButton.setOnClickListener(this);
        confirmNoButton.setOnClickListener(this);
        // The fragment itself clears the address error; each other field gets a small listener
        // bound to its own error label, and the zipcode field gets only a focus listener.
        addressEdit.setOnTouchListener(this);
        addressLineEdit.setOnTouchListener(new AddressLineErrorTouchListener(this));
        cityEdit.setOnTouchListener(new CityErrorTouchListener(this));
        specialInstructionsEdit.setOnTouchListener(new SpecialErrorTouchListener(this));


        addressEdit.setOnFocusChangeListener(this);
        addressLineEdit.setOnFocusChangeListener(new AddressLineErrorFocusListener(this));
        cityEdit.setOnFocusChangeListener(new CityErrorFocusListener(this));
        zipcodeEdit.setOnFocusChangeListener(new ZipcodeErrorFocusListener(this));
        specialInstructionsEdit.setOnFocusChangeListener(new SpecialErrorFocusListener(this));

        // Set even when a state argument exists, so the popup shows no highlighted row until the
        // user picks one.
        stateNotChosen=true;

        // Each entry of R.array.states names a string array whose item 0 is a state code and item
        // 1 its display name; items and stateCodes are filled in step, so index i refers to the
        // same state in both lists.
        TypedArray states = getResources().obtainTypedArray(R.array.states);
        ArrayList<String> items = new ArrayList<String>();
        ArrayList<String> stateCodes = new ArrayList<String>();
        int len = states.length();
        for (int i = 0; i < len; i++) {
            int id = states.getResourceId(i, 0);
            stateCodes.add(getResources().getStringArray(id)[0]);
            items.add(getResources().getStringArray(id)[1]);
        }
        // Recycle the typed array
        states.recycle();

        stateLayout.setOnClickListener(new StatePickerClickListener(this, items, stateCodes));

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialogView;
    }

    @Override
    public void onClick(View view) {
        ItemRecord item;
        int id = view.getId();
        if (id==R.id.confirm_yes_btn){
            // Without a listener, or when a required field is empty, confirm does nothing beyond
            // the error labels that validation makes visible.
            if(listener==null || !isValid())
            {
                return;
            }
            item = new ItemRecord();
            item.street = addressEdit.getText().toString();
            // The address-line text goes into city and the city text into area; readers of
            // ItemRecord depend on this mapping.
            item.city = addressLineEdit.getText().toString();
            item.area = cityEdit.getText().toString();
            item.state = selectedState;
            item.zip = zipcodeEdit.getText().toString();
            item.note = specialInstructionsEdit.getText().toString();
        }else if (id == R.id.confirm_no_btn){
            // Cancel passes an empty ItemRecord to the listener.
            item = listener != null ? new ItemRecord() : null;
        }else{
            return;
        }
        if (listener != null) {
            listener.onAddressDialogClick(view.getId(), getDialog(), idArg,item);
        }
    }

    /**
     * Creates and shows the dialog: the listener and activity go into static fields and the values
     * into arguments read by onCreateView. If something throws before instance is assigned, for
     * example with a null activity, the previous instance, possibly null, is returned.
     */
    public static AddressEditDialog show(
            Activity activity,
            final String id,
            final String address,
            final String addressLine,
            final String state,
            final String city,
            final String zipcode,
            final String specialInc,
            final AddressDialogListener listener) {
        try {
            FragmentManager fm = activity.getFragmentManager();
            AddressEditDialog dialogFragment = new AddressEditDialog();
            instance = dialogFragment;
            AddressEditDialog.listener = listener;
            AddressEditDialog.activity = activity;
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("address", address);
            bundle.putString("addressLine",addressLine);
            bundle.putString("state",state);
            bundle.putString("city",city);
            bundle.putString("zipcode",zipcode);
            bundle.putString("specialInc",specialInc);

            dialogFragment.setCancelable(false);
            dialogFragment.setArguments(bundle);

            dialogFragment.show(fm, "Modelpoup");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the dialog first appears, even though the address
        // field already holds a cursor.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is 56 steps of 1.53% of the screen width, truncated per step: on a 1080-pixel
            // screen 1080 × .0153 = 16.524 becomes 16, so the dialog is 896 pixels wide, about
            // 83%.
            int width = (int) (metrics.widthPixels * .0153);
            dialog.getWindow().setLayout(56 * width, ViewGroup.LayoutParams.WRAP_CONTENT);
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.80f;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        AddressEditDialog.activity = activity;
    }

    /**
     * Reads three index-aligned arrays: view id names of the required fields, id names of their
     * error labels, and the messages to show. Returns false if the check itself throws.
     */
    private boolean isValid()
    {
        String[] requiredFields = activity.getResources().getStringArray(R.array.od_edit_address_field_required);
        String[] errorViewNames = activity.getResources().getStringArray(R.array.od_address_edit_error_field_required);
        String[] errorFieldRequiredText = activity.getResources().getStringArray(R.array.od_address_error_field_text_required);
        boolean valid = false;
        try
        {
            valid = checkRequired(dialogView, activity, requiredFields, errorViewNames, errorFieldRequiredText);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return valid;
    }
    /**
     * Looks up each required field by resource name in the app package and, when its trimmed text
     * is empty, shows the matching error label with the matching message. It keeps going after a
     * failure, so every empty field gets its error at once; an address of three spaces, for
     * example, trims to empty, shows its error and makes the result false.
     */
    private static boolean checkRequired(View dialogView, Activity activity, String[] requiredFields, String[] errorViewNames, String[] errorFieldRequiredText) {
        boolean valid = true;
        try
        {
            for(int i=0;i<requiredFields.length;i++)
            {
                TextView requiredField = (TextView) dialogView.findViewById(activity.getResources().getIdentifier(requiredFields[i], "id", activity.getPackageName()));

                String fieldText = requiredField.getText().toString().trim();
                if(fieldText.length()==0)
                {
                    valid = false;
                    TextView errorField = (TextView) dialogView.findViewById(activity.getResources().getIdentifier(errorViewNames[i], "id", activity.getPackageName()));
                    errorField.setVisibility(View.VISIBLE);
                    errorField.setText(errorFieldRequiredText[i]);

                }
            }
        }
        catch(Exception e)
        {
            // A field that cannot be checked ends the check with the result so far
        }

        return valid;
    }
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(addressErrorView.getVisibility()==View.VISIBLE)
        {
            addressErrorView.setVisibility(View.GONE);
        }
        return false;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(addressErrorView.getVisibility()==View.VISIBLE)
        {
            addressErrorView.setVisibility(View.GONE);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
