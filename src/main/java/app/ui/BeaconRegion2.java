/*
 * Value object pairing a beacon's UUID, major and minor numbers with an order id, with equality
 * and hashing over exactly those four values. The second constructor copies the three identifiers
 * from a BeaconRegion and adds the order id. The mutable id field is left out of equals, hashCode
 * and toString, so it can change without moving the object to another hash bucket.
 */
package app.ui;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class BeaconRegion2 {
    public final Integer minor;
    public final Integer major;
    public final int orderId;
    public final UUID uuid;
    public int id;

    public BeaconRegion2(final UUID uuid, final Integer major, final Integer minor, final int orderId) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
        this.orderId = orderId;
    }

    public BeaconRegion2(final BeaconRegion beaconRegion, final int orderId) {
        this(beaconRegion.uuid, beaconRegion.major, beaconRegion.minor, orderId);
    }

    @Override
    public final int hashCode() {
        // Folds the four fields with multiplier 31 and counts a null field as 0. For uuid null,
        // major 1, minor 2 and orderId 3 the result is ((0*31+1)*31+2)*31+3 = 1026.
        final UUID uuid = this.uuid;
        int defaultHash = 0;
        int uuidHash;
        if (uuid != null) {
            uuidHash = uuid.hashCode();
        }
        else {
            uuidHash = 0;
        }
        final Integer major = this.major;
        int majorHash;
        if (major != null) {
            majorHash = major.hashCode();
        }
        else {
            majorHash = 0;
        }
        final Integer minor = this.minor;
        int minorHash = defaultHash;
        if (minor != null) {
            minorHash = minor.hashCode();
        }
        return ((uuidHash * 31 + majorHash) * 31 + minorHash) * 31 + Integer.valueOf(this.orderId).hashCode();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BeaconRegion2) {
                final BeaconRegion2 beaconRegion2 = (BeaconRegion2)o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals,
                // so two regions that both have a null major or minor still match.
                if (Intrinsics.areEqual(this.uuid, beaconRegion2.uuid) && Intrinsics.areEqual(this.major, beaconRegion2.major) && Intrinsics.areEqual(this.minor, beaconRegion2.minor) && this.orderId == beaconRegion2.orderId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "BeaconRegion(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ", orderId=" + this.orderId + ")";
    }
}
