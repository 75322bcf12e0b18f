package app.ui;

import java.util.List;

/**
 * Plain profile holder. Its fields are package-private, and this class has no accessors.
 */
public class ProfileData{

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
