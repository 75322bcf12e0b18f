/*
 * Lets code ask a host that is backed by an activity to store and fetch helper fragments by tag
 * and to launch activities that return a result.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    <T extends FragmentHelper> T getFragment(String tag, Class<T> type);
    void putFragment(String tag, FragmentHelper fragment);
    void startActivityForResult(Intent i, int requestCode);
    Activity getActivity();
}
