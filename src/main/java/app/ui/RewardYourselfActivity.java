package app.ui;

/**
 * The rewards screen a signed-in user reaches from the dashboard's rewards tile, with "title" and
 * "AccountInformationArg". Its body is in no file.
 */
public class RewardYourselfActivity extends BaseActivity {
}
