package app.ui;

import org.threeten.bp.Instant;

/**
 * A point in time read from ISO-8601 text (the served ThreeTenBP Instant does the parsing).
 * toString gives the ISO-8601 text back, as the orders table stores it.
 */
public final class ciz implements Comparable<ciz> {
    public final Instant instant;

    private ciz(Instant instant) {
        this.instant = instant;
    }

    /** Parses text such as 2020-01-02T03:04:05Z; throws on text that is no instant. */
    public static ciz write(CharSequence text) {
        return new ciz(Instant.parse(text));
    }

    @Override
    public int compareTo(ciz other) {
        return instant.compareTo(other.instant);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ciz && instant.equals(((ciz) o).instant);
    }

    @Override
    public int hashCode() {
        return instant.hashCode();
    }

    @Override
    public String toString() {
        return instant.toString();
    }
}
