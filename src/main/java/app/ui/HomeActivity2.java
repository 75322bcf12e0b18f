package app.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * The home screen with the navigation drawer: an expandable menu list in the drawer, kept to
 * one open group at a time, whose pull-to-refresh works only at the top of the list.
 */
public class HomeActivity2 extends BaseActivity {

    /** Group positions of the first (account) group and the rewards group; -1 when absent. */
    int firstGroupIndex = -1;
    int rewardsGroupIndex = -1;
    /** Set when the first group must sync its data the next time it opens. */
    boolean shouldSync;
    ExpandableListView expandableList;
    ViewGroup swipeRefresh;
    PopupWindow popupWindow;
    UserInfo userInfo;

    /** The signed-in user's details shown in the drawer. */
    static final class UserInfo {
        String userName;
    }

    static PopupWindow getPopupWindow(HomeActivity2 activity) {
        return activity.popupWindow;
    }

    static UserInfo getUserInfo(HomeActivity2 activity) {
        return activity.userInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home2);
        swipeRefresh = findViewById(R.id.swipe_container);
        expandableList = findViewById(R.id.expandableList);
        expandableList.setOnGroupExpandListener(new HomeActivity2$1(this));
        expandableList.setOnScrollListener(new HomeActivity2$8(this));
        popupWindow = new PopupWindow(this);
        popupWindow.setOnDismissListener(new HomeActivity2$2(this));
    }

    /** Syncs the first group's data once, then clears the flag. */
    final class SyncTask extends AsyncTask<Void, Void, Void> {

        SyncTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            shouldSync = false;
        }
    }

    /** Reloads the drawer list after a change. */
    final class RefreshTask extends AsyncTask<Void, Void, Void> {

        RefreshTask(byte unused) {
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (expandableList != null) {
                expandableList.invalidateViews();
            }
        }
    }
}
