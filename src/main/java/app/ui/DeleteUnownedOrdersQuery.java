/*
 * Supplies shared-statement SQL that deletes only the orders rows whose customerId is NULL.
 */
package app.ui;

final class DeleteUnownedOrdersQuery extends SharedSQLiteStatement {
  DeleteUnownedOrdersQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM orders WHERE customerId IS NULL";
    return _query;
  }
}
