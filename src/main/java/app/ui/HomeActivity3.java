package app.ui;

/**
 * The home screen opened from the drawer's home entry.
 */
public class HomeActivity3 extends BaseActivity {
}
