package app.ui;

import android.app.Activity;

/**
 * Confirmation screen. Its body is missing; only the flag that the feedback screen raises is
 * written here.
 */
public class ConfirmationScreen extends Activity {

    /** Raised by OdFeedbackActivity once the order feedback was accepted. */
    static boolean feedbackSubmitted;
}
