package app.ui;

/**
 * The rewards screen opened from the bottom bar's rewards button.
 */
public class TGRewardYourselfActivity extends BaseActivity {
}
