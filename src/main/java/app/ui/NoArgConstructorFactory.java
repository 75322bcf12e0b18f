/*
 * Calls a stored no-arg constructor on each create call, after ConstructorFactory has made it
 * accessible, and turns reflective failures into unchecked exceptions that name the constructor.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

final class NoArgConstructorFactory<T> implements ValueHolder<T> {
  private Constructor<? super T> constructor;

  NoArgConstructorFactory(Constructor<? super T> constructor) {
    this.constructor = constructor;
  }

  @Override
  public final T create() {
    try {
      @SuppressWarnings("unchecked")
      T instance = (T) this.constructor.newInstance();
      return instance;
    } catch (InstantiationException e) {
      String invokeTarget = "Failed to invoke " +
          constructor + " with no args";
      throw new RuntimeException(invokeTarget, e);
    } catch (InvocationTargetException e) {
      String invokeTarget = "Failed to invoke " +
          constructor + " with no args";
      throw new RuntimeException(invokeTarget,
          e.getTargetException());
    } catch (IllegalAccessException e) {
      // Treated as impossible because access was granted before this holder was built.
      throw new AssertionError(e);
    }
  }
}
