/*
 * Stores and reads beacon region rows tied to orders through a database wrapper with SQLite-style
 * statements and cursors. Writes go through an insertion adapter, a deletion adapter and a shared
 * DELETE statement, each wrapped in its own transaction. Reads map cursor rows to BeaconRegion
 * objects, either once (findBeaconRegionsForOrder) or as LiveData whose callable re-runs when the
 * invalidation tracker reports a change to the listed tables. getOrderAndBeaconRegions reads the
 * orders table, collects each order key into a LongMap, fills those keys' region lists with
 * batched IN queries, and then pairs every Order with its list. One column name is computed at
 * runtime by decode helpers, which find methods by reflection and cache them in
 * Decoders.methodCache.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.RoomConverters;
import com.radiusnetworks.flybuy.sdk.data.room.domain.BeaconRegion;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.OrderAndBeaconRegions;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import support.CursorColumns;
import support.Database;
import support.DecoderState;
import support.Decoders;
import support.DeletionAdapter;
import support.IndexedDecoderState;
import support.InsertionAdapter;
import support.LongMap;
import support.Moment;
import support.PairDecoderState;
import support.Query;
import support.QueryRunner;
import support.SharedStatement;
import support.SqlBuilders;
import support.Statement;

/**
 * The unchecked warning being suppressed comes from the generic cast in rethrow, which lets the
 * reflective decode helpers pass on any throwable without declaring it. Every public write method
 * calls assertNotSuspendingTransaction and then begins its own transaction. A caller that already
 * holds a transaction on __db therefore nests inside it instead of committing on its own.
 */
@SuppressWarnings("unchecked")
public final class BeaconRegionDao_Impl implements BeaconRegionDao {
  // Seed mixed into every value produced while decoding strings.
  private static final long DECODE_SEED = 5531627222751458822L;

  /**
   * Delta table read by the static methodName, which adds one entry to the previous byte for each
   * character after the first. Every call in this class passes lengthFactor 0, so the name built
   * is one byte long and the loop returns before it reads any entry. The array is non-null, so the
   * null branch in methodName does not run.
   */
  public static final byte[] NAME_DELTAS = {};

  /**
   * The single database that every adapter, shared statement and query in this class is built
   * against. It also supplies the transactions and the invalidation tracker behind the LiveData
   * methods.
   */
  final Database __db;

  /**
   * Built once in the constructor and reused by every insertAll call. It binds each BeaconRegion
   * to the five placeholders of the INSERT OR REPLACE statement.
   */
  private final InsertionAdapter<BeaconRegion> __insertionAdapterOfBeaconRegion;

  /**
   * Reused by delete. It binds only the id of the region, so none of the other fields affect which
   * row is removed.
   */
  private final DeletionAdapter<BeaconRegion> __deletionAdapterOfBeaconRegion;

  /**
   * One prepared DELETE statement shared across deleteAll calls. Each call must acquire it before
   * use and release it afterwards so that later calls can take it again.
   */
  private final SharedStatement __preparedStmtOfDeleteAll;

  /**
   * Converts between stored strings and UUID, Moment, InputType and PickupConfig values. It is
   * created directly here, and that matches getRequiredConverters returning an empty list.
   */
  final RoomConverters __roomConverters = new RoomConverters();

