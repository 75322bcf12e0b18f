/*
 * Plain holder for one delivery's raw data as read from and written to JSON, with each field
 * mapped to its snake_case key through JsonField.
 */
package app.ui;

public class RawDeliveryInfo {

    @JsonField(name = "currency")
    java.lang.String currency;

    @JsonField(name = "delivery_time")
    java.lang.String deliveryTime;

    @JsonField(name = "dropoff_address")
    DropoffAddress dropoffAddress;

    @JsonField(name = "fee")
    int fee;

    @JsonField(name = "id")
    int id;

    @JsonField(name = "pickup_time")
    java.lang.String pickupTime;

    /**
     * Typed as Object so that any JSON value shape can be stored as read.
     */
    @JsonField(name = "pickup_window_end_time")
    java.lang.Object pickupWindowEndTime;

    @JsonField(name = "pickup_window_start_time")
    java.lang.Object pickupWindowStartTime;

    @Override
    public java.lang.String toString() {
        // Null references print as null inside the quotes, and ints print as decimals.
        return "Raw{pickup_window_end_time = '" + this.pickupWindowEndTime + '\'' + ",pickup_window_start_time = '" + this.pickupWindowStartTime + '\'' + ",fee = '" + this.fee + '\'' + ",currency = '" + this.currency + '\'' + ",delivery_time = '" + this.deliveryTime + '\'' + ",pickup_time = '" + this.pickupTime + '\'' + ",id = '" + this.id + '\'' + ",dropoff_address = '" + this.dropoffAddress + '\'' + "}";
    }
}
