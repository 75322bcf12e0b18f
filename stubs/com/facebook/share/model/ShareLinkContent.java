// Stand-in for the Facebook SDK's com.facebook.share.model.ShareLinkContent, a link to share (the
// Facebook SDK is a host service).
package com.facebook.share.model;

import android.os.Parcel;

public final class ShareLinkContent extends ShareContent<ShareLinkContent, ShareLinkContent.Builder> {
    private ShareLinkContent(Builder builder) {
        super(builder);
    }

    ShareLinkContent(Parcel parcel) {
        super(parcel);
    }

    public static final class Builder extends ShareContent.Builder<ShareLinkContent, Builder> {
        /** The quote shown with the link. */
        private String quote;

        public Builder setQuote(String quote) {
            this.quote = quote;
            return this;
        }

        public ShareLinkContent build() {
            return new ShareLinkContent(this);
        }
    }
}
