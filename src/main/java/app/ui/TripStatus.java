/*
 * Trip stages; COMPLETED and UNKNOWN fall outside the open-trip filter.
 */
package app.ui;

public enum TripStatus {
    CREATED,
    EN_ROUTE,
    NEARBY,
    ARRIVED,
    WAITING,
    COMPLETED,
    UNKNOWN
}
