package app.ui;

import app.ui.x;

public class DropoffAddress{

    // Fields that the generated JSON adapters read and write.
    public String country;
    public Object extras;
    public String name;
    public String postalCode;
    @x(write = "unit")
    String unit;

    /**
     * Typed as Object, so its content is not constrained here.
     */
    @x(write = "dasher_parking_details")
    Object dasherParkingDetails;

    @x(write = "city")
    String city;

    @x(write = "street")
    String street;

    @x(write = "state")
    String state;

    @x(write = "zip_code")
    String zipCode;

    @Override
    public String toString(){
        return
                "DropoffAddress{" +
                        "unit = '" + unit + '\'' +
                        ",dasher_parking_details = '" + dasherParkingDetails + '\'' +
                        ",city = '" + city + '\'' +
                        ",street = '" + street + '\'' +
                        ",state = '" + state + '\'' +
                        ",zip_code = '" + zipCode + '\'' +
                        "}";
        }
}
