package app.ui;

import java.lang.reflect.AccessibleObject;

/**
 * Makes constructors and fields accessible for the reflective adapters; hands on to the served
 * Gson's reflection helper.
 */
public final class ConstructorConstructorFactory {

    private static final ConstructorConstructorFactory INSTANCE = new ConstructorConstructorFactory();

    private ConstructorConstructorFactory() {
    }

    public static ConstructorConstructorFactory getInstance() {
        return INSTANCE;
    }

    public void makeAccessible(AccessibleObject object) {
        com.google.gson.internal.reflect.ReflectionHelper.makeAccessible(object);
    }
}
