/*
 * Customer payload of five strings and two flags, with value equality, hashing and a text form
 * over all seven fields. equals and hashCode visit the fields in the same order and compare the
 * two booleans by value, so equal instances always share a hash.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import app.ui.SerializedName;

/**
 * Immutable customer payload. name is the only argument passed to
 * Intrinsics.checkNotNullParameter, so the rest may be null. name and phone have no SerializedName annotation,
 * unlike the other five fields.
 */
public final class CustomerData {
    private final java.lang.String name;
    private final java.lang.String phone;
    @SerializedName("car_type")
    private final java.lang.String carType;
    @SerializedName("car_color")
    private final java.lang.String carColor;
    @SerializedName("license_plate")
    private final java.lang.String licensePlate;
    /**
     * termsOfService and ageVerification are primitive booleans, so they are false unless the
     * caller passes true and can never be null.
     */
    @SerializedName("terms_of_service")
    private final boolean termsOfService;
    @SerializedName("age_verification")
    private final boolean ageVerification;

    public CustomerData(java.lang.String name, java.lang.String phone, java.lang.String carType, java.lang.String carColor, java.lang.String licensePlate, boolean termsOfService, boolean ageVerification) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
        this.termsOfService = termsOfService;
        this.ageVerification = ageVerification;
    }

    @java.lang.Override
    public final int hashCode() {
        // Unlike the order and Customer hashes, this fold has no numeric seed: it begins with
        // name's hash times 31 plus phone's hash.
        int result = ((this.name != null ? this.name.hashCode() : 0) * 31) + (this.phone != null ? this.phone.hashCode() : 0);
        // Each flag adds 1 when true and 0 when false; termsOfService is then multiplied by 31
        // once more, so (true, false) adds 31 and (false, true) adds 1 to the final value.
        return (((((((((result * 31) + (this.carType != null ? this.carType.hashCode() : 0)) * 31) + (this.carColor != null ? this.carColor.hashCode() : 0)) * 31) + (this.licensePlate != null ? this.licensePlate.hashCode() : 0)) * 31) + (this.termsOfService ? 1 : 0)) * 31) + (this.ageVerification ? 1 : 0);
    }

    @java.lang.Override
    public final boolean equals(java.lang.Object other) {
        if (this != other) {
            if (other instanceof CustomerData) {
                // Both flags must match exactly with ==; a differing termsOfService alone makes
                // two otherwise identical payloads unequal.
                if (Intrinsics.areEqual(this.name, ((CustomerData) other).name) && Intrinsics.areEqual(this.phone, ((CustomerData) other).phone) && Intrinsics.areEqual(this.carType, ((CustomerData) other).carType) && Intrinsics.areEqual(this.carColor, ((CustomerData) other).carColor) && Intrinsics.areEqual(this.licensePlate, ((CustomerData) other).licensePlate) && this.termsOfService == ((CustomerData) other).termsOfService && this.ageVerification == ((CustomerData) other).ageVerification) {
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
        return "CustomerData(name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ", termsOfService=" + this.termsOfService + ", ageVerification=" + this.ageVerification + ")";
    }
}
