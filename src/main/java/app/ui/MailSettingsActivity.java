package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Mail settings screen whose body is missing; only the members that its listener files use are
 * here. A BaseActivity: its launch listener resets BaseActivity.selectedIndex.
 */
public class MailSettingsActivity extends BaseActivity {

    /** Set by a touch on the opt-in toggle, so that only user changes of the toggle are acted on. */
    static Boolean toggleTouched = Boolean.FALSE;

    /** The message dialog that MailDismissClickListener closes. */
    static Dialog messageDialog;

    /** The form: its two fields, the container whose touches are blocked while opted out, the
     *  save button and the opt-in toggle. Made by the screen's body. */
    android.widget.EditText firstField;
    android.widget.EditText secondField;
    android.view.View formContainer;
    android.view.View saveButton;
    android.widget.CompoundButton optInSwitch;

    /** The settings as last saved; the toggle asks before turning off a saved opt-in. */
    Settings savedSettings = new Settings();

    /** The choices made on the form, not yet saved. */
    boolean optIn;
    String firstValue;
    String secondValue;

    /** Mail settings as saved: whether mail is wanted. */
    static final class Settings {
        boolean enabled;
    }

    static void setOptIn(MailSettingsActivity activity, boolean optIn) {
        activity.optIn = optIn;
    }

    static void setFirstValue(MailSettingsActivity activity, String value) {
        activity.firstValue = value;
    }

    static void setSecondValue(MailSettingsActivity activity, String value) {
        activity.secondValue = value;
    }

    /** Turning off a saved opt-in asks first; ConfirmResetListener acts on the answer. */
    static void confirmOptOut(MailSettingsActivity activity) {
        AlertDialogFragment.showWithActions(activity, "",
                activity.getResources().getString(R.string.mail_opt_out_confirm), "YES", "NO",
                AlertDialogFragment.ModelType.ALERTCONFIRMATION, new ConfirmResetListener(activity));
    }

    /** Saves the form's opt-in choice as the setting. */
    final class SubmitTask extends android.os.AsyncTask<Void, Void, Void> {

        SubmitTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            savedSettings.enabled = optIn;
        }
    }

    /** Saves the opt-in choice alone. */
    final class UpdateOptInTask extends android.os.AsyncTask<Void, Void, Void> {
        private final boolean enabled;

        UpdateOptInTask(boolean enabled, byte unused) {
            this.enabled = enabled;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            optIn = enabled;
            savedSettings.enabled = enabled;
        }
    }
}
