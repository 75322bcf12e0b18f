/*
 * Value object for a beacon identity made of a UUID plus three ints: major, minor and transmit
 * power. Equality, hashing and the string form all use these four fields, so two instances with
 * the same values count as equal and hash alike.
 */
package app.ui;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class BeaconIdentifiers {
    private int major;
    private int minor;
    private int txPower;
    private UUID uuid;

    /**
     * Only the UUID is null-checked, and a null makes the check throw; the ints accept any value,
     * negative powers included.
     */
    public BeaconIdentifiers(UUID uuid2, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(uuid2, "uuid");
        this.uuid = uuid2;
        this.major = i;
        this.minor = i2;
        this.txPower = i3;
    }

    @Override
    public final int hashCode() {
        UUID uuid2 = this.uuid;
        // Folds the fields with a multiplier of 31, using each int as its own hash. For a UUID
        // hash h with major 1, minor 2 and txPower -59 it gives ((h*31+1)*31+2)*31-59, wrapping on
        // overflow. The null branch yields 0 for a missing UUID.
        return ((((((uuid2 != null ? uuid2.hashCode() : 0) * 31) + Integer.valueOf(this.major).hashCode()) * 31) + Integer.valueOf(this.minor).hashCode()) * 31) + Integer.valueOf(this.txPower).hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // matches starts true but is overwritten at each step, so any mismatched field makes equals
        // return false.
        boolean matches = true;
        // The same reference is equal at once; null or any other type returns false.
        if (this != obj) {
            if (obj instanceof BeaconIdentifiers) {
                BeaconIdentifiers beaconIdentifiers = (BeaconIdentifiers) obj;
                // Intrinsics.areEqual compares the UUIDs with equals and also handles null on
                // either side.
                if (Intrinsics.areEqual(this.uuid, beaconIdentifiers.uuid)) {
                    if (this.major == beaconIdentifiers.major) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                    if (matches) {
                        if (this.minor == beaconIdentifiers.minor) {
                            matches = true;
                        } else {
                            matches = false;
                        }
                        if (matches) {
                            if (this.txPower == beaconIdentifiers.txPower) {
                                matches = true;
                            } else {
                                matches = false;
                            }
                            if (matches) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Produces, for example, BeaconIdentifiers(uuid=<uuid>, major=1, minor=2, txPower=-59).
        return "BeaconIdentifiers(uuid=" + this.uuid + ", major=" + this.major + ", minor=" + this.minor + ", txPower=" + this.txPower + ")";
    }
}
