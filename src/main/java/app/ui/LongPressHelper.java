/*
 * Supplies feature flags from a single FeatureFlagsImpl wrapped by Providers.memoize, and the
 * static isEnabled asks the shared INSTANCE for those flags and returns their enabled state.
 */
package app.ui;

public final class LongPressHelper implements ValueProvider {
    private static LongPressHelper INSTANCE = new LongPressHelper();
    private final ValueProvider<FeatureFlags> delegate;

    public static boolean isEnabled() {
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    public LongPressHelper() {
        this(Providers.ofInstance(new FeatureFlagsImpl()));
    }

    private LongPressHelper(ValueProvider<FeatureFlags> provider) {
        // Every get goes through this wrapped provider rather than the raw one.
        this.delegate = Providers.memoize(provider);
    }

    @Override
    public final java.lang.Object get() {
        return (FeatureFlags) this.delegate.get();
    }
}
