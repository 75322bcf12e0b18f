package app.ui;

import android.content.Context;

/**
 * Tells whether a user is signed in: a signed-in user has a default identity in the card
 * database, and screens that need an account send everyone else to sign in first.
 */
public class SessionChecker {

    private final Context context;

    public SessionChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isLoggedIn() {
        return new CardDatabase(context).queryDefaultIdentity() != null;
    }

    public boolean isLoginRequired() {
        return !isLoggedIn();
    }
}
