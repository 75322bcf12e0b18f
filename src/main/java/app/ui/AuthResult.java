/*
 * Holds a version, a result code and an optional Intent; the code decides which Status is
 * reported, and all three go into a Parcel as numbered fields.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class AuthResult extends ParcelableBase implements StatusResult {
    public static final Parcelable.Creator<AuthResult> CREATOR = new AuthResultCreator();
    private final int version;
    private int resultCode;
    private Intent data;

    AuthResult(int version, int resultCode, Intent data) {
        this.version = version;
        this.resultCode = resultCode;
        this.data = data;
    }

    public AuthResult() {
        // The public no-argument path ends with version 2, result code 0 and null data, so
        // getStatus reports success.
        this(0, null);
    }

    // The arguments are ignored; the result always starts at version 2 with no data.
    private AuthResult(int resultCode, Intent data) {
        this(2, 0, null);
    }

    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        // Only code 0 counts as success; any other value, negative ones included, returns the
        // second Status.
        if (resultCode == 0) {
            return com.google.android.gms.common.api.Status.RESULT_SUCCESS;
        }
        return com.google.android.gms.common.api.Status.IconCompatParcelizer;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is passed to finishObjectHeader after fields 1 to 3 are
        // written, closing the object.
        int valuesPos = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, version);
        ParcelWriter.writeInt(dest, 2, resultCode);
        ParcelWriter.writeParcelable(dest, 3, data, flags, false);
        ParcelWriter.finishObjectHeader(dest, valuesPos);
    }
}
