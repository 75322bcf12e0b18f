/*
 * Parcelable carrying a version number, a getLocationZ request and two binder-backed objects. The
 * constructor turns raw IBinders into a postDelayed through removeCallbacks.read and into a
 * getSystemServiceName. writeToParcel turns both back into binders and writes all four values as
 * numbered fields through MediaSessionCompat$Token. decodeByteArray, the CREATOR, builds instances
 * from a parcel.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.MediaSessionCompat$Token;
import app.ui.checkPermission;
import app.ui.decodeByteArray;
import app.ui.getLocationZ;
import app.ui.getSystemServiceName;
import app.ui.onTrackballEvent;
import app.ui.postDelayed;
import app.ui.removeCallbacks;

public final class LocationRequestParcel extends onTrackballEvent
{
    public static final Parcelable.Creator<LocationRequestParcel> CREATOR;
    private postDelayed callback;
    private getSystemServiceName listener;
    private int version;
    private getLocationZ request;

    static {
        CREATOR = new decodeByteArray();
    }

    LocationRequestParcel(final int version, final getLocationZ request, final IBinder binder, final IBinder binder2) {
        super();
        this.version = version;
        this.request = request;
        getSystemServiceName listener = null;
        postDelayed callback;
        // A null binder leaves the field null, and writeToParcel then writes a null binder in its
        // place.
        if (binder == null) {
            callback = null;
        }
        else {
            callback = removeCallbacks.read(binder);
        }
        this.callback = callback;
        if (binder2 != null && binder2 != null) {
            // When the binder lives in this process and its local interface already implements
            // getSystemServiceName, it is used directly; otherwise checkPermission wraps the
            // binder.
            final IInterface localInterface = binder2.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
            if (localInterface instanceof getSystemServiceName) {
                listener = (getSystemServiceName)localInterface;
            }
            else {
                listener = new checkPermission(binder2);
            }
        }
        this.listener = listener;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // The value returned by this opening call is passed to the closing call at the end, so
        // every field write must sit between the two.
        final int headerStart = MediaSessionCompat$Token.RemoteActionCompatParcelizer(parcel);
        // Fields are numbered 1 to 4 in the order version, request, callback binder and listener
        // binder, and changing a number changes the written layout.
        MediaSessionCompat$Token.RemoteActionCompatParcelizer(parcel, 1, this.version);
        MediaSessionCompat$Token.write(parcel, 2, this.request, flags, false);
        final postDelayed callback = this.callback;
        IBinder binder;
        if (callback == null) {
            binder = null;
        }
        else {
            binder = callback.asBinder();
        }
        MediaSessionCompat$Token.write(parcel, 3, binder, false);
        final getSystemServiceName listener = this.listener;
        IBinder binder2;
        if (listener == null) {
            binder2 = null;
        }
        else {
            binder2 = listener.asBinder();
        }
        MediaSessionCompat$Token.write(parcel, 4, binder2, false);
        MediaSessionCompat$Token.MediaBrowserCompat$CustomActionResultReceiver(parcel, headerStart);
    }
}
