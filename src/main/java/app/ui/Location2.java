package app.ui;

import app.ui.x;

/**
 * The toString label reads "Location", not the class name.
 */
public class Location2 {

    // Fields that the generated JSON adapters read and write.
    public Double amount;
    public String code;
    public String label;
    public String note;
    public Double rate;
    public String subtitle;
    public String tag;
    public String title;
    @x(write = "uzip")
    String uzip;

    @x(write = "street")
    String street;

    @x(write = "city")
    String city;

    /**
     * stateCode maps to the key "statecode", and uzip keeps its key as written.
     */
    @x(write = "statecode")
    String stateCode;

    /**
     * Coordinates are doubles, so an absent value reads as 0.0 rather than null.
     */
    @x(write = "longitude")
    double longitude;

    @x(write = "latitude")
    double latitude;

    @x(write = "house")
    String house;

    @x(write = "formatted_address")
    String formattedAddress;

    @Override
    public String toString(){
        return
                "Location{" +
                        "formatted_address = '" + formattedAddress + '\'' +
                        ",city = '" + city + '\'' +
                        ",street = '" + street + '\'' +
                        ",latitude = '" + latitude + '\'' +
                        ",uzip = '" + uzip + '\'' +
                        ",statecode = '" + stateCode + '\'' +
                        ",house = '" + house + '\'' +
                        ",longitude = '" + longitude + '\'' +
                        "}";
        }
}
