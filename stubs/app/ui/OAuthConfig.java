// Stand-in for twitter4j's Configuration: the app's consumer key and secret (Twitter is a host
// service).
package app.ui;

public final class OAuthConfig {
    public String consumerKey;
    public String consumerSecret;
}
