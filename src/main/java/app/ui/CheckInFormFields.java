package app.ui;

import android.widget.EditText;
import android.widget.TextView;

/**
 * A plain holder for a form input, its label and a value, with no behavior.
 */
public final class CheckInFormFields {
    EditText editText;
    TextView label;
    String value;
}
