/*
 * Mutable user profile of public string fields, most annotated with SerializedName, plus a
 * toString printing a fixed subset as key = 'value' pairs.
 */
package app.ui;

import app.ui.SerializedName;

public class UserProfile {

    // Fields that the generated JSON adapters read and write.
    public String company;
    /**
     * Unlike the fields below, country through website carry no SerializedName annotation.
     */
    public String country;
    public String email;
    public String name;
    public String postalCode;
    public String region;
    public String website;

    @SerializedName("dateOfBirth")
    public String dateOfBirth;

    /**
     * Here the annotated key differs from the field name: lastName is paired with "last", as
     * firstName is with "first".
     */
    @SerializedName("last")
    public String lastName;

    @SerializedName("phone")
    public String phone;

    @SerializedName("suite")
    public String suite;

    @SerializedName("zip")
    public String zip;

    @SerializedName("city")
    public String city;

    @SerializedName("address")
    public String address;

    @SerializedName("state")
    public String state;

    @SerializedName("userId")
    public String userId;

    @SerializedName("first")
    public String firstName;

    @Override
    public String toString() {
        // Prints only the address, phone, birth date, user id and name fields, leaving out
        // company, country, email, name, postalCode, region and website; null fields print as
        // 'null'.
        return
                "GPMUserModel{" +
                        "zip = '" + zip + '\'' +
                        ",address = '" + address + '\'' +
                        ",suite = '" + suite + '\'' +
                        ",last = '" + lastName + '\'' +
                        ",phone = '" + phone + '\'' +
                        ",city = '" + city + '\'' +
                        ",dateOfBirth = '" + dateOfBirth + '\'' +
                        ",state = '" + state + '\'' +
                        ",userId = '" + userId + '\'' +
                        ",first = '" + firstName + '\'' +
                        "}";
    }
}
