package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.os.Looper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class DataLayerDaoTest {

  /** An in-memory database holding the beacon_regions table the DAO writes. */
  private static RoomDatabase openDatabase() {
    RoomDatabase db = new RoomDatabase() {
      @Override
      protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
          @Override
          protected void createAllTables(SupportSQLiteDatabase d) {
            d.execSQL("CREATE TABLE IF NOT EXISTS `beacon_regions` (`id` INTEGER PRIMARY KEY"
                + " AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `major` INTEGER,"
                + " `minor` INTEGER, `order_id` INTEGER NOT NULL)");
          }

          @Override
          protected void dropAllTables(SupportSQLiteDatabase d) {
            d.execSQL("DROP TABLE IF EXISTS `beacon_regions`");
          }

          @Override
          protected void onCreate(SupportSQLiteDatabase d) {
          }

          @Override
          protected void onOpen(SupportSQLiteDatabase d) {
            internalInitInvalidationTracker(d);
          }
        }, "test", "test");
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
            .builder(config.context).name(config.name).callback(callback).build());
      }

      @Override
      protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "beacon_regions");
      }

      @Override
      public void clearAllTables() {
      }
    };
    db.init(new DatabaseConfiguration(RuntimeEnvironment.getApplication(), null,
        new FrameworkSQLiteOpenHelperFactory(), new androidx.room.RoomDatabase.MigrationContainer(),
        null, true, androidx.room.RoomDatabase.JournalMode.TRUNCATE, Runnable::run, false, null));
    return db;
  }

  @Test
  public void insertedRegionReadsBackByOrderId() {
    BeaconRegionDao dao = new BeaconRegionDao(openDatabase());
    UUID uuid = UUID.randomUUID();
    dao.insert(new BeaconRegion2(uuid, 7, null, 42), new BeaconRegion2(uuid, 1, 2, 43));

    final Object[] seen = new Object[1];
    dao.getByOrderId(42).observeForever(list -> seen[0] = list);
    org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();

    @SuppressWarnings("unchecked")
    List<BeaconRegion2> rows = (List<BeaconRegion2>) seen[0];
    assertEquals(1, rows.size());
    BeaconRegion2 row = rows.get(0);
    assertEquals(uuid, row.uuid);
    assertEquals(Integer.valueOf(7), row.major);
    assertNull(row.minor);
    assertEquals(42, row.orderId);
    assertEquals(1, row.id);
  }

  /**
   * The DAO's shared delete-all statement empties the table; the compiled statement is handed out
   * again once released, while a caller that finds it taken gets a fresh one.
   */
  @Test
  public void deleteAllEmptiesTheTableAndReusesItsStatementOnceReleased() {
    RoomDatabase db = openDatabase();
    new BeaconRegionDao(db).insert(new BeaconRegion2(UUID.randomUUID(), 1, 2, 42),
        new BeaconRegion2(UUID.randomUUID(), 3, null, 43));

    BeaconRegionDeleteAllAdapter deleteAll = new BeaconRegionDeleteAllAdapter(db);
    SupportSQLiteStatement first = deleteAll.acquire();
    assertNotSame("a caller finding it taken gets its own", first, deleteAll.acquire());
    assertEquals(2, first.executeUpdateDelete());
    deleteAll.release(first);
    assertSame("released, the compiled statement is handed out again", first, deleteAll.acquire());
    try (Cursor cursor = db.query("SELECT COUNT(*) FROM beacon_regions", null)) {
      cursor.moveToFirst();
      assertEquals(0, cursor.getInt(0));
    }
  }
}
