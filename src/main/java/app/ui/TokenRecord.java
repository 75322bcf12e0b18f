package app.ui;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immutable record. parse accepts both a bare token and the JSON written by serialize, so the key
 * names in both methods must stay identical.
 */
public final class TokenRecord {

	/**
	 * Seven days in milliseconds.
	 */
	public static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7);

	/**
	 * The token.
	 */
	public final String token;

	/**
	 * The app version when we saved this record.
	 */
	public final String appVersion;

	/**
	 * The wallclock time when we saved this record.
	 */
	public final long timestamp;

	private TokenRecord(
		String token,
		String appVersion,
		long timestamp) {
		this.token = token;
		this.appVersion = appVersion;
		this.timestamp = timestamp;
	}

	/**
	 * Parses a string token record.
	 *
	 * @param recordString A string representing a token record. This can either be
	 * 	simply the token, or a JSON object with the token, app version and timestamp
	 * @return A TokenRecord object if it can be parsed, {@code null} otherwise.
	 */
	public static TokenRecord parse(String recordString) {
		if (TextUtils.isEmpty(recordString)) {
			return null;
		}

		// A string that does not start with a brace is taken as a bare token, with a null app
		// version and a timestamp of 0.
		if (!recordString.startsWith("{")) {
			return new TokenRecord(recordString, null, 0);
		}

		try {
			// A missing key or a wrongly typed value throws JSONException, so a record lacking any
			// of the three fields yields null rather than a partial record.
			JSONObject json = new JSONObject(recordString);
			String token = json.getString("token");
			String appVersion = json.getString("appVersion");
			long timestamp = json.getLong("timestamp");
			return new TokenRecord(token, appVersion, timestamp);
		} catch (JSONException ignored) {
			// a JSONException means a corrupt record or an unknown format record
			return null;
		}
	}

	/**
	 * Returns a JSON string representation of a token record containing the token, app version
	 * and timestamp.
	 */
	public static String serialize(String token, String appVersionName, long timestamp) {
		try {
			JSONObject json = new JSONObject();
			json.put("token", token);
			json.put("appVersion", appVersionName);
			json.put("timestamp", timestamp);
			return json.toString();
		} catch (JSONException ignored) {
			return null;
		}
	}

	/**
	 * Accepts null, so a missing record gives a null token instead of throwing.
	 */
	public static String getToken(TokenRecord utdTokenRecord) {
		return utdTokenRecord == null ? null : utdTokenRecord.token;
	}
}
