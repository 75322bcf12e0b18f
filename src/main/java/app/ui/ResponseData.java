package app.ui;

import java.util.List;

/**
 * All fields are public and mutable, and entries stays null unless assigned.
 */
public final class ResponseData
{
    public String name;
    public String type;
    public String url;
    public List<Entry> entries;

    public static final class Entry {
        public String value;
    }
}
