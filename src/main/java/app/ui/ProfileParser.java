/*
 * Turns a profile JSON object into an OrderRequest and checks whether the embedded-browser button
 * is usable. The static parse fills the username, registration flag, tier label, a fields group
 * with perks and external accounts, and stored-value, charge, reward and point balances, building
 * each balance through OptInController.parseBalance. The instance check reads string and boolean
 * resources from the Activity given to the constructor. When the URL is unusable, it reports a
 * message through a read method looked up by reflection and returns false. Any throwable is
 * rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProfileParser {
    private Activity activity;
    public ProfileParser(Activity activity){
        this.activity=activity;
    }

    /**
     * Leaves activity null, so calling isFourthButtonConfigured on an instance built here fails
     * with a NullPointerException at the first activity call.
     */
    public ProfileParser() {
    }

    /**
     * A null profile gives null rather than an exception. Missing optional keys leave their
     * targets at defaults or null, but a malformed array element can still make this throw
     * JSONException.
     */
    public static OrderRequest parse(JSONObject profile) throws JSONException {
        if (profile == null) {
            return null;
        }

        OrderRequest profileInfo = new OrderRequest();

        profileInfo.username            = JsonUtils.readString(profile, "username");
        JsonUtils.readString(profile, "accountId");
        // optBoolean yields false when the key is absent, so a profile without isRegistered counts
        // as unregistered.
        profileInfo.registered           = profile.optBoolean("isRegistered");

        JsonUtils.readCode(profile, "cardTemplateCode");
        JsonUtils.readString(profile, "cardTemplateLabel");
        JsonUtils.readCode(profile, "tierCode");
        profileInfo.tierLabel          = JsonUtils.readString(profile, "tierLabel");
        // A missing or non-object "fields" value leaves profileInfo.fields null, and none of the
        // nested perks, accounts or favorite store are read.
        JSONObject fieldsObject = profile.optJSONObject("fields");
        OrderItemGroup fields;
        if (fieldsObject == null) {
            fields = null;
        } else {
            fields = new OrderItemGroup();
            fields.customerNumber        = JsonUtils.readString(fieldsObject, "customerNumber");
            JSONArray perks = fieldsObject.optJSONArray("perks");
            if (perks != null) {
                // The list is created only when the array is present, so an absent "perks" leaves
                // fields.perks untouched, while an empty array gives an empty list.
                List perkList = fields.perks = new ArrayList<>();
                for (int i = 0; i < perks.length(); i++) {
                    // An element that is not a JSON object makes getJSONObject throw
                    // JSONException, which parse passes to its caller.
                    JSONObject perkObject = perks.getJSONObject(i);
                    StatusRecord2 perk;
                    if (perkObject == null) {
                        perk = null;
                    } else {
                        perk = new StatusRecord2();
                        perk.code  = JsonUtils.readCode(perkObject, "code");
                        perk.label            = JsonUtils.readString(perkObject, "label");
                    }
                    perkList.add(perk);
                }
            }
            JSONArray externalAccounts = fieldsObject.optJSONArray("externalAccounts");
            if (externalAccounts != null) {
                List accountList = fields.externalAccounts = new ArrayList<>();
                for (int i = 0; i < externalAccounts.length(); i++) {
                    JSONObject accountObject = externalAccounts.getJSONObject(i);
                    AddressRecord2 account;
                    if (accountObject == null) {
                        account = null;
                    } else {
                        account = new AddressRecord2();
                        account.integration                    = JsonUtils.readString(accountObject, "integration");
                        account.accountCode = JsonUtils.readString(accountObject, "accountCode");
                        account.accessToken                   = JsonUtils.readString(accountObject, "accessToken");
                        account.appIdentifier = JsonUtils.readString(accountObject, "appIdentifier");
                        account.integrationDetail  = JsonUtils.readString(accountObject, "integrationDetail");
                    }
                    accountList.add(account);
                }
            }
            fields.favoriteStore           = JsonUtils.readString(fieldsObject, "favoriteStore");
        }
        profileInfo.fields                          = fields;
        JSONObject obj = profile.optJSONObject("primaryCard");
        if (obj != null) {
            JsonUtils.readString(obj, "printedCardNumber");
            JsonUtils.readString(obj, "maskedCardNumber");
        }
        JSONArray additionalCards = profile.optJSONArray("additionalCards");
        if (additionalCards != null) {
            List list = new ArrayList<>();
            for (int i = 0; i < additionalCards.length(); ++i) {
                // Unlike the perks and accounts loops, optJSONObject gives null for a non-object
                // element, and that null is added to the list instead of stopping the parse.
                JSONObject cardObject = additionalCards.optJSONObject(i);
                SerialMarker card;
                if (cardObject == null) {
                    card = null;
                } else {
                    card = new SerialMarker();
                    JsonUtils.readString(cardObject, "printedCardNumber");
                    JsonUtils.readString(cardObject, "maskedCardNumber");
                }
                list.add(card);
            }
        }
        // A missing balance key hands null to parseBalance; the result is stored whatever it is.
        profileInfo.storedValueBalance          = OptInController.parseBalance(profile.optJSONObject("storedValueBalance"));
        profileInfo.chargeBalance              = OptInController.parseBalance(profile.optJSONObject("chargeBalance"));
        JSONArray rewardBalances = profile.optJSONArray("rewardBalances");
        if (rewardBalances != null) {
            // Entries keep their JSON positions. For example, [balanceA, 5, balanceB] yields three
            // entries, where the middle one is parseBalance(null).
            List rewardList = profileInfo.rewardBalances = new ArrayList<>();
            for (int i = 0; i < rewardBalances.length(); i++) {
                rewardList.add(OptInController.parseBalance(rewardBalances.optJSONObject(i)));
            }
        }
        JSONArray pointBalances = profile.optJSONArray("pointBalances");
        if (pointBalances != null) {
            List pointList = profileInfo.pointBalances = new ArrayList<>();
            for (int i = 0; i < pointBalances.length(); i++) {
                pointList.add(OptInController.parseBalance(pointBalances.optJSONObject(i)));
            }
        }

        return profileInfo;
    }

    /**
     * Returns false in two cases: the embedded_browser_url resource is empty, or SSO is configured
     * and the URL contains neither "$OAUTH" nor "$PCN". In both cases it reports the problem
     * first. For example, with SSO on, a URL containing "$PCN" returns true.
     */
    public final Boolean isFourthButtonConfigured(){
        try {
            java.lang.String fourthButtonUrl = activity.getString(R.string.embedded_browser_url);

            if (fourthButtonUrl != null && fourthButtonUrl.length() == 0) {
                try {
                    // Reports the problem through a static read(Activity, String, boolean) on a class resolved at runtime
                    ((java.lang.Class<?>) AlteryxDataLoaderViewController.isValidActionClass(5 - Color.argb(0, 0, 0, 0),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47,
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                            .invoke(null, activity, "Fourth Button URL is Missing", true);
                } catch (Throwable e) {
                    // invoke wraps whatever read throws in an InvocationTargetException, so
                    // unwrapping the cause rethrows the original exception; a failure with no
                    // cause, such as a missing method, is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reached only when read returns normally; the button is then treated as not
                // configured.
                return false;
            } else if (activity.getResources().getBoolean(R.bool.is_sso_configured)
                && !fourthButtonUrl.contains("$OAUTH") && !fourthButtonUrl.contains("$PCN")) {
                // Same reflective reporting as the empty-URL branch, here with a message saying
                // the SSO arguments are absent from the URL.
                try {
                    float length = PointF.length(0.0F, 0.0F);
                    ((java.lang.Class<?>) AlteryxDataLoaderViewController.isValidActionClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                            47 - View.resolveSizeAndState(0, 0, 0),
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                            .getMethod("read", Activity.class, java.lang.String.class, boolean.class)
                            .invoke(null, activity, "Fourth Button is enabled for SSO configuration but Arguments are missing in URL", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return false;
            }else{
                return true;
            }
        } catch (Throwable throwable) {
            // Every throwable, checked ones from reflection included, leaves unchanged; the throw
            // keeps this path from falling through, since sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original object is thrown
        // without wrapping, and the declared RuntimeException return never happens.
        throw (T) thrown;
    }


}
