/*
 * Holds an email and password pair as a mutable value object with field-wise equality and hashing;
 * both fields must be non-null at construction.
 */
package app.ui;

public final class LoginInfo {

    public String email;

    public String password;

    public LoginInfo(String email, String password) {
        Checks.checkNotNullParameter(email, "email");
        Checks.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }

    public LoginInfo() {
        // The default credentials are two empty strings, which pass the non-null checks.
        this("", "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoginInfo) {
                LoginInfo info = (LoginInfo) other;
                if (Checks.areEqual(email, info.email) && Checks.areEqual(password, info.password)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int emailHash = email != null ? email.hashCode() : 0;
        // The hash is 31 times the email hash plus the password hash, and a null field counts as
        // 0.
        return emailHash * 31 + (password != null ? password.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("LoginInfo(email=").append(email)
                .append(", password=").append(password).append(")").toString();
    }
}
