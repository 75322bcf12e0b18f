/*
 * Public-field holder for progress counters, a label list and a nullable duration.
 */
package app.ui;

import java.util.List;

public final class ProgressInfo
{
    public int step;

    public int progress;

    public int max;

    public List<String> labels;

    public Long duration;

    public int current;
}
