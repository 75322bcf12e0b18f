/*
 * Serializable labelled value with start and end times held as longs.
 */
package app.ui;

import java.io.Serializable;

public final class TimedRecord implements Serializable {

    public String value;
    public String label;
    public long startTime;
    public long endTime;

}
