// Stand-in for the Facebook SDK's com.facebook.share.model.ShareContent and its Builder: the shared
// link's address (the Facebook SDK is a host service).
package com.facebook.share.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareContent<P extends ShareContent, E extends ShareContent.Builder> implements Parcelable {
    private final Uri contentUrl;

    protected ShareContent(Builder<P, E> builder) {
        contentUrl = builder.contentUrl;
    }

    protected ShareContent(Parcel parcel) {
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

    public abstract static class Builder<P extends ShareContent, E extends Builder> {
        private Uri contentUrl;

        @SuppressWarnings("unchecked")
        public E setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return (E) this;
        }
    }
}
