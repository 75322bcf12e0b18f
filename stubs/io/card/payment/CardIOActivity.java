// Stand-in for card.io's io.card.payment.CardIOActivity (the camera card scanner, a device the
// build cannot serve): only the result extra's key that callers read.
package io.card.payment;

import android.app.Activity;

public class CardIOActivity extends Activity {
    /** Key of the scanned CreditCard in the result intent. */
    public static final String EXTRA_SCAN_RESULT = "io.card.payment.scanResult";
}
