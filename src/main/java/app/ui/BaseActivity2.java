package app.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the account, survey and location screens.
 */
public abstract class BaseActivity2 extends FragmentActivity {
}
