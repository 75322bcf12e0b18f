package app.ui;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the ordering and store screens.
 */
public abstract class BaseStoreActivity extends FragmentActivity {
}
