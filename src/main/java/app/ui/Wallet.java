package app.ui;

import java.math.BigDecimal;
import java.util.List;

/**
 * A balance of the member's profile (stored value, charge, a reward or a points balance), as
 * OptInController.parseBalance reads it from JSON.
 */
public final class Wallet {
    public long walletCode;
    public String name;
    public BigDecimal balance;
    public String longName;
    public String imageCode;
    /** Amounts of the balance that expire, with their dates; null when the JSON has none. */
    public List<Expiration> expirations;
}
