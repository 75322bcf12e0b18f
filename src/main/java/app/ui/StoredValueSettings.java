package app.ui;

import java.io.Serializable;

/**
 * The stored-value (gift card) payment settings; the gift card screen offers saved cards only when they are enabled.
 */
public class StoredValueSettings implements Serializable {
    public Boolean enabled;

    /** A missing flag counts as not enabled. */
    public boolean isEnabled() {
        return enabled != null && enabled;
    }
}
