/*
 * Holds two mutable consent flags with value-based equality and hashing, so two instances with the
 * same flags are interchangeable as map keys or in sets.
 */
package app.ui;

public final class CustomerConsent {

    public boolean termsOfService;

    public boolean ageVerification;

    public CustomerConsent(boolean termsOfService, boolean ageVerification) {
        this.termsOfService = termsOfService;
        this.ageVerification = ageVerification;
    }

    /**
     * The no-argument form starts with both flags false, meaning no consent has been given yet.
     */
    public CustomerConsent() {
        this(false, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomerConsent) {
                CustomerConsent consent = (CustomerConsent) other;
                if (termsOfService == consent.termsOfService && ageVerification == consent.ageVerification) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the terms flag plus the age flag, so the four combinations map to
        // 0, 1, 31 and 32 without collisions; for example, terms true and age false gives 31.
        return (termsOfService ? 1 : 0) * 31 + (ageVerification ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("CustomerConsent(termsOfService=").append(termsOfService)
                .append(", ageVerification=").append(ageVerification).append(")").toString();
    }
}
