package app.ui;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Form whose body is missing; only the members that its listener files use are here. The date
 * pickers write into the start- and end-date fields, the result dialogs into the title view.
 */
public class FormDialog {

    TextView startDateView;
    TextView endDateView;
    TextView titleView;
    EditText nameField;
    EditText confirmField;
    Dialog dialog;
    Dialog shortcutDialog;
}
