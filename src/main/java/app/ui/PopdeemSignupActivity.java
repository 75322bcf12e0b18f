package app.ui;

/**
 * The social rewards sign-up screen opened from the drawer.
 */
public class PopdeemSignupActivity extends BaseActivity {
}
