/*
 * Holds the card, billing and shipping values of a payment. SerializedName binds them to
 * snake_case JSON keys such as "verification_value" and "shipping_zip". The class also has a run
 * of unannotated numbered text fields, along with label, type, monthField and yearField. toString
 * returns the JSON that a new Gson instance produces for this object's runtime class. Every value,
 * the card number and the year included, is kept as a String.
 */
package app.ui;

import app.ui.Gson;
import app.ui.SerializedName;

public class PaymentDetails {

    // Fields that the generated JSON adapters read and write.
    public String field132;
    public String field140;
    public String field163;
    public String field191;
    public String field212;
    public String field243;
    public String field253;
    public String field283;
    public String field287;
    public String field3;
    public String field310;
    public String field340;
    public String field355;
    public String field356;
    public String field412;
    public String field44;
    public String field516;
    public String field546;
    public String field587;
    public String field589;
    public String field616;
    public String field654;
    public String field663;
  /**
   * label and type carry no SerializedName annotation, unlike every other field in this class.
   */
  public String label;

  public String type;

  /**
   * The card number, expiry month and year, and verification value are stored exactly as received,
   * with no parsing or range check.
   */
  @SerializedName("number") public String number;
  @SerializedName("month") public String month;
  @SerializedName("year") public String year;
  @SerializedName("verification_value") public String verificationValue;

  /**
   * Billing name and address; the JSON key "phone_number" maps to phoneNumber.
   */
  @SerializedName("first_name") public String firstName;
  @SerializedName("last_name") public String lastName;

  @SerializedName("address1") public String address1;
  @SerializedName("address2") public String address2;
  @SerializedName("city") public String city;
  @SerializedName("state") public String state;
  @SerializedName("zip") public String zip;
  @SerializedName("country") public String country;
  @SerializedName("phone_number") public String phoneNumber;
  /** Two values that the payment form's helper class hands on beside the month and year. */
  public String monthField;
  public String yearField;
  /**
   * Company and all the shipping fields are package-private, so only code in app.ui can read or
   * set them directly.
   */
  @SerializedName("company") String company;

  @SerializedName("shipping_address1") String shippingAddress1;
  @SerializedName("shipping_address2") String shippingAddress2;
  @SerializedName("shipping_city") String shippingCity;
  @SerializedName("shipping_state") String shippingState;
  @SerializedName("shipping_zip") String shippingZip;
  @SerializedName("shipping_country") String shippingCountry;
  @SerializedName("shipping_phone_number") String shippingPhoneNumber;

  /**
   * A new Gson is created on each call, so nothing is shared between calls.
   */
  @Override public String toString() {
    return new Gson().toJson(this, getClass());
  }
}
