package app.ui;

final class LocationResultCallback implements DatasetCallback {
    private FuelPumpActivity fuelPump;

    LocationResultCallback(FuelPumpActivity activity) {
        this.fuelPump = activity;
    }

    @Override
    public final void onResult(Dataset dataset) {
        this.fuelPump.dataset = dataset;
        // The dataset is stored first. places must be non-empty, or get(0) throws.
        this.fuelPump.updateLocation(Double.valueOf(this.fuelPump.places.get(0).latitude), Double.valueOf(this.fuelPump.places.get(0).longitude));
    }
}
