package app.ui;

/**
 * Receives the card details entered on the payment form, with the message id that the form's
 * checks run against.
 */
public interface ActionResultListener {

    void onSubmit(PaymentHolder payment, int messageId);
}
