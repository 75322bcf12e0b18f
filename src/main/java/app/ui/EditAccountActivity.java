package app.ui;

import android.app.Activity;
import android.graphics.Typeface;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Edit-account form: salutation, country, state, favorite store and custom-question dropdowns,
 * birthday and date pickers, email opt-in and perks.
 */
public class EditAccountActivity extends BaseActivity2 {

    EditText salutationField, countryField, stateField, favoriteStoreField, birthdayField;
    private EditText dateField;
    private RelativeLayout dateFieldLayout;
    private View datePickerContainer, formContainer;
    View birthdayPickerContainer;
    DatePicker datePicker, birthdayPicker;
    boolean birthMonthOnly;
    CheckBox emailOptInCheckBox;
    View emailOptInView;
    ListView perksListView;
    SparseBooleanArray checkedPerks;
    ListPopupWindow dropdownPopup;
    View.OnTouchListener dropdownTouchListener;
    List allStores, stateStores;
    List<CheckInFormFields> formFields;
    Map<String, String> fieldErrors = new HashMap<>();
    Typeface fieldTypeface;
    Integer formMode;
    Location bestLocation;
    private ApiClient apiClient;
    AsyncTask<Void, Void, Object> stateStoresTask;
    int selectedSalutationIndex = -1, selectedCountryIndex = -1, selectedStateIndex = -1,
            selectedStoreIndex = -1, selectedBirthMonthIndex = -1, selectedCustomQuestionIndex = -1,
            selectedHintQuestionIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);
        salutationField = (EditText) findViewById(R.id.salutation);
        countryField = (EditText) findViewById(R.id.country);
        stateField = (EditText) findViewById(R.id.stateProvince);
        favoriteStoreField = (EditText) findViewById(R.id.favoriteStore);
        birthdayField = (EditText) findViewById(R.id.dateOfBirth);
        dateField = (EditText) findViewById(R.id.anniversaryDate);
        emailOptInCheckBox = (CheckBox) findViewById(R.id.emailOptIn);
        emailOptInView = emailOptInCheckBox;
        perksListView = (ListView) findViewById(R.id.perks_lay);
        formContainer = findViewById(R.id.formLayout);
        dateFieldLayout = (RelativeLayout) findViewById(R.id.anniversaryDateLayout);
        birthdayPickerContainer = findViewById(R.id.birthdayPickerLayout);
        birthdayPicker = (DatePicker) findViewById(R.id.birthdayPicker);
        datePickerContainer = findViewById(R.id.anniversaryPickerLayout);
        datePicker = (DatePicker) findViewById(R.id.anniversaryPicker);
        dropdownTouchListener = new EditAccountActivity$22();

        // No file sets birthMonthOnly, so the birth date opens the picker and the month list is unused.
        birthdayField.setOnClickListener(new EditAccountActivity$12(this, null));
        findViewById(R.id.birthdayPickerCancel).setOnClickListener(new EditAccountActivity$17(this));
        findViewById(R.id.birthdayPickerDone).setOnClickListener(new EditAccountActivity$19(this));
        dateField.setOnClickListener(new EditAccountActivity$13(this));
        findViewById(R.id.anniversaryPickerCancel).setOnClickListener(new EditAccountActivity$18(this));
        findViewById(R.id.anniversaryPickerDone).setOnClickListener(new EditAccountActivity$20(this));
        favoriteStoreField.setOnClickListener(new EditAccountActivity$33(this));
        emailOptInCheckBox.setOnCheckedChangeListener(new EditAccountActivity$32(this));
        perksListView.setOnItemClickListener(new EditAccountActivity$40(this));
    }

    static ApiClient getController(EditAccountActivity activity) {
        return activity.apiClient;
    }

    static EditText getDateField(EditAccountActivity activity) {
        return activity.dateField;
    }

    static RelativeLayout getDateFieldLayout(EditAccountActivity activity) {
        return activity.dateFieldLayout;
    }

    static View getDatePickerContainer(EditAccountActivity activity) {
        return activity.datePickerContainer;
    }

    static View getFormContainer(EditAccountActivity activity) {
        return activity.formContainer;
    }

    void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** The form is valid when no field holds an error. */
    static boolean isFormValid(EditAccountActivity activity) {
        return activity.fieldErrors.isEmpty();
    }

    /** Submits only a form without field errors. */
    static void submitForm(EditAccountActivity activity) {
        activity.hideKeyboard();
        if (!isFormValid(activity)) {
            return;
        }
        activity.stateStoresTask = null;
    }

    static void showDatePicker(EditAccountActivity activity) {
        if (activity.datePickerContainer != null) {
            activity.datePickerContainer.setVisibility(View.VISIBLE);
        }
    }

    static void showBirthdayPicker(EditAccountActivity activity) {
        if (activity.birthdayPickerContainer != null) {
            activity.birthdayPickerContainer.setVisibility(View.VISIBLE);
        }
    }

    static void onPickerHidden(EditAccountActivity activity) {
        activity.formContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    static void resetFavoriteStore(EditAccountActivity activity) {
        activity.favoriteStoreField.setText("");
        activity.selectedStoreIndex = -1;
    }

    static void updateLocation(EditAccountActivity activity, Location location) {
        activity.bestLocation = location;
    }

    static void onRequestComplete(EditAccountActivity activity) {
        activity.stateStoresTask = null;
    }

    /** Lists the values under the anchor; a pick writes the value into the target field. */
    static void showDropdown(EditAccountActivity activity, EditText anchor, final EditText target, String key, final List values) {
        if (values == null) {
            return;
        }
        activity.hideKeyboard();
        final ListPopupWindow popup = new ListPopupWindow(activity);
        popup.setAnchorView(anchor);
        popup.setAdapter(new ArrayAdapter<Object>(activity, android.R.layout.simple_list_item_1, values));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            target.setText(String.valueOf(values.get(position)));
            popup.dismiss();
        });
        activity.dropdownPopup = popup;
        popup.show();
    }

    static void showStoreDropdown(EditAccountActivity activity, EditText anchor, EditText target, String key, List stores) {
        showDropdown(activity, anchor, target, key, stores);
    }

    /**
     * Would load the stores of one state for the favorite store dropdown. The store-list request
     * is in no file, so nothing is loaded; when the task ends, the next waiting request starts.
     */
    final class StateStoresTask extends AsyncTask<Void, Void, Object> {
        private final String state;

        StateStoresTask(String state) {
            this.state = state;
        }

        @Override
        protected final Object doInBackground(Void... params) {
            return null;
        }

        @Override
        protected final void onPostExecute(Object result) {
            onRequestComplete(EditAccountActivity.this);
        }
    }
}
