package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Builds a MessageItem from one entry of the server's "messages" array.
 */
public final class MessageParser {
    private MessageParser() {
    }

    public static MessageItem parse(JSONObject obj) {
        MessageItem item = new MessageItem();
        item.messageId = JsonFieldReader.readLong(obj, "id");
        item.id = item.messageId;
        item.code = JsonFieldReader.readLong(obj, "code");
        item.type = JsonFieldReader.readString(obj, "type");
        item.text = JsonFieldReader.readString(obj, "text");
        item.date = parseDate(obj.opt("date"));
        return item;
    }

    // A number is taken as milliseconds since the epoch, a string as an ISO date and time; anything
    // else gives the current time, so every row has a date to show and sort by.
    private static Date parseDate(Object value) {
        if (value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        if (value instanceof String) {
            String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
            for (String pattern : patterns) {
                try {
                    return new SimpleDateFormat(pattern, Locale.US).parse((String) value);
                } catch (ParseException e) {
                    // try the next pattern
                }
            }
        }
        return new Date();
    }
}
