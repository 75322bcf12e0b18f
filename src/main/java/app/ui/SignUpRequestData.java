/*
 * Immutable sign-up payload of email, password and password confirmation, each passed to
 * Checks.requireNonNull in the constructor. The @JsonName annotation gives the confirmation field
 * its serialized name, and equals, hashCode and toString each cover all three fields in the same
 * order.
 */
package app.ui;

public final class SignUpRequestData {

    private final String email;
    private final String password;
    @JsonName("password_confirmation")
    private final String passwordConfirmation;

    public SignUpRequestData(String email, String password, String passwordConfirmation) {
        Checks.requireNonNull(email, "email");
        Checks.requireNonNull(password, "password");
        Checks.requireNonNull(passwordConfirmation, "passwordConfirmation");
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SignUpRequestData) {
                SignUpRequestData signUpRequestData = (SignUpRequestData) object;
                // All three fields must match; a differing confirmation alone makes two payloads
                // unequal.
                if (Checks.areEqual(email, signUpRequestData.email) && Checks.areEqual(password, signUpRequestData.password) && Checks.areEqual(passwordConfirmation, signUpRequestData.passwordConfirmation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int confirmationHash = 0;
        // Combines as (h(email)*31 + h(password))*31 + h(confirmation); for email "a", password
        // "b", confirmation "c" this gives (97*31+98)*31+99 = 96354.
        int hashCode = (((email != null ? email.hashCode() : 0) * 31) + (password != null ? password.hashCode() : 0)) * 31;
        if (passwordConfirmation != null) {
            // A null confirmation adds 0, the same as the null checks above for email and
            // password.
            confirmationHash = passwordConfirmation.hashCode();
        }
        return hashCode + confirmationHash;
    }

    public final String toString() {
        StringBuilder append = new StringBuilder().append("SignUpRequestData(").append("email=").append(email).append(", password=");
        StringBuilder append2 = append.append(password).append(", passwordConfirmation=");
        append2 = append2.append(passwordConfirmation).append(")");
        // Yields "SignUpRequestData(email=..., password=..., passwordConfirmation=...)" with the
        // values written as stored.
        return append2.toString();
    }
}
