/*
 * Holds one order as a flat set of public mutable fields that JSON adapters fill and emit, most
 * bound to snake_case keys by @SerializedName, covering the order, its site, project branding and
 * the customer arriving for pickup. equals, hashCode and toString all work over the same subset of
 * fields in the same order, from id through customerRatingComments. Every other field, including
 * the unannotated money and address fields near the top, the lists and all annotated fields from
 * orderNumber on, can differ between two orders that still compare equal.
 */
package app.ui;

import java.util.List;

/**
 * Declared final, so the instanceof test in equals never meets a subclass and equality stays
 * symmetric.
 */
public final class Order {

    // Fields that the generated JSON adapters read and write.
    public String address;
    public String address2;
    public String arrivalStatus;
    public String asapLeadTime;
    public String building;
    public String customerHandoffCharge;
    /**
     * deliveryFee and tip are doubles while subtotal, tax, total, discount and totalFees are
     * strings, so any sum across them has to parse the strings first.
     */
    public double deliveryFee;
    public String discount;
    public String eta;
    /**
     * A primitive boolean, so it reads false until something sets it and cannot tell an absent
     * value from an explicit false.
     */
    public boolean favorite;
    public String name;
    public String oloId;
    public String orderDate;
    public String orderRef;
    public String orderType;
    public String pxStoreCode;
    public String restaurant;
    public String shortId;
    public String specialInstructions;
    public String status;
    public String submitTime;
    public String subtotal;
    public String tax;
    public double tip;
    public String total;
    public String vendorExtRef;
    public String zip;
    // Filled by OrderJsonParser from an order-history reply; not part of equals and hashCode.
    public boolean hasFeedback;
    /**
     * These lists stay null until assigned; nothing here creates an empty default, so readers must
     * check for null before iterating.
     */
    public List<BasketItem> items;
    public List<Reward> rewards;
    public List<CompositeRecord> activeCoupons;
    public List<CustomField> fields;
    public List<ComboItem> combos;
    public String totalFees;
    @SerializedName(value = "customer_car_color")
    public java.lang.String customerCarColor;
    @SerializedName(value = "customer_car_type")
    public java.lang.String customerCarType;
    @SerializedName(value = "customer_id")
    public java.lang.String customerId;
    @SerializedName(value = "customer_license_plate")
    public java.lang.String customerLicensePlate;
    @SerializedName(value = "customer_name")
    public java.lang.String customerName;
    @SerializedName(value = "customer_rating_comments")
    public java.lang.String customerRatingComments;
    @SerializedName(value = "customer_rating_value")
    public Integer customerRatingValue;
    @SerializedName(value = "customer_state")
    public java.lang.String customerState;
    @SerializedName(value = "arrived_at")
    public java.lang.String arrivedAt;
    @SerializedName(value = "created_at")
    public java.lang.String createdAt;
    @SerializedName(value = "eta_at")
    public java.lang.String etaAt;
    @SerializedName(value = "redeemed_at")
    public java.lang.String redeemedAt;
    @SerializedName(value = "redemption_code")
    public java.lang.String redemptionCode;
    @SerializedName(value = "updated_at")
    public java.lang.String updatedAt;
    @SerializedName(value = "display_detail")
    public java.lang.String displayDetail;
    @SerializedName(value = "display_name")
    public java.lang.String displayName;
    public int id;
    @SerializedName(value = "partner_identifier")
    public java.lang.String partnerIdentifier;
    @SerializedName(value = "state")
    public java.lang.String orderState;
    @SerializedName(value = "pickup_type")
    public java.lang.String pickupType;
    public java.lang.String type;
    @SerializedName(value = "pickup_window")
    public java.lang.String pickupWindow;
    @SerializedName(value = "site_beacon_regions")
    public List<BeaconRegion> siteBeaconRegions;
    @SerializedName(value = "site_country")
    public java.lang.String siteCountry;
    @SerializedName(value = "site_cover_photo_url")
    public java.lang.String siteCoverPhotoUrl;
    @SerializedName(value = "site_description")
    public java.lang.String siteDescription;
    @SerializedName(value = "site_full_address")
    public java.lang.String siteFullAddress;
    @SerializedName(value = "site_id")
    public int siteId;
    @SerializedName(value = "site_instructions")
    public java.lang.String siteInstructions;
    @SerializedName(value = "site_locality")
    public java.lang.String siteLocality;
    /**
     * Coordinates are kept as text and compared as strings, so values of "1.50" and "1.5" make two
     * otherwise identical orders unequal.
     */
    @SerializedName(value = "site_latitude")
    public java.lang.String siteLatitude;
    @SerializedName(value = "site_longitude")
    public java.lang.String siteLongitude;
    @SerializedName(value = "site_name")
    public java.lang.String siteName;
    @SerializedName(value = "project_accent_color")
    private java.lang.String projectAccentColor;
    @SerializedName(value = "project_accent_text_color")
    private java.lang.String projectAccentTextColor;
    @SerializedName(value = "site_phone")
    public java.lang.String sitePhone;
    @SerializedName(value = "site_partner_identifier")
    public java.lang.String sitePartnerId;
    @SerializedName(value = "site_postal_code")
    public java.lang.String sitePostalCode;
    @SerializedName(value = "project_logo_url")
    public java.lang.String projectLogoUrl;
    @SerializedName(value = "site_region")
    public java.lang.String siteRegion;
    @SerializedName(value = "site_street_address")
    public java.lang.String siteStreetAddress;
    // Read by Order2 when it rebuilds an order; not part of equals and hashCode.
    @SerializedName(value = "order_number")
    public java.lang.String orderNumber;
    /**
     * None of the fields from here to the end of the list feed equals, hashCode or toString, so
     * two orders that differ only in, for example, trackingUrl or spotNumber compare equal and
     * print the same.
     */
    @SerializedName(value = "deleted_at")
    public java.lang.String deletedAt;
    @SerializedName(value = "completed_at")
    public java.lang.String completedAt;
    @SerializedName(value = "external_id")
    public java.lang.String externalId;
    @SerializedName(value = "note")
    public java.lang.String note;
    @SerializedName(value = "check_in_code")
    public java.lang.String checkInCode;
    @SerializedName(value = "message")
    public java.lang.String message;
    @SerializedName(value = "tracking_url")
    public java.lang.String trackingUrl;
    @SerializedName(value = "site_address")
    public java.lang.String siteAddress;
    @SerializedName(value = "site_city")
    public java.lang.String siteCity;
    /**
     * Filled from site_state and ignored by equals, while siteRegion, which equals does compare,
     * comes from site_region; two orders can match on siteRegion yet differ here.
     */
    @SerializedName(value = "site_state")
    public java.lang.String siteState;
    @SerializedName(value = "site_time_zone")
    public java.lang.String siteTimeZone;
    @SerializedName(value = "site_email")
    public java.lang.String siteEmail;
    @SerializedName(value = "site_website")
    public java.lang.String siteWebsite;
    @SerializedName(value = "site_image_url")
    public java.lang.String siteImageUrl;
    @SerializedName(value = "customer_email")
    public java.lang.String customerEmail;
    @SerializedName(value = "customer_phone")
    public java.lang.String customerPhone;
    @SerializedName(value = "customer_vehicle")
    public java.lang.String customerVehicle;
    /**
     * Integer so an absent spot stays null rather than 0.
     */
    @SerializedName(value = "spot_number")
    public Integer spotNumber;
    @SerializedName(value = "spot_label")
    public java.lang.String spotLabel;

