package app.ui;

/**
 * The member's details posted as form fields to the enrolment page.
 */
public final class EnrollmentData {
    public String firstName;
    public String lastName;
    /** Formatted by the caller; empty when the member gave no birth date. */
    public String birthdate;
    public String mobilePhone;
    public String email;
    /** The member's card number; null when no card is signed in. */
    public String cardNumber;
}
