/*
 * Deletes one beacon_regions row per entity by matching id; bind puts only the entity's id into
 * the single placeholder, so every other field is ignored.
 */
package app.ui;

import androidx.sqlite.db.SupportSQLiteStatement;

final class BeaconRegionDeleteByIdAdapter extends EntityDeletionOrUpdateAdapter<BeaconRegion2> {
  BeaconRegionDeleteByIdAdapter(RoomDatabase parameters) {
    super(parameters);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `beacon_regions` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, BeaconRegion2 entity) {
    statement.bindLong(1, entity.id);
  }
}
