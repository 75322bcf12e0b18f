package app.ui;

import java.io.Serializable;
import java.sql.Date;

/**
 * Customer profile record sent to and read from the account API. Every field is public and starts
 * as null until assigned; text holds the new password when the record goes to changePassword.
 */
public final class SessionRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    public Boolean optIn;
    public String salutation;
    public String firstName;
    public String lastName;
    public String companyName;
    public String email;
    public String address1;
    public String address2;
    public String city;
    public String stateProvince;
    public String postalCode;
    public String phone;
    public String fax;
    public String mobilePhone;
    public Date dateOfBirth;
    public Date anniversaryDate;
    public String country;
    public String passwordHintQuestion;
    public String passwordHintAnswer;
    public String custom1;
    public String custom2;
    public String custom3;
    public String custom4;
    public String custom5;
    public String custom6;
    public String username;
    public String password;
    public Boolean emailVerified;
    public String text;

    public SessionRecord() {
    }
}
