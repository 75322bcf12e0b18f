// Stand-in for the Facebook SDK's com.facebook.FacebookAuthorizationException, a login refused
// by the user or by Facebook (the Facebook SDK is a host service).
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
    public FacebookAuthorizationException(String message) {
        super(message);
    }
}
