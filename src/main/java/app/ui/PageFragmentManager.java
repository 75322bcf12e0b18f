package app.ui;

import androidx.fragment.app.FragmentManager;

/**
 * The fragment manager of a screen, as the pager adapters of its pages receive it.
 */
public final class PageFragmentManager {
    final FragmentManager fragmentManager;

    public PageFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
