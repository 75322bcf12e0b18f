// Stand-in for the Facebook SDK's com.facebook.share.widget.ShareDialog, the Facebook share dialog
// (the Facebook SDK is a host service): with no Facebook app or web dialog here no content can be
// shown, so canShow refuses, nothing is shared and the callback is never called.
package com.facebook.share.widget;

import android.app.Activity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;

public final class ShareDialog {
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
    }

    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return false;
    }

    public void show(ShareContent content) {
    }
}
