package app.ui;

import android.widget.EditText;
import android.widget.TextView;

/**
 * A plain holder for a form input, its label, the label that shows its error, and a value, with no
 * behavior.
 */
public final class CheckInFormFields {
    EditText inputField;
    TextView label;
    TextView errorLabel;
    String value;
}
