/*
 * Each create call returns a new, empty ArrayDeque cast to T, serving Queue types.
 */
package app.ui;

import java.util.ArrayDeque;

final class ArrayDequeFactory<T> implements ValueHolder<T> {
  @Override
  public final T create() {
    return (T) new ArrayDeque<Object>();
  }
}
