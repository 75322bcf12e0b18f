package app.ui;

import app.ui.x;

public class UserProfile {

    // Fields that the generated JSON adapters read and write.
    public String company;
    public String country;
    public String email;
    public String name;
    public String postalCode;
    public String region;
    public String website;

    @x(write = "dateOfBirth")
    public String dateOfBirth;

    /**
     * The key "last" differs from the field name.
     */
    @x(write = "last")
    public String lastName;

    @x(write = "phone")
    public String phone;

    @x(write = "suite")
    public String suite;

    @x(write = "zip")
    public String zip;

    @x(write = "city")
    public String city;

    @x(write = "address")
    public String address;

    @x(write = "state")
    public String state;

    @x(write = "userId")
    public String userId;

    @x(write = "first")
    public String firstName;

    /**
     * Labels use the serialized keys (last, first), not field names. Null fields print quoted,
     * e.g. zip = 'null'. Output includes phone and date of birth.
     */
    @Override
    public String toString() {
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
