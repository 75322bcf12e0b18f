/*
 * Credential record with list, string and proof fields; only credentialSubject is public, and
 * toString concatenates every field as key = 'value' pairs.
 */
package app.ui;

import java.util.List;

import app.ui.SerializedName;

public final class VerifiableCredential {

    /**
     * These private fields have no accessors here, so only toString or code reading fields
     * directly, such as reflection, exposes them.
     */
    @SerializedName("@context")
    private List<String> context;

    @SerializedName("type")
    private List<String> type;

    @SerializedName("issuanceDate")
    private String issuanceDate;

    @SerializedName("credentialSubject")
    public CredentialSubject credentialSubject;

    @SerializedName("id")
    private String id;

    @SerializedName("proof")
    private CredentialModels.Proof proof;

    @SerializedName("issuer")
    private String issuer;

    @Override
    public String toString() {
        // Lists and nested objects appear through their own toString, and null fields print as
        // 'null'.
        return
                "GPMUserInformatioResponse{" +
                        "issuanceDate = '" + issuanceDate + '\'' +
                        ",credentialSubject = '" + credentialSubject + '\'' +
                        ",id = '" + id + '\'' +
                        ",proof = '" + proof + '\'' +
                        ",type = '" + type + '\'' +
                        ",@context = '" + context + '\'' +
                        ",issuer = '" + issuer + '\'' +
                        "}";
    }
}
