package app.ui;

import android.os.Parcelable;

/**
 * Base of the app's parcelable records; subclasses write their own fields.
 */
public abstract class ParcelableBase implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }
}
