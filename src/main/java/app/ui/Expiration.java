package app.ui;

import java.math.BigDecimal;
import java.util.Date;

/** An amount of a wallet balance and the date it expires. */
public final class Expiration {
    public BigDecimal amount;
    public Date expirationDate;
}
