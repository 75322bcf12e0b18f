package app.ui;

import android.app.Activity;
import android.app.Dialog;

/**
 * Sign-in screen whose body is missing; only the members that its listener files use are here.
 * The switch dialog asks whether to switch to the payment application; the error dialog shows a
 * sign-in error.
 */
public class LoginActivity3 extends Activity {

    Dialog switchDialog;
    Dialog errorDialog;

    static Dialog getSwitchDialog(LoginActivity3 activity) {
        return activity.switchDialog;
    }

    static Dialog getErrorDialog(LoginActivity3 activity) {
        return activity.errorDialog;
    }
}
