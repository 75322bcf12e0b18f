package app.ui;

final class BeaconRegionDeleteByIdAdapter extends EntityDeletionOrUpdateAdapter<BeaconRegion2> {
  BeaconRegionDeleteByIdAdapter(RoomDatabase parameters) {
    super(parameters);
  }

  @Override
  public final String IconCompatParcelizer() {
    // Binds one argument, the row id. Rows with other ids stay.
    return "DELETE FROM `beacon_regions` WHERE `id` = ?";
  }
}
