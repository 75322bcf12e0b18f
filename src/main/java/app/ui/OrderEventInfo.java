/*
 * Immutable snapshot of one order event: an order number, a required EventType2, and ten optional
 * values covering position (longitude, latitude, accuracy, speed), an ETA in seconds, customer
 * trip state, location permission, order state and a customer rating with comments. The public
 * constructor nulls out chosen optional arguments by mask and delegates to the private one, which
 * checks eventType. Every field is final, so none can be reassigned after construction, and
 * equals, hashCode and toString all walk the same twelve fields in declaration order.
 */
package app.ui;

import org.jetbrains.annotations.Nullable;

public final class OrderEventInfo {

  private OrderEventInfo(int orderID, EventType2 eventType, Double longitude, Double latitude, Float accuracy, Float speed, Integer etaSeconds, TripStatus customerState, LocationAuthStatus locationPermission, OrderState state, Integer customerRatingValue, String customerRatingComments) {
    // Only eventType is checked; orderID is a primitive and the other ten values are stored as
    // given, null included.
    Checks.checkNotNullParameter(eventType, "eventType");
    this.orderId = orderID;
    this.eventType = eventType;
    this.longitude = longitude;
    this.latitude = latitude;
    this.accuracy = accuracy;
    this.speed = speed;
    this.etaSeconds = etaSeconds;
    this.customerState = customerState;
    this.locationPermission = locationPermission;
    this.state = state;
    this.customerRatingValue = customerRatingValue;
    this.customerRatingComments = customerRatingComments;
  }

  public final int orderId;

  @org.jetbrains.annotations.NotNull
  public final EventType2 eventType;

  @Nullable
  public final Double longitude;

  @Nullable
  public final Double latitude;

  @Nullable
  public final Float accuracy;

  @Nullable
  public final Float speed;

  @Nullable
  public final Integer etaSeconds;

  @Nullable
  public final TripStatus customerState;

  @Nullable
  public final LocationAuthStatus locationPermission;

  @Nullable public final OrderState state;

  @Nullable
  public final Integer customerRatingValue;

  @Nullable
  public final String customerRatingComments;

  /**
   * Bits 1 and 2 are never tested, so orderID and eventType always pass through; bits 4 through
   * 2048 each null out one of the ten optional arguments in parameter order. For example mask 12
   * (4|8) drops longitude and latitude while keeping accuracy onward, and mask 4092 drops all ten.
   */
  public OrderEventInfo(int orderID, EventType2 eventType, Double longitude, Double latitude, Float accuracy, Float speed, Integer etaSeconds, TripStatus customerState, LocationAuthStatus locationPermission, OrderState state, Integer customerRatingValue, String customerRatingComments, int mask) {
    this(orderID, eventType, (mask & 4) != 0 ? (Double) null : longitude, (mask & 8) != 0 ? (Double) null : latitude, (mask & 16) != 0 ? (Float) null : accuracy, (mask & 32) != 0 ? (Float) null : speed, (mask & 64) != 0 ? (Integer) null : etaSeconds, (mask & 128) != 0 ? (TripStatus) null : customerState, (mask & 256) != 0 ? (LocationAuthStatus) null : locationPermission, (mask & 512) != 0 ? (OrderState) null : state, (mask & 1024) != 0 ? (Integer) null : customerRatingValue, (mask & 2048) != 0 ? (String) null : customerRatingComments);
  }

