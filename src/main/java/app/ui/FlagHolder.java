package app.ui;

/**
 * Mutable holder for one boolean flag, false by default.
 */
public final class FlagHolder {
    public boolean enabled;

    public FlagHolder() {
    }

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
