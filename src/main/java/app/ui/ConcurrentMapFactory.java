/*
 * Each create call returns a new, empty ConcurrentHashMap cast to T, serving ConcurrentMap types.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

final class ConcurrentMapFactory<T> implements ValueHolder<T> {
  @SuppressWarnings("unchecked")
  @Override
  public final T create() {
    return (T) new ConcurrentHashMap<Object, Object>();
  }
}
