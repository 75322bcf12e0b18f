/*
 * Holds the SQLite plumbing for a local event store, plus a few JSON parsers nested in the same
 * classes. Small callbacks handed to DbContext either turn a Cursor into a value or turn a lock or
 * open timeout into a StoreException. PersistEvent writes one event with its transport context and
 * metadata, while HasPendingEvents and the cursor readers answer queries over the same tables.
 * ExecAndPrune runs a caller's statement and then deletes events with ten or more attempts. The
 * three migrations build and then extend the schema that these callbacks read and write.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Failure callback for lock acquisition; apply never returns normally, it always throws a
 * StoreException wrapping the given cause.
 */
public final class EventStoreSql implements DbContext.Callback {
    public static final EventStoreSql INSTANCE = new EventStoreSql();

    private EventStoreSql() {}

    @Override
    public final Object apply(Object obj) {
        // The argument must be the Throwable that caused the timeout; anything else fails the cast
        // with a ClassCastException before the StoreException is built.
        Throwable th = (Throwable) obj;
        throw new StoreException("Timed out while trying to acquire the lock.", th);
    }

    /**
     * Drains every remaining row of the cursor into a list of TransportContext values, reading
     * columns 1 to 3 as backend name, priority code and Base64 extras; column 0 is never read.
     */
    public static final class LoadTransportContexts implements DbContext.Callback {
        public static final LoadTransportContexts INSTANCE = new LoadTransportContexts();

        private LoadTransportContexts() {}

        @Override
        public final Object apply(Object obj) {
            Cursor cursor = (Cursor) obj;
            List list = new ArrayList<>();
            while (cursor.moveToNext()) {
                TransportContext.Builder builder = TransportContext.builder().setBackendName(cursor.getString(1))
                        .setPriority(PriorityCodec.fromInt(cursor.getInt(2)));
                // A NULL extras column stays null in the built context rather than becoming an
                // empty array; flag 0 decodes with Base64.DEFAULT.
                String bytes = cursor.getString(3);
                list.add(builder.setExtras(bytes == null ? null : Base64.decode(bytes, 0)).build());
            }
            return list;
        }
    }

    /**
     * Returns Boolean true when the cursor has at least one more row; HasPendingEvents pairs it
     * with a LIMIT 1 query to test for existence.
     */
    public static final class HasNextRow implements DbContext.Callback {
        public static final HasNextRow INSTANCE = new HasNextRow();

        private HasNextRow() {}

        @Override
        public final Object apply(Object obj) {
            return ((Cursor) obj).moveToNext();
        }
    }

    /**
     * Failure callback passed to runWithTimeout whenever a database handle is produced; like the
     * lock callback it always throws, here with an open-specific message.
     */
    public static final class OpenTimeout implements DbContext.Callback {
        public static final OpenTimeout INSTANCE = new OpenTimeout();

        private OpenTimeout() {}

        @Override
        public final Object apply(Object obj) {
            Throwable th = (Throwable) obj;
            throw new StoreException("Timed out while trying to open db.", th);
        }
    }

    /**
     * Callback that stores one event; the context, transport context and record are fixed at
     * construction and apply receives the SQLiteDatabase to write into.
     */
    public static final class PersistEvent implements DbContext.Callback {
        private DbContext dbContext;
        private TransportContext transportContext;
        private EventRecord eventRecord;

        public PersistEvent(DbContext dbContext, TransportContext transportContext, EventRecord eventRecord) {
            this.dbContext = dbContext;
            this.transportContext = transportContext;
            this.eventRecord = eventRecord;
        }

