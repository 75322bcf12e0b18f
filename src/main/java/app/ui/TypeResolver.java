package app.ui;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Picks the adapter for a value: the adapter of the value's runtime class, unless that one is the
 * served reflective adapter and the declared type has an adapter of its own. The other method
 * names are the same choice under the names the adapters call it by.
 */
public final class TypeResolver {

    private TypeResolver() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static TypeAdapter resolve(Gson gson, TypeToken declared, Object value) {
        Type declaredType = declared.type;
        Type runtimeType = declaredType;
        if (value != null && (declaredType == Object.class || declaredType instanceof TypeVariable
                || declaredType instanceof Class)) {
            runtimeType = value.getClass();
        }
        if (runtimeType == declaredType) {
            return gson.getAdapter(declared);
        }
        TypeAdapter runtimeAdapter = gson.getAdapter(new TypeToken(runtimeType));
        if (isReflective(runtimeAdapter)) {
            TypeAdapter declaredAdapter = gson.getAdapter(declared);
            if (!isReflective(declaredAdapter)) {
                return declaredAdapter;
            }
        }
        return runtimeAdapter;
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter resolve(Gson gson, Type declared, Object value) {
        return resolve(gson, new TypeToken(declared), value);
    }

    private static boolean isReflective(TypeAdapter<?> adapter) {
        return adapter instanceof Gson.ServedAdapter
                && ((Gson.ServedAdapter<?>) adapter).delegate
                        instanceof com.google.gson.internal.bind.ReflectiveTypeAdapterFactory.Adapter;
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter getAdapter(Gson gson, Type declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter getAdapter(Gson gson, TypeToken declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter adapterFor(Gson gson, Type declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter adapterFor(Gson gson, TypeToken declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter adapterForType(Gson gson, Type declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter adapterForClass(Gson gson, Type declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter adapterForToken(Gson gson, TypeToken declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter forClass(Gson gson, Type declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter forToken(Gson gson, TypeToken declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter read(Gson gson, Type declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter read(Gson gson, TypeToken declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter resolveAdapter(Gson gson, TypeToken declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter resolveAdapter(Gson gson, Type declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter forValue(Gson gson, Type declared, Object value) {
        return resolve(gson, declared, value);
    }

    @SuppressWarnings("rawtypes")
    public static TypeAdapter forValue(Gson gson, TypeToken declared, Object value) {
        return resolve(gson, declared, value);
    }
}
