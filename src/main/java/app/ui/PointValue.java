package app.ui;

import java.io.Serializable;

/**
 * Simple serializable wrapper for a single double value.
 */
public final class PointValue implements Serializable {

    /**
     * A fixed id keeps stored values readable after compatible changes.
     */
    private static final long serialVersionUID = -3231563477177192222L;
    public double value;

    public PointValue() {
    }

    public PointValue(double value) {
        this.value = value;
    }

}
