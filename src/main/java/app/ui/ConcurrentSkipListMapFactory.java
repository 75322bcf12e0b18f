/*
 * Each create call returns a new, empty ConcurrentSkipListMap cast to T, serving
 * ConcurrentNavigableMap types.
 */
package app.ui;

import java.util.concurrent.ConcurrentSkipListMap;

final class ConcurrentSkipListMapFactory<T> implements ValueHolder<T> {
  @Override
  public final T create() {
    return (T) new ConcurrentSkipListMap<Object, Object>();
  }
}
