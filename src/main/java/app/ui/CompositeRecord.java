/*
 * Carries discount attributes as public fields and the itemized discounts as a list, plus links to
 * order, customer, shipping, contact, payment and discount records; it holds no logic.
 */
package app.ui;

import java.io.Serializable;

/**
 * Groups several related records.
 */
public final class CompositeRecord implements Serializable {

    // Fields that the generated JSON adapters read and write.
    public boolean active;
    public boolean autoApply;
    public double checkDiscount;
    public String code;
    public double discountValue;
    public String flat;
    public String idValue;
    public boolean itemLevel;
    public String name;
    public double percent;
    public String restaurant;
    public boolean storeDiscount;
    public String type;
    public java.util.List<SearchResultRecord> itemizedDiscounts;

  /**
   * Changing this id makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = -1901788018343638745L;
  
  public OrderWrapper order;
  public ItemHolder   customer;
  public ItemHolder2  shipping;
  public ContactRecord contact;
  public PaymentInfo    payment;
  public Discount       discount;
}
