package app.ui;

/**
 * The third-party sign-on screen opened from the drawer.
 */
public class MsSsoActivity extends BaseActivity {
}
