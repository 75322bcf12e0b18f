package app.ui;

/** What a trip tracker event reports. */
public enum OrderStatus {
    REGISTER_TRACKING_ID,
    UNREGISTER_TRACKING_ID,
    START_TRIP,
    COMPLETE_TRIP,
    CANCEL_TRIP,
    APPROACHING_SITE,
    ARRIVED_AT_SITE,
    CAN_NOTIFY_MONITORING_USER_AT_SITE,
    UPDATED_TRACKED_SITES
}
