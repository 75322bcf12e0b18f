// Stand-in for the Facebook SDK's ShareDialog (the Facebook SDK is a host service): with no
// Facebook app or web dialog here no content can be shown, so canShow refuses and nothing is shared.
package app.ui;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;

public final class FacebookHelper {
    private final Activity activity;

    public FacebookHelper(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
    }

    public static boolean canShow(Class<?> contentType) {
        return false;
    }

    public void show(Object content) {
    }
}
