package app.ui;

/**
 * The edit-account form the dashboard's profile tile opens. Its body is in no file.
 */
public class EditAccountFormActivity extends BaseActivity {
}
