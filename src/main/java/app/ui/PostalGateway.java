package app.ui;

import android.location.Location;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a place lookup response: {"status": "...", "results": [{"geometry": {"location":
 * {"lat": .., "lng": ..}}}]}. The first result gives the location.
 */
final class PostalGateway {

    static final PostalGateway instance = new PostalGateway();

    /** A response that is not JSON gives a status with neither field set. */
    PostalStatus parseLocation(String response) {
        PostalStatus result = new PostalStatus();
        if (response == null) {
            return result;
        }
        try {
            JSONObject json = new JSONObject(response);
            result.status = json.optString("status", null);
            JSONArray results = json.optJSONArray("results");
            if (results != null && results.length() > 0) {
                JSONObject geometry = results.getJSONObject(0).optJSONObject("geometry");
                JSONObject point = geometry == null ? null : geometry.optJSONObject("location");
                if (point != null && point.has("lat") && point.has("lng")) {
                    Location location = new Location("");
                    location.setLatitude(point.getDouble("lat"));
                    location.setLongitude(point.getDouble("lng"));
                    result.location = location;
                }
            }
        } catch (JSONException e) {
            // Not a lookup response: nothing is set.
        }
        return result;
    }
}
