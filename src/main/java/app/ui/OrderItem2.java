/*
 * JSON model of one order line: name, SKU, style and item codes, price, value, discount and a
 * Double quantity. toString renders it as JSON using a new Gson.
 */
package app.ui;

public class OrderItem2 {

    // Fields that the generated JSON adapters read and write.
    public Double discount;
    public String name;
    public Double price;
    public String sku;

    @SerializedName("styleCode")
    public String styleCode;

    @SerializedName("value")
    public Double value;

    @SerializedName("itemNumber")
    public Integer itemNumber;

    @SerializedName("quantity")
    public Double quantity;

    @SerializedName("code")
    public String code;

    @Override
    public String toString() {
        return new Gson().toJson(this, getClass());
    }
}
