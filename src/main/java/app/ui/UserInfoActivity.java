package app.ui;

/**
 * The signed-in user's account screen, opened from the bottom bar. fragmentNumber is the page it opens on.
 */
public class UserInfoActivity extends BaseActivity {

    /** Page to open on; the bottom bar resets it to 0 before opening. */
    public static int fragmentNumber;
}
