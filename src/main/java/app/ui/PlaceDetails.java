/*
 * Serializable holder for a place's details: contact data, hours, rating, flags such as open now,
 * reservable and delivery, a product list, review and wait counts, and several timestamps. Getters
 * return fields unchanged, and getProducts hands back the same list object, so changes made
 * through it change this object. Only some fields have getters.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class PlaceDetails implements Serializable {

    public String phone;
    public boolean openNow;
    /**
     * summary and description start as empty strings, so their getters return non-null until null
     * is assigned; every other String field starts null.
     */
    public String summary = "";
    public String description = "";
    public String title;
    public String hours;
    public double rating;
    public String email;
    public String icon;
    public List<Product> products;
    public String fullAddress;
    public long timestamp;
    public String name;
    public String placeId;
    public String imageUrl;
    public boolean reservable;

    public boolean delivery;
    public boolean elvetro;
    public boolean outdoor;
    /**
     * takeout and sortOrder are package-private and have no getter, so code outside app.ui can't
     * read them directly.
     */
    boolean takeout;


    public int distance;
    public int reviewTotal;
    public int reviewCount;
    public int waitMinutes;
    public String phoneNumber;
    int sortOrder;
    public String note;
    public String category;
    public int rank;
    public int priceLevel;

    public String website;
    public long lastUpdated;
    public long createdAt;
    public long updatedAt;
    public long expiresAt;

    public PlaceDetails() {

    }

    public boolean isOpenNow() {
        return openNow;
    }

    public boolean isReservable() {
        return reservable;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public String getPhone() {
        return phone;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getHours() {
        return hours;
    }

    public double getRating() {
        return rating;
    }

    public String getEmail() {
        return email;
    }

    public String getIcon() {
        return icon;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getName() {
        return name;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
