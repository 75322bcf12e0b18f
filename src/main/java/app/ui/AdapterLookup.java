package app.ui;

import java.lang.reflect.Type;

/**
 * The adapter choice of TypeResolver (the value's runtime class unless that only has the reflective
 * adapter and the declared type has its own) for the converter Gson.
 */
public final class AdapterLookup {

    private AdapterLookup() {
    }

    public static TypeAdapter adapterFor(Gson gson, TypeToken declared, Object value) {
        return TypeResolver.resolve(gson, declared, value);
    }

    public static TypeAdapter adapterFor(Gson gson, Type declared, Object value) {
        return TypeResolver.resolve(gson, declared, value);
    }

    public static TypeAdapter forValue(Gson gson, TypeToken declared, Object value) {
        return adapterFor(gson, declared, value);
    }

    public static TypeAdapter forValue(Gson gson, Type declared, Object value) {
        return adapterFor(gson, declared, value);
    }
}
