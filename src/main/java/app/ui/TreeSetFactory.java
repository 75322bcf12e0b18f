/*
 * Each create call returns a new, empty TreeSet cast to T, serving SortedSet types.
 */
package app.ui;

import java.util.TreeSet;

final class TreeSetFactory<T> implements ValueHolder<T> {
  @Override
  public final T create() {
    return (T) new TreeSet<Object>();
  }
}
