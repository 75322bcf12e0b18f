// Stand-in for the Facebook SDK's ShareApi, which posts content with the current token (the
// Facebook SDK is a host service): nothing reaches Facebook here, so the callback is never called.
package app.ui;

import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public final class ShareDialogHelper {
    private ShareDialogHelper() {
    }

    public static void share(ShareLinkContent content, FacebookCallback<Sharer.Result> callback) {
    }
}
