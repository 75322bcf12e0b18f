package app.ui;

/**
 * Amount and rate are strings, so parse them before doing any arithmetic.
 */
public class Invoice implements java.io.Serializable {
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
}
