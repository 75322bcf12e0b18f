/*
 * Plain holder for an order's address and scheduling strings, filled and read by JSON adapters.
 * Its one piece of behaviour is the constructor, which gives nine address parts an empty string
 * and leaves every other field null.
 */
package app.ui;

public class AddressFields {

    // Fields that the generated JSON adapters read and write.
    public String address;
    public String address2;
    public String deliveryDate;
    public String deliveryTime;
    public String eighthValue;
    public String eleventhValue;
    public String fifthValue;
    public String firstValue;
    public String fourteenthValue;
    public String fourthValue;
    public String guests;
    public String ninthValue;
    public String orderType;
    public String pickupDate;
    public String pickupTime;
    public String secondValue;
    public String seventhValue;
    public String sixthValue;
    public String state;
    public String tenthValue;
    public String thirdValue;
    public String thirteenthValue;
    public String twelfthValue;
    /** Basket and store of the catering order the fields belong to. */
    public String basketId;
    public String storeId;
    /**
     * Right after construction, line1, line2, district, landmark, building, floor, unit, zip and
     * notes can be joined or compared without a null check. Street, city, region, postalCode,
     * country and all the scheduling and value fields still start null.
     */
    public AddressFields() {
        line1 = "";
        line2 = "";
        district = "";
        landmark = "";
        building = "";
        floor = "";
        unit = "";
        zip = "";
        notes = "";
    }
    public java.lang.String line1;
    public java.lang.String street;
    public java.lang.String line2;
    public java.lang.String city;
    public java.lang.String region;
    public java.lang.String postalCode;
    public java.lang.String country;
    public java.lang.String district;
    public java.lang.String landmark;
    public java.lang.String building;
    public java.lang.String floor;
    public java.lang.String unit;
    /**
     * Unlike its neighbours, zip has package access only, so code outside app.ui cannot read or
     * set it directly.
     */
    java.lang.String zip;
    public java.lang.String notes;
}
