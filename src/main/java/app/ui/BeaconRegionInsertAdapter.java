/*
 * Binds a BeaconRegion2 to the five placeholders of an insert into beacon_regions; BeaconRegionDao
 * holds one instance and hands it each batch. A null uuid, major or minor is bound as SQL NULL,
 * and uuid is stored in its string form.
 */
package app.ui;

import androidx.sqlite.db.SupportSQLiteStatement;

final class BeaconRegionInsertAdapter extends EntityInsertionAdapter {
  BeaconRegionInsertAdapter(RoomDatabase parameters) {
    super(parameters);
  }

  @Override
  public final String createQuery() {
    // nullif(?, 0) sends an id of 0 as NULL, so such entities do not all land on key 0; with OR
    // REPLACE, any nonzero id overwrites the row that already holds it.
    return "INSERT OR REPLACE INTO `beacon_regions`(`id`,`uuid`,`major`,`minor`,`order_id`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement,
      Object value) {
    BeaconRegion2 entity = (BeaconRegion2) value;
    statement.bindLong(1, entity.id);
    final String _tmp;
    _tmp = entity.uuid != null ? entity.uuid.toString() : null;
    if (_tmp == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, _tmp);
    }
    if (entity.major == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.major.intValue());
    }
    if (entity.minor == null) {
      statement.bindNull(4);
    } else {
      statement.bindLong(4, entity.minor.intValue());
    }
    statement.bindLong(5, entity.orderId);
  }
}
