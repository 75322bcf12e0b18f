package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * Check-in screen for one store; its countdown ($6) keeps check-in enabled while time remains and
 * checks out of the store when it ends.
 */
public class CheckInController extends Activity {
    /** Set while the user is checked in at another store; confirming its notice clears it. */
    static boolean otherStoreCheckedIn;
    /** Hidden when the store has no check-in message left once the countdown ends. */
    static View checkInButton;
    /** The store being checked in to. */
    Store store;

    /** One row of the store's action list: an icon name and a title. */
    public static final class ActionItem {
        public final String iconName;
        public final String title;

        public ActionItem(String iconName, String title) {
            this.iconName = iconName;
            this.title = title;
        }
    }
}
