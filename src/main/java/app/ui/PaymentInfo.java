package app.ui;

import java.io.Serializable;

/**
 * Payment part of a CompositeRecord; serializable because CompositeRecord is.
 */
public final class PaymentInfo implements Serializable {
}
