package app.ui;

import java.lang.reflect.Type;

/**
 * Reads with the declared type's adapter, and writes each value with the adapter TypeResolver
 * picks for it (its runtime class's, unless that one is only reflective).
 */
final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) {
        return delegate.read(in);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, T value) {
        TypeAdapter chosen = value == null ? delegate : TypeResolver.resolve(context, type, value);
        chosen.write(out, value);
    }
}
