package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.math.BigDecimal;

/**
 * Reloads the card balance: four preset amounts or a typed one, a country and state, a check of
 * the amount, a validation of the form and, after confirmation, the reload request.
 */
public class AmountActivity extends Activity {

    /** Chosen amount, from a preset button or the typed field. */
    String amount = "";
    /** Label of the preset button last chosen. */
    String selectedAmount = "";
    String selectedCountry;
    String state;
    /** 1-based position of the chosen item; 0 while nothing is chosen. */
    int selectedPosition;
    View selectedIcon;
    /** The running check, validation or submit task; at most one runs at a time. */
    AsyncTask<Void, Void, ?> pendingTask;
    EditText amountInput;
    View focusView;

    private View helperView;
    private TextView footerView;
    private ProgressDialog progressDialog;
    private Button[] presetButtons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount);
        amountInput = (EditText) findViewById(R.id.amount_input);
        focusView = findViewById(R.id.amount_focus_view);
        helperView = findViewById(R.id.amount_helper);
        footerView = (TextView) findViewById(R.id.amount_footer);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);

        Button button1 = (Button) findViewById(R.id.amount_button1);
        Button button2 = (Button) findViewById(R.id.amount_button2);
        Button button3 = (Button) findViewById(R.id.amount_button3);
        Button button4 = (Button) findViewById(R.id.amount_button4);
        presetButtons = new Button[]{button1, button2, button3, button4};
        resetAmounts();
        button1.setOnClickListener(new AmountActivity$4(this, button1, button2, button3, button4));
        button2.setOnClickListener(new AmountActivity$1(this, button1, button2, button3, button4));
        button3.setOnClickListener(new AmountResetListener(this, button3, button2, button1, button4));
        button4.setOnClickListener(new AmountRefreshListener(this, button4, button1, button2, button3));

        amountInput.addTextChangedListener(new AmountActivity$24(this));
        amountInput.setOnClickListener(new AmountActivity$22(this, button1, button2, button3, button4));
        amountInput.setOnFocusChangeListener(new AmountActivity$23(this, button1, button2, button3, button4));
        amountInput.setOnTouchListener(new AmountActivity$11(this));
        focusView.setOnTouchListener(new AmountActivity$2(this));

        Spinner countrySpinner = (Spinner) findViewById(R.id.amount_country_spinner);
        countrySpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.country_array)));
        countrySpinner.setOnItemSelectedListener(new AmountActivity$17(this));
        Spinner stateSpinner = (Spinner) findViewById(R.id.amount_state_spinner);
        stateSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.stateProvince_array)));
        stateSpinner.setOnItemSelectedListener(new AmountActivity$20(this));

        findViewById(R.id.amount_toggle).setOnClickListener(new AmountActivity$18(this));
        findViewById(R.id.amount_check_button).setOnClickListener(new AmountActivity$14(this));
        findViewById(R.id.amount_submit_button).setOnClickListener(new AmountActivity$12(this));
    }

    /** Puts every preset button back to its resource label in the regular typeface. */
    final void resetAmounts() {
        int[] labels = {R.string.dollar_amount_1, R.string.dollar_amount_2, R.string.dollar_amount_3,
                R.string.dollar_amount_4};
        for (int i = 0; i < presetButtons.length; i++) {
            presetButtons[i].setText(getResources().getString(labels[i]));
            presetButtons[i].setTypeface(android.graphics.Typeface.DEFAULT);
        }
    }

    /** Drops the chosen amount and empties the typed field. */
    final void clearAmount() {
        amount = "";
        selectedAmount = "";
        amountInput.setText("");
    }

    static EditText getAmountField(AmountActivity activity) {
        return activity.amountInput;
    }

    static EditText getAmountInput(AmountActivity activity) {
        return activity.amountInput;
    }

    static EditText amountEditText(AmountActivity activity) {
        return activity.amountInput;
    }

    static EditText amountInput(AmountActivity activity) {
        return activity.amountInput;
    }

    static View getAmountView(AmountActivity activity) {
        return activity.amountInput;
    }

    static View getHelperView(AmountActivity activity) {
        return activity.helperView;
    }

    static View getFooterView(AmountActivity activity) {
        return activity.footerView;
    }

    /** The chosen amount: the typed one, else the preset label; null when neither is set. */
    static String getAmountText(AmountActivity activity) {
        if (activity.amount != null && activity.amount.length() > 0) {
            return activity.amount;
        }
        if (activity.selectedAmount != null && activity.selectedAmount.length() > 0) {
            return activity.selectedAmount;
        }
        return null;
    }

    /** The text the typed field shows once it loses focus: the chosen amount. */
    static String getDefaultText(AmountActivity activity) {
        return activity.amount == null ? "" : activity.amount;
    }

    static void setAmountInput(AmountActivity activity, int value) {
        activity.amountInput.setText(String.valueOf(value));
        activity.amount = String.valueOf(value);
    }

    /** Parses the chosen amount, ignoring a currency sign and grouping; null when it is no number. */
    static BigDecimal parseAmount(String text) {
        if (text == null) {
            return null;
        }
        String digits = text.replaceAll("[^0-9.]", "");
        if (digits.length() == 0) {
            return null;
        }
        try {
            return new BigDecimal(digits);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** An amount is valid when it is a number above zero. */
    static boolean isAmountValid(AmountActivity activity) {
        BigDecimal value = parseAmount(getAmountText(activity));
        return value != null && value.signum() > 0;
    }

    /** The form is ready when an amount, a country and a state are chosen. */
    static boolean isReady(AmountActivity activity) {
        return getAmountText(activity) != null && activity.selectedCountry != null
                && activity.state != null;
    }

    /** Holds the screen for the dialog buttons that reopen it after clearing the chosen icon. */
    final class ResetHandler {
        AmountActivity activity = AmountActivity.this;
    }

    /** Holds the screen for the dialog buttons that reopen it keeping the chosen icon. */
    final class ReturnHandler {
        AmountActivity activity = AmountActivity.this;
    }

    /** Holds the screen for the dialog button that restarts it. */
    final class RestartDialog {
        AmountActivity activity = AmountActivity.this;
    }

    /** Checks the chosen amount and shows it in the footer. */
    final class CheckTask extends AsyncTask<Void, Void, BigDecimal> {
        CheckTask(byte unused) {
        }

        @Override
        protected BigDecimal doInBackground(Void... params) {
            return parseAmount(getAmountText(AmountActivity.this));
        }

        @Override
        protected void onPostExecute(BigDecimal value) {
            pendingTask = null;
            if (value == null || value.signum() <= 0) {
                Toast.makeText(AmountActivity.this, getString(R.string.recharge_missing_field_error),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            footerView.setText(value.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            footerView.setVisibility(View.VISIBLE);
        }
    }

    /** Validates the form; a valid form goes on to the confirmation that submits it. */
    final class ValidateTask extends AsyncTask<Void, Void, Boolean> {
        ValidateTask(byte unused) {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            return isReady(AmountActivity.this) && isAmountValid(AmountActivity.this);
        }

        @Override
        protected void onPostExecute(Boolean valid) {
            pendingTask = null;
            if (!valid) {
                Toast.makeText(AmountActivity.this, getString(R.string.recharge_missing_field_error),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            new AmountActivity$19(AmountActivity.this).onClick(findViewById(R.id.amount_submit_button));
        }
    }

    /**
     * Sends the reload and opens the success screen, or shows the failure with a button that
     * reopens this screen.
     */
    final class SubmitTask extends AsyncTask<Void, Void, Throwable> {
        SubmitTask(byte unused) {
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
        }

        @Override
        protected Throwable doInBackground(Void... params) {
            try {
                sendReload(parseAmount(getAmountText(AmountActivity.this)), selectedCountry, state);
                return null;
            } catch (RuntimeException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Throwable failure) {
            pendingTask = null;
            progressDialog.dismiss();
            if (failure == null) {
                Intent intent = new Intent(AmountActivity.this, SuccessScreenActivity.class);
                intent.putExtra("screen", "recharge");
                startActivity(intent);
                finish();
                return;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(AmountActivity.this);
            builder.setTitle(getString(R.string.recharge_missing_field_error));
            builder.setMessage(String.valueOf(failure.getMessage()));
            builder.setPositiveButton("OK", new AmountActivity$ReturnHandler$1(new ReturnHandler()));
            builder.show();
        }
    }

    /**
     * The reload request. The body of this class is missing and no line of the code names the
     * API call that sent it, so the request fails here.
     */
    void sendReload(BigDecimal value, String country, String region) {
        throw new UnsupportedOperationException("reload request: its API call is missing from the code");
    }
}
