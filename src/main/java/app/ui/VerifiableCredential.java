package app.ui;

import java.util.List;

import app.ui.x;

public final class VerifiableCredential {

    /**
     * '@' is not legal in a Java identifier, so the field is named context.
     */
    @x(write = "@context")
    private List<String> context;

    @x(write = "type")
    private List<String> type;

    @x(write = "issuanceDate")
    private String issuanceDate;

    /**
     * This is the only public field; the rest have no accessors in this class.
     */
    @x(write = "credentialSubject")
    public CredentialSubject credentialSubject;

    @x(write = "id")
    private String id;

    @x(write = "proof")
    private CredentialModels.Proof proof;

    @x(write = "issuer")
    private String issuer;

    @Override
    public String toString() {
        // Nested objects and lists print via their own toString, quoted, e.g. type = '[a, b]'.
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
