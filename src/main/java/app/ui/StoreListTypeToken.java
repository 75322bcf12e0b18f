package app.ui;

import java.util.List;

// Referenced classes of package app.ui:
//            StoreItem

// Captures the generic type List<StoreItem> at runtime.
public final class StoreListTypeToken extends TypeToken<List<StoreItem>>
{
    /**
     * Gson's TypeToken reads List<StoreItem> from this subclass's generic superclass.
     */
    public StoreListTypeToken()
    {
    }
}
