// Stand-in for twitter4j's twitter4j.auth.AuthorizationFactory, which makes the OAuth authorization
// of a configuration (Twitter is a host service).
package twitter4j.auth;

import twitter4j.conf.Configuration;

public final class AuthorizationFactory {
    private AuthorizationFactory() {
    }

    public static Authorization getInstance(Configuration configuration) {
        return new Authorization(configuration, null);
    }
}
