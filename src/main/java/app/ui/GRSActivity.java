package app.ui;

/**
 * The third-party sign-on screen opened from the bottom bar.
 */
public class GRSActivity extends BaseActivity {
}
