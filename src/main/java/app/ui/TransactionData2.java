package app.ui;

import java.util.List;

/**
 * Wallets and transactions that ProximitySensorListener.parse reads from the "walletInfo" and
 * "transactions" arrays.
 */
public final class TransactionData2 {
    public List<WalletData> wallets;
    public List<TransactionGroup> transactions;
}
