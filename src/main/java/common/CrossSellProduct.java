package common;

import java.io.Serializable;
import java.util.List;

/**
 * An item offered in the cross-sell popup: name, description, price (HTML text) and image urls.
 */
public class CrossSellProduct implements Serializable {
    private String name;
    private String description;
    private String price;
    private List<String> images;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getImages() {
        return images;
    }
}
