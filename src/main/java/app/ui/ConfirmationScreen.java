package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Confirmation screen. Its body is missing; what is written here is what its listener files
 * ($2, $3, $10) and the feedback screen use: a form whose keyboard action submits it ($3), and
 * OK-only error dialogs ($2), one of which may lead on to the next ($10). The code that would hand
 * $1 and $7 (the cancel-trip and unregister-tracking-id results) to the tracker is in no file.
 */
public class ConfirmationScreen extends Activity {

    /** Raised by OdFeedbackActivity once the order feedback was accepted. */
    static boolean feedbackSubmitted;

    /** The form's input; Enter or the keyboard's Done action submits the form ($3). */
    EditText formInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmation_screen);
        formInput = (EditText) findViewById(R.id.confirmationFormInput);
        formInput.setOnEditorActionListener(new ConfirmationScreen$3(this));
    }

    /** The form is valid when its input holds text. */
    static boolean isValidForm(ConfirmationScreen screen) {
        return !TextUtils.isEmpty(screen.formInput.getText());
    }

    /** The request that would send the confirmation form is in no file, so submitting stops here. */
    static void submitForm(ConfirmationScreen screen) {
        throw new UnsupportedOperationException("the request that sends the confirmation form is in no file");
    }

    /** Shows errorLabel in an alert that only its OK button closes. */
    static void showDialogFor(ConfirmationScreen screen, String errorLabel) {
        AlertDialogFragment.showContent(screen, errorLabel, "OK", AlertDialogFragment.ModelType.ALERT,
                new ConfirmationScreen$2());
    }
}
