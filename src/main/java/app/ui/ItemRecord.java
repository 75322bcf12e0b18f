package app.ui;

import java.io.Serializable;

public class ItemRecord implements Serializable{

    // Fields that the generated JSON adapters read and write.
    public Double score;
    public Integer count;
    public java.util.List tags;
    public Object extra;
    public Object meta;
    public String comment;
    public String details;
    public String error;
    public Boolean flag;
    public String key;
    public String label;
    public String path;
    public String qualifiedName;
    public String reference;
    public String text;

	public String note;
	/**
	 * price is a String and must be parsed before any arithmetic.
	 */
	public String price;
	public String size;
	public String category;
	public String name;
	public String id;
	public boolean available;
	public String brand;
	public String color;
	public String sku;
	// Saved-address fields read by the address book (AddressAdapter, its listeners, AddressEditDialog).
	public String street;
	public String area;
	public String city;
	public String state;
	public String zip;
	public boolean isDefault;
}
