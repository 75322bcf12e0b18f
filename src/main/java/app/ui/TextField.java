package app.ui;

/**
 * Parameter type of the text-style helper that the adapters and RewardsActivity reach by
 * reflection; they pass null for it.
 */
public final class TextField {
    private TextField() {}
}
