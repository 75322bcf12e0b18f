/*
 * Insert adapter for CustomerDao2.insert: it supplies an INSERT OR REPLACE statement for the
 * customers table and binds one Customer's eleven fields to its placeholders. With OR REPLACE,
 * SQLite deletes a row that conflicts on a unique or primary key constraint and inserts the new
 * one instead of failing.
 */
package app.ui;

import app.ui.CacheDispatcher;
import app.ui.OverwritingInputMerger;
import app.ui.WorkerParameters;

final class CustomerDao2Insert extends OverwritingInputMerger {
    CustomerDao2Insert(final WorkerParameters database) {
        super(database);
    }

    @Override
    public final String IconCompatParcelizer() {
        return "INSERT OR REPLACE INTO `customers`(`id`,`apiToken`,`createdAt`,`updatedAt`,`deletedAt`,`email`,`name`,`phone`,`carType`,`carColor`,`licensePlate`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void read(final CacheDispatcher statement, final Object o) {
        // The object is cast without a check, so anything other than a Customer throws
        // ClassCastException here.
        final AuthModels.Customer customer = (AuthModels.Customer)o;
        // Placeholders are numbered from 1 in the same order as the column list, so index 1 is id
        // and 11 is licensePlate. id is an int and is bound without a null check.
        statement.IconCompatParcelizer(1, customer.id);
        // Each nullable string field uses the one-argument call with its index when it is null and
        // write(index, value) otherwise, and the same pattern repeats through index 11.
        if (customer.apiToken == null) {
            statement.IconCompatParcelizer(2);
        }
        else {
            statement.write(2, customer.apiToken);
        }
        if (customer.createdAt == null) {
            statement.IconCompatParcelizer(3);
        }
        else {
            statement.write(3, customer.createdAt);
        }
        if (customer.updatedAt == null) {
            statement.IconCompatParcelizer(4);
        }
        else {
            statement.write(4, customer.updatedAt);
        }
        if (customer.deletedAt == null) {
            statement.IconCompatParcelizer(5);
        }
        else {
            statement.write(5, customer.deletedAt);
        }
        if (customer.email == null) {
            statement.IconCompatParcelizer(6);
        }
        else {
            statement.write(6, customer.email);
        }
        if (customer.name == null) {
            statement.IconCompatParcelizer(7);
        }
        else {
            statement.write(7, customer.name);
        }
        if (customer.phone == null) {
            statement.IconCompatParcelizer(8);
        }
        else {
            statement.write(8, customer.phone);
        }
        if (customer.carType == null) {
            statement.IconCompatParcelizer(9);
        }
        else {
            statement.write(9, customer.carType);
        }
        if (customer.carColor == null) {
            statement.IconCompatParcelizer(10);
        }
        else {
            statement.write(10, customer.carColor);
        }
        if (customer.licensePlate == null) {
            statement.IconCompatParcelizer(11);
        }
        else {
            statement.write(11, customer.licensePlate);
        }
    }
}
