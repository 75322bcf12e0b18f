package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Timestamps and version are raw longs with no unit fixed here. Money fields are doubles.
 */
public class OrderRecord implements Serializable {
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
    public List<ItemSpec> items;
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
}
