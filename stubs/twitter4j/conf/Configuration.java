// Stand-in for twitter4j's twitter4j.conf.Configuration: the app's consumer key and secret (Twitter
// is a host service).
package twitter4j.conf;

public final class Configuration {
    public String consumerKey;
    public String consumerSecret;
}
