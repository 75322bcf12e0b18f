/*
 * Immutable payload for one order event: an order id and an event type, which are always set, plus
 * optional longitude, latitude, accuracy, speed, ETA, customer state, beacons, permission, state
 * and rating fields. The seven-argument constructor fills only orderId through speed and the
 * beacon list. The thirteen-argument one sets every field. equals and hashCode cover the same
 * thirteen fields, so instances can serve as hash keys, and toString lists them all in declaration
 * order.
 */
package app.ui;

import java.util.List;

public final class OrderEventRequestData {
    /**
     * These FieldMethodInfo values are the JSON keys that getFieldNames in
     * ReflectiveTypeAdapterFactory returns when it binds this class, instead of the Java field
     * names. orderId itself is a primitive int, so it is never null and equals compares it with !=
     * rather than Checks.areEqual.
     */
    @FieldMethodInfo("order_id")
    private final int orderId;

    @FieldMethodInfo("event_type")
    private final EventType eventType;

    @FieldMethodInfo("longitude")
    private final Double longitude;

    @FieldMethodInfo("latitude")
    private final Double latitude;

    @FieldMethodInfo("accuracy")
    private final Float accuracy;

    @FieldMethodInfo("speed")
    private final Float speed;

    @FieldMethodInfo("eta_seconds")
    private final Integer etaSeconds;

    @FieldMethodInfo("customer_state")
    private final String customerState;

    /**
     * The list is stored as given, with no copy made here, so later changes by the caller show up
     * in equals, hashCode and toString.
     */
    @FieldMethodInfo("beacons")
    private final List<ConstructorMarker> beacons;

    @FieldMethodInfo("location_permission")
    private final LocationPermission locationPermission;

    @FieldMethodInfo("state")
    private final String state;

    @FieldMethodInfo("customer_rating_value")
    private final Integer customerRatingValue;

    @FieldMethodInfo("customer_rating_comments")
    private final String customerRatingComments;

    /**
     * Parameters map to fields strictly by position, whatever their names: the third argument
     * becomes longitude, the fourth latitude, the fifth accuracy, and so on through foldProjection
     * into customerRatingComments. Only eventType is checked for null; every other reference may
     * be null.
     */
    public OrderEventRequestData(int depth, EventType eventType, Double position_x, Double balance, Float distance, Float name, Integer item_id,
                                 String string, List<ConstructorMarker> list, LocationPermission index, String data, Integer tagProviderState, String foldProjection) {
        Checks.checkNotNullParameter(eventType, "eventType");
        this.orderId = depth;
        this.eventType = eventType;
        this.longitude = position_x;
        this.latitude = balance;
        this.accuracy = distance;
        this.speed = name;
        this.etaSeconds = item_id;
        this.customerState = string;
        this.beacons = list;
        this.locationPermission = index;
        this.state = data;
        this.customerRatingValue = tagProviderState;
        this.customerRatingComments = foldProjection;
    }

    /**
     * etaSeconds, customerState, locationPermission, state and both rating fields are passed as
     * null. The raw List is cast unchecked to List<ConstructorMarker>, so element types are not
     * verified here.
     */
    public OrderEventRequestData(int orderId, EventType eventType, Double longitude, Double latitude, Float accuracy, Float speed, List list) {
        this(orderId, eventType, longitude, latitude, accuracy, speed, (Integer) null, (String) null, (List<ConstructorMarker>) list, (LocationPermission) null, (String) null, (Integer) null, (String) null);
    }

    @Override
    public final int hashCode() {
        // Folds all thirteen fields in declaration order with multiplier 31, a null field counting
        // as 0. This must cover the same fields equals compares, or equal objects could hash
        // differently. With only orderId 7 and eventType hash Gson set, the result is (7*31 +
        // h)*31^11.
        int result = ((Integer.valueOf(this.orderId).hashCode() * 31) + (this.eventType == null ? 0 : this.eventType.hashCode())) * 31;
        Double longitude = this.longitude;
        result = (result + (longitude == null ? 0 : longitude.hashCode())) * 31;
        Double latitude = this.latitude;
        result = (result + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Float accuracy = this.accuracy;
        result = (result + (accuracy == null ? 0 : accuracy.hashCode())) * 31;
        Float speed = this.speed;
        result = (result + (speed == null ? 0 : speed.hashCode())) * 31;
        Integer etaSeconds = this.etaSeconds;
        result = (result + (etaSeconds == null ? 0 : etaSeconds.hashCode())) * 31;
        String customerState = this.customerState;
        result = (result + (customerState == null ? 0 : customerState.hashCode())) * 31;
        List<ConstructorMarker> list = this.beacons;
        result = (result + (list == null ? 0 : list.hashCode())) * 31;
        LocationPermission locationPermission = this.locationPermission;
        result = (result + (locationPermission == null ? 0 : locationPermission.hashCode())) * 31;
        String state = this.state;
        result = (result + (state == null ? 0 : state.hashCode())) * 31;
        Integer customerRatingValue = this.customerRatingValue;
        result = (result + (customerRatingValue == null ? 0 : customerRatingValue.hashCode())) * 31;
        String customerRatingComments = this.customerRatingComments;
        // The last field is added without a final multiply by 31, which matches the fold used for
        // the earlier fields.
        return result + (customerRatingComments != null ? customerRatingComments.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object item) {
        // The same reference returns true at once, without comparing any fields.
        if (this != item) {
            if (!(item instanceof OrderEventRequestData)) {
                return false;
            }
            OrderEventRequestData orderEventRequestData = (OrderEventRequestData) item;
            // Short-circuits on the first differing field, checking orderId first with != and then
            // the twelve reference fields in declaration order.
            if (this.orderId != orderEventRequestData.orderId || !Checks.areEqual(this.eventType, orderEventRequestData.eventType) || !Checks.areEqual(this.longitude, orderEventRequestData.longitude) || !Checks.areEqual(this.latitude, orderEventRequestData.latitude) || !Checks.areEqual(this.accuracy, orderEventRequestData.accuracy) || !Checks.areEqual(this.speed, orderEventRequestData.speed) || !Checks.areEqual(this.etaSeconds, orderEventRequestData.etaSeconds) || !Checks.areEqual(this.customerState, orderEventRequestData.customerState) || !Checks.areEqual(this.beacons, orderEventRequestData.beacons) || !Checks.areEqual(this.locationPermission, orderEventRequestData.locationPermission) || !Checks.areEqual(this.state, orderEventRequestData.state) || !Checks.areEqual(this.customerRatingValue, orderEventRequestData.customerRatingValue) || !Checks.areEqual(this.customerRatingComments, orderEventRequestData.customerRatingComments)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as "null", so the output stays readable for
        // partially filled events.
        return "OrderEventRequestData(orderId=" + this.orderId + ", eventType=" + this.eventType + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", accuracy=" + this.accuracy + ", speed=" + this.speed + ", etaSeconds=" + this.etaSeconds + ", customerState=" + this.customerState + ", beacons=" + this.beacons + ", locationPermission=" + this.locationPermission + ", state=" + this.state + ", customerRatingValue=" + this.customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
    }
}
