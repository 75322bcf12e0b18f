/*
 * Holds a user profile as plain mutable fields with no behavior. The public fields are open to any
 * class. The fields without a modifier are visible only inside app.ui. The Integer and Double
 * fields are boxed, so each can be null where a primitive could not, and items starts out null.
 */
package app.ui;

import java.util.List;

public class ProfileData{

    // Fields that the generated JSON adapters read and write.
    public String avatarUrl;
    public String bio;
    public String description;
    public String gender;
    public java.lang.Integer level;
    public String location;
    public String nickname;
    public java.lang.Integer points;
    public java.lang.Integer rank;
    public java.util.List<java.lang.Object> tags;
    public String timeZone;
    public String website;

    private static final long serialVersionUID = -7675787807015889891L;

    String email;
    List<Object> items = null;
    String name;
    String middleName;
    String lastName;
    String firstName;
    String phone;
    String address;
    String city;
    Integer countryId;
    String country;
    Double score;
    Integer userId;
    Integer age;
    Integer year;
    String token;
}
