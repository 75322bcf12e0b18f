/*
 * A ValueProvider that calls AppModule.provide on each get, passing the module and dependency it
 * captured at construction.
 */
package app.ui;

public final class DeferredValue implements ValueProvider {

    private AppModule selectable;
    private Dependency reader;

    public DeferredValue() {
    }

    public DeferredValue(AppModule selectable, Dependency reader) {
        this.selectable = selectable;
        this.reader = reader;
    }

    @Override
    public final Object get() {
        return AppModule.provide(this.selectable, this.reader);
    }
}
