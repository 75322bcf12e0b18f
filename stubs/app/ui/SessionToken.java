// Stand-in for the Facebook SDK's AccessToken (the Facebook SDK is a host service): no Facebook
// login happens here, so there is no current token.
package app.ui;

import java.util.Set;

public final class SessionToken {
    private static SessionToken current;

    public final Set<String> permissions;

    private SessionToken(Set<String> permissions) {
        this.permissions = permissions;
    }

    public static SessionToken getCurrent() {
        return current;
    }
}
