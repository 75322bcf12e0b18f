package app.ui;

import androidx.lifecycle.LiveData;

import java.util.List;

/** Stored beacon regions: written per order, read back live by order id. */
public interface BeaconRegionDaoContract {
  void insert(BeaconRegion2... beaconRegions);

  LiveData<List<BeaconRegion2>> getByOrderId(int orderId);
}
