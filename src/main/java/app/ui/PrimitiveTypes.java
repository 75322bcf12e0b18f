/*
 * Maps each primitive class, void included, to its wrapper class in a table built once in a static
 * block. isPrimitive looks a Type up in that table, and wrap returns the wrapper, or the argument
 * itself when it is not primitive.
 */
package app.ui;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Provides a mapping from primitive classes to their corresponding wrapper classes.
 */
public final class PrimitiveTypes {

  /**
   * Read-only after class initialization, so it can be shared across threads without locking.
   */
  private static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER;
  static {
    // Sized at 16 so the nine entries fit without rehashing under the default load factor of 0.75.
    Map<Class<?>, Class<?>> map = new HashMap<Class<?>, Class<?>>(16);
    Map<Class<?>, Class<?>> reverse = new HashMap<Class<?>, Class<?>>(16);

    map.put(boolean.class, Boolean.class);
    reverse.put(Boolean.class, boolean.class);
    map.put(byte.class, Byte.class);
    reverse.put(Byte.class, byte.class);
    map.put(char.class, Character.class);
    reverse.put(Character.class, char.class);
    map.put(double.class, Double.class);
    reverse.put(Double.class, double.class);
    map.put(float.class, Float.class);
    reverse.put(Float.class, float.class);
    map.put(int.class, Integer.class);
    reverse.put(Integer.class, int.class);
    map.put(long.class, Long.class);
    reverse.put(Long.class, long.class);
    map.put(short.class, Short.class);
    reverse.put(Short.class, short.class);
    // Because void maps to Void, isPrimitive(void.class) is true and wrap(void.class) returns
    // Void.class.
    map.put(void.class, Void.class);
    reverse.put(Void.class, void.class);

    PRIMITIVE_TO_WRAPPER = Collections.unmodifiableMap(map);
    Collections.unmodifiableMap(reverse);
  }

  /**
   * Only Class keys are stored, so any other kind of Type, such as a parameterized type, gives
   * false.
   */
  public static boolean isPrimitive(Type type) {
    return PRIMITIVE_TO_WRAPPER.containsKey(type);
  }

  @SuppressWarnings("unchecked") // this is correct if PRIMITIVE_TO_WRAPPER is built correctly.
  public static <T> Class<T> wrap(Class<T> type) {
    if (type == null) {
      throw new NullPointerException();
    }
    Class<T> wrapped = (Class<T>) PRIMITIVE_TO_WRAPPER.get(type);
    return (wrapped == null) ? type : wrapped;
  }

}
