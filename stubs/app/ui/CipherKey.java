// Stand-in for twitter4j's RequestToken, the OAuth request token whose authentication page the user
// signs in on (Twitter is a host service).
package app.ui;

public final class CipherKey {
    private final String token;
    private final String authenticationUrl;

    public CipherKey(String token, String authenticationUrl) {
        this.token = token;
        this.authenticationUrl = authenticationUrl;
    }

    public String getAuthenticationUrl() {
        return authenticationUrl;
    }
}
