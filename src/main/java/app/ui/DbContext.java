package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SQLite event store's helpers: the callbacks its queries run, the context-row lookup, and the
 * joining of event_metadata rows onto loaded events.
 */
public final class DbContext {
    /** Payload encoding given to rows stored before the payload_encoding column existed. */
    public static final KnownEncoding NO_ENCODING = new KnownEncoding("proto");

    public final Limits limits;

    public DbContext(Limits limits) {
        this.limits = limits;
    }

    /** One step of store work on a database or a cursor. */
    public interface Callback {
        Object apply(Object obj);
    }

    /** The store's size limits. */
    public static final class Limits {
        private final int maxEvents;

        public Limits(int maxEvents) {
            this.maxEvents = maxEvents;
        }

        /** How many events one batch loads at most. */
        public int getMaxEvents() {
            return maxEvents;
        }
    }

    /** One event_metadata row: a name and its value. */
    public static final class Pair {
        public final String name;
        public final String value;

        public Pair(String name, String value) {
            this.name = name;
            this.value = value;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Pair)) {
                return false;
            }
            Pair other = (Pair) o;
            return name.equals(other.name) && value.equals(other.value);
        }

        @Override
        public int hashCode() {
            return name.hashCode() * 31 + value.hashCode();
        }
    }

    /** Runs the callback on the cursor and closes the cursor afterwards. */
    public static Object readWith(Cursor cursor, Callback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** The _id of the context's transport_contexts row, or null when it has none. */
    public static Long findContextId(SQLiteDatabase database, TransportContext transportContext) {
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        String priority = String.valueOf(PriorityMapper.toInt(transportContext.getPriority()));
        String[] args;
        if (transportContext.getExtras() == null) {
            selection.append(" and extras is null");
            args = new String[]{transportContext.getBackendName(), priority};
        } else {
            selection.append(" and extras = ?");
            args = new String[]{transportContext.getBackendName(), priority,
                    Base64.encodeToString(transportContext.getExtras(), 0)};
        }
        Cursor cursor = database.query("transport_contexts", new String[]{"_id"}, selection.toString(), args,
                null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Reads the event_metadata rows of the given events, grouped by event id. */
    public static Map<Long, Set<Pair>> countEvents(SQLiteDatabase database, List<StoredEvent> events) {
        Map<Long, Set<Pair>> map = new HashMap<>();
        if (events.isEmpty()) {
            return map;
        }
        StringBuilder placeholders = new StringBuilder();
        String[] args = new String[events.size()];
        for (int i = 0; i < events.size(); i++) {
            placeholders.append(i == 0 ? "?" : ", ?");
            args[i] = String.valueOf(events.get(i).id);
        }
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"},
                "event_id IN (" + placeholders + ")", args, null, null, null);
        readWith(cursor, new CouponParser.ReadExtras(map));
        return map;
    }

    /** Adds each event's metadata rows to its metadata and returns the same list. */
    public static List<StoredEvent> result(List<StoredEvent> events, Map<Long, Set<Pair>> metadata) {
        for (StoredEvent event : events) {
            Set<Pair> pairs = metadata.get(event.id);
            if (pairs != null) {
                for (Pair pair : pairs) {
                    event.event.getMetadata().put(pair.name, pair.value);
                }
            }
        }
        return events;
    }
}
