package app.ui;

/**
 * The online-ordering About screen opened from the bottom bar's OLO button.
 */
public class AboutOLOActivity extends BaseActivity {
}
