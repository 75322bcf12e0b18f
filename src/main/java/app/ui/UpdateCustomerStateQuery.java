/*
 * Supplies shared-statement SQL that sets customerState by id; the new value binds at 1 and the id
 * at 2.
 */
package app.ui;

final class UpdateCustomerStateQuery extends SharedSQLiteStatement {
  UpdateCustomerStateQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE orders SET customerState = ? WHERE id = ?";
    return _query;
  }
}
