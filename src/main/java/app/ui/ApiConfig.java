package app.ui;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import android.content.Context;

/**
 * Where the pickup API is and the app token it takes, for the Retrofit client. The base URL is a
 * setting: the preference flybuy_base_url, else the resource string of that name; before the SDK
 * has a context it is the one FlybuyApi holds. The app token is FlybuyApi's API key.
 */
public final class ApiConfig {
    public static final ApiConfig INSTANCE = new ApiConfig();

    static final String PREFERENCES = "api_config";
    static final String BASE_URL = "flybuy_base_url";

    private ApiConfig() {
    }

    public static String baseUrl() {
        Context context = SdkConfig.context();
        if (context == null) {
            return FlybuyApi.getBaseUrl();
        }
        String configured = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(BASE_URL, null);
        return configured != null ? configured : context.getString(R.string.flybuy_base_url);
    }

    public static String appToken() {
        String apiKey = FlybuyApi.getApiKey();
        return apiKey != null ? apiKey : "";
    }
}
