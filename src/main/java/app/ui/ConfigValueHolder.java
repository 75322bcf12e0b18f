package app.ui;

/**
 * Pairs a config entry, built from name and debug value, with a separate default that getValue
 * returns. The source must be non-null.
 */
public final class ConfigValueHolder<V> {

    private final ConfigValue<V> source;
    private final V value;

    private ConfigValueHolder(ConfigValue<V> source, V value) {
        // Fails fast so a holder never exists without its config entry.
        Validation.Checks.checkNotNull(source);
        this.source = source;
        this.value = value;
    }

    static ConfigValueHolder<Boolean> createBoolean(java.lang.String name, boolean defaultValue, boolean debugValue) {
        // The config entry gets the debug value while the holder keeps the default.
        return new ConfigValueHolder<Boolean>(ConfigValue.ofBoolean(name, debugValue), defaultValue);
    }

    static ConfigValueHolder<java.lang.String> createString(java.lang.String name, java.lang.String defaultValue,
            java.lang.String debugValue) {
        return new ConfigValueHolder<java.lang.String>(ConfigValue.ofString(name, debugValue), defaultValue);
    }

    static ConfigValueHolder<Long> createLong(java.lang.String name, long defaultValue, long debugValue) {
        return new ConfigValueHolder<Long>(ConfigValue.ofLong(name, Long.valueOf(debugValue)), defaultValue);
    }

    static ConfigValueHolder<Integer> createInteger(java.lang.String name, int defaultValue, int debugValue) {
        return new ConfigValueHolder<Integer>(ConfigValue.ofInteger(name, debugValue), defaultValue);
    }

    static ConfigValueHolder<java.lang.Float> createFloat(java.lang.String name, float defaultValue, float debugValue) {
        return new ConfigValueHolder<java.lang.Float>(ConfigValue.ofFloat(name, debugValue), defaultValue);
    }

    public final V getValue() {
        return value;
    }
}