        @Override
        public final Object apply(Object obj) {
            DbContext dbContext = this.dbContext;
            TransportContext transportContext = this.transportContext;
            EventRecord eventRecord = this.eventRecord;
            SQLiteDatabase database = (SQLiteDatabase) obj;
            DbSchema schema = dbContext.schema;
            long pageCount = ((SQLiteDatabase) dbContext.runWithTimeout(new Util.DbProducer(schema),
                    OpenTimeout.INSTANCE)).compileStatement("PRAGMA page_count").simpleQueryForLong();
            DbSchema schemaForSize = dbContext.schema;
            long byteSize = pageCount * ((SQLiteDatabase) dbContext.runWithTimeout(new Util.DbProducer(schemaForSize),
                    OpenTimeout.INSTANCE)).compileStatement("PRAGMA page_size").simpleQueryForLong();
            long maxBytes = dbContext.limits.maxBytes();
            // One boxed zero serves as the initial next_request_ms of a new context and the
            // initial num_attempts of the new event.
            Integer zero = 0;
            // A full store returns -1 and writes nothing, not even a new transport context row.
            if (byteSize >= maxBytes) {
                return -1L;
            }
            // An existing context row is reused; otherwise one is inserted, and its extras column
            // is set only when extras are present, so it stays NULL for contexts without them.
            Number existingContextId = DbContext.findContextId(database, transportContext);
            long contextId;
            if (existingContextId != null) {
                contextId = existingContextId.longValue();
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put("backend_name", transportContext.getBackendName());
                contentValues.put("priority", Integer.valueOf(PriorityCodec.toInt(transportContext.getPriority())));
                contentValues.put("next_request_ms", zero);
                if (transportContext.getExtras() != null) {
                    contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                }
                contextId = database.insert("transport_contexts", null, contentValues);
            }
            // The event row links to the context id found or inserted above and starts with zero
            // attempts; ExecAndPrune removes it once num_attempts reaches 10.
            ContentValues contentValues2 = new ContentValues();
            contentValues2.put("context_id", Long.valueOf(contextId));
            contentValues2.put("transport_name", eventRecord.getTransportName());
            contentValues2.put("timestamp_ms", Long.valueOf(eventRecord.getTimestampMs()));
            contentValues2.put("uptime_ms", Long.valueOf(eventRecord.getUptimeMs()));
            // The payload is split into its encoding name and raw bytes; the encoding column
            // exists only after AddPayloadEncodingMigration has run.
            contentValues2.put("payload_encoding", eventRecord.getPayload().encoding.name);
            contentValues2.put("payload", eventRecord.getPayload().bytes);
            contentValues2.put("code", eventRecord.getCode());
            contentValues2.put("num_attempts", zero);
            long eventId = database.insert("events", null, contentValues2);
            // Writes one event_metadata row per map entry, each keyed by the new event id; an
            // empty map writes no metadata rows.
            for (Map.Entry<String, String> entry : eventRecord.getMetadata().entrySet()) {
                ContentValues contentValues3 = new ContentValues();
                contentValues3.put("event_id", Long.valueOf(eventId));
                contentValues3.put("name", entry.getKey());
                contentValues3.put("value", entry.getValue());
                database.insert("event_metadata", null, contentValues3);
            }
            // The new event row id is returned boxed as a Long.
            return eventId;
        }

        public PersistEvent() {}

