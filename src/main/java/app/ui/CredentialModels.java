package app.ui;

/**
 * Holds the nested credential model types that VerifiableCredential uses.
 */
public final class CredentialModels {

    public static final class Proof {
    }
}
