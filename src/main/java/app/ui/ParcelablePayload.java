package app.ui;

import android.os.Parcelable;

/**
 * A parcelable payload (ExtraHolder): written to a parcel and read back by its CREATOR.
 */
public interface ParcelablePayload extends Parcelable {
}
