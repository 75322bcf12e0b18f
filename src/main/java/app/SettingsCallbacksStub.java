/*
 * Receives settings results over Binder. Transaction code 1 carries a SettingsResult, which is
 * decoded and passed to onSettingsResult, and every other code is reported as unhandled.
 */
package app;

import android.os.Parcel;

public abstract class SettingsCallbacksStub extends BaseStub implements SettingsCallbacks {
    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onSettingsResult(ParcelCodec.readParcelable(data, SettingsResult.CREATOR));
        return true;
    }
}
