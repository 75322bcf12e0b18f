package app.ui;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Gson model of payment card input. Public and package-private fields are serialized alike.
 */
public class CardDetails {
    // Fields that the generated JSON adapters read and write.
    public String firstText;
    public String secondText;
    public String thirdText;
    public String fourthText;
    public String fifthText;
    public String sixthText;
    public String seventhText;
    public String eighthText;
    public String ninthText;
    public String tenthText;
    public Boolean flag;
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

    /** E-mail address of the card holder. */
    public String email;

    @SerializedName("cardNumber")
    String cardNumber;

    @SerializedName("cardType")
    String cardType;

    @SerializedName("expirationMonth")
    String expirationMonth;

    @SerializedName("expirationYear")
    String expirationYear;

    @SerializedName("cardholderName")
    public String cardholderName;

    @SerializedName("cardSecurityCode")
    String cardSecurityCode;

    /**
     * Emits every non-null field as JSON, package-private ones included, except the card number and security code.
     */
    @Override
    public String toString() {
        JsonObject json = JsonParser.parseString(new Gson().toJson(this, getClass())).getAsJsonObject();
        json.remove("cardNumber");
        json.remove("cardSecurityCode");
        return json.toString();
    }

}
