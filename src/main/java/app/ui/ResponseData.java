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
    /** The balance shown on the group row, its wallet code, and the expiry entries under it. */
    public String balance;
    public String walletCode;
    public List<Entry> entries;

    public static final class Entry {
        public String value;
        /** The text of the entry's row (what expires and when). */
        public String details;
    }
}
