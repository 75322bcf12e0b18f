/*
 * Stores and reads order rows, where each row also holds the order's pickup window, site and
 * customer in prefixed columns. Each writer binds its arguments into a shared statement or the
 * insert adapter, then opens the writable database, syncs invalidation triggers and runs the
 * statement in a transaction; in finally it ends the transaction and clears the statement's lock.
 * Each reader runs a SELECT, finds each column position by name once and rebuilds rows into Order2
 * objects by reversing the insert encodings: TextValue.parse for toString text, values() for
 * ordinals, and null for all-NULL column groups.
 */
package app.ui;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderDao implements OrderOperations {
  // Shared by every method for its connection, transactions, tracker and queries; the field is
  // package-visible rather than private.
  final AppDatabase database;

  // Writes whole Order2 rows for upsert; its SQL is INSERT OR REPLACE, so an existing key is
  // overwritten rather than rejected.
  private final EntityInsertionAdapter insertOrderAdapter;

  // Each statement holder field is bound to one fixed UPDATE or DELETE; the method using it binds
  // arguments in the order of that SQL's ? marks, runs it, and clears the holder's lock in
  // finally.
  private final SharedSQLiteStatement updateCustomerStateQuery;

  private final SharedSQLiteStatement updateOrderStateQuery;

  private final SharedSQLiteStatement updateRatingQuery;

  private final SharedSQLiteStatement updateEtaQuery;

  private final SharedSQLiteStatement deleteAllOrdersQuery;

  // Creates the holders against the given database, so all writes go through its open helper and
  // invalidation tracker.
  public OrderDao(AppDatabase database) {
    new OrderConverters();
    this.database = database;
    this.insertOrderAdapter = new InsertOrderAdapter(database);
    new UpdateOrderAdapter(database);
    this.updateCustomerStateQuery = new UpdateCustomerStateQuery(database);
    this.updateOrderStateQuery = new UpdateOrderStateQuery(database);
    this.updateRatingQuery = new UpdateRatingQuery(database);
    this.updateEtaQuery = new UpdateEtaQuery(database);
    this.deleteAllOrdersQuery = new DeleteAllOrdersQuery(database);
    new DeleteUnownedOrdersQuery(database);
  }

  // Writes the given orders inside one transaction by handing the whole array to the insert
  // adapter. If the insert throws, setTransactionSuccessful is skipped, and the transaction is
  // ended without being marked successful. An empty array still opens and ends a transaction. No
  // count is returned. Because the SQL is INSERT OR REPLACE, the same method both adds new orders
  // and overwrites stored ones.
  @Override
  public void upsert(final Order2... orders) {
    database.assertNotSuspendingTransaction();
    // begin a transaction on the writable database, syncing the invalidation triggers first
    database.assertNotMainThread();
    final SupportSQLiteDatabase _connection = database.openHelper.getWritableDatabase();
    // syncTriggers is given the very connection the transaction is begun on, and it runs before
    // beginTransaction, so the sync is not part of the write transaction.
    database.invalidationTracker.syncTriggers(_connection);
    _connection.beginTransaction();
    try {
      insertOrderAdapter.insert(orders);
      // Success is marked only after insert returns, as the last step of try; any exception from
      // the insert goes straight to finally with the transaction unmarked.
      database.openHelper.getWritableDatabase()
        .setTransactionSuccessful();
    } finally {
      // In finally so the transaction begun above is ended on both the success and the failure
      // path.
      database.endTransaction();
    }
  }


  // Sets customerState for the row with the given id and returns the number of rows
  // executeUpdateDelete changed, which is 0 when no row has that id; a missing id is not an error.
  // The state is stored as its ordinal, so the third TripStatus constant is written as 2 and read
  // back as TripStatus.values()[2]. A null status writes NULL.
  @Override
  public int updateCustomerState(final int id, final TripStatus status) {
    database.assertNotSuspendingTransaction();
    // The holder hands out the statement to bind; arguments follow UpdateCustomerStateQuery's SQL,
    // with the new state at 1 and the id at 2.
    final SupportSQLiteStatement _stmt = updateCustomerStateQuery.acquire();
    int _argIndex = 1;
    // bindNull is needed for a null status because calling ordinal() on null would throw before
    // the update ran.
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, status.ordinal());
    }
    // The id always binds at 2 and is never NULL, since it is a primitive int; an id that no row
    // has simply matches nothing.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // begin a transaction on the writable database, syncing the invalidation triggers first
    database.assertNotMainThread();
    final SupportSQLiteDatabase _connection = database.openHelper.getWritableDatabase();
    database.invalidationTracker.syncTriggers(_connection);
    _connection.beginTransaction();
    try {
      // The count is taken before success is marked, so it can still be returned after finally has
      // ended the transaction.
      final int _result = _stmt.executeUpdateDelete();
      database.openHelper.getWritableDatabase()
        .setTransactionSuccessful();
      return _result;
    } finally {
      // Ending the transaction comes before the lock is cleared, so the holder is marked free only
      // after all work with its statement is done.
      database.endTransaction();
      // release the shared statement
      if (_stmt == updateCustomerStateQuery.statement) {
        updateCustomerStateQuery.lock.set(false);
      }
    }
  }

  // Same flow as updateCustomerState, for orderState: the OrderState ordinal binds at 1 and the id
  // at 2, and the result is the count of rows changed, 0 for an unknown id. A null state writes
  // NULL, and getActiveOrders then skips that row because NULL never matches its IN list.
  @Override
  public int updateOrderState(final int id, final OrderState status) {
    database.assertNotSuspendingTransaction();
    // Same holder pattern: the statement is taken before binding, and its lock is cleared only in
    // the finally block below.
    final SupportSQLiteStatement _stmt = updateOrderStateQuery.acquire();
    int _argIndex = 1;
    if (status == null) {
      _stmt.bindNull(_argIndex);
    } else {
      // The stored ordinal decides whether getActiveOrders returns the row. Only 0, 1 and 2 count
      // as active there, so moving or inserting OrderState constants changes that query's result
      // for rows already stored.
      _stmt.bindLong(_argIndex, status.ordinal());
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // begin a transaction on the writable database, syncing the invalidation triggers first
    database.assertNotMainThread();
    final SupportSQLiteDatabase _connection = database.openHelper.getWritableDatabase();
    database.invalidationTracker.syncTriggers(_connection);
    _connection.beginTransaction();
    try {
      // Runs inside the transaction begun just above; the transaction and the statement holder are
      // both released in finally whatever this throws.
      final int _result = _stmt.executeUpdateDelete();
      database.openHelper.getWritableDatabase()
        .setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // release the shared statement
      if (_stmt == updateOrderStateQuery.statement) {
        updateOrderStateQuery.lock.set(false);
      }
    }
  }

  // Writes the rating value and comments of one order in a single UPDATE, so the two columns
  // change together. rating is a primitive int and is never written as NULL here. comments may be
  // null, which clears that column. Returns the count of rows changed, 0 when no row has the id.
  @Override
  public int updateRating(final int id, final int rating, final String comments) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateRatingQuery.acquire();
    int _argIndex = 1;
    // Positions follow UpdateRatingQuery's SQL: rating at 1, comments at 2, id at 3; shifting one
    // without the others would write the wrong column.
    _stmt.bindLong(_argIndex, rating);
    _argIndex = 2;
    if (comments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comments);
    }
    _argIndex = 3;
    // The id comes last because it fills the WHERE clause after both SET values.
    _stmt.bindLong(_argIndex, id);
    // begin a transaction on the writable database, syncing the invalidation triggers first
    database.assertNotMainThread();
    final SupportSQLiteDatabase _connection = database.openHelper.getWritableDatabase();
    database.invalidationTracker.syncTriggers(_connection);
    _connection.beginTransaction();
    try {
      // Both columns are set by this one statement, so a failure here leaves neither of them
      // changed.
      final int _result = _stmt.executeUpdateDelete();
      database.openHelper.getWritableDatabase()
        .setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // release the shared statement
      if (_stmt == updateRatingQuery.statement) {
        updateRatingQuery.lock.set(false);
      }
    }
  }

  // Replaces etaAt for one order with eta.toString(), the same text encoding the insert adapter
  // writes and the readers pass to TextValue.parse. A value written here therefore reads back the
  // same way as one written by upsert. A null eta stores NULL. Returns the number of rows changed.
  @Override
  public int updateEta(final int id, final TextValue eta) {
    database.assertNotSuspendingTransaction();
    // The eta text is bound before the transaction opens; binding changes no stored data, and
    // nothing changes until executeUpdateDelete runs.
    final SupportSQLiteStatement _stmt = updateEtaQuery.acquire();
    int _argIndex = 1;
    final String _tmp;
    if (eta != null) {
      _tmp = eta.toString();
    } else {
      _tmp = null;
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    // The id binds at 2, after the eta text, to match SET etaAt = ? WHERE id = ?.
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    // begin a transaction on the writable database, syncing the invalidation triggers first
    database.assertNotMainThread();
    final SupportSQLiteDatabase _connection = database.openHelper.getWritableDatabase();
    database.invalidationTracker.syncTriggers(_connection);
    _connection.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      database.openHelper.getWritableDatabase()
        .setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
      // release the shared statement
      if (_stmt == updateEtaQuery.statement) {
        updateEtaQuery.lock.set(false);
      }
    }
  }

  // Removes every row of orders, with or without a customerId, in one transaction. The count from
  // executeUpdateDelete is discarded, so the caller cannot learn how many rows were removed. An
  // empty table is not an error.
  @Override
  public void deleteAll() {
    database.assertNotSuspendingTransaction();
    // Taken from the holder in the same way as the update statements, so it is handed back the
    // same way in finally.
    final SupportSQLiteStatement _stmt = deleteAllOrdersQuery.acquire();
    // begin a transaction on the writable database, syncing the invalidation triggers first
    database.assertNotMainThread();
    final SupportSQLiteDatabase _connection = database.openHelper.getWritableDatabase();
    database.invalidationTracker.syncTriggers(_connection);
    _connection.beginTransaction();
    try {
      // There are no arguments to bind, so the statement runs straight after acquire; with no rows
      // present it changes 0 rows and returns normally.
      _stmt.executeUpdateDelete();
      database.openHelper.getWritableDatabase()
        .setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // release the shared statement
      if (_stmt == deleteAllOrdersQuery.statement) {
        deleteAllOrdersQuery.lock.set(false);
      }
    }
  }


  // Builds a LiveData through the invalidation tracker from the table name orders and a callable
  // that reruns the SELECT and maps every row to an Order2. No query runs in this method; each
  // call of the callable does the full read. Only rows with a non-NULL customerId are listed, so
  // an order stored with a null customerId never appears here, though getOrder still finds it.
  @Override
  public LiveData<List<Order2>> getAllOrdersLive() {
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL";
    // The SQL has no ? marks, so acquire is asked for 0 arguments; the callable captures this one
    // _statement and reuses it on every call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // orders is the only table named, matching the single table in the FROM clause.
    return database.invalidationTracker.createLiveData(new String[]{"orders"}, new Callable<List<Order2>>() {
      @Override
      public List<Order2> call() {
        // The cursor is closed in finally, so it is closed on every path, including when a column
        // lookup, a parse or an enum index throws.
        final Cursor _cursor = database.query(_statement, null);
        try {
          // Each position is found by column name once per call, before the loop, and the loop
          // then reads by index. A column renamed in the schema must also be renamed here, in the
          // other two readers, and in the insert and update SQL.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
          // customerState and orderState hold ordinals, which are decoded below through values().
          final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
          final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
          final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
          final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
          final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
          final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
          final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
          final int _cursorIndexOfMRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
          final int _cursorIndexOfMRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
          // The _1 suffixed indexes belong to the prefixed columns.
          // _cursorIndexOfPartnerIdentifier_1 is site_partnerIdentifier, while the unsuffixed one
          // is the order's own partnerIdentifier. Likewise _cursorIndexOfId_1 is site_id and
          // _cursorIndexOfName_1 is customer_name.
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
          final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
          final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
          final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
          final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
          final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
          final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
          final int _cursorIndexOfPartnerIdentifier_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfPhoneNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
          final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
          final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
          final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
          // Sized to the cursor's row count; with no matching rows the callable returns an empty
          // list, never null.
          final List<Order2> _result = new ArrayList<Order2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Order2 _item;
            final int _tmpId;
            // id is read as a primitive int; it is the key that getOrder and the update methods
            // match on.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final TextValue _tmpCreatedAt;
            final String _tmp;
            // getString gives null for a NULL column, which leaves the field null; otherwise the
            // text that toString wrote is turned back into a TextValue with parse.
            _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            if (_tmp != null) {
              _tmpCreatedAt = TextValue.parse(_tmp);
            } else {
              _tmpCreatedAt = null;
            }
            final TextValue _tmpArrivedAt;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
            if (_tmp_1 != null) {
              _tmpArrivedAt = TextValue.parse(_tmp_1);
            } else {
              _tmpArrivedAt = null;
            }
            final TextValue _tmpUpdatedAt;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            if (_tmp_2 != null) {
              _tmpUpdatedAt = TextValue.parse(_tmp_2);
            } else {
              _tmpUpdatedAt = null;
            }
            final TextValue _tmpRedeemedAt;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
            if (_tmp_3 != null) {
              _tmpRedeemedAt = TextValue.parse(_tmp_3);
            } else {
              _tmpRedeemedAt = null;
            }
            final TripStatus _tmpCustomerState;
            final Integer _tmp_4;
            // isNull is checked first, so a NULL column stays a null state instead of depending on
            // what getInt returns for NULL, and 0 is a real ordinal. A stored number past the last
            // constant makes values()[n] throw ArrayIndexOutOfBoundsException, and the callable
            // fails.
            if (_cursor.isNull(_cursorIndexOfCustomerState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
            }
            if (_tmp_4 == null) {
              _tmpCustomerState = null;
            } else {
              _tmpCustomerState = TripStatus.values()[_tmp_4];
            }
            final OrderState _tmpOrderState;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrderState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
            }
            if (_tmp_5 == null) {
              _tmpOrderState = null;
            } else {
              // OrderState is decoded the same way; for example, a stored 1 becomes
              // OrderState.values()[1], the second constant.
              _tmpOrderState = OrderState.values()[_tmp_5];
            }
            final TextValue _tmpEtaAt;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
            if (_tmp_6 != null) {
              _tmpEtaAt = TextValue.parse(_tmp_6);
            } else {
              _tmpEtaAt = null;
            }
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpDisplayDetail;
            _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
            final String _tmpOrderPartnerIdentifier;
            _tmpOrderPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
            final String _tmpRedemptionCode;
            _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
            final String _tmpCustomerId;
            _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            final String _tmpPickupType;
            _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
            // The same isNull guard keeps an unrated order's value null instead of 0.
            final Integer _tmpCustomerRatingValue;
            if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
              _tmpCustomerRatingValue = null;
            } else {
              _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
            }
            final String _tmpCustomerRatingComments;
            _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
            final TimeRange2 _tmpPickupWindow;
            // The window is null only when both columns are NULL. For example, start text with end
            // NULL gives a TimeRange2 with a null end. A window saved with both parts null comes
            // back as a null window rather than an empty TimeRange2.
            if (_cursor.isNull(_cursorIndexOfMRangeStart) && _cursor.isNull(_cursorIndexOfMRangeEnd)) {
              _tmpPickupWindow = null;
            } else {
              final TextValue _tmpMRangeStart;
              final String _tmp_7;
              _tmp_7 = _cursor.getString(_cursorIndexOfMRangeStart);
              if (_tmp_7 != null) {
                _tmpMRangeStart = TextValue.parse(_tmp_7);
              } else {
                _tmpMRangeStart = null;
              }
              final TextValue _tmpMRangeEnd;
              final String _tmp_8;
              _tmp_8 = _cursor.getString(_cursorIndexOfMRangeEnd);
              if (_tmp_8 != null) {
                _tmpMRangeEnd = TextValue.parse(_tmp_8);
              } else {
                _tmpMRangeEnd = null;
              }
              _tmpPickupWindow = new TimeRange2(_tmpMRangeStart,_tmpMRangeEnd);
            }
            final Site2 _tmpSite;
            // The site is null only when all 16 site columns are NULL. Any single value, even
            // site_id alone, produces a Site2 built from all of them, with each NULL text column
            // becoming a null field.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerIdentifier_1)) {
              _tmpSite = null;
            } else {
              final int _tmpId_1;
              _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final String _tmpPhoneNumber;
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
              final String _tmpStreetAddress;
              _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
              final String _tmpFullAddress;
              _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
              final String _tmpLocality;
              _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
              final String _tmpRegion;
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              final String _tmpPostalCode;
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
              final String _tmpLatitude;
              _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
              final String _tmpLongitude;
              _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
              final String _tmpCoverPhotoUrl;
              _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
              final String _tmpIconUrl;
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
              final String _tmpInstructions;
              _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpPartnerIdentifier;
              _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier_1);
              // Site2 receives its values in column order, site_id first and
              // site_partnerIdentifier last.
              _tmpSite = new Site2(_tmpId_1,_tmpName,_tmpPhoneNumber,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier);
            }
            final CustomerInfo2 _tmpCustomer;
            // Same rule over the five customer columns: all NULL gives a null customer; otherwise
            // the result is a CustomerInfo2 with null for each NULL column.
            if (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhoneNumber_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate)) {
              _tmpCustomer = null;
            } else {
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              final String _tmpPhoneNumber_1;
              _tmpPhoneNumber_1 = _cursor.getString(_cursorIndexOfPhoneNumber_1);
              final String _tmpCarType;
              _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
              final String _tmpCarColor;
              _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
              final String _tmpLicensePlate;
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
              // CustomerInfo2 receives name, phone, carType, carColor and licensePlate in the same
              // order as the customer columns.
              _tmpCustomer = new CustomerInfo2(_tmpName_1,_tmpPhoneNumber_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
            }
            // Order2's constructor order differs from the column order: pickupWindow comes between
            // customerId and pickupType, site and customer follow, and the two rating values come
            // last. Several adjacent arguments share a type, so a swap here would still compile.
            _item = new Order2(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpOrderPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
            _result.add(_item);
          }
          // Rows stay in cursor order; the SQL has no ORDER BY, so that order is whatever SQLite
          // returns.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released from finalize, which Java calls when the garbage collector
      // reclaims the callable, and not after each call, since every call of the callable reuses
      // it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns, synchronously on the caller's thread, the orders that have a customerId and whose
  // stored states fall in the listed ordinals. Unlike the writers, it makes no main-thread check.
  // The row mapping matches getAllOrdersLive, but this statement is released after its one read
  // instead of in a finalize.
  @Override
  public List<Order2> getActiveOrders() {
    // The numbers are stored ordinals: orderState 0 to 2 and customerState 0 to 4 select the first
    // three OrderState and the first five TripStatus constants. For example, orderState 1 with
    // customerState 4 passes, and customerState 5 does not. A NULL in either state column fails
    // the IN test, so that row is left out.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL AND orderState IN (0, 1, 2) AND customerState IN (0, 1, 2, 3, 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Unlike the live query, the cursor is opened here at once, on the calling thread.
    final Cursor _cursor = database.query(_statement, null);
    try {
      // Each call finds the positions again on its own cursor, as the live query does.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
      final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
      final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
      final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
      final int _cursorIndexOfMRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfMRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
      final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
      final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
      final int _cursorIndexOfPartnerIdentifier_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfPhoneNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      // Sized from getCount; an empty list, not null, is returned when no row passes the filter.
      final List<Order2> _result = new ArrayList<Order2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Order2 _item;
        final int _tmpId;
        // Each field is read as in getAllOrdersLive, starting with the int id and the nullable
        // type text.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final TextValue _tmpCreatedAt;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        if (_tmp != null) {
          _tmpCreatedAt = TextValue.parse(_tmp);
        } else {
          _tmpCreatedAt = null;
        }
        final TextValue _tmpArrivedAt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        if (_tmp_1 != null) {
          _tmpArrivedAt = TextValue.parse(_tmp_1);
        } else {
          _tmpArrivedAt = null;
        }
        final TextValue _tmpUpdatedAt;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        if (_tmp_2 != null) {
          _tmpUpdatedAt = TextValue.parse(_tmp_2);
        } else {
          _tmpUpdatedAt = null;
        }
        final TextValue _tmpRedeemedAt;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        if (_tmp_3 != null) {
          _tmpRedeemedAt = TextValue.parse(_tmp_3);
        } else {
          _tmpRedeemedAt = null;
        }
        final TripStatus _tmpCustomerState;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
        }
        if (_tmp_4 == null) {
          _tmpCustomerState = null;
        } else {
          // The WHERE clause already limits customerState to 0 through 4, so this index stays
          // inside TripStatus.values() as long as that enum has at least five constants.
          _tmpCustomerState = TripStatus.values()[_tmp_4];
        }
        final OrderState _tmpOrderState;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
        }
        if (_tmp_5 == null) {
          _tmpOrderState = null;
        } else {
          // Likewise, orderState is limited to 0 through 2, which needs at least three OrderState
          // constants.
          _tmpOrderState = OrderState.values()[_tmp_5];
        }
        final TextValue _tmpEtaAt;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
        if (_tmp_6 != null) {
          _tmpEtaAt = TextValue.parse(_tmp_6);
        } else {
          _tmpEtaAt = null;
        }
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpDisplayDetail;
        _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        final String _tmpOrderPartnerIdentifier;
        _tmpOrderPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        final String _tmpRedemptionCode;
        _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
        final String _tmpCustomerId;
        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpPickupType;
        _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        final Integer _tmpCustomerRatingValue;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final TimeRange2 _tmpPickupWindow;
        // Both-NULL test again; a window stored with only an end gives a TimeRange2 whose start is
        // null.
        if (_cursor.isNull(_cursorIndexOfMRangeStart) && _cursor.isNull(_cursorIndexOfMRangeEnd)) {
          _tmpPickupWindow = null;
        } else {
          final TextValue _tmpMRangeStart;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfMRangeStart);
          if (_tmp_7 != null) {
            _tmpMRangeStart = TextValue.parse(_tmp_7);
          } else {
            _tmpMRangeStart = null;
          }
          final TextValue _tmpMRangeEnd;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfMRangeEnd);
          if (_tmp_8 != null) {
            _tmpMRangeEnd = TextValue.parse(_tmp_8);
          } else {
            _tmpMRangeEnd = null;
          }
          // The parsed start and end go into the TimeRange2 constructor in that order.
          _tmpPickupWindow = new TimeRange2(_tmpMRangeStart,_tmpMRangeEnd);
        }
        final Site2 _tmpSite;
        // All 16 site columns must be NULL for a null site; when only site_id is set, a Site2
        // still comes back with every text field null.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerIdentifier_1)) {
          _tmpSite = null;
        } else {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          final String _tmpStreetAddress;
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          final String _tmpFullAddress;
          _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
          final String _tmpLocality;
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
          final String _tmpRegion;
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          final String _tmpPostalCode;
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          final String _tmpLatitude;
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          final String _tmpLongitude;
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          final String _tmpCoverPhotoUrl;
          _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          final String _tmpInstructions;
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpPartnerIdentifier;
          _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier_1);
          _tmpSite = new Site2(_tmpId_1,_tmpName,_tmpPhoneNumber,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier);
        }
        final CustomerInfo2 _tmpCustomer;
        // One set customer column, for example only customer_phone, yields a CustomerInfo2 whose
        // other four fields are null.
        if (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhoneNumber_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpCustomer = null;
        } else {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          final String _tmpPhoneNumber_1;
          _tmpPhoneNumber_1 = _cursor.getString(_cursorIndexOfPhoneNumber_1);
          final String _tmpCarType;
          _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
          final String _tmpCarColor;
          _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
          final String _tmpLicensePlate;
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
          _tmpCustomer = new CustomerInfo2(_tmpName_1,_tmpPhoneNumber_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        }
        // Arguments follow Order2's constructor order, the same sequence as in the live query.
        _item = new Order2(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpOrderPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both steps run even if the
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one order by id with no filter on customerId or state, so it also finds orders that
  // the two list queries skip. Returns null when no row matches; LIMIT 1 means at most one row is
  // read.
  @Override
  public Order2 getOrder(final int id) {
    final String _sql = "SELECT * FROM orders WHERE id = ? LIMIT 1";
    // One argument slot is requested for the single ? mark.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The binding arrays are indexed from 1 like the ? positions, so the type entry and the value
    // both go at index 1, which is why _argIndex is set to 1 twice.
    _statement.bindingTypes[_argIndex] = 2;
    _argIndex = 1;
    // The int id is widened to long when it is stored in longBindings.
    _statement.longBindings[_argIndex] = id;
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = database.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
      final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
      final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
      final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
      final int _cursorIndexOfMRangeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfMRangeEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
      final int _cursorIndexOfStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
      final int _cursorIndexOfFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
      final int _cursorIndexOfLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
      final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
      final int _cursorIndexOfCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
      final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
      final int _cursorIndexOfInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
      final int _cursorIndexOfPartnerIdentifier_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfPhoneNumber_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      final Order2 _result;
      // moveToFirst returns false on an empty cursor, which is how an unknown id yields null
      // instead of an exception.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        // type, like the other text columns, is returned as stored, and is null when the column is
        // NULL.
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final TextValue _tmpCreatedAt;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        if (_tmp != null) {
          _tmpCreatedAt = TextValue.parse(_tmp);
        } else {
          _tmpCreatedAt = null;
        }
        final TextValue _tmpArrivedAt;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        if (_tmp_1 != null) {
          _tmpArrivedAt = TextValue.parse(_tmp_1);
        } else {
          _tmpArrivedAt = null;
        }
        final TextValue _tmpUpdatedAt;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        if (_tmp_2 != null) {
          _tmpUpdatedAt = TextValue.parse(_tmp_2);
        } else {
          _tmpUpdatedAt = null;
        }
        final TextValue _tmpRedeemedAt;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        if (_tmp_3 != null) {
          _tmpRedeemedAt = TextValue.parse(_tmp_3);
        } else {
          _tmpRedeemedAt = null;
        }
        final TripStatus _tmpCustomerState;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
        }
        if (_tmp_4 == null) {
          _tmpCustomerState = null;
        } else {
          // No WHERE clause bounds the states here, so any stored state number must be a valid
          // TripStatus ordinal, or values()[n] throws ArrayIndexOutOfBoundsException.
          _tmpCustomerState = TripStatus.values()[_tmp_4];
        }
        final OrderState _tmpOrderState;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
        }
        if (_tmp_5 == null) {
          _tmpOrderState = null;
        } else {
          // The same holds for OrderState: a stored number at or past its constant count throws
          // here.
          _tmpOrderState = OrderState.values()[_tmp_5];
        }
        final TextValue _tmpEtaAt;
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
        if (_tmp_6 != null) {
          _tmpEtaAt = TextValue.parse(_tmp_6);
        } else {
          _tmpEtaAt = null;
        }
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        final String _tmpDisplayDetail;
        _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        final String _tmpOrderPartnerIdentifier;
        _tmpOrderPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        final String _tmpRedemptionCode;
        _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
        final String _tmpCustomerId;
        _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        final String _tmpPickupType;
        _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        final Integer _tmpCustomerRatingValue;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        final TimeRange2 _tmpPickupWindow;
        // A pickup window comes back only when at least one of its two columns holds text.
        if (_cursor.isNull(_cursorIndexOfMRangeStart) && _cursor.isNull(_cursorIndexOfMRangeEnd)) {
          _tmpPickupWindow = null;
        } else {
          final TextValue _tmpMRangeStart;
          final String _tmp_7;
          _tmp_7 = _cursor.getString(_cursorIndexOfMRangeStart);
          if (_tmp_7 != null) {
            _tmpMRangeStart = TextValue.parse(_tmp_7);
          } else {
            _tmpMRangeStart = null;
          }
          final TextValue _tmpMRangeEnd;
          final String _tmp_8;
          _tmp_8 = _cursor.getString(_cursorIndexOfMRangeEnd);
          if (_tmp_8 != null) {
            _tmpMRangeEnd = TextValue.parse(_tmp_8);
          } else {
            _tmpMRangeEnd = null;
          }
          _tmpPickupWindow = new TimeRange2(_tmpMRangeStart,_tmpMRangeEnd);
        }
        final Site2 _tmpSite;
        // Site decoding follows the same all-NULL rule as the list queries.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfStreetAddress) && _cursor.isNull(_cursorIndexOfFullAddress) && _cursor.isNull(_cursorIndexOfLocality) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfIconUrl) && _cursor.isNull(_cursorIndexOfInstructions) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPartnerIdentifier_1)) {
          _tmpSite = null;
        } else {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfId_1);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final String _tmpPhoneNumber;
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          final String _tmpStreetAddress;
          _tmpStreetAddress = _cursor.getString(_cursorIndexOfStreetAddress);
          final String _tmpFullAddress;
          _tmpFullAddress = _cursor.getString(_cursorIndexOfFullAddress);
          final String _tmpLocality;
          _tmpLocality = _cursor.getString(_cursorIndexOfLocality);
          final String _tmpRegion;
          _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          final String _tmpCountry;
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          final String _tmpPostalCode;
          _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
          final String _tmpLatitude;
          _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          final String _tmpLongitude;
          _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          final String _tmpCoverPhotoUrl;
          _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfCoverPhotoUrl);
          final String _tmpIconUrl;
          _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          final String _tmpInstructions;
          _tmpInstructions = _cursor.getString(_cursorIndexOfInstructions);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          final String _tmpPartnerIdentifier;
          _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier_1);
          _tmpSite = new Site2(_tmpId_1,_tmpName,_tmpPhoneNumber,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier);
        }
        final CustomerInfo2 _tmpCustomer;
        // Customer decoding likewise gives null only when all five customer columns are NULL.
        if (_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPhoneNumber_1) && _cursor.isNull(_cursorIndexOfCarType) && _cursor.isNull(_cursorIndexOfCarColor) && _cursor.isNull(_cursorIndexOfLicensePlate)) {
          _tmpCustomer = null;
        } else {
          final String _tmpName_1;
          _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          final String _tmpPhoneNumber_1;
          _tmpPhoneNumber_1 = _cursor.getString(_cursorIndexOfPhoneNumber_1);
          final String _tmpCarType;
          _tmpCarType = _cursor.getString(_cursorIndexOfCarType);
          final String _tmpCarColor;
          _tmpCarColor = _cursor.getString(_cursorIndexOfCarColor);
          final String _tmpLicensePlate;
          _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate);
          _tmpCustomer = new CustomerInfo2(_tmpName_1,_tmpPhoneNumber_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        }
        // Built only on the moveToFirst path, with arguments in the same constructor order as the
        // list readers.
        _result = new Order2(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpOrderPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomer,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released after every lookup, on success or failure, so nothing from this call outlives it.
      _cursor.close();
      _statement.release();
    }
  }
}
