/*
 * Mutable customer record: eleven public, non-final fields and no declared constructor, so a new
 * instance starts with id 0 and every string null until callers assign them. equals, hashCode and
 * toString cover every field, so both equality and hash depend on the field values at the moment
 * of the call.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.ui.SerializedName;

public final class Customer {
    /**
     * Assigning any field changes hashCode, so an instance should not be modified while it is held
     * as a key in a hash-based map or set, or lookups will miss it.
     */
    public int id;
    @SerializedName("api_token")
    public java.lang.String apiToken;
    @SerializedName("created_at")
    public java.lang.String createdAt;
    @SerializedName("updated_at")
    public java.lang.String updatedAt;
    @SerializedName("deleted_at")
    public java.lang.String deletedAt;
    public java.lang.String email;
    public java.lang.String name;
    public java.lang.String phone;
    @SerializedName("car_type")
    public java.lang.String carType;
    @SerializedName("car_color")
    public java.lang.String carColor;
    @SerializedName("license_plate")
    public java.lang.String licensePlate;

    @java.lang.Override
    public final int hashCode() {
        // Same 31-based fold as the order payload, seeded with id; a freshly created Customer
        // hashes to 0 because every step adds 0 to 0 times 31.
        int result = Integer.hashCode(this.id);
        int i = 0;
        int result2 = ((((result * 31) + (this.apiToken != null ? this.apiToken.hashCode() : 0)) * 31) + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31;
        if (this.updatedAt != null) {
            i = this.updatedAt.hashCode();
        }
        return ((((((((((((((result2 + i) * 31) + (this.deletedAt != null ? this.deletedAt.hashCode() : 0)) * 31) + (this.email != null ? this.email.hashCode() : 0)) * 31) + (this.name != null ? this.name.hashCode() : 0)) * 31) + (this.phone != null ? this.phone.hashCode() : 0)) * 31) + (this.carType != null ? this.carType.hashCode() : 0)) * 31) + (this.carColor != null ? this.carColor.hashCode() : 0)) * 31) + (this.licensePlate != null ? this.licensePlate.hashCode() : 0);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof Customer) {
                // id is compared with ==, every string with Intrinsics.areEqual, so two fresh
                // instances with all fields unset are equal.
                if ((this.id == ((Customer) other).id) && Intrinsics.areEqual(this.apiToken, ((Customer) other).apiToken) && Intrinsics.areEqual(this.createdAt, ((Customer) other).createdAt) && Intrinsics.areEqual(this.updatedAt, ((Customer) other).updatedAt) && Intrinsics.areEqual(this.deletedAt, ((Customer) other).deletedAt) && Intrinsics.areEqual(this.email, ((Customer) other).email) && Intrinsics.areEqual(this.name, ((Customer) other).name) && Intrinsics.areEqual(this.phone, ((Customer) other).phone) && Intrinsics.areEqual(this.carType, ((Customer) other).carType) && Intrinsics.areEqual(this.carColor, ((Customer) other).carColor) && Intrinsics.areEqual(this.licensePlate, ((Customer) other).licensePlate)) {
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
        // Output includes apiToken and the contact fields verbatim, in declaration order.
        return "Customer(id=" + this.id + ", apiToken=" + this.apiToken + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", deletedAt=" + this.deletedAt + ", email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ")";
    }
}
