/*
 * Immutable customer-update payload of name, phone and three car fields, where only name goes
 * through Checks.requireNonNull in the constructor. The @JsonName annotations give the car fields
 * their serialized names, and equals, hashCode and toString each cover all five fields in
 * declaration order.
 */
package app.ui;

public final class UpdateCustomerRequestData {

    private final String name;
    private final String phone;
    @JsonName("car_type")
    private final String carType;
    @JsonName("car_color")
    private final String carColor;
    @JsonName("license_plate")
    private final String licensePlate;

    public UpdateCustomerRequestData(String name, String phone, String carType, String carColor, String licensePlate) {
        Checks.requireNonNull(name, "name");
        this.name = name;
        // phone, carType, carColor and licensePlate are stored without checks and may be null.
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UpdateCustomerRequestData) {
                UpdateCustomerRequestData updateCustomerRequestData = (UpdateCustomerRequestData) object;
                // All five fields must match, so a payload with a null carColor differs from one
                // with an empty one.
                if (Checks.areEqual(name, (Object) updateCustomerRequestData.name) && Checks.areEqual(phone, (Object) updateCustomerRequestData.phone) && Checks.areEqual(carType, (Object) updateCustomerRequestData.carType) && Checks.areEqual(carColor, (Object) updateCustomerRequestData.carColor) && Checks.areEqual(licensePlate, (Object) updateCustomerRequestData.licensePlate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from name's hash; each later field multiplies by 31 and adds its hash, or 0 when
        // null.
        int hashCode = (name != null ? name.hashCode() : 0);
        hashCode = hashCode * 31 + (phone != null ? phone.hashCode() : 0);
        hashCode = hashCode * 31 + (carType != null ? carType.hashCode() : 0);
        hashCode = hashCode * 31 + (carColor != null ? carColor.hashCode() : 0);
        // Example: name "a" with the other four null gives 97*31^4 = 89581537.
        hashCode = hashCode * 31 + (licensePlate != null ? licensePlate.hashCode() : 0);
        return hashCode;
    }

    public final String toString() {
        StringBuilder append = new StringBuilder().append("UpdateCustomerRequestData(").append("name=").append(name).append(", phone=");
        String str = phone;
        append = append.append(str).append(", carType=");
        str = carType;
        append = append.append(str).append(", carColor=");
        str = carColor;
        append = append.append(str).append(", licensePlate=");
        str = licensePlate;
        append = append.append(str).append(")");
        // Null optional fields appear as "null" in the text, for instance "carType=null".
        str = append.toString();
        return str;
    }
}
