/*
 * Four order event kinds, each constant tagged with a snake_case FieldMethodInfo value.
 */
package app.ui;

public enum EventType {
    @FieldMethodInfo(value = "location_update")
    locationUpdate,
    @FieldMethodInfo(value = "state_change")
    stateChange,
    @FieldMethodInfo(value = "permission_update")
    permissionUpdate,
    @FieldMethodInfo(value = "customer_rating")
    customerRating;
}
