/*
 * The static isEnabled and isEnabledByDefault read FlagValues through one shared ProviderHolder.
 * The default constructor supplies a single FlagValuesImpl instance, and the supplier is passed
 * through SupplierUtils.memoize before any get call.
 */
package app.ui;

public final class ProviderHolder implements ValueSupplier {
    private static ProviderHolder INSTANCE = new ProviderHolder();

    private final ValueSupplier<FlagValues> provider;

    public static boolean isEnabled() {
        return ((FlagValues) INSTANCE.get()).isEnabled();
    }

    public static boolean isEnabledByDefault() {
        return ((FlagValues) INSTANCE.get()).isEnabledByDefault();
    }


    private ProviderHolder(ValueSupplier<FlagValues> valueSupplier) {
        this.provider = SupplierUtils.memoize(valueSupplier);
    }

    public ProviderHolder() {
        this(SupplierUtils.ofInstance(new FlagValuesImpl()));
    }

    @Override
    public final Object get() {
        return (FlagValues) this.provider.get();
    }
}
