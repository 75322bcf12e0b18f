package app.ui;

import androidx.fragment.app.Fragment;

/**
 * Base of the map fragment.
 */
public abstract class FragmentBase extends Fragment {
}
