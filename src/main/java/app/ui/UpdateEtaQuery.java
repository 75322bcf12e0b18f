/*
 * Supplies shared-statement SQL that sets etaAt for one id; the value binds at 1 and the id at 2.
 */
package app.ui;

final class UpdateEtaQuery extends SharedSQLiteStatement {
  UpdateEtaQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE orders SET etaAt = ? WHERE id = ?";
    return _query;
  }
}
