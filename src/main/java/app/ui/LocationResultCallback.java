package app.ui;

final class LocationResultCallback implements OnMapReadyListener {
    private FuelPumpActivity fuelPump;

    LocationResultCallback(FuelPumpActivity activity) {
        this.fuelPump = activity;
    }

    @Override
    public final void onMapReady(MapDelegate map) {
        this.fuelPump.map = map;
        // The map is stored first. stores must be non-empty, or get(0) throws.
        this.fuelPump.moveMap(Double.valueOf(this.fuelPump.stores.get(0).latitude), Double.valueOf(this.fuelPump.stores.get(0).longitude));
    }
}
