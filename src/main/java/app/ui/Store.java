package app.ui;

/**
 * A store (restaurant location) as the server sends it and FormTypeAdapter reads and writes it:
 * its ids and code, name and label, position, contact, and the ordering settings shown with it.
 */
public class Store implements java.io.Serializable {
    public String id;
    public String storeId;
    public String code;
    public String name;
    public String label;
    /** The store's display text (its address line in store lists). */
    public String text;
    public String type;
    public String unit;
    public String placeId;
    public Double latitude;
    public Double longitude;
    public Double price;
    public Double weight;
    public Double discount;
    public Boolean active;
    public Boolean enabled;
    public ProfileRecord profile;
    public ContactRecord contact;
    /** Ordering details of the store, present once they have been loaded. */
    public Object details;
    /** Store information attached when a past order's store is fetched again. */
    public Object storeInfo;
}
