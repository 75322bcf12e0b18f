// Stand-in for twitter4j's twitter4j.Twitter client (Twitter is a host service): Twitter's servers are
// not reached here, so every call that needs them fails with TwitterException.
package twitter4j;

import twitter4j.auth.AccessToken;
import twitter4j.auth.Authorization;
import twitter4j.auth.RequestToken;

public final class Twitter {
    private final Authorization authorization;

    Twitter(Authorization authorization) {
        this.authorization = authorization;
    }

    public RequestToken getOAuthRequestToken(String callbackURL) throws TwitterException {
        throw new TwitterException("Twitter is not reachable");
    }

    public AccessToken getOAuthAccessToken(RequestToken requestToken, String oauthVerifier) throws TwitterException {
        throw new TwitterException("Twitter is not reachable");
    }

    public User verifyCredentials() throws TwitterException {
        throw new TwitterException("Twitter is not reachable");
    }

    public void updateStatus(StatusUpdate latestStatus) throws TwitterException {
        throw new TwitterException("Twitter is not reachable");
    }
}
