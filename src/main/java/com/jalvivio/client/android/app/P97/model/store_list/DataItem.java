/*
 * Describes one store from a store-list response. Gson fills each private field from the JSON key
 * in its @SerializedName and builds nested models such as Address and FuelService, while the
 * accessors only read or replace fields. Because the class is Serializable, a whole item and the
 * objects it holds can be passed through Java serialization.
 */
package com.jalvivio.client.android.app.P97.model.store_list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import common.LoyaltyService;
import common.PartnerStoreInfo;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or changing a
 * field changes that id and makes older serialized copies fail with InvalidClassException. Writing
 * an item also writes each non-null nested object, so each of those types must be serializable, or
 * writeObject throws NotSerializableException.
 */
public class DataItem implements Serializable {

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    public String getStoreNumber() {
        return storeNumber;
    }

    public void setIsFullService(boolean isFullService) {
        this.isFullService = isFullService;
    }

    /**
     * Gson reads the field itself, not this getter, so the getter's name has no bearing on the
     * JSON key.
     */
    public boolean isIsFullService() {
        return isFullService;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public void setCarWashService(CarWashService carWashService) {
        this.carWashService = carWashService;
    }

    public CarWashService getCarWashService() {
        return carWashService;
    }

    public void setPartnerStoreInfo(PartnerStoreInfo partnerStoreInfo) {
        this.partnerStoreInfo = partnerStoreInfo;
    }

    public PartnerStoreInfo getPartnerStoreInfo() {
        return partnerStoreInfo;
    }

    public void setLoyaltyService(LoyaltyService loyaltyService) {
        this.loyaltyService = loyaltyService;
    }

    public LoyaltyService getLoyaltyService() {
        return loyaltyService;
    }

    public void setMobilePaymentStatus(MobilePaymentStatus mobilePaymentStatus) {
        this.mobilePaymentStatus = mobilePaymentStatus;
    }

    public MobilePaymentStatus getMobilePaymentStatus() {
        return mobilePaymentStatus;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getServices and toString.
     */
    public void setServices(List<String> services) {
        this.services = services;
    }

    public List<String> getServices() {
        return services;
    }

    /**
     * Kept as the raw string from the JSON, since nothing here parses it into a date or time.
     */
    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setHardGeofenceEnforced(boolean hardGeofenceEnforced) {
        this.hardGeofenceEnforced = hardGeofenceEnforced;
    }

    public boolean isHardGeofenceEnforced() {
        return hardGeofenceEnforced;
    }

    public void setNumberOfPumps(int numberOfPumps) {
        this.numberOfPumps = numberOfPumps;
    }

    public int getNumberOfPumps() {
        return numberOfPumps;
    }

    public void setTimeZoneInfo(TimeZoneInfo timeZoneInfo) {
        this.timeZoneInfo = timeZoneInfo;
    }

    public TimeZoneInfo getTimeZoneInfo() {
        return timeZoneInfo;
    }

    public void setSitePasscodeEnforced(boolean sitePasscodeEnforced) {
        this.sitePasscodeEnforced = sitePasscodeEnforced;
    }

    public boolean isSitePasscodeEnforced() {
        return sitePasscodeEnforced;
    }

    public void setFuelBrand(String fuelBrand) {
        this.fuelBrand = fuelBrand;
    }

    public String getFuelBrand() {
        return fuelBrand;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setFuelService(FuelService fuelService) {
        this.fuelService = fuelService;
    }

    public FuelService getFuelService() {
        return fuelService;
    }

    public void setGeoLocation(GeoLocation geoLocation) {
        this.geoLocation = geoLocation;
    }

    public GeoLocation getGeoLocation() {
        return geoLocation;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setGeofenceDistanceMeters(double geofenceDistanceMeters) {
        this.geofenceDistanceMeters = geofenceDistanceMeters;
    }

    public double getGeofenceDistanceMeters() {
        return geofenceDistanceMeters;
    }

    /**
     * String fields are quoted and nested objects print through their own toString. An item with
     * storeName Main and no address shows storeName='Main' and address=null, and a null string
     * field shows as 'null' in quotes.
     */
    @Override
    public String toString() {
        return
                "DataItem{" +
                        "storeNumber='" + storeNumber + '\'' +
                        ", isFullService=" + isFullService +
                        ", address=" + address +
                        ", carWashService=" + carWashService +
                        ", partnerStoreInfo=" + partnerStoreInfo +
                        ", loyaltyService=" + loyaltyService +
                        ", mobilePaymentStatus=" + mobilePaymentStatus +
                        ", services=" + services +
                        ", updatedOn='" + updatedOn + '\'' +
                        ", storeId='" + storeId + '\'' +
                        ", hardGeofenceEnforced=" + hardGeofenceEnforced +
                        ", numberOfPumps=" + numberOfPumps +
                        ", timeZoneInfo=" + timeZoneInfo +
                        ", sitePasscodeEnforced=" + sitePasscodeEnforced +
                        ", fuelBrand='" + fuelBrand + '\'' +
                        ", tenantName='" + tenantName + '\'' +
                        ", fuelService=" + fuelService +
                        ", geoLocation=" + geoLocation +
                        ", phone='" + phone + '\'' +
                        ", tenantId='" + tenantId + '\'' +
                        ", storeName='" + storeName + '\'' +
                        ", geofenceDistanceMeters=" + geofenceDistanceMeters +
                        "}";
    }

    /**
     * Held as text, so a store number such as "0042" keeps its leading zeros.
     */
    @SerializedName("storeNumber")
    private String storeNumber;

    /**
     * This is a primitive, so when the key is absent or null in the JSON, Gson leaves it false,
     * which reads the same as an explicit false.
     */
    @SerializedName("isFullService")
    private boolean isFullService;

    @SerializedName("address")
    private Address address;

    @SerializedName("carWashService")
    private CarWashService carWashService;

    @SerializedName("partnerStoreInfo")
    private PartnerStoreInfo partnerStoreInfo;

    @SerializedName("loyaltyService")
    private LoyaltyService loyaltyService;

    @SerializedName("mobilePaymentStatus")
    private MobilePaymentStatus mobilePaymentStatus;

    /**
     * Gson builds this as an ArrayList of the JSON strings. It is null, not empty, when the key is
     * missing.
     */
    @SerializedName("services")
    private List<String> services;

    @SerializedName("updatedOn")
    private String updatedOn;

    @SerializedName("storeId")
    private String storeId;

    /**
     * Like the other booleans here, this defaults to false when the JSON omits it, so a response
     * without this key reads as not enforced.
     */
    @SerializedName("hardGeofenceEnforced")
    private boolean hardGeofenceEnforced;

    /**
     * Parsed as an int, so a missing key leaves 0. A fractional JSON number such as 4.5 makes Gson
     * fail the whole parse with a syntax error.
     */
    @SerializedName("numberOfPumps")
    private int numberOfPumps;

    @SerializedName("timeZoneInfo")
    private TimeZoneInfo timeZoneInfo;

    @SerializedName("sitePasscodeEnforced")
    private boolean sitePasscodeEnforced;

    @SerializedName("fuelBrand")
    private String fuelBrand;

    @SerializedName("tenantName")
    private String tenantName;

    @SerializedName("fuelService")
    private FuelService fuelService;

    @SerializedName("geoLocation")
    private GeoLocation geoLocation;

    @SerializedName("phone")
    private String phone;

    @SerializedName("tenantId")
    private String tenantId;

    @SerializedName("storeName")
    private String storeName;

    /**
     * Defaults to 0.0 when the key is missing, which can't be told apart from a 0.0 actually sent.
     */
    @SerializedName("geofenceDistanceMeters")
    private double geofenceDistanceMeters;
}
