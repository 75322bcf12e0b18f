/*
 * Seven order states, from CREATED through UNKNOWN, held by CreateOrderInfo and OrderEventInfo.
 */
package app.ui;

public enum OrderState {
    CREATED,
    READY,
    DELAYED,
    CANCELLED,
    COMPLETED,
    GONE,
    UNKNOWN;
}
