/*
 * Receives the outcome of the login that FacebookLoginClickListener registers, and reaches the
 * activity through that listener. On success it keeps the access token and sends an asynchronous
 * Graph "me" request handled by JsonFieldsCallback. It then runs the activity's pending action.
 * Cancel and error instead show a permission dialog when an action was pending, and reset it to
 * NONE. All three outcomes end by calling loadUserProfile and re-enabling the loginButton that the
 * click listener disabled.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class SigninFacebookCallback implements FacebookCallback<LoginResult> {

    /**
     * Gives access to the activity; JsonFieldsCallback also follows this reference.
     */
    final FacebookLoginClickListener loginListener;

    SigninFacebookCallback(FacebookLoginClickListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public final void onSuccess(LoginResult result) {

        // The token is copied only when result, its access token and the token are all non-null.
        if (result != null && result.getAccessToken() != null && result.getAccessToken().getToken() != null) {
            this.loginListener.activity.accessToken = result.getAccessToken().getToken();
        }

        GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), new JsonFieldsCallback(this));
        Bundle parameters = new Bundle();
        // The JSON handler reads email, id and birthday from this response.
        parameters.putString("fields", "id,name,email,gender,birthday,picture");
        request.setParameters(parameters);
        // executeAsync returns without waiting, so the calls that follow do not depend on
        // JsonFieldsCallback having run.
        request.executeAsync();
        SigninActivity.runPendingAction(this.loginListener.activity);
        SigninActivity.loadUserProfile(this.loginListener.activity);
        this.loginListener.activity.loginButton.setEnabled(true);
    }

    @Override
    public final void onCancel() {
        // The dialog appears only when an action was waiting on the login, so a plain cancel with
        // nothing pending stays silent.
        if (this.loginListener.activity.pendingAction != SigninActivity.PendingAction.NONE) {
            showPermissionDialog();
            // Clearing the pending action means a later cancel with nothing pending shows no
            // second dialog.
            this.loginListener.activity.pendingAction = SigninActivity.PendingAction.NONE;
        }

        SigninActivity.loadUserProfile(this.loginListener.activity);
        this.loginListener.activity.loginButton.setEnabled(true);
    }

    @Override
    public final void onError(FacebookException facebookException) {
        // Only a FacebookAuthorizationException shows the dialog; other errors just reset state and the
        // button.
        if (this.loginListener.activity.pendingAction != SigninActivity.PendingAction.NONE &&
                facebookException instanceof FacebookAuthorizationException) {
            showPermissionDialog();
            // Same reset as in onCancel, so the failed action is not run later.
            this.loginListener.activity.pendingAction = SigninActivity.PendingAction.NONE;
        }

        SigninActivity.loadUserProfile(this.loginListener.activity);
        this.loginListener.activity.loginButton.setEnabled(true);
    }

    /**
     * R.bool.is_Signin_refresh_enabled selects the AlertDialogFragment dialog, otherwise a plain
     * AlertDialog is shown. Both use the cancelled title and permission_not_granted message, with
     * cancelTxt holding the title and okTxt the message.
     */
    private void showPermissionDialog() {
        if(this.loginListener.activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled))
        {
            String cancelTxt = this.loginListener.activity.getResources().getString(R.string.cancelled);
            String okTxt = this.loginListener.activity.getResources().getString(R.string.permission_not_granted);

            // DialogButtonListener dismisses this dialog when okButton is pressed.
            AlertDialogFragment.show(this.loginListener.activity, cancelTxt, okTxt, "OK",
                    AlertDialogFragment.ModelType.ALERTTITLE, new DialogButtonListener());
        }
        else{
            // A null positive listener still closes the dialog, because AlertDialog dismisses
            // itself on a button click.
            new AlertDialog.Builder(this.loginListener.activity)
                    .setTitle(R.string.cancelled)
                    .setMessage(R.string.permission_not_granted)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }
}
