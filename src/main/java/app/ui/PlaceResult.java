/*
 * Mirrors one result object of a JSON response and binds its snake_case keys to fields through
 * SerializedName. Only name and addressComponents are public; placeId has a getter, and the other
 * fields are package-private.
 */
package app.ui;

import java.util.List;

public class PlaceResult {

    // Fields that the generated JSON adapters read and write.
    public String name;

    @SerializedName(value = "formatted_address")
    String formattedAddress;

    @SerializedName(value = "types")
    List<java.lang.String> types;

    @SerializedName(value = "geometry")
    Geometry geometry;

    @SerializedName(value = "address_components")
    public
    List<AddressComponent> addressComponents;

    @SerializedName(value = "place_id")
    String placeId;

    public String getPlaceId() {
        return placeId;
    }


    @Override
    public String toString() {
        // The text is headed ResultsItem, uses the JSON key names and leaves out name.
        return "ResultsItem{" +
                "formatted_address = '" + formattedAddress + '\'' +
                ",types = '" + types + '\'' +
                ",geometry = '" + geometry + '\'' +
                ",address_components = '" + addressComponents + '\'' +
                ",place_id = '" + placeId + '\'' +
                "}";
    }
}
