/*
 * Keeps saved locations in a SQLite database, pxapp.db at version 1, whose helper creates the
 * location and notification tables on first open. getLocation reads the first location row with a
 * given loc_type and turns it into an android Location with provider Saved. It returns null when
 * no row matches or when moving to the first row throws.
 */
package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;

import java.util.Date;

public final class LocationStore
{
    public final DbHelper helper;

    public LocationStore(final Context context) {
        super();
        this.helper = new DbHelper(context);
    }

    public final Location getLocation(final String selectionArgs) {
        // With no ORDER BY, SQLite decides which row comes first when several share a loc_type;
        // the selection argument is bound rather than pasted into the SQL.
        final Cursor query = this.helper.getReadableDatabase().query("location", new String[]{"latitude", "longitude", "loc_time"}, "loc_type = ?", new String[]{selectionArgs}, null, null, null);
        try {
            if (!query.moveToFirst()) {
                query.close();
                return null;
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            query.close();
            return null;
        }
        final Location location;
        try {
            location = new Location("Saved");
            location.setLatitude(query.getDouble(query.getColumnIndex("latitude")));
            // For example, a stored loc_time of 1500 becomes a Location time of 1,500,000 ms.
            location.setLongitude(query.getDouble(query.getColumnIndex("longitude")));
            // loc_time is stored in seconds.
            location.setTime(new Date(query.getLong(query.getColumnIndex("loc_time")) * 1000L).getTime());
            query.close();
        }
        finally {
            if (query != null) {
                query.close();
            }
        }
        return location;
    }

    public final class DbHelper extends SQLiteOpenHelper
    {
        DbHelper(final Context context) {
            // Raising the version makes SQLiteOpenHelper call onUpgrade, which is empty, so
            // existing tables would stay as they are.
            super(context, "pxapp.db", null, 1);
        }


        @Override
        public final void onCreate(final SQLiteDatabase sqLiteDatabase) {
            // loc_time holds seconds, which matches the multiply by 1000 in getLocation.
            sqLiteDatabase.execSQL("CREATE TABLE location (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude REAL, longitude REAL, loc_type TEXT, loc_time INTEGER );");
            sqLiteDatabase.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY AUTOINCREMENT, message TEXT, expiration_time INTEGER, notification_time INTEGER );");
        }

        @Override
        public final void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        }
    }
}
