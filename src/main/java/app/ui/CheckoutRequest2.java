package app.ui;

import java.util.List;

import app.ui.Gson;
import app.ui.x;

/**
 * Boxed types let any field left null be told apart from zero or false.
 */
public class CheckoutRequest2 {
    @x(write = "programType")
    public String programType;
    @x(write = "totalPrice")
    public Double totalPrice;
    @x(write = "billingContact")
    public Customer2 billingContact;
    @x(write = "orderItemGroups")
    public List<GiftOrder> orderItemGroups = null;
    @x(write = "promotionItemCount")
    public Integer promotionItemCount;
    @x(write = "billingAddress")
    public Address2 billingAddress;
    @x(write = "cardTemplateCode")
    public Integer cardTemplateCode;
    @x(write = "merchantId")
    public Integer merchantId;
    @x(write = "paymentMethod")
    public CardDetails paymentMethod;
    @x(write = "shippingSameAsBilling")
    public Boolean shippingSameAsBilling;

    @Override
    public String toString() {
        return new Gson().toJson(this, this.getClass());
    }
}
