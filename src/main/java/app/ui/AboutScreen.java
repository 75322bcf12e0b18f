package app.ui;

/**
 * The About screen opened from the bottom bar's embedded browser button.
 */
public class AboutScreen extends BaseActivity {
}
