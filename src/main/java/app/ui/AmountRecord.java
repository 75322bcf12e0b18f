/*
 * Serializable pairing of a java.sql.Date with an exact BigDecimal amount, both public fields.
 */
package app.ui;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public final class AmountRecord implements Serializable {
    private static final long serialVersionUID = -8493952759039503420L;
    public Date date;
    public BigDecimal amount;
}
