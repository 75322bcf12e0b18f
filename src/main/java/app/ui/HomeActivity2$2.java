package app.ui;

import android.widget.PopupWindow;

final class HomeActivity2$2 implements PopupWindow.OnDismissListener {

    /**
     * The Home Activity for this listener.
     */
    private HomeActivity2 activity;

    /**
     * @param activity The Home Activity for this listener.
     */
    HomeActivity2$2(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        // Dismisses the popup held by the activity whenever this listener fires.
        HomeActivity2.getPopupWindow(activity).dismiss();
    }
}
