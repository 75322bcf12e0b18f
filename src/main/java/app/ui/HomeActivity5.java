package app.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * The home screen that start-up opens when neither zipline, design one nor sign-in refresh
 * routes elsewhere.
 */
public class HomeActivity5 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
    }
}
