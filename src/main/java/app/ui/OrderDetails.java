/*
 * Holds one order's summary as public fields and is Serializable so it can be stored or passed
 * whole. It has no behaviour. Money appears as text in total and tip but as a nullable Double in
 * subtotal, and isPaid and cancelled are primitives that default to false.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public final class OrderDetails implements Serializable {
    public double rating;
    public List<PlaceDetails> places;
    public String orderType;
    public String icon;
    public List<DiscountRules> discounts;
    public String timezone;
    public String shortcut;
    public String customerName;
    public String comment;
    public String pickupTime;
    public String deliveryType;
    public String customerEmail;
    public String dueTime;
    public String channel;
    public String region;
    public String source;
    public String invoker;
    public List<NamedValue> fields;
    public String currency;
    public String callback;
    public String phone;
    public boolean isPaid;
    public String status;
    public String notes;
    public List<NamedPair> pairs;
    public List<StoredRecord> records;
    public String updatedAt;
    public String reference;
    public String createdAt;
    public String tip;
    public String paymentMethod;
    public String total;
    public boolean cancelled;
    public String deliveryAddress;
    /**
     * Boxed Double, so it can be null, while total and tip are Strings.
     */
    public java.lang.Double subtotal;
}
