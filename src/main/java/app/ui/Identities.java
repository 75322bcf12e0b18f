package app.ui;

import java.util.Date;

/**
 * Rows of CardDatabase's identity table.
 */
public final class Identities {

    private Identities() {
    }

    /** One stored sign-in: the user, the card, whether it is registered, and its tokens. */
    public static final class Identity {
        public final int id;
        public String username;
        public String cardNum;
        public boolean registered;
        public String accessToken;
        public String refreshToken;
        public Date expirationTime;

        public Identity(int id, String username, String cardNum, boolean registered, String accessToken,
                String refreshToken, Date expirationTime) {
            this.id = id;
            this.username = username;
            this.cardNum = cardNum;
            this.registered = registered;
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.expirationTime = expirationTime;
        }
    }
}
