/*
 * Mutable checkout payload whose public fields each carry a SerializedName equal to the field
 * name, with toString rendering the whole object through Gson.
 */
package app.ui;

import java.util.List;

import app.ui.Gson;
import app.ui.SerializedName;

public class CheckoutRequest2 {
    @SerializedName("programType")
    public String programType;
    /**
     * Boxed Double, Integer and Boolean fields stay null when unset, so a missing value is
     * distinguishable from zero or false.
     */
    @SerializedName("totalPrice")
    public Double totalPrice;
    @SerializedName("billingContact")
    public Customer2 billingContact;
    @SerializedName("orderItemGroups")
    public List<GiftOrder> orderItemGroups = null;
    @SerializedName("promotionItemCount")
    public Integer promotionItemCount;
    @SerializedName("billingAddress")
    public Address2 billingAddress;
    @SerializedName("cardTemplateCode")
    public Integer cardTemplateCode;
    @SerializedName("merchantId")
    public Integer merchantId;
    @SerializedName("paymentMethod")
    public CardDetails paymentMethod;
    @SerializedName("shippingSameAsBilling")
    public Boolean shippingSameAsBilling;

    @Override
    public String toString() {
        // A new Gson is built on every call, given this object and its runtime class.
        return new Gson().toJson(this, this.getClass());
    }
}
