/*
 * Facebook login callback for the tap handled in LandingActivity$12, which reaches the activity
 * through parent.activity. Cancel and error both end the attempt, and when permissionState is not
 * NONE they show a cancelled dialog and reset it to NONE; error does this only for an AuthError.
 * Success records the token, sends a ProfileRequest whose result LandingActivity$12$2$1 handles,
 * and shows the form. Every outcome calls finishLogin and re-enables loginButton, which the tap
 * disabled.
 */
package app.ui;

import android.app.AlertDialog;
import android.os.Bundle;

import com.facebook.FacebookCallback;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class LandingActivity$12$2
  implements FacebookCallback
{
  final LandingActivity$12 parent;

  LandingActivity$12$2(LandingActivity$12 param12)
  {
    parent = param12;
  }
  
  @Override
  public final void onCancel()
  {
    if (LandingActivity.getPermissionState(parent.activity) != LandingActivity.PermissionState.NONE)
    {
      showPermissionDenied();
      parent.activity.permissionState = LandingActivity.PermissionState.NONE;
    }
    LandingActivity.finishLogin(parent.activity);
    parent.activity.loginButton.setEnabled(true);
  }
  
  @Override
  public final void onError(RequestError paramRequestError)
  {
    if ((LandingActivity.getPermissionState(parent.activity) != LandingActivity.PermissionState.NONE) && ((paramRequestError instanceof AuthError)))
    {
      showPermissionDenied();
      parent.activity.permissionState = LandingActivity.PermissionState.NONE;
    }
    LandingActivity.finishLogin(parent.activity);
    parent.activity.loginButton.setEnabled(true);
  }
  
  @Override
  public final void onSuccess(Object paramObject)
  {
    LoginFlow.LoginSuccess loginSuccess = (LoginFlow.LoginSuccess) paramObject;
    // Each link in the chain is checked, so a missing success, token or token value leaves
    // userToken unchanged.
    if ((loginSuccess != null) && (loginSuccess.accessToken != null) && (loginSuccess.accessToken.tokenValue != null)) {
      parent.activity.userToken = loginSuccess.accessToken.tokenValue;
    }
    // A null success still shows the form and finishes the login below; only the profile request
    // is skipped.
    if (loginSuccess != null) {
      ProfileRequest request = ProfileRequest.create(loginSuccess.accessToken, new LandingActivity$12$2$1(this));
      Bundle localBundle = new Bundle();
      // These are the fields asked for; the callback reads email, id and birthday from the
      // response.
      localBundle.putString("fields", "id,name,email,gender,birthday,picture");
      request.parameters = localBundle;
      request.execute();
    }
    LandingActivity.showForm(parent.activity);
    LandingActivity.finishLogin(parent.activity);
    parent.activity.loginButton.setEnabled(true);
  }
  
  private void showPermissionDenied()
  {
    new AlertDialog.Builder(parent.activity).setTitle(R.string.cancelled).setMessage(R.string.permission_not_granted).setPositiveButton(R.string.ok, null).show();
  }
}
