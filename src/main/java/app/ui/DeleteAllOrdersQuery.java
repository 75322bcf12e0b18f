/*
 * Supplies the shared statement's SQL, which removes every row from orders.
 */
package app.ui;

final class DeleteAllOrdersQuery extends SharedSQLiteStatement {
  DeleteAllOrdersQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM orders";
    return _query;
  }
}
