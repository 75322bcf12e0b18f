package app.ui;

import android.os.Bundle;
import android.widget.LinearLayout;

/**
 * The refreshed sign-in screen that start-up opens when sign-in refresh is on and the user is not
 * signed in. The sign-in form itself is the account part's; this screen holds its place.
 */
public class LoginHelper extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        setContentView(root);
    }
}
