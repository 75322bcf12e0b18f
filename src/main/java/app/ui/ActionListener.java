package app.ui;

/**
 * Told when the user asks for a sheet's action; the new-card sheet calls it on a tap of its expiry
 * field, so that its caller can offer the date picker.
 */
public interface ActionListener {
    void onActionSelected();
}
