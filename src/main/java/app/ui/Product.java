/*
 * Serializable product with identifiers, names, brand, stock and quantity limits, keeping
 * quantity, price and cost as strings rather than numbers. It can nest child products and carries
 * custom fields as ClassPojo entries, and its getters return fields unchanged.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String code;
    public String color;
    public int count;
    public String description;
    public String label;
    public int level;
    public String material;
    public String model;
    public String note;
    public String origin;
    /**
     * pojos and products are raw lists, so their element types are not checked at compile time.
     */
    public java.util.List pojos;
    public java.util.List products;
    public Long timestamp;
    public String url;
    public int version;


    public String id;
    public String imageUrl;
    public String quantity;

    public int minQuantity;
    public String category;
    public int maxQuantity;
    public String cost;
    public String name;
    public String price;

    public String metric;

    public int rank;
    public String brand;
    public String indent;

    public String optionId;
    public String sku;

    public long lastModified;
    public int sortOrder;
    public int stock;
    List<Product> children;
    public List<ClassPojo> customFields;

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    @Override
    public String toString() {
        // Starts with "ClassPojo [" and lists only nine fields; customFields prints each entry
        // through ClassPojo's toString, which shows only fieldId and value.
        return "ClassPojo [id = " + id + ", customfields = " + customFields + ", indent = " + indent + ", metric = " + metric + ", name = " + name + ", optionid = " + optionId + ", cost = " + cost + ", quantity = " + quantity + " price = " + price + "]";
    }

    public String getBrand() {
        return brand;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getPrice() {
        return price;
    }
}
