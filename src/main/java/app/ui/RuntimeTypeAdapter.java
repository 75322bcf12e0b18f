package app.ui;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Wraps an adapter and, when writing, switches to the adapter for the value's runtime type if the
 * declared type is not specific enough.
 */
final class RuntimeTypeAdapter<T> extends JsonAdapter<T> {
    private final Gson gson;
    private final Type declaredType;
    private final JsonAdapter<T> delegate;

    RuntimeTypeAdapter(Gson gson, JsonAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.declaredType = type;
    }

    /**
     * Reading always uses the delegate; the runtime type matters only when writing.
     */
    @Override public final T read(JsonReader3 in) {
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override public final void read(JsonWriter out, T value) {
        // Object.class is itself a Class, so any Class declared type switches to value's class.
        // Parameterized types such as List<String> keep the delegate.
        Type type = declaredType;
        // Use the runtime type for Object, type variables and classes
        if (value != null && (type == Object.class ||
                type instanceof TypeVariable ||
                type instanceof Class)) {
            type = value.getClass();
        }
        JsonAdapter<T> chosen = delegate;
        // If the value's class equals the declared class, no lookup happens.
        if (type != declaredType) {
            chosen = (JsonAdapter<T>) gson.read(new TypeToken<>(type));
            // A reflective adapter for the runtime type never replaces a non-reflective delegate.
            // If both are reflective, the runtime one is used.
            if (chosen instanceof ReflectiveTypeAdapterFactory.Adapter &&
                    !(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = delegate;  // prefer the non-reflective delegate
            }
        }
        chosen.read(out, value);
    }
}
