package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * One line of the basket: the record the JSON layer reads and writes field by field
 * (RecordTypeAdapter), plus what the basket and combo lists show of it (price texts, combo name,
 * discount, special instruction).
 */
public class BasketItem implements Serializable {
    public long id;
    public long itemId;
    public long productId;
    public long groupId;
    public String name;
    public String title;
    public String label;
    public String caption;
    public String description;
    public String detail;
    public String summary;
    public String note;
    public String comment;
    public String code;
    public String category;
    public String status;
    public String type;
    public String tag;
    public String reference;
    public int quantity;
    public int position;
    public int count;
    public int rank;
    public int level;
    public int kind;
    public int flags;
    public Boolean selected;
    public Boolean enabled;
    public Boolean visible;
    public Boolean available;
    public Boolean active;
    public Boolean hidden;
    public double amount;
    public long startTime;
    public long endTime;
    public long updateTime;
    public long sequence;
    public List<Product> products;

    public String price;
    public String size;
    public String comboName;
    public String comboPrice;
    public boolean isCombo;
    public boolean isDiscount;
    public boolean isDividerEnabled;
    public double itemDiscount;
    public String specialInstruction;

    // Read from an order's items by BasketJsonParser.
    public int couponDiscount;
    public int orderDiscount;
    public int itemDiscountType;
    public String menuItem;
    public String orderType;
    public double unitPrice;
    public int optionsPrice;
    public int inclOptionsPrice;
    public String basePrice;
    public String customData;
    public String recipient;
    public boolean alcohol;
    public String comboId;
    public String slotIndex;
}
