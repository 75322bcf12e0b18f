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

    /** Set by the web client's first finished page, so its delayed work runs once. */
    boolean pageLoaded;
    /** The loading dialog is dismissed after the page only when both are set. */
    boolean loadingShown;
    boolean errorShown;
    Dialog loadingDialog;
    /** Dismissed and cleared after the page when the loading dialog is not. */
    Dialog pendingDialog;
    /** The web view whose state is saved into savedState once the page has loaded. */
    android.webkit.WebView stateSaver;
    android.os.Bundle savedState = new android.os.Bundle();

    static boolean isPageLoaded(LoginActivity3 activity) {
        return activity.pageLoaded;
    }

    /** Marks the first page as loaded. */
    static void resetPageState(LoginActivity3 activity) {
        activity.pageLoaded = true;
    }

    static Dialog getPendingDialog(LoginActivity3 activity) {
        return activity.pendingDialog;
    }

    static android.webkit.WebView getStateSaver(LoginActivity3 activity) {
        return activity.stateSaver;
    }

    /** Drops the sign-in page's state that the web client saved once the page had loaded. */
    void clearSession() {
        savedState.clear();
    }
}
