// Stand-in for twitter4j's twitter4j.TwitterException, a failed Twitter API call (Twitter is a host
// service).
package twitter4j;

public class TwitterException extends Exception {
    public TwitterException(String message) {
        super(message);
    }
}
