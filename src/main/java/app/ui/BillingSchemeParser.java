package app.ui;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the "billingschemes" array of a billing answer. Accounts give the card suffix and the
 * balance; fields give each input's type and its length limits.
 */
public final class BillingSchemeParser {
    public static final BillingSchemeParser INSTANCE = new BillingSchemeParser();

    private BillingSchemeParser() {
    }

    /** An empty list when "billingschemes" is missing. */
    public List<BillingScheme> parse(JSONObject json) {
        List<BillingScheme> schemes = new ArrayList<>();
        JSONArray array = json.optJSONArray("billingschemes");
        if (array == null) {
            return schemes;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = array.optJSONObject(i);
            if (obj == null) {
                continue;
            }
            BillingScheme scheme = new BillingScheme();
            scheme.type = obj.optString("type");
            JSONArray accounts = obj.optJSONArray("accounts");
            if (accounts != null) {
                scheme.accounts = new ArrayList<>();
                for (int j = 0; j < accounts.length(); j++) {
                    JSONObject acc = accounts.optJSONObject(j);
                    if (acc == null) {
                        continue;
                    }
                    JsonResponse account = new JsonResponse();
                    account.accountId = acc.optString("accountid");
                    account.cardNumber = acc.optString("cardsuffix");
                    JSONObject balance = acc.optJSONObject("balance");
                    if (balance != null) {
                        account.balance = new JsonResponse.Balance();
                        account.balance.amount = balance.optDouble("balance", 0.0d);
                    }
                    scheme.accounts.add(account);
                }
            }
            JSONArray fields = obj.optJSONArray("fields");
            if (fields != null) {
                for (int j = 0; j < fields.length(); j++) {
                    JSONObject f = fields.optJSONObject(j);
                    if (f == null) {
                        continue;
                    }
                    ProfileSettings field = new ProfileSettings();
                    field.type = f.optString("type");
                    field.minLength = f.optInt("minlength");
                    field.maxLength = f.optInt("maxlength");
                    scheme.profileSettings.add(field);
                }
            }
            schemes.add(scheme);
        }
        return schemes;
    }
}
