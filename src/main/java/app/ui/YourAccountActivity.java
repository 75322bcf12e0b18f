package app.ui;

/**
 * The signed-in user's account screen, opened from the dashboard's account tile with
 * "AccountInformationArg". Its body is in no file.
 */
public class YourAccountActivity extends BaseActivity {
}
