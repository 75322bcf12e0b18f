/*
 * Serializable product record with nested tags, photos, shipments and variant lists. It also has a
 * copy constructor, which Shipment's copy constructor calls once for each item.
 */
package app.ui;

import java.util.List;

public class Item2 implements java.io.Serializable {

    // Fields that the generated JSON adapters read and write.
    public java.util.List<java.lang.String> strings;
    public double number57;
    public java.util.List<Item2> items;
    public boolean flag307;
    public boolean flag641;
    public int number188;
    public int number271;
    public String text113;
    public String text174;
    public String text278;
    public String text311;
    public String text330;
    public String text339;
    public String text376;
    public String text421;
    public String text482;
    public String text583;
    public String text666;
    public java.lang.String sku;
    public java.lang.String barcode;
    public java.lang.String name;
    public java.lang.String description;
    public int quantity;
    public java.lang.String unit;
    public boolean taxable;
    public double price;
    /**
     * Position has package access only, yet the copy constructor still carries it over.
     */
    int position;
    public java.lang.String category;
    public boolean active;
    public java.lang.String imageUrl;
    public java.lang.String color;
    public java.lang.String size;
    public java.lang.String brand;
    public java.lang.String material;
    public List<java.lang.String> tags;
    public List<java.lang.String> photos;
    public List<Shipment> shipments;
    public List<Item2> variants;

    public Item2() {

    }

    /**
     * The copy is shallow. The tags, photos, shipments and variants lists are shared with the
     * source, so an add on one shows in both. The strings, items, number57, flag307, flag641,
     * number188, number271 and textNNN fields are not copied, so they keep null, 0 or false.
     * Passing null throws NullPointerException.
     */
    public Item2(Item2 item2) {
            sku = item2.sku;
            barcode = item2.barcode;
            name = item2.name;
            description = item2.description;
            quantity = item2.quantity;
            unit = item2.unit;
            taxable = item2.taxable;
            price = item2.price;
            category = item2.category;
            active = item2.active;
            imageUrl = item2.imageUrl;
            color = item2.color;
            size = item2.size;
            brand = item2.brand;
            material = item2.material;
            tags = item2.tags;
            variants = item2.variants;
            shipments = item2.shipments;
            photos = item2.photos;
            position = item2.position;
        }
}
