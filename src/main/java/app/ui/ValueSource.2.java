/*
 * Declares read-only accessors for counters, bounds, byte totals, timing values and identifiers,
 * plus three text fields. Every numeric value is returned as a long.
 */
package app.ui;

public interface ValueSource {

    long getCount();

    long getTotal();

    long getSize();

    long getLength();

    long getOffset();

    long getLimit();

    long getMinimum();

    long getMaximum();

    java.lang.String getName();

    java.lang.String getLabel();

    long getInterval();

    long getTimeout();

    long getDelay();

    long getVersion();

    long getFlags();

    long getCapacity();

    long getPosition();

    long getIndex();

    long getSequence();

    long getExpiry();

    java.lang.String getDescription();

    long getRetryCount();

    long getBytesRead();

    long getBytesWritten();

    long getElapsed();

    long getRemaining();

    /**
     * Start, end and duration are separate accessors, and nothing here requires duration to equal
     * end minus start.
     */
    long getStartTime();

    long getEndTime();

    long getDuration();

    long getTimestamp();

    long getCreatedAt();

    long getUpdatedAt();

    long getIdentifier();
}
