package app.ui;

final class BeaconRegionInsertAdapter extends EntityInsertionAdapter {
  BeaconRegionInsertAdapter(RoomDatabase parameters) {
    super(parameters);
  }

  @Override
  public final String IconCompatParcelizer() {
    // nullif turns an id of 0 into NULL, so new rows leave id choice to SQLite. OR REPLACE
    // overwrites a row that conflicts on a unique column.
    return "INSERT OR REPLACE INTO `beacon_regions`(`id`,`uuid`,`major`,`minor`,`order_id`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void read(SupportSQLiteStatement statement,
      Object value) {
    // Bind positions 1 to 5 follow the column order in the INSERT above. A null uuid, major or
    // minor is bound as NULL.
    BeaconRegion2 entity = (BeaconRegion2) value;
    statement.IconCompatParcelizer(1, entity.id);
    final String _tmp;
    _tmp = entity.uuid != null ? entity.uuid.toString() : null;
    if (_tmp == null) {
      statement.IconCompatParcelizer(2);
    } else {
      statement.write(2, _tmp);
    }
    if (entity.major == null) {
      statement.IconCompatParcelizer(3);
    } else {
      statement.IconCompatParcelizer(3, entity.major.intValue());
    }
    if (entity.minor == null) {
      statement.IconCompatParcelizer(4);
    } else {
      statement.IconCompatParcelizer(4, entity.minor.intValue());
    }
    statement.IconCompatParcelizer(5, entity.orderId);
  }
}
