/*
 * Runs once, after a delay set by SuccessScreenActivity. It reads that activity's screenType to
 * open either the rewards screen or the home screen, then finishes the activity.
 */
package app.ui;

import android.content.Intent;

final class DelayedNavigation implements Runnable {

    private SuccessScreenActivity activity = null;
    
   DelayedNavigation(SuccessScreenActivity activity) {
	    this.activity = activity;
    }
   
   @Override
	public final void run() {
	   // screenType must be set before this runs, or equals throws. Both "surveyDashboard" and
	   // "forgotcardcode" start the home action, which is built from the package name. Any other
	   // type only finishes the activity.
	   if (activity.screenType.equals("survey")) {
			Intent intPopDeem = new Intent(activity, PopdeemRewardsActivity.class);
			intPopDeem.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intPopDeem);
		} else if (activity.screenType.equals("surveyDashboard")) {
			Intent intHome = new Intent(activity.getPackageName() + ".HomeActivity");
			intHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intHome);
		} else if (activity.screenType.equals("forgotcardcode")) {
			Intent intHome = new Intent(activity.getPackageName() + ".HomeActivity");
			intHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intHome);
		}
		activity.finish();
	}

}
