package app.ui;

import android.os.Bundle;

/**
 * A bundle as BundleHolderCreator rebuilds it from a parcel (field 2).
 */
public class BundleHolder {
    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }
}
