/*
 * Closes the rewards message screen from the home button: it sets the static
 * BaseActivity.selectedIndex to -1, hands the activity to Extensions.write, then finishes it.
 */
package app.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	private PopdeemRewardsActivity activity;
	BackClickListener(PopdeemRewardsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View param) {
		BaseActivity.selectedIndex = -1;
		Extensions.write(activity);
		activity.finish();
	}
}
