// Stand-in for twitter4j's TwitterException, a failed Twitter API call (Twitter is a host service).
package app.ui;

public class ContactLookupException extends Exception {
    public ContactLookupException(String message) {
        super(message);
    }
}