  /**
   * Only builds the adapters and the shared statement. No SQL runs until one of the DAO methods is
   * called, and each adapter supplies its SQL through createQuery.
   */
  public BeaconRegionDao_Impl(Database __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconRegion = new InsertionAdapter<BeaconRegion>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order is uuid, major, minor, order_id, id, and it must match the bind
        // indices 1 to 5 below. nullif(?, 0) stores NULL when the bound id is 0. For example, a
        // region whose id is 0 is inserted with a NULL id. A region whose id is 7 that collides
        // with an existing row 7 replaces that row because of OR REPLACE.
        return "INSERT OR REPLACE INTO `beacon_regions` (`uuid`,`major`,`minor`,`order_id`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(Statement stmt, BeaconRegion value) {
        final String _tmp;
        // The UUID goes through the converter first. The NULL check is made on the converted
        // string, so a converter result of null binds SQL NULL at index 1.
        _tmp = __roomConverters.uuidToString(value.getUuid());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        // Major and minor are nullable Integers. Binding NULL for a missing value lets the readers
        // below restore null through isNull, instead of reading back a number.
        if (value.getMajor() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMajor());
        }
        if (value.getMinor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getMinor());
        }
        // Order id and id are bound with no null check, unlike major and minor. Index 5 feeds the
        // nullif(?, 0) placeholder, so an id of 0 is stored as NULL.
        stmt.bindLong(4, value.getOrderId());
        stmt.bindLong(5, value.getId());
      }
    };
    this.__deletionAdapterOfBeaconRegion = new DeletionAdapter<BeaconRegion>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key only. If no row has that id, the statement removes nothing and
        // the transaction still commits.
        return "DELETE FROM `beacon_regions` WHERE `id` = ?";
      }

      @Override
      public void bind(Statement stmt, BeaconRegion value) {
        // Binds the single id placeholder. The region's uuid, major, minor and order id are
        // ignored.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so it clears every beacon region for every order.
        final String _query = "DELETE FROM beacon_regions";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(BeaconRegion... beaconRegions) {
    // Checked before beginTransaction so the write is not started from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All regions are written inside one transaction. If insert throws part way,
      // setTransactionSuccessful is skipped and endTransaction ends the transaction without
      // marking it successful, so the earlier rows of this call are not committed. An empty
      // argument list runs an empty transaction.
      __insertionAdapterOfBeaconRegion.insert(beaconRegions);
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction opened above is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(BeaconRegion beaconRegion) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deletion adapter binds the region's id and runs the DELETE inside this transaction. A
      // region that no longer exists deletes nothing.
      __deletionAdapterOfBeaconRegion.handle(beaconRegion);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins. It is released in the
    // finally block after endTransaction, so it goes back to the pool even when the delete throws.
    final Statement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released last so that no other caller can take and rebind the statement while this delete
      // is still using it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<BeaconRegion> findBeaconRegionsForOrder(int orderId) {
    // Synchronous query for one order's regions. It returns an empty list, not null, when the
    // order has none.
    final String _sql = "SELECT * FROM beacon_regions WHERE order_id = ?";
    final Query _statement = Query.acquire(_sql, 1);
    int _argIndex = 1;
    // The order id is widened to a long and bound to the only placeholder, at index 1.
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the row loop. columnIndexOrThrow fails
      // immediately if the table lacks a column that the mapping needs.
      final int _cursorIndexOfUuid = CursorColumns.columnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMajor = CursorColumns.columnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorColumns.columnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfOrderId = CursorColumns.columnIndexOrThrow(_cursor, "order_id");
      // The key column's name is not written literally here. decode computes it from two encoded
      // chars at runtime, and intern returns the canonical String instance for it.
      final int _cursorIndexOfRowKey = CursorColumns.columnIndexOrThrow(_cursor, decode(18301, new char[]{'\u3da1', '\u7ad1'}).intern());
      // Sized to the row count so the list does not grow while rows are added.
      final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UUID _tmpUuid;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUuid);
        }
        // A NULL uuid column passes a null string to the converter, which decides what UUID, if
        // any, is returned.
        _tmpUuid = __roomConverters.fromString(_tmp);
        final Integer _tmpMajor;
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
        final BeaconRegion _item;
        // The constructor takes uuid, major, minor and order id, and the key is set afterwards
        // with setId. A reader that dropped setId would return regions carrying their default id.
        _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_cursor.getInt(_cursorIndexOfOrderId));
        _item.setId(_cursor.getInt(_cursorIndexOfRowKey));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen in finally, so a mapping exception
      // does not leak either one.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BeaconRegion>> getAll() {
    // Returns LiveData instead of a list. The query runs on the callable's schedule, not on the
    // caller's thread.
    final String _sql = "SELECT * FROM beacon_regions";
    // Acquired once here and captured by the callable. Every re-run of call reuses this same query
    // object.
    final Query _statement = Query.acquire(_sql, 0);
    // Only beacon_regions is listed, so changes to that table trigger a new call. Changes to other
    // tables do not.
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions"}, false, new Callable<List<BeaconRegion>>() {
      @Override
      public List<BeaconRegion> call() throws Exception {
        // Runs again on each invalidation. Every run opens a fresh cursor over the shared
        // statement.
        final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorColumns.columnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorColumns.columnIndexOrThrow(_cursor, "major");
          final int _cursorIndexOfMinor = CursorColumns.columnIndexOrThrow(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorColumns.columnIndexOrThrow(_cursor, "order_id");
          // Same runtime-computed key column name as in findBeaconRegionsForOrder, made by the
          // same static decode helper.
          final int _cursorIndexOfRowKey = CursorColumns.columnIndexOrThrow(_cursor, decode(18301, new char[]{'\u3da1', '\u7ad1'}).intern());
          final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UUID _tmpUuid;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            }
            _tmpUuid = __roomConverters.fromString(_tmp);
            final Integer _tmpMajor;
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
            final BeaconRegion _item;
            // Rows are mapped exactly as in findBeaconRegionsForOrder. Any change to the column
            // mapping has to be made in all four readers of this table.
            _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_cursor.getInt(_cursorIndexOfOrderId));
            _item.setId(_cursor.getInt(_cursorIndexOfRowKey));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays acquired because later
          // runs need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized, meaning once the LiveData
        // and its callable are no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BeaconRegion>> getBeaconRegionsForOrder(int orderId) {
    // Same SQL as findBeaconRegionsForOrder, but observed over time.
    final String _sql = "SELECT * FROM beacon_regions WHERE order_id = ?";
    final Query _statement = Query.acquire(_sql, 1);
    int _argIndex = 1;
    // The order id is bound once, when the LiveData is created. Every later run stays filtered to
    // that same order.
    _statement.bindLong(_argIndex, orderId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions"}, false, new Callable<List<BeaconRegion>>() {
      // Passed as the last argument to the round function when the right half is updated.
      // SECOND_KEY plays the same role for the left half.
      private static final char FIRST_KEY = '\ued3e';

      private static final char SECOND_KEY = '\ua27b';

      // Combined with a 64-bit constant and then cast to char, so only the low 16 bits of the XOR
      // are added into the mixed value. SECOND_SHIFT_KEY is used the same way for the second
      // half-round.
      private static final char FIRST_SHIFT_KEY = '\ud39f';

      private static final char SECOND_SHIFT_KEY = '\u4ae8';

      // Delta table read by the methodName of this callable. The calls made here pass lengthFactor
      // 0, so each built name is a single byte.
      private final byte[] nameDeltas = {};

      @Override
      public List<BeaconRegion> call() throws Exception {
        final Cursor _cursor = QueryRunner.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorColumns.columnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfMajor = CursorColumns.columnIndexOrThrow(_cursor, "major");
          final int _cursorIndexOfMinor = CursorColumns.columnIndexOrThrow(_cursor, "minor");
          final int _cursorIndexOfOrderId = CursorColumns.columnIndexOrThrow(_cursor, "order_id");
          // The key column name is produced here by decodePairs instead of by the class-level
          // decode. The result is interned the same way.
          final int _cursorIndexOfRowKey = CursorColumns.columnIndexOrThrow(_cursor, decodePairs(2, new char[]{'\u2db0', '\u31ed'}).intern());
          final List<BeaconRegion> _result = new ArrayList<BeaconRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UUID _tmpUuid;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUuid);
            }
            // The stored uuid string is converted by the same RoomConverters instance used by the
            // other readers.
            _tmpUuid = __roomConverters.fromString(_tmp);
            final Integer _tmpMajor;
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
            final BeaconRegion _item;
            _item = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_cursor.getInt(_cursorIndexOfOrderId));
            // As in the other readers, the key comes from the runtime-named column and is set
            // after construction.
            _item.setId(_cursor.getInt(_cursorIndexOfRowKey));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is garbage-collected, because every invalidation re-run
        // reuses the bound statement.
        _statement.release();
      }

      // Decodes an obfuscated string two characters at a time through reflectively loaded round functions.
      private String decodePairs(int length, char[] encoded) {
        // Progress through the input is kept in state.index, not in a local variable. The loop
        // ends only when the reflective advance call moves that index forward.
        PairDecoderState state = new PairDecoderState();
        // The output array has the same length as the input. The final String is cut to the
        // requested length.
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        while (state.index < encoded.length) {
          // Chars are handled two at a time. An input of odd length would read past the end at
          // index + 1.
          pair[0] = encoded[state.index];
          pair[1] = encoded[state.index + 1];
          // Round constant. It starts at 58224 and drops by 40503 after each of the 16 rounds,
          // using int arithmetic: 58224 becomes 17721 after round one and -22782 after round two.
          int sum = 58224;
          for (int round = 0; round < 16; round++) {
            char right = pair[1];
            // In Java, + binds tighter than << and ^. This expression is therefore (left + sum) ^
            // ((left << 4) + the low 16 bits of the shift key XOR).
            int mixed = pair[0] + sum ^ (pair[0] << 4) + (char) (int) (FIRST_SHIFT_KEY ^ 0x9fdee87998b0899cL);
            // Unsigned shift, so the upper half of the value comes in as zero bits.
            int shifted = pair[0] >>> 5;
            try {
              // The helper method is cached under a fixed integer key. Only the first lookup loads
              // the holder class and finds the method by its built name and its four int
              // parameters. Later rounds and later calls reuse the cached Method.
              Object roundFunction = Decoders.methodCache.get(1400903176);
              if (roundFunction == null) {
                Class<?> holder = (Class<?>) Decoders.loadClass((char) 0, 19, 660);
                roundFunction = holder.getMethod(methodName(0, (byte) 0, (byte) 0), int.class, int.class, int.class, int.class);
                Decoders.methodCache.put(1400903176, roundFunction);
              }
              // The right half becomes the helper's result, which is unboxed from Character,
              // computed from the old right half, both mixed values and FIRST_KEY.
              pair[1] = (Character) ((Method) roundFunction).invoke(null, (int) right, mixed, shifted, (int) FIRST_KEY);
            } catch (Throwable thrown) {
              // Method.invoke wraps any exception thrown inside the helper. Taking the cause
              // passes the helper's own exception on to callers, and the wrapper itself is used
              // only if it has no cause.
              Throwable cause = thrown.getCause();
              throw rethrow(cause != null ? cause : thrown);
            }
            char left = pair[0];
            // The mirrored half-round. It uses the right half that was just updated, together with
            // the second shift key, to compute a new left half.
            int mixedRight = pair[1] + sum ^ (pair[1] << 4) + (char) (int) (SECOND_SHIFT_KEY ^ 0x9fdee87998b0899cL);
            int shiftedRight = pair[1] >>> 5;
            try {
              Object roundFunction = Decoders.methodCache.get(1400903176);
              if (roundFunction == null) {
                Class<?> holder = (Class<?>) Decoders.loadClass((char) 0, 19, 660);
                roundFunction = holder.getMethod(methodName(0, (byte) 0, (byte) 0), int.class, int.class, int.class, int.class);
                Decoders.methodCache.put(1400903176, roundFunction);
              }
              // The left half is replaced using SECOND_KEY. After this, one round is complete and
              // the pair feeds the next round.
              pair[0] = (Character) ((Method) roundFunction).invoke(null, (int) left, mixedRight, shiftedRight, (int) SECOND_KEY);
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              throw rethrow(cause != null ? cause : thrown);
            }
            // Applied once per round, after both halves are updated, so each round uses a
            // different constant.
            sum -= 40503;
          }
          // After all 16 rounds, the two transformed chars are written back at the same positions
          // they were read from.
          decoded[state.index] = pair[0];
          decoded[state.index + 1] = pair[1];
          try {
            // A separate cached helper receives the state object twice and is relied on to move
            // state.index past the pair just written.
            Object advance = Decoders.methodCache.get(-166786260);
            if (advance == null) {
              Class<?> holder = (Class<?>) Decoders.loadClass((char) 62807, 3, 425);
              advance = holder.getMethod(methodName(0, (byte) 0, (byte) 1), Object.class, Object.class);
              Decoders.methodCache.put(-166786260, advance);
            }
            ((Method) advance).invoke(null, state, state);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
          }
        }
        // Length 2 with a two-char input keeps the whole decoded array. A smaller length would
        // drop the trailing chars.
        return new String(decoded, 0, length);
      }

      // Builds the name of a reflectively called helper method.
      private String methodName(int offset, byte lengthFactor, byte seed) {
        // index starts at 4 - 2*offset, the name is 1 - 4*lengthFactor bytes long, and the first
        // byte is 111 - 3*seed. For (0, 0, 0) that is one byte with value 111. For (0, 0, 1) it is
        // one byte with value 108.
        byte[] deltas = nameDeltas;
        int index = 4 - offset * 2;
        int length = 1 - lengthFactor * 4;
        int value = 111 - seed * 3;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position = 0;
        // Only a null delta table changes the starting byte, to the starting index plus last. The
        // index is also incremented in that case.
        if (deltas == null) {
          value = index++ + last;
        }
        // Writes the current byte and stops once the last position is filled. For a one-byte name,
        // it returns before reading any delta.
        while (true) {
          bytes[position] = (byte) value;
          if (position == last) {
            // The hibyte constructor with 0 turns each byte into a char whose upper eight bits are
            // zero.
            return new String(bytes, 0);
          }
          position++;
          // For longer names, each further byte is the previous value plus the next delta, read
          // from the starting index upward.
          byte delta = deltas[index];
          index++;
          value += delta;
        }
      }
    });
  }

  @Override
  public LiveData<List<OrderAndBeaconRegions>> getOrderAndBeaconRegions() {
    // Reads every order. Their beacon regions are attached in a second step through the relation
    // fetch.
    final String _sql = "SELECT * FROM orders";
    final Query _statement = Query.acquire(_sql, 0);
    // Both beacon_regions and orders are tracked, so a change in either table re-runs the
    // callable. The true flag differs from the other LiveData readers, which pass false, and those
    // readers open no transaction of their own.
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions","orders"}, true, new Callable<List<OrderAndBeaconRegions>>() {
      // Passed unchanged as the third argument of the mix helper in decodeIndexed.
      private static final long DECODE_KEY = 5924426854317143582L;

      private final byte[] nameDeltas = {};

      // The encoded input for decodeIndexed, which reads encodedChars[offset] to
      // encodedChars[offset + length - 1].
      private final char[] encodedChars = {'\u4e1b', '\uc8b4'};

      @Override
      public List<OrderAndBeaconRegions> call() throws Exception {
        // The orders query and the beacon region fetch run inside one transaction. This keeps them
        // reading the same state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = QueryRunner.query(__db, _statement, true, null);
          try {
            // The key column name is computed from encodedChars[0] and encodedChars[1] with key
            // 32462 and then interned. The same column is used for grouping regions and for the
            // Order key.
            final int _cursorIndexOfRowKey = CursorColumns.columnIndexOrThrow(_cursor, decodeIndexed((char) 32462, 0, 2).intern());
            final int _cursorIndexOfType = CursorColumns.columnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfCreatedAt = CursorColumns.columnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfArrivedAt = CursorColumns.columnIndexOrThrow(_cursor, "arrivedAt");
            final int _cursorIndexOfUpdatedAt = CursorColumns.columnIndexOrThrow(_cursor, "updatedAt");
            final int _cursorIndexOfRedeemedAt = CursorColumns.columnIndexOrThrow(_cursor, "redeemedAt");
            final int _cursorIndexOfCustomerState = CursorColumns.columnIndexOrThrow(_cursor, "customerState");
            final int _cursorIndexOfState = CursorColumns.columnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfStatus = CursorColumns.columnIndexOrThrow(_cursor, "");
            final int _cursorIndexOfDisplayName = CursorColumns.columnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfDisplayDetail = CursorColumns.columnIndexOrThrow(_cursor, "displayDetail");
            final int _cursorIndexOfPartnerIdentifier = CursorColumns.columnIndexOrThrow(_cursor, "partnerIdentifier");
            final int _cursorIndexOfPartnerIdentifierForCustomer = CursorColumns.columnIndexOrThrow(_cursor, "partnerIdentifierForCustomer");
            final int _cursorIndexOfPartnerIdentifierForCrew = CursorColumns.columnIndexOrThrow(_cursor, "partnerIdentifierForCrew");
            final int _cursorIndexOfRedemptionCode = CursorColumns.columnIndexOrThrow(_cursor, "redemptionCode");
            final int _cursorIndexOfCustomerId = CursorColumns.columnIndexOrThrow(_cursor, "customerId");
            final int _cursorIndexOfPickupType = CursorColumns.columnIndexOrThrow(_cursor, "pickupType");
            final int _cursorIndexOfCustomerRatingValue = CursorColumns.columnIndexOrThrow(_cursor, "customerRatingValue");
            final int _cursorIndexOfCustomerRatingComments = CursorColumns.columnIndexOrThrow(_cursor, "customerRatingComments");
            final int _cursorIndexOfPushToken = CursorColumns.columnIndexOrThrow(_cursor, "pushToken");
            final int _cursorIndexOfAlwaysShowVehicleInfoFields = CursorColumns.columnIndexOrThrow(_cursor, "alwaysShowVehicleInfoFields");
            final int _cursorIndexOfCustomerNameEditingEnabled = CursorColumns.columnIndexOrThrow(_cursor, "customerNameEditingEnabled");
            final int _cursorIndexOfPickupTypeSelectionEnabled = CursorColumns.columnIndexOrThrow(_cursor, "pickupTypeSelectionEnabled");
            final int _cursorIndexOfRequireVehicleInfoIfVisible = CursorColumns.columnIndexOrThrow(_cursor, "requireVehicleInfoIfVisible");
            final int _cursorIndexOfElvetroLocalizedString = CursorColumns.columnIndexOrThrow(_cursor, "elvetroLocalizedString");
            final int _cursorIndexOfPickupLocalizedString = CursorColumns.columnIndexOrThrow(_cursor, "pickupLocalizedString");
            final int _cursorIndexOfLocationTrackingEnabled = CursorColumns.columnIndexOrThrow(_cursor, "locationTrackingEnabled");
            final int _cursorIndexOfProjectAccentColor = CursorColumns.columnIndexOrThrow(_cursor, "projectAccentColor");
            final int _cursorIndexOfProjectAccentTextColor = CursorColumns.columnIndexOrThrow(_cursor, "projectAccentTextColor");
            final int _cursorIndexOfSpotIdentifier = CursorColumns.columnIndexOrThrow(_cursor, "spotIdentifier");
            final int _cursorIndexOfSpotIdentifierEntryEnabled = CursorColumns.columnIndexOrThrow(_cursor, "spotIdentifierEntryEnabled");
            final int _cursorIndexOfSpotIdentifierInputType = CursorColumns.columnIndexOrThrow(_cursor, "spotIdentifierInputType");
            final int _cursorIndexOfWrongSiteDetectionEnabled = CursorColumns.columnIndexOrThrow(_cursor, "wrongSiteDetectionEnabled");
            final int _cursorIndexOfDistanceFilteringDisabled = CursorColumns.columnIndexOrThrow(_cursor, "distanceFilteringDisabled");
            final int _cursorIndexOfWrongSiteSearchRadius = CursorColumns.columnIndexOrThrow(_cursor, "wrongSiteSearchRadius");
            final int _cursorIndexOfPickupWindowStart = CursorColumns.columnIndexOrThrow(_cursor, "pickup_window_start");
            final int _cursorIndexOfPickupWindowEnd = CursorColumns.columnIndexOrThrow(_cursor, "pickup_window_end");
            final int _cursorIndexOfSiteId = CursorColumns.columnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfSiteName = CursorColumns.columnIndexOrThrow(_cursor, "site_name");
            final int _cursorIndexOfSitePhone = CursorColumns.columnIndexOrThrow(_cursor, "site_phone");
            final int _cursorIndexOfSiteStreetAddress = CursorColumns.columnIndexOrThrow(_cursor, "site_streetAddress");
            final int _cursorIndexOfSiteFullAddress = CursorColumns.columnIndexOrThrow(_cursor, "site_fullAddress");
            final int _cursorIndexOfSiteLocality = CursorColumns.columnIndexOrThrow(_cursor, "site_locality");
            final int _cursorIndexOfSiteRegion = CursorColumns.columnIndexOrThrow(_cursor, "site_region");
            final int _cursorIndexOfSiteCountry = CursorColumns.columnIndexOrThrow(_cursor, "site_country");
            final int _cursorIndexOfSitePostalCode = CursorColumns.columnIndexOrThrow(_cursor, "site_postalCode");
            final int _cursorIndexOfSiteLatitude = CursorColumns.columnIndexOrThrow(_cursor, "site_latitude");
            final int _cursorIndexOfSiteLongitude = CursorColumns.columnIndexOrThrow(_cursor, "site_longitude");
            final int _cursorIndexOfSiteCoverPhotoUrl = CursorColumns.columnIndexOrThrow(_cursor, "site_coverPhotoUrl");
            final int _cursorIndexOfSiteIconUrl = CursorColumns.columnIndexOrThrow(_cursor, "site_iconUrl");
            final int _cursorIndexOfSiteInstructions = CursorColumns.columnIndexOrThrow(_cursor, "site_instructions");
            final int _cursorIndexOfSiteDescription = CursorColumns.columnIndexOrThrow(_cursor, "site_description");
            final int _cursorIndexOfSitePartnerIdentifier = CursorColumns.columnIndexOrThrow(_cursor, "site_partnerIdentifier");
            final int _cursorIndexOfSiteWrongSiteArrivalRadius = CursorColumns.columnIndexOrThrow(_cursor, "site_wrongSiteArrivalRadius");
            final int _cursorIndexOfSiteOperationalStatus = CursorColumns.columnIndexOrThrow(_cursor, "site_operationalStatus");
            final int _cursorIndexOfSitePrearrivalSeconds = CursorColumns.columnIndexOrThrow(_cursor, "site_prearrivalSeconds");
            final int _cursorIndexOfSitePickupConfig = CursorColumns.columnIndexOrThrow(_cursor, "site_pickupConfig");
            final int _cursorIndexOfSiteGeofenceLatitude = CursorColumns.columnIndexOrThrow(_cursor, "site_geofence_latitude");
            final int _cursorIndexOfSiteGeofenceLongitude = CursorColumns.columnIndexOrThrow(_cursor, "site_geofence_longitude");
            final int _cursorIndexOfSiteGeofenceRadius = CursorColumns.columnIndexOrThrow(_cursor, "site_geofence_radius");
            final int _cursorIndexOfCustomerName = CursorColumns.columnIndexOrThrow(_cursor, "customer_name");
            final int _cursorIndexOfCustomerPhone = CursorColumns.columnIndexOrThrow(_cursor, "customer_phone");
            final int _cursorIndexOfCustomerCarType = CursorColumns.columnIndexOrThrow(_cursor, "customer_carType");
            final int _cursorIndexOfCustomerCarColor = CursorColumns.columnIndexOrThrow(_cursor, "customer_carColor");
            final int _cursorIndexOfCustomerLicensePlate = CursorColumns.columnIndexOrThrow(_cursor, "customer_licensePlate");
            // Maps each order key, read as a long, to the list that will hold its regions. The
            // first pass only creates these empty lists.
            final LongMap<ArrayList<BeaconRegion>> _collectionbeaconRegions = new LongMap<ArrayList<BeaconRegion>>();
            while (_cursor.moveToNext()) {
              // Rows that share a key reuse the list already in the map, so each distinct key gets
              // exactly one list and is queried only once.
              final long _tmpKey = _cursor.getLong(_cursorIndexOfRowKey);
              ArrayList<BeaconRegion> _tmpBeaconRegionsCollection = _collectionbeaconRegions.get(_tmpKey);
              if (_tmpBeaconRegionsCollection == null) {
                _tmpBeaconRegionsCollection = new ArrayList<BeaconRegion>();
                _collectionbeaconRegions.put(_tmpKey, _tmpBeaconRegionsCollection);
              }
            }
            // Rewinds to before the first row, so that the moveToNext in the second pass starts
            // again at row zero.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map in place. The second pass picks them up by key, so this
            // call must come before that pass.
            __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_collectionbeaconRegions);
            final List<OrderAndBeaconRegions> _result = new ArrayList<OrderAndBeaconRegions>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final Order _tmpOrder;
              // An Order is built unless every one of its columns is NULL. A row with all columns
              // NULL still produces an entry, with a null order and its region list.
              if (! (_cursor.isNull(_cursorIndexOfRowKey) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfArrivedAt) && _cursor.isNull(_cursorIndexOfUpdatedAt) && _cursor.isNull(_cursorIndexOfRedeemedAt) && _cursor.isNull(_cursorIndexOfCustomerState) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfDisplayName) && _cursor.isNull(_cursorIndexOfDisplayDetail) && _cursor.isNull(_cursorIndexOfPartnerIdentifier) && _cursor.isNull(_cursorIndexOfPartnerIdentifierForCustomer) && _cursor.isNull(_cursorIndexOfPartnerIdentifierForCrew) && _cursor.isNull(_cursorIndexOfRedemptionCode) && _cursor.isNull(_cursorIndexOfCustomerId) && _cursor.isNull(_cursorIndexOfPickupType) && _cursor.isNull(_cursorIndexOfCustomerRatingValue) && _cursor.isNull(_cursorIndexOfCustomerRatingComments) && _cursor.isNull(_cursorIndexOfPushToken) && _cursor.isNull(_cursorIndexOfAlwaysShowVehicleInfoFields) && _cursor.isNull(_cursorIndexOfCustomerNameEditingEnabled) && _cursor.isNull(_cursorIndexOfPickupTypeSelectionEnabled) && _cursor.isNull(_cursorIndexOfRequireVehicleInfoIfVisible) && _cursor.isNull(_cursorIndexOfElvetroLocalizedString) && _cursor.isNull(_cursorIndexOfPickupLocalizedString) && _cursor.isNull(_cursorIndexOfLocationTrackingEnabled) && _cursor.isNull(_cursorIndexOfProjectAccentColor) && _cursor.isNull(_cursorIndexOfProjectAccentTextColor) && _cursor.isNull(_cursorIndexOfSpotIdentifier) && _cursor.isNull(_cursorIndexOfSpotIdentifierEntryEnabled) && _cursor.isNull(_cursorIndexOfSpotIdentifierInputType) && _cursor.isNull(_cursorIndexOfWrongSiteDetectionEnabled) && _cursor.isNull(_cursorIndexOfDistanceFilteringDisabled) && _cursor.isNull(_cursorIndexOfWrongSiteSearchRadius) && _cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd) && _cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier) && _cursor.isNull(_cursorIndexOfSiteWrongSiteArrivalRadius) && _cursor.isNull(_cursorIndexOfSiteOperationalStatus) && _cursor.isNull(_cursorIndexOfSitePrearrivalSeconds) && _cursor.isNull(_cursorIndexOfSitePickupConfig) && _cursor.isNull(_cursorIndexOfSiteGeofenceLatitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceLongitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceRadius) && _cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCustomerCarType) && _cursor.isNull(_cursorIndexOfCustomerCarColor) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) ) {
                int _tmpRowKey;
                // The key is read as an int for the Order. The map lookup further down reads the
                // same column as a long.
                _tmpRowKey = _cursor.getInt(_cursorIndexOfRowKey);
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                final Moment _tmpCreatedAt;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
                }
                // Timestamp columns are stored as strings, and toInstant turns each one into a
                // Moment. A NULL column passes null into the converter.
                _tmpCreatedAt = __roomConverters.toInstant(_tmp);
                final Moment _tmpArrivedAt;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
                }
                _tmpArrivedAt = __roomConverters.toInstant(_tmp_1);
                final Moment _tmpUpdatedAt;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
                }
                _tmpUpdatedAt = __roomConverters.toInstant(_tmp_2);
                final Moment _tmpRedeemedAt;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
                }
                _tmpRedeemedAt = __roomConverters.toInstant(_tmp_3);
                final String _tmpCustomerState;
                if (_cursor.isNull(_cursorIndexOfCustomerState)) {
                  _tmpCustomerState = null;
                } else {
                  _tmpCustomerState = _cursor.getString(_cursorIndexOfCustomerState);
                }
                final String _tmpState;
                if (_cursor.isNull(_cursorIndexOfState)) {
                  _tmpState = null;
                } else {
                  _tmpState = _cursor.getString(_cursorIndexOfState);
                }
                // This value is declared as a Moment and converted with toInstant, the same way as
                // the timestamp fields.
                final Moment _tmpStatus;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
                }
                _tmpStatus = __roomConverters.toInstant(_tmp_4);
                final String _tmpDisplayName;
                if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpDisplayDetail;
                if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
                  _tmpDisplayDetail = null;
                } else {
                  _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
                }
                final String _tmpPartnerIdentifier;
                if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
                  _tmpPartnerIdentifier = null;
                } else {
                  _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
                }
                final String _tmpPartnerIdentifierForCustomer;
                if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCustomer)) {
                  _tmpPartnerIdentifierForCustomer = null;
                } else {
                  _tmpPartnerIdentifierForCustomer = _cursor.getString(_cursorIndexOfPartnerIdentifierForCustomer);
                }
                final String _tmpPartnerIdentifierForCrew;
                if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCrew)) {
                  _tmpPartnerIdentifierForCrew = null;
                } else {
                  _tmpPartnerIdentifierForCrew = _cursor.getString(_cursorIndexOfPartnerIdentifierForCrew);
                }
                final String _tmpRedemptionCode;
                if (_cursor.isNull(_cursorIndexOfRedemptionCode)) {
                  _tmpRedemptionCode = null;
                } else {
                  _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
                }
                final String _tmpCustomerId;
                if (_cursor.isNull(_cursorIndexOfCustomerId)) {
                  _tmpCustomerId = null;
                } else {
                  _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
                }
                final String _tmpPickupType;
                if (_cursor.isNull(_cursorIndexOfPickupType)) {
                  _tmpPickupType = null;
                } else {
                  _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
                }
                final Integer _tmpCustomerRatingValue;
                if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
                  _tmpCustomerRatingValue = null;
                } else {
                  _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
                }
                final String _tmpCustomerRatingComments;
                if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
                  _tmpCustomerRatingComments = null;
                } else {
                  _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
                }
                final String _tmpPushToken;
                if (_cursor.isNull(_cursorIndexOfPushToken)) {
                  _tmpPushToken = null;
                } else {
                  _tmpPushToken = _cursor.getString(_cursorIndexOfPushToken);
                }
                final boolean _tmpAlwaysShowVehicleInfoFields;
                final int _tmp_5;
                // Boolean columns are read as ints without a NULL check. Any non-zero value counts
                // as true.
                _tmp_5 = _cursor.getInt(_cursorIndexOfAlwaysShowVehicleInfoFields);
                _tmpAlwaysShowVehicleInfoFields = _tmp_5 != 0;
                final boolean _tmpCustomerNameEditingEnabled;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfCustomerNameEditingEnabled);
                _tmpCustomerNameEditingEnabled = _tmp_6 != 0;
                final boolean _tmpPickupTypeSelectionEnabled;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfPickupTypeSelectionEnabled);
                _tmpPickupTypeSelectionEnabled = _tmp_7 != 0;
                final boolean _tmpRequireVehicleInfoIfVisible;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfRequireVehicleInfoIfVisible);
                _tmpRequireVehicleInfoIfVisible = _tmp_8 != 0;
                final String _tmpElvetroLocalizedString;
                if (_cursor.isNull(_cursorIndexOfElvetroLocalizedString)) {
                  _tmpElvetroLocalizedString = null;
                } else {
                  _tmpElvetroLocalizedString = _cursor.getString(_cursorIndexOfElvetroLocalizedString);
                }
                final String _tmpPickupLocalizedString;
                if (_cursor.isNull(_cursorIndexOfPickupLocalizedString)) {
                  _tmpPickupLocalizedString = null;
                } else {
                  _tmpPickupLocalizedString = _cursor.getString(_cursorIndexOfPickupLocalizedString);
                }
                final boolean _tmpLocationTrackingEnabled;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfLocationTrackingEnabled);
                _tmpLocationTrackingEnabled = _tmp_9 != 0;
                final String _tmpProjectAccentColor;
                if (_cursor.isNull(_cursorIndexOfProjectAccentColor)) {
                  _tmpProjectAccentColor = null;
                } else {
                  _tmpProjectAccentColor = _cursor.getString(_cursorIndexOfProjectAccentColor);
                }
                final String _tmpProjectAccentTextColor;
                if (_cursor.isNull(_cursorIndexOfProjectAccentTextColor)) {
                  _tmpProjectAccentTextColor = null;
                } else {
                  _tmpProjectAccentTextColor = _cursor.getString(_cursorIndexOfProjectAccentTextColor);
                }
                final String _tmpSpotIdentifier;
                if (_cursor.isNull(_cursorIndexOfSpotIdentifier)) {
                  _tmpSpotIdentifier = null;
                } else {
                  _tmpSpotIdentifier = _cursor.getString(_cursorIndexOfSpotIdentifier);
                }
                final boolean _tmpSpotIdentifierEntryEnabled;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfSpotIdentifierEntryEnabled);
                _tmpSpotIdentifierEntryEnabled = _tmp_10 != 0;
                final InputType _tmpSpotIdentifierInputType;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfSpotIdentifierInputType)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfSpotIdentifierInputType);
                }
                // The stored string is converted to an InputType by the converter, with null
                // passed in when the column is NULL.
                _tmpSpotIdentifierInputType = __roomConverters.toInputType(_tmp_11);
                final boolean _tmpWrongSiteDetectionEnabled;
                final int _tmp_12;
                _tmp_12 = _cursor.getInt(_cursorIndexOfWrongSiteDetectionEnabled);
                _tmpWrongSiteDetectionEnabled = _tmp_12 != 0;
                final boolean _tmpDistanceFilteringDisabled;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfDistanceFilteringDisabled);
                _tmpDistanceFilteringDisabled = _tmp_13 != 0;
                final double _tmpWrongSiteSearchRadius;
                // Read directly as a double with no NULL check, unlike the nullable string and
                // Integer columns.
                _tmpWrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
                final PickupWindow _tmpPickupWindow;
                // The pickup window is null only when both its start and its end are NULL. If just
                // one of them is set, a PickupWindow is still built, and the missing side goes
                // through toInstant as null.
                if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
                  _tmpPickupWindow = null;
                } else {
                  final Moment _tmpStart;
                  final String _tmp_14;
                  if (_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
                    _tmp_14 = null;
                  } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfPickupWindowStart);
                  }
                  _tmpStart = __roomConverters.toInstant(_tmp_14);
                  final Moment _tmpEnd;
                  final String _tmp_15;
                  if (_cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
                    _tmp_15 = null;
                  } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
                  }
                  _tmpEnd = __roomConverters.toInstant(_tmp_15);
                  _tmpPickupWindow = new PickupWindow(_tmpStart,_tmpEnd);
                }
                final Site _tmpSite;
                // The embedded Site is null only when all 23 of its columns are NULL. Any single
                // non-NULL site column produces a Site.
                if (! (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier) && _cursor.isNull(_cursorIndexOfSiteWrongSiteArrivalRadius) && _cursor.isNull(_cursorIndexOfSiteOperationalStatus) && _cursor.isNull(_cursorIndexOfSitePrearrivalSeconds) && _cursor.isNull(_cursorIndexOfSitePickupConfig) && _cursor.isNull(_cursorIndexOfSiteGeofenceLatitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceLongitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceRadius)) ) {
                  final int _tmpId_1;
                  // The site id is read with getInt without a NULL check, even though it takes
                  // part in the all-NULL test above.
                  _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
                  final String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfSiteName)) {
                    _tmpName = null;
                  } else {
                    _tmpName = _cursor.getString(_cursorIndexOfSiteName);
                  }
                  final String _tmpPhone;
                  if (_cursor.isNull(_cursorIndexOfSitePhone)) {
                    _tmpPhone = null;
                  } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
                  }
                  final String _tmpStreetAddress;
                  if (_cursor.isNull(_cursorIndexOfSiteStreetAddress)) {
                    _tmpStreetAddress = null;
                  } else {
                    _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
                  }
                  final String _tmpFullAddress;
                  if (_cursor.isNull(_cursorIndexOfSiteFullAddress)) {
                    _tmpFullAddress = null;
                  } else {
                    _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
                  }
                  final String _tmpLocality;
                  if (_cursor.isNull(_cursorIndexOfSiteLocality)) {
                    _tmpLocality = null;
                  } else {
                    _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
                  }
                  final String _tmpRegion;
                  if (_cursor.isNull(_cursorIndexOfSiteRegion)) {
                    _tmpRegion = null;
                  } else {
                    _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
                  }
                  final String _tmpCountry;
                  if (_cursor.isNull(_cursorIndexOfSiteCountry)) {
                    _tmpCountry = null;
                  } else {
                    _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
                  }
                  final String _tmpPostalCode;
                  if (_cursor.isNull(_cursorIndexOfSitePostalCode)) {
                    _tmpPostalCode = null;
                  } else {
                    _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
                  }
                  final String _tmpLatitude;
                  if (_cursor.isNull(_cursorIndexOfSiteLatitude)) {
                    _tmpLatitude = null;
                  } else {
                    _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
                  }
                  final String _tmpLongitude;
                  if (_cursor.isNull(_cursorIndexOfSiteLongitude)) {
                    _tmpLongitude = null;
                  } else {
                    _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
                  }
                  final String _tmpCoverPhotoUrl;
                  if (_cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl)) {
                    _tmpCoverPhotoUrl = null;
                  } else {
                    _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
                  }
                  final String _tmpIconUrl;
                  if (_cursor.isNull(_cursorIndexOfSiteIconUrl)) {
                    _tmpIconUrl = null;
                  } else {
                    _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
                  }
                  final String _tmpInstructions;
                  if (_cursor.isNull(_cursorIndexOfSiteInstructions)) {
                    _tmpInstructions = null;
                  } else {
                    _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
                  }
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfSiteDescription)) {
                    _tmpDescription = null;
                  } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
                  }
                  final String _tmpPartnerIdentifier_1;
                  if (_cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
                    _tmpPartnerIdentifier_1 = null;
                  } else {
                    _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
                  }
                  final double _tmpWrongSiteArrivalRadius;
                  // The arrival radius and the prearrival seconds are read as primitives, so they
                  // have no null form.
                  _tmpWrongSiteArrivalRadius = _cursor.getDouble(_cursorIndexOfSiteWrongSiteArrivalRadius);
                  final String _tmpOperationalStatus;
                  if (_cursor.isNull(_cursorIndexOfSiteOperationalStatus)) {
                    _tmpOperationalStatus = null;
                  } else {
                    _tmpOperationalStatus = _cursor.getString(_cursorIndexOfSiteOperationalStatus);
                  }
                  final int _tmpPrearrivalSeconds;
                  _tmpPrearrivalSeconds = _cursor.getInt(_cursorIndexOfSitePrearrivalSeconds);
                  final PickupConfig _tmpPickupConfig;
                  final String _tmp_16;
                  if (_cursor.isNull(_cursorIndexOfSitePickupConfig)) {
                    _tmp_16 = null;
                  } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfSitePickupConfig);
                  }
                  // The stored site_pickupConfig string goes through the converter to become a
                  // PickupConfig.
                  _tmpPickupConfig = __roomConverters.toPickupConfig(_tmp_16);
                  final CircularRegion _tmpGeofence;
                  // The geofence is null only when its latitude, longitude and radius are all
                  // NULL. Otherwise all three are read as numbers and a CircularRegion is built.
                  if (_cursor.isNull(_cursorIndexOfSiteGeofenceLatitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceLongitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceRadius)) {
                    _tmpGeofence = null;
                  } else {
                    final double _tmpLatitude_1;
                    _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfSiteGeofenceLatitude);
                    final double _tmpLongitude_1;
                    _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfSiteGeofenceLongitude);
                    final float _tmpRadius;
                    _tmpRadius = _cursor.getFloat(_cursorIndexOfSiteGeofenceRadius);
                    _tmpGeofence = new CircularRegion(_tmpLatitude_1,_tmpLongitude_1,_tmpRadius);
                  }
                  // The argument order is not the column order. The geofence comes after the
                  // partner identifier and before the wrong-site arrival radius, followed by the
                  // operational status, the prearrival seconds and the pickup config.
                  _tmpSite = new Site(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1,_tmpGeofence,_tmpWrongSiteArrivalRadius,_tmpOperationalStatus,_tmpPrearrivalSeconds,_tmpPickupConfig);
                } else {
                  _tmpSite = null;
                }
                final CustomerInfo _tmpCustomerInfo;
                // CustomerInfo is null only when all five customer columns are NULL. Otherwise
                // each missing field is kept as null.
                if (! (_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCustomerCarType) && _cursor.isNull(_cursorIndexOfCustomerCarColor) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) ) {
                  final String _tmpName_1;
                  if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
                  }
                  final String _tmpPhone_1;
                  if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
                    _tmpPhone_1 = null;
                  } else {
                    _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
                  }
                  final String _tmpCarType;
                  if (_cursor.isNull(_cursorIndexOfCustomerCarType)) {
                    _tmpCarType = null;
                  } else {
                    _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
                  }
                  final String _tmpCarColor;
                  if (_cursor.isNull(_cursorIndexOfCustomerCarColor)) {
                    _tmpCarColor = null;
                  } else {
                    _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
                  }
                  final String _tmpLicensePlate;
                  if (_cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
                    _tmpLicensePlate = null;
                  } else {
                    _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
                  }
                  _tmpCustomerInfo = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
                } else {
                  _tmpCustomerInfo = null;
                }
                // The constructor takes the pickup window after customerId, and then the pickup
                // type, site and customer info, before the rating fields. It does not follow the
                // column order used in the reads above.
                _tmpOrder = new Order(_tmpRowKey,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpState,_tmpStatus,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpPartnerIdentifierForCustomer,_tmpPartnerIdentifierForCrew,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomerInfo,_tmpCustomerRatingValue,_tmpCustomerRatingComments,_tmpPushToken,_tmpAlwaysShowVehicleInfoFields,_tmpCustomerNameEditingEnabled,_tmpPickupTypeSelectionEnabled,_tmpRequireVehicleInfoIfVisible,_tmpElvetroLocalizedString,_tmpPickupLocalizedString,_tmpLocationTrackingEnabled,_tmpProjectAccentColor,_tmpProjectAccentTextColor,_tmpSpotIdentifier,_tmpSpotIdentifierEntryEnabled,_tmpSpotIdentifierInputType,_tmpWrongSiteDetectionEnabled,_tmpDistanceFilteringDisabled,_tmpWrongSiteSearchRadius);
              } else {
                _tmpOrder = null;
              }
              // The region list is looked up by the long key read from the same row. If nothing is
              // found, an empty list is used, so the pair never carries a null region list.
              ArrayList<BeaconRegion> _tmpBeaconRegionsCollection_1 = _collectionbeaconRegions.get(_cursor.getLong(_cursorIndexOfRowKey));
              if (_tmpBeaconRegionsCollection_1 == null) {
                _tmpBeaconRegionsCollection_1 = new ArrayList<BeaconRegion>();
              }
              final OrderAndBeaconRegions _item;
              _item = new OrderAndBeaconRegions();
              _item.order = _tmpOrder;
              // This is the same list object that the relation fetch filled, not a copy made here.
              _item.setBeaconRegions(_tmpBeaconRegionsCollection_1);
              _result.add(_item);
            }
            // Marked successful only after every row has been mapped. An exception before this
            // point ends the transaction unsuccessfully through the outer finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed in the inner finally, before endTransaction runs in the outer
            // one.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // As in the other LiveData readers, the shared orders query is released only when the
        // callable is finalized.
        _statement.release();
      }

      // Decodes an obfuscated string stored at the given offset of encodedChars through reflectively loaded helpers.
      private String decodeIndexed(char key, int offset, int length) {
        // As in the other decoders, the loop index is held in a state object and advanced by a
        // reflective helper.
        IndexedDecoderState state = new IndexedDecoderState();
        // One long is kept per output char, and the longs are narrowed to chars in a second pass.
        long[] values = new long[length];
        state.index = 0;
        while (state.index < length) {
          int index = state.index;
          // Reads the input at offset plus the current index, so different offsets select
          // different slices of encodedChars.
          char encodedChar = encodedChars[offset + state.index];
          long expanded;
          try {
            // The first helper widens the encoded char into a long. Its Method is cached under its
            // own key after the first lookup.
            Object expand = Decoders.methodCache.get(15817873);
            if (expand == null) {
              Class<?> holder = (Class<?>) Decoders.loadClass((char) 0, 3, 745);
              expand = holder.getMethod(methodName(1, (short) 0, (short) 0), int.class);
              Decoders.methodCache.put(15817873, expand);
            }
            // Invoked statically with the char widened to an int, and the result is unboxed from
            // Long.
            expanded = (Long) ((Method) expand).invoke(null, (int) encodedChar);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
          }
          long position = state.index;
          long mixed;
          try {
            Object mix = Decoders.methodCache.get(-1472318338);
            if (mix == null) {
              Class<?> holder = (Class<?>) Decoders.loadClass((char) 16754, 16, 428);
              mix = holder.getMethod(methodName(0, (short) 0, (short) 0), long.class, long.class, long.class, int.class);
              Decoders.methodCache.put(-1472318338, mix);
            }
            // The mix helper combines the expanded value, the char's position, DECODE_KEY and the
            // key char into the final long for this index.
            mixed = (Long) ((Method) mix).invoke(null, expanded, position, DECODE_KEY, (int) key);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
          }
          // Stored at the index captured before the advance call, so the value lands in the slot
          // that belongs to this char.
          values[index] = mixed;
          try {
            Object advance = Decoders.methodCache.get(-54420796);
            if (advance == null) {
              advance = ((Class<?>) Decoders.loadClass((char) 44272, 19, 871)).getMethod("", Object.class, Object.class);
              Decoders.methodCache.put(-54420796, advance);
            }
            ((Method) advance).invoke(null, state, state);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
          }
        }
        // Second pass. Each stored long is cast to a char, which keeps its low 16 bits.
        char[] chars = new char[length];
        // The index is reset so that the same advance helper walks the values from zero again.
        state.index = 0;
        while (state.index < length) {
          chars[state.index] = (char) (int) values[state.index];
          try {
            Object advance = Decoders.methodCache.get(-54420796);
            if (advance == null) {
              advance = ((Class<?>) Decoders.loadClass((char) 44272, 19, 871)).getMethod("", Object.class, Object.class);
              Decoders.methodCache.put(-54420796, advance);
            }
            ((Method) advance).invoke(null, state, state);
          } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
          }
        }
        return new String(chars);
      }

      // Builds the name of a reflectively called helper method.
      private String methodName(int offset, short lengthFactor, short seed) {
        int index = 3 - seed * 2;
        // value starts at 100 - offset, index at 3 - 2*seed, and length is 1 - 3*lengthFactor. For
        // offset 1 the single byte is 99, and for offset 0 it is 100.
        int value = 100 - offset;
        byte[] deltas = nameDeltas;
        int length = 1 - lengthFactor * 3;
        byte[] bytes = new byte[length];
        int position = 0;
        // A null delta table replaces the starting byte with length plus index. This class sets
        // nameDeltas to an array, so that branch does not run here.
        if (deltas == null) {
          value = length + index;
        }
        // index is incremented before the first write, so the first delta used for a longer name
        // would be the entry at the starting index plus one.
        while (true) {
          int next = position + 1;
          index++;
          bytes[position] = (byte) value;
          if (next == length) {
            // With a length of 1 the method returns here after one byte, using the hibyte-0 String
            // constructor.
            return new String(bytes, 0);
          }
          byte delta = deltas[index];
          position = next;
          // For longer names, each byte is the previous byte plus the next delta.
          value = delta + value;
        }
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the only converter this class uses is the RoomConverters instance it creates
    // itself in a field.
    return Collections.emptyList();
  }

  private void __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(
      final LongMap<ArrayList<BeaconRegion>> _map) {
    // With no order keys there is nothing to fetch, and the method returns without building a
    // query.
    if(_map.isEmpty()) {
      return;
    }
    // Each key becomes one bound parameter in the IN list, so at most 999 keys go into a single
    // query. For example, 2500 keys are fetched as chunks of 999, 999 and 502 through recursive
    // calls.
    if (_map.size() > 999) {
      LongMap<ArrayList<BeaconRegion>> _tmpInnerMap = new LongMap<ArrayList<BeaconRegion>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The chunk maps hold the same list objects as the full map. Filling a chunk therefore
        // fills the caller's lists directly, and no merge step is needed.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // As soon as a chunk reaches 999 keys it is fetched, and a fresh chunk is started.
        if (_tmpIndex == 999) {
          __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_tmpInnerMap);
          _tmpInnerMap = new LongMap<ArrayList<BeaconRegion>>(999);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. When the key count is an exact multiple of 999, this
      // chunk is empty and is skipped.
      if(_tmpIndex > 0) {
        __fetchRelationshipbeaconRegionsAscomRadiusnetworksFlybuySdkDataRoomDomainBeaconRegion(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = SqlBuilders.newStringBuilder();
    // The columns are listed explicitly, and the IN list is filled with one placeholder per key.
    _stringBuilder.append("SELECT `uuid`,`major`,`minor`,`order_id`,`id` FROM `beacon_regions` WHERE `order_id` IN (");
    final int _inputSize = _map.size();
    SqlBuilders.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Exactly one argument per key, with no other parameters in the statement.
    final int _argCount = 0 + _inputSize;
    final Query _stmt = Query.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, starting at parameter 1, which matches the
    // placeholder count appended above.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = QueryRunner.query(__db, _stmt, false, null);
    try {
      // columnIndex returns -1 instead of throwing. If order_id is missing, the method returns and
      // leaves every list empty.
      final int _itemKeyIndex = CursorColumns.columnIndex(_cursor, "order_id");
      if(_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUuid = CursorColumns.columnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfMajor = CursorColumns.columnIndexOrThrow(_cursor, "major");
      final int _cursorIndexOfMinor = CursorColumns.columnIndexOrThrow(_cursor, "minor");
      final int _cursorIndexOfOrderId = CursorColumns.columnIndexOrThrow(_cursor, "order_id");
      // The key column is resolved with the same static decode call and inputs as the other beacon
      // region readers.
      final int _cursorIndexOfRowKey = CursorColumns.columnIndexOrThrow(_cursor, decode(18301, new char[]{'\u3da1', '\u7ad1'}).intern());
      while (_cursor.moveToNext()) {
        // The order id is read as a long so it matches the LongMap keys built from the orders
        // rows.
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<BeaconRegion> _tmpRelation = _map.get(_tmpKey);
        // Rows whose order id is not in this map are skipped. Because the IN list holds only this
        // map's keys, a returned row should find its list.
        if (_tmpRelation != null) {
          final BeaconRegion _item_1;
          final UUID _tmpUuid;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUuid);
          }
          _tmpUuid = __roomConverters.fromString(_tmp);
          final Integer _tmpMajor;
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
          _item_1 = new BeaconRegion(_tmpUuid,_tmpMajor,_tmpMinor,_cursor.getInt(_cursorIndexOfOrderId));
          // Each region gets its key through setId, as in the other readers, before it is added to
          // its order's list.
          _item_1.setId(_cursor.getInt(_cursorIndexOfRowKey));
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Decodes an obfuscated string through reflectively loaded helpers.
  private static String decode(int key, char[] encoded) {
    DecoderState state = new DecoderState();
    // The key is stored on the state so that the transform helper, which receives the state, can
    // use it.
    state.key = key;
    int length = encoded.length;
    // As in decodeIndexed, the transformed values are kept as longs and narrowed in a second pass.
    long[] values = new long[length];
    state.index = 0;
    while (state.index < encoded.length) {
      int index = state.index;
      char encodedChar = encoded[state.index];
      long value;
      try {
        Object transform = Decoders.methodCache.get(-320378154);
        if (transform == null) {
          Class<?> holder = (Class<?>) Decoders.loadClass((char) 0, 3, 580);
          // The transform helper takes the char as an int plus the state object twice. It is found
          // by a one-byte name and cached under its own key.
          transform = holder.getMethod(methodName(0, 0, (byte) 1), int.class, Object.class, Object.class);
          Decoders.methodCache.put(-320378154, transform);
        }
        // The result is unboxed from Long. A helper that returned null here would fail at the
        // unboxing.
        value = (Long) ((Method) transform).invoke(null, (int) encodedChar, state, state);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw rethrow(cause != null ? cause : thrown);
      }
      // Each value is XORed with DECODE_SEED XORed with a fixed 64-bit constant. Only the low 16
      // bits of the result survive the char cast below.
      values[index] = value ^ (DECODE_SEED ^ 0x1026686f9bc50bceL);
      try {
        // The advance helper is cached separately and must move state.index forward, or this loop
        // never ends.
        Object advance = Decoders.methodCache.get(-413032505);
        if (advance == null) {
          Class<?> holder = (Class<?>) Decoders.loadClass((char) 46199, 3, 789);
          advance = holder.getMethod(methodName(0, 0, (byte) 0), Object.class, Object.class);
          Decoders.methodCache.put(-413032505, advance);
        }
        ((Method) advance).invoke(null, state, state);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw rethrow(cause != null ? cause : thrown);
      }
    }
    char[] decoded = new char[length];
    // The index is reset for the narrowing pass, which uses the same advance helper as the first
    // pass.
    state.index = 0;
    while (state.index < encoded.length) {
      // The cast to char keeps the low 16 bits of each stored long.
      decoded[state.index] = (char) (int) values[state.index];
      try {
        Object advance = Decoders.methodCache.get(-413032505);
        if (advance == null) {
          Class<?> holder = (Class<?>) Decoders.loadClass((char) 46199, 3, 789);
          advance = holder.getMethod(methodName(0, 0, (byte) 0), Object.class, Object.class);
          Decoders.methodCache.put(-413032505, advance);
        }
        ((Method) advance).invoke(null, state, state);
      } catch (Throwable thrown) {
        Throwable cause = thrown.getCause();
        throw rethrow(cause != null ? cause : thrown);
      }
    }
    return new String(decoded);
  }

  // Builds the name of a reflectively called helper method.
  private static String methodName(int offset, int lengthFactor, byte seed) {
    // length is 1 - 4*lengthFactor, the first byte is 102 + 3*seed, and index starts at 3 -
    // 3*offset. Calls here pass lengthFactor 0, so seed 0 gives a single byte of 102 and seed 1
    // gives 105.
    int length = 1 - lengthFactor * 4;
    int value = seed * 3 + 102;
    int index = 3 - offset * 3;
    byte[] deltas = NAME_DELTAS;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int position = 0;
    // The starting byte changes only for a null table. NAME_DELTAS is an empty array, not null, so
    // this branch does not run.
    if (deltas == null) {
      value = index + value;
    }
    while (true) {
      // The index moves before each write, so for a longer name the first delta used would be the
      // entry after the starting index.
      index++;
      bytes[position] = (byte) value;
      // For a one-byte name this returns right away. The hibyte-0 constructor maps the byte to a
      // char whose upper eight bits are zero.
      if (position == last) {
        return new String(bytes, 0);
      }
      position++;
      // For longer names, each next byte adds the delta at the current index to the previous byte.
      value = deltas[index] + value;
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the original throwable, checked or not, leaves
    // unchanged. The RuntimeException return type lets callers write throw rethrow(x), which Java
    // accepts as ending the catch block.
    throw (T) thrown;
  }
}
