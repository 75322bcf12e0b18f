/*
 * A Parcelable result carrying seven strings (token, sessionId, requestId, provider, status,
 * message, detail) on top of whatever state PXManager writes. The parcel constructor and
 * writeToParcel must keep the same field order, superclass part first, since Parcel reads are
 * positional.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class CaptchaResultCallback$Result extends PXManager<CaptchaResultCallback$Result, java.lang.Object> {
    /**
     * Rebuilds instances through the package-private parcel constructor; newArray only allocates
     * an empty typed array.
     */
    public static final Parcelable.Creator<CaptchaResultCallback$Result> CREATOR = new Parcelable.Creator() {
        @Override
        public final java.lang.Object createFromParcel(Parcel parcel) {
            return new CaptchaResultCallback$Result(parcel);
        }

        @Override
        public final java.lang.Object[] newArray(int size) {
            return new CaptchaResultCallback$Result[size];
        }
    };
    public final java.lang.String token;
    public final java.lang.String sessionId;
    public final java.lang.String requestId;
    public final java.lang.String provider;
    public final java.lang.String status;
    public final java.lang.String message;
    public final java.lang.String detail;

    CaptchaResultCallback$Result(Parcel parcel) {
        super(parcel);
        token = parcel.readString();
        sessionId = parcel.readString();
        requestId = parcel.readString();
        provider = parcel.readString();
        status = parcel.readString();
        message = parcel.readString();
        detail = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Superclass data goes first because the constructor calls super(parcel) before reading
        // these strings; swapping any two lines would shift every later field.
        super.writeToParcel(parcel, flags);
        parcel.writeString(token);
        parcel.writeString(sessionId);
        parcel.writeString(requestId);
        parcel.writeString(provider);
        parcel.writeString(status);
        parcel.writeString(message);
        parcel.writeString(detail);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
