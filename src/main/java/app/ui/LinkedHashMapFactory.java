/*
 * Each create call returns a new, empty LinkedHashMap cast to T, keeping insertion order.
 */
package app.ui;

import java.util.LinkedHashMap;

final class LinkedHashMapFactory<T> implements ValueHolder<T> {
  @Override
  public final T create() {
    return (T) new LinkedHashMap<Object, Object>();
  }
}
