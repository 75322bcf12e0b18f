package app.ui;

/**
 * Payment method of a PaymentHolder: card details, label, keyed data and e-mail.
 */
public class ContainerBean {
    public PaymentDetails details;
    public String label;
    public KeyedBean keyed;
    public String email;
}
