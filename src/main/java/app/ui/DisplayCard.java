package app.ui;

/**
 * The "DisplayCard" block of a session response: the token the in-store QR code is drawn from.
 */
public final class DisplayCard {
    @SerializedName("Token")
    public String token;

    public DisplayCard(String token) {
        this.token = token;
    }
}