    @Override
    public final int hashCode() {
        // Folds the fields left to right as h = h*31 + fieldHash, with each null field adding 0
        // and int arithmetic wrapping on overflow; for id 1 and orderState "A", whose hash is 65,
        // the first two steps give 1*31 + 65 = 96. A field added to equals has to be added here
        // too, or equal orders could hash differently and break HashMap and HashSet lookups.
        return (((((((((((((((((((((((((((((((((((((((Integer.valueOf(this.id).hashCode() * 31 + (this.orderState != null ? this.orderState.hashCode() : 0)) * 31 + (this.type != null ? this.type.hashCode() : 0)) * 31 + (this.customerState != null ? this.customerState.hashCode() : 0)) * 31 + (this.arrivedAt != null ? this.arrivedAt.hashCode() : 0)) * 31 + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31 + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 31 + (this.redeemedAt != null ? this.redeemedAt.hashCode() : 0)) * 31 + (this.redemptionCode != null ? this.redemptionCode.hashCode() : 0)) * 31 + (this.etaAt != null ? this.etaAt.hashCode() : 0)) * 31 + (this.partnerIdentifier != null ? this.partnerIdentifier.hashCode() : 0)) * 31 + (this.displayName != null ? this.displayName.hashCode() : 0)) * 31 + (this.displayDetail != null ? this.displayDetail.hashCode() : 0)) * 31 + Integer.valueOf(this.siteId).hashCode()) * 31 + (this.sitePartnerId != null ? this.sitePartnerId.hashCode() : 0)) * 31 + (this.siteName != null ? this.siteName.hashCode() : 0)) * 31 + (this.sitePhone != null ? this.sitePhone.hashCode() : 0)) * 31 + (this.siteStreetAddress != null ? this.siteStreetAddress.hashCode() : 0)) * 31 + (this.siteFullAddress != null ? this.siteFullAddress.hashCode() : 0)) * 31 + (this.siteLocality != null ? this.siteLocality.hashCode() : 0)) * 31 + (this.siteRegion != null ? this.siteRegion.hashCode() : 0)) * 31 + (this.siteCountry != null ? this.siteCountry.hashCode() : 0)) * 31 + (this.sitePostalCode != null ? this.sitePostalCode.hashCode() : 0)) * 31 + (this.siteLongitude != null ? this.siteLongitude.hashCode() : 0)) * 31 + (this.siteLatitude != null ? this.siteLatitude.hashCode() : 0)) * 31 + (this.siteInstructions != null ? this.siteInstructions.hashCode() : 0)) * 31 + (this.siteDescription != null ? this.siteDescription.hashCode() : 0)) * 31 + (this.siteCoverPhotoUrl != null ? this.siteCoverPhotoUrl.hashCode() : 0)) * 31 + (this.siteBeaconRegions != null ? this.siteBeaconRegions.hashCode() : 0)) * 31 + (this.projectAccentColor != null ? this.projectAccentColor.hashCode() : 0)) * 31 + (this.projectAccentTextColor != null ? this.projectAccentTextColor.hashCode() : 0)) * 31 + (this.projectLogoUrl != null ? this.projectLogoUrl.hashCode() : 0)) * 31 + (this.pickupWindow != null ? this.pickupWindow.hashCode() : 0)) * 31 + (this.pickupType != null ? this.pickupType.hashCode() : 0)) * 31 + (this.customerId != null ? this.customerId.hashCode() : 0)) * 31 + (this.customerName != null ? this.customerName.hashCode() : 0)) * 31 + (this.customerCarType != null ? this.customerCarType.hashCode() : 0)) * 31 + (this.customerCarColor != null ? this.customerCarColor.hashCode() : 0)) * 31 + (this.customerLicensePlate != null ? this.customerLicensePlate.hashCode() : 0)) * 31 + (this.customerRatingValue != null ? this.customerRatingValue.hashCode() : 0)) * 31 + (this.customerRatingComments != null ? this.customerRatingComments.hashCode() : 0);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Order)) {
            return false;
        }
        Order order = (Order) obj;
        // Compares id with == first and stops at the first mismatch; siteId is also compared with
        // ==, and every other field, including the siteBeaconRegions list as a whole, goes through
        // Checks.areEqual.
        return this.id == order.id && Checks.areEqual(this.orderState, order.orderState) && Checks.areEqual(this.type, order.type) && Checks.areEqual(this.customerState, order.customerState) && Checks.areEqual(this.arrivedAt, order.arrivedAt) && Checks.areEqual(this.createdAt, order.createdAt) && Checks.areEqual(this.updatedAt, order.updatedAt) && Checks.areEqual(this.redeemedAt, order.redeemedAt) && Checks.areEqual(this.redemptionCode, order.redemptionCode) && Checks.areEqual(this.etaAt, order.etaAt) && Checks.areEqual(this.partnerIdentifier, order.partnerIdentifier) && Checks.areEqual(this.displayName, order.displayName) && Checks.areEqual(this.displayDetail, order.displayDetail) && this.siteId == order.siteId && Checks.areEqual(this.sitePartnerId, order.sitePartnerId) && Checks.areEqual(this.siteName, order.siteName) && Checks.areEqual(this.sitePhone, order.sitePhone) && Checks.areEqual(this.siteStreetAddress, order.siteStreetAddress) && Checks.areEqual(this.siteFullAddress, order.siteFullAddress) && Checks.areEqual(this.siteLocality, order.siteLocality) && Checks.areEqual(this.siteRegion, order.siteRegion) && Checks.areEqual(this.siteCountry, order.siteCountry) && Checks.areEqual(this.sitePostalCode, order.sitePostalCode) && Checks.areEqual(this.siteLongitude, order.siteLongitude) && Checks.areEqual(this.siteLatitude, order.siteLatitude) && Checks.areEqual(this.siteInstructions, order.siteInstructions) && Checks.areEqual(this.siteDescription, order.siteDescription) && Checks.areEqual(this.siteCoverPhotoUrl, order.siteCoverPhotoUrl) && Checks.areEqual(this.siteBeaconRegions, order.siteBeaconRegions) && Checks.areEqual(this.projectAccentColor, order.projectAccentColor) && Checks.areEqual(this.projectAccentTextColor, order.projectAccentTextColor) && Checks.areEqual(this.projectLogoUrl, order.projectLogoUrl) && Checks.areEqual(this.pickupWindow, order.pickupWindow) && Checks.areEqual(this.pickupType, order.pickupType) && Checks.areEqual(this.customerId, order.customerId) && Checks.areEqual(this.customerName, order.customerName) && Checks.areEqual(this.customerCarType, order.customerCarType) && Checks.areEqual(this.customerCarColor, order.customerCarColor) && Checks.areEqual(this.customerLicensePlate, order.customerLicensePlate) && Checks.areEqual(this.customerRatingValue, order.customerRatingValue) && Checks.areEqual(this.customerRatingComments, order.customerRatingComments);
    }

