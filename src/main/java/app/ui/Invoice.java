package app.ui;

/**
 * Amount and rate are strings, so parse them before doing any arithmetic.
 */
public class Invoice implements java.io.Serializable {

    // Fields that the generated JSON adapters read and write.
    public java.lang.String line1;
    public java.lang.String line2;
    public java.lang.String line3;
    public java.lang.String line4;
    public java.lang.String line5;
    public java.lang.String line6;
    public java.lang.String line7;
    public java.lang.String line8;
    public java.lang.String id;
    public java.lang.String currency;
    @JsonKey(value = "name")
    public java.lang.String name;
    @JsonKey(value = "amount")
    public java.lang.String amount;
    @JsonKey(value = "rate")
    public java.lang.String rate;
    /**
     * Maps to the JSON key tax_id.
     */
    @JsonKey(value = "tax_id")
    public java.lang.String taxId;
    /**
     * Maps to the JSON key order_type.
     */
    @JsonKey(value = "order_type")
    public java.lang.String orderType;
    public java.lang.String notes;
    /** The tax's kind as the open-dining layout sends it ("type"). */
    public java.lang.String type;
    /** The tax amount: the open-dining layout's whole number, or the other layout's raw text. */
    public java.lang.String tax;
    /** The tax's display label in the other layout ("label"). */
    public java.lang.String label;
}
