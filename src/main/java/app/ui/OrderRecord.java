package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Timestamps and version are raw longs with no unit fixed here. Money fields are doubles.
 */
public class OrderRecord implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String addressId;
    public String addressLine2;
    public int adminId;
    public boolean allowsTip;
    public String appId;
    public int asapLeadTime;
    public String asapSubmitDateTime;
    public int autofireTime;
    public int billingId;
    public String building;
    public String city;
    public String contactName;
    public String contactNumber;
    public String couponDiscount;
    public String createdTime;
    public int creationTimestamp;
    public int customerId;
    public String deliveryCompany;
    public String deliveryFee;
    public String deliveryMode;
    public String discountAmount;
    public String discountCode;
    public int discountRate;
    public int discountType;
    public int donation;
    public String earliestReadyTime;
    public String emailAddress;
    public Boolean enabled;
    public String eta;
    public String eventDateTimeEnd;
    public String fee;
    public String gcNumber;
    public boolean guestOrder;
    public Boolean hidden;
    public String label;
    public int latitude;
    public String leadTimeEstimateMinutes;
    public int longitude;
    public String mode;
    public String name;
    public String numberOfGuests;
    public String orderDate;
    public boolean orderDeleted;
    public String orderId;
    public boolean orderLocked;
    public boolean orderPaid;
    public int orderStatus;
    public int paymentType;
    public String phoneNumber;
    public String poNumber;
    public String posOrderId;
    public Boolean published;
    public int quantity;
    public java.util.List records;
    public String region;
    public String restaurant;
    public int sValue;
    public Long serial;
    public int serviceChannelId;
    public int shortId;
    public String sku;
    public String specialInstructions;
    public java.util.List specs;
    public String state;
    public String storeId;
    public String streetAddress;
    public boolean submitNow;
    public String submitTime;
    public int submitTimestamp;
    public String submitUrl;
    public String subtitle;
    public String subtotal;
    /** The order's total as its details show it, e.g. "$12.50". */
    public String totalAmount;
    public String tax;
    public Boolean taxable;
    public String timeWanted;
    public Long timestamp;
    public String title;
    public int totalDiscount;
    public String uValue;
    public boolean upsellEnabled;
    public boolean vendorOnline;
    public boolean wasUpsold;
    public Double weight;
    public String zipCode;
    public String zone;
    public String code;
    public double total;
    public long createdAt;
    public long version;
    public String customerName;
    public String source;
    public double tip;
    /**
     * Explicitly null, so an absent tags key leaves null rather than empty.
     */
    public List<java.lang.String> tags = null;
    public boolean scheduled;
    public List<RouteDetail> routes;
    public long updatedAt;
    public String comment;
    public boolean reviewed;
    public ArrayList<PriceEntry> prices;
    public boolean paid;
    public long scheduledAt;
    /**
     * Package-private, but Java serialization still includes it.
     */
    String note;
    public String type;
    public String phone;
    public int priority;
    public boolean refunded;
    public List<ImageInfo> images;
    public List<BasketItem> items;
    public boolean archived;
    public String reference;
    public String status;
    public List<ImageGroup> groups;
    public String address;
    public boolean deleted;
    public List<Record> discounts;
    public String email;
    public long id;
    public boolean urgent;
    public long completedAt;
    public String channel;
    public boolean takeaway;
    public String currency;

    // A menu item as the menu lists it: its description, pictures, whether it is sold out, its
    // option groups (the modifiers a customer picks from) and its base price.
    public String description;
    public List<String> imageUrls;
    public boolean soldOut;
    public List<OptionGroup> optionGroups;
    public double price;
    // Its picture's file name, and the calories shown with it: the lowest, the highest and what
    // goes between them.
    public String image;
    public String baseCalories;
    public String maxCalories;
    public String caloriesSeparator;

    // An order from the order history, as OrderParser reads it: its taxes, when it is ordered for
    // and the time mode, the coupons, custom fields, rewards and combos applied, and the total of
    // its fees.
    public List<Invoice> taxes;
    public String orderingFor;
    public String timeMode;
    public List<CompositeRecord> coupons;
    public List<CustomField> customFields;
    public List<Reward> rewards;
    public List<ComboItem> combos;
    public String totalFees;
}
