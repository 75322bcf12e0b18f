package app.ui;

/**
 * The sign-up form that the add-card screen goes on to, marked "Add card", once a card has been
 * added with sign-in refresh on. Its body (the two form pages, their footer and the location
 * lookup that its listeners use) was not recovered; only the screen is here.
 */
public class FacebookLoginActivity extends BaseActivity {

    /** Set by the web client's first finished page, so its delayed work runs once. */
    boolean pageLoaded;
    /** Shown while the page loads when the screen's own loader is not used; cleared once dismissed. */
    android.app.Dialog alertDialog;
    /** The web view whose state is saved into savedState once the page has loaded. */
    android.webkit.WebView stateStore;
    android.os.Bundle savedState = new android.os.Bundle();
}
