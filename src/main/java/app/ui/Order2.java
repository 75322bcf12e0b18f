/*
 * Models an order with its timestamps as Instant values and its site, customer and pickup window
 * held as nested objects. The second constructor converts a flat Order into this shape. In that
 * Order the timestamps are strings and the site and customer details are separate fields. Only
 * orderState and customerState are mutable; every other field is fixed at construction.
 */
package app.ui;

import org.threeten.bp.Instant;

public final class Order2 {
    public final Instant updatedAt;
    public final Instant completedAt;
    public final Instant createdAt;
    public final Instant deletedAt;
    public final Instant arrivedAt;
    public final int id;
    public final String trackingUrl;
    public final Site2 site;
    public final String orderNumber;
    public OrderState orderState;
    public final String externalId;
    public final TimeRange2 pickupWindow;
    public final String checkInCode;
    public final String note;
    public final String pickupType;
    public final String message;
    public TripStatus customerState;
    public final CustomerInfo2 customer;
    public final String spotLabel;
    public final Integer spotNumber;

    /**
     * Stores every argument directly with no conversion or validation, so nullable ones such as
     * deletedAt or spotNumber are kept as given.
     */
    public Order2(int id, String orderNumber, final Instant createdAt, final Instant deletedAt, final Instant updatedAt, final Instant completedAt, final TripStatus customerState, final OrderState orderState, final Instant arrivedAt, final String externalId, final String note, final String pickupType, final String checkInCode, final String message, final TimeRange2 pickupWindow, final String trackingUrl, final Site2 site, final CustomerInfo2 customer, final Integer spotNumber, final String spotLabel) {
        this.id = id;
        this.orderNumber = orderNumber;
        this.createdAt = createdAt;
        this.deletedAt = deletedAt;
        this.updatedAt = updatedAt;
        this.completedAt = completedAt;
        this.customerState = customerState;
        this.orderState = orderState;
        this.arrivedAt = arrivedAt;
        this.externalId = externalId;
        this.note = note;
        this.pickupType = pickupType;
        this.checkInCode = checkInCode;
        this.message = message;
        this.pickupWindow = pickupWindow;
        this.trackingUrl = trackingUrl;
        this.site = site;
        this.customer = customer;
        this.spotNumber = spotNumber;
        this.spotLabel = spotLabel;
    }

    /**
     * Instant.parse expects an ISO-8601 instant string and throws DateTimeParseException on any
     * other text. createdAt is parsed unconditionally and also stands in for a missing updatedAt,
     * so it must be present and well formed. The other optional timestamps and the pickup window
     * become null when their source field is null. The nested Site2, by contrast, is always
     * created, even when every site field is null.
     */
    public Order2(final Order order) {
        this(order.id,
                order.orderNumber,
                Instant.parse(order.createdAt),
                order.deletedAt != null ? Instant.parse(order.deletedAt) : null,
                // falls back to the creation time when the order was never updated
                Instant.parse(order.updatedAt == null ? order.createdAt : order.updatedAt),
                order.completedAt != null ? Instant.parse(order.completedAt) : null,
                Converters.toCustomerState(order.customerState),
                Converters.toOrderState(order.orderState),
                order.arrivedAt != null ? Instant.parse(order.arrivedAt) : null,
                order.externalId,
                order.note,
                order.pickupType,
                order.checkInCode,
                order.message,
                order.pickupWindow != null ? Converters.toTimeRange(order.pickupWindow) : null,
                order.trackingUrl,
                new Site2(order.siteId, order.siteName, order.siteAddress, order.siteCity, order.siteState, order.sitePostalCode, order.siteCountry, order.sitePhone, order.siteTimeZone, order.siteLatitude, order.siteLongitude, order.siteEmail, order.siteWebsite, order.siteDescription, order.siteImageUrl, order.siteInstructions),
                // missing customer details become empty strings; mask 2 leaves the second argument at its default
                new CustomerInfo2(order.customerName == null ? "" : order.customerName, null, order.customerEmail == null ? "" : order.customerEmail, order.customerPhone == null ? "" : order.customerPhone, order.customerVehicle == null ? "" : order.customerVehicle, 2),
                order.spotNumber,
                order.spotLabel);
    }
}
