// Stand-in for twitter4j's AuthorizationFactory, which makes the OAuth authorization of a
// configuration (Twitter is a host service).
package app.ui;

public final class AuthorizationFactory {
    private AuthorizationFactory() {
    }

    public static Authorization create(OAuthConfig configuration) {
        return new Authorization(configuration, null);
    }

    /** The consumer credentials, and the user's token once there is one. */
    public static final class Authorization {
        final OAuthConfig configuration;
        final ContactRecord2 accessToken;

        Authorization(OAuthConfig configuration, ContactRecord2 accessToken) {
            this.configuration = configuration;
            this.accessToken = accessToken;
        }
    }
}
