package app.ui;

/**
 * BeaconRegionDao creates this only for the side effect of reading DefaultConfig.INSTANCE.
 */
public final class DefaultConfigHolder {
    public DefaultConfigHolder() {
        // Reading the shared instance makes sure it is initialised
        DefaultConfig config = DefaultConfig.INSTANCE;
    }
}
