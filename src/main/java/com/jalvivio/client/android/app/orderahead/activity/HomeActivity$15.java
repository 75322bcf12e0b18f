package com.jalvivio.client.android.app.orderahead.activity;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import app.ui.ResultHolder;
import app.ui.StatusListener;
import app.ui.StatusResult;

final class HomeActivity$15 implements StatusListener {
    private HomeActivity activity;

    HomeActivity$15(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ResultHolder result) {
        Status status = ((StatusResult) result).getStatus();
        int statusCode = status.MediaBrowserCompat$SearchResultReceiver;
        // Only status code 6 triggers the call below. A SendIntentException from it is swallowed,
        // so a failed launch leaves no trace.
        if (statusCode != 0 && statusCode == 6) {
            try {
                status.IconCompatParcelizer(this.activity);
            } catch (IntentSender.SendIntentException e) {
                // ignored
            }
        }
    }
}
