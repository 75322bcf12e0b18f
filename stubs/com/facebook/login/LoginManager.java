// Stand-in for the Facebook SDK's com.facebook.login.LoginManager, which holds the Facebook login
// session (the Facebook SDK is a host service): no Facebook login happens here, so logOut has no
// session to end.
package com.facebook.login;

public final class LoginManager {
    private static final LoginManager instance = new LoginManager();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return instance;
    }

    public void logOut() {
    }
}
