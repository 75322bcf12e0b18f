package app.ui;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

/**
 * Logs out of Facebook only when a Facebook access token is current; otherwise nothing happens.
 */
final class SessionCheckRunnable implements Runnable {

    /* --------------------------------------- */
    @Override
    public final void run() {
        if (null != AccessToken.getCurrentAccessToken())
            LoginManager.getInstance().logOut();
    }
}
