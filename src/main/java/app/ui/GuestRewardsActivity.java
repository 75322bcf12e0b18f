package app.ui;

/**
 * The rewards screen a guest reaches from the dashboard's rewards tile, with "title" and
 * "AccountInformationArg". Its body is in no file.
 */
public class GuestRewardsActivity extends BaseActivity {
}
