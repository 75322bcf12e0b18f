/*
 * Handles the pull-to-refresh gesture on the rewards message screen. After 5000 ms it stops the
 * refresh spinner, then starts a new LoadMessagesTask if the connection check passes, or else
 * shows the not_connected text.
 */
package app.ui;

import android.os.Handler;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class RefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
	final PopdeemRewardsActivity activity;
	RefreshListener(PopdeemRewardsActivity activity) {
		this.activity = activity;
	}


	@Override
	public final void onRefresh() {

		// The Handler uses the calling thread's looper, so the delayed code runs on the thread
		// that delivered onRefresh.
		new Handler().postDelayed(new Runnable() {
			@Override
			public final void run() {
				activity.swipeRefresh.setRefreshing(false);
				boolean isConnected = Extensions.MediaBrowserCompat$ItemReceiver(activity);
				if (isConnected) {
					activity.new LoadMessagesTask().execute();
				} else {
					String str = activity.getResources().getString(R.string.not_connected);
					Extensions.read(activity, str, true);
				}
			}
		}, 5000L);
	}
}
