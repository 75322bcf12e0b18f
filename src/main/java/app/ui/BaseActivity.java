package app.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Common base of the app's screens: a fragment-capable activity under the platform action bar.
 */
public abstract class BaseActivity extends FragmentActivity {
}
