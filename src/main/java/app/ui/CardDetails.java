package app.ui;

/**
 * Gson model of payment card input. Public and package-private fields are serialized alike.
 */
public class CardDetails {
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("tokenType")
    public String tokenType;
    @SerializedName("token")
    public String token;
    @SerializedName("paymentMethodType")
    public String paymentMethodType;
    @SerializedName("saveCard")
    public Boolean saveCard;

    @SerializedName("cardNumber")
    String cardNumber;

    @SerializedName("cardType")
    String cardType;

    @SerializedName("expirationMonth")
    String expirationMonth;

    @SerializedName("expirationYear")
    String expirationYear;

    @SerializedName("cardholderName")
    String cardholderName;

    @SerializedName("cardSecurityCode")
    String cardSecurityCode;

    /**
     * Emits every non-null field as JSON, package-private ones included.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this, getClass());
    }

}
