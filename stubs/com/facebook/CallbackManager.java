// Stand-in for the Facebook SDK's com.facebook.CallbackManager, which hands activity results to
// Facebook login and share callbacks (the Facebook SDK is a host service).
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        // No Facebook login or share is ever started here, so no result belongs to it.
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
