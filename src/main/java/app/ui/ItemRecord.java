package app.ui;

import java.io.Serializable;

public class ItemRecord implements Serializable{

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
}
