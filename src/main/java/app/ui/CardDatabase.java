/*
 * Wraps a database opened through an inner SQLiteOpenHelper, with identity, default_identity,
 * short_card_num, messages, checkin and fingerprint tables. Identity lookups all go through
 * queryIdentity: findIdentity, findUser, read and store only build the selection for it, and store
 * picks update or insert by looking up the id. Check-ins are keyed by printed card number plus
 * location code; saveCheckin replaces a match by delete then insert, and listCheckins returns
 * unexpired rows while deleting expired ones. Times are stored as whole seconds and turned back
 * into Date by multiplying by 1000.
 */
package app.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.ui.Identities.Identity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

// Sqlite database of identities, check-ins and short card numbers.
public final class CardDatabase {
    /**
     * Created once per CardDatabase; every method obtains its readable or writable database from
     * this helper. Being public, callers can reach the same helper directly.
     */
    public final DatabaseHelper dbHelper;

    public CardDatabase(Context context) {
        // No database file is touched here; SQLiteOpenHelper opens, creates or upgrades it on the
        // first getReadableDatabase or getWritableDatabase call.
        dbHelper = new DatabaseHelper(context);
    }

    // Returns the Identity matching the specified SQL selection as a Identity object, or null if
    // none of the rows matched.
    public final Identity queryIdentity(String selection, String[] selectionArgs) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // The projection holds exactly the seven columns the Identity constructor takes;
        // third_party_refresh_token, single_sso_refresh_token and is_guest_pbm are not read. Each
        // ? in selection is bound from selectionArgs.
        Cursor c = db.query("identity",
                new String[]{
                        "_id", "username", "card_num", "is_registered", "access_token",
                        "refresh_token", "expiration_time"
                }, selection, selectionArgs, null, null, null);
        if (!c.moveToFirst()) { // There's no first record.  Must have not found anything.
            c.close();
            return null;
        }
        // Only the first matching row is used, so if two rows share a username, one is returned
        // and the other is ignored. A nonzero is_registered means true. expiration_time is in
        // seconds: a stored 90 becomes new Date(90000).
        Identity identity = new Identity(c.getInt(c.getColumnIndex("_id")),
                c.getString(c.getColumnIndex("username")), c.getString(c.getColumnIndex("card_num")),
                c.getInt(c.getColumnIndex("is_registered")) != 0,
                c.getString(c.getColumnIndex("access_token")),
                c.getString(c.getColumnIndex("refresh_token")),
                new Date(1000 * c.getLong(c.getColumnIndex("expiration_time"))));
        c.close();
        return identity;
    }

    // Returns the default Identity as a RequestResult object, or null if there is no
    // default Identity in the database.
    public final RequestResult queryDefaultIdentity() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // There is no selection or ordering, so with several default_identity rows the first one
        // the query yields is used.
        Cursor c = db.query("default_identity", new String[]{"_id", "username", "card_num"}, null,
                null, null, null, null);
        if (!c.moveToFirst()) {
            c.close();
            return null;
        }
        RequestResult resultInfo = new RequestResult(c.getInt(c.getColumnIndex("_id")),
                c.getString(c.getColumnIndex("username")), c.getString(c.getColumnIndex("card_num")));
        c.close();
        return resultInfo;
    }

    // Returns a list of card numbers for the Identities stored in the database.
    public final List<String> listCardNumbers() {
        // The result is an empty list, never null, when the identity table has no rows; duplicate
        // card numbers are kept.
        List<String> result = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Adds one entry per identity row, in the order the query returns them.
        Cursor c = db.query("identity", new String[]{"card_num"}, null, null, null, null, null);
        if (!c.moveToFirst()) { // There's no first record.  Must be empty.
            c.close();
            return result;
        }
        do {
            result.add(c.getString(c.getColumnIndex("card_num")));
        } while (c.moveToNext());
        c.close();
        return result;
    }

    // Finds an existing identity matching the provided cardNum and username. Returns a reference
    // to the first Identity found if there is one, otherwise null.
    public final Identity findIdentity(String username, String cardNum) {
        Identity result = null;

        // Search first by card number, then by username.
        if (cardNum != null) {
            // A card-number match wins outright. The username is not checked against it, even if
            // it differs.
            result = queryIdentity("card_num = ?", new String[]{cardNum});
        }
        if (result == null) {
            // The username is tried only when cardNum was null or matched nothing; if both
            // arguments are null the result is null.
            if (username != null) {
                result = queryIdentity("username = ?", new String[]{username});
            }
        }
        return result;
    }

    // Finds the identity stored for a user key (its username); null when there is none.
    public final Identity findUser(String userKey) {
        // The null guard returns before any query, so no null bind argument is passed to
        // queryIdentity.
        if (userKey == null) {
            return null;
        }
        return queryIdentity("username = ?", new String[]{userKey});
    }

    // Finds the identity stored with this access token; null when there is none.
    public final Identity read(String accessToken) {
        if (accessToken == null) {
            return null;
        }
        // Matches the whole stored access_token string; a token that was refreshed and stored
        // under a new value no longer finds the old row.
        return queryIdentity("access_token = ?", new String[]{accessToken});
    }

    // Keeps an identity: updates the stored row with its id, or inserts it when there is none.
    public final void store(Identity identity) {
        if (identity == null) {
            return;
        }
        // Existence is decided by id alone. An Identity whose id has no row is inserted, and
        // insertIdentity ignores identity.id. The new row therefore gets a fresh AUTOINCREMENT id,
        // and the passed object is left as it was.
        if (queryIdentity("_id = ?", new String[]{String.valueOf(identity.id)}) != null) {
            updateIdentity(identity);
        } else {
            insertIdentity(identity.username, identity.cardNum, identity.registered, identity.accessToken,
                    identity.refreshToken, identity.expirationTime);
        }
    }

    // Inserts an identity into the identity table.
    public final void insertIdentity(String username, String cardNum, boolean registered, String accessToken,
                                String refreshToken, Date expirationTime) {
        // Each call opens the writable database and closes it before returning.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("username", username);
        initialValues.put("card_num", cardNum);
        initialValues.put("is_registered", registered ? 1 : 0);
        initialValues.put("access_token", accessToken);
        initialValues.put("refresh_token", refreshToken);
        // Holds whole seconds, despite its name: a Date of 90500 ms is stored as 90, and the 500
        // ms are lost. A null Date stores NULL.
        Long timestampMillis = expirationTime == null ? null : expirationTime.getTime() / 1000;
        initialValues.put("expiration_time", timestampMillis);
        // The nullColumnHack argument matters only for empty values, and six keys are always put
        // here.
        db.insert("identity", "card_num", initialValues);
        db.close();
    }

    // Updates an identity matching that provided.
    public final void updateIdentity(Identity identity) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("username", identity.username);
        initialValues.put("card_num", identity.cardNum);
        initialValues.put("is_registered", identity.registered ? 1 : 0);
        initialValues.put("access_token", identity.accessToken);
        initialValues.put("refresh_token", identity.refreshToken);
        initialValues.put(
                "expiration_time", (identity.expirationTime == null) ? null : identity.expirationTime.getTime() / 1000);
        // Rows are matched by _id. The row count is discarded, so an id with no row changes
        // nothing. Token columns not listed here, such as third_party_refresh_token, keep their
        // stored values.
        db.update("identity", initialValues, "_id = ?", new String[]{String.valueOf(identity.id)});
        db.close();
    }

    // Deletes a identity from the identity table.
    public final void deleteIdentity(Identity identity) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // identity must be non-null because its id is read directly; only the row with that _id is
        // removed.
        db.delete("identity", "_id = ?", new String[]{String.valueOf(identity.id)});
        db.close();
    }

    // CHECKINS

    private void insertCheckin(String printedcardnumber, String locationCode, String shortCardNumber,
                               String storeName, Date closingTime, Boolean isPaybymobileActive) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues initialValues = new ContentValues();
        initialValues.put("printedcardnumber", printedcardnumber);
        initialValues.put("checkin_location_code", locationCode);
        initialValues.put("short_card_number", shortCardNumber);
        initialValues.put("store_name", storeName);
        // closingTime must be non-null and is truncated to seconds. isPaybymobileActive is unboxed
        // on the next line, so it must be non-null too.
        initialValues.put("closing_time", closingTime.getTime() / 1000);
        if (isPaybymobileActive) {
            initialValues.put("is_paybymobile_active", 1);
        } else {
            initialValues.put("is_paybymobile_active", 0);
        }
        // Each call adds a new row; this method never checks for an existing row with the same
        // card and location.
        db.insert("checkin", "closing_time", initialValues);
        db.close();
    }

    // find checkin data for specific location code
    public final StoredRecord2 findCheckin(String printedcardnumber, String locationCode) {
        // Both values are bound as arguments. The first matching row is used if several exist.
        String selectQuery =
                "SELECT  * FROM " + "checkin"
                        + " WHERE "
                        + "printedcardnumber"
                        + " = ? AND "
                        + "checkin_location_code" + " = ?";
        Cursor c = null;
        // The record is allocated before the query and simply discarded when no row matches.
        StoredRecord2 storedRecord = new StoredRecord2();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        c = db.rawQuery(selectQuery,
                new String[]{String.valueOf(printedcardnumber), String.valueOf(locationCode)});
        if (!c.moveToFirst()) {
            c.close();
            db.close();
            return null;
        }
        c.getString(c.getColumnIndex("printedcardnumber"));
        storedRecord.locationCode = c.getString(c.getColumnIndex("checkin_location_code"));
        storedRecord.shortCardNumber = c.getString(c.getColumnIndex("short_card_number"));
        storedRecord.storeName = c.getString(c.getColumnIndex("store_name"));
        // Converts the stored seconds back to milliseconds, for example 3600 becomes new
        // Date(3600000).
        storedRecord.closingTime = new Date(1000 * c.getLong(c.getColumnIndex("closing_time")));
        // Kept as the stored int: 1 for active, 0 otherwise, as insertCheckin writes it.
        storedRecord.isPaybymobileActive = c.getInt(c.getColumnIndex("is_paybymobile_active"));

        c.close();
        // Closes the database as well as the cursor before returning.
        db.close();
        return storedRecord;

    }

    // list of checkins for the customer card, or null if there are none
    public final List<StoredRecord2> listCheckins(String printedcardnumber) {
        String selectQuery =
                "SELECT  * FROM " + "checkin"
                        + " WHERE "
                        + "printedcardnumber"
                        + " = ?";
        // Return values differ by case. With no rows for the card the method returns null. If rows
        // exist but every one has expired, those rows are deleted and an empty list comes back.
        // Example: two rows whose closing times have passed give an empty list, not null.
        List<StoredRecord2> result = new ArrayList<StoredRecord2>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(printedcardnumber)});
        // Any exception thrown while walking the cursor ends the loop early.
        try {
            if (!c.moveToFirst()) {
                db.close();
                return null;
            }
            if (c.moveToFirst()) {
                do {
                    StoredRecord2 storedRecord = new StoredRecord2();
                    Date closingTime =
                            new Date(1000 * c.getLong(c.getColumnIndex("closing_time")));
                    Date currentTime = new Date();
                    // A check-in counts as live only while its closing time is strictly after now,
                    // so one that closes exactly now is treated as expired. An expired row is
                    // deleted by card number and that row's location code.
                    if (closingTime.after(currentTime)) {
                        c.getString(c.getColumnIndex("printedcardnumber"));
                        storedRecord.locationCode = c.getString(c.getColumnIndex("checkin_location_code"));
                        storedRecord.shortCardNumber = c.getString(c.getColumnIndex("short_card_number"));
                        storedRecord.storeName = c.getString(c.getColumnIndex("store_name"));
                        storedRecord.closingTime = new Date(1000 * c.getLong(c.getColumnIndex("closing_time")));
                        storedRecord.isPaybymobileActive = c.getInt(c.getColumnIndex("is_paybymobile_active"));
                        result.add(storedRecord);
                    } else {
                        // Delete the checkin from the database if expired
                        deleteCheckin(printedcardnumber, c.getString(c.getColumnIndex("checkin_location_code")));
                    }
                } while (c.moveToNext());
            }
            if (db != null) {
                db.close();
            }
        } catch (Exception ex) {
            // On failure the checkins read so far are returned.
        } finally {
            // The finally block closes the cursor on every path, including the early null return
            // that closes only the database.
            if (c != null) {
                c.close();
            }
        }
        return result;
    }

    // Creates or Updates user checkin into the checkin database.
    public final void saveCheckin(String printedcardnumber, String locationCode, String shortCardNumber,
                             String storeName, Date closingTime, Boolean isPaybymobileActive) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Both branches end in insertCheckin. On an update, deleteCheckin first removes every row
        // for this card and location, so one row for the pair remains. Example: two old rows for a
        // store are replaced by the single new one.
        StoredRecord2 checkin = findCheckin(printedcardnumber, locationCode);
        if (checkin == null) {
            insertCheckin(printedcardnumber, locationCode, shortCardNumber, storeName, closingTime,
                    isPaybymobileActive);
        } else {
            deleteCheckin(printedcardnumber,locationCode);
            insertCheckin(printedcardnumber, locationCode, shortCardNumber, storeName, closingTime,
                    isPaybymobileActive);
        }
        if (db != null) {
            db.close();
        }
    }

    // deletes checkin for specific location code
    public final int deleteCheckin(String printedcardnumber, String locationCode) {
        // Returns how many rows were removed, 0 when none matched. It opens and closes its own
        // writable handle, independent of any caller's.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        int deletedRows = 0;
        String query =
                "printedcardnumber = ? AND checkin_location_code =?";
        deletedRows =
                db.delete("checkin", query, new String[]{printedcardnumber, locationCode});
        db.close();
        return deletedRows;
    }


