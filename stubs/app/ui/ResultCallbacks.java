// Stand-in for the Facebook SDK's CallbackManager, which hands activity results to Facebook login
// and share callbacks (the Facebook SDK is a host service).
package app.ui;

import android.content.Intent;

public interface ResultCallbacks {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
