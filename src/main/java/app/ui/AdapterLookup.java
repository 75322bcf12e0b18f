package app.ui;

import java.lang.reflect.Type;

/**
 * The adapter choice of TypeResolver (the value's runtime class unless that only has the reflective
 * adapter and the declared type has its own) for the short-named converter h, as an s.
 */
public final class AdapterLookup {

    private AdapterLookup() {
    }

    public static s adapterFor(h gson, TypeToken declared, Object value) {
        return asShort(TypeResolver.resolve(gson, declared, value));
    }

    public static s adapterFor(h gson, Type declared, Object value) {
        return asShort(TypeResolver.resolve(gson, declared, value));
    }

    public static s forValue(h gson, TypeToken declared, Object value) {
        return adapterFor(gson, declared, value);
    }

    public static s forValue(h gson, Type declared, Object value) {
        return adapterFor(gson, declared, value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static s asShort(final TypeAdapter adapter) {
        return new s() {
            @Override
            public void read(JsonWriter out, Object value) {
                adapter.write(out, value);
            }

            @Override
            public Object read(JsonReader in) {
                return adapter.read(in);
            }
        };
    }
}
