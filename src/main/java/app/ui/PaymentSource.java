package app.ui;

/**
 * A stored payment card that card entry may open with; the e-gift payment screen opens card entry
 * without one.
 */
public class PaymentSource {
}
