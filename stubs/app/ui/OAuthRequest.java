// Stand-in for twitter4j's TwitterFactory, which makes Twitter clients of a configuration (Twitter
// is a host service).
package app.ui;

public final class OAuthRequest {
    public final OAuthConfig configuration;

    public OAuthRequest(OAuthConfig configuration) {
        this.configuration = configuration;
    }

    public ContactReader getInstance(AuthorizationFactory.Authorization authorization) {
        return new ContactReader(authorization);
    }

    public ContactReader getAuthorizedInstance(ContactRecord2 accessToken) {
        return new ContactReader(new AuthorizationFactory.Authorization(configuration, accessToken));
    }
}
