/*
 * Maps one address component with its types, short name and long name from the JSON keys named in
 * SerializedName; toString prints all three, with null shown as null.
 */
package app.ui;

import java.util.List;

public class AddressComponent {
    @SerializedName("types")
    public List<String> types;

    @SerializedName("short_name")
    public String shortName;

    @SerializedName("long_name")
   String longName;

    @Override
    public String toString() {
        return "AddressComponentsItem{" +
                "types = '" + types + '\'' +
                ",short_name = '" + shortName + '\'' +
                ",long_name = '" + longName + '\'' +
                "}";
    }
}
