/*
 * Serializable record of one store whose annotated fields are bound to JSON keys such as StoreID
 * and DistanceMiles by the JsonKey adapters, with toString reporting those annotated fields.
 */
package app.ui;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape, and changing
 * fields makes copies serialized earlier unreadable.
 */
public class StoreItem implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String address;
    public double distance;
    public String hours;
    public String name;
    public String phone;
    public String postalCode;
    public int status;
    public int storeNumber;

    /**
     * Package-private annotated fields can be read only from within app.ui.
     */
    @JsonKey(name = "MerchantName")
    String merchantName;

    @JsonKey(name = "StoreID")
    public int storeId;

    @JsonKey(name = "StoreName")
    public String storeName;

    @JsonKey(name = "StoreCode")
    public String storeCode;

    @JsonKey(name = "State")
    public String state;

    @JsonKey(name = "DistanceMiles")
    public double distanceMiles;

    @JsonKey(name = "PosType")
    int posType;

    @JsonKey(name = "Street")
    public String street;

    @JsonKey(name = "Latitude")
    public double latitude;

    @JsonKey(name = "City")
    public String city;

    @JsonKey(name = "MerchantID")
    String merchantId;

    @JsonKey(name = "Longitude")
    public double longitude;

    @JsonKey(name = "Zip")
    public String zip;

    /**
     * Prints only the JsonKey fields, each in quotes even for numbers, under the label StoresItem;
     * the plain fields such as address, hours and phone are left out.
     */
    @Override
    public String toString(){
        return
                "StoresItem{" +
                "zip = '" + zip + '\'' +
                ",merchantName = '" + merchantName + '\'' +
                ",storeID = '" + storeId + '\'' +
                ",storeName = '" + storeName + '\'' +
                ",state = '" + state + '\'' +
                ",distanceMiles = '" + distanceMiles + '\'' +
                ",posType = '" + posType + '\'' +
                ",street = '" + street + '\'' +
                ",latitude = '" + latitude + '\'' +
                ",city = '" + city + '\'' +
                ",merchantID = '" + merchantId + '\'' +
                ",longitude = '" + longitude + '\'' +
                "}";
    }

}
