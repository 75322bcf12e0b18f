/*
 * Model for a geocoded location: house, street, city, state code, zip, a formatted address and
 * coordinates, each annotated field bound to its JSON key, beside unannotated public display
 * fields.
 */
package app.ui;

import app.ui.SerializedName;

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
    @SerializedName("uzip")
    String uzip;

    @SerializedName("street")
    String street;

    @SerializedName("city")
    String city;

    @SerializedName("statecode")
    String stateCode;

    /**
     * Coordinates are primitive doubles, so an unset value reads as 0.0, never null.
     */
    @SerializedName("longitude")
    double longitude;

    @SerializedName("latitude")
    double latitude;

    @SerializedName("house")
    String house;

    @SerializedName("formatted_address")
    String formattedAddress;

    /**
     * Labels its output Location and prints only the eight annotated fields.
     */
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
