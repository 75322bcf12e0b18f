package app.ui;

import java.io.Serializable;

/**
 * A third-party sign-on provider: who it is, the client credentials the app holds for it and the
 * pages it opens. The screens read it by several field names for the same things.
 */
public class SsoProvider implements Serializable {
    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public String displayName;
    public String label;
    public String type;
    public String packageName;
    public String action;
    public String clientId;
    public String defaultClientId;
    public String clientSecret;
    public String url;
    public String path;
    public String defaultUrl;
    public String urlTemplate;
    public String targetUrl;
    public String endpoint;
    public String apiUrl;
    public String loggedInUrl;
    public String nonLoggedInUrl;
}
