package app.ui;

import android.app.Dialog;

/**
 * Mail settings screen whose body is missing; only the members that its listener files use are
 * here. A BaseActivity: its launch listener resets BaseActivity.selectedIndex.
 */
public class MailSettingsActivity extends BaseActivity {

    /** Set by a touch on the opt-in toggle, so that only user changes of the toggle are acted on. */
    static Boolean toggleTouched = Boolean.FALSE;

    /** The message dialog that MailDismissClickListener closes. */
    static Dialog messageDialog;
}
