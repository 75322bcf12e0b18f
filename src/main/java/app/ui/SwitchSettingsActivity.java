package app.ui;

/**
 * The switch settings screen the dashboard's switch tile opens when its settings are on. Its body
 * is in no file.
 */
public class SwitchSettingsActivity extends BaseActivity {
}
