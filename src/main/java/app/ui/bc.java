package app.ui;

import java.lang.reflect.Type;

/**
 * The type token under its short name.
 */
public class bc<T> extends TypeToken<T> {

    protected bc() {
        super();
    }

    public bc(Type type) {
        super(type);
    }
}
