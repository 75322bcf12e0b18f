package app.ui;

import java.util.List;

/**
 * Subclassing keeps List<Shipment> readable through reflection despite generic erasure.
 */
public final class ShipmentListToken extends TypeToken<List<Shipment>>{
}
