/*
 * Names the List<Shipment> type argument in a subclass declaration of TypeToken.
 */
package app.ui;

import java.util.List;

import app.ui.TypeToken;

public final class ShipmentListToken extends TypeToken<List<Shipment>> { }
