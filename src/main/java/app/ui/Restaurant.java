package app.ui;

import java.io.Serializable;
import java.util.List;

/**
 * A store's ordering details as the ordering service describes it (RestaurantParser builds it from
 * one store object): address, what it supports (delivery, tips, special instructions and their
 * length limit...), its hours and its checkout fields. Every field starts unset.
 */
public class Restaurant implements Serializable {

    public String id;
    public String name;
    public String store_name;
    public String phone;
    public String address;
    public String cross_street;
    public String city;
    public String state;
    public String zip;
    public String country;
    public String lat;
    public String lng;
    public long timezone_offset;
    public String online_ordering_url;
    public String online_ordering_mobile_url;
    public String distance;
    public String external_reference;
    public boolean advanceOnly;
    public long advanceOrderDays;
    public boolean supportsCoupons;
    public boolean supportsLoyalty;
    public String supportedCardTypes;
    public boolean supportsOLOPay;
    public boolean webCheckoutOnly;
    public boolean supportsDelivery;
    public boolean supportsOrdering;
    public boolean supportsElvetroOrdering;
    public boolean supportsDispatchMode;
    public String delivery_area;
    public long minimum_delivery_order;
    public long maximum_pay_in_store_order;
    public long deliveryFee;
    public boolean supportsTip;
    /** Whether a note may go with each item; null when the store did not say. */
    public Boolean supportsSpecialInstructions;
    public Boolean tabLayoutEnabled;
    /** The longest note the store takes; 0 when it sets no limit. */
    public long special_instructions_max_length;
    public boolean supportsGuestOrdering;
    public boolean requires_phone_number;
    public boolean supportsOnlineOrdering;
    public boolean national_menu;
    public boolean supportsFeedback;
    public boolean split_payments;
    public String slug;
    public boolean available;
    public boolean supportsGroupOrdering;
    public boolean supports_PRN;
    public boolean supports_BT;
    public boolean truncate_ATMH;
    public String PRN_label;
    public String customerFacingMessage;
    public boolean active;
    public boolean supportsDriveThruOrdering;
    public boolean showCalories;
    public String carryOutText;
    public List<ExtraData> customfields;
    public List<ExtraDataHolder> customFieldHolder;
    public List<KeyValuePair2> metadata;
    public List<String> supportedTimeModes;
    public List<String> attributes;
    public List<String> supportedCountries;
    /** The store's service channels (CustomActionRecord entries). */
    public List<CustomActionRecord> serviceChannelList;
    public boolean useEta;
    public BusinessHours hours;
    public BusinessHours deliveryHours;
    public List<String> tipList;
    public List<String> paymentMethods;
    public List<String> cards;
    public List<ProfileSettings> checkoutFields;
    public boolean deliveryNow;
    public long pickupDuration;
    public FlagSettings flagSettings;
    public Flags flagsObj;
}
