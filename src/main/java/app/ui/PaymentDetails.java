package app.ui;

import app.ui.Gson;
import app.ui.x;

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
   * label and type carry no x annotation, unlike every other field in this class.
   */
  public String label;

  public String type;

  @x(write = "number") public String number;
  @x(write = "month") public String month;
  @x(write = "year") public String year;
  @x(write = "verification_value") public String verificationValue;

  @x(write = "first_name") public String firstName;
  @x(write = "last_name") public String lastName;

  @x(write = "address1") public String address1;
  @x(write = "address2") public String address2;
  @x(write = "city") public String city;
  @x(write = "state") public String state;
  @x(write = "zip") public String zip;
  @x(write = "country") public String country;
  @x(write = "phone_number") public String phoneNumber;
  /** Two values that the payment form's helper class hands on beside the month and year. */
  public String monthField;
  public String yearField;
  /**
   * company and all shipping fields are package-private, so only app.ui code can set them.
   */
  @x(write = "company") String company;

  @x(write = "shipping_address1") String shippingAddress1;
  @x(write = "shipping_address2") String shippingAddress2;
  @x(write = "shipping_city") String shippingCity;
  @x(write = "shipping_state") String shippingState;
  @x(write = "shipping_zip") String shippingZip;
  @x(write = "shipping_country") String shippingCountry;
  @x(write = "shipping_phone_number") String shippingPhoneNumber;

  /**
   * The text comes from h, which is given this instance and its runtime class, so subclasses
   * report their own class.
   */
  @Override public String toString() {
    return new Gson().toJson(this, getClass());
  }
}
