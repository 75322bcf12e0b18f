// Stand-in for twitter4j's twitter4j.auth.RequestToken, the OAuth request token whose authentication
// page the user signs in on (Twitter is a host service).
package twitter4j.auth;

public final class RequestToken {
    private final String token;
    private final String authenticationURL;

    public RequestToken(String token, String authenticationURL) {
        this.token = token;
        this.authenticationURL = authenticationURL;
    }

    public String getAuthenticationURL() {
        return authenticationURL;
    }
}
