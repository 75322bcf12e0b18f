/*
 * Implementers supply create; get and construct each simply call it.
 */
package app.ui;

public interface ValueHolder<T> {
  T create();

  default T get() {
    return create();
  }

  default T construct() {
    return create();
  }
}
