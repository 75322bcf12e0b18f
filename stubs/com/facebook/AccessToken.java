// Stand-in for the Facebook SDK's com.facebook.AccessToken (the Facebook SDK is a host service):
// no Facebook login happens here, so there is no current token.
package com.facebook;

import java.util.Set;

public final class AccessToken {
    private static AccessToken current;

    private String token;
    private Set<String> permissions;

    private AccessToken() {
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public String getToken() {
        return token;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
