// Stand-in for the Facebook SDK's com.facebook.share.widget.ShareDialog, the Facebook share dialog
// (the Facebook SDK is a host service): nothing is shared here, so the callback is never called.
package com.facebook.share.widget;

import android.app.Activity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

public final class ShareDialog {
    private final Activity activity;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
    }
}
