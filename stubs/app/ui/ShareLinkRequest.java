// Stand-in for the Facebook SDK's ShareLinkContent, a link to share (the Facebook SDK is a host
// service).
package app.ui;

import android.os.Parcel;

public final class ShareLinkRequest extends PXManager<ShareLinkRequest, ShareLinkRequest.Builder> {
    public ShareLinkRequest(Builder builder, byte unused) {
        super(builder);
    }

    ShareLinkRequest(Parcel parcel) {
        super(parcel);
    }

    public static final class Builder extends PXManager.read<ShareLinkRequest, Builder> {
        /** The quote shown with the link (ShareLinkContent.Builder.setQuote). */
        public String quote;
    }
}
