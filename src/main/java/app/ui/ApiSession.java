package app.ui;

import java.io.Serializable;

/**
 * The signed-in session the API client holds: its tokens and the user they belong to.
 */
public final class ApiSession implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String accessToken;
    private final String refreshToken;
    private final String userId;
    private final String apiKey;

    public ApiSession(String accessToken, String refreshToken, String userId, String apiKey) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.userId = userId;
        this.apiKey = apiKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getApiKey() {
        return apiKey;
    }
}
