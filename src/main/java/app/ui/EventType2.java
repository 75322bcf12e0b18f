/*
 * Four event kinds, which EventTypeMapper maps by ordinal to cases 1 through 4.
 */
package app.ui;

public enum EventType2 {
    LOCATION_UPDATE,
    STATE_CHANGE,
    PERMISSION_UPDATE,
    CUSTOMER_RATING;
}
