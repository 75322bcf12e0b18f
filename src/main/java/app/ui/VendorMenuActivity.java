package app.ui;

import android.app.Activity;

/**
 * The vendor's menu screen that "add more" on the catering details screen opens, with the extras
 * "storeId", "store" and "order_or_store_id". Only its name is used by the other screens; the
 * screen's own body (its layout and set-up) is not part of the sources.
 */
public class VendorMenuActivity extends Activity {
}
