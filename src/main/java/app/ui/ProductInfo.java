package app.ui;

import java.io.Serializable;
import java.util.List;

public final class ProductInfo implements Serializable {
    private static final long serialVersionUID = -2348485981972015742L;
    public boolean enabled;
    public boolean available;
    public String label;
    public String code;
    public long timestamp;
    /**
     * Serialization fails unless this list object and each TimestampedFlag are Serializable.
     */
    public List<TimestampedFlag> flags;
}
