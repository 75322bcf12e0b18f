// Stand-in for the Facebook SDK's CallbackManagerImpl (the Facebook SDK is a host service): no
// Facebook login or share is ever started here, so no activity result belongs to it.
package app.ui;

import android.content.Intent;

public final class ResultCallbacksImpl implements ResultCallbacks {
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
