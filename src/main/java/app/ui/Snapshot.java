package app.ui;

import android.location.Location;

/**
 * What a location report captures of the device. The samples are the locations it carries.
 */
final class Snapshot {

    Snapshot() {
    }

    /** One location of a report. */
    static final class Sample {
        final Location value;

        Sample(Location location) {
            this.value = location;
        }
    }
}
