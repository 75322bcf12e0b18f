/*
 * Last resort in ConstructorFactory: allocates an instance of rawType through Gson's
 * UnsafeAllocator without running any constructor, so fields keep their default values and field
 * initializers do not run. The full type is kept only for the error message.
 */
package app.ui;

import java.lang.reflect.Type;

final class ReflectiveFactory<T> implements ValueHolder<T> {

  private final com.google.gson.internal.UnsafeAllocator unsafeAllocator;
  private Class<?> rawType;
  private Type type;

  ReflectiveFactory(Class<?> rawType, Type type) {
    this.rawType = rawType;
    this.type = type;
    this.unsafeAllocator = com.google.gson.internal.UnsafeAllocator.INSTANCE;
  }

  @Override
  public final T create() {
    try {
      @SuppressWarnings("unchecked")
      final T newInstance = (T) this.unsafeAllocator
          .newInstance(this.rawType);
      return newInstance;
    } catch (Exception e) {
      String typeName = "Unable to invoke no-args constructor for " + this.type + ". "
          + "Registering an InstanceCreator with Gson for this type may fix this problem.";
      throw new RuntimeException(typeName, e);
    }
  }
}
