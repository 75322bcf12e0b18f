package app.ui;

public final class CredentialSubject {
    @JsonName(value = "expires")
    public String expires;

    @JsonName(value = "id")
    public String id;

    @JsonName(value = "ageOver21")
    public boolean ageOver21;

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
