/*
 * Feeds a FragmentPagerAdapter from two public parallel lists that callers fill directly, so
 * position i shows fragments.get(i) titled titles.get(i). The page count follows fragments alone,
 * so titles needs at least as many entries or getPageTitle throws IndexOutOfBoundsException.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class PagerAdapterImpl extends FragmentPagerAdapter {
  private Context context;
  public ArrayList<Fragment> fragments = new ArrayList<>();
  public ArrayList<java.lang.String> titles = new ArrayList<>();

  public PagerAdapterImpl(FragmentManager manager, Context context) {
    super(manager);
    this.context = context;
    LayoutInflater.from(context);
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  @Override
  public final Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public final int getCount() {
    return fragments.size();
  }

  /**
   * Returns the same count as getCount.
   */
  public final int read() {
    return fragments.size();
  }
}