// SHORT CARD NUMBERS


    // Retrieves a specific short card number from the database or null if not found.
    public final ShortCardNumber findShortCardNumber(String prettyCardNum, String locationCode) {
        // Stays null unless the constructor below completes, so a failure while reading leaves
        // null as the result.
        ShortCardNumber result = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.query("short_card_num",
                new String[]{"_id", "card_num", "location_code", "short_card_num", "expiration_time"},
                "card_num = ? AND location_code = ?", new String[]{prettyCardNum, locationCode}, null,
                null, null);
        try {
            if (!c.moveToFirst()) { // There's no first record.  Must have not have found the card.
                c.close();
                return null;
            }
            // Only the first row matching both card number and location code is used.
            // expiration_time is converted from seconds to milliseconds as elsewhere.
            result = new ShortCardNumber(c.getInt(c.getColumnIndex("_id")),
                    c.getString(c.getColumnIndex("card_num")),
                    c.getString(c.getColumnIndex("location_code")),
                    c.getString(c.getColumnIndex("short_card_num")),
                    new Date(1000 * c.getLong(c.getColumnIndex("expiration_time"))));
            c.close();
        } catch (Exception ex) {
            // On failure whatever was read is returned.
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return result;
    }




    /**
     * Reads third_party_refresh_token from the first identity row whose card_num equals
     * prettyCardNum. It returns null when no row matches or when the column is NULL.
     */
    public final String getThirdPartyRefreshToken(String prettyCardNum) {

        String thirdPartyRefreshToken = null;

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // The trailing space in the selection has no effect on the SQL match.
        Cursor c = db.query(
                "identity",
                new String[]{
                        "third_party_refresh_token"
                },
                "card_num = ? ", new String[]{prettyCardNum}, null, null, null);

        if (!c.moveToFirst()) {
            c.close();
            return null;
        }

        thirdPartyRefreshToken = c.getString(c.getColumnIndex("third_party_refresh_token"));

        c.close();
        db.close();

        return thirdPartyRefreshToken;
    }


    // Single Sign On refresh token

    public final String getSingleSsoRefreshToken(String prettyCardNum) {

        String ssoRefreshToken = null;

        SQLiteDatabase db = dbHelper.getReadableDatabase();

        // Same lookup as the third-party token, but on the single_sso_refresh_token column of
        // identity.
        Cursor c = db.query(
                "identity",
                new String[]{
                        "single_sso_refresh_token"
                },
                "card_num = ? ", new String[]{prettyCardNum}, null, null, null);

        if (!c.moveToFirst()) {
            c.close();
            return null;
        }

        ssoRefreshToken = c.getString(c.getColumnIndex("single_sso_refresh_token"));

        c.close();
        db.close();

        return ssoRefreshToken;
    }


    /**
     * Only identity rows are updated, unlike setThirdPartyRefreshToken. Every row with this
     * card_num gets the token, and nothing is inserted when none match.
     */
    public final void setSingleSsoRefreshToken(String prettyCardNum, String ssoRefreshToken) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues initialValues = new ContentValues();
        initialValues.put("single_sso_refresh_token", ssoRefreshToken);

        db.update("identity", initialValues, "card_num = ?",
                new String[]{prettyCardNum});
        db.close();

    }

    /**
     * Writes to the fingerprint table, matched on messages_pcn, and to identity, matched on card_num.
     */
    public final void setThirdPartyRefreshToken(String prettyCardNum, String thirdPartyRefreshToken) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues initialValues = new ContentValues();
        initialValues.put("third_party_refresh_token", thirdPartyRefreshToken);

        // Every fingerprint row whose messages_pcn equals the card number is updated; with no
        // match this step changes nothing and adds no row.
        db.update("fingerprint", initialValues, "messages_pcn = ?",
                new String[]{prettyCardNum});
        db.update("identity", initialValues, "card_num = ?",
                new String[]{prettyCardNum});
        db.close();
    }


