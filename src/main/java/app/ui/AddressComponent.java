package app.ui;

import java.util.List;

public class AddressComponent {
    @SerializedName(write = "types")
    public List<String> types;

    @SerializedName(write = "short_name")
    public String shortName;

    @SerializedName(write = "long_name")
   String longName;

    /**
     * The label says AddressComponentsItem. longName is package-private, unlike the other two
     * fields.
     */
    @Override
    public String toString() {
        return "AddressComponentsItem{" +
                "types = '" + types + '\'' +
                ",short_name = '" + shortName + '\'' +
                ",long_name = '" + longName + '\'' +
                "}";
    }
}
