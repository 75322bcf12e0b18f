/*
 * Holds a name and version that can be written to a Parcel. A version of -1 means the deprecated
 * int legacyVersion stands in, and writeToParcel, equals, hashCode and toString all use that
 * effective version. So an object with version -1 and legacy 5 equals one with version 5 and
 * hashes alike.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NameVersion extends ParcelableBase {
    public static final Parcelable.Creator<NameVersion> CREATOR = new NameVersionCreator();
    public final String name;
    @Deprecated
    public final int legacyVersion;
    public final long version;

    public NameVersion(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header: magic value and a length placeholder that is filled in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // start is the first byte after the length slot. Once all fields are written, the slot at
        // start - 4 is overwritten with the number of bytes written since start, and the position
        // returns to the end so that later writes follow the object.
        int start = parcel.dataPosition();
        CodecUtils.writeString(parcel, 1, this.name, false);
        int legacy = this.legacyVersion;
        // The header for field 2 gives size 4 for the int written next, and field 3 gives size 8
        // for the long.
        CodecUtils.writeHeader(parcel, 2, 4);
        parcel.writeInt(legacy);
        // A version of -1 means unset; the legacy version is used instead
        long effectiveVersion = this.version;
        if (effectiveVersion == -1) {
            effectiveVersion = this.legacyVersion;
        }
        CodecUtils.writeHeader(parcel, 3, 8);
        parcel.writeLong(effectiveVersion);
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        parcel.setDataPosition(dataPosition);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NameVersion) {
            NameVersion nameVersion = (NameVersion) obj;
            // Names match when they are equal or both null; versions are then compared using the
            // effective value on each side.
            if ((this.name != null && this.name.equals(nameVersion.name)) || (this.name == null && nameVersion.name == null)) {
                long ownVersion = this.version;
                if (ownVersion == -1) {
                    ownVersion = this.legacyVersion;
                }
                long otherVersion = nameVersion.version;
                if (ownVersion == (otherVersion == -1 ? nameVersion.legacyVersion : otherVersion)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[2];
        values[0] = this.name;
        long effectiveVersion = this.version;
        // The legacy int is cast to long so both branches box to Long, keeping hashes consistent
        // with equals.
        values[1] = effectiveVersion == -1 ? (long) this.legacyVersion : effectiveVersion;
        return Arrays.hashCode(values);
    }

    @Override
    public final String toString() {
        ToStringUtil.Builder helper = new ToStringUtil.Builder(this, (byte) 0).add("name", this.name);
        long effectiveVersion = this.version;
        if (effectiveVersion == -1) {
            effectiveVersion = this.legacyVersion;
        }
        return helper.add("version", effectiveVersion).toString();
    }
}
