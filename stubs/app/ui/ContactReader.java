// Stand-in for twitter4j's Twitter client (Twitter is a host service): Twitter's servers are not
// reached here, so every call that needs them fails with ContactLookupException.
package app.ui;

public final class ContactReader {
    private final AuthorizationFactory.Authorization authorization;

    ContactReader(AuthorizationFactory.Authorization authorization) {
        this.authorization = authorization;
    }

    public CipherKey getRequestToken(String callbackUrl) throws ContactLookupException {
        throw new ContactLookupException("Twitter is not reachable");
    }

    public ContactRecord2 getAccessToken(CipherKey requestToken, String verifier) throws ContactLookupException {
        throw new ContactLookupException("Twitter is not reachable");
    }

    public User verifyCredentials() throws ContactLookupException {
        throw new ContactLookupException("Twitter is not reachable");
    }

    /** The signed-in Twitter user. */
    public static final class User {
        private final String name;

        public User(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
