/*
 * Supplies focus flags from a memoized provider; a static instance built on DefaultFocusFlags
 * backs isEnabled, which reads the focused-by-default setting from it.
 */
package app.ui;

public final class FocusedByDefaultFlag implements ValueProvider {
    private static FocusedByDefaultFlag INSTANCE = new FocusedByDefaultFlag();

    public static boolean isEnabled() {
        return INSTANCE.get().isFocusedByDefault();
    }

    private final ValueProvider<FocusFlags> provider;

    private FocusedByDefaultFlag(final ValueProvider<FocusFlags> provider) {
        // Every get call goes through this memoized wrapper rather than the raw provider.
        this.provider = Providers.memoize(provider);
    }

    public FocusedByDefaultFlag() {
        this(Providers.ofInstance(new DefaultFocusFlags()));
    }

    @Override
    public final FocusFlags get() {
        return this.provider.get();
    }
}
