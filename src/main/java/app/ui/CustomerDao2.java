/*
 * Gives access to the customers table through three pieces: the database handle, an insert adapter
 * and a shared delete statement, with both statement objects built in the constructor from the
 * same handle. insert and deleteAll follow the same sequence. Each calls write() on the handle,
 * begins the transaction, does its work inside try, makes a further call that is reached only if
 * the work returned normally, and makes a closing call on the handle in finally. getAll runs a
 * one-row query and maps the cursor into Customer objects. The SQL text itself lives in
 * CustomerDao2Insert and CustomerDao2Delete.
 */
package app.ui;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.ui.CacheDispatcher;
import app.ui.OverwritingInputMerger;
import app.ui.WorkDatabase;
import app.ui.WorkerParameters;
import app.ui.cmp;
import app.ui.getResolutionIntent;

public final class CustomerDao2 implements CustomerDao {
    private final WorkerParameters __db;
    private final getResolutionIntent __preparedStmtOfDeleteAll;
    private final OverwritingInputMerger __insertionAdapterOfCustomer;

    public CustomerDao2(final WorkerParameters __db) {
        this.__db = __db;
        this.__insertionAdapterOfCustomer = new CustomerDao2Insert(__db);
        this.__preparedStmtOfDeleteAll = new CustomerDao2Delete(__db);
    }

    @Override
    public void insert(final AuthModels.Customer customer) {
        // Called at the start of each database operation here, ahead of the transaction or query.
        this.__db.write();
        // begin a transaction on the writable database
        this.__db.IconCompatParcelizer();
        final cmp.CustomActionResultReceiver writableDatabase = this.__db.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer();
        this.__db.read.write(writableDatabase);
        writableDatabase.write();
        try {
            this.__insertionAdapterOfCustomer.MediaBrowserCompat$CustomActionResultReceiver(customer);
            // Reached only when the adapter call returns without throwing; an exception skips it
            // and goes straight to the finally block.
            this.__db.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer().MediaMetadataCompat();
        } finally {
            // Runs whether or not the insert throws, pairing with the begin call above.
            this.__db.RemoteActionCompatParcelizer();
        }
    }

    @Override
    public void deleteAll() {
        this.__db.write();
        // The statement is acquired before the transaction starts and handed back in the finally
        // block after the handle's closing call, on every path.
        final CacheDispatcher acquire = this.__preparedStmtOfDeleteAll.write();
        // begin a transaction on the writable database
        this.__db.IconCompatParcelizer();
        final cmp.CustomActionResultReceiver writableDatabase = this.__db.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer();
        this.__db.read.write(writableDatabase);
        writableDatabase.write();
        try {
            acquire.IconCompatParcelizer();
            // As in insert, this runs only if the statement call above returned normally.
            this.__db.MediaBrowserCompat$CustomActionResultReceiver.RemoteActionCompatParcelizer().MediaMetadataCompat();
        } finally {
            this.__db.RemoteActionCompatParcelizer();
            // release the shared statement so it can be reused
            final getResolutionIntent preparedStatement = this.__preparedStmtOfDeleteAll;
            // The flag is cleared only when the acquired statement is the instance held in the
            // shared field; any other instance leaves the flag untouched.
            if (acquire == preparedStatement.RemoteActionCompatParcelizer) {
                preparedStatement.read.set(false);
            }
        }
    }

    @Override
    public List<AuthModels.Customer> getAll() {
        // LIMIT 1 with zero bind arguments means the returned list holds at most one customer, and
        // it is empty when the table is.
        final WorkDatabase statement = WorkDatabase.read("SELECT * FROM customers LIMIT 1", 0);
        this.__db.write();
        final Cursor query = this.__db.read(statement, null);
        try {
            // Column positions are resolved once by name before the loop rather than per row, so
            // the order of columns in the result does not matter.
            final int indexOfId = Converters.getColumnIndexOrThrow(query, "id");
            final int indexOfApiToken = Converters.getColumnIndexOrThrow(query, "apiToken");
            final int indexOfCreatedAt = Converters.getColumnIndexOrThrow(query, "createdAt");
            final int indexOfUpdatedAt = Converters.getColumnIndexOrThrow(query, "updatedAt");
            final int indexOfDeletedAt = Converters.getColumnIndexOrThrow(query, "deletedAt");
            final int indexOfEmail = Converters.getColumnIndexOrThrow(query, "email");
            final int indexOfName = Converters.getColumnIndexOrThrow(query, "name");
            final int indexOfPhone = Converters.getColumnIndexOrThrow(query, "phone");
            final int indexOfCarType = Converters.getColumnIndexOrThrow(query, "carType");
            final int indexOfCarColor = Converters.getColumnIndexOrThrow(query, "carColor");
            final int indexOfLicensePlate = Converters.getColumnIndexOrThrow(query, "licensePlate");
            // Sized from the cursor's row count, which the LIMIT caps at one.
            final ArrayList list = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                list.add(new AuthModels.Customer(query.getInt(indexOfId), query.getString(indexOfApiToken), query.getString(indexOfCreatedAt), query.getString(indexOfUpdatedAt), query.getString(indexOfDeletedAt), query.getString(indexOfEmail), query.getString(indexOfName), query.getString(indexOfPhone), query.getString(indexOfCarType), query.getString(indexOfCarColor), query.getString(indexOfLicensePlate)));
            }
            return list;
        } finally {
            // The cursor is closed and the statement's IconCompatParcelizer call runs on every
            // path, including when a column lookup or a row read throws.
            query.close();
            statement.IconCompatParcelizer();
        }
    }
}
