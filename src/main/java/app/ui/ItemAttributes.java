package app.ui;

import org.json.JSONObject;

/**
 * Display attributes for an item (name, label, code, image, tag, enabled, weight, rank), plus a
 * static parser that builds a CredentialSubject from JSON.
 */
public final class ItemAttributes {
    public String code;
    public boolean enabled;
    public String image;
    public String label;
    public String name;
    public int rank;
    public String tag;
    public int weight;

    public ItemAttributes() {
    }

    public ItemAttributes(String name, String label, String code, String image, boolean enabled) {
        // Short form of the constructor: tag stays null, and weight and rank are 0.
        this(name, label, code, image, (String) null, enabled, 0, 0);
    }

    public ItemAttributes(String name, String label, String code, String image, String tag, boolean enabled, int weight, int rank) {
        this.name = name;
        this.label = label;
        this.code = code;
        this.image = image;
        this.tag = tag;
        this.enabled = enabled;
        this.weight = weight;
        this.rank = rank;
    }

    /**
     * Never returns null: with null input every field stays null, and any exception while reading
     * is swallowed, which keeps whatever had been set before it.
     */
    public static CredentialSubject parse(JSONObject jSONObject) {
        CredentialSubject credentialSubject = new CredentialSubject();
        try {
            credentialSubject.ageOver21 = jSONObject != null && jSONObject.opt("ageOver21") != null ? Boolean.valueOf(jSONObject.optBoolean("ageOver21")) : null;
            // ageOver21 is read twice, once as a Boolean through optBoolean and once as text
            // through JsonUtils.getString.
            credentialSubject.ageOver21Text = JsonUtils.getString(jSONObject, "ageOver21");
            credentialSubject.expires = JsonUtils.getString(jSONObject, "expires");
        } catch (Exception e) {
        }
        return credentialSubject;
    }
}
