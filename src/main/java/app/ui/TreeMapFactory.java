/*
 * Each create call returns a new, empty TreeMap cast to T, serving SortedMap types.
 */
package app.ui;

import java.util.TreeMap;

final class TreeMapFactory<T> implements ValueHolder<T> {
  @Override
  public final T create() {
    return (T) new TreeMap<Object, Object>();
  }
}
