package app.ui;

/**
 * The screen a button of PopdeemLoginActivity opens with no extras. Its body is in no file.
 */
public class ThemeSwitchActivity extends BaseActivity {
}
