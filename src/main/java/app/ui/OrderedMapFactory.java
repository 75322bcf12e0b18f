/*
 * Each create call returns a new, empty OrderedMap cast to T, used for String-keyed and raw maps.
 */
package app.ui;

final class OrderedMapFactory<T> implements ValueHolder<T> {
  @Override
  public final T create() {
    return (T) new OrderedMap<>();
  }
}
