/*
 * Order payload built in one constructor call, with structural equality, hashing and a text form
 * over all eleven fields. hashCode and equals read the fields in the same declared order, so any
 * two instances that are equal by equals also hash alike. Adding or removing a field means
 * updating the constructor, hashCode, equals and toString together, or that agreement breaks.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.ui.SerializedName;

/**
 * Immutable order payload: every field is final and set once in the constructor. Each field
 * carries a SerializedName annotation whose value is a snake_case form of the name.
 */
public final class CreateOrderRequestData {
    /**
     * siteId is a primitive int, so unlike the other fields it cannot be null; equals compares it
     * with == and hashCode feeds it in through Integer.hashCode, which returns the int itself.
     */
    @SerializedName("site_id")
    private final int siteId;
    @SerializedName("customer_name")
    private final java.lang.String customerName;
    @SerializedName("customer_token")
    private final java.lang.String customerToken;
    @SerializedName("customer_car_type")
    private final java.lang.String customerCarType;
    @SerializedName("customer_car_color")
    private final java.lang.String customerCarColor;
    @SerializedName("customer_license_plate")
    private final java.lang.String customerLicensePlate;
    @SerializedName("customer_phone")
    private final java.lang.String customerPhone;
    @SerializedName("partner_identifier")
    private final java.lang.String partnerId;
    @SerializedName("push_token")
    private final java.lang.String customerPushToken;
    @SerializedName("pickup_window")
    private final java.lang.String pickupWindow;
    @SerializedName("state")
    private final java.lang.String state;

    public CreateOrderRequestData(int siteId, java.lang.String customerName, java.lang.String customerToken, java.lang.String customerCarType, java.lang.String customerCarColor, java.lang.String customerLicensePlate, java.lang.String customerPhone, java.lang.String partnerId, java.lang.String customerPushToken, java.lang.String pickupWindow, java.lang.String state) {
        // Only customerName is passed to Intrinsics.checkNotNullParameter. The other ten arguments
        // are stored as given, so any of them may be null.
        Intrinsics.checkNotNullParameter(customerName, "customerName");
        this.siteId = siteId;
        this.customerName = customerName;
        this.customerToken = customerToken;
        this.customerCarType = customerCarType;
        this.customerCarColor = customerCarColor;
        this.customerLicensePlate = customerLicensePlate;
        this.customerPhone = customerPhone;
        this.partnerId = partnerId;
        this.customerPushToken = customerPushToken;
        this.pickupWindow = pickupWindow;
        this.state = state;
    }

    @java.lang.Override
    public final int hashCode() {
        // The fold starts from siteId and, for each later field, multiplies the running value by
        // 31 and adds the field's hash, with null counting as 0; int overflow simply wraps.
        int result = Integer.hashCode(this.siteId);
        // i carries customerToken's hash and stays 0 when the token is null.
        int i = 0;
        int result2 = ((result * 31) + (this.customerName != null ? this.customerName.hashCode() : 0)) * 31;
        if (this.customerToken != null) {
            i = this.customerToken.hashCode();
        }
        // Example: siteId 2, customerName with hash h and all other fields null gives result 2,
        // then (2*31 + h)*31, then eight more multiplications by 31 with 0 added each time, so the
        // result is (62 + h) times 31 to the ninth power, wrapped to int.
        return ((((((((((((((((result2 + i) * 31) + (this.customerCarType != null ? this.customerCarType.hashCode() : 0)) * 31) + (this.customerCarColor != null ? this.customerCarColor.hashCode() : 0)) * 31) + (this.customerLicensePlate != null ? this.customerLicensePlate.hashCode() : 0)) * 31) + (this.customerPhone != null ? this.customerPhone.hashCode() : 0)) * 31) + (this.partnerId != null ? this.partnerId.hashCode() : 0)) * 31) + (this.customerPushToken != null ? this.customerPushToken.hashCode() : 0)) * 31) + (this.pickupWindow != null ? this.pickupWindow.hashCode() : 0)) * 31) + (this.state != null ? this.state.hashCode() : 0);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof CreateOrderRequestData) {
                // Fields are compared in declaration order and the chain stops at the first
                // mismatch; Intrinsics.areEqual returns true for two nulls and otherwise calls
                // equals on the first value.
                if ((this.siteId == ((CreateOrderRequestData) other).siteId) && Intrinsics.areEqual(this.customerName, ((CreateOrderRequestData) other).customerName) && Intrinsics.areEqual(this.customerToken, ((CreateOrderRequestData) other).customerToken) && Intrinsics.areEqual(this.customerCarType, ((CreateOrderRequestData) other).customerCarType) && Intrinsics.areEqual(this.customerCarColor, ((CreateOrderRequestData) other).customerCarColor) && Intrinsics.areEqual(this.customerLicensePlate, ((CreateOrderRequestData) other).customerLicensePlate) && Intrinsics.areEqual(this.customerPhone, ((CreateOrderRequestData) other).customerPhone) && Intrinsics.areEqual(this.partnerId, ((CreateOrderRequestData) other).partnerId) && Intrinsics.areEqual(this.customerPushToken, ((CreateOrderRequestData) other).customerPushToken) && Intrinsics.areEqual(this.pickupWindow, ((CreateOrderRequestData) other).pickupWindow) && Intrinsics.areEqual(this.state, ((CreateOrderRequestData) other).state)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        // Lists all eleven fields in declaration order, including customerToken, customerPhone and
        // customerPushToken as their raw values, and prints null for any null string.
        return "CreateOrderRequestData(siteId=" + this.siteId + ", customerName=" + this.customerName + ", customerToken=" + this.customerToken + ", customerCarType=" + this.customerCarType + ", customerCarColor=" + this.customerCarColor + ", customerLicensePlate=" + this.customerLicensePlate + ", customerPhone=" + this.customerPhone + ", partnerId=" + this.partnerId + ", customerPushToken=" + this.customerPushToken + ", pickupWindow=" + this.pickupWindow + ", state=" + this.state + ")";
    }
}
