package app.ui;

import java.lang.reflect.Type;

/**
 * A type token: a subclass keeps its generic argument at runtime.
 */
public class TypeHolder<T> extends TypeToken<T> {

    protected TypeHolder() {
        super();
    }

    public TypeHolder(Type type) {
        super(type);
    }
}
