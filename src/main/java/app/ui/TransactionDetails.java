package app.ui;

import java.io.Serializable;

/**
 * Totals of one transaction, as ProximityChangeTask.parse reads them; serializable because
 * CartSnapshot is.
 */
public final class TransactionDetails implements Serializable {
    public String checkTotal;
    public String subTotal;
    public String taxTotal;
    public String tenderTotal;
    public String tipTotal;
}
