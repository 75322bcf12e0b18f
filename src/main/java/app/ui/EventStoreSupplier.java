/*
 * Hands out, through the shared INSTANCE, whatever EventStoreModule.IconCompatParcelizer() returns
 * each time get is called.
 */
package app.ui;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule;

public final class EventStoreSupplier implements Supplier {
    public static final EventStoreSupplier INSTANCE = new EventStoreSupplier();

    @Override
    public final Object get() {
        return EventStoreModule.IconCompatParcelizer();
    }
}
