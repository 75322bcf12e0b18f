package app.ui;

/**
 * A stored payment card of a transaction: its billing profile and the card's details.
 */
public class PaymentMethod {

    // Fields that the generated JSON adapters read and write.
    public String id;
    public String code;
    public String type;
    public BillingProfile profile;
    public Boolean primary;
    public String expiry;
    public Boolean verified;
    public String holder;
    public String number;
    public String brand;
}
