package app.ui;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

/**
 * The landing screen: the entry of sign-up and sign-in (a Facebook-style login button, the
 * username field, links to the sign-in, ordering and third-party sign-on screens) over a bottom
 * bar that hides while the keyboard is up. Only what its listeners use is here; the screen's
 * own setup and its record and refresh helpers were not recovered.
 */
public class LandingActivity extends BaseActivity {

    /** How far a request for extra login permissions has got; NONE when none is pending. */
    enum PermissionState {
        NONE
    }

    /** The task that saves the profile values of a login; null when none runs. */
    AsyncTask<Void, ?, ?> saveTask;
    /** Set once a login went through the Facebook button. */
    Boolean fbLogin;
    View loginButton;
    View loginSpinner;
    PermissionState permissionState = PermissionState.NONE;
    /** Profile values of the last login and its access token. */
    String userId;
    String birthday;
    String hometown;
    String address;
    String userToken;
    /** Set when the first page of the sign-on web view has finished loading. */
    boolean pageLoadStarted;
    boolean isSyncing;
    boolean isSaving;
    Dialog syncingDialog;
    ProgressDialog progressDialog;
    /** The sign-on web view, and the state it saves once its page has loaded. */
    WebView stateStore;
    Bundle savedState;
    View bottomBar;

    static PermissionState getPermissionState(LandingActivity activity) {
        return activity.permissionState;
    }

    static void setProgressDialog(LandingActivity activity, ProgressDialog dialog) {
        activity.progressDialog = dialog;
    }

    /** Redraws the screen once the sign-on page has loaded and its session's result is filed. */
    static void refreshScreen(LandingActivity activity) {
        activity.getWindow().getDecorView().invalidate();
    }

    /** Setup goes on here rather than on another screen: the screen is shown afresh. */
    static void continueSetup(LandingActivity activity) {
        refreshScreen(activity);
    }
}
