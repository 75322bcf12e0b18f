package app.ui;

import org.json.JSONObject;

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

    /**
     * This short form leaves tag null and weight and rank at zero.
     */
    public ItemAttributes(String str, String str2, String str3, String str4, boolean z) {
        this(str, str2, str3, str4, (String) null, z, 0, 0);
    }

    public ItemAttributes(String str, String str2, String str3, String str4, String str5, boolean z, int i, int i2) {
        this.name = str;
        this.label = str2;
        this.code = str3;
        this.image = str4;
        this.tag = str5;
        this.enabled = z;
        this.weight = i;
        this.rank = i2;
    }

    /**
     * Never returns null, even for null input. ageOver21 stays null when absent, so unset differs
     * from false. ageOver21Text reads the same key as a string. If an exception is thrown, the
     * later fields stay unset.
     */
    public static CredentialSubject parse(JSONObject jSONObject) {
        CredentialSubject credentialSubject = new CredentialSubject();
        Boolean bool = null;
        try {
            credentialSubject.ageOver21 = jSONObject != null && jSONObject.opt("ageOver21") != null ? Boolean.valueOf(jSONObject.optBoolean("ageOver21")) : bool;
            credentialSubject.ageOver21Text = JsonUtils.getString(jSONObject, "ageOver21");
            credentialSubject.expires = JsonUtils.getString(jSONObject, "expires");
        } catch (Exception e) {
        }
        return credentialSubject;
    }
}
