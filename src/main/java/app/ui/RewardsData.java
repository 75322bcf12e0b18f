package app.ui;

import java.io.Serializable;

/**
 * One detail line of a transaction: the wallet it changed and the amounts accrued and redeemed
 * there, as the server sends them.
 */
public final class RewardsData implements Serializable {
    public Long walletCode;
    public String accrued;
    public String redeemed;
}
