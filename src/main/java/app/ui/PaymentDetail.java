package app.ui;

/**
 * A payment's detail (credit, gift or loyalty card) as PaymentDetailParser returns it; the parser
 * reads the transaction id, type and masked number but keeps none of them.
 */
public final class PaymentDetail {
}
