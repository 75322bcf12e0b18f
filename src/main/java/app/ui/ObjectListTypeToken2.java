package app.ui;

import java.util.List;

// Captures the generic type List<Object> at runtime.
public final class ObjectListTypeToken2 extends TypeToken<List<Object>>
{

    /**
     * Gson's TypeToken reads the type argument from this subclass's generic superclass.
     */
    public ObjectListTypeToken2()
    {
    }
}
