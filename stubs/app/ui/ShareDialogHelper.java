// Stand-in for the Facebook SDK's ShareApi, which posts content with the current token (the
// Facebook SDK is a host service): nothing reaches Facebook here, so the callback is never called.
package app.ui;

import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

public final class ShareDialogHelper {
    private ShareDialogHelper() {
    }

    public static void share(ShareLinkRequest content, FacebookCallback<Sharer.Result> callback) {
    }
}
