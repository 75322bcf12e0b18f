// Stand-in for the Facebook SDK's com.facebook.share.ShareApi, which posts content with the current
// token (the Facebook SDK is a host service): nothing reaches Facebook here, so the callback is never
// called.
package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.share.model.ShareContent;

public final class ShareApi {
    private ShareApi() {
    }

    public static void share(ShareContent shareContent, FacebookCallback<Sharer.Result> callback) {
    }
}
