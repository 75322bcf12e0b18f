package app.ui;

import android.os.Bundle;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Handles the Facebook login result; every path ends with finishLogin and re-enables the login
 * button.
 */
final class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    final LoginActivity2 activity;

    FacebookLoginCallback(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(LoginResult loginResult) {
        // The token is stored only when present; otherwise the previous accessToken stays.
        if (loginResult != null && loginResult.getAccessToken() != null && loginResult.getAccessToken().getToken() != null) {
            activity.accessToken = loginResult.getAccessToken().getToken();
        }
        if (loginResult != null) {
            GraphRequest jsonRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new UserInfoCallback(this));
            // Set before the profile request runs; the sign-in button listeners clear it again.
            activity.facebookPending = true;
            Bundle args = new Bundle();
            // Fields asked for in the profile request; UserInfoCallback reads email, id and birthday
            // from the reply.
            args.putString("fields", "id,name,email,gender,birthday,picture");
            jsonRequest.setParameters(args);
            jsonRequest.executeAsync();
        }
        LoginActivity2.finishLogin(activity);
        activity.loginState = LoginActivity2.LoginState.NONE;
        activity.loginButton.setEnabled(true);
    }

    @Override
    public final void onCancel() {
        // The permission dialog shows only while a login is in progress; resetting the state keeps
        // a later cancel from showing it again.
        if (LoginActivity2.getLoginState(activity) != LoginActivity2.LoginState.NONE) {
            showPermissionDenied();
            activity.loginState = LoginActivity2.LoginState.NONE;
        }
        LoginActivity2.finishLogin(activity);
        activity.loginButton.setEnabled(true);
    }

    @Override
    public final void onError(FacebookException exception) {
        // Only a PermissionException shows the dialog; other errors just end the login.
        if (LoginActivity2.getLoginState(activity) != LoginActivity2.LoginState.NONE && exception instanceof FacebookAuthorizationException) {
            showPermissionDenied();
            activity.loginState = LoginActivity2.LoginState.NONE;
        }
        LoginActivity2.finishLogin(activity);
        activity.loginButton.setEnabled(true);
    }

    private void showPermissionDenied() {
        AlertDialogFragment.show(activity,
                activity.getResources().getString(R.string.cancelled),
                activity.getResources().getString(R.string.permission_not_granted), "OK",
                AlertDialogFragment.ModelType.ALERTTITLE, new PermissionDialogListener());
    }

}
