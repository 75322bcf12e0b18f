/*
 * Converts java.sql.Date values to and from JSON strings in a month-abbreviation, day, comma, year
 * pattern, with JSON null standing for a null date. FACTORY creates an adapter only for that exact
 * type, and each adapter locks itself around its single shared formatter.
 */
package app.ui;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateTypeAdapter2 extends JsonAdapter {
    public static final RequestFactory FACTORY = new RequestFactory() {
        @Override
        public <T> JsonAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Matches the exact class only, so java.util.Date and any other subclass get null.
            return type.rawType == Date.class ? (JsonAdapter<T>) new DateTypeAdapter2() : null;
        }
    };

    /**
     * SimpleDateFormat is not thread-safe, hence the synchronized blocks around each use.
     */
    private final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override
    public void write(JsonWriter out, Object value) {
        Date date = (Date) value;
        synchronized (this) {
            final String dateFormatAsString = date == null ? null : format.format(date);
            if (dateFormatAsString == null) {
                out.writeNull();
            } else {
                out.writePendingName();
                out.beginValue();
                out.writeString(dateFormatAsString);
            }
        }
    }

    @Override
    public Object read(JsonReader3 in) {
        return deserialize(in);
    }

    private Date deserialize(JsonReader3 in) {
        synchronized (this) {
            if (in.peek() != JsonToken.NULL) {
                try {
                    // A string that does not fit the pattern surfaces as BarcodeException wrapping
                    // the ParseException.
                    final java.util.Date parse = format.parse(in.nextString());
                    return new Date(parse.getTime());
                } catch (final ParseException e) {
                    throw new BarcodeException(e);
                }
            } else {
                in.nextNull();
                return null;
            }
        }
    }
}
