/*
 * Model for a drop-off address, with unit, street, city, state and zip_code bound to JSON keys and
 * free-form parking details kept as an untyped object.
 */
package app.ui;

import app.ui.SerializedName;

public class DropoffAddress{

    // Fields that the generated JSON adapters read and write.
    public String country;
    public Object extras;
    public String name;
    public String postalCode;
    @SerializedName("unit")
    String unit;

    /**
     * Object-typed, so whatever JSON shape arrives is kept without conversion.
     */
    @SerializedName("dasher_parking_details")
    Object dasherParkingDetails;

    @SerializedName("city")
    String city;

    @SerializedName("street")
    String street;

    @SerializedName("state")
    String state;

    @SerializedName("zip_code")
    String zipCode;

    /**
     * Prints the six annotated fields; country, extras, name and postalCode are left out.
     */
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
