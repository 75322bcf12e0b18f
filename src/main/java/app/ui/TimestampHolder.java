/*
 * Serializable holder of a single long timestamp, which reads as 0 until set.
 */
package app.ui;

import java.io.Serializable;

public final class TimestampHolder implements Serializable {
    public long timestamp;
}
