package app.ui;

import java.util.Map;
import java.util.TreeMap;

/** Writes a map of string entries as text for toString, keys in order. */
public final class MapFormatter {

    private MapFormatter() {
    }

    /** For example {"b": "2", "a": "1"} gives "{a=1, b=2}". */
    public static String format(Map<String, String> map) {
        return new TreeMap<>(map).toString();
    }
}
