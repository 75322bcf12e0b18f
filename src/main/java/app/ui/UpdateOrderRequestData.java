/*
 * Order fields sent when an order is updated, using the JSON names given by SerializedName. The
 * public constructor sets only the site id and the push token and leaves the five customer and
 * partner fields null. equals, hashCode and toString cover all seven fields.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateOrderRequestData {
    @SerializedName("site_id")
    private final int siteId;
    @SerializedName("customer_name")
    private final String customerName;
    @SerializedName("customer_phone")
    private final String customerPhone;
    @SerializedName("customer_car_color")
    private final String customerCarColor;
    @SerializedName("customer_car_type")
    private final String customerCarType;
    @SerializedName("partner_identifier")
    private final String partnerIdentifier;
    @SerializedName("push_token")
    private final String pushToken;

    /**
     * Assigns the seven fields in declaration order; code outside the class goes through the
     * two-argument constructor.
     */
    private UpdateOrderRequestData(int siteId, String customerName, String customerPhone, String customerCarColor, String customerCarType, String partnerIdentifier, String pushToken) {
        this.siteId = siteId;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.customerCarColor = customerCarColor;
        this.customerCarType = customerCarType;
        this.partnerIdentifier = partnerIdentifier;
        this.pushToken = pushToken;
    }

    /**
     * Only siteId and pushToken come from the caller; the other five fields are fixed to null.
     */
    public UpdateOrderRequestData(int siteId, String pushToken) {
        this(siteId, null, null, null, null, null, pushToken);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash, or 0 for null, then multiplies by 31, with int overflow
        // wrapping around. For siteId 3 and all strings null the steps give 93, 2883, 89373,
        // 2770563 and 85887453, then 2662511043 wraps to -1632456253, which is returned.
        int i = this.siteId * 31;
        String str = this.customerName;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.customerPhone;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.customerCarColor;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.customerCarType;
        int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.partnerIdentifier;
        int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.pushToken;
        return hashCode5 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UpdateOrderRequestData) {
                UpdateOrderRequestData updateOrderRequestData = (UpdateOrderRequestData) obj;
                // siteId is compared by value and each string through Intrinsics.areEqual, which
                // treats two nulls as equal, so objects that are equal also get equal hashCode
                // results.
                if ((this.siteId == updateOrderRequestData.siteId) && Intrinsics.areEqual(this.customerName, updateOrderRequestData.customerName) && Intrinsics.areEqual(this.customerPhone, updateOrderRequestData.customerPhone) && Intrinsics.areEqual(this.customerCarColor, updateOrderRequestData.customerCarColor) && Intrinsics.areEqual(this.customerCarType, updateOrderRequestData.customerCarType) && Intrinsics.areEqual(this.partnerIdentifier, updateOrderRequestData.partnerIdentifier) && Intrinsics.areEqual(this.pushToken, updateOrderRequestData.pushToken)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Null fields print as null, so new UpdateOrderRequestData(3, null) prints siteId=3
        // followed by every other field as null.
        StringBuilder sb = new StringBuilder("UpdateOrderRequestData(siteId=");
        sb.append(this.siteId);
        sb.append(", customerName=");
        sb.append(this.customerName);
        sb.append(", customerPhone=");
        sb.append(this.customerPhone);
        sb.append(", customerCarColor=");
        sb.append(this.customerCarColor);
        sb.append(", customerCarType=");
        sb.append(this.customerCarType);
        sb.append(", partnerIdentifier=");
        sb.append(this.partnerIdentifier);
        sb.append(", pushToken=");
        sb.append(this.pushToken);
        sb.append(")");
        return sb.toString();
    }
}
