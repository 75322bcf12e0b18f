package app.ui;

/**
 * Describes where a beacon advertisement holds its identifiers, power and data, e.g.
 * "m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25" for iBeacon frames.
 */
final class BeaconLayoutParser {
    String layout;

    BeaconLayoutParser setLayout(String layout) {
        this.layout = layout;
        return this;
    }
}