  @Override
  public final int hashCode() {
    int result = orderId;
    // Boxing and rehashing returns orderId unchanged, so it seeds the fold directly.
    result = Integer.valueOf(result).hashCode();
    EventType2 type = eventType;
    // Set to 0 up front, so the comments step below only overwrites it when comments are present.
    int commentsHash = 0;
    int eventTypeHash = type != null ? type.hashCode() : 0;
    // Each optional field below follows the same pattern: its own hashCode when non-null, 0 when
    // null.
    int longitudeHash;
    Double coordinate = longitude;
    if (coordinate != null) {
      longitudeHash = coordinate.hashCode();
    } else {
      longitudeHash = 0;
    }

    coordinate = latitude;
    int latitudeHash;
    if (coordinate != null) {
      latitudeHash = coordinate.hashCode();
    } else {
      latitudeHash = 0;
    }

    Float floatValue = accuracy;
    int accuracyHash;
    if (floatValue != null) {
      accuracyHash = floatValue.hashCode();
    } else {
      accuracyHash = 0;
    }

    floatValue = speed;
    int speedHash;
    if (floatValue != null) {
      speedHash = floatValue.hashCode();
    } else {
      speedHash = 0;
    }

    Integer intValue = etaSeconds;
    int etaSecondsHash;
    if (intValue != null) {
      etaSecondsHash = intValue.hashCode();
    } else {
      etaSecondsHash = 0;
    }

    TripStatus tripStatus = customerState;
    int customerStateHash;
    if (tripStatus != null) {
      customerStateHash = tripStatus.hashCode();
    } else {
      customerStateHash = 0;
    }

    LocationAuthStatus permission = locationPermission;
    int locationPermissionHash;
    if (permission != null) {
      locationPermissionHash = permission.hashCode();
    } else {
      locationPermissionHash = 0;
    }

    OrderState orderState = state;
    int stateHash;
    if (orderState != null) {
      stateHash = orderState.hashCode();
    } else {
      stateHash = 0;
    }

    intValue = customerRatingValue;
    int ratingValueHash;
    if (intValue != null) {
      ratingValueHash = intValue.hashCode();
    } else {
      ratingValueHash = 0;
    }

    String comments = customerRatingComments;
    if (comments != null) {
      commentsHash = comments.hashCode();
    }

    // Folds twelve terms with multiplier 31 in declaration order; since null maps to 0, an event
    // with only orderId 5 and eventType set hashes to (5*31 + eventTypeHash)*31^10, wrapped to
    // int.
    return ((((((((((result * 31 + eventTypeHash) * 31 + longitudeHash) * 31 + latitudeHash) * 31 + accuracyHash) * 31 + speedHash) * 31 + etaSecondsHash) * 31 + customerStateHash) * 31 + locationPermissionHash) * 31 + stateHash) * 31 + ratingValueHash) * 31 + commentsHash;
  }

  @Override
  public final boolean equals(@Nullable Object object) {
    if (this != object) {
      if (object instanceof OrderEventInfo) {
        OrderEventInfo other = (OrderEventInfo)object;
        // Covers the same twelve fields as hashCode: orderId by ==, the other eleven through
        // Checks.areEqual, stopping at the first mismatch.
        if (orderId == other.orderId && Checks.areEqual(eventType, other.eventType) && Checks.areEqual(longitude, other.longitude) && Checks.areEqual(latitude, other.latitude) && Checks.areEqual(accuracy, other.accuracy) && Checks.areEqual(speed, other.speed) && Checks.areEqual(etaSeconds, other.etaSeconds) && Checks.areEqual(customerState, other.customerState) && Checks.areEqual(locationPermission, other.locationPermission) && Checks.areEqual(state, other.state) && Checks.areEqual(customerRatingValue, other.customerRatingValue) && Checks.areEqual(customerRatingComments, other.customerRatingComments)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final String toString() {
    // Lists all twelve fields in declaration order; null fields print as null.
    return "OrderEventInfo(orderId=" + orderId + ", eventType=" + eventType + ", longitude=" + longitude + ", latitude=" + latitude + ", accuracy=" + accuracy + ", speed=" + speed + ", etaSeconds=" + etaSeconds + ", customerState=" + customerState + ", locationPermission=" + locationPermission + ", state=" + state + ", customerRatingValue=" + customerRatingValue + ", customerRatingComments=" + customerRatingComments + ")";
  }

}
