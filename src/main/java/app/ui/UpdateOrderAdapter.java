/*
 * Builds a full-row UPDATE of orders keyed by id. bind first fills parameters 1 to 40 through an
 * InsertOrderAdapter, whose column order matches this SET list, then binds the id again at 41 for
 * the WHERE clause. Keeping both column lists in the same order is what lets the insert binder be
 * reused.
 */
package app.ui;

import androidx.sqlite.db.SupportSQLiteStatement;

final class UpdateOrderAdapter extends EntityDeletionOrUpdateAdapter<Order2> {
  // Binds the 40 columns the same way as an insert of the same row.
  private final InsertOrderAdapter columns;

  UpdateOrderAdapter(AppDatabase database) {
    super(database);
    columns = new InsertOrderAdapter(database);
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, Order2 value) {
    columns.bind(stmt, value);
    // Parameter 41 feeds WHERE `id` = ?; it carries the same id that parameter 1 sets.
    stmt.bindLong(41, value.id);
  }

  @Override
  public String createQuery() {
    // With OR ABORT, a constraint violation aborts this statement instead of replacing a row as
    // the insert does.
    return "UPDATE OR ABORT `orders` SET `id` = ?,`type` = ?,`createdAt` = ?,`arrivedAt` = ?,`updatedAt` = ?,`redeemedAt` = ?,`customerState` = ?,`orderState` = ?,`etaAt` = ?,`displayName` = ?,`displayDetail` = ?,`partnerIdentifier` = ?,`redemptionCode` = ?,`customerId` = ?,`pickupType` = ?,`customerRatingValue` = ?,`customerRatingComments` = ?,`pickup_window_start` = ?,`pickup_window_end` = ?,`site_id` = ?,`site_name` = ?,`site_phone` = ?,`site_streetAddress` = ?,`site_fullAddress` = ?,`site_locality` = ?,`site_region` = ?,`site_country` = ?,`site_postalCode` = ?,`site_latitude` = ?,`site_longitude` = ?,`site_coverPhotoUrl` = ?,`site_iconUrl` = ?,`site_instructions` = ?,`site_description` = ?,`site_partnerIdentifier` = ?,`customer_name` = ?,`customer_phone` = ?,`customer_carType` = ?,`customer_carColor` = ?,`customer_licensePlate` = ? WHERE `id` = ?";
  }
}
