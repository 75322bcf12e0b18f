package app.ui;

/**
 * One third-party sign-on session: the client it was opened for and the page it opened.
 * ClientRegistry files it under that page's URL.
 */
public final class ClientSession {
    public final String clientId;
    public String url;

    public ClientSession(String clientId, String url) {
        this.clientId = clientId;
        this.url = url;
    }
}
