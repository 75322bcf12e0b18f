package app.ui;

import org.threeten.bp.Instant;

import java.util.Locale;

/**
 * Turns the text columns of a stored order back into its typed values.
 */
public final class Converters {

    private Converters() {
    }

    /** "ready", "READY" give READY; text naming no state gives UNKNOWN. */
    public static OrderState toOrderState(String text) {
        try {
            return OrderState.valueOf(text.trim().toUpperCase(Locale.US));
        } catch (RuntimeException e) {
            return OrderState.UNKNOWN;
        }
    }

    /** "en_route" gives EN_ROUTE; text naming no status gives UNKNOWN. */
    public static TripStatus toCustomerState(String text) {
        try {
            return TripStatus.valueOf(text.trim().toUpperCase(Locale.US));
        } catch (RuntimeException e) {
            return TripStatus.UNKNOWN;
        }
    }

    /**
     * Reads a window written as two ISO-8601 instants, "start/end" (brackets and a comma as
     * separator are accepted too). An empty side gives a null end of the range.
     */
    public static TimeRange2 toTimeRange(String text) {
        String s = text.trim();
        if (s.startsWith("[") || s.startsWith("(")) {
            s = s.substring(1);
        }
        if (s.endsWith("]") || s.endsWith(")")) {
            s = s.substring(0, s.length() - 1);
        }
        int cut = s.indexOf('/') >= 0 ? s.indexOf('/') : s.indexOf(',');
        String start = cut >= 0 ? s.substring(0, cut).trim() : s;
        String end = cut >= 0 ? s.substring(cut + 1).trim() : "";
        return new TimeRange2(start.isEmpty() ? null : Instant.parse(start), end.isEmpty() ? null : Instant.parse(end));
    }
}
