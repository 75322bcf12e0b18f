// Stand-in for twitter4j's twitter4j.TwitterFactory, which makes Twitter clients of a configuration
// (Twitter is a host service).
package twitter4j;

import twitter4j.auth.AccessToken;
import twitter4j.auth.Authorization;
import twitter4j.conf.Configuration;

public final class TwitterFactory {
    public final Configuration configuration;

    public TwitterFactory(Configuration configuration) {
        this.configuration = configuration;
    }

    public Twitter getInstance(Authorization authorization) {
        return new Twitter(authorization);
    }

    public Twitter getInstance(AccessToken accessToken) {
        return new Twitter(new Authorization(configuration, accessToken));
    }
}
