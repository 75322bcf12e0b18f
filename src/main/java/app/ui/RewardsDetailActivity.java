package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Reward catalogue: searches the reward items and redeems one, with a shipping form for items
 * that are sent by post.
 */
public class RewardsDetailActivity extends Activity {

    Typeface titleTypeface = Typeface.DEFAULT_BOLD;
    Typeface bodyTypeface = Typeface.DEFAULT;
    InputStream fontStream;
    String primaryColorValue;
    String unitName;
    String singularUnitName;
    String rewardSearchAction;
    int modalHeight;
    int horizontalUnit;
    int verticalUnit;
    BottomSheetDialog redeemDialog;
    BottomSheetDialog confirmDialog;
    /** The shipping form while it shows; null once closed. */
    Dialog progressDialog;
    AsyncTask<Void, Void, ?> redeemTask;

    String state = "";
    String country = "";
    int stateIndex = -1;
    int countryIndex = -1;
    boolean stateCleared;
    boolean countryCleared;

    EditText fullNameInput;
    EditText cityInput;
    EditText phoneInput;
    EditText emailField;
    TextView stateField;
    TextView countryField;
    View stateAnchor;
    View countryAnchor;
    TextView stateError;
    TextView emailError;

    private EditText searchField;
    private EditText address1Input;
    private EditText postalCodeInput;
    private TextView fullNameError;
    private TextView address1Error;
    private TextView cityError;
    private TextView postalCodeError;
    private TextView countryError;
    private TextView phoneError;
    private Dialog pickerDialog;

