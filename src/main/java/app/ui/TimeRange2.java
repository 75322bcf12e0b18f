/*
 * Holds an immutable pair of Instant values marking the start and end of a span, with no check
 * that start precedes end.
 */
package app.ui;

import org.threeten.bp.Instant;

public final class TimeRange2 {
    public final Instant end;
    public final Instant start;

    public TimeRange2(final Instant start, final Instant end) {
        this.start = start;
        this.end = end;
    }
}
