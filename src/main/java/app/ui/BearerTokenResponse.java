/*
 * Holds a bearer-token reply whose fields map to the access_token, token_type and expires_in JSON
 * keys; toString prints all three in that order.
 */
package app.ui;

import app.ui.SerializedName;

public final class BearerTokenResponse {
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("expires_in")
    public int expiresIn;

    @Override
    public final String toString() {
        return "RequestBearerTokenResponse{" +
                "access_token = '" + accessToken + '\'' +
                ",token_type = '" + tokenType + '\'' +
                ",expires_in = '" + expiresIn + '\'' +
                "}";
    }
}
