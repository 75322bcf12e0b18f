/*
 * Rectangle given by its southwest and northeast corners; toString prints each corner through its
 * own toString, or null.
 */
package app.ui;

public class Bounds {

    @SerializedName("southwest")
    LatLng southwest;

    @SerializedName("northeast")
    NortheastPoint northeast;

    @Override
    public String toString() {
        return "Bounds{" +
                "southwest = '" + southwest + '\'' +
                ",northeast = '" + northeast + '\'' +
                "}";
    }
}
