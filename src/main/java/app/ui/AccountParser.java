/*
 * Builds an Account from a JSON object by reading id, name, vendor id and vendor name through
 * JsonFieldReader. The class also acts as a ValueProvider that hands its stored set to
 * AppModule.provideFromSet. The static parser and the provider share no state.
 */
package app.ui;

import java.util.Set;

import org.json.JSONObject;

public final class AccountParser implements ValueProvider {
    private Set values;

    public AccountParser() {
    }

    public static Account parse(JSONObject jSONObject) {
        Account account = new Account();
        // A null object makes readLong return null, and longValue then throws
        // NullPointerException. A blank id becomes -1.
        account.id = JsonFieldReader.readLong(jSONObject, "id").longValue();
        account.name = JsonFieldReader.readString(jSONObject, "name");
        account.vendorId = JsonFieldReader.readLong(jSONObject, "vendorid").longValue();
        account.vendorName = JsonFieldReader.readString(jSONObject, "vendorname");
        if (!(jSONObject == null || jSONObject.opt("disabled") == null)) {
            jSONObject.optBoolean("disabled");
        }
        if (!(jSONObject == null || jSONObject.opt("online") == null)) {
            jSONObject.optBoolean("online");
        }
        return account;
    }

    public AccountParser(Set values) {
        this.values = values;
    }

    @Override
    public final Object get() {
        // The result depends only on the set given to the one-argument constructor; the
        // no-argument constructor leaves it null.
        return AppModule.provideFromSet(this.values);
    }
}
