/*
 * Picks a TypeAdapter for a value, swapping the declared type for the value's runtime class where
 * allowed. It then prefers the declared type's adapter when the runtime one is reflective and the
 * declared one is not.
 */
package app.ui;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

// Uses the runtime type's adapter unless it is reflective and the declared type's adapter is not.
public final class AdapterResolver {
    public static TypeAdapter resolve(AdapterFactory gson, TypeToken typeToken, Object obj) {
        Type reflectedType = typeToken.type;
        Type runtimeType = reflectedType;
        // Only a Class or TypeVariable declared type is replaced, and Object.class is itself a
        // Class. A parameterized type such as List<String> keeps its declared form even when obj
        // is non-null.
        if (obj != null && (reflectedType == Object.class || (reflectedType instanceof TypeVariable) || (reflectedType instanceof Class))) {
            runtimeType = obj.getClass();
        }
        TypeToken typeToken2 = new TypeToken(runtimeType);
        TypeAdapter typeAdapter = gson.create(typeToken2);
        if (reflectedType != runtimeType) {
            // Runs only after a swap. Example: declared Base with a Sub value; if Sub's adapter is
            // reflective but Base's is not, Base's adapter is returned.
            if ((typeAdapter instanceof ReflectiveAdapter) || (typeAdapter instanceof ReflectiveFactory.Adapter)) {
                TypeAdapter typeAdapter2 = gson.create(typeToken);
                if (!(typeAdapter2 instanceof ReflectiveAdapter) && !(typeAdapter2 instanceof ReflectiveFactory.Adapter)) {
                    return typeAdapter2;
                }
            }
        }
        return typeAdapter;
    }

    public static TypeAdapter resolve(AdapterFactory gson, Class cls, Object obj) {
        Class cls2 = cls;
        // cls instanceof Class holds for any non-null cls, so any non-null obj swaps in its
        // runtime class.
        if (obj != null && (cls == Object.class || (cls instanceof Class))) {
            cls2 = obj.getClass();
        }
        Class<?> cls3 = cls2;
        TypeAdapter adapter = gson.create(new TypeToken(cls2));
        if (cls != cls3) {
            if ((adapter instanceof ReflectiveAdapter) || (adapter instanceof ReflectiveFactory.Adapter)) {
                TypeAdapter originalAdapter = gson.create(new TypeToken(cls));
                if (!(originalAdapter instanceof ReflectiveAdapter) && !(originalAdapter instanceof ReflectiveFactory.Adapter)) {
                    return originalAdapter;
                }
            }
        }
        return adapter;
    }
}
