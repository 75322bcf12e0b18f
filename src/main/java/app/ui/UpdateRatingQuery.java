/*
 * Supplies shared-statement SQL that sets both rating columns by id: rating at 1, comments at 2,
 * id at 3.
 */
package app.ui;

final class UpdateRatingQuery extends SharedSQLiteStatement {
  UpdateRatingQuery(AppDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    final String _query = "UPDATE orders SET customerRatingValue = ?, customerRatingComments = ? WHERE id = ?";
    return _query;
  }
}
