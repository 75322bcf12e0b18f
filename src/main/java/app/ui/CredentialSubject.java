package app.ui;

public final class CredentialSubject {
    @JsonName(value = "expires")
    public String expires;

    @JsonName(value = "id")
    public String id;

    /** Null when the credential does not say, so "not given" differs from false. */
    @JsonName(value = "ageOver21")
    public Boolean ageOver21;

    /** The same "ageOver21" value as the credential wrote it, as text. */
    public String ageOver21Text;

    /**
     * Java string concatenation prints a null expires or id as the text null inside quotes.
     */
    @Override
    public final String toString() {
        return "CredentialSubject{" +
                "expires = '" + expires + '\'' +
                ",id = '" + id + '\'' +
                ",ageOver21 = '" + ageOver21 + '\'' +
                "}";
    }
}
