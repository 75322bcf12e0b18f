// Stand-in for the Facebook SDK's ShareContent and its Builder (named PXManager and PXManager.read
// here): the shared link's address (the Facebook SDK is a host service).
package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class PXManager<P extends PXManager, E extends PXManager.read> implements Parcelable {
    private final Uri contentUrl;

    protected PXManager(read<P, E> builder) {
        contentUrl = builder.MediaBrowserCompat$CustomActionResultReceiver;
    }

    protected PXManager(Parcel parcel) {
        contentUrl = parcel.readParcelable(Uri.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(contentUrl, 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public abstract static class read<P extends PXManager, E extends read> {
        public Uri MediaBrowserCompat$CustomActionResultReceiver;
    }
}
