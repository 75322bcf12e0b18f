/*
 * Keeps attribute handlers keyed by name so subclasses can look one up or go through all of them;
 * registering a name again replaces its handler.
 */
package app.ui;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class HandlerRegistry implements HandlerSpec {
    private final Map<java.lang.String, AttributeHandler> handlers = new HashMap<>(10);

    public final void register(java.lang.String str, AttributeHandler handler) {
        this.handlers.put(str, handler);
    }

    protected final AttributeHandler find(java.lang.String str) {
        return this.handlers.get(str);
    }

    protected final Collection<AttributeHandler> all() {
        // The returned values view is backed by the map, so it reflects later registrations.
        return this.handlers.values();
    }
}
