package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tokens the bot-defence screens hand back.
 */
public final class TokenModels {
    private TokenModels() {
    }

    /** The risk token a solved captcha gives, as stored in PxStorage. */
    public static final class RiskToken {
        public final String token;
        public final String label;
        public final int seconds;
        public final boolean enabled;
        public final int maxSeconds;

        public RiskToken(String token, String label, int seconds, boolean enabled, int maxSeconds) {
            this.token = token;
            this.label = label;
            this.seconds = seconds;
            this.enabled = enabled;
            this.maxSeconds = maxSeconds;
        }

        public static RiskToken fromJson(JSONObject json) throws JSONException {
            return new RiskToken(json.getString("token"), json.getString("label"), json.getInt("seconds"),
                    json.getBoolean("enabled"), json.getInt("maxSeconds"));
        }

        JSONObject toJson() throws JSONException {
            return new JSONObject().put("token", token).put("label", label).put("seconds", seconds)
                    .put("enabled", enabled).put("maxSeconds", maxSeconds);
        }
    }
}
