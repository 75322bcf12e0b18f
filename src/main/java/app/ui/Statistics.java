/*
 * Serializable holder of min, sum and max values, a valid flag and the latest OrderRecord.
 */
package app.ui;

import java.io.Serializable;

public final class Statistics implements Serializable {
    public boolean valid;
    public OrderRecord latest;
    public long min;
    public long sum;
    public long max;
}
