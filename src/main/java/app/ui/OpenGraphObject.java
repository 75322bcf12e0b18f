/*
 * Defines a parcelable value container whose builder copies another instance's values and its
 * og:type string. CREATOR rebuilds instances through the Parcel constructor. The builder's
 * readFromParcel reads one nested instance from a parcel and merges it through read.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenGraphObject extends ValueContainer<OpenGraphObject, OpenGraphObject.Builder> {
    /**
     * Android's parcel machinery uses CREATOR to unparcel; newArray returns an array of the given
     * size with null entries.
     */
    public static final Parcelable.Creator<OpenGraphObject> CREATOR = new Parcelable.Creator() {
        @Override
        public final java.lang.Object createFromParcel(Parcel source) {
            return new OpenGraphObject(source);
        }

        @Override
        public final java.lang.Object[] newArray(int size) {
            return new OpenGraphObject[size];
        }
    };

    /**
     * The byte argument is ignored; it only lets package code reach the private builder
     * constructor.
     */
    OpenGraphObject(Builder builder, byte b) {
        this(builder);
    }

    private OpenGraphObject(Builder builder) {
        super(builder);
    }

    OpenGraphObject(Parcel in) {
        super(in);
    }

    public static final class Builder extends ValueContainer.Builder {
        @Override
        public final ValueContainer.Builder read(ValueContainer container) {
            ValueContainer openGraphObject = (OpenGraphObject) container;
            // A null source leaves the builder unchanged.
            if (openGraphObject == null) {
                return this;
            }
            ValueContainer.Builder builder = (Builder) super.read(openGraphObject);
            // Copies og:type from the source bundle after the base copy; an absent key yields
            // null.
            builder.putString("og:type", openGraphObject.bundle.getString("og:type"));
            return builder;
        }

        final Builder readFromParcel(Parcel parcel) {
            return (Builder) read((OpenGraphObject) parcel.readParcelable(OpenGraphObject.class.getClassLoader()));
        }
    }
}
