package app.ui;

/**
 * The screen the dashboard's switch tile opens. Its body is in no file.
 */
public class SwitchActivity extends BaseActivity {
}