        /**
         * Builds a LoyaltyAccount from plain fields plus a rewards list; a missing or non-array
         * rewards key yields an empty list, and each element goes to Reward.parse via
         * optJSONObject, so non-object elements arrive there as null.
         */
        public static LoyaltyAccount parseLoyaltyAccount(JSONObject object) {
            LoyaltyAccount account = new LoyaltyAccount();
            account.balance = Util.JsonFields.optString(object, "balance");
            account.description = Util.JsonFields.optString(object, "description");
            account.id = Util.JsonFields.readValue(object, "id");
            account.membershipNumber = Util.JsonFields.optString(object, "membershipnumber");
            JSONArray array = object.optJSONArray("rewards");
            List list = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(Reward.parse(array.optJSONObject(i)));
            }
            account.rewards = list;
            return account;
        }
    }

    /**
     * Returns column 0 of the next row as a Long, or null when there is no row, so callers can
     * tell an empty result from a stored zero.
     */
    public static final class FirstLongOrNull implements DbContext.Callback {
        public static final FirstLongOrNull INSTANCE = new FirstLongOrNull();

        private FirstLongOrNull() {}

        @Override
        public final Object apply(Object obj) {
            Cursor cursor = (Cursor) obj;
            if (!cursor.moveToNext()) {
                return null;
            }
            return cursor.getLong(0);
        }
    }

    /**
     * Callback that runs a caller-supplied statement and then prunes events; the order matters,
     * because a statement that raises num_attempts lets rows crossing the limit be deleted in the
     * same call, e.g. an event at 9 attempts bumped to 10 is removed immediately.
     */
    public static final class ExecAndPrune implements DbContext.Callback {
        private String sql;

        public ExecAndPrune(String sql) {
            this.sql = sql;
        }

        @Override
        public final Object apply(Object obj) {
            String sql = this.sql;
            SQLiteDatabase database = (SQLiteDatabase) obj;
            // compileStatement(...).execute() suits statements that return no rows; a query passed
            // here would have its results discarded.
            database.compileStatement(sql).execute();
            database.compileStatement("DELETE FROM events WHERE num_attempts >= 10").execute();
            return null;
        }

        public ExecAndPrune() {}

        /**
         * Builds an ImageSet from code, name and an images array; a missing array gives an empty
         * list, and each element is handed to Util.DbProducer.parseImage.
         */
        public static ImageSet parseImageSet(JSONObject object) {
            ImageSet imageSet = new ImageSet();
            imageSet.code = Util.JsonFields.optString(object, "code");
            imageSet.name = Util.JsonFields.optString(object, "name");
            JSONArray array = object.optJSONArray("images");
            List<ImageInfo> list = new ArrayList<>();
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(Util.DbProducer.parseImage(array.optJSONObject(i)));
            }
            imageSet.images = list;
            return imageSet;
        }
    }

    /**
     * Returns column 0 of the next row as a Long, or 0 when the cursor is empty, so an empty
     * result and a stored zero look the same to the caller.
     */
    public static final class FirstLongOrZero implements DbContext.Callback {
        public static final FirstLongOrZero INSTANCE = new FirstLongOrZero();

        private FirstLongOrZero() {}

        @Override
        public final Object apply(Object obj) {
            Cursor cursor = (Cursor) obj;
            if (cursor.moveToNext()) {
                return cursor.getLong(0);
            }
            return 0L;
        }
    }

    /**
     * Callback answering whether any event is stored for one transport context.
     */
    public static final class HasPendingEvents implements DbContext.Callback {
        private DbContext dbContext;
        private TransportContext transportContext;

        public HasPendingEvents(DbContext dbContext, TransportContext transportContext) {
            this.dbContext = dbContext;
            this.transportContext = transportContext;
        }

        @Override
        public final Object apply(Object obj) {
            DbContext dbContext = this.dbContext;
            TransportContext transportContext = this.transportContext;
            // An unknown context cannot have events, so it returns false without running the
            // events query.
            Long contextId = DbContext.findContextId((SQLiteDatabase) obj, transportContext);
            if (contextId == null) {
                return Boolean.FALSE;
            }
            DbSchema schema = dbContext.schema;
            // The existence query runs on a fresh handle from runWithTimeout with OpenTimeout as
            // its failure path; readWith hands the cursor to HasNextRow, which gives true as soon
            // as one matching row exists.
            return (Boolean) DbContext.readWith(((SQLiteDatabase) dbContext.runWithTimeout(new Util.DbProducer(schema),
                    OpenTimeout.INSTANCE))
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}),
                    HasNextRow.INSTANCE);
        }

        public HasPendingEvents() {}

        // Reflective calls decide which of the three menu layouts is parsed.
        public static MenuData parseMenu(JSONObject object, String key) {
            // Parses one of three menu layouts: a "menus" array filtered by isActive with
            // online-only categories, a "menu" array whose items carry their menu id and image, or
            // flat "categories" with an "imagepath". The layout is picked by Boolean results of
            // reflective static calls, and any Throwable leaves through rethrowUnchecked.
            try {
                MenuData menu = new MenuData();
                int i;
                try {
                    int count = 4 - TextUtils.indexOf("", '0');
                    // i is set inside the try because its catch always throws, so i is definitely
                    // assigned afterwards; only the flat-layout loop uses it, starting from this
                    // 0.
                    i = 0;
                    ((Class) ClassLookup.find(count, Color.blue(0) + 17,
                            (char) ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked method, so the cause is
                    // rethrown when present to propagate the original failure rather than the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean hasMenus;
                try {
                    hasMenus = (Boolean) ((Class) ClassLookup.find(5
                            - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17,
                            (char) (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("read", null)
                            .invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The first flag selects the "menus" layout; an absent or empty array leaves
                // categories and imagePath as MenuData initialises them.
                if (hasMenus) {
                    JSONArray array = object.optJSONArray("menus");
                    if (array != null && array.length() > 0) {
                        // One list collects the categories of every active menu.
                        List<Category> list = new ArrayList<>();
                        for (int menuIndex = 0; menuIndex < array.length(); menuIndex++) {
                            try {
                                JSONObject jsonObject = array.getJSONObject(menuIndex);
                                // A menu is skipped only when isActive is present and false; a
                                // menu without the key counts as active.
                                if (jsonObject != null && jsonObject.opt("isActive") != null
                                        && !jsonObject.optBoolean("isActive")) {
                                    continue;
                                }
                                Util.JsonFields.optValue(jsonObject, "id");
                                Util.JsonFields.optString(jsonObject, "name");
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int count = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
                                int offset = Color.red(0) + 12;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // imagePath is read from a static field of the looked-up class and
                                // rewritten on each active menu, so the last active menu sets the
                                // final value.
                                menu.imagePath = (String) ((Class) ClassLookup.find(count, offset,
                                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                                        .getField("setExpandActivityOverflowButtonContentDescription").get(null);
                                JSONArray categories = jsonObject.optJSONArray("categories");
                                if (categories != null) {
                                    for (int j = 0; j < categories.length(); j++) {
                                        // Only categories whose availableOnline flag is true are
                                        // kept; a missing flag reads as false and the category is
                                        // dropped.
                                        if (categories.optJSONObject(j).optBoolean("availableOnline")) {
                                            list.add(CategoryParser.parse(categories.optJSONObject(j), key, "", ""));
                                        }
                                    }
                                }
                                // The same list object is assigned on every pass, so after the
                                // loop it holds the categories of every active menu in array
                                // order.
                                menu.categories = list;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    try {
                        int count = TextUtils.indexOf("", "", 0, 0) + 5;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        ((Class) ClassLookup.find(count, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1)))
                                .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    boolean hasMenuItems;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        hasMenuItems = (Boolean) ((Class) ClassLookup.find((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 4, View.MeasureSpec.getSize(0) + 17,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("IconCompatParcelizer", null).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The second flag selects the "menu" layout, where every item is parsed as a
                    // category tagged with its menu's "$id" (empty when the id object is missing)
                    // and the menu's image.
                    if (hasMenuItems) {
                        JSONArray array = object.optJSONArray("menu");
                        List<Category> list = new ArrayList<>();
                        try {
                            if (array != null && array.length() > 0) {
                                for (int menuIndex = 0; menuIndex < array.length(); menuIndex++) {
                                    if (array.optJSONObject(menuIndex) != null) {
                                        JSONObject menuObject = array.optJSONObject(menuIndex);
                                        JSONObject idObject = menuObject.optJSONObject("id");
                                        String menuId = idObject != null ? idObject.optString("$id") : "";
                                        String image = menuObject.optString("image");
                                        JSONArray items = menuObject.optJSONArray("items");
                                        if (items != null && items.length() > 0) {
                                            for (int j = 0; j < items.length(); j++) {
                                                list.add(CategoryParser.parse(items.optJSONObject(j), key, menuId, image));
                                            }
                                        }
                                    }
                                }
                            }
                            // categories is assigned only after the whole array is read; if any
                            // exception interrupts the loop it is logged and the partly filled
                            // list is not stored.
                            menu.categories = list;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Flat layout: image path and categories sit directly on the root object,
                        // and each category gets empty menu id and image strings.
                        menu.imagePath = Util.JsonFields.optString(object, "imagepath");
                        JSONArray array = object.optJSONArray("categories");
                        List<Category> list = new ArrayList<>();
                        if (array != null) {
                            for (; i < array.length(); i++) {
                                list.add(CategoryParser.parse(array.optJSONObject(i), key, "", ""));
                            }
                        }
                        menu.categories = list;
                    }
                }
                return menu;
            } catch (Throwable thrown) {
                // Checked and unchecked throwables alike leave the method unchanged, without being
                // declared or wrapped.
                throw rethrowUnchecked(thrown);
            }
        }

        /**
         * The type parameter is inferred as RuntimeException at the call site and the cast is
         * erased, so the original object is thrown; the return type only lets callers write throw
         * in front of the call.
         */
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Initial schema: events point to transport_contexts and metadata points to events, both with
     * ON DELETE CASCADE, which SQLite applies only while foreign key enforcement is on; each
     * backend and priority pair may appear once.
     */
    public static final class CreateTablesMigration implements DbSchema.Migration {
        public static final CreateTablesMigration INSTANCE = new CreateTablesMigration();

        private CreateTablesMigration() {}

        @Override
        public final void migrate(SQLiteDatabase database) {
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL,FOREIGN KEY (context_id) REFERENCES transport_contexts(_id) ON DELETE CASCADE)");
            database.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL,FOREIGN KEY (event_id) REFERENCES events(_id) ON DELETE CASCADE)");
            database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL)");
            database.execSQL("CREATE INDEX events_backend_id on events(context_id)");
            database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority on transport_contexts(backend_name, priority)");
        }
    }

    /**
     * Adds the nullable extras column and widens uniqueness to backend, priority and extras; the
     * new index is created before the old one is dropped, and existing rows get NULL extras, which
     * SQLite unique indexes treat as distinct from each other.
     */
    public static final class AddExtrasMigration implements DbSchema.Migration {
        public static final AddExtrasMigration INSTANCE = new AddExtrasMigration();

        private AddExtrasMigration() {}

        @Override
        public final void migrate(SQLiteDatabase database) {
            database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
            database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
            database.execSQL("DROP INDEX contexts_backend_priority");
        }
    }

    /**
     * Adds a nullable payload_encoding column; rows written before this migration keep NULL there.
     */
    public static final class AddPayloadEncodingMigration implements DbSchema.Migration {
        public static final AddPayloadEncodingMigration INSTANCE = new AddPayloadEncodingMigration();

        private AddPayloadEncodingMigration() {}

        @Override
        public final void migrate(SQLiteDatabase database) {
            database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
        }
    }

    /**
     * Clock reading milliseconds since boot, including deep sleep; it is monotonic and unaffected
     * by changes to the wall-clock time.
     */
    public static final class ElapsedRealtimeClock implements Clock {
        @Override
        public final long getTime() {
            return SystemClock.elapsedRealtime();
        }
    }

    /**
     * The index constants select entries of ATTRS; 2 to 5 point at its last four values, and ATTRS
     * holds six entries, so valid indexes run from 0 to 5.
     */
    public static final class StyleableIds {
        public static final int INDEX_4 = 4;
        public static final int INDEX_3 = 3;
        public static final int INDEX_5 = 5;
        public static final int INDEX_2 = 2;
        public static final int[] ATTRS = new int[]{2130968618, 2130968619, 2130968883, 2130968884,
                2130968885, 2130968886};
    }
}
