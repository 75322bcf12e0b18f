package app.ui;

/**
 * Catering order details. The catering details screen makes one when it is built and keeps no
 * reference to it.
 */
public final class CateringOrderData {
}
