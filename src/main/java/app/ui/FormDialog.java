package app.ui;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Form whose body is missing; only the members that its listener files use are here. The date
 * pickers write into the start- and end-date fields, the result dialogs into the title view.
 * A screen: its result callback resolves colours with it as the Context.
 */
public class FormDialog extends android.app.Activity {

    TextView startDateView;
    TextView endDateView;
    TextView titleView;
    EditText nameField;
    EditText confirmField;
    Dialog dialog;
    Dialog shortcutDialog;
    /** Set by the web client's first finished page, so its delayed work runs once. */
    boolean pageLoaded;
    /** The loading dialog is closed only while the form is attached and visible; else the search dialog. */
    boolean isAttached;
    boolean isVisible;
    Dialog loadingDialog;
    Dialog searchDialog;
    /** The web view whose state is saved into savedState once the page has loaded. */
    android.webkit.WebView stateSaver;
    android.os.Bundle savedState = new android.os.Bundle();

    /** What the form does once the sign-on page has loaded is in no file: nothing happens here. */
    static void onLoadComplete(FormDialog form) {
    }

    /** True while an existing entry is edited; then only an empty name is refused. */
    boolean editing;
    /** The name the form was opened with; a save is needed only when the typed name differs. */
    String originalName;

    /** Marks the name field as required and puts the cursor in it. */
    static void showNameRequired(FormDialog form) {
        form.nameField.setError(form.getString(R.string.error_msg_required_alert));
        form.nameField.requestFocus();
    }

    /** Keeps the entered name as the form's saved one and closes the name dialog. */
    static void saveEntry(FormDialog form, String name, String confirm) {
        form.originalName = name;
        if (form.dialog != null && form.dialog.isShowing()) {
            form.dialog.dismiss();
        }
    }
}
