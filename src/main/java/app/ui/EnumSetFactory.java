/*
 * Builds an empty EnumSet for a type such as EnumSet<Color>, taking the element class from the
 * first type argument. The type is checked on each create call rather than when the holder is
 * built.
 */
package app.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

@SuppressWarnings({"rawtypes", "unchecked"})
final class EnumSetFactory<T> implements ValueHolder<T> {

  private Type type;

  EnumSetFactory(Type type) {
    this.type = type;
  }

  @Override
  public final T create() {
    // A raw EnumSet carries no element class, so it fails with ApiException2.
    if (!(this.type instanceof ParameterizedType)) {
      String type = "Invalid EnumSet type: " + this.type.toString();
      throw new ApiException2(type);
    }

    Type elementType = ((ParameterizedType) this.type).getActualTypeArguments()[0];
    // A type variable argument, as in EnumSet<E>, is not a Class and fails the same way.
    if (!(elementType instanceof Class)) {
      String type = "Invalid EnumSet type: " + this.type.toString();
      throw new ApiException2(type);
    }
    // Example: EnumSet<Color> yields EnumSet.noneOf(Color.class), an empty set typed to Color.
    return (T) EnumSet.noneOf((Class) elementType);
  }
}
