/*
 * Shared statement that deletes every row of beacon_regions, with no bound arguments.
 */
package app.ui;

final class BeaconRegionDeleteAllAdapter extends SharedSQLiteStatement {
  BeaconRegionDeleteAllAdapter(RoomDatabase parameters) {
    super(parameters);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM beacon_regions";
  }
}
