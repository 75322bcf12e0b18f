/*
 * Saves and loads BeaconRegion2 rows in beacon_regions through the RoomDatabase given to the
 * constructor. insert writes a batch with BeaconRegionInsertAdapter inside one transaction.
 * getByOrderId returns a LiveData registered with the invalidation tracker for beacon_regions,
 * whose callable runs the bound query and maps each row to an entity.
 */
package app.ui;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class BeaconRegionDao implements BeaconRegionDaoContract {
  final RoomDatabase parameters;

  private final EntityInsertionAdapter insertAdapter;

  public BeaconRegionDao(RoomDatabase parameters) {
    new DefaultConfigHolder();
    this.parameters = parameters;
    this.insertAdapter = new BeaconRegionInsertAdapter(parameters);
    new BeaconRegionDeleteByIdAdapter(parameters);
    new BeaconRegionDeleteAllAdapter(parameters);
  }

  @Override
  public void insert(final BeaconRegion2... beaconRegions) {
    parameters.assertNotSuspendingTransaction();
    parameters.assertNotMainThread();
    // Open the writable database, sync its triggers and start the transaction
    final SupportSQLiteDatabase database = parameters.openHelper.getWritableDatabase();
    parameters.invalidationTracker.syncTriggers(database);
    database.beginTransaction();
    // The success mark is set only after the whole batch has been inserted; if insertAdapter
    // throws, the finally block still ends the transaction, but without that mark.
    try {
      insertAdapter.insert(beaconRegions);
      parameters.openHelper.getWritableDatabase().setTransactionSuccessful();
    } finally {
      parameters.endTransaction();
    }
  }

  @Override
  public LiveData<List<BeaconRegion2>> getByOrderId(final int orderId) {
    final String _sql = "SELECT * FROM beacon_regions WHERE order_id = ?";
    // The query has one placeholder, at 1-based index 1, and the int orderId is stored in
    // longBindings.
    final RoomSQLiteQuery _statement =RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindingTypes[_argIndex] = 2;
    _argIndex = 1;
    _statement.longBindings[_argIndex] = orderId;
    // The statement is bound once here and reused by every run of the callable; it is released
    // only when the callable is finalized, not after each query.
    return parameters.invalidationTracker.createLiveData(new String[]{"beacon_regions"}, new Callable<List<BeaconRegion2>>() {
      @Override
      public List<BeaconRegion2> call() throws Exception {
        final Cursor _cursor = parameters.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
          final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
          final List<BeaconRegion2> _result = new ArrayList<BeaconRegion2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UUID _tmpUuid;
            // A uuid column that is null or not a valid UUID string makes UUID.fromString throw,
            // failing the whole load instead of skipping the row.
            _tmpUuid = UUID.fromString(_cursor.getString(_cursorIndexOfUuid));
            final Integer _tmpMajor;
            // The isNull check keeps a NULL major, and below it minor, as a null Integer rather
            // than reading it with getInt.
            if (_cursor.isNull(_cursorIndexOfMajor)) {
              _tmpMajor = null;
            } else {
              _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
            }
            final Integer _tmpMinor;
            if (_cursor.isNull(_cursorIndexOfMinor)) {
              _tmpMinor = null;
            } else {
              _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
            }
            final int _tmpOrderId;
            _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
            final BeaconRegion2 _item;
            _item = new BeaconRegion2(_tmpUuid,_tmpMajor,_tmpMinor,_tmpOrderId);
            // id is not a constructor argument, so it is assigned on the item after construction.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
