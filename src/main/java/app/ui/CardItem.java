package app.ui;

import java.io.Serializable;

/**
 * One e-gift card of the basket: its design id, the recipient and sender, the message and its
 * place in the list.
 */
public class CardItem implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public String code;
    public String color;
    public int count;
    public String detail;
    public Boolean enabled;
    public String extra;
    public String hint;
    public java.util.List<ConfigRecord> items;
    public String key;
    public String label;
    public String note;
    public String owner;
    public String path;
    public int rank;
    public String region;
    public Double score;
    public String size;
    public String summary;
    public String tag;
    public java.util.List<String> tags;
    public String title;
    public String url;
    public Integer weight;
    public int id;
    public String recipientName;
    public String recipientEmail;
    public String senderName;
    public String message;
    public int position;
    /** A custom amount, or null when a preset price is chosen; the index of the chosen preset
     *  price in priceOptions (-1 for a custom or fixed price). */
    public Double customPrice;
    public Integer selectedPriceIndex;
    /** The preset prices offered, as text; a fixed price, when set, replaces them. */
    public java.util.List<String> priceOptions;
    public String fixedPrice;
    /** Whether a custom amount may be entered besides the preset prices. */
    public boolean showOtherPrice;
    /** Bounds of a custom amount, as text; null when the card sets none. */
    public String minPrice;
    public String maxPrice;
    /** Number of cards of this design and the day they are delivered, as shown. */
    public int quantity;
    public String deliveryDate;
    /** The card's base price, sent as the order line's price. */
    public Double basePrice;
}
