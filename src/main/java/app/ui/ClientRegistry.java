package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's one registry of third-party sign-on: the providers it knows, the sessions opened for
 * them (filed under the URL each session loads) and the result each session reached.
 */
public final class ClientRegistry {
    private static final ClientRegistry INSTANCE = new ClientRegistry();

    public final List<SsoProvider> providers = new ArrayList<>();
    public final Map<String, ClientSession> sessions = new HashMap<>();
    public final Map<ClientSession, ResultCode> sessionResults = new HashMap<>();
    /** Providers whose sign-on is still to be fetched once the user has signed in. */
    public final List<SsoProvider> pendingProviders = new ArrayList<>();
    /** State of each provider's sign-on, filed under key(type, clientId, name). */
    public final Map<String, ResultCode> statuses = new HashMap<>();

    private ClientRegistry() {
    }

    public static ClientRegistry getInstance() {
        return INSTANCE;
    }

    /** Key of a provider's entry in statuses. */
    public static String key(String type, String clientId, String name) {
        return type + "|" + clientId + "|" + name;
    }

    /** State of a provider's sign-on while it is being fetched. */
    public static ResultCode inProgress() {
        return ResultCode.PROGRESS;
    }

    /** Points a session at the URL it now loads. */
    public void updateUrl(ClientSession session, String url) {
        session.url = url;
    }

    /** A session of a client for the page a WebView loads. */
    public static ClientSession createSession(String clientId, android.webkit.WebView webView) {
        return new ClientSession(clientId, webView.getUrl());
    }

    /** The session opened for this URL, or null when none was. */
    public ClientSession findSession(String url) {
        return url == null ? null : sessions.get(url);
    }
}
