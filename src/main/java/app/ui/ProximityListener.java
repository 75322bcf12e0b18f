package app.ui;

/**
 * Told by ProximitySensorListener when the proximity sensor reads near (true) or far (false).
 */
public interface ProximityListener {
    void onProximityChanged(boolean near);
}
