package app.ui;

/**
 * The sign-up form that the add-card screen goes on to, marked "Add card", once a card has been
 * added with sign-in refresh on. Its body (the two form pages, their footer and the location
 * lookup that its listeners use) was not recovered; only the screen is here.
 */
public class FacebookLoginActivity extends BaseActivity {
}
