package app.ui;

import android.content.DialogInterface;

final class HomeActivity2$7 implements DialogInterface.OnClickListener {

    /**
     * The Activity for this listener
     */
    private HomeActivity2 activity;

    /**
     * @param activity The activity to listen to
     */
    HomeActivity2$7(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Whichever button is pressed, the refresh starts first and the dialog is then dismissed.
        activity.new RefreshTask((byte) 0).execute();
        dialog.dismiss();
    }
}
