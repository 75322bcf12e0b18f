package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Login result handler. Success stores the token and requests profile fields, while cancel or
 * error may show a permission dialog. Every path re-enables the sign-in button.
 */
final class FacebookGraphCallback implements LoginCallback {

    final FacebookLoginClickListener loginListener;

    FacebookGraphCallback(FacebookLoginClickListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public final void read(Object o) {
        LoginFlow.Result result = (LoginFlow.Result) o;

        // The token is copied only when result, result.read and the token are all non-null.
        if (result != null && result.read != null && result.read.token != null) {
            this.loginListener.activity.accessToken = result.read.token;
        }

        ProfileRequest request = ProfileRequest.create(result.read, new JsonFieldsCallback(this));
        Bundle parameters = new Bundle();
        // JsonFieldsCallback reads email, id and birthday from the response to these fields.
        parameters.putString("fields", "id,name,email,gender,birthday,picture");
        request.write = parameters;
        request.read();
        // Profile update, state reset and re-enabling the button follow the request call in the
        // same pass.
        SigninActivity.updateProfile(this.loginListener.activity);
        SigninActivity.resetState(this.loginListener.activity);
        this.loginListener.activity.signinButton.setEnabled(true);
    }

    @Override
    public final void onCancel() {
        // Resetting loginState to NONE right after means a repeated cancel does not show the
        // dialog again.
        if (this.loginListener.activity.loginState != SigninActivity.LoginState.NONE) {
            showPermissionDialog();
            this.loginListener.activity.loginState = SigninActivity.LoginState.NONE;
        }

        SigninActivity.resetState(this.loginListener.activity);
        this.loginListener.activity.signinButton.setEnabled(true);
    }

    @Override
    public final void read(LoginError facebookException) {
        // Only a LoginAuthorizationError shows the dialog; other errors just reset state and the
        // button.
        if (this.loginListener.activity.loginState != SigninActivity.LoginState.NONE &&
                facebookException instanceof LoginAuthorizationError) {
            showPermissionDialog();
            this.loginListener.activity.loginState = SigninActivity.LoginState.NONE;
        }

        SigninActivity.resetState(this.loginListener.activity);
        this.loginListener.activity.signinButton.setEnabled(true);
    }

    /**
     * R.bool.is_Signin_refresh_enabled selects the AlertHelper dialog, otherwise a plain
     * AlertDialog is shown. Both use the cancelled title and permission_not_granted message, with
     * cancelTxt holding the title and okTxt the message.
     */
    private void showPermissionDialog() {
        if(this.loginListener.activity.getResources().getBoolean(R.bool.is_Signin_refresh_enabled))
        {
            String cancelTxt = this.loginListener.activity.getResources().getString(R.string.cancelled);
            String okTxt = this.loginListener.activity.getResources().getString(R.string.permission_not_granted);

            AlertHelper.read(this.loginListener.activity, cancelTxt, okTxt, "OK",
                    AlertHelper.Style.ALERTTITLE, new DialogButtonListener());
        }
        else{
            new AlertDialog.Builder(this.loginListener.activity)
                    .setTitle(R.string.cancelled)
                    .setMessage(R.string.permission_not_granted)
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }
}
