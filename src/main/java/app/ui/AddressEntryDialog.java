package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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

    /**
     * Set while repeating an order is not available yet: the repeat action then only says
     * "Development in Progress".
     */
    static boolean developmentInProgress;

    /** The e-mail receipt form (its field is prefilled with the stored address) and the repeat-order message and progress. */
    View emailContainer;
    TextView emailView;
    TextView messageView;
    View progressView;

    /** The pickup message input that ReflectiveTextWatcher watches. */
    android.widget.EditText input;

    /** The stored sign-in details; the e-mail receipt form reads the address from it. */
    PreferencesHolder appState;

    /** One row of the order actions: its title, the name of its icon drawable and its kind (0 to 4). */
    static class Entry {
        String title;
        String iconName;
        int type;
    }

    /** The "close" action: the order details screen is left. */
    void dismissEntry() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = getIntent().getStringExtra("orderId");
        appState = new PreferencesHolder(this);
    }
}
