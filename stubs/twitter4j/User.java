// Stand-in for twitter4j's twitter4j.User, the signed-in Twitter user (Twitter is a host service).
package twitter4j;

public interface User {
    String getName();
}
