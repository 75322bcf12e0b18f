package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A beacon region the tracker monitors: a unique name and the identifiers a beacon must match
 * (null matches any). Regions with the same name are the same region.
 */
final class ScanRegion {
    final String uniqueId;
    final List<BeaconId> identifiers;

    ScanRegion(String uniqueId, List<BeaconId> identifiers) {
        this.uniqueId = uniqueId;
        this.identifiers = new ArrayList<>(identifiers);
    }

    ScanRegion(String uniqueId, BeaconId id1, BeaconId id2, BeaconId id3) {
        this(uniqueId, Arrays.asList(id1, id2, id3));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScanRegion && ((ScanRegion) other).uniqueId.equals(uniqueId);
    }

    @Override
    public int hashCode() {
        return uniqueId.hashCode();
    }
}
