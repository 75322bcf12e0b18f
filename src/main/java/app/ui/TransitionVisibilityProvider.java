/*
 * Gives process-wide access to VisibilityFlags through static isPrimary and isSecondary. A single
 * INSTANCE is created in the static block with DefaultVisibilityFlags, wrapped by
 * SupplierUtils.memoize, and get simply returns the delegate's value.
 */
package app.ui;

public final class TransitionVisibilityProvider implements ValueSupplier {

    private final ValueSupplier<VisibilityFlags> delegate;

    private static TransitionVisibilityProvider INSTANCE;

    static {
        INSTANCE = new TransitionVisibilityProvider();
    }

    public static boolean isPrimary() {
        // The cast is needed because this class implements the raw ValueSupplier, so get returns
        // Object.
        return ((VisibilityFlags) INSTANCE.get()).primary();
    }

    public static boolean isSecondary() {
        return ((VisibilityFlags) INSTANCE.get()).secondary();
    }

    private TransitionVisibilityProvider(ValueSupplier<VisibilityFlags> provider) {
        // Every value reaches callers through the memoized wrapper, not through provider directly.
        delegate = SupplierUtils.memoize(provider);
    }

    public TransitionVisibilityProvider() {
        this(SupplierUtils.ofInstance(new DefaultVisibilityFlags()));
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
