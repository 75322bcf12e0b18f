package app.ui;

/**
 * A beacon seen by the scanner, with its UUID, major and minor.
 */
final class DetectedBeacon {
    private final BeaconId id1;
    private final BeaconId id2;
    private final BeaconId id3;

    DetectedBeacon(BeaconId id1, BeaconId id2, BeaconId id3) {
        this.id1 = id1;
        this.id2 = id2;
        this.id3 = id3;
    }

    BeaconId getId1() {
        return id1;
    }

    BeaconId getId2() {
        return id2;
    }

    BeaconId getId3() {
        return id3;
    }
}
