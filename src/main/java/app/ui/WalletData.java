package app.ui;

/**
 * One wallet of the "walletInfo" array, as Homography.fromJson reads it.
 */
public final class WalletData {
    public float walletCode;
    public String name;
}
