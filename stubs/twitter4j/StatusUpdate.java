// Stand-in for twitter4j's twitter4j.StatusUpdate, the text of a tweet to post (Twitter is a host
// service).
package twitter4j;

public final class StatusUpdate {
    private final String status;

    public StatusUpdate(String status) {
        this.status = status;
    }

}
