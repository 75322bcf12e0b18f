/*
 * Each create call returns a new, empty LinkedHashSet cast to T, serving Set types.
 */
package app.ui;

import java.util.LinkedHashSet;

final class LinkedHashSetFactory<T> implements ValueHolder<T> {
  @Override
  public final T create() {
    return (T) new LinkedHashSet<Object>();
  }
}
