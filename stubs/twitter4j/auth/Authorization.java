// Stand-in for twitter4j's twitter4j.auth.Authorization (Twitter is a host service): the consumer
// credentials, and the user's token once there is one.
package twitter4j.auth;

import twitter4j.conf.Configuration;

public final class Authorization {
    final Configuration configuration;
    final AccessToken accessToken;

    public Authorization(Configuration configuration, AccessToken accessToken) {
        this.configuration = configuration;
        this.accessToken = accessToken;
    }
}