// HELPER METHODS

    // Returns true if the specified table exists.
    private static boolean tableExists(SQLiteDatabase db, String table) {
        // Looks the name up in sqlite_master. A row count above zero means the table exists, and a
        // null cursor is treated as absent.
        Cursor cursor = db.rawQuery(
                "select DISTINCT tbl_name from sqlite_master where tbl_name = '" + table + "'", null);
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            } else {
                cursor.close();
                return false;
            }
        }
        return false;
    }


// SUBCLASSES

    public final class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(final Context context) {
            // Opens the file px.db at schema version 29. SQLiteOpenHelper calls onCreate for a new
            // file and onUpgrade when the file's stored version is lower.
            super(context, "px.db", null, 29);
        }

        @Override
        public final void onCreate(SQLiteDatabase db) {
            // Builds all six tables at the current schema, so a fresh install never runs the
            // column additions in onUpgrade.
            db.execSQL("CREATE TABLE identity ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "username TEXT, "
                    + "card_num TEXT, "
                    + "is_registered INTEGER DEFAULT 0, " // 1 = true, 0 = false
                    + "access_token TEXT, "
                    + "refresh_token TEXT, "
                    + "expiration_time INTEGER, "
                    + "third_party_refresh_token TEXT, "
                    + "is_guest_pbm INTEGER , "
                    + "single_sso_refresh_token TEXT " +
                    ");");

            db.execSQL("CREATE TABLE default_identity ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "username TEXT, "
                    + "card_num TEXT " +
                    ");");

            db.execSQL("CREATE TABLE short_card_num ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "card_num TEXT, "
                    + "location_code TEXT, "
                    + "short_card_num TEXT, "
                    + "expiration_time INTEGER " +
                    ");");

            db.execSQL("CREATE TABLE messages ("
                    + "messages_pcn TEXT,"
                    + "messagecode TEXT,"
                    + "read INTEGER" +
                    ");");

            db.execSQL("CREATE TABLE checkin ("
                    + "printedcardnumber TEXT,"
                    + "checkin_location_code TEXT, "
                    + "store_name TEXT,"
                    + "short_card_number TEXT,"
                    + "closing_time INTEGER,"
                    + "is_paybymobile_active INTEGER " +
                    ");");

            db.execSQL("CREATE TABLE fingerprint ("
                    + "refershtoken TEXT,"
                    + "messages_pcn TEXT,"
                    + "third_party_refresh_token TEXT, "
                    + "device_id TEXT, "
                    + "single_sso_refresh_token TEXT " +
                    ");");
        }

        @Override
        public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The version checks add up. Upgrading from 22 runs all four blocks (below 23, 27, 28
            // and 29), while from 28 only the below-29 block runs. After them, checkin, messages
            // and fingerprint are always dropped and rebuilt.
            if (oldVersion < 23) {
                db.execSQL("ALTER TABLE " + "identity"
                        + " ADD COLUMN " + "third_party_refresh_token");
            }
            //  Adding the is_guest_pbm column to identity table (for existing/migrating users)
            if (oldVersion < 27) {
                // A SELECT * cursor exposes the table's column names even with no rows.
                // getColumnIndex returns -1 for an absent column, so the ALTER runs only when it
                // is missing.
                Cursor c = db.rawQuery("SELECT * FROM identity", null);
                if (c.getColumnIndex("is_guest_pbm") < 0) {
                    db.execSQL("ALTER TABLE identity ADD COLUMN is_guest_pbm INTEGER DEFAULT 0");
                }
                c.close();
            }
            //  Adding the third_party_refresh_token column to fingerprint table (for existing/migrating users)
            if (oldVersion < 28) {
                // Skipped when the fingerprint table does not exist, so the column probe below
                // never queries a missing table.
                if(tableExists(db, "fingerprint")) {
                    Cursor c = db.rawQuery("SELECT * FROM fingerprint", null);
                    if (c.getColumnIndex("third_party_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
                    }
                    c.close();
                }
            }
            if (oldVersion < 29) {
                //  Adding the single_sso_refresh_token and third_party_refresh_token columns to fingerprint table
                if (tableExists(db, "fingerprint")) {
                    Cursor c = db.rawQuery("SELECT * FROM fingerprint", null);
                    if (c.getColumnIndex("single_sso_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN single_sso_refresh_token");
                    }
                    if (c.getColumnIndex("third_party_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE fingerprint ADD COLUMN third_party_refresh_token");
                    }
                    c.close();
                }
                // Same check for identity: the column is added only if the table exists and lacks
                // it.
                if (tableExists(db, "identity")){
                    Cursor c = db.rawQuery("SELECT * FROM identity", null);
                    //  Adding the single_sso_refresh_token column to identity table
                    if (c.getColumnIndex("single_sso_refresh_token") < 0) {
                        db.execSQL("ALTER TABLE identity ADD COLUMN single_sso_refresh_token");
                    }
                    c.close();
                }
            }
            // Drops these tables whatever the old version, so their rows are lost on every
            // upgrade; identity, default_identity and short_card_num keep their data. IF EXISTS
            // makes a missing table no error.
            db.execSQL("DROP TABLE IF EXISTS checkin");
            db.execSQL("DROP TABLE IF EXISTS messages");
            db.execSQL("DROP TABLE IF EXISTS fingerprint");

            // The three tables are recreated with the same definitions as in onCreate, so after an
            // upgrade they match a fresh install and start empty.
            db.execSQL("CREATE TABLE messages ("
                    + "messages_pcn TEXT,"
                    + "messagecode TEXT,"
                    + "read INTEGER" +
                    ");");

            db.execSQL("CREATE TABLE checkin ("
                    + "printedcardnumber TEXT,"
                    + "checkin_location_code TEXT, "
                    + "store_name TEXT,"
                    + "short_card_number TEXT,"
                    + "closing_time INTEGER,"
                    + "is_paybymobile_active INTEGER " +
                    ");");
            db.execSQL("CREATE TABLE fingerprint ("
                    + "refershtoken TEXT,"
                    + "messages_pcn TEXT,"
                    + "third_party_refresh_token TEXT, "
                    + "device_id TEXT, "
                    + "single_sso_refresh_token TEXT " +
                    ");");
        }
    }
}
