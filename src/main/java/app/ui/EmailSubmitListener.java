/*
 * Checks the address typed in the email dialog when Done is tapped. Empty input or a failed format
 * check shows an error message and leaves the dialog open. A valid address starts the activity's
 * EmailSendTask and closes the dialog. The format check is the static "read" method of a class
 * loaded through ReflectionLoader.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class EmailSubmitListener implements View.OnClickListener {
    private EmailReceiptActivity emailReceiptActivity;
    private EditText emailEditText;
    private TextView emailErrorTextView;
    private Dialog dialog;

    EmailSubmitListener(EmailReceiptActivity emailReceiptActivity, EditText emailEditText, TextView emailErrorTextView, Dialog dialog) {
        this.emailReceiptActivity = emailReceiptActivity;
        this.emailEditText = emailEditText;
        this.emailErrorTextView = emailErrorTextView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            java.lang.String email = emailEditText.getText().toString();
            // Empty input is tested first, so it gets its own message and the format check never
            // sees an empty string.
            if (TextUtils.isEmpty(email)) {
                emailErrorTextView.setVisibility(View.VISIBLE);
                emailErrorTextView.setText(emailReceiptActivity.getResources().getString(R.string.email_empty_alert));
                return;
            }
            boolean validEmail;
            try {
                // The Boolean returned by read is unboxed here; a null return would throw
                // NullPointerException.
                validEmail = (Boolean) ((java.lang.Class) ReflectionLoader.loadClass(4 - TextUtils.indexOf("", '0', 0, 0), 46 - ExpandableListView.getPackedPositionChild(0L), (char) (-1 - MotionEvent.axisFromString(""))))
                        .getMethod("read", new java.lang.Class[]{java.lang.String.class}).invoke(null, new java.lang.Object[]{email});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (validEmail) {
                // EmailSendTask is an inner class, so it is created through the activity instance.
                // execute() runs onPreExecute on this thread before the dialog is dismissed.
                EmailReceiptActivity.EmailSendTask emailSendTask = emailReceiptActivity.new EmailSendTask(email);
                emailSendTask.execute();
                dialog.dismiss();
            } else {
                // The dialog stays open so the text can be corrected; HideErrorTouchListener hides
                // this message on the next touch of the field.
                emailErrorTextView.setVisibility(View.VISIBLE);
                emailErrorTextView.setText(emailReceiptActivity.getResources().getString(R.string.email_format_alert));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
