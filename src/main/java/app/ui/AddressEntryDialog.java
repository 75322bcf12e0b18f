package app.ui;

import android.app.Activity;
import android.os.Bundle;

/**
 * Order details screen (started from RecentOrdersActivity). Its body is missing; only the flag
 * that the feedback screen raises and the order actions read, and the order id that the order
 * actions hand to the feedback screens, are written here.
 */
public class AddressEntryDialog extends Activity {

    /**
     * Raised by OdFeedbackActivity once the order feedback was accepted; while it is set, the
     * order actions show "already submitted" instead of opening the feedback screen again.
     */
    static boolean feedbackSubmitted;

    /** The order shown, from the "orderId" extra that RecentOrdersActivity starts this screen with. */
    String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
    }
}
