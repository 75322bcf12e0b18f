// Stand-in for the Facebook SDK's com.facebook.CallbackManager, which hands activity results to
// Facebook login and share callbacks (the Facebook SDK is a host service).
package com.facebook;

public interface CallbackManager {
}
