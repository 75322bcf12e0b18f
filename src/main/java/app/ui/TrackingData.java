package app.ui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bot-defence answer of a blocked request: the action the server asks for ("block",
 * "captcha" or "challenge").
 */
public final class TrackingData {
    public final String action;

    private TrackingData(String action) {
        this.action = action;
    }

    public static TrackingData parse(JSONObject json) throws JSONException {
        return new TrackingData(json.getString("action"));
    }
}
