/*
 * Supplies shared-statement SQL that sets orderState by id, with the value bound at 1 and the id
 * at 2.
 */
package app.ui;

final class UpdateOrderStateQuery extends SharedSQLiteStatement {
  UpdateOrderStateQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE orders SET orderState = ? WHERE id = ?";
    return _query;
  }
}
