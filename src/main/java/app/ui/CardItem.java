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
    /** Amount of the card, and the index of the preset amount picked (-1 for a custom one). */
    public Double amount;
    public Integer presetAmountIndex;
    /** The designs offered for this card. */
    public java.util.List<ConfigRecord> designs;
    /** Bounds of a custom amount, as text; null when the card sets none. */
    public String minAmount;
    public String maxAmount;
}
