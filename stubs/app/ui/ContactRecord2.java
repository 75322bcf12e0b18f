// Stand-in for twitter4j's AccessToken, the signed-in user's OAuth token and secret (Twitter is a
// host service).
package app.ui;

public final class ContactRecord2 {
    private final String token;
    private final String tokenSecret;

    public ContactRecord2(String token, String tokenSecret) {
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
