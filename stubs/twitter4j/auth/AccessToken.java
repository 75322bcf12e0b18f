// Stand-in for twitter4j's twitter4j.auth.AccessToken, the signed-in user's OAuth token and secret
// (Twitter is a host service).
package twitter4j.auth;

public final class AccessToken {
    private final String token;
    private final String tokenSecret;

    public AccessToken(String token, String tokenSecret) {
        this.token = token;
        this.tokenSecret = tokenSecret;
    }

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }
}
