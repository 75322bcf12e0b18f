/*
 * Plain data holder for a billing or payment-method record whose fields are filled and read
 * through JSON mapping. Public fields without an annotation use their own names as JSON keys.
 * Annotated fields, many of them package-private, map to snake_case keys such as last_name or
 * shipping_zip. Nested values are either KeyedBean or left as Object, and toString serializes the
 * whole instance back to JSON.
 */
package app.ui;

import java.util.List;

/**
 * Silences every inspection warning for the class, including those about fields that are never
 * read or never assigned here.
 */
@SuppressWarnings("ALL")
public class BillingProfile {

    // Fields that the generated JSON adapters read and write.
    public String accountId;
    /**
     * Nested object typed as KeyedBean, the same type used for the metadata field.
     */
    public KeyedBean address;
    /**
     * Declared as Object, like several fields below, so the JSON written for it follows whatever
     * runtime value it holds.
     */
    public Object attributes;
    public String brand;
    public String code;
    public Integer count;
    public String currency;
    public String description;
    public Object details;
    public String displayName;
    public Boolean enabled;
    public Object extra;
    public Object flags;
    public Object hints;
    public String iconUrl;
    public Boolean isTest;
    /**
     * Raw List, so no element type is recorded for mapping its entries.
     */
    public java.util.List items;
    public String label;
    public Object meta;
    public String notes;
    public Object options;
    public String orderId;
    public Object payload;
    public String phone;
    public String purchaseToken;
    public Integer quantity;
    public Object receipt;
    public String reference;
    public String region;
    public Object settings;
    public String sku;
    public String status;
    public String subtitle;
    public String summary;
    public Object tags;
    public String title;
    @SerializedName("callback_url")
    Object callbackUrl;

    @SerializedName("payment_method_type")
    String paymentMethodType;

    @SerializedName("storage_state")
    String storageState;

    public String id;


    @SerializedName("fingerprint")
    String fingerprint;


    @SerializedName("number")
    String number;

    @SerializedName("verification_value")
    String verificationValue;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("full_name")
    public String fullName;

    @SerializedName("month")
    public Integer month;

    @SerializedName("year")
    public Integer year;

    @SerializedName("company")
    Object company;

    @SerializedName("address1")
    public String address1;
    @SerializedName("city")
    public String city;

    @SerializedName("state")
    public String state;

    /**
     * Typed as Object rather than String, unlike the other address fields, so numeric and text zip
     * values can both be held.
     */
    @SerializedName("zip")
    public Object zip;

    @SerializedName("country")
    public String country;

    /** ISO code of the country the phone number belongs to, e.g. "US". */
    public String countryCode;

    /** The member the payment method belongs to. */
    public String customerId;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("shipping_address1")
    Object shippingAddress1;

    @SerializedName("shipping_address2")
    Object shippingAddress2;

    @SerializedName("shipping_city")
    Object shippingCity;

    @SerializedName("shipping_state")
    Object shippingState;

    @SerializedName("shipping_zip")
    Object shippingZip;

    @SerializedName("shipping_country")
    Object shippingCountry;

    @SerializedName("shipping_phone_number")
    Object shippingPhoneNumber;

    @SerializedName("metadata")
    KeyedBean metadata;

    @SerializedName("test")
    Boolean test;

    @SerializedName("card_type")
    public String cardType;

    @SerializedName("token")
    public String token;

    @SerializedName("email")
    public String email;

    @SerializedName("last_four_digits")
    public String lastFourDigits;

    @SerializedName("first_six_digits")
    String firstSixDigits;

    @SerializedName("address2")
    public String address2;

    @SerializedName("created_at")
    String createdAt;

    @SerializedName("updated_at")
    String updatedAt;

    @SerializedName("eligible_for_card_updater")
    Boolean eligibleForCardUpdater;

    @SerializedName("data")
    Object data;

    /**
     * Starts as null, not an empty list, so callers must handle null when no errors were mapped.
     */
    @SerializedName("errors")
    List<Object> errors = null;
    public String icon;

    @Override
    public String toString() {
        // A new Gson is built on each call, and passing getClass() makes the runtime class,
        // subclass fields included, drive the output; annotated fields appear under their mapped
        // names.
        return new Gson().toJson(this, getClass());
    }

}
