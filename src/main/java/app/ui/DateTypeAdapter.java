/*
 * Converts java.util.Date to and from JSON strings. FACTORY supplies the adapter only when the
 * requested raw type is exactly Date. Writing always uses the first format. Reading tries each
 * format in list order, then falls back to ISO 8601 and wraps a final failure in BarcodeException.
 * DateFormat instances keep mutable state, so formatting and parsing both run under this
 * instance's lock.
 */
package app.ui;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("unchecked")
public final class DateTypeAdapter extends JsonAdapter {

  public static final RequestFactory FACTORY = new RequestFactory() {
    @Override
    public final <T> JsonAdapter<T> create(Gson mapper, TypeToken<T> typeKey) {
      Class<? super T> rawType = typeKey.rawType;
      // The match is by class identity, so subclasses of Date and all other types get null.
      return rawType == Date.class ? (JsonAdapter<T>) new DateTypeAdapter() : null;
    }
  };

  /**
   * Order matters: index 0 is the only one used for writing, and the earliest format that succeeds
   * wins when reading. It holds up to three entries: US, the default locale when that is not US,
   * and an older US pattern.
   */
  private final List<DateFormat> formats = new ArrayList<>();

  public DateTypeAdapter() {
    formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US));
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
    }
    // On Java 9 and later, the JDK's US medium pattern differs from earlier releases, so the older
    // pattern is added to keep parsing text written that way.
    if (com.google.gson.internal.JavaVersion.isJava9OrLater()) {
      formats.add(com.google.gson.internal.PreJava9DateFormatProvider.getUSDateTimeFormat(DateFormat.MEDIUM, DateFormat.MEDIUM));
    }
  }

  @Override
  public final Object read(JsonReader3 in) {
    // The null token is consumed so the reader moves past it before null is returned.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    return parse(in.nextString());
  }

  @Override
  public final synchronized void write(JsonWriter dest, Object value) {
    // A null value is written as JSON null.
    Date date = (Date) value;
    if (null!=date) {
    String dateFormatAsString = formats.get(0).format(date);
    if (dateFormatAsString == null) {
      dest.writeNull();
    } else {
      dest.writePendingName();
      dest.beginValue();
      dest.writeString(dateFormatAsString);
    }
    }
    else {
        dest.writeNull();
    }
  }

  private Date parse(String s) {
    synchronized (this) {
      // DateFormat.parse(String) need not consume the whole input, so a format may succeed while
      // ignoring trailing text. For example, "Jan 2, 2020 3:04:05 PM" is taken by the US format
      // before any later one is tried.
      for (DateFormat format : formats) {
        try {
          return format.parse(s);
        } catch (ParseException ignored) {
        }
      }
      // Used only when no format above parses the input. A failure here becomes
      // BarcodeException carrying the input.
      try {
        // lets the compiler accept the ParseException catch below
        if (false) {
          throw (ParseException) null;
        }
        // Parsing starts at the beginning of the string.
        return com.google.gson.internal.bind.util.ISO8601Utils.parse(s, new ParsePosition(0));
      } catch (ParseException e) {
        throw new BarcodeException(s, e);
      }
    }
  }
}