    /** Every reward item, and the ones the search keeps. */
    final List<ImageRecord> rewardItems = new ArrayList<ImageRecord>();
    final List<ImageRecord> shownItems = new ArrayList<ImageRecord>();
    private RecyclerView rewardList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_detail);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        horizontalUnit = width / 40;
        verticalUnit = height / 80;
        modalHeight = height / 360;
        unitName = getString(R.string.reward_text);
        singularUnitName = unitName;
        rewardSearchAction = getString(R.string.reward_search_action);

        searchField = (EditText) findViewById(R.id.reward_search_field);
        searchField.setOnEditorActionListener(new RewardsDetailActivity$21(this));
        findViewById(R.id.reward_search_button).setOnClickListener(new RewardsDetailActivity$4(this));
        findViewById(R.id.reward_search_clear).setOnClickListener(new RewardsDetailActivity$15(this));
        findViewById(R.id.reward_back_button).setOnClickListener(new RewardsDetailActivity$24(this));
        rewardList = (RecyclerView) findViewById(R.id.reward_items_list);
        rewardList.setLayoutManager(new LinearLayoutManager(this));
        showItems(rewardItems);
    }

    private void showItems(List<ImageRecord> items) {
        shownItems.clear();
        shownItems.addAll(items);
        rewardList.setAdapter(new RewardItemsAdapter(this, shownItems, bodyTypeface, titleTypeface,
                rewardList.getWidth(), rewardList.getHeight(), 0, unitName));
    }

    static EditText searchField(RewardsDetailActivity activity) {
        return activity.searchField;
    }

    static EditText address1Input(RewardsDetailActivity activity) {
        return activity.address1Input;
    }

    static EditText postalCodeInput(RewardsDetailActivity activity) {
        return activity.postalCodeInput;
    }

    static EditText emailInput(RewardsDetailActivity activity) {
        return activity.emailField;
    }

    static TextView fullNameError(RewardsDetailActivity activity) {
        return activity.fullNameError;
    }

    static TextView address1Error(RewardsDetailActivity activity) {
        return activity.address1Error;
    }

    static TextView cityError(RewardsDetailActivity activity) {
        return activity.cityError;
    }

    static TextView postalCodeError(RewardsDetailActivity activity) {
        return activity.postalCodeError;
    }

    static TextView countryError(RewardsDetailActivity activity) {
        return activity.countryError;
    }

    static TextView phoneError(RewardsDetailActivity activity) {
        return activity.phoneError;
    }

    static Dialog pickerDialog(RewardsDetailActivity activity) {
        return activity.pickerDialog;
    }

    /** Hides the soft keyboard. */
    static void access$1600(RewardsDetailActivity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** Keeps the items whose label or description holds the query, ignoring case. */
    static void access$600(RewardsDetailActivity activity, String query) {
        String needle = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<ImageRecord> found = new ArrayList<ImageRecord>();
        for (ImageRecord item : activity.rewardItems) {
            if (needle.length() == 0
                    || (item.label != null && item.label.toLowerCase(Locale.ROOT).contains(needle))
                    || (item.description != null && item.description.toLowerCase(Locale.ROOT).contains(needle))) {
                found.add(item);
            }
        }
        activity.showItems(found);
        if (found.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.reward_search_label), Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the shipping form for an item sent by post. */
    static void access$2000(RewardsDetailActivity activity, ImageRecord item, int position) {
        View form = LayoutInflater.from(activity).inflate(R.layout.rewards_shipping_form, null, false);
        activity.fullNameInput = (EditText) form.findViewById(R.id.shipping_full_name);
        activity.address1Input = (EditText) form.findViewById(R.id.shipping_address1);
        activity.cityInput = (EditText) form.findViewById(R.id.shipping_city);
        activity.postalCodeInput = (EditText) form.findViewById(R.id.shipping_postal_code);
        activity.emailField = (EditText) form.findViewById(R.id.shipping_email);
        activity.phoneInput = (EditText) form.findViewById(R.id.shipping_phone);
        activity.stateField = (TextView) form.findViewById(R.id.shipping_state);
        activity.countryField = (TextView) form.findViewById(R.id.shipping_country);
        activity.stateAnchor = activity.stateField;
        activity.countryAnchor = activity.countryField;
        activity.fullNameError = (TextView) form.findViewById(R.id.shipping_full_name_error);
        activity.address1Error = (TextView) form.findViewById(R.id.shipping_address1_error);
        activity.cityError = (TextView) form.findViewById(R.id.shipping_city_error);
        activity.postalCodeError = (TextView) form.findViewById(R.id.shipping_postal_code_error);
        activity.emailError = (TextView) form.findViewById(R.id.shipping_email_error);
        activity.phoneError = (TextView) form.findViewById(R.id.shipping_phone_error);
        activity.stateError = (TextView) form.findViewById(R.id.shipping_state_error);
        activity.countryError = (TextView) form.findViewById(R.id.shipping_country_error);

        activity.fullNameInput.setOnTouchListener(new RewardsDetailActivity$13(activity));
        activity.address1Input.setOnTouchListener(new RewardsDetailActivity$12(activity));
        activity.cityInput.setOnTouchListener(new RewardsDetailActivity$19(activity));
        activity.postalCodeInput.setOnTouchListener(new RewardsDetailActivity$18(activity));
        activity.emailField.setOnTouchListener(new RewardsDetailActivity$17(activity));
        activity.phoneInput.setOnTouchListener(new RewardsDetailActivity$20(activity));
        ArrayList<String> countries = new ArrayList<String>(Arrays.asList(
                activity.getResources().getStringArray(R.array.country_array)));
        ArrayList<String> states = new ArrayList<String>(Arrays.asList(
                activity.getResources().getStringArray(R.array.stateProvince_array)));
        activity.countryField.setOnClickListener(new RewardsDetailActivity$2(activity, countries, countries));
        activity.stateField.setOnClickListener(new RewardsDetailActivity$5(activity, states, states));
        form.setOnClickListener(new RewardsDetailActivity$1(activity));
        form.findViewById(R.id.shipping_close).setOnClickListener(new RewardsDetailActivity$11(activity));
        form.findViewById(R.id.shipping_submit).setOnClickListener(new RewardsDetailActivity$14(activity, form, item, position));

        activity.progressDialog = new Dialog(activity);
        activity.progressDialog.setContentView(form);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    /** Shows the list of states or countries under its field. */
    static void access$2100(RewardsDetailActivity activity, TextView field, View anchor, String fieldName,
                            ArrayList items, ArrayList codes) {
        ListView list = new ListView(activity);
        list.setAdapter(new RewardsDetailActivity$16(activity, activity, items, fieldName));
        list.setOnItemClickListener(new RewardsDetailActivity$25(activity, items, items, codes, field, fieldName));
        activity.pickerDialog = new Dialog(activity);
        activity.pickerDialog.setContentView(list);
        activity.pickerDialog.show();
    }

    /**
     * Redeems one item. The API service that sends it is held only by a hidden class, which no
     * line here reaches, so the redemption fails with that reason shown.
     */
    final class RedeemTask extends AsyncTask<Void, Void, Throwable> {
        private final ImageRecord item;
        private final int position;

        RedeemTask(ImageRecord item, int position) {
            this.item = item;
            this.position = position;
        }

        @Override
        protected Throwable doInBackground(Void... params) {
            return new IllegalStateException("redeem " + item.code
                    + ": the API service is reached only through a hidden class lookup");
        }

        @Override
        protected void onPostExecute(Throwable failure) {
            redeemTask = null;
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            Toast.makeText(RewardsDetailActivity.this, failure.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
