package app.ui;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;

/**
 * Pages come from two parallel lists. titles and fragments must have the same length and order, or
 * a title lookup can throw or mismatch.
 */
public final class PagerAdapterImpl extends Recreator {
  private Context context;
  public ArrayList<setAccessibilityDelegateCompat> fragments = new ArrayList<>();
  public ArrayList<java.lang.String> titles = new ArrayList<>();

  public PagerAdapterImpl(setLayoutManager manager, Context context) {
    super(manager);
    this.context = context;
    LayoutInflater.from(context);
  }

  @Override
  public final CharSequence IconCompatParcelizer(int position) {
    return titles.get(position);
  }

  @Override
  public final setAccessibilityDelegateCompat RemoteActionCompatParcelizer(int position) {
    return fragments.get(position);
  }

  @Override
  public final int RemoteActionCompatParcelizer() {
    return fragments.size();
  }

  @Override
  public final int read() {
    return fragments.size();
  }
}
