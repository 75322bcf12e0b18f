package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

public final class PxStorage {
    private static PxStorage instance;
    public SharedPreferences preferences;

    private PxStorage()
    {
    }

    /**
     * Creates one shared instance on first use, without synchronization. The context from the
     * first call picks the backing file.
     */
    public static PxStorage getInstance(Context context)
    {
        if (instance == null) {
            instance = new PxStorage();
            instance.preferences = context.getSharedPreferences("PXStorage", Context.MODE_PRIVATE);
        }
        return instance;
    }

    public final TokenModels.RiskToken getRiskToken()
    {
        // A missing entry or any parse failure ends in the catch and yields null.
        String riskObject = preferences.getString("risk_token", null);
        try {
            JSONObject jsonToken = new JSONObject(riskObject);
            return ((TokenModels.RiskToken) null).fromJson(jsonToken);
        } catch (Exception e) {
            return null;
        }
    }
}
