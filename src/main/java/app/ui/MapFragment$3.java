/*
 * Map callback registered by MapFragment$1. It ignores its getApplicationWindowToken argument and
 * calls animateToStore with the Store captured at construction.
 */
package app.ui;

import app.ui.getApplicationWindowToken;
import app.ui.setHorizontalFadingEdgeEnabled;

final class MapFragment$3 implements setHorizontalFadingEdgeEnabled.write {

  private MapFragment mapFragment;
  private Store store;

  MapFragment$3(MapFragment fragment, Store store1) {
    mapFragment = fragment;
    store = store1;
  }

  @Override
  public final void IconCompatParcelizer(getApplicationWindowToken cameraUpdate) {
    mapFragment.animateToStore(store);
  }
}
