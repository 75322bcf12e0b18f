package app.ui;

import android.content.Context;

/**
 * Sets the risk token the captcha screen hands back: its parameters, how the token text is read,
 * and where the token is kept (PxStorage, read back by PxStorage.getRiskToken).
 */
public final class SetRiskTokenCommand extends ParamCommand {
    public SetRiskTokenCommand(String[] params) {
        super(params);
    }

    public static String parseToken(String text) {
        return text.trim();
    }

    public static void saveRiskToken(TokenModels.RiskToken token) throws org.json.JSONException {
        Context context = PxController.getInstance().context;
        PxStorage.getInstance(context).preferences.edit().putString("risk_token", token.toJson().toString()).apply();
    }
}
