package app.ui;

import java.lang.reflect.Type;

/**
 * A type token: a subclass keeps its generic argument at runtime.
 */
public class TypeCapture<T> extends TypeToken<T> {

    protected TypeCapture() {
        super();
    }

    public TypeCapture(Type type) {
        super(type);
    }
}
