package app.ui;

/**
 * Told by the region monitor when the device enters or leaves a beacon region; it hands the event
 * to LocationService through the tracker's BLE intent (LocationTracker.getBleIntent).
 */
final class RegionEventHandler {
    final LocationTracker tracker;
    final BeaconScanner scanner;

    RegionEventHandler(LocationTracker tracker, BeaconScanner scanner) {
        this.tracker = tracker;
        this.scanner = scanner;
    }
}
