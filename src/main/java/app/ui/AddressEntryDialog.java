package app.ui;

import android.app.Activity;

/**
 * Order details screen (started from RecentOrdersActivity). Its body is missing; only the flag
 * that the feedback screen raises and the order actions read is written here.
 */
public class AddressEntryDialog extends Activity {

    /**
     * Raised by OdFeedbackActivity once the order feedback was accepted; while it is set, the
     * order actions show "already submitted" instead of opening the feedback screen again.
     */
    static boolean feedbackSubmitted;
}