    @Override
    public final java.lang.String toString() {
        // Prints the same fields as equals, but labels siteCoverPhotoUrl and projectLogoUrl as
        // siteCoverPhotoURL and projectLogoURL, so searching log text by field name misses them;
        // the output includes customer name, car and license plate values.
        return "Order(id=" + this.id + ", orderState=" + this.orderState + ", type=" + this.type + ", customerState=" + this.customerState + ", arrivedAt=" + this.arrivedAt + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", redeemedAt=" + this.redeemedAt + ", redemptionCode=" + this.redemptionCode + ", etaAt=" + this.etaAt + ", partnerIdentifier=" + this.partnerIdentifier + ", displayName=" + this.displayName + ", displayDetail=" + this.displayDetail + ", siteId=" + this.siteId + ", sitePartnerId=" + this.sitePartnerId + ", siteName=" + this.siteName + ", sitePhone=" + this.sitePhone + ", siteStreetAddress=" + this.siteStreetAddress + ", siteFullAddress=" + this.siteFullAddress + ", siteLocality=" + this.siteLocality + ", siteRegion=" + this.siteRegion + ", siteCountry=" + this.siteCountry + ", sitePostalCode=" + this.sitePostalCode + ", siteLongitude=" + this.siteLongitude + ", siteLatitude=" + this.siteLatitude + ", siteInstructions=" + this.siteInstructions + ", siteDescription=" + this.siteDescription + ", siteCoverPhotoURL=" + this.siteCoverPhotoUrl + ", siteBeaconRegions=" + this.siteBeaconRegions + ", projectAccentColor=" + this.projectAccentColor + ", projectAccentTextColor=" + this.projectAccentTextColor + ", projectLogoURL=" + this.projectLogoUrl + ", pickupWindow=" + this.pickupWindow + ", pickupType=" + this.pickupType + ", customerId=" + this.customerId + ", customerName=" + this.customerName + ", customerCarType=" + this.customerCarType + ", customerCarColor=" + this.customerCarColor + ", customerLicensePlate=" + this.customerLicensePlate + ", customerRatingValue=" + this.customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
    }
}
