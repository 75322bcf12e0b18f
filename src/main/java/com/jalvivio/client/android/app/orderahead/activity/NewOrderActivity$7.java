package com.jalvivio.client.android.app.orderahead.activity;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import app.CallResult;
import app.ResultHolder;
import app.StatusCallback;

final class NewOrderActivity$7 implements StatusCallback {
    private NewOrderActivity this$0;

    NewOrderActivity$7(NewOrderActivity newOrderActivity) {
        this.this$0 = newOrderActivity;
    }

    @Override
    public final void onResult(CallResult callResult) {
        // Codes 0 and anything other than 6 are ignored. Code 6 hands the activity to the status,
        // and a failed intent send is swallowed without notice.
        Status status = ((ResultHolder) callResult).getStatus();
        int statusCode = status.MediaBrowserCompat$SearchResultReceiver;
        if (statusCode != 0) {
            if (statusCode == 6) {
                try {
                    status.IconCompatParcelizer(this.this$0);
                } catch (IntentSender.SendIntentException e) {
                }
            }
        }
    }
}
