package app.ui;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Pager adapter whose pages are PageFragments, kept by the screen's fragment manager; only the
 * current page is resumed.
 */
public abstract class FragmentPageAdapter extends FragmentPagerAdapter {

    public FragmentPageAdapter(PageFragmentManager fm) {
        super(fm.fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public abstract PageFragment getItem(int position);
}
