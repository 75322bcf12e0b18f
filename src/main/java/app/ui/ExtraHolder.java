/*
 * Wraps a Bundle as a Parcelable, taking it either from a Builder or by reading it back from a
 * Parcel; writeToParcel and the Parcel constructor are symmetric.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtraHolder implements ParcelablePayload {
    public static final Parcelable.Creator<ExtraHolder> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ExtraHolder(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ExtraHolder[i];
        }
    };
    public final Bundle bundle;

    ExtraHolder(Builder builder, byte b) {
        this(builder);
    }

    private ExtraHolder(Builder builder) {
        // Keeps the Builder's Bundle by reference, so later changes made through the Builder also
        // show here.
        this.bundle = builder.bundle;
    }

    ExtraHolder(Parcel parcel) {
        // This class's loader lets Parcelable values inside the Bundle be rebuilt.
        this.bundle = parcel.readBundle(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeBundle(this.bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Builder {
        Bundle bundle = new Bundle();
    }
}
