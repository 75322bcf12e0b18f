// Stand-in for twitter4j's StatusUpdate, the text of a tweet to post (Twitter is a host service).
package app.ui;

public final class TweetSender {
    private final String status;

    public TweetSender(String status) {
        this.status = status;
    }

}
