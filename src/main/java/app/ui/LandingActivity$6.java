/*
 * Logs the current Facebook user out, skipping the call when no access token is present.
 */
package app.ui;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

final class LandingActivity$6
  implements Runnable
{
  @Override
  public final void run()
  {
    if (AccessToken.getCurrentAccessToken() != null) {
      LoginManager.getInstance().logOut();
    }
  }
}
