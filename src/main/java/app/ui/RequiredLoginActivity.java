package app.ui;

/**
 * The sign-in screen for pages that need an account, opened from the drawer for a signed-in session.
 */
public class RequiredLoginActivity extends BaseActivity {
}
