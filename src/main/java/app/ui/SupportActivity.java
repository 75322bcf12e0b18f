package app.ui;

/**
 * The support screen opened from the drawer's support entry.
 */
public class SupportActivity extends BaseActivity {
}
