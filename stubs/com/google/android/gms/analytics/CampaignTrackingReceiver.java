// Stand-in for Play services analytics' com.google.android.gms.analytics.CampaignTrackingReceiver: the
// receiver of the install referrer broadcast; on this host it records nothing itself.
package com.google.android.gms.analytics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
