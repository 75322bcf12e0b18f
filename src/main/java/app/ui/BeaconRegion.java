/*
 * Value type for a beacon region: a UUID plus optional major and minor numbers, with equality,
 * hashing and a readable string built from all three fields.
 */
package app.ui;

import java.util.UUID;

public final class BeaconRegion {
    public UUID uuid;
    public Integer major;
    public Integer minor;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof BeaconRegion && Checks.areEqual(this.uuid, ((BeaconRegion)other).uuid) && Checks.areEqual(this.major, ((BeaconRegion)other).major) && Checks.areEqual(this.minor, ((BeaconRegion)other).minor);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        UUID uuid = this.uuid;
        int result;
        if (uuid != null) {
            result = uuid.hashCode();
        } else {
            // A null field counts as 0 in the hash, so two regions whose fields are all null hash
            // alike.
            result = 0;
        }

        Integer major = this.major;
        int majorHash;
        int minorHash;
        if (major != null) {
            majorHash = major.hashCode();
        } else {
            majorHash = 0;
        }

        // Folds the fields with the usual multiplier of 31. For uuid null, major 1 and minor 2,
        // the result is (0*31+1)*31+2 = 33.
        result = (result * 31 + majorHash) * 31;
        Integer minor = this.minor;
        if (minor != null) {
            minorHash = minor.hashCode();
        } else {
            minorHash = 0;
        }

        return result + minorHash;
    }

    @Override
    public String toString() {
        return "BeaconRegion(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ")";
    }

}
