package app.ui;

import app.ui.x;

public final class BearerTokenResponse {
    @x(write = "access_token")
    public String accessToken;
    @x(write = "token_type")
    public String tokenType;
    @x(write = "expires_in")
    public int expiresIn;

    @Override
    public final String toString() {
        // Labels use the serialized key names, not the field names; expires_in is quoted like the
        // strings.
        return "RequestBearerTokenResponse{" +
                "access_token = '" + accessToken + '\'' +
                ",token_type = '" + tokenType + '\'' +
                ",expires_in = '" + expiresIn + '\'' +
                "}";
    }
}
