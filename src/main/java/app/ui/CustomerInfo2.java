/*
 * Holds a customer's name, phone and car details as a mutable value object whose equality, hashing
 * and text form cover all five fields. The mask constructor lets callers pass only some fields and
 * default the rest. The no-argument constructor uses it to build an empty record.
 */
package app.ui;

public final class CustomerInfo2 {

    public String name;

    public String phone;

    public String carType;

    public String carColor;

    public String licensePlate;

    /**
     * Name, car type, car color and license plate are checked for null here; phone is not checked
     * and may be null.
     */
    public CustomerInfo2(String name, String phone, String carType, String carColor, String licensePlate) {
        Checks.checkNotNullParameter(name, "name");
        Checks.checkNotNullParameter(carType, "carType");
        Checks.checkNotNullParameter(carColor, "carColor");
        Checks.checkNotNullParameter(licensePlate, "licensePlate");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public CustomerInfo2(String s, String s1, String s2, String s3, String s4, int i2) {
        // The default is the empty string for every field except phone, which becomes null. For
        // example, mask 5 (bits 1 and 4) replaces name and carType with "" and keeps the other
        // three arguments as passed.
        this((i2 & 1) != 0 ? "" : s, (i2 & 2) != 0 ? (String)null : s1, (i2 & 4) != 0 ? "" : s2, (i2 & 8) != 0 ? "" : s3, (i2 & 16) != 0 ? "" : s4);
    }

    public CustomerInfo2() {
        // Mask 31 sets all five bits, so every null argument is ignored: four fields become "" and
        // phone becomes null, which passes the non-null checks of the main constructor.
        this((String)null, (String)null, (String)null, (String)null, (String)null, 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomerInfo2) {
                CustomerInfo2 info = (CustomerInfo2) other;
                if (Checks.areEqual(name, info.name)
                        && Checks.areEqual(phone, info.phone)
                        && Checks.areEqual(carType, info.carType)
                        && Checks.areEqual(carColor, info.carColor)
                        && Checks.areEqual(licensePlate, info.licensePlate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field contributes 0 here, which matters mainly for phone. The field hashes are
        // folded in field order with a multiplier of 31, so moving a value from one field to
        // another usually changes the result.
        int nameHash = name != null ? name.hashCode() : 0;
        int phoneHash = phone != null ? phone.hashCode() : 0;
        int carTypeHash = carType != null ? carType.hashCode() : 0;
        int carColorHash = carColor != null ? carColor.hashCode() : 0;
        return (((nameHash * 31 + phoneHash) * 31 + carTypeHash) * 31 + carColorHash) * 31
                + (licensePlate != null ? licensePlate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("CustomerInfo(name=").append(name).append(", phone=")
                .append(phone).append(", carType=").append(carType)
                .append(", carColor=").append(carColor).append(", licensePlate=").append(licensePlate).append(")")
                .toString();
    }
}
