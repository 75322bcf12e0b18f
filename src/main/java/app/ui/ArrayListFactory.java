/*
 * Each create call returns a new, empty ArrayList cast to T, the default for collections.
 */
package app.ui;

import java.util.ArrayList;

final class ArrayListFactory<T> implements ValueHolder<T> {
  @Override
  public final T create() {
    return (T) new ArrayList<Object>();
  }
}
