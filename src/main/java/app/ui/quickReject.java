/*
 * Client proxy that calls the binder it wraps to turn a Bitmap into a setTheme wrapper.
 */
package app.ui;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class quickReject extends isRect implements getNumberOfCameras {
    quickReject(final IBinder binderTest) {
        // The descriptor string is handed to isRect together with the binder.
        super(binderTest, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final setTheme RemoteActionCompatParcelizer(final Bitmap bitmap) throws RemoteException {
        final Parcel data = this.o_();
        Region.write(data, bitmap);
        // Sends the parcel with transaction code 6 through the inherited write and keeps the
        // reply.
        final Parcel reply = this.write(6, data);
        final setTheme wrapper = setTheme.RemoteActionCompatParcelizer.MediaBrowserCompat$CustomActionResultReceiver(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read and wrapped.
        reply.recycle();
        return wrapper;
    }
}
