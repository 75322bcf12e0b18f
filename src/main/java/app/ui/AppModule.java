package app.ui;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Provider methods of the app's dependency module.
 */
public final class AppModule {

    private AppModule() {
    }

    /**
     * Hands on the set bound into the module as a read-only copy, in its own order, so a later
     * change to the source set does not reach the one handed out. A null set gives an empty set.
     */
    public static Object provideFromSet(Set values) {
        if (values == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(new LinkedHashSet<Object>(values));
    }
}
