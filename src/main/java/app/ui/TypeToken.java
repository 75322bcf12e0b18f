package app.ui;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A type with its generic arguments. A subclass such as {@code new TypeToken<List<String>>() {}}
 * keeps its argument at runtime; {@code new TypeToken(type)} names a type directly.
 */
public class TypeToken<T> {

    public final Type type;
    public final Class<? super T> rawType;
    final int hashCode;

    @SuppressWarnings("unchecked")
    protected TypeToken() {
        this.type = typeArgument(getClass());
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(type);
        this.hashCode = type.hashCode();
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        if (type == null) {
            throw new NullPointerException("type == null");
        }
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(type);
        this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
        this.hashCode = this.type.hashCode();
    }

    /** The argument the nearest generic superclass gives to TypeToken. */
    static Type typeArgument(Class<?> subclass) {
        for (Class<?> c = subclass; c != null && c != Object.class; c = c.getSuperclass()) {
            Type superclass = c.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                return com.google.gson.internal.$Gson$Types.canonicalize(argument);
            }
        }
        throw new RuntimeException("Missing type parameter.");
    }

    public final Type getType() {
        return type;
    }

    public final Class<? super T> getRawType() {
        return rawType;
    }

    /** The served Gson's token of the same type. */
    public final com.google.gson.reflect.TypeToken<?> toServed() {
        return com.google.gson.reflect.TypeToken.get(type);
    }

    public static <T> TypeToken<T> get(Class<T> type) {
        return new TypeToken<T>(type);
    }

    public static TypeToken<?> get(Type type) {
        return new TypeToken<Object>(type);
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof TypeToken
                && com.google.gson.internal.$Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(type);
    }
}
