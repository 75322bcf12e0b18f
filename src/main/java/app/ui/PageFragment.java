package app.ui;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown as one page of a pager.
 */
public abstract class PageFragment extends Fragment {
}
